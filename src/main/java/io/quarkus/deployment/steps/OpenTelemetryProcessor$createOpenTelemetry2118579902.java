/*
 * Creates the OpenTelemetry instance from a configuration built in place. That configuration is
 * enabled, uses the "tracecontext" and "baggage" propagators, and has its tracer enabled with a
 * default span exporter config. The value under proxykey435 and this config go to
 * createOpenTelemetry, whose result is stored under proxykey437, and the context storage is then
 * created eagerly.
 */
package io.quarkus.deployment.steps;

import io.quarkus.opentelemetry.runtime.OpenTelemetryRecorder;
import io.quarkus.opentelemetry.runtime.config.OpenTelemetryConfig;
import io.quarkus.opentelemetry.runtime.config.TracerConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class OpenTelemetryProcessor$createOpenTelemetry2118579902 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("OpenTelemetryProcessor.createOpenTelemetry");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, final Object[] $quarkus_args) {
        OpenTelemetryRecorder openTelemetryRecorder = new OpenTelemetryRecorder();
        OpenTelemetryConfig openTelemetryConfig = new OpenTelemetryConfig();
        openTelemetryConfig.enabled = true;
        // Capacity 2 matches the two propagator names added below.
        List propagators = new ArrayList(2);
        propagators.add("tracecontext");
        propagators.add("baggage");
        openTelemetryConfig.propagators = propagators;
        TracerConfig tracerConfig = new TracerConfig();
        // Optional.of(true) sets the tracer flag explicitly instead of leaving it empty.
        tracerConfig.enabled = Optional.of(true);
        // A new SpanExporterConfig is used with its defaults, and no fields are set on it here.
        tracerConfig.exporter = new TracerConfig.SpanExporterConfig();
        openTelemetryConfig.tracer = tracerConfig;
        context.putValue("proxykey437", openTelemetryRecorder.createOpenTelemetry(
                (RuntimeValue) context.getValue("proxykey435"), openTelemetryConfig));
        openTelemetryRecorder.eagerlyCreateContextStorage();
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
