/*
 * Maps configuration properties onto config-root objects by reflection. root looks up a type's key
 * prefix and passes it to group, which builds an instance and fills each field through value.
 * value picks a shape (map, nested group, optional group, optional, list or set, or scalar),
 * recurses into maps and groups, and falls back to the annotated default, with its ${...}
 * expressions expanded, when a property is missing or empty. ROOTS supplies the prefixes and, at a
 * shared prefix, the names that a parent map must skip.
 */
package io.quarkus.runtime.generated;

import com.datastax.oss.quarkus.runtime.api.config.CassandraClientConfig;
import io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig;
import io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig;
import io.quarkus.amazon.dynamodb.runtime.DynamodbConfig;
import io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig;
import io.quarkus.datasource.runtime.DataSourcesRuntimeConfig;
import io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig;
import io.quarkus.jackson.runtime.JacksonBuildTimeConfig;
import io.quarkus.logging.sentry.SentryConfig;
import io.quarkus.micrometer.runtime.config.MicrometerConfig;
import io.quarkus.micrometer.runtime.config.runtime.HttpClientConfig;
import io.quarkus.micrometer.runtime.config.runtime.HttpServerConfig;
import io.quarkus.micrometer.runtime.config.runtime.PrometheusRuntimeConfig;
import io.quarkus.micrometer.runtime.config.runtime.VertxConfig;
import io.quarkus.mongodb.runtime.MongodbConfig;
import io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration;
import io.quarkus.oidc.runtime.OidcConfig;
import io.quarkus.opentelemetry.runtime.config.TracerRuntimeConfig;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.LocalesBuildTimeConfig;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.TlsConfig;
import io.quarkus.runtime.annotations.ConfigGroup;
import io.quarkus.runtime.annotations.ConfigItem;
import io.quarkus.runtime.annotations.ConvertWith;
import io.quarkus.runtime.configuration.ConfigBuilder;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig;
import io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.HttpHostConfigSource;
import io.smallrye.config.SmallRyeConfig;
import io.smallrye.config.SmallRyeConfigBuilder;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.OptionalDouble;
import java.util.OptionalInt;
import java.util.OptionalLong;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.microprofile.config.spi.ConfigProviderResolver;
import org.eclipse.microprofile.config.spi.Converter;

/**
 * Holds the config roots that the steps read. The build-time fixed roots are read during static
 * init ({@link #ensureInitialized()}), the runtime roots when the application starts
 * ({@link #readConfig()}), each field by field from the installed SmallRyeConfig.
 */
public final class Config {
    /**
     * Each field stays null until its reading method runs: ensureInitialized sets ten of them and
     * readConfig the other twenty-one. A step that reads a runtime root before readConfig gets
     * null.
     */
    public static DataSourcesBuildTimeConfig DataSourcesBuildTimeConfig;
    public static DataSourcesRuntimeConfig DataSourcesRuntimeConfig;
    public static DynamodbConfig DynamodbConfig;
    public static HttpBuildTimeConfig HttpBuildTimeConfig;
    public static HttpClientConfig HttpClientConfig;
    public static HttpServerConfig HttpServerConfig;
    public static VertxConfig VertxConfig;
    public static HttpConfiguration HttpConfiguration_2;
    public static LiveReloadConfig LiveReloadConfig_2;
    public static MicrometerConfig MicrometerConfig;
    public static MongodbConfig MongodbConfig;
    public static OidcConfig OidcConfig;
    public static OpenApiRuntimeConfig OpenApiRuntimeConfig;
    public static SentryConfig SentryConfig_2;
    public static ShutdownConfig ShutdownConfig;
    public static TlsConfig TlsConfig;
    public static TracerRuntimeConfig TracerRuntimeConfig;
    public static VertxConfiguration VertxConfiguration;
    public static ThreadPoolConfig ThreadPoolConfig;
    public static SwaggerUiRuntimeConfig SwaggerUiRuntimeConfig;
    public static LocalesBuildTimeConfig LocalesBuildTimeConfig;
    public static HibernateValidatorBuildTimeConfig HibernateValidatorBuildTimeConfig;
    public static LogConfig LogConfig;
    public static LogBuildTimeConfig LogBuildTimeConfig;
    public static ConsoleRuntimeConfig ConsoleRuntimeConfig;
    public static DataSourcesJdbcBuildTimeConfig DataSourcesJdbcBuildTimeConfig;
    public static DataSourcesJdbcRuntimeConfig DataSourcesJdbcRuntimeConfig;
    public static TransactionManagerConfiguration TransactionManagerConfiguration;
    public static CassandraClientConfig CassandraClientConfig;
    public static PrometheusRuntimeConfig PrometheusRuntimeConfig;
    public static JacksonBuildTimeConfig JacksonBuildTimeConfig;

