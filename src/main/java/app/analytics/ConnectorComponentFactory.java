/*
 * Stateless singleton component factory that passes the container to the Firebase analytics
 * connector registrar's component lambda and returns what that builds.
 */
package app.analytics;

import app.di.ComponentContainer;
import app.di.ComponentFactory;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

public final class ConnectorComponentFactory implements ComponentFactory {

    public static final ConnectorComponentFactory INSTANCE = new ConnectorComponentFactory();

    @Override
    public Object create(ComponentContainer container) {
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(container);
    }
}
