/*
 * Asks AgroalRecorder for a supplier of the datasource named "<default>", configured from the
 * runtime datasource config, and stores it in the StartupContext under proxykey114. No arguments
 * are passed in: $quarkus$createArray returns an empty array that deploy_0 does not read.
 */
package io.quarkus.deployment.steps;

import io.quarkus.agroal.runtime.AgroalRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class AgroalProcessor$generateDataSourceBeans109901991 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("AgroalProcessor.generateDataSourceBeans");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, final Object[] $quarkus_args) {
        AgroalRecorder recorder = new AgroalRecorder();
        // "<default>" is the name of the one entry that AgroalProcessor.generateDataSourceSupportBean stores.
        context.putValue("proxykey114", recorder.agroalDataSourceSupplier("<default>", Config.DataSourcesRuntimeConfig));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
