/*
 * An empty interface; ContainerFactory returns it from newContainer.
 */
package container;

public interface Container {
}
