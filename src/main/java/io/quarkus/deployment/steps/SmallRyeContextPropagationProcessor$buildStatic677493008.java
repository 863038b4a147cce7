/*
 * Sets up context propagation during static init.
 * SmallRyeContextPropagationRecorder.configureStaticInit receives a list of three context provider
 * instances and a list with one Mutiny context manager extension. The step stores nothing in the
 * StartupContext and runs inside ApplicationImpl's class initialisation, before any runtime config
 * is read.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;
import java.util.ArrayList;
import java.util.List;

public class SmallRyeContextPropagationProcessor$buildStatic677493008 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.buildStatic");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, final Object[] $quarkus_args) {
        SmallRyeContextPropagationRecorder recorder = new SmallRyeContextPropagationRecorder();
        // The ArC provider first, then the ones listed in META-INF/services of the class path.
        List providers = new ArrayList(3);
        providers.add(new io.quarkus.arc.runtime.context.ArcContextProvider());
        providers.add(new io.quarkus.resteasy.common.runtime.ResteasyContextProvider());
        providers.add(new io.smallrye.context.jta.context.propagation.JtaContextProvider());
        List extensions = new ArrayList(1);
        extensions.add(new io.smallrye.mutiny.context.MutinyContextManagerExtension());
        // Every provider and extension is a fresh instance built by this step, so each startup
        // gets its own set.
        recorder.configureStaticInit(providers, extensions);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
