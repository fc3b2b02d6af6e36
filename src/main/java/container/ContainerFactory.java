/*
 * Creates containers of a given size and can return a parent factory.
 */
package container;

public interface ContainerFactory {
    Container newContainer(int size);
    ContainerFactory getParentFactory();
}
