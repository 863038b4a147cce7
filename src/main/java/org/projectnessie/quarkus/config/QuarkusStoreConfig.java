package org.projectnessie.quarkus.config;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.WithName;

/** The persistence settings of the version store, under nessie.version.store.persist. */
@ConfigMapping(prefix = "nessie.version.store.persist")
public interface QuarkusStoreConfig {

    @WithName("cache-capacity-mb")
    int cacheCapacityMb();
}
