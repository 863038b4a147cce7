/*
 * Builds a data source description at startup and hands it to AgroalRecorder, storing the supplier
 * it returns in the startup context under proxykey112 for later tasks. deploy records the step
 * name first, then deploy_0 fills a DataSourceSupport with one entry and publishes it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.agroal.runtime.AgroalRecorder;
import io.quarkus.agroal.runtime.DataSourceSupport;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class AgroalProcessor$generateDataSourceSupportBean1262883253 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("AgroalProcessor.generateDataSourceSupportBean");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, final Object[] $quarkus_args) {
        AgroalRecorder agroalRecorder = new AgroalRecorder();
        DataSourceSupport dataSourceSupport = new DataSourceSupport();
        dataSourceSupport.disableSslSupport = false;
        dataSourceSupport.mpMetricsPresent = true;
        // The map is keyed by data source name, and the key put below matches the entry's
        // dataSourceName, "<default>", so a lookup by that name finds this entry.
        Map entries = new HashMap();
        DataSourceSupport.Entry entry = new DataSourceSupport.Entry();
        entry.dataSourceName = "<default>";
        entry.resolvedDbKind = "postgresql";
        entry.resolvedDriverClass = "org.postgresql.Driver";
        entry.isDefault = true;
        entries.put("<default>", entry);
        dataSourceSupport.entries = entries;
        context.putValue("proxykey112", agroalRecorder.dataSourceSupportSupplier(dataSourceSupport));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
