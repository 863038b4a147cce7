/*
 * Configures Mutiny's infrastructure at startup with three values from the startup context: the
 * executor under proxykey71, the shared shutdown context, and the context handler under
 * proxykey17. The call returns nothing, so nothing is stored back.
 */
package io.quarkus.deployment.steps;

import io.quarkus.mutiny.runtime.MutinyInfrastructure;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.concurrent.ExecutorService;

import org.jboss.threads.ContextHandler;

public class MutinyProcessor$runtimeInit866247078 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("MutinyProcessor.runtimeInit");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, final Object[] $quarkus_args) {
        MutinyInfrastructure mutinyInfrastructure = new MutinyInfrastructure();
        Object executor = context.getValue("proxykey71");
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        Object contextHandler = context
                .getValue("proxykey17");
        // The values are read as Object and cast only here, so a wrong-typed value under any of
        // the three keys fails with ClassCastException at this call.
        mutinyInfrastructure.configureMutinyInfrastructure((ExecutorService) executor,
                (ShutdownContext) shutdownContext, (ContextHandler) contextHandler);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
