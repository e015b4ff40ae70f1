// Stand-in for Firebase's ComponentContainer under a second name (= app.di.ComponentContainer).
package components;

public interface InstanceContainer extends app.di.ComponentContainer {
}
