/*
 * Creates the automatic OpenAPI security filter supplier at startup and stores it under
 * "proxykey132". SyntheticBeansProcessor.initRuntime reads that key into its OASFilter entry, so
 * this task has to run before it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;

public class SmallRyeOpenApiProcessor$registerAutoSecurityFilter1457152699 implements StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeOpenApiProcessor.registerAutoSecurityFilter");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] args) {

        io.quarkus.vertx.http.runtime.HttpConfiguration configuration;
        io.quarkus.runtime.RuntimeValue value;

        configuration = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        value = new io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.http.runtime.HttpConfiguration>(configuration);
        // The recorder gets null as the filter argument, and its own RuntimeValue wrapping the
        // same HTTP configuration object that the handler step uses.
        context.putValue("proxykey132", new io.quarkus.smallrye.openapi.runtime.OpenApiRecorder(value).autoSecurityFilterSupplier(null));

    }

    public java.lang.Object[] $quarkus$createArray() {
      return new java.lang.Object[0];
    }
}
