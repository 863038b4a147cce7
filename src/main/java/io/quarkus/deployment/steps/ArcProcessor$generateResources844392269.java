/*
 * Starts the bean container at startup. initContainer gets the shutdown context and the runtime
 * executor from the startup context, and its result is stored under proxykey426. That result is
 * then read back and passed with a one-element listener list to initBeanContainer, whose result is
 * stored under proxykey428. Any throwable is rethrown unchanged.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;

public class ArcProcessor$generateResources844392269 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.generateResources");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, final Object[] $quarkus_args) {
        try {
            ArcRecorder arcRecorder = new ArcRecorder();
            Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
            Object runtimeExecutor = context.getValue("proxykey63");
            // This put must come before the getValue of proxykey426 below, which reads this same
            // result back.
            context.putValue("proxykey426",
                    arcRecorder.initContainer((ShutdownContext) shutdownContext, (RuntimeValue) runtimeExecutor));
            List listeners = new ArrayList(1);
            Object listener = context.getValue("proxykey394");
            listeners.add(listener);
            context.putValue("proxykey428",
                    arcRecorder.initBeanContainer((ArcContainer) context.getValue("proxykey426"), listeners));
        } catch (Throwable $t) {
            throw rethrow$($t);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    // Rethrows any throwable without declaring it as a checked exception.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(final Throwable t)
            throws T {
        // T is erased at run time, so this cast performs no check and the original throwable,
        // checked or not, propagates as is.
        throw (T) t;
    }
}
