/*
 * Sets up SmallRye context propagation at startup. deploy_0 reads the executor stored under
 * proxykey71 and the shutdown context, and passes both to configureRuntime. It then builds a
 * managed executor from the same stored executor and saves it under proxykey74, so
 * configureRuntime always runs before initializeManagedExecutor.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

public class SmallRyeContextPropagationProcessor$build1300494616 implements StartupTask {

    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] inputs) {

        SmallRyeContextPropagationRecorder recorder = new SmallRyeContextPropagationRecorder();
        // The ExecutorService casts require the value under proxykey71 to be an ExecutorService;
        // the RESTEasy boot step reads the same key as a plain Executor.
        Object executor = startupContext.getValue("proxykey71");
        Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        recorder.configureRuntime((ExecutorService)executor, (ShutdownContext)shutdownContext);
        startupContext.putValue("proxykey74", recorder.initializeManagedExecutor((ExecutorService)startupContext.getValue("proxykey71")));

    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
