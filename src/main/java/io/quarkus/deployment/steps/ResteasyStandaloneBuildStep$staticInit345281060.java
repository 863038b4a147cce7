/*
 * Performs RESTEasy static initialisation. deploy_0 fills a QuarkusResteasyDeployment with fixed
 * settings, eight resource class names and forty-eight provider class names, then hands it,
 * together with the path /api, to the recorder's staticInit. Unlike the boot step, it stores
 * nothing in the StartupContext; the deployment object goes straight to the recorder.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TreeMap;


public class ResteasyStandaloneBuildStep$staticInit345281060 implements StartupTask {

    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyStandaloneBuildStep.staticInit");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] inputs) {

        // Static initialisation gets no runtime HTTP configuration: the recorder is built around a
        // RuntimeValue created without a value.
        RuntimeValue emptyValue = new RuntimeValue();
        ResteasyStandaloneRecorder recorder = new ResteasyStandaloneRecorder(emptyValue);
        QuarkusResteasyDeployment deployment = new QuarkusResteasyDeployment();
        // Each collection setter gets its own new HashMap, ArrayList or TreeMap, so no two
        // properties share a collection instance. Those not filled below have no entries when
        // staticInit runs.
        deployment.setLanguageExtensions(new HashMap());
        deployment.setResourceClasses(new ArrayList());
        deployment.setConstructedDefaultContextObjects(new HashMap());
        deployment.setWiderRequestMatching(false);
        deployment.setDefaultContextObjects(new HashMap());
        deployment.setDeploymentSensitiveFactoryEnabled(false);
        // Built-in registration is off. The provider list below names standard RESTEasy readers
        // and writers itself, such as StringTextStar, ByteArrayProvider and InputStreamProvider.
        deployment.setRegisterBuiltin(false);
        deployment.setResourceFactories(new ArrayList());
        deployment.setUseContainerFormParams(false);
        // The capacity 8 equals the number of names added, so the list never grows. When adding a
        // resource class, add its line here and raise the capacity to keep that true. Classes are
        // named by string and are not loaded by this method.
        ArrayList resourceClasses = new ArrayList(8);
        resourceClasses.add("org.projectnessie.services.rest.RestRefLogResource");
        resourceClasses.add("org.projectnessie.services.rest.RestV2TreeResource");
        resourceClasses.add("org.projectnessie.services.rest.RestNamespaceResource");
        resourceClasses.add("org.projectnessie.services.rest.RestDiffResource");
        resourceClasses.add("org.projectnessie.services.rest.RestTreeResource");
        resourceClasses.add("org.projectnessie.services.rest.RestContentResource");
        resourceClasses.add("org.projectnessie.services.rest.RestConfigResource");
        resourceClasses.add("org.projectnessie.services.rest.RestV2ConfigResource");
        // The names go only into the scanned list; the actual resource classes and the resources
        // are left as empty lists.
        deployment.setScannedResourceClasses(resourceClasses);
        deployment.setActualResourceClasses(new ArrayList());
        deployment.setJndiResources(new ArrayList());
        // The async job service gets a result limit of 100, a pool size of 100 and a base path
        // here, and a maximum wait further down. setAsyncJobServiceEnabled(false) turns the
        // service off all the same.
        deployment.setAsyncJobServiceMaxJobResults(100);
        deployment.setAsyncJobServiceThreadPoolSize(100);
        deployment.setAsyncJobServiceBasePath("/asynch/jobs");
        deployment.setScannedResourceClassesWithBuilder(new HashMap());
        deployment.setAsyncJobServiceEnabled(false);
        // Of all the boolean settings in this method, only addCharset is true. Wider request
        // matching, the deployment-sensitive factory, built-in registration, container form
        // params, the async job service and security are all false.
        deployment.setAddCharset(true);
        // The capacity 48 matches the 48 names added below, and the list keeps them in insertion
        // order. They cover exception mappers, GZIP and content-encoding interceptors, Jackson and
        // Vert.x JSON readers and writers, parameter converters, and security, tracing and metrics
        // filters.
        ArrayList providerClasses = new ArrayList(48);
        providerClasses.add("org.jboss.resteasy.plugins.interceptors.GZIPDecodingInterceptor");
        providerClasses.add("io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyViolationExceptionMapper");
        providerClasses.add("org.projectnessie.services.restjavax.NessieExceptionMapper");
        providerClasses.add("org.jboss.resteasy.plugins.interceptors.AcceptEncodingGZIPFilter");
        providerClasses.add("io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver");
        providerClasses.add("io.quarkus.resteasy.runtime.vertx.JsonObjectWriter");
        providerClasses.add("org.jboss.resteasy.plugins.providers.ReactiveStreamProvider");
        providerClasses.add("org.jboss.resteasy.plugins.interceptors.CacheControlFeature");
        providerClasses.add("org.jboss.resteasy.plugins.interceptors.ServerContentEncodingAnnotationFeature");
        providerClasses.add("org.projectnessie.services.restjavax.NessieJaxRsJsonParseExceptionMapper");
        providerClasses.add("org.projectnessie.services.restjavax.ValidationExceptionMapper");
        providerClasses.add("org.jboss.resteasy.plugins.providers.CompletionStageProvider");
        providerClasses.add("org.jboss.resteasy.plugins.interceptors.ClientContentEncodingAnnotationFeature");
        providerClasses.add("org.jboss.resteasy.plugins.interceptors.GZIPEncodingInterceptor");
        providerClasses.add("io.quarkus.resteasy.runtime.AuthenticationCompletionExceptionMapper");
        providerClasses.add("io.quarkus.opentelemetry.runtime.tracing.intrumentation.resteasy.OpenTelemetryClassicServerFilter");
        providerClasses.add("org.jboss.resteasy.plugins.providers.jackson.ResteasyJackson2Provider");
        providerClasses.add("io.quarkus.micrometer.runtime.binder.RestClientMetricsFilter");
        providerClasses.add("org.projectnessie.services.restjavax.NamespaceParamConverterProvider");
        providerClasses.add("org.jboss.resteasy.plugins.providers.jackson.UnrecognizedPropertyExceptionHandler");
        providerClasses.add("io.quarkus.resteasy.common.runtime.jackson.QuarkusJacksonSerializer");
        providerClasses.add("io.quarkus.resteasy.runtime.vertx.JsonArrayReader");
        providerClasses.add("io.quarkus.resteasy.runtime.vertx.JsonObjectReader");
        providerClasses.add("org.jboss.resteasy.plugins.providers.FileProvider");
        providerClasses.add("io.quarkus.resteasy.runtime.ForbiddenExceptionMapper");
        providerClasses.add("org.projectnessie.services.restjavax.ConstraintViolationExceptionMapper");
        providerClasses.add("io.quarkus.resteasy.runtime.CompositeExceptionMapper");
        providerClasses.add("org.jboss.resteasy.plugins.interceptors.MessageSanitizerContainerResponseFilter");
        providerClasses.add("org.jboss.resteasy.plugins.providers.jackson.PatchMethodFilter");
        providerClasses.add("org.projectnessie.services.restjavax.ReferenceTypeParamConverterProvider");
        providerClasses.add("io.quarkus.resteasy.runtime.AuthenticationRedirectExceptionMapper");
        providerClasses.add("org.jboss.resteasy.plugins.providers.MultiValuedParamConverterProvider");
        providerClasses.add("org.jboss.resteasy.plugins.providers.ByteArrayProvider");
        providerClasses.add("io.quarkus.resteasy.runtime.SecurityContextFilter");
        providerClasses.add("org.jboss.resteasy.plugins.providers.StringTextStar");
        providerClasses.add("io.quarkus.resteasy.runtime.vertx.JsonArrayWriter");
        providerClasses.add("io.quarkus.resteasy.runtime.UnauthorizedExceptionMapper");
        providerClasses.add("io.quarkus.resteasy.runtime.AuthenticationFailedExceptionMapper");
        providerClasses.add("org.projectnessie.services.restjavax.ContentKeyParamConverterProvider");
        providerClasses.add("org.jboss.resteasy.plugins.providers.StreamingOutputProvider");
        providerClasses.add("org.jboss.resteasy.plugins.providers.ReaderProvider");
        providerClasses.add("org.jboss.resteasy.plugins.providers.sse.SseEventSinkInterceptor");
        providerClasses.add("org.jboss.resteasy.plugins.providers.DataSourceProvider");
        providerClasses.add("org.projectnessie.services.restjavax.NessieJaxRsJsonMappingExceptionMapper");
        providerClasses.add("org.projectnessie.server.rest.ResteasyExceptionMapper");
        providerClasses.add("org.jboss.resteasy.plugins.providers.AsyncStreamingOutputProvider");
        providerClasses.add("org.jboss.resteasy.plugins.providers.FileRangeWriter");
        providerClasses.add("org.jboss.resteasy.plugins.providers.InputStreamProvider");
        deployment.setProviderClasses(providerClasses);
        // Like the resource and provider lists, the injector factory is given only as a class
        // name.
        deployment.setInjectorFactoryClass("io.quarkus.resteasy.common.runtime.QuarkusInjectorFactory");
        deployment.setResources(new ArrayList());
        deployment.setAsyncJobServiceMaxWait(300000L);
        deployment.setMediaTypeMappings(new HashMap());
        deployment.setJndiComponentResources(new ArrayList());
        deployment.setUnwrappedExceptions(new ArrayList());
        deployment.setActualProviderClasses(new ArrayList());
        deployment.setScannedProviderClasses(new ArrayList());
        deployment.setScannedJndiComponentResources(new ArrayList());
        deployment.setSecurityEnabled(false);
        deployment.setProperties(new TreeMap());
        deployment.setProviders(new ArrayList());
        // Nothing is set on the deployment after this call; staticInit is the only place the
        // filled object leaves this method.
        recorder.staticInit(deployment, "/api");

    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
