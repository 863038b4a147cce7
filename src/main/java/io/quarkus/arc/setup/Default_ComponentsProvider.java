/*
 * Builds the beans the container starts with and the set of qualifier names it resolves, and hands
 * both to Components. Each entry is a Bean holding an id, scope, qualifiers, types and a factory,
 * and factories run only when a context first creates the instance, never inside getComponents.
 * Synthetic beans take their instance from ArcRecorder.supplierMap under their id, so that entry
 * must exist before the bean is first created. The other factories build their class through get,
 * all, inject, invoke and construct, which look dependencies up in Arc.container() at that moment.
 * Because of that, a factory may depend on a bean listed further down.
 */
package io.quarkus.arc.setup;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.micrometer.core.instrument.Clock;
import io.micrometer.core.instrument.MeterRegistry;
import io.micrometer.prometheus.PrometheusMeterRegistry;
import io.prometheus.client.CollectorRegistry;
import io.quarkus.agroal.runtime.health.DataSourceHealthCheck;
import io.quarkus.arc.Arc;
import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.hibernate.validator.runtime.ValidatorProvider;
import io.quarkus.jackson.runtime.JacksonSupport;
import io.quarkus.jackson.runtime.ObjectMapperProducer;
import io.quarkus.micrometer.runtime.export.PrometheusMeterRegistryProducer;
import io.quarkus.micrometer.runtime.export.PrometheusMeterRegistryProvider;
import io.quarkus.netty.BossEventLoopGroup;
import io.quarkus.oidc.SecurityEvent;
import io.quarkus.oidc.TenantConfigResolver;
import io.quarkus.oidc.TenantResolver;
import io.quarkus.oidc.TokenIntrospectionCache;
import io.quarkus.oidc.TokenStateManager;
import io.quarkus.oidc.UserInfoCache;
import io.quarkus.oidc.runtime.DefaultTenantConfigResolver;
import io.quarkus.oidc.runtime.DefaultTokenStateManager;
import io.quarkus.oidc.runtime.OidcAuthenticationMechanism;
import io.quarkus.oidc.runtime.OidcIdentityProvider;
import io.quarkus.oidc.runtime.TenantConfigBean;
import io.quarkus.netty.MainEventLoopGroup;
import io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver;
import io.quarkus.runtime.generated.Config;
import io.quarkus.security.identity.CurrentIdentityAssociation;
import io.quarkus.security.identity.IdentityProvider;
import io.quarkus.security.identity.IdentityProviderManager;
import io.quarkus.security.identity.SecurityIdentityAugmentor;
import io.quarkus.security.runtime.IdentityProviderManagerCreator;
import io.quarkus.security.runtime.SecurityIdentityAssociation;
import io.quarkus.security.spi.runtime.AuthorizationController;
import io.quarkus.smallrye.openapi.runtime.OpenApiDocumentService;
import io.quarkus.vertx.http.runtime.security.HttpAuthenticationMechanism;
import io.quarkus.vertx.http.runtime.security.HttpAuthenticator;
import io.quarkus.vertx.http.runtime.security.HttpAuthorizer;
import io.quarkus.vertx.http.runtime.security.HttpSecurityPolicy;
import io.quarkus.vertx.http.runtime.security.PathMatchingHttpSecurityPolicy;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest;
import io.smallrye.config.SmallRyeConfig;
import io.smallrye.health.SmallRyeHealthReporter;
import io.smallrye.health.api.AsyncHealthCheck;
import io.smallrye.health.api.Wellness;
import io.vertx.ext.web.RoutingContext;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.Dependent;
import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.Default;
import javax.enterprise.inject.Instance;
import javax.inject.Singleton;
import javax.validation.Validator;

