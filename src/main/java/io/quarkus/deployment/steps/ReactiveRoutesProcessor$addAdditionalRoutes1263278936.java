/*
 * Registers at startup a route handler for a single-page UI rerouting filter. deploy records the
 * step name, then deploy_0 builds a VertxWebRecorder from the runtime and build-time HTTP
 * configuration, asks it for the handler named by the given string, and stores the result under
 * proxykey423 in the StartupContext.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.web.runtime.VertxWebRecorder;

public class ReactiveRoutesProcessor$addAdditionalRoutes1263278936 implements StartupTask {

    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ReactiveRoutesProcessor.addAdditionalRoutes");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] inputs) {

        HttpConfiguration httpConfiguration = Config.HttpConfiguration_2;
        HttpBuildTimeConfig httpBuildTimeConfig = Config.HttpBuildTimeConfig;
        // Only the runtime configuration is wrapped in a RuntimeValue; the build-time
        // configuration goes to the recorder's constructor directly.
        RuntimeValue httpConfigurationValue = new RuntimeValue(httpConfiguration);
        startupContext.putValue("proxykey423", new VertxWebRecorder(httpConfigurationValue, httpBuildTimeConfig).createHandler("org.projectnessie.server.filters.SinglePageAppRoutingFilter_RouteHandler_rerouteUiPaths_65dfb8847db7858fe4e8da74b533b97a50f36651"));

    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
