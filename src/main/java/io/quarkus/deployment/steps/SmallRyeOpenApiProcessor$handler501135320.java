/*
 * Builds the OpenAPI endpoint handler at startup and stores it in the shared startup context under
 * "proxykey451" for later tasks to read. deploy names the step, then passes an empty argument
 * array to deploy_0. deploy_0 wraps the HTTP configuration in a RuntimeValue and hands the runtime
 * OpenAPI config to the recorder's handler method.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;

public class SmallRyeOpenApiProcessor$handler501135320 implements StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeOpenApiProcessor.handler");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] args) {

        io.quarkus.vertx.http.runtime.HttpConfiguration configuration;
        io.quarkus.runtime.RuntimeValue value;

        configuration = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        value = new io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.http.runtime.HttpConfiguration>(configuration);
        context.putValue("proxykey451", new io.quarkus.smallrye.openapi.runtime.OpenApiRecorder(value).handler(io.quarkus.runtime.generated.Config.OpenApiRuntimeConfig));

    }

    public java.lang.Object[] $quarkus$createArray() {
      return new java.lang.Object[0];
    }
}
