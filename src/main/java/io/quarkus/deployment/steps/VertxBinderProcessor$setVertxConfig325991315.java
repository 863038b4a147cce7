/*
 * Calls VertxMeterBinderRecorder.configureBinderAdapter with no arguments at runtime init. It
 * neither reads from nor writes to the startup context; what it needs comes from a bean, so its
 * place in the step order is what matters.
 */
package io.quarkus.deployment.steps;

import io.quarkus.micrometer.runtime.binder.vertx.VertxMeterBinderRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxBinderProcessor$setVertxConfig325991315 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("VertxBinderProcessor.setVertxConfig");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, final Object[] $quarkus_args) {
        VertxMeterBinderRecorder recorder = new VertxMeterBinderRecorder();
        // Reads the HttpBinderConfiguration bean, so SyntheticBeansProcessor.initRuntime has to run first.
        recorder.configureBinderAdapter();
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
