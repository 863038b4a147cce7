/*
 * Prepares tracing for Vert.x and reads nothing stored by other tasks. The result of createTracers
 * is stored under proxykey57, then read back and passed to getVertxTracingOptionsProd, whose
 * result is stored under proxykey59.
 */
package io.quarkus.deployment.steps;

import io.quarkus.opentelemetry.runtime.tracing.intrumentation.InstrumentationRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class InstrumentationProcessor$vertxTracingOptions964961796 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("InstrumentationProcessor.vertxTracingOptions");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, final Object[] $quarkus_args) {
        InstrumentationRecorder instrumentationRecorder = new InstrumentationRecorder();
        context.putValue("proxykey57", instrumentationRecorder.createTracers());
        // The get of proxykey57 relies on the put just above, so the two statements must stay in
        // this order.
        context.putValue("proxykey59", instrumentationRecorder.getVertxTracingOptionsProd(
                (RuntimeValue) context.getValue("proxykey57")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