import org.eclipse.microprofile.config.ConfigProvider;
import org.eclipse.microprofile.health.HealthCheck;
import org.eclipse.microprofile.health.Liveness;
import org.eclipse.microprofile.health.Readiness;
import org.eclipse.microprofile.health.Startup;
import org.eclipse.microprofile.openapi.OASFilter;
import org.projectnessie.quarkus.config.QuarkusServerConfig;
import org.projectnessie.quarkus.config.VersionStoreConfig;
import org.projectnessie.server.config.QuarkusNessieAuthenticationConfig;
import org.projectnessie.server.filters.AuthenticationPolicy;
import org.projectnessie.server.rest.ResteasyExceptionMapper;
import org.projectnessie.services.rest.InMemoryVersionStore;
import org.projectnessie.services.rest.RestConfigResource;
import org.projectnessie.services.rest.RestContentResource;
import org.projectnessie.services.rest.RestDiffResource;
import org.projectnessie.services.rest.RestNamespaceResource;
import org.projectnessie.services.rest.RestRefLogResource;
import org.projectnessie.services.rest.RestTreeResource;
import org.projectnessie.services.rest.RestV2ConfigResource;
import org.projectnessie.services.rest.RestV2TreeResource;
import org.projectnessie.services.restjavax.ConstraintViolationExceptionMapper;
import org.projectnessie.services.restjavax.NessieExceptionMapper;
import org.projectnessie.services.restjavax.NessieJaxRsJsonMappingExceptionMapper;
import org.projectnessie.services.restjavax.NessieJaxRsJsonParseExceptionMapper;
import org.projectnessie.services.restjavax.ValidationExceptionMapper;

/**
 * The beans of the application and the qualifiers that are looked up, as a build lists them. A
 * synthetic bean hands on the supplier that a step stored in ArcRecorder.supplierMap under its id.
 */
public class Default_ComponentsProvider implements ComponentsProvider {

    /**
     * Appended after an underscore to the ids of synthetic beans that carry only the default
     * qualifiers. Each such id must equal the key under which its supplier sits in
     * ArcRecorder.supplierMap.
     */
    private static final String NO_QUALIFIER = "97d170e1550eee4afc0af065b78cda302a97674c";

