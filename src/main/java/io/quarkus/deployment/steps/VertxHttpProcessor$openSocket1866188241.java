/*
 * Starts the HTTP server. It builds the recorder from the HTTP configuration and reads the Vert.x
 * supplier, the shutdown context and the IO thread supplier from the StartupContext. It then calls
 * startServer with NORMAL launch mode, an empty websocket sub-protocol list and fixed boolean
 * flags. Any throwable, checked or not, is rethrown unchanged through rethrow, so deploy_0 needs
 * no throws clause.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxHttpProcessor$openSocket1866188241 implements StartupTask {

    @Override
    public void deploy(final StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext startupContext, final Object[] proxyArgs) {
        // The try covers the whole step, so a failure in the casts or in startServer reaches the
        // caller as the original throwable, not a wrapper.
        try {
            final io.quarkus.vertx.http.runtime.HttpBuildTimeConfig buildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
            final io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
            final io.quarkus.runtime.RuntimeValue httpConfigurationValue = new io.quarkus.runtime.RuntimeValue(httpConfiguration);
            final io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(buildTimeConfig, httpConfigurationValue);
            final java.util.ArrayList websocketSubProtocols = new java.util.ArrayList<>();
            final java.lang.Object vertx = startupContext.getValue("proxykey79");
            // This key is a class name string rather than a proxykey name. The build step in
            // VertxProcessor reads the same key.
            final java.lang.Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
            final io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.NORMAL;
            final java.lang.Object ioThreads = startupContext.getValue("proxykey32");
            recorder.startServer((java.util.function.Supplier)vertx, (io.quarkus.runtime.ShutdownContext)shutdownContext, launchMode, false, true, (java.util.function.Supplier)ioThreads, websocketSubProtocols, false);
        } catch (java.lang.Throwable t) {
            throw rethrow(t);
        }
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[] {};
    }

    // Rethrows any throwable without declaring it (sneaky throw)
    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(final java.lang.Throwable t) throws T {
        // The cast to T is unchecked, so t is thrown as is. The RuntimeException return type lets
        // callers write "throw rethrow(t)", but the method never returns normally.
        throw (T) t;
    }
}
