package org.projectnessie.services.rest;

import java.util.Map;

import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

import org.projectnessie.quarkus.config.QuarkusServerConfig;

/** The server's settings that a v2 client needs: the default branch and the API versions. */
@Path("v2/config")
@Produces(MediaType.APPLICATION_JSON)
public class RestV2ConfigResource {
    private final QuarkusServerConfig config;

    /** For RESTEasy, which asks for a public constructor without parameters; the bean is made by the one below. */
    public RestV2ConfigResource() {
        this(null);
    }

    @Inject
    public RestV2ConfigResource(QuarkusServerConfig config) {
        this.config = config;
    }

    @GET
    public Map<String, Object> getConfig() {
        return Map.of("defaultBranch", config.getDefaultBranch(), "minSupportedApiVersion", 1,
                "maxSupportedApiVersion", 2, "actualApiVersion", 2);
    }
}