    @Override
    public Components getComponents() {
        // Beans are only registered here, not created, so listing order does not decide which
        // dependency exists first. For example, ObjectMapper's factory reads JacksonSupport and
        // HttpAuthorizer's reads HttpAuthenticator, whenever each is first needed.
        List<InjectableBean<?>> beans = new ArrayList<>();
        synthetic(beans, "io_quarkus_jackson_runtime_JacksonSupport", io.quarkus.jackson.runtime.JacksonSupport.class);
        synthetic(beans, "io_quarkus_mongodb_runtime_MongoClientSupport", io.quarkus.mongodb.runtime.MongoClientSupport.class);
        synthetic(beans, "io_quarkus_hibernate_validator_runtime_jaxrs_ResteasyConfigSupport",
                io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyConfigSupport.class);
        synthetic(beans, "io_quarkus_agroal_runtime_DataSourceSupport", io.quarkus.agroal.runtime.DataSourceSupport.class);
        synthetic(beans, "io_quarkus_datasource_runtime_DataSourcesHealthSupport",
                io.quarkus.datasource.runtime.DataSourcesHealthSupport.class);
        synthetic(beans, "software_amazon_awssdk_services_dynamodb_DynamoDbClientBuilder",
                software.amazon.awssdk.services.dynamodb.DynamoDbClientBuilder.class);
        synthetic(beans, "io_vertx_core_Vertx", io.vertx.core.Vertx.class);
        // One bean under four types, so a lookup of ManagedExecutor, ExecutorService or Executor
        // with the default qualifier reaches the same supplied executor.
        synthetic(beans, "io_smallrye_context_SmallRyeManagedExecutor", io.smallrye.context.SmallRyeManagedExecutor.class,
                org.eclipse.microprofile.context.ManagedExecutor.class, java.util.concurrent.ExecutorService.class,
                java.util.concurrent.Executor.class);
        synthetic(beans, "io_vertx_ext_web_Router", io.vertx.ext.web.Router.class);
        synthetic(beans, "io_vertx_mutiny_ext_web_Router", io.vertx.mutiny.ext.web.Router.class);
        synthetic(beans, "org_eclipse_microprofile_openapi_OASFilter", org.eclipse.microprofile.openapi.OASFilter.class);
        synthetic(beans, "io_quarkus_micrometer_runtime_binder_HttpBinderConfiguration",
                io.quarkus.micrometer.runtime.binder.HttpBinderConfiguration.class);
        synthetic(beans, "io_quarkus_oidc_runtime_TenantConfigBean", TenantConfigBean.class);
        // The one cache object stands for both TokenIntrospectionCache and UserInfoCache, which
        // the DefaultTenantConfigResolver factory below selects separately by type.
        synthetic(beans, "io_quarkus_oidc_runtime_DefaultTokenIntrospectionUserInfoCache",
                io.quarkus.oidc.runtime.DefaultTokenIntrospectionUserInfoCache.class,
                TokenIntrospectionCache.class, UserInfoCache.class);
        // The four-argument synthetic gives exactly these qualifiers and no @Default, so the
        // String[] bean is found only through @CommandLineArguments or @Any.
        synthetic(beans, "java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707",
                Set.of(CommandLineArgumentsLiteral.INSTANCE, Any.Literal.INSTANCE), String[].class);
        // The two EventLoopGroup beans share a type and differ only by MainEventLoopGroup versus
        // BossEventLoopGroup. Neither has @Default, so a lookup must name one, as the Cassandra
        // session factory does with MainEventLoopGroup.
        synthetic(beans, "io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0",
                Set.of(MainEventLoopGroup.Literal.INSTANCE, Any.Literal.INSTANCE), io.netty.channel.EventLoopGroup.class);
        synthetic(beans, "io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d",
                Set.of(BossEventLoopGroup.Literal.INSTANCE, Any.Literal.INSTANCE), io.netty.channel.EventLoopGroup.class);
        // Given DEFAULT explicitly so that a plain injection of AgroalDataSource or DataSource
        // resolves to this datasource despite the qualified id.
        synthetic(beans, "io_agroal_api_AgroalDataSource_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", DEFAULT,
                io.agroal.api.AgroalDataSource.class, javax.sql.DataSource.class);
        bean(beans, io.quarkus.opentelemetry.runtime.tracing.DelayedAttributes.class,
                context -> new io.quarkus.opentelemetry.runtime.tracing.DelayedAttributes());
        bean(beans, io.quarkus.opentelemetry.runtime.tracing.LateBoundSampler.class,
                context -> new io.quarkus.opentelemetry.runtime.tracing.LateBoundSampler());
        // The DataSourceSupport argument is the synthetic bean above, and the last argument is an
        // Instance over every AgroalPoolInterceptor with any qualifier.
        bean(beans, io.quarkus.agroal.runtime.DataSources.class, context -> new io.quarkus.agroal.runtime.DataSources(
                Config.DataSourcesBuildTimeConfig, Config.DataSourcesRuntimeConfig, Config.DataSourcesJdbcBuildTimeConfig,
                Config.DataSourcesJdbcRuntimeConfig, Config.TransactionManagerConfiguration,
                com.arjuna.ats.jta.TransactionManager.transactionManager(), null,
                new com.arjuna.ats.internal.jta.transaction.arjunacore.TransactionSynchronizationRegistryImple(),
                get(io.quarkus.agroal.runtime.DataSourceSupport.class), all(io.agroal.api.AgroalPoolInterceptor.class)));
        bean(beans, com.datastax.oss.quarkus.runtime.internal.quarkus.CassandraClientProducer.class,
                context -> new com.datastax.oss.quarkus.runtime.internal.quarkus.CassandraClientProducer());
        // The only types are SESSION_STAGE.getType() and Object, and the scope is
        // ApplicationScoped. If that type's raw class is an interface, Bean.get returns a
        // java.lang.reflect.Proxy. The session stage is then produced on the first method call
        // through it, not at injection.
        beans.add(new Bean("java_util_concurrent_CompletionStage_Bean", ApplicationScoped.class, DEFAULT,
                context -> get(com.datastax.oss.quarkus.runtime.internal.quarkus.CassandraClientProducer.class)
                        .produceQuarkusCqlSessionStage(Config.CassandraClientConfig,
                                Arc.container().instance(io.netty.channel.EventLoopGroup.class, MainEventLoopGroup.Literal.INSTANCE).get()),
                com.datastax.oss.quarkus.runtime.internal.quarkus.CassandraClientRecorder.SESSION_STAGE.getType()));
        bean(beans, org.projectnessie.server.filters.SinglePageAppRoutingFilter.class,
                context -> new org.projectnessie.server.filters.SinglePageAppRoutingFilter());
        // The application: its settings, the version store that nessie.version.store.type selects (IN_MEMORY,
        // the one type), the REST resources and providers, each made with what its constructor injects.
        for (Class<?> mapping : List.of(QuarkusServerConfig.class, VersionStoreConfig.class,
                QuarkusNessieAuthenticationConfig.class)) {
            // Each loop pass has its own mapping variable, so each lambda returns the mapping
            // object of its own class from SmallRyeConfig.
            bean(beans, mapping, context -> ConfigProvider.getConfig().unwrap(SmallRyeConfig.class).getConfigMapping(mapping));
        }
        for (Class<?> type : List.of(InMemoryVersionStore.class, RestConfigResource.class, RestV2ConfigResource.class,
                RestTreeResource.class, RestV2TreeResource.class, RestContentResource.class, RestDiffResource.class,
                RestNamespaceResource.class, RestRefLogResource.class, NessieExceptionMapper.class,
                NessieJaxRsJsonParseExceptionMapper.class, NessieJaxRsJsonMappingExceptionMapper.class,
                ValidationExceptionMapper.class, ConstraintViolationExceptionMapper.class, ResteasyExceptionMapper.class)) {
            // construct picks the constructor with the most parameters and fills each one with
            // get(parameter class). Every such parameter type therefore needs a bean in this list,
            // and generic arguments and qualifiers on the parameters are ignored.
            bean(beans, type, context -> construct(type));
        }
        bean(beans, Validator.class, context -> new ValidatorProvider().validator());
        bean(beans, ObjectMapper.class, context -> new ObjectMapperProducer().objectMapper(List.of(),
                Config.JacksonBuildTimeConfig, get(JacksonSupport.class)));
        // inject sets the field named objectMapper by reflection, and that field must be declared
        // by QuarkusObjectMapperContextResolver itself.
        bean(beans, QuarkusObjectMapperContextResolver.class,
                context -> inject(new QuarkusObjectMapperContextResolver(), "objectMapper", get(ObjectMapper.class)));
        bean(beans, OpenApiDocumentService.class,
                context -> new OpenApiDocumentService(get(OASFilter.class), ConfigProvider.getConfig()));
        // Metrics: the Prometheus registry that the root registry is given, and /q/metrics reads.
        bean(beans, PrometheusMeterRegistry.class, context -> new PrometheusMeterRegistryProducer().registry(
                new PrometheusMeterRegistryProvider().configure(Config.PrometheusRuntimeConfig), new CollectorRegistry(true),
                Optional.empty(), Clock.SYSTEM), MeterRegistry.class);
        // Health: the reporter of /q/health and the default datasource's readiness check.
        bean(beans, SmallRyeHealthReporter.class, context -> {
            // Each named field gets an Instance. The four qualified pairs select HealthCheck or
            // AsyncHealthCheck with Liveness, Readiness, Wellness or Startup, and the two all...
            // fields use all() without a qualifier, which widens to @Any. The
            // DataSourceHealthCheck bean below, qualified Readiness, therefore appears in both
            // readinessChecks and allHealthChecks.
            SmallRyeHealthReporter reporter = inject(new SmallRyeHealthReporter(),
                    "livenessChecks", all(HealthCheck.class, Liveness.Literal.INSTANCE),
                    "readinessChecks", all(HealthCheck.class, Readiness.Literal.INSTANCE),
                    "wellnessChecks", all(HealthCheck.class, Wellness.Literal.INSTANCE),
                    "startupChecks", all(HealthCheck.class, Startup.Literal.INSTANCE),
                    "allHealthChecks", all(HealthCheck.class),
                    "asyncLivenessChecks", all(AsyncHealthCheck.class, Liveness.Literal.INSTANCE),
                    "asyncReadinessChecks", all(AsyncHealthCheck.class, Readiness.Literal.INSTANCE),
                    "asyncWellnessChecks", all(AsyncHealthCheck.class, Wellness.Literal.INSTANCE),
                    "asyncStartupChecks", all(AsyncHealthCheck.class, Startup.Literal.INSTANCE),
                    "allAsyncHealthChecks", all(AsyncHealthCheck.class),
                    "beanManager", Arc.container().beanManager());
            // Called by hand only after every field is set, because the container does not run
            // lifecycle callbacks on an object the factory builds itself.
            reporter.postConstruct();
            return reporter;
        });
        // Qualified Readiness and Any but not Default, so it is reached through the Readiness
        // selection or all(HealthCheck.class), not a plain default lookup.
        beans.add(new Bean("io_quarkus_agroal_runtime_health_DataSourceHealthCheck_Bean", Singleton.class,
                Set.of(Readiness.Literal.INSTANCE, Any.Literal.INSTANCE), context -> {
                    DataSourceHealthCheck check = new DataSourceHealthCheck();
                    // init must be declared by DataSourceHealthCheck itself and take no
                    // parameters, since invoke uses getDeclaredMethod.
                    invoke(check, "init");
                    return check;
                }, DataSourceHealthCheck.class, HealthCheck.class));
        // Security: while nessie.server.authentication.enabled is false no mechanism runs (Void has no bean)
        // and every request is anonymous; while true the OIDC mechanism verifies bearer tokens with the tenant
        // that OidcBuildStep.setup made, and AuthenticationPolicy denies requests without one.
        bean(beans, IdentityProviderManager.class, context -> inject(new IdentityProviderManagerCreator(),
                "identityProviders", all(IdentityProvider.class), "augmentors", all(SecurityIdentityAugmentor.class)).ipm());
        // CurrentIdentityAssociation comes first, so it becomes the bean class. As an interface in
        // a non-singleton scope, Bean.get returns a dynamic proxy that fetches the active
        // request's association on each call.
        beans.add(new Bean("io_quarkus_security_runtime_SecurityIdentityAssociation_Bean", RequestScoped.class, DEFAULT,
                context -> inject(new SecurityIdentityAssociation(), "identityProviderManager", get(IdentityProviderManager.class)),
                CurrentIdentityAssociation.class, SecurityIdentityAssociation.class));
        // Together with AuthenticationPolicy below, this gives two HttpSecurityPolicy beans, and
        // both reach HttpAuthorizer through all(HttpSecurityPolicy.class).
        bean(beans, PathMatchingHttpSecurityPolicy.class, context -> new PathMatchingHttpSecurityPolicy(), HttpSecurityPolicy.class);
        bean(beans, AuthenticationPolicy.class, context -> construct(AuthenticationPolicy.class), HttpSecurityPolicy.class);
        // enabled() is read once, when the singleton authenticator is first created, so the choice
        // between the mechanisms and the empty Void selection holds for the life of the container.
        bean(beans, HttpAuthenticator.class, context -> new HttpAuthenticator(get(IdentityProviderManager.class),
                all(PathMatchingHttpSecurityPolicy.class), all(get(QuarkusNessieAuthenticationConfig.class).enabled()
                        ? HttpAuthenticationMechanism.class : Void.class), all(IdentityProvider.class)));
        bean(beans, DefaultTenantConfigResolver.class, context -> {
            DefaultTenantConfigResolver resolver = inject(new DefaultTenantConfigResolver(),
                    "tenantResolver", all(TenantResolver.class), "tenantConfigResolver", all(TenantConfigResolver.class),
                    "tenantConfigBean", get(TenantConfigBean.class), "tokenStateManager", all(TokenStateManager.class),
                    "tokenIntrospectionCache", all(TokenIntrospectionCache.class), "userInfoCache", all(UserInfoCache.class),
                    "securityEvent", Arc.container().beanManager().getEvent().select(SecurityEvent.class));
            // Runs after injection so that it checks the resolvers and caches set just above.
            resolver.verifyResolvers();
            return resolver;
        });
        bean(beans, OidcAuthenticationMechanism.class, context -> construct(OidcAuthenticationMechanism.class),
                HttpAuthenticationMechanism.class);
        // get returns the singleton DefaultTenantConfigResolver, the same instance whose resolvers
        // were verified in its own factory.
        bean(beans, OidcIdentityProvider.class,
                context -> inject(new OidcIdentityProvider(), "tenantResolver", get(DefaultTenantConfigResolver.class)),
                IdentityProvider.class);
        bean(beans, DefaultTokenStateManager.class, context -> new DefaultTokenStateManager(), TokenStateManager.class);
        // With explicit arguments, construct does no lookups; the four values must match the
        // widest constructor's parameters in order.
        bean(beans, HttpAuthorizer.class, context -> construct(HttpAuthorizer.class, get(HttpAuthenticator.class),
                get(IdentityProviderManager.class), new AuthorizationController(), all(HttpSecurityPolicy.class)));
        beans.add(new Bean("io_quarkus_vertx_http_runtime_CurrentVertxRequest_Bean", RequestScoped.class, DEFAULT,
                context -> new CurrentVertxRequest(), CurrentVertxRequest.class) {
            // CurrentVertxRequest is a class, not an interface, so Bean.get would skip the
            // dynamic-proxy branch and require an active request at lookup time. This override
            // instead hands out a subclass proxy that looks up the request instance on every
            // method call.
            @Override
            public Object get(CreationalContext<Object> context) {
                // A new proxy on each get, and all of them share this Bean as their context key,
                // so they reach the same per-request instance.
                return new CurrentVertxRequest_ClientProxy(this);
            }
        });
        // The qualifier set lists annotation class names. Those above that this class uses are
        // CommandLineArguments, MainEventLoopGroup and BossEventLoopGroup on beans, and Liveness,
        // Readiness, Startup and Wellness in the health selections.
        return new Components(beans, List.of(), List.of(), Map.of(), List::of, Map.of(), Set.of(
                "javax.enterprise.inject.Any", "javax.enterprise.inject.Default", "javax.inject.Named",
                "javax.enterprise.context.Initialized", "javax.enterprise.context.BeforeDestroyed",
                "javax.enterprise.context.Destroyed", "javax.enterprise.inject.Intercepted",
                "io.quarkus.micrometer.runtime.MeterFilterConstraint", "org.eclipse.microprofile.health.Liveness",
                "org.eclipse.microprofile.health.Readiness", "org.eclipse.microprofile.health.Startup",
                "io.smallrye.health.api.Wellness", "io.smallrye.health.api.HealthGroup",
                "io.smallrye.health.api.HealthGroups", "io.quarkus.netty.MainEventLoopGroup",
                "io.quarkus.netty.BossEventLoopGroup", "io.quarkus.agroal.DataSource", "io.quarkus.agroal.runtime.JdbcDriver", "io.quarkus.runtime.annotations.CommandLineArguments"));
    }

