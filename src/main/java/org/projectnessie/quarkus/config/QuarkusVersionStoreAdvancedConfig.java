package org.projectnessie.quarkus.config;

import io.smallrye.config.ConfigMapping;

/** The settings of the advanced version store, under nessie.version.store.advanced; none is set. */
@ConfigMapping(prefix = "nessie.version.store.advanced")
public interface QuarkusVersionStoreAdvancedConfig {
}
