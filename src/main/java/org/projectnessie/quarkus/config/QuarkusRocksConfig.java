package org.projectnessie.quarkus.config;

import io.smallrye.config.ConfigMapping;

/** The settings of the RocksDB persistence, under nessie.version.store.persist.rocks; none is set. */
@ConfigMapping(prefix = "nessie.version.store.persist.rocks")
public interface QuarkusRocksConfig {
}