    /**
     * The qualifiers a bean gets when it declares none; every bean here carries them except the
     * four registered with explicit qualifier sets.
     */
    static final Set<Annotation> DEFAULT = Set.of(Default.Literal.INSTANCE, Any.Literal.INSTANCE);

    private static void synthetic(List<InjectableBean<?>> beans, String type, Type... types) {
        // For example, "io_vertx_core_Vertx" becomes "io_vertx_core_Vertx_" followed by
        // NO_QUALIFIER.
        synthetic(beans, type + "_" + NO_QUALIFIER, DEFAULT, types);
    }

    private static void synthetic(List<InjectableBean<?>> beans, String id, Set<Annotation> qualifiers, Type... types) {
        // The supplier is read from supplierMap when the singleton is first created, not at
        // registration, so the map may be filled after getComponents returns.
        beans.add(new Bean(id, Singleton.class, qualifiers, context -> ArcRecorder.supplierMap.get(id).get(), types));
    }

    private static void bean(List<InjectableBean<?>> beans, Class<?> type, Function<CreationalContext<Object>, Object> factory,
            Type... types) {
        // The class is appended after the given types. Types[0], which Bean uses as its bean
        // class, is therefore the first extra type when one is given, and the class itself
        // otherwise. For example, bean(beans, AuthenticationPolicy.class, f,
        // HttpSecurityPolicy.class) gives [HttpSecurityPolicy, AuthenticationPolicy].
        Type[] all = Arrays.copyOf(types, types.length + 1);
        all[types.length] = type;
        // The id is the class name with dots replaced by underscores plus "_Bean", so each class
        // may be passed to bean only once.
        beans.add(new Bean(type.getName().replace('.', '_') + "_Bean", Singleton.class, DEFAULT, factory, all));
    }

