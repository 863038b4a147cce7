/*
 * Configures OpenTelemetry tracing at startup from the runtime tracer config. deploy_0 first calls
 * setupResources with that config. It then builds two path lists, framework endpoints and static
 * resources, and passes them with the same config to setupSampler. Nothing is stored in the
 * startup context, so no later task reads a result of this step.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;

public class TracerProcessor$setupTracer738683979 implements StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("TracerProcessor.setupTracer");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] args) {

        io.quarkus.opentelemetry.runtime.tracing.TracerRecorder recorder;
        io.quarkus.opentelemetry.runtime.config.TracerRuntimeConfig config;
        java.util.ArrayList frameworkEndpoints;
        java.util.ArrayList staticResources;

        recorder = new io.quarkus.opentelemetry.runtime.tracing.TracerRecorder();
        config = io.quarkus.runtime.generated.Config.TracerRuntimeConfig;
        // setupResources runs before setupSampler, and both receive the same config object.
        recorder.setupResources(config);
        frameworkEndpoints = new java.util.ArrayList(17);
        frameworkEndpoints.add("/q/metrics");
        frameworkEndpoints.add("/q/metrics/*");
        frameworkEndpoints.add("/q/metrics");
        frameworkEndpoints.add("/q/metrics/*");
        frameworkEndpoints.add("/q/swagger-ui");
        frameworkEndpoints.add("/q/swagger-ui*");
        frameworkEndpoints.add("/q/health");
        frameworkEndpoints.add("/q/health/live");
        frameworkEndpoints.add("/q/health/ready");
        frameworkEndpoints.add("/q/health/group");
        frameworkEndpoints.add("/q/health/group/*");
        frameworkEndpoints.add("/q/health/well");
        frameworkEndpoints.add("/q/health/started");
        frameworkEndpoints.add("/q/openapi");
        frameworkEndpoints.add("/q/openapi.json");
        frameworkEndpoints.add("/q/openapi.yaml");
        frameworkEndpoints.add("/q/openapi.yml");
        // The capacity of 44 equals the number of adds below. These are the same 44 paths that
        // StaticResourcesProcessor.runtimeInit puts into its set, in a different order. Here they
        // are held in an ArrayList, which keeps their order, and the two collections have to be
        // changed together to stay in step.
        staticResources = new java.util.ArrayList(44);
        staticResources.add("/logo.svg");
        staticResources.add("/health-ui/logo.png");
        staticResources.add("/health-ui/index.html");
        staticResources.add("/logo192.png");
        staticResources.add("/index.html");
        staticResources.add("/openapi-ui/oauth2-redirect.html");
        staticResources.add("/openapi-ui/style.css");
        staticResources.add("/openapi-ui/swagger-ui-standalone-preset.js.map");
        staticResources.add("/openapi-ui/theme-outline.css");
        staticResources.add("/health-ui/refresh.png");
        staticResources.add("/openapi-ui/theme-feeling-blue.css");
        staticResources.add("/static/css/main.3d9a3219.css");
        staticResources.add("/openapi-ui/theme-flattop.css");
        staticResources.add("/openapi-ui/index.html");
        staticResources.add("/openapi-ui/theme-newspaper.css");
        staticResources.add("/openapi-ui/swagger-ui-standalone-preset.js");
        staticResources.add("/openapi-ui/swagger-ui-bundle.js");
        staticResources.add("/health-ui/settings.png");
        staticResources.add("/openapi-ui/theme-monokai.css");
        staticResources.add("/openapi-ui/theme-material.css");
        staticResources.add("/manifest.json");
        staticResources.add("/static/js/main.5c828a04.js.LICENSE.txt");
        staticResources.add("/static/js/main.5c828a04.js");
        staticResources.add("/health-ui/bootstrap.min.js");
        staticResources.add("/branchIcon.svg");
        staticResources.add("/template/index.html");
        staticResources.add("/openapi-ui/swagger-ui.css.map");
        staticResources.add("/logo512.png");
        staticResources.add("/openapi-ui/logo.png");
        staticResources.add("/openapi-ui/theme-muted.css");
        staticResources.add("/iceberg.png");
        staticResources.add("/openapi-ui/swagger-ui-bundle.js.map");
        staticResources.add("/health-ui/bootstrap.min.css");
        staticResources.add("/favicon.ico");
        staticResources.add("/openapi-ui/favicon.ico");
        staticResources.add("/robots.txt");
        staticResources.add("/health-ui/favicon.ico");
        staticResources.add("/delta.png");
        staticResources.add("/openapi-ui/swagger-ui.css");
        staticResources.add("/health-ui/style.css");
        staticResources.add("/asset-manifest.json");
        staticResources.add("/health-ui/jquery.min.js");
        staticResources.add("/spinner.gif");
        staticResources.add("/health-ui/healthui.js");
        // setupSampler is the last call and receives the config and both lists.
        recorder.setupSampler(config, frameworkEndpoints, staticResources);

    }

    public java.lang.Object[] $quarkus$createArray() {
      return new java.lang.Object[0];
    }
}
