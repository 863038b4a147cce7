/*
 * Collects the values behind runtime-initialized synthetic beans into one map and hands it to
 * ArcRecorder.initRuntimeSupplierBeans. It first wraps four RuntimeValues from the startup context
 * into suppliers and stores them under new keys. It then reads those and other values written by
 * earlier tasks: the Vert.x instance and event loop groups from VertxCoreProcessor.build, and the
 * OASFilter supplier from SmallRyeOpenApiProcessor.registerAutoSecurityFilter. Those tasks must
 * therefore run before this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;

public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, java.lang.Object[] args) {

        io.quarkus.arc.runtime.ArcRecorder recorder;
        java.util.Map suppliers;

        recorder = new io.quarkus.arc.runtime.ArcRecorder();
        // Each createSupplier call casts the stored object to RuntimeValue. The four suppliers
        // must be stored here before the reads of "proxykey416" to "proxykey419" further down,
        // which put them into the map.
        context.putValue("proxykey416", recorder.createSupplier((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey51")));
        context.putValue("proxykey417", recorder.createSupplier((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey118")));
        context.putValue("proxykey418", recorder.createSupplier((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey119")));
        context.putValue("proxykey419", recorder.createSupplier((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey414")));
        // Each key is the bean type name with dots replaced by underscores, followed by a suffix.
        // The two EventLoopGroup entries differ only in that suffix, so the suffix is what keeps
        // beans of the same type apart in the HashMap.
        suppliers = new java.util.HashMap();
        java.lang.Object dynamoDbClientBuilder = context.getValue("proxykey419");
        suppliers.put("software_amazon_awssdk_services_dynamodb_DynamoDbClientBuilder_97d170e1550eee4afc0af065b78cda302a97674c", dynamoDbClientBuilder);
        java.lang.Object vertx = context.getValue("proxykey79");
        suppliers.put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", vertx);
        java.lang.Object managedExecutor = context.getValue("proxykey74");
        suppliers.put("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c", managedExecutor);
        java.lang.Object router = context.getValue("proxykey417");
        suppliers.put("io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", router);
        // Unlike the other entries, the raw command-line arguments come from a fixed
        // StartupContext key rather than a proxykey. They are registered under a java.lang.Object
        // type key.
        java.lang.Object commandLineArgs = context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args");
        suppliers.put("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707", commandLineArgs);
        java.lang.Object mainEventLoopGroup = context.getValue("proxykey80");
        suppliers.put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", mainEventLoopGroup);
        java.lang.Object bossEventLoopGroup = context.getValue("proxykey81");
        suppliers.put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d", bossEventLoopGroup);
        java.lang.Object mutinyRouter = context.getValue("proxykey418");
        suppliers.put("io_vertx_mutiny_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", mutinyRouter);
        java.lang.Object oasFilter = context.getValue("proxykey132");
        suppliers.put("org_eclipse_microprofile_openapi_OASFilter_97d170e1550eee4afc0af065b78cda302a97674c", oasFilter);
        java.lang.Object httpBinderConfiguration = context.getValue("proxykey416");
        suppliers.put("io_quarkus_micrometer_runtime_binder_HttpBinderConfiguration_97d170e1550eee4afc0af065b78cda302a97674c", httpBinderConfiguration);
        java.lang.Object tenantConfigBean = context.getValue("proxykey97");
        suppliers.put("io_quarkus_oidc_runtime_TenantConfigBean_97d170e1550eee4afc0af065b78cda302a97674c", tenantConfigBean);
        java.lang.Object userInfoCache = context.getValue("proxykey101");
        suppliers.put("io_quarkus_oidc_runtime_DefaultTokenIntrospectionUserInfoCache_97d170e1550eee4afc0af065b78cda302a97674c", userInfoCache);
        java.lang.Object dataSource = context.getValue("proxykey114");
        suppliers.put("io_agroal_api_AgroalDataSource_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", dataSource);
        // initRuntimeSupplierBeans is called once, after every entry is in the map.
        recorder.initRuntimeSupplierBeans(suppliers);

    }

    public java.lang.Object[] $quarkus$createArray() {
      return new java.lang.Object[0];
    }
}