    /**
     * Every root with its key prefix. Roots that share a prefix also share the names below it, so a
     * map of named entries at that prefix (such as the named datasources) skips the names of all of
     * them.
     */
    private static final Map<Class<?>, String> ROOTS = new HashMap<>();

    static {
        // Four roots share quarkus.datasource, two share quarkus.http and two share quarkus.log.
        // LocalesBuildTimeConfig sits at the bare quarkus prefix, so its items are read as
        // quarkus.<name>.
        ROOTS.put(DataSourcesBuildTimeConfig.class, "quarkus.datasource");
        ROOTS.put(DataSourcesRuntimeConfig.class, "quarkus.datasource");
        ROOTS.put(DynamodbConfig.class, "quarkus.dynamodb");
        ROOTS.put(HttpBuildTimeConfig.class, "quarkus.http");
        ROOTS.put(HttpClientConfig.class, "quarkus.micrometer.binder.http-client");
        ROOTS.put(HttpServerConfig.class, "quarkus.micrometer.binder.http-server");
        ROOTS.put(VertxConfig.class, "quarkus.micrometer.binder.vertx");
        ROOTS.put(HttpConfiguration.class, "quarkus.http");
        ROOTS.put(LiveReloadConfig.class, "quarkus.live-reload");
        ROOTS.put(MicrometerConfig.class, "quarkus.micrometer");
        ROOTS.put(MongodbConfig.class, "quarkus.mongodb");
        ROOTS.put(OidcConfig.class, "quarkus.oidc");
        ROOTS.put(OpenApiRuntimeConfig.class, "quarkus.smallrye-openapi");
        ROOTS.put(SentryConfig.class, "quarkus.log.sentry");
        ROOTS.put(ShutdownConfig.class, "quarkus.shutdown");
        ROOTS.put(TlsConfig.class, "quarkus.tls");
        ROOTS.put(TracerRuntimeConfig.class, "quarkus.opentelemetry.tracer");
        ROOTS.put(VertxConfiguration.class, "quarkus.vertx");
        ROOTS.put(ThreadPoolConfig.class, "quarkus.thread-pool");
        ROOTS.put(SwaggerUiRuntimeConfig.class, "quarkus.swagger-ui");
        ROOTS.put(LocalesBuildTimeConfig.class, "quarkus");
        ROOTS.put(HibernateValidatorBuildTimeConfig.class, "quarkus.hibernate-validator");
        ROOTS.put(LogConfig.class, "quarkus.log");
        ROOTS.put(LogBuildTimeConfig.class, "quarkus.log");
        ROOTS.put(ConsoleRuntimeConfig.class, "quarkus.console");
        ROOTS.put(DataSourcesJdbcBuildTimeConfig.class, "quarkus.datasource");
        ROOTS.put(DataSourcesJdbcRuntimeConfig.class, "quarkus.datasource");
        ROOTS.put(TransactionManagerConfiguration.class, "quarkus.transaction-manager");
        ROOTS.put(CassandraClientConfig.class, "quarkus.cassandra");
        ROOTS.put(PrometheusRuntimeConfig.class, "quarkus.micrometer.export.prometheus");
        ROOTS.put(JacksonBuildTimeConfig.class, "quarkus.jackson");
    }