    static <T> T get(Class<T> type) {
        // Resolves by type with the default qualifier. For the singletons listed here, repeated
        // calls return the one instance their context holds.
        return Arc.container().instance(type).get();
    }

    /** The beans of a type and qualifier, by default of any qualifier. */
    @SuppressWarnings("rawtypes")
    static Instance all(Class<?> type, Annotation... qualifiers) {
        // With no qualifier given, @Any is used, so beans of the type with any qualifier are
        // included. A given qualifier replaces @Any rather than adding to it. The raw Instance
        // fits fields of any generic Instance type.
        return Arc.container().beanManager().createInstance()
                .select(type, qualifiers.length == 0 ? new Annotation[] { Any.Literal.INSTANCE } : qualifiers);
    }

    /** Calls a method without parameters that CDI would call, such as a @PostConstruct one. */
    static void invoke(Object target, String method) {
        try {
            // Only a method declared by the runtime class is found, not an inherited one.
            Method declared = target.getClass().getDeclaredMethod(method);
            declared.setAccessible(true);
            declared.invoke(target);
        } catch (ReflectiveOperationException e) {
            // An exception thrown by the method itself arrives as InvocationTargetException, a
            // ReflectiveOperationException, so it is wrapped here as well.
            throw new IllegalStateException(e);
        }
    }

