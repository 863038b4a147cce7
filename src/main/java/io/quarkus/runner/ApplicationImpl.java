/*
 * Runs the startup steps against one StartupContext kept in a static field. Class initialisation
 * reads the build-time config and then deploys the static-init steps. doStart stores the
 * arguments, reads the runtime config and deploys the runtime steps, and each step passes values
 * to later ones by key through the context. A failure in either phase closes the context and is
 * rethrown inside a RuntimeException.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.*;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.generated.Config;

import org.jboss.logging.Logger;

/**
 * The application: the static-init steps run once in the static initialiser, the runtime steps in
 * doStart, each in the order in which a step reads what an earlier one stored; doStop closes the
 * startup context, which runs the shutdown tasks the steps registered.
 */
public class ApplicationImpl extends Application {
    /**
     * Assigned in the static block after Config.ensureInitialized; doStart uses it to log a
     * startup failure.
     */
    static Logger LOG;
    /**
     * Shared by both phases and by doStop, so values put by static-init steps stay visible to the
     * runtime steps.
     */
    static StartupContext STARTUP_CONTEXT;

    static {
        Timing.staticInitStarted(false);
        // Must run before any static-init step, because the steps read the build-time roots
        // straight from Config's static fields. This first use also triggers Config's class
        // initialisation, which fills its ROOTS table.
        Config.ensureInitialized();
        LOG = Logger.getLogger("io.quarkus.application");
        // Assigned to the field before the try, so the steps and the catch below use the same
        // instance.
        StartupContext context = new StartupContext();
        STARTUP_CONTEXT = context;
        try {
            // Steps run one after another in this order on the current thread. A step that reads a
            // key must come after the step that puts it.
            new VertxProcessor$currentContextFactory1330623448().deploy(context);
            new HibernateValidatorProcessor$build539888978().deploy(context);
            new MongoClientProcessor$setupMetrics1473648737().deploy(context);
            new MongoClientProcessor$build872006160().deploy(context);
            new AgroalProcessor$generateDataSourceSupportBean1262883253().deploy(context);
            new DataSourcesExcludedFromHealthChecksProcessor$produceBean674002890().deploy(context);
            new JacksonProcessor$jacksonSupport1959914842().deploy(context);
            new HibernateValidatorProcessor$registerAdditionalBeans1546186032().deploy(context);
            new SyntheticBeansProcessor$initStatic1190120725().deploy(context);
            new ArcProcessor$generateResources844392269().deploy(context);
            new SecurityProcessor$gatherSecurityChecks2004172411().deploy(context);
            new SmallRyeContextPropagationProcessor$buildStatic677493008().deploy(context);
            new ResteasyCommonProcessor$setupResteasyInjection131820800().deploy(context);
            new ResteasyStandaloneBuildStep$staticInit345281060().deploy(context);
            new ResteasyStandaloneBuildStep$addDefaultAuthFailureHandler334719971().deploy(context);
            new ReactiveRoutesProcessor$replaceDefaultAuthFailureHandler1480218056().deploy(context);
            new PrometheusRegistryProcessor$createPrometheusRoute1588723462().deploy(context);
            new MicrometerProcessor$createRootRegistry1773181276().deploy(context);
            new TracerProcessor$createTracerProvider1787077397().deploy(context);
            new OpenTelemetryProcessor$createOpenTelemetry2118579902().deploy(context);
            new VertxBinderProcessor$build1514299033().deploy(context);
            new InstrumentationProcessor$vertxTracingOptions964961796().deploy(context);
        } catch (Throwable t) {
            // Any Throwable, Errors included, closes the context. The RuntimeException leaving a
            // static initialiser reaches the class's first user as ExceptionInInitializerError,
            // and the class cannot be used after that.
            context.close();
            throw new RuntimeException("Failed to start quarkus", t);
        }
    }

    public ApplicationImpl() {
        super(false);
    }

