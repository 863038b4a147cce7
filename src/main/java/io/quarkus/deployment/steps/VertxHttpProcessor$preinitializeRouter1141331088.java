/*
 * Creates the main router from the Vert.x supplier and a Mutiny router derived from it, and stores
 * them under proxykey118 and proxykey119. The initializeRouter and finalizeRouter steps read these
 * keys, so this step must run before both.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxHttpProcessor$preinitializeRouter1141331088 implements StartupTask {

    @Override
    public void deploy(final StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext startupContext, final Object[] proxyArgs) {
        final io.quarkus.vertx.http.runtime.HttpBuildTimeConfig buildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        final io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        final io.quarkus.runtime.RuntimeValue httpConfigurationValue = new io.quarkus.runtime.RuntimeValue(httpConfiguration);
        final io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(buildTimeConfig, httpConfigurationValue);
        final java.lang.Object vertx = startupContext.getValue("proxykey79");
        final io.quarkus.runtime.RuntimeValue router = recorder.initializeRouter((java.util.function.Supplier)vertx);
        startupContext.putValue("proxykey118", router);
        // createMutinyRouter takes the main router's RuntimeValue, so the Mutiny router stored
        // under proxykey119 is built from the router stored under proxykey118 just above.
        final io.quarkus.runtime.RuntimeValue mutinyRouter = recorder.createMutinyRouter(router);
        startupContext.putValue("proxykey119", mutinyRouter);
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[] {};
    }
}
