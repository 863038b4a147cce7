package org.projectnessie.quarkus.config;

import io.smallrye.config.ConfigMapping;

/** The settings of the JDBC persistence, under nessie.version.store.persist.jdbc; none is set. */
@ConfigMapping(prefix = "nessie.version.store.persist.jdbc")
public interface QuarkusJdbcConfig {
}