    /**
     * Matches ${name} or ${name:default}. Group 1 is the name, up to the first colon or closing
     * brace, and group 2 is the default, absent when there is no colon; for ${HOME:/tmp} they are
     * HOME and /tmp. It is initialised after the static block above, so that block must not call
     * expand.
     */
    private static final Pattern EXPRESSION = Pattern.compile("\\$\\{([^}:]+)(?::([^}]*))?}");

    private Config() {
    }

    /**
     * Static init: installs the static-init config and reads the build-time fixed roots.
     */
    public static void ensureInitialized() {
        // The static-init config is installed globally before its roots are read. readConfig later
        // installs the runtime config in its place.
        SmallRyeConfig config = install(new StaticInitMappingsConfigBuilder());
        DataSourcesBuildTimeConfig = root(config, DataSourcesBuildTimeConfig.class);
        HttpBuildTimeConfig = root(config, HttpBuildTimeConfig.class);
        LiveReloadConfig_2 = root(config, LiveReloadConfig.class);
        MicrometerConfig = root(config, MicrometerConfig.class);
        TlsConfig = root(config, TlsConfig.class);
        LocalesBuildTimeConfig = root(config, LocalesBuildTimeConfig.class);
        HibernateValidatorBuildTimeConfig = root(config, HibernateValidatorBuildTimeConfig.class);
        LogBuildTimeConfig = root(config, LogBuildTimeConfig.class);
        DataSourcesJdbcBuildTimeConfig = root(config, DataSourcesJdbcBuildTimeConfig.class);
        JacksonBuildTimeConfig = root(config, JacksonBuildTimeConfig.class);
    }

    /**
     * Runtime init: installs the runtime config and reads the runtime roots.
     */
    public static void readConfig() {
        // Runs on doStart, after static init. The build-time roots from ensureInitialized keep
        // their values, and only these roots are read from the new config.
        SmallRyeConfig config = install(new RunTimeMappingsConfigBuilder());
        DataSourcesRuntimeConfig = root(config, DataSourcesRuntimeConfig.class);
        DynamodbConfig = root(config, DynamodbConfig.class);
        HttpClientConfig = root(config, HttpClientConfig.class);
        HttpServerConfig = root(config, HttpServerConfig.class);
        VertxConfig = root(config, VertxConfig.class);
        HttpConfiguration_2 = root(config, HttpConfiguration.class);
        MongodbConfig = root(config, MongodbConfig.class);
        OidcConfig = root(config, OidcConfig.class);
        OpenApiRuntimeConfig = root(config, OpenApiRuntimeConfig.class);
        SentryConfig_2 = root(config, SentryConfig.class);
        ShutdownConfig = root(config, ShutdownConfig.class);
        TracerRuntimeConfig = root(config, TracerRuntimeConfig.class);
        VertxConfiguration = root(config, VertxConfiguration.class);
        ThreadPoolConfig = root(config, ThreadPoolConfig.class);
        SwaggerUiRuntimeConfig = root(config, SwaggerUiRuntimeConfig.class);
        LogConfig = root(config, LogConfig.class);
        ConsoleRuntimeConfig = root(config, ConsoleRuntimeConfig.class);
        DataSourcesJdbcRuntimeConfig = root(config, DataSourcesJdbcRuntimeConfig.class);
        TransactionManagerConfiguration = root(config, TransactionManagerConfiguration.class);
        CassandraClientConfig = root(config, CassandraClientConfig.class);
        PrometheusRuntimeConfig = root(config, PrometheusRuntimeConfig.class);
    }

