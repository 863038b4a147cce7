/*
 * Boots the standalone RESTEasy server at startup. deploy_0 wraps the runtime HTTP configuration
 * for a ResteasyStandaloneRecorder and builds a request handler and a failure handler from one
 * Vert.x supplier, one executor and one ResteasyVertxConfig. It stores the handlers under
 * proxykey448 and proxykey449, then calls start with the shutdown context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.runtime.ResteasyVertxConfig;
import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

public class ResteasyStandaloneBuildStep$boot1036560537 implements StartupTask {

    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyStandaloneBuildStep.boot");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] inputs) {

        HttpConfiguration httpConfiguration = Config.HttpConfiguration_2;
        RuntimeValue httpConfigurationValue = new RuntimeValue(httpConfiguration);
        ResteasyStandaloneRecorder recorder = new ResteasyStandaloneRecorder(httpConfigurationValue);
        ResteasyVertxConfig vertxConfig = new ResteasyVertxConfig();
        // The buffer size is set before either handler is built, because both calls receive this
        // same config object.
        vertxConfig.responseBufferSize = 8191;
        // Both values must already be in the context; the casts to Supplier and Executor below
        // throw ClassCastException if the stored objects have other types.
        Object vertx = startupContext.getValue("proxykey79");
        Object executor = startupContext.getValue("proxykey71");
        startupContext.putValue("proxykey448", recorder.vertxRequestHandler((Supplier)vertx, (Executor)executor, vertxConfig));
        // The failure handler shares vertxConfig, so both handlers use the same response buffer size.
        startupContext.putValue("proxykey449", recorder.vertxFailureHandler((Supplier)vertx, (Executor)executor, vertxConfig, true, true, true, true));
        recorder.start((ShutdownContext)startupContext.getValue("io.quarkus.runtime.ShutdownContext"), false);

    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
