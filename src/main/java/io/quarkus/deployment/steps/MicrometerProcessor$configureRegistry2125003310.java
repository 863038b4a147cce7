/*
 * Hands MicrometerRecorder.configureRegistries the Micrometer root, a set holding only the
 * Prometheus registry class, and the ShutdownContext that the startup context keeps under its
 * class name. Nothing is stored back into the context.
 */
package io.quarkus.deployment.steps;

import io.micrometer.prometheus.PrometheusMeterRegistry;
import io.quarkus.micrometer.runtime.MicrometerRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import java.util.HashSet;
import java.util.Set;

public class MicrometerProcessor$configureRegistry2125003310 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("MicrometerProcessor.configureRegistry");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, final Object[] $quarkus_args) {
        MicrometerRecorder recorder = new MicrometerRecorder();
        Set registryClasses = new HashSet(1);
        registryClasses.add(PrometheusMeterRegistry.class);
        // MicrometerConfig is read by Config.ensureInitialized during static init, not by
        // readConfig, so it is already set when this runtime step runs.
        recorder.configureRegistries(Config.MicrometerConfig, registryClasses,
                (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
