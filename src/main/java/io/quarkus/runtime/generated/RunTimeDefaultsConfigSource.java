/*
 * Holds default values for run-time settings in a config source with a very low ordinal, covering
 * HTTP, logging, storage and server options. The static block fills one shared HashMap, and each
 * instance hands that map to DefaultsConfigSource under the name "RunTime Defaults". Keys and
 * values use Quarkus config syntax, such as quoted segments, %profile prefixes and ${...}
 * expressions, kept here as raw strings for the config system to interpret when it reads them.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.DefaultsConfigSource;

import java.util.HashMap;
import java.util.Map;

public final class RunTimeDefaultsConfigSource extends DefaultsConfigSource {
    /**
     * Shared by every instance and set once, at the end of the static block.
     */
    static final Map properties;

    static {
        Map<String, String> aMap = new HashMap<>();
        aMap.put("quarkus.http.access-log.enabled", "true");
        aMap.put("quarkus.log.sentry.level", "ERROR");
        aMap.put("quarkus.log.console.darken", "0");
        // Double quotes keep a dotted logger name such as org.jboss.resteasy.resteasy_jaxrs.i18n
        // as one key segment instead of splitting it at each dot.
        aMap.put("quarkus.log.filter.\"org.jboss.resteasy.resteasy_jaxrs.i18n\".if-starts-with", "RESTEASY002225");
        aMap.put("quarkus.log.filter.\"io.smallrye.openapi.api.OpenApiDocument\".if-starts-with", "OpenAPI document initialized:");
        aMap.put("quarkus.log.console.level", "INFO");
        aMap.put("quarkus.log.filter.\"io.netty.resolver.HostsFileParser\".if-starts-with", "Failed to load and parse hosts file");
        aMap.put("quarkus.cassandra.keyspace", "nessie");
        aMap.put("nessie.server.authentication.enabled", "false");
        aMap.put("quarkus.log.category.\"io.netty\".level", "WARN");
        // The %test. prefix scopes this entry to the test profile, so it applies only while that
        // profile is active. The quarkus.profile entry in this map names prod.
        aMap.put("%test.quarkus.devservices.enabled", "false");
        aMap.put("quarkus.log.category.\"io.vertx.core.impl.ContextImpl\".level", "ERROR");
        aMap.put("mp.openapi.extensions.smallrye.operationIdStrategy", "METHOD");
        aMap.put("quarkus.http.test-port", "0");
        aMap.put("quarkus.log.filter.\"io.netty.resolver.dns.DnsServerAddressStreamProviders\".target-level", "WARN");
        aMap.put("quarkus.log.filter.\"io.vertx.core.impl.ContextImpl\".if-starts-with", "You have disabled TCCL checks");
        // The if-starts-with value holds two message prefixes, separated by a comma.
        aMap.put("quarkus.log.filter.\"com.arjuna.ats.jbossatx\".if-starts-with", "ARJUNA032010:,ARJUNA032013:");
        aMap.put("io.smallrye.health.delayChecksInitializations", "true");
        aMap.put("quarkus.dynamodb.aws.region", "us-west-2");
        aMap.put("quarkus.http.body.handle-file-uploads", "false");
        aMap.put("quarkus.log.category.\"io.vertx.core.http.impl.Http1xServerRequest\".level", "OFF");
        aMap.put("quarkus.log.filter.\"io.netty.resolver.dns.DnsServerAddressStreamProviders\".if-starts-with", "Can not find io.netty.resolver.dns.macos.MacOSDnsServerAddressStreamProvider in the classpath");
        aMap.put("nessie.server.authentication.anonymous-paths", "/q/health/live,/q/health/live/,/q/health/ready,/q/health/ready/");
        aMap.put("quarkus.dynamodb.aws.credentials.type", "DEFAULT");
        aMap.put("quarkus.log.file.format", "%d{yyyy-MM-dd HH:mm:ss,SSS} %h %N[%i] %-5p [%X{traceId},%X{spanId},%X{sampled}] [%c{3.}] (%t) %s%e%n");
        aMap.put("quarkus.swagger-ui.enable", "true");
        aMap.put("nessie.server.send-stacktrace-to-client", "false");
        // ${HTTP_ACCESS_LOG_LEVEL:INFO} is an expression. It takes the value of
        // HTTP_ACCESS_LOG_LEVEL when that is set and falls back to INFO otherwise.
        aMap.put("quarkus.log.category.\"io.quarkus.http.access-log\".level", "${HTTP_ACCESS_LOG_LEVEL:INFO}");
        aMap.put("quarkus.log.filter.\"org.hibernate.validator.internal.util.Version\".if-starts-with", "HV000001:");
        aMap.put("quarkus.log.sentry.in-app-packages", "org.projectnessie");
        aMap.put("quarkus.profile", "prod");
        aMap.put("nessie.server.default-branch", "main");
        aMap.put("quarkus.log.filter.\"io.netty.util.internal.PlatformDependent0\".target-level", "TRACE");
        aMap.put("nessie.version.store.type", "IN_MEMORY");
        aMap.put("quarkus.log.level", "INFO");
        aMap.put("nessie.version.store.persist.cache-capacity-mb", "64");
        aMap.put("quarkus.mongodb.database", "nessie");
        aMap.put("quarkus.log.filter.\"io.netty.util.internal.PlatformDependent0\".if-starts-with", "direct buffer constructor,jdk.internal.misc.Unsafe,sun.misc.Unsafe");
        aMap.put("quarkus.log.filter.\"org.jboss.threads\".if-starts-with", "JBoss Threads version");
        aMap.put("%test.quarkus.micrometer.binder.jvm", "false");
        aMap.put("quarkus.log.file.level", "INFO");
        aMap.put("quarkus.oidc.auth-server-url", "http://127.255.0.0:0/auth/realms/unset/");
        aMap.put("quarkus.micrometer.binder.http-server.match-patterns", "/api/v2/trees/.*/contents/.*=/api/v2/trees/{ref}/contents/{key},/api/v2/trees/.*/contents=/api/v2/trees/{ref}/contents,/api/v2/trees/.*/entries=/api/v2/trees/{ref}/entries,/api/v2/trees/.*/diff/.*=/api/v2/trees/{from-ref}/diff/{to-ref},/api/v2/trees/.*/history=/api/v2/trees/{ref}/history,/api/v2/trees/.*/history/commit=/api/v2/trees/{ref}/history/commit,/api/v2/trees/.*/history/merge=/api/v2/trees/{ref}/history/merge,/api/v2/trees/.*/history/transplant=/api/v2/trees/{ref}/history/transplant,/api/v2/trees/.*=/api/v2/trees/{ref},/api/v1/diffs/.*=/api/v1/diffs/{diff_params},/api/v1/trees/branch/.*/commit=/api/v1/trees/branch/{branchName}/commit,/api/v1/trees/branch/.*/transplant=/api/v1/trees/branch/{branchName}/transplant, /api/v1/trees/branch/.*/merge=/api/v1/trees/branch/{branchName}/merge, /api/v1/trees/branch/.*=/api/v1/trees/branch/{ref},/api/v1/trees/tree/.*/entries=/api/v1/trees/tree/{ref}/entries,/api/v1/trees/tree/.*/log=/api/v1/trees/tree/{ref}/log, /api/v1/trees/tree/.*=/api/v1/trees/tree/{ref}, /api/v1/trees/.*/.*=/api/v1/trees/{referenceType}/{ref}, /api/v1/namespaces/namespace/.*/.*=/api/v1/namespaces/namespace/{ref}/{name}, /api/v1/namespaces/.*=/api/v1/namespaces/{ref}, /contents/.*=/contents/{key}");
        aMap.put("quarkus.http.port", "19120");
        aMap.put("quarkus.log.sentry", "false");
        properties = aMap;
    }

    public RunTimeDefaultsConfigSource() {
        // -2147483548 is Integer.MIN_VALUE + 100 and is passed as the ordinal. Any source with a
        // higher ordinal overrides these defaults, while this source still sits 100 above the
        // lowest possible value.
        super(properties, "RunTime Defaults", -2147483548);
    }
}
