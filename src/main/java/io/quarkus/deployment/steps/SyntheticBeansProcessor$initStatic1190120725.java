/*
 * Registers the values behind static-init synthetic beans with
 * ArcRecorder.initStaticSupplierBeans. deploy_0 turns the RuntimeValue under "proxykey95" into a
 * supplier. It then gathers that supplier and four objects stored by earlier tasks into a map
 * keyed by bean type name plus suffix, and passes the map to the recorder in one call.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] args) {

        io.quarkus.arc.runtime.ArcRecorder recorder;
        java.util.Map suppliers;

        recorder = new io.quarkus.arc.runtime.ArcRecorder();
        // "proxykey421" must be written here before the read below puts it into the map under the
        // DataSourcesHealthSupport entry.
        context.putValue("proxykey421", recorder.createSupplier((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey95")));
        suppliers = new java.util.HashMap();
        // These four values are read as plain Objects and stored unchanged. Unlike "proxykey421"
        // they are not wrapped by createSupplier here, so whichever earlier task stored them
        // decides their form.
        java.lang.Object jacksonSupport = context.getValue("proxykey128");
        suppliers.put("io_quarkus_jackson_runtime_JacksonSupport_97d170e1550eee4afc0af065b78cda302a97674c", jacksonSupport);
        java.lang.Object mongoClientSupport = context.getValue("proxykey130");
        suppliers.put("io_quarkus_mongodb_runtime_MongoClientSupport_97d170e1550eee4afc0af065b78cda302a97674c", mongoClientSupport);
        java.lang.Object resteasyConfigSupport = context.getValue("proxykey87");
        suppliers.put("io_quarkus_hibernate_validator_runtime_jaxrs_ResteasyConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c", resteasyConfigSupport);
        java.lang.Object dataSourceSupport = context.getValue("proxykey112");
        suppliers.put("io_quarkus_agroal_runtime_DataSourceSupport_97d170e1550eee4afc0af065b78cda302a97674c", dataSourceSupport);
        java.lang.Object dataSourcesHealthSupport = context.getValue("proxykey421");
        suppliers.put("io_quarkus_datasource_runtime_DataSourcesHealthSupport_97d170e1550eee4afc0af065b78cda302a97674c", dataSourcesHealthSupport);
        // The map is a HashMap, so the order of the puts above does not matter once every key is
        // present.
        recorder.initStaticSupplierBeans(suppliers);

    }

    public java.lang.Object[] $quarkus$createArray() {
      return new java.lang.Object[0];
    }
}