    private static SmallRyeConfig install(ConfigBuilder mappings) {
        SmallRyeConfigBuilder builder = ConfigUtils.configBuilder(true, true, LaunchMode.NORMAL);
        builder.withSources(new BuildTimeRunTimeFixedConfigSource(), new RunTimeDefaultsConfigSource(),
                new HttpHostConfigSource(Integer.MIN_VALUE + 500));
        SmallRyeConfig config = mappings.configBuilder(builder).build();
        QuarkusConfigFactory.setConfig(config);
        ConfigProviderResolver resolver = ConfigProviderResolver.instance();
        try {
            // The resolver's current config is released before the new one is registered for the
            // context class loader, so the second install, from readConfig, replaces the
            // static-init one. When the resolver has none, the IllegalStateException is ignored.
            resolver.releaseConfig(resolver.getConfig());
        } catch (IllegalStateException ignored) {
            // no config installed yet
        }
        resolver.registerConfig(config, Thread.currentThread().getContextClassLoader());
        return config;
    }

    @SuppressWarnings("unchecked")
    private static <T> T root(SmallRyeConfig config, Class<T> type) {
        // The prefix comes from ROOTS. A type with no entry gets a null prefix, so its keys start
        // with "null." and match no real property.
        return (T) group(config, type, ROOTS.get(type), true);
    }

    private static Object group(SmallRyeConfig config, Class<?> type, String prefix, boolean root) {
        try {
            // Each group type needs a no-argument constructor, which may be private. Without one,
            // NoSuchMethodException is rethrown below with the type and prefix.
            var constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object instance = constructor.newInstance();
            for (Field field : fields(type)) {
                ConfigItem item = field.getAnnotation(ConfigItem.class);
                String name = name(field);
                // A PARENT-named item sits at the group's own prefix, and any other name is
                // appended after a dot. For example, a field maxPoolSize without @ConfigItem under
                // quarkus.thread-pool would be read at quarkus.thread-pool.max-pool-size.
                String key = ConfigItem.PARENT.equals(name) ? prefix : prefix + "." + name;
                // A field without @ConfigItem has no default, so a missing property leaves it
                // empty, false, zero or null, depending on its type.
                String defaultValue = item == null ? ConfigItem.NO_DEFAULT : item.defaultValue();
                Set<String> reserved = Set.of();
                // Only a PARENT-named Map on a root gets reserved names. They are collected from
                // every root at the same prefix, this one included, so those roots' own items are
                // not taken as map entries. For example, if any root at quarkus.datasource had an
                // item db-kind, then quarkus.datasource.db-kind would add no entry named db-kind.
                if (ConfigItem.PARENT.equals(name) && root && field.getType() == Map.class) {
                    reserved = new HashSet<>();
                    for (Map.Entry<Class<?>, String> other : ROOTS.entrySet()) {
                        if (other.getValue().equals(prefix)) {
                            reserved.addAll(names(other.getKey()));
                        }
                    }
                }
                field.setAccessible(true);
                field.set(instance, value(config, field.getGenericType(), key, defaultValue,
                        field.getAnnotation(ConvertWith.class), reserved));
            }
            return instance;
        } catch (ReflectiveOperationException e) {
            // Only reflective failures are wrapped here. A conversion error such as
            // NumberFormatException passes through unwrapped.
            throw new IllegalStateException("Cannot read the config group " + type.getName() + " at " + prefix, e);
        }
    }