    @Override
    protected void doStart(String[] args) {
        Timing.mainStarted();
        StartupContext context = STARTUP_CONTEXT;
        // Stored before any runtime step, so the steps can read the command-line arguments from
        // the context.
        context.setCommandLineArguments(args);
        try {
            // Fills the runtime roots that the steps below read, such as Config.ThreadPoolConfig
            // in ThreadPoolSetup.createExecutor; without this call those roots would be null.
            Config.readConfig();
            new VertxCoreProcessor$createVertxContextHandlers784870001().deploy(context);
            new ThreadPoolSetup$createExecutor2117483448().deploy(context);
            new VertxCoreProcessor$eventLoopCount1012482323().deploy(context);
            new BlockingOperationControlBuildStep$blockingOP558072755().deploy(context);
            new SentryProcessor$addSentryLogHandler1613402751().deploy(context);
            new LoggingResourceProcessor$setupLoggingRuntimeInit217128813().deploy(context);
            new VertxCoreProcessor$build1776260624().deploy(context);
            new VertxProcessor$build609260703().deploy(context);
            new MutinyProcessor$runtimeInit866247078().deploy(context);
            new SmallRyeContextPropagationProcessor$build1300494616().deploy(context);
            new OpenTelemetryProcessor$storeVertxOnContextStorage1193902621().deploy(context);
            new TracerProcessor$setupTracer738683979().deploy(context);
            new HttpBinderProcessor$enableHttpBinders493870921().deploy(context);
            new DynamodbProcessor$setupApacheSyncTransport277191447().deploy(context);
            new DynamodbProcessor$setupNettyAsyncTransport1578487866().deploy(context);
            new DynamodbProcessor$setupUrlConnectionSyncTransport610402841().deploy(context);
            new DynamodbProcessor$createClientBuilders1360704104().deploy(context);
            new OidcBuildStep$setup635434700().deploy(context);
            new OidcBuildStep$addDefaultCacheBean1770137752().deploy(context);
            new SmallRyeOpenApiProcessor$registerAutoSecurityFilter1457152699().deploy(context);
            new VertxHttpProcessor$preinitializeRouter1141331088().deploy(context);
            new AgroalProcessor$generateDataSourceBeans109901991().deploy(context);
            new SyntheticBeansProcessor$initRuntime975230615().deploy(context);
            new VertxBinderProcessor$setVertxConfig325991315().deploy(context);
            new MicrometerProcessor$configureRegistry2125003310().deploy(context);
            new MongoClientProcessor$generateClientBeans405385475().deploy(context);
            new CassandraClientProcessor$cassandraClient1782390988().deploy(context);
            new ResteasyStandaloneBuildStep$boot1036560537().deploy(context);
            new SmallRyeOpenApiProcessor$handler501135320().deploy(context);
            new ReactiveRoutesProcessor$addAdditionalRoutes1263278936().deploy(context);
            new StaticResourcesProcessor$runtimeInit1742689569().deploy(context);
            new SwaggerUiProcessor$registerSwaggerUiHandler1166208104().deploy(context);
            // Stores the CORS handler under proxykey56, ahead of the router steps at the end of
            // the list.
            new VertxHttpProcessor$cors1355075351().deploy(context);
            new HttpSecurityProcessor$setupAuthenticationMechanisms1840628556().deploy(context);
            new VertxHttpProcessor$initializeRouter1092737031().deploy(context);
            new VertxHttpProcessor$finalizeRouter1136011590().deploy(context);
            // Opening the socket is the last step. A failure here still goes through the catch
            // below, which closes the context.
            new VertxHttpProcessor$openSocket1866188241().deploy(context);
        } catch (Throwable t) {
            // Unlike static init, this phase logs the failure first. It then closes the context,
            // so shutdown work already registered by both phases runs before the exception leaves.
            LOG.error("Failed to start application (with profile prod)", t);
            context.close();
            throw new RuntimeException("Failed to start quarkus", t);
        }
        String features = "agroal, amazon-dynamodb, cassandra-client, cdi, hibernate-validator, logging-sentry, micrometer, "
                + "mongodb-client, narayana-jta, oidc, opentelemetry, reactive-routes, resteasy, resteasy-jackson, security, "
                + "smallrye-context-propagation, smallrye-health, smallrye-openapi, swagger-ui, vertx";
        // Printed only after every runtime step has succeeded. The application name matches
        // getName and the stop message.
        Timing.printStartupTime("Nessie", "0.60.1", "2.16.7.Final", features, java.util.List.of("prod"), false, false);
    }

    @Override
    protected void doStop() {
        // Closing the shared context between the two timing calls runs the shutdown work
        // registered during both phases.
        Timing.staticInitStopped(false);
        STARTUP_CONTEXT.close();
        Timing.printStopTime("Nessie", false);
    }

    @Override
    public String getName() {
        return "Nessie";
    }
}
