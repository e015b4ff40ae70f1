// Stand-in for Firebase's components.ComponentContainer (not rebuilt): get = the instance of a type.
package app.di;

public interface ComponentContainer {
    Object get(Class<?> type);
}