    private static List<Field> fields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        // Walks up through the superclasses and stops before Object, so inherited items are filled
        // too. A type's own fields come before its superclass's, and static and synthetic fields
        // are skipped.
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic()) {
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static String name(Field field) {
        ConfigItem item = field.getAnnotation(ConfigItem.class);
        // ELEMENT_NAME keeps the field name as written and HYPHENATED_ELEMENT_NAME hyphenates it.
        // Any other value, PARENT included, is returned unchanged.
        String name = item == null ? ConfigItem.HYPHENATED_ELEMENT_NAME : item.name();
        if (ConfigItem.ELEMENT_NAME.equals(name)) {
            return field.getName();
        }
        return ConfigItem.HYPHENATED_ELEMENT_NAME.equals(name) ? hyphenate(field.getName()) : name;
    }

    /**
     * The first name segments that the items of a group use, following its unnamed (parent) groups.
     */
    private static Set<String> names(Class<?> type) {
        Set<String> names = new HashSet<>();
        for (Field field : fields(type)) {
            String name = name(field);
            if (!ConfigItem.PARENT.equals(name)) {
                names.add(name.split("\\.")[0]);
            } else if (field.getType().isAnnotationPresent(ConfigGroup.class)) {
                // A nested unnamed group puts its items at the same prefix, so their names are
                // collected recursively. A dotted name adds only its first segment, so pool.max
                // adds pool, and a parent field whose type is not a @ConfigGroup, such as a Map,
                // adds nothing.
                names.addAll(names(field.getType()));
            }
        }
        return names;
    }

    private static String hyphenate(String name) {
        // Inserts a hyphen before each capital that follows a lower-case letter or digit, then
        // lower-cases the result. maxPoolSize becomes max-pool-size, http2Enabled becomes
        // http2-enabled, and HTTPServer becomes httpserver with no hyphen.
        return name.replaceAll("([a-z0-9])([A-Z])", "$1-$2").toLowerCase();
    }

    private static Object value(SmallRyeConfig config, Type type, String key, String defaultValue,
            ConvertWith convertWith, Set<String> reserved) throws ReflectiveOperationException {
        // The shapes are tested in this order and the first match wins: map, nested group,
        // optional group, then scalar forms read from a single property.
        Class<?> raw = raw(type);
        if (raw == Map.class) {
            Map<String, Object> map = new HashMap<>();
            // Each child name not in reserved becomes one entry. The keys are the raw strings
            // whatever key type the field declares, and a HashMap keeps no order.
            for (String child : children(config, key)) {
                if (!reserved.contains(child)) {
                    // A child containing a dot is quoted again to build its key, so child a.b
                    // under quarkus.datasource is read at quarkus.datasource."a.b". Entries get no
                    // default and pass on no reserved names.
                    String childKey = key + "." + (child.contains(".") ? '"' + child + '"' : child);
                    map.put(child, value(config, argument(type, 1), childKey, ConfigItem.NO_DEFAULT, convertWith, Set.of()));
                }
            }
            return map;
        }
        if (raw.isAnnotationPresent(ConfigGroup.class)) {
            return group(config, raw, key, false);
        }
        // An optional group is present only when some property name equals the key or lies below
        // it. Otherwise it is Optional.empty, and none of its defaults apply.
        if (raw == Optional.class && raw(argument(type, 0)).isAnnotationPresent(ConfigGroup.class)) {
            return present(config, key) ? Optional.of(group(config, raw(argument(type, 0)), key, false)) : Optional.empty();
        }
        String value = config.getConfigValue(key).getValue();
        // An empty string counts as unset, so the default applies to it too. The default is
        // expanded before use, and NO_DEFAULT leaves the value null.
        if (value == null || value.isEmpty()) {
            value = ConfigItem.NO_DEFAULT.equals(defaultValue) ? null : expand(config, defaultValue);
        }
        if (raw == Optional.class) {
            return value == null ? Optional.empty() : Optional.of(convert(config, argument(type, 0), value, convertWith));
        }
        if (raw == OptionalInt.class) {
            // Surrounding spaces are trimmed before parsing, so " 8 " gives OptionalInt.of(8).
            // Text that does not parse throws NumberFormatException.
            return value == null ? OptionalInt.empty() : OptionalInt.of(Integer.parseInt(value.trim()));
        }
        if (raw == OptionalLong.class) {
            return value == null ? OptionalLong.empty() : OptionalLong.of(Long.parseLong(value.trim()));
        }
        if (raw == OptionalDouble.class) {
            return value == null ? OptionalDouble.empty() : OptionalDouble.of(Double.parseDouble(value.trim()));
        }
        if (value == null) {
            // When there is neither a value nor a default, a boolean gets false and any other
            // primitive gets the conversion of "0", for example int 0. List and Set fields get an
            // empty mutable collection, and any other type gets null.
            if (raw == boolean.class) {
                return false;
            }
            if (raw.isPrimitive()) {
                return config.convert("0", raw);
            }
            return raw == List.class ? new ArrayList<>() : raw == Set.class ? new HashSet<>() : null;
        }
        return convert(config, type, value, convertWith);
    }

    private static Object convert(SmallRyeConfig config, Type type, String value, ConvertWith convertWith)
            throws ReflectiveOperationException {
        Class<?> raw = raw(type);
        if (raw == List.class || raw == Set.class) {
            Collection<Object> values = raw == List.class ? new ArrayList<>() : new LinkedHashSet<>();
            // Splits on every comma not preceded by a backslash, turns \, back into a comma, and
            // drops blank pieces without trimming the rest, so a,b\,c, ,d yields a, b,c and d. A
            // Set keeps the first-seen order and drops duplicates. The @ConvertWith converter, if
            // any, applies to each element.
            for (String element : value.split("(?<!\\\\),")) {
                if (!element.isBlank()) {
                    values.add(convert(config, argument(type, 0), element.replace("\\,", ","), convertWith));
                }
            }
            return values;
        }
        if (convertWith != null) {
            // A new converter is built for every conversion. Without @ConvertWith,
            // SmallRyeConfig's converter for the raw class is used.
            var constructor = convertWith.value().getDeclaredConstructor();
            constructor.setAccessible(true);
            return ((Converter<?>) constructor.newInstance()).convert(value);
        }
        return config.convert(value, raw);
    }

    private static String expand(SmallRyeConfig config, String value) {
        // Replaces each expression with the config value of its name, or else its default, or else
        // an empty string, and keeps the text around it. With HOME unset, ${HOME:/tmp}/data
        // becomes /tmp/data; quoteReplacement makes $ and \ in values literal.
        Matcher matcher = EXPRESSION.matcher(value);
        StringBuilder expanded = new StringBuilder();
        while (matcher.find()) {
            String replacement = config.getOptionalValue(matcher.group(1), String.class)
                    .orElse(matcher.group(2) == null ? "" : matcher.group(2));
            matcher.appendReplacement(expanded, Matcher.quoteReplacement(replacement));
        }
        return matcher.appendTail(expanded).toString();
    }

    private static boolean present(SmallRyeConfig config, String key) {
        // Scans every property name on each call. Appending the dot keeps quarkus.foo from
        // matching quarkus.foobar.
        for (String name : config.getPropertyNames()) {
            if (name.equals(key) || name.startsWith(key + ".")) {
                return true;
            }
        }
        return false;
    }

    /**
     * The names directly below a key, unquoted; "*" (a default for every name) is not one.
     */
    private static Set<String> children(SmallRyeConfig config, String key) {
        Set<String> children = new HashSet<>();
        for (String name : config.getPropertyNames()) {
            // For key quarkus.datasource, the names quarkus.datasource.users.jdbc.url and
            // quarkus.datasource."a.b".url give users and a.b, while a bare quarkus.datasource
            // gives nothing. The set keeps each child once.
            if (name.startsWith(key + ".")) {
                String rest = name.substring(key.length() + 1);
                String child = rest.startsWith("\"") ? rest.substring(1, rest.indexOf('"', 1))
                        : rest.split("\\.")[0];
                if (!child.equals("*")) {
                    children.add(child);
                }
            }
        }
        return children;
    }

    private static Class<?> raw(Type type) {
        return (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
    }

    private static Type argument(Type type, int index) {
        // Index 0 is the element type of an Optional, List or Set, and index 1 is the value type
        // of a Map. The type must be parameterized.
        return ((ParameterizedType) type).getActualTypeArguments()[index];
    }
}
