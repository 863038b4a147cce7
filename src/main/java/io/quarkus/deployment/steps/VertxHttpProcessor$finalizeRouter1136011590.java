/*
 * Finishes HTTP routing at startup. It builds a recorder from the HTTP build-time and runtime
 * configuration and stores a graceful shutdown handler in the StartupContext. It then mounts the
 * framework router on the main router under "/q/" and passes the main, Mutiny and framework
 * routers, plus seven filters with priorities, to finalizeRouter. All of its inputs come from the
 * shared StartupContext by key. The preinitializeRouter step (which stores proxykey118 and
 * proxykey119) and the initializeRouter step (which stores proxykey453) must therefore run before
 * this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxHttpProcessor$finalizeRouter1136011590 implements StartupTask {

    /**
     * Records the build-step name on the context, then runs deploy_0 with the new empty array from
     * $quarkus$createArray as proxyArgs.
     */
    @Override
    public void deploy(final StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext startupContext, final Object[] proxyArgs) {
        final io.quarkus.vertx.http.runtime.HttpBuildTimeConfig buildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        final io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        // The constructor takes the runtime HTTP configuration wrapped in a RuntimeValue, while
        // the build-time configuration is passed as is.
        final io.quarkus.runtime.RuntimeValue httpConfigurationValue = new io.quarkus.runtime.RuntimeValue(httpConfiguration);
        // A new recorder is built here, and the same construction repeats in every HTTP step
        // below, so these steps share state only through the context keys.
        final io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(buildTimeConfig, httpConfigurationValue);
        // This is stored before the read further down. Moving the put below that read would pass a
        // missing value into finalizeRouter.
        startupContext.putValue("proxykey455", recorder.createGracefulShutdownHandler());
        // proxykey118 holds the main router stored by preinitializeRouter, and proxykey453 holds
        // the framework router stored by initializeRouter. Both reads depend on those steps having
        // run first.
        final java.lang.Object mainRouter = startupContext.getValue("proxykey118");
        final java.lang.Object frameworkRouter = startupContext.getValue("proxykey453");
        // The mount makes routes registered on the framework router, such as /health or /openapi,
        // reachable on the main router under "/q/", for example "/q/health".
        recorder.mountFrameworkRouter((io.quarkus.runtime.RuntimeValue)mainRouter, (io.quarkus.runtime.RuntimeValue)frameworkRouter,  "/q/");
        // The capacity of 7 matches the seven filters added below. The list keeps the order of the
        // add calls, and each filter carries its own priority for the recorder to use.
        final java.util.ArrayList filters = new java.util.ArrayList<>(7);
        // Each filter pairs a handler read from the context with a priority. In order, the
        // priorities are 199, 300, 200, 100, 199, 100 and then the failure filter, so two filters
        // share 199 and two share 100.
        final io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter filter1 = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        filter1.setFailureHandler(false);
        final java.lang.Object handler1 = startupContext.getValue("proxykey22");
        filter1.setHandler((io.vertx.core.Handler)handler1);
        filter1.setPriority(199);
        filters.add(filter1);
        final io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter filter2 = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        filter2.setFailureHandler(false);
        final java.lang.Object handler2 = startupContext.getValue("proxykey56");
        filter2.setHandler((io.vertx.core.Handler)handler2);
        filter2.setPriority(300);
        filters.add(filter2);
        final io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter filter3 = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        filter3.setFailureHandler(false);
        final java.lang.Object handler3 = startupContext.getValue("proxykey65");
        filter3.setHandler((io.vertx.core.Handler)handler3);
        filter3.setPriority(200);
        filters.add(filter3);
        final io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter filter4 = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        filter4.setFailureHandler(false);
        final java.lang.Object handler4 = startupContext.getValue("proxykey66");
        filter4.setHandler((io.vertx.core.Handler)handler4);
        filter4.setPriority(100);
        filters.add(filter4);
        final io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter filter5 = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        filter5.setFailureHandler(false);
        final java.lang.Object handler5 = startupContext.getValue("proxykey76");
        filter5.setHandler((io.vertx.core.Handler)handler5);
        filter5.setPriority(199);
        filters.add(filter5);
        final io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter filter6 = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        filter6.setFailureHandler(false);
        final java.lang.Object handler6 = startupContext.getValue("proxykey423");
        filter6.setHandler((io.vertx.core.Handler)handler6);
        filter6.setPriority(100);
        filters.add(filter6);
        final io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter filter7 = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        // This is the only filter marked as a failure handler. Its priority of -2147483647 is one
        // above Integer.MIN_VALUE and the lowest of the seven.
        filter7.setFailureHandler(true);
        final java.lang.Object handler7 = startupContext.getValue("proxykey449");
        filter7.setHandler((io.vertx.core.Handler)handler7);
        filter7.setPriority(-2147483647);
        filters.add(filter7);
        final io.quarkus.runtime.LiveReloadConfig liveReloadConfig = io.quarkus.runtime.generated.Config.LiveReloadConfig_2;
        // An empty Optional fills one of finalizeRouter's parameters with no value.
        final java.util.Optional emptyOptional = java.util.Optional.empty();
        final io.quarkus.runtime.shutdown.ShutdownConfig shutdownConfig = io.quarkus.runtime.generated.Config.ShutdownConfig;
        final java.lang.Object beanContainer = startupContext.getValue("proxykey428");
        final java.lang.Object routerConsumer = startupContext.getValue("proxykey444");
        final java.lang.Object vertx = startupContext.getValue("proxykey79");
        final java.lang.Object mutinyRouter = startupContext.getValue("proxykey119");
        // The launch mode is the constant NORMAL, not a value read from configuration.
        final io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.NORMAL;
        // Reads back the handler stored under proxykey455 at the top of this method and casts it
        // to GracefulShutdownFilter for finalizeRouter.
        final java.lang.Object gracefulShutdownFilter = startupContext.getValue("proxykey455");
        final java.lang.Object executor = startupContext.getValue("proxykey71");
        // The routers are passed in the order main, Mutiny, framework, with the root "/" and the
        // framework root "/q/". The framework root is the same "/q/" used in the mount above.
        recorder.finalizeRouter((io.quarkus.arc.runtime.BeanContainer)beanContainer, (java.util.function.Consumer)routerConsumer, filters, (java.util.function.Supplier)vertx, liveReloadConfig, emptyOptional, (io.quarkus.runtime.RuntimeValue)mainRouter, (io.quarkus.runtime.RuntimeValue)mutinyRouter, (io.quarkus.runtime.RuntimeValue)frameworkRouter,  "/",  "/q/", launchMode, false, null, (io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter)gracefulShutdownFilter, shutdownConfig, (java.util.concurrent.Executor)executor);
    }

    /**
     * Returns a new empty array on each call, which deploy passes on as proxyArgs.
     */
    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[] {};
    }
}
