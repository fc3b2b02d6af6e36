/*
 * Empty class with no fields, constructors or methods of its own.
 */
package styles;

public class DisplayConfig {
}
