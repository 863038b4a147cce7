/*
 * Supplies a fixed set of Quarkus configuration values as a config source, built once when the
 * class is initialized. The static block fills a HashMap with key/value strings and stores it in
 * the shared properties field. Every constructor call passes that same map to
 * DefaultsConfigSource, together with the name "BuildTime RunTime Fixed" and Integer.MAX_VALUE.
 * All values are kept as strings, so converting them to booleans, durations or lists happens when
 * the configuration is read.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.DefaultsConfigSource;

import java.util.HashMap;
import java.util.Map;

public final class BuildTimeRunTimeFixedConfigSource extends DefaultsConfigSource {
    /**
     * Static and package-private, so the whole class shares one map. It is assigned only at the
     * end of the static block, after every entry has been added.
     */
    static final Map properties;

    static {
        // HashMap keeps no insertion order, so the order of the put calls below does not affect
        // lookups. A repeated key would replace the earlier value.
        Map<String, String> aMap = new HashMap<>();
        aMap.put("quarkus.application.name", "Nessie");
        aMap.put("quarkus.application.ui-header", "{applicationName} (powered by Quarkus)");
        aMap.put("quarkus.application.version", "0.60.1");
        aMap.put("quarkus.aws.devservices.localstack.image-name", "localstack/localstack");
        aMap.put("quarkus.aws.devservices.moto.image-name", "motoserver/moto");
        // Entries with a literal "*" segment are distinct keys from the datasource keys without it
        // further down. Both sets carry the same values: health-exclude false, jdbc true, tracing
        // false and transactions enabled.
        aMap.put("quarkus.datasource.*.health-exclude", "false");
        aMap.put("quarkus.datasource.*.jdbc", "true");
        aMap.put("quarkus.datasource.*.jdbc.tracing", "false");
        aMap.put("quarkus.datasource.*.jdbc.transactions", "enabled");
        aMap.put("quarkus.datasource.db-kind", "postgresql");
        aMap.put("quarkus.datasource.devservices.enabled", "false");
        aMap.put("quarkus.datasource.health-exclude", "false");
        aMap.put("quarkus.datasource.health.enabled", "true");
        aMap.put("quarkus.datasource.jdbc", "true");
        aMap.put("quarkus.datasource.jdbc.tracing", "false");
        aMap.put("quarkus.datasource.jdbc.transactions", "enabled");
        aMap.put("quarkus.datasource.metrics.enabled", "false");
        aMap.put("quarkus.default-locale", "en-");
        aMap.put("quarkus.dynamodb.devservices.enabled", "false");
        aMap.put("quarkus.dynamodb.devservices.service-name", "localstack");
        aMap.put("quarkus.dynamodb.devservices.shared", "false");
        aMap.put("quarkus.dynamodb.sync-client.type", "url");
        aMap.put("quarkus.hibernate-validator.fail-fast", "false");
        aMap.put("quarkus.hibernate-validator.method-validation.allow-multiple-cascaded-validation-on-return-values", "false");
        aMap.put("quarkus.hibernate-validator.method-validation.allow-overriding-parameter-constraints", "false");
        aMap.put("quarkus.hibernate-validator.method-validation.allow-parameter-constraints-on-parallel-methods", "false");
        aMap.put("quarkus.http.auth.basic", "false");
        aMap.put("quarkus.http.auth.form.cookie-name", "quarkus-credential");
        aMap.put("quarkus.http.auth.form.cookie-path", "/");
        aMap.put("quarkus.http.auth.form.cookie-same-site", "strict");
        aMap.put("quarkus.http.auth.form.enabled", "false");
        aMap.put("quarkus.http.auth.form.error-page", "/error.html");
        aMap.put("quarkus.http.auth.form.http-only-cookie", "false");
        aMap.put("quarkus.http.auth.form.landing-page", "/index.html");
        aMap.put("quarkus.http.auth.form.location-cookie", "quarkus-redirect-location");
        aMap.put("quarkus.http.auth.form.login-page", "/login.html");
        // Durations here use ISO-8601 form: PT1M is one minute, and PT30M further down is thirty
        // minutes.
        aMap.put("quarkus.http.auth.form.new-cookie-interval", "PT1M");
        aMap.put("quarkus.http.auth.form.password-parameter", "j_password");
        aMap.put("quarkus.http.auth.form.post-location", "/j_security_check");
        aMap.put("quarkus.http.auth.form.redirect-after-login", "true");
        aMap.put("quarkus.http.auth.form.timeout", "PT30M");
        aMap.put("quarkus.http.auth.form.username-parameter", "j_username");
        aMap.put("quarkus.http.auth.proactive", "true");
        // The value is a single comma-separated string holding six media types, which a list-typed
        // reader would split at the commas.
        aMap.put("quarkus.http.compress-media-types", "text/html,text/plain,text/xml,text/css,text/javascript,application/javascript");
        aMap.put("quarkus.http.enable-compression", "true");
        aMap.put("quarkus.http.enable-decompression", "true");
        aMap.put("quarkus.http.non-application-root-path", "q");
        aMap.put("quarkus.http.root-path", "/");
        aMap.put("quarkus.http.ssl.client-auth", "NONE");
        // Shorthand durations such as "30s" and "2s" sit beside ISO-8601 ones in this map, and
        // both kinds are stored as plain strings.
        aMap.put("quarkus.http.test-timeout", "30s");
        aMap.put("quarkus.http.virtual", "false");
        aMap.put("quarkus.jackson.accept-case-insensitive-enums", "false");
        aMap.put("quarkus.jackson.fail-on-empty-beans", "true");
        aMap.put("quarkus.jackson.fail-on-unknown-properties", "false");
        aMap.put("quarkus.jackson.timezone", "UTC");
        aMap.put("quarkus.jackson.write-dates-as-timestamps", "false");
        aMap.put("quarkus.jackson.write-durations-as-timestamps", "true");
        aMap.put("quarkus.live-reload.connect-timeout", "30s");
        aMap.put("quarkus.live-reload.instrumentation", "false");
        aMap.put("quarkus.live-reload.retry-interval", "2s");
        aMap.put("quarkus.live-reload.retry-max-attempts", "10");
        aMap.put("quarkus.locales", "en-");
        aMap.put("quarkus.log.category.*.min-level", "inherit");
        aMap.put("quarkus.log.metrics.enabled", "false");
        aMap.put("quarkus.log.min-level", "DEBUG");
        aMap.put("quarkus.micrometer.binder-enabled-default", "true");
        aMap.put("quarkus.micrometer.binder.jvm", "true");
        aMap.put("quarkus.micrometer.enabled", "true");
        aMap.put("quarkus.micrometer.export.json.buffer-length", "3");
        aMap.put("quarkus.micrometer.export.json.enabled", "false");
        // P3D is an ISO-8601 duration of three days.
        aMap.put("quarkus.micrometer.export.json.expiry", "P3D");
        aMap.put("quarkus.micrometer.export.json.path", "metrics");
        aMap.put("quarkus.micrometer.export.prometheus.default-registry", "true");
        aMap.put("quarkus.micrometer.export.prometheus.enabled", "true");
        aMap.put("quarkus.micrometer.export.prometheus.path", "metrics");
        aMap.put("quarkus.micrometer.registry-enabled-default", "true");
        aMap.put("quarkus.opentelemetry.tracer.exporter.otlp.enabled", "true");
        aMap.put("quarkus.security.deny-unannotated-members", "false");
        aMap.put("quarkus.security.jaxrs.deny-unannotated-endpoints", "false");
        aMap.put("quarkus.security.users.embedded.enabled", "false");
        aMap.put("quarkus.security.users.embedded.realm-name", "Quarkus");
        aMap.put("quarkus.security.users.file.enabled", "false");
        aMap.put("quarkus.security.users.file.plain-text", "false");
        aMap.put("quarkus.security.users.file.realm-name", "Quarkus");
        aMap.put("quarkus.security.users.file.roles", "roles.properties");
        aMap.put("quarkus.security.users.file.users", "users.properties");
        aMap.put("quarkus.tls.trust-all", "false");
        // The map is published only after all puts, so once class initialization finishes the
        // field is never seen partly filled.
        properties = aMap;
    }

    public BuildTimeRunTimeFixedConfigSource() {
        // Integer.MAX_VALUE, the largest int, is passed as the ordinal. Under MicroProfile Config
        // ordering a higher ordinal wins, so these values outrank any source with a smaller
        // ordinal.
        super(properties, "BuildTime RunTime Fixed", Integer.MAX_VALUE);
    }
}
