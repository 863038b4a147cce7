/*
 * Sets up data source health-check support at startup. The recorder is given the build-time data
 * sources configuration held in the static Config holder, and its result is stored under
 * proxykey95.
 */
package io.quarkus.deployment.steps;

import io.quarkus.datasource.runtime.DataSourcesHealthSupportRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class DataSourcesExcludedFromHealthChecksProcessor$produceBean674002890 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("DataSourcesExcludedFromHealthChecksProcessor.produceBean");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, final Object[] $quarkus_args) {
        DataSourcesHealthSupportRecorder dataSourcesHealthSupportRecorder = new DataSourcesHealthSupportRecorder();
        // This task reads nothing from the context, so it does not depend on values stored by
        // other tasks.
        context.putValue("proxykey95",
                dataSourcesHealthSupportRecorder.configureDataSourcesHealthSupport(Config.DataSourcesBuildTimeConfig));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
