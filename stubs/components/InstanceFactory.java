// Stand-in for Firebase's ComponentFactory under a second name (app.di.ComponentFactory's role),
// typed on components.InstanceContainer.
package components;

public interface InstanceFactory {
    Object create(InstanceContainer container);
}
