/*
 * Registers a fixed set of static resource paths with the HTTP layer at startup. deploy_0 builds a
 * StaticResourcesRecorder from two inputs: the runtime HTTP configuration wrapped in a
 * RuntimeValue, and the build-time HTTP config. It then fills a set with the paths to be served
 * and stores the result of recorder.start under "proxykey444" in the startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;

public class StaticResourcesProcessor$runtimeInit1742689569 implements StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("StaticResourcesProcessor.runtimeInit");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] args) {

        io.quarkus.vertx.http.runtime.HttpConfiguration configuration;
        io.quarkus.vertx.http.runtime.HttpBuildTimeConfig config;
        io.quarkus.runtime.RuntimeValue value;
        io.quarkus.vertx.http.runtime.StaticResourcesRecorder recorder;
        java.util.Set resources;

        configuration = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        config = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        value = new io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.http.runtime.HttpConfiguration>(configuration);
        recorder = new io.quarkus.vertx.http.runtime.StaticResourcesRecorder(value, config);
        // A HashSet is used, so the order of the adds below has no effect and a repeated path
        // would be kept once; the 44 paths here are all distinct. The same 44 paths appear, in
        // another order, in the static resource list of TracerProcessor.setupTracer. Adding or
        // removing a path here leaves the two out of step unless that list is changed as well.
        resources = new java.util.HashSet();
        resources.add("/openapi-ui/swagger-ui-bundle.js");
        resources.add("/openapi-ui/theme-monokai.css");
        resources.add("/openapi-ui/swagger-ui-bundle.js.map");
        resources.add("/logo.svg");
        resources.add("/openapi-ui/logo.png");
        resources.add("/openapi-ui/style.css");
        resources.add("/openapi-ui/theme-muted.css");
        resources.add("/iceberg.png");
        resources.add("/logo512.png");
        resources.add("/openapi-ui/theme-material.css");
        resources.add("/manifest.json");
        resources.add("/spinner.gif");
        resources.add("/openapi-ui/swagger-ui-standalone-preset.js");
        resources.add("/template/index.html");
        resources.add("/health-ui/favicon.ico");
        resources.add("/openapi-ui/swagger-ui.css");
        resources.add("/asset-manifest.json");
        resources.add("/openapi-ui/index.html");
        resources.add("/health-ui/index.html");
        resources.add("/favicon.ico");
        resources.add("/logo192.png");
        resources.add("/static/css/main.3d9a3219.css");
        resources.add("/health-ui/settings.png");
        resources.add("/health-ui/logo.png");
        resources.add("/openapi-ui/theme-feeling-blue.css");
        resources.add("/openapi-ui/swagger-ui.css.map");
        resources.add("/delta.png");
        resources.add("/health-ui/healthui.js");
        resources.add("/health-ui/bootstrap.min.css");
        resources.add("/openapi-ui/theme-newspaper.css");
        resources.add("/health-ui/jquery.min.js");
        resources.add("/openapi-ui/theme-outline.css");
        resources.add("/static/js/main.5c828a04.js");
        resources.add("/openapi-ui/oauth2-redirect.html");
        resources.add("/openapi-ui/favicon.ico");
        resources.add("/static/js/main.5c828a04.js.LICENSE.txt");
        resources.add("/health-ui/style.css");
        resources.add("/openapi-ui/swagger-ui-standalone-preset.js.map");
        resources.add("/health-ui/refresh.png");
        resources.add("/index.html");
        resources.add("/robots.txt");
        resources.add("/health-ui/bootstrap.min.js");
        resources.add("/openapi-ui/theme-flattop.css");
        resources.add("/branchIcon.svg");
        // start receives the filled set, and its return value is kept in the context under
        // "proxykey444".
        context.putValue("proxykey444", recorder.start(resources));

    }

    public java.lang.Object[] $quarkus$createArray() {
      return new java.lang.Object[0];
    }
}
