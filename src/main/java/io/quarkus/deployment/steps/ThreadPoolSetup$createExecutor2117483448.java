/*
 * Builds the worker executor at runtime init and stores it under "proxykey71". The
 * ExecutorRecorder is configured from the thread-pool root and calls setupRunTime for
 * LaunchMode.NORMAL with a Vert.x thread factory, the shutdown context and a ContextHandler that
 * it reads from the startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import java.util.concurrent.ThreadFactory;
import org.jboss.threads.ContextHandler;

public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, final Object[] $quarkus_args) {
        // Config.ThreadPoolConfig is filled by Config.readConfig, which ApplicationImpl.doStart
        // calls before any runtime step, so this step must not move into static init.
        ExecutorRecorder recorder = new ExecutorRecorder(Config.ThreadPoolConfig);
        // The worker threads come from the Vert.x thread factory and run with the context handler
        // stored under proxykey17, so that step has to run first.
        ThreadFactory threadFactory = new VertxCoreRecorder().createThreadFactory(LaunchMode.NORMAL);
        // The shutdown context is looked up with its class name as the key; an absent entry comes
        // back null and the cast passes null on.
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        context.putValue("proxykey71", recorder.setupRunTime((ShutdownContext) shutdownContext, LaunchMode.NORMAL,
                threadFactory, (ContextHandler) context.getValue("proxykey17")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
