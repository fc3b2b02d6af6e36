package app.resources;

/**
 * Abstract only to block direct instantiation; holds static attribute ids.
 */
public abstract class ResourceIds {
  // Attribute resource ids
  public static final int[] resourceIds = {
    2130969674
  };
}
