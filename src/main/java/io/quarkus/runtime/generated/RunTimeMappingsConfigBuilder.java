/*
 * Registers nine config mapping interfaces on a SmallRyeConfigBuilder for run time, each bound to
 * a key prefix. configBuilder calls addMapping once for each interface/prefix pair and returns the
 * builder it was given, so the caller keeps working on the same object.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.ConfigBuilder;
import io.quarkus.runtime.configuration.MappingsConfigBuilder;
import io.smallrye.config.SmallRyeConfigBuilder;

public final class RunTimeMappingsConfigBuilder extends MappingsConfigBuilder implements ConfigBuilder {
    @Override
    public SmallRyeConfigBuilder configBuilder(final SmallRyeConfigBuilder builder) {
        // The prefixes nest (nessie.version.store, then .persist, then .persist.rocks), and each
        // interface is given its own prefix. A '$' in a class-name string marks a nested class in
        // binary-name form.
        addMapping(builder, "org.projectnessie.quarkus.config.VersionStoreConfig", "nessie.version.store");
        addMapping(builder, "org.projectnessie.quarkus.config.QuarkusRocksConfig", "nessie.version.store.persist.rocks");
        addMapping(builder, "org.projectnessie.quarkus.config.QuarkusJdbcConfig", "nessie.version.store.persist.jdbc");
        addMapping(builder, "org.projectnessie.quarkus.config.VersionStoreConfig$RocksVersionStoreConfig", "nessie.version.store.rocks");
        addMapping(builder, "org.projectnessie.server.config.QuarkusNessieAuthorizationConfig", "nessie.server.authorization");
        addMapping(builder, "org.projectnessie.quarkus.config.QuarkusVersionStoreAdvancedConfig", "nessie.version.store.advanced");
        addMapping(builder, "org.projectnessie.quarkus.config.QuarkusStoreConfig", "nessie.version.store.persist");
        addMapping(builder, "org.projectnessie.server.config.QuarkusNessieAuthenticationConfig", "nessie.server.authentication");
        addMapping(builder, "org.projectnessie.quarkus.config.QuarkusServerConfig", "nessie.server");
        return builder;
    }
}
