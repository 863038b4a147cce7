package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxHttpProcessor$initializeRouter1092737031 implements StartupTask {

    /**
     * Sets the step name on the context before delegating to deploy_0.
     */
    @Override
    public void deploy(final StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext startupContext, final Object[] proxyArgs) {
        final io.quarkus.vertx.http.runtime.HttpBuildTimeConfig buildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        final io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        final io.quarkus.runtime.RuntimeValue httpConfigurationValue = new io.quarkus.runtime.RuntimeValue(httpConfiguration);
        final io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(buildTimeConfig, httpConfigurationValue);
        // proxykey79 holds the Vert.x supplier, the same key the other Vert.x and HTTP steps read,
        // so it must already be stored when this task runs.
        final java.lang.Object vertx = startupContext.getValue("proxykey79");
        // The finalizeRouter step reads the router back when mounting it under "/q/".
        final io.quarkus.runtime.RuntimeValue frameworkRouter = recorder.initializeRouter((java.util.function.Supplier)vertx);
        startupContext.putValue("proxykey453", frameworkRouter);
        final io.quarkus.vertx.http.runtime.BasicRoute route1 = new io.quarkus.vertx.http.runtime.BasicRoute();
        route1.setPath("/metrics");
        final java.lang.Object customizer1 = startupContext.getValue("proxykey85");
        route1.setCustomizer((java.util.function.Consumer)customizer1);
        final java.lang.Object handler1 = startupContext.getValue("proxykey92");
        recorder.addRoute(frameworkRouter, route1, (io.vertx.core.Handler)handler1, io.quarkus.vertx.http.runtime.HandlerType.BLOCKING);
        final io.quarkus.vertx.http.runtime.BasicRoute route2 = new io.quarkus.vertx.http.runtime.BasicRoute();
        route2.setPath("/metrics/*");
        final java.lang.Object customizer2 = startupContext.getValue("proxykey102");
        route2.setCustomizer((java.util.function.Consumer)customizer2);
        final java.lang.Object handler2 = startupContext.getValue("proxykey103");
        recorder.addRoute(frameworkRouter, route2, (io.vertx.core.Handler)handler2, io.quarkus.vertx.http.runtime.HandlerType.BLOCKING);
        final io.quarkus.vertx.http.runtime.BasicRoute route3 = new io.quarkus.vertx.http.runtime.BasicRoute();
        route3.setPath("/metrics");
        final java.lang.Object customizer3 = startupContext.getValue("proxykey104");
        route3.setCustomizer((java.util.function.Consumer)customizer3);
        final java.lang.Object handler3 = startupContext.getValue("proxykey106");
        // Same path and router as route1, but with another handler and customizer and the NORMAL
        // type.
        recorder.addRoute(frameworkRouter, route3, (io.vertx.core.Handler)handler3, io.quarkus.vertx.http.runtime.HandlerType.NORMAL);
        final io.quarkus.vertx.http.runtime.BasicRoute route4 = new io.quarkus.vertx.http.runtime.BasicRoute();
        route4.setPath("/metrics/*");
        final java.lang.Object customizer4 = startupContext.getValue("proxykey107");
        route4.setCustomizer((java.util.function.Consumer)customizer4);
        final java.lang.Object handler4 = startupContext.getValue("proxykey108");
        recorder.addRoute(frameworkRouter, route4, (io.vertx.core.Handler)handler4, io.quarkus.vertx.http.runtime.HandlerType.NORMAL);
        // One handler, from proxykey122, serves both Swagger UI paths and neither route sets a
        // customizer. Without a slash before the star, "/swagger-ui*" matches any path that starts
        // with /swagger-ui, such as "/swagger-ui/index.html".
        final io.quarkus.vertx.http.runtime.BasicRoute route5 = new io.quarkus.vertx.http.runtime.BasicRoute();
        route5.setPath("/swagger-ui");
        final java.lang.Object handler5 = startupContext.getValue("proxykey122");
        recorder.addRoute(frameworkRouter, route5, (io.vertx.core.Handler)handler5, io.quarkus.vertx.http.runtime.HandlerType.NORMAL);
        final io.quarkus.vertx.http.runtime.BasicRoute route6 = new io.quarkus.vertx.http.runtime.BasicRoute();
        route6.setPath("/swagger-ui*");
        final java.lang.Object handler6 = startupContext.getValue("proxykey122");
        recorder.addRoute(frameworkRouter, route6, (io.vertx.core.Handler)handler6, io.quarkus.vertx.http.runtime.HandlerType.NORMAL);
        final io.quarkus.vertx.http.runtime.BasicRoute route7 = new io.quarkus.vertx.http.runtime.BasicRoute();
        // The health routes take handler objects built right here instead of reading them from the
        // context, and all of them are registered as BLOCKING.
        route7.setPath("/health");
        final io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler healthHandler = new io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler();
        recorder.addRoute(frameworkRouter, route7, healthHandler, io.quarkus.vertx.http.runtime.HandlerType.BLOCKING);
        final io.quarkus.vertx.http.runtime.BasicRoute route8 = new io.quarkus.vertx.http.runtime.BasicRoute();
        route8.setPath("/health/live");
        final io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler livenessHandler = new io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler();
        recorder.addRoute(frameworkRouter, route8, livenessHandler, io.quarkus.vertx.http.runtime.HandlerType.BLOCKING);
        final io.quarkus.vertx.http.runtime.BasicRoute route9 = new io.quarkus.vertx.http.runtime.BasicRoute();
        route9.setPath("/health/ready");
        final io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler readinessHandler = new io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler();
        recorder.addRoute(frameworkRouter, route9, readinessHandler, io.quarkus.vertx.http.runtime.HandlerType.BLOCKING);
        final io.quarkus.vertx.http.runtime.BasicRoute route10 = new io.quarkus.vertx.http.runtime.BasicRoute();
        route10.setPath("/health/group");
        final io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler healthGroupHandler = new io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler();
        recorder.addRoute(frameworkRouter, route10, healthGroupHandler, io.quarkus.vertx.http.runtime.HandlerType.BLOCKING);
        final io.quarkus.vertx.http.runtime.BasicRoute route11 = new io.quarkus.vertx.http.runtime.BasicRoute();
        route11.setPath("/health/group/*");
        final io.quarkus.smallrye.health.runtime.SmallRyeIndividualHealthGroupHandler individualHealthGroupHandler = new io.quarkus.smallrye.health.runtime.SmallRyeIndividualHealthGroupHandler();
        recorder.addRoute(frameworkRouter, route11, individualHealthGroupHandler, io.quarkus.vertx.http.runtime.HandlerType.BLOCKING);
        final io.quarkus.vertx.http.runtime.BasicRoute route12 = new io.quarkus.vertx.http.runtime.BasicRoute();
        route12.setPath("/health/well");
        final io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler wellnessHandler = new io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler();
        recorder.addRoute(frameworkRouter, route12, wellnessHandler, io.quarkus.vertx.http.runtime.HandlerType.BLOCKING);
        final io.quarkus.vertx.http.runtime.BasicRoute route13 = new io.quarkus.vertx.http.runtime.BasicRoute();
        route13.setPath("/health/started");
        final io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler startupHandler = new io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler();
        recorder.addRoute(frameworkRouter, route13, startupHandler, io.quarkus.vertx.http.runtime.HandlerType.BLOCKING);
        // These two routes go on the main router from proxykey118, not on frameworkRouter, so they
        // sit outside the "/q/" mount. Both use order 20500 and share the handler stored under
        // proxykey448.
        final io.quarkus.vertx.http.runtime.BasicRoute route14 = new io.quarkus.vertx.http.runtime.BasicRoute();
        route14.setPath("/api/");
        route14.setOrder(20500);
        final java.lang.Object router14 = startupContext.getValue("proxykey118");
        final java.lang.Object handler14 = startupContext.getValue("proxykey448");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue)router14, route14, (io.vertx.core.Handler)handler14, io.quarkus.vertx.http.runtime.HandlerType.NORMAL);
        final io.quarkus.vertx.http.runtime.BasicRoute route15 = new io.quarkus.vertx.http.runtime.BasicRoute();
        route15.setPath("/api/*");
        route15.setOrder(20500);
        // Reads proxykey118 again for the second "/api" route. The key must still hold the main
        // router stored by preinitializeRouter.
        final java.lang.Object router15 = startupContext.getValue("proxykey118");
        final java.lang.Object handler15 = startupContext.getValue("proxykey448");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue)router15, route15, (io.vertx.core.Handler)handler15, io.quarkus.vertx.http.runtime.HandlerType.NORMAL);
        final io.quarkus.vertx.http.runtime.BasicRoute route16 = new io.quarkus.vertx.http.runtime.BasicRoute();
        // Four OpenAPI paths share the handler from proxykey451. "/openapi" is BLOCKING, while the
        // .json, .yaml and .yml variants are NORMAL.
        route16.setPath("/openapi");
        final java.lang.Object handler16 = startupContext.getValue("proxykey451");
        recorder.addRoute(frameworkRouter, route16, (io.vertx.core.Handler)handler16, io.quarkus.vertx.http.runtime.HandlerType.BLOCKING);
        final io.quarkus.vertx.http.runtime.BasicRoute route17 = new io.quarkus.vertx.http.runtime.BasicRoute();
        route17.setPath("/openapi.json");
        final java.lang.Object handler17 = startupContext.getValue("proxykey451");
        recorder.addRoute(frameworkRouter, route17, (io.vertx.core.Handler)handler17, io.quarkus.vertx.http.runtime.HandlerType.NORMAL);
        final io.quarkus.vertx.http.runtime.BasicRoute route18 = new io.quarkus.vertx.http.runtime.BasicRoute();
        route18.setPath("/openapi.yaml");
        final java.lang.Object handler18 = startupContext.getValue("proxykey451");
        recorder.addRoute(frameworkRouter, route18, (io.vertx.core.Handler)handler18, io.quarkus.vertx.http.runtime.HandlerType.NORMAL);
        final io.quarkus.vertx.http.runtime.BasicRoute route19 = new io.quarkus.vertx.http.runtime.BasicRoute();
        route19.setPath("/openapi.yml");
        final java.lang.Object handler19 = startupContext.getValue("proxykey451");
        recorder.addRoute(frameworkRouter, route19, (io.vertx.core.Handler)handler19, io.quarkus.vertx.http.runtime.HandlerType.NORMAL);
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[] {};
    }
}
