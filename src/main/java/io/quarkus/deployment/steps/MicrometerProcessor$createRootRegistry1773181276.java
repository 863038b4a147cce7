/*
 * Creates the root Micrometer registry from the static MicrometerConfig and stores the result
 * under proxykey441 for later tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.micrometer.runtime.MicrometerRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class MicrometerProcessor$createRootRegistry1773181276 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("MicrometerProcessor.createRootRegistry");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, final Object[] $quarkus_args) {
        MicrometerRecorder micrometerRecorder = new MicrometerRecorder();
        // The literals "/q/" and "/" are passed by position after the config, so their order in
        // the argument list matters, since both are plain strings.
        context.putValue("proxykey441", micrometerRecorder.createRootRegistry(
                Config.MicrometerConfig, "/q/", "/"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
