/*
 * Hands the supplier stored under proxykey79 to OpenTelemetryRecorder.storeVertxOnContextStorage,
 * and nothing is stored back in the context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.opentelemetry.runtime.OpenTelemetryRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.function.Supplier;

public class OpenTelemetryProcessor$storeVertxOnContextStorage1193902621 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("OpenTelemetryProcessor.storeVertxOnContextStorage");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, final Object[] $quarkus_args) {
        OpenTelemetryRecorder openTelemetryRecorder = new OpenTelemetryRecorder();
        // The supplier object is passed as is rather than its value, so the recorder decides when
        // to call get. The key is shared with both OIDC tasks.
        openTelemetryRecorder.storeVertxOnContextStorage((Supplier) context.getValue("proxykey79"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
