package org.projectnessie.services.rest;

import java.util.Map;

import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

import org.projectnessie.quarkus.config.QuarkusServerConfig;

/** The server's settings that a v1 client needs: the default branch and the newest API version. */
@Path("v1/config")
@Produces(MediaType.APPLICATION_JSON)
public class RestConfigResource {
    private final QuarkusServerConfig config;

    /** For RESTEasy, which asks for a public constructor without parameters; the bean is made by the one below. */
    public RestConfigResource() {
        this(null);
    }

    @Inject
    public RestConfigResource(QuarkusServerConfig config) {
        this.config = config;
    }

    @GET
    public Map<String, Object> getConfig() {
        return Map.of("defaultBranch", config.getDefaultBranch(), "maxSupportedApiVersion", 2);
    }
}
