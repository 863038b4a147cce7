/*
 * Publishes Prometheus route and handler values at startup. route, getHandler, fallbackRoute and
 * getFallbackHandler are each called twice, and every result is stored under its own key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.micrometer.runtime.export.PrometheusRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class PrometheusRegistryProcessor$createPrometheusRoute1588723462 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("PrometheusRegistryProcessor.createPrometheusRoute");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, final Object[] $quarkus_args) {
        PrometheusRecorder prometheusRecorder = new PrometheusRecorder();
        // Each call is made afresh instead of reusing one result, so proxykey85 and proxykey102
        // each get the return value of their own route() call, and the same holds for the other
        // three pairs.
        context.putValue("proxykey85", prometheusRecorder.route());
        context.putValue("proxykey92", prometheusRecorder.getHandler());
        context.putValue("proxykey102", prometheusRecorder.route());
        context.putValue("proxykey103", prometheusRecorder.getHandler());
        context.putValue("proxykey104", prometheusRecorder.fallbackRoute());
        context.putValue("proxykey106", prometheusRecorder.getFallbackHandler());
        context.putValue("proxykey107", prometheusRecorder.fallbackRoute());
        context.putValue("proxykey108", prometheusRecorder.getFallbackHandler());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
