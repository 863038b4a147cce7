package org.projectnessie.quarkus.config;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.WithDefault;
import io.smallrye.config.WithName;

/** The version store settings, under nessie.version.store. */
@ConfigMapping(prefix = "nessie.version.store")
public interface VersionStoreConfig {

    /** The kinds of version store; the one this server keeps is in memory. */
    enum VersionStoreType {
        IN_MEMORY
    }

    @WithName("type")
    @WithDefault("IN_MEMORY")
    VersionStoreType getVersionStoreType();

    /** The settings of a RocksDB version store, under nessie.version.store.rocks; none is set. */
    @ConfigMapping(prefix = "nessie.version.store.rocks")
    interface RocksVersionStoreConfig {
    }
}
