// Stand-in for Firebase's components.ComponentFactory (not rebuilt): builds a component from a container.
package app.di;

public interface ComponentFactory {
    Object create(ComponentContainer container);
}