    /** Sets the named fields of a bean that its class injects; the names and values alternate. */
    static <T> T inject(T target, Object... namesAndValues) {
        try {
            // Pairs are read two at a time, so the array must have even length, with a String
            // field name before each value.
            for (int i = 0; i < namesAndValues.length; i += 2) {
                // getDeclaredField sees only fields of the runtime class, so fields of a
                // superclass cannot be set this way.
                Field field = target.getClass().getDeclaredField((String) namesAndValues[i]);
                field.setAccessible(true);
                field.set(target, namesAndValues[i + 1]);
            }
            // Returns the same target so that a factory can create, fill and return it in one
            // expression.
            return target;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Calls the constructor of a bean class that CDI would call (the one with the most parameters), with
     * the given arguments or else with the bean of each parameter's type.
     */
    static Object construct(Class<?> type, Object... arguments) {
        try {
            // The widest constructor is chosen. A class with no declared constructors, such as an
            // interface, makes orElseThrow throw NoSuchElementException.
            Constructor<?> constructor = Arrays.stream(type.getDeclaredConstructors())
                    .max(Comparator.comparingInt(Constructor::getParameterCount)).orElseThrow();
            constructor.setAccessible(true);
            // Explicit arguments replace the lookup entirely; there is no mixing of given values
            // with looked-up ones.
            return constructor.newInstance(arguments.length > 0 ? arguments
                    : Arrays.stream(constructor.getParameterTypes()).map(Default_ComponentsProvider::get).toArray());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The request-scoped CurrentVertxRequest: each call goes to the instance of the active request.
     */
    static final class CurrentVertxRequest_ClientProxy extends CurrentVertxRequest {
        /**
         * The request-scoped Bean this proxy stands for; it serves as the key for the instance in
         * the request context.
         */
        private final Bean bean;

        CurrentVertxRequest_ClientProxy(Bean bean) {
            this.bean = bean;
        }

        private CurrentVertxRequest delegate() {
            // The context creates the instance through bean.create, that is new
            // CurrentVertxRequest(), only when the active request holds none yet. Otherwise it
            // returns the existing instance, so the fresh CreationalContextImpl matters only on
            // first use.
            return (CurrentVertxRequest) Arc.container().getActiveContext(RequestScoped.class)
                    .get(bean, new CreationalContextImpl<>(bean));
        }

        @Override
        public RoutingContext getCurrent() {
            // Every override repeats the lookup, so calls made during different requests reach
            // different instances.
            return delegate().getCurrent();
        }

        @Override
        public CurrentVertxRequest setCurrent(RoutingContext current) {
            return delegate().setCurrent(current);
        }

        @Override
        public CurrentVertxRequest setCurrent(RoutingContext current, Object otherHttpContextObject) {
            return delegate().setCurrent(current, otherHttpContextObject);
        }

        @Override
        public Object getOtherHttpContextObject() {
            return delegate().getOtherHttpContextObject();
        }

        @Override
        public void setOtherHttpContextObject(Object otherHttpContextObject) {
            delegate().setOtherHttpContextObject(otherHttpContextObject);
        }
    }

    static final class CommandLineArgumentsLiteral extends javax.enterprise.util.AnnotationLiteral<io.quarkus.runtime.annotations.CommandLineArguments>
            implements io.quarkus.runtime.annotations.CommandLineArguments {
        static final CommandLineArgumentsLiteral INSTANCE = new CommandLineArgumentsLiteral();
    }

    /**
     * A bean of the given types and qualifiers, made by a function; a normal or singleton scope keeps
     * one instance in its context.
     */
    static class Bean implements InjectableBean<Object> {
        final String id;
        final Class<? extends Annotation> scope;
        final Set<Annotation> qualifiers;
        final Function<CreationalContext<Object>, Object> factory;
        final Set<Type> types;
        /**
         * The first given type decides getBeanClass, and with it whether get may hand out a
         * dynamic proxy.
         */
        final Type type;

        Bean(String id, Class<? extends Annotation> scope, Set<Annotation> qualifiers,
                Function<CreationalContext<Object>, Object> factory, Type... types) {
            // At least one type is required, or types[0] throws ArrayIndexOutOfBoundsException;
            // bean() always passes at least the class.
            this.type = types[0];
            this.id = id;
            this.scope = scope;
            this.qualifiers = qualifiers;
            this.factory = factory;
            // A HashSet, so a type passed twice is kept once.
            this.types = new HashSet<>(Arrays.asList(types));
            // Object is added because every bean has Object among its types.
            this.types.add(Object.class);
        }

        @Override
        public String getIdentifier() {
            return id;
        }

        @Override
        public Class<?> getBeanClass() {
            // For a parameterized type, the raw class is used, so a type such as
            // CompletionStage<X> yields CompletionStage.
            return (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
        }

        @Override
        public Set<Type> getTypes() {
            return types;
        }

        @Override
        public Set<Annotation> getQualifiers() {
            return qualifiers;
        }

        @Override
        public Class<? extends Annotation> getScope() {
            return scope;
        }

        @Override
        public Object create(CreationalContext<Object> context) {
            // Runs the factory on every call; contexts call it once per instance they keep.
            return factory.apply(context);
        }

        @Override
        public Object get(CreationalContext<Object> context) {
            if (scope == Dependent.class) {
                // No context holds the instance, so each get builds a new one.
                return create(context);
            }
            // Covers ApplicationScoped and RequestScoped beans whose bean class is an interface.
            // Making the proxy does no context lookup, so get may be called before the scope is
            // active.
            if (scope != Singleton.class && getBeanClass().isInterface()) {
                // A client proxy: the instance is made on the first call of one of its methods.
                return Proxy.newProxyInstance(getBeanClass().getClassLoader(), new Class<?>[] { getBeanClass() },
                        (proxy, method, args) -> {
                            try {
                                // The context lookup runs on each method call, with the creational
                                // context captured when get was called.
                                return method.invoke(Arc.container().getActiveContext(scope).get(this, context), args);
                            } catch (InvocationTargetException e) {
                                // Rethrows the target's own exception, so callers see it instead
                                // of the reflective wrapper.
                                throw e.getCause();
                            }
                        });
            }
            // Used for Singleton beans and for normal-scoped beans whose bean class is a class.
            // The context calls create on the first get and returns the held instance afterwards.
            return Arc.container().getActiveContext(scope).get(this, context);
        }
    }
}
