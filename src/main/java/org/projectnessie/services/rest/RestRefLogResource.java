package org.projectnessie.services.rest;

import java.util.Map;

import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

/** The log of every reference change, newest first. */
@Path("v1/reflogs")
@Produces(MediaType.APPLICATION_JSON)
public class RestRefLogResource {
    private final InMemoryVersionStore store;

    /** For RESTEasy, which asks for a public constructor without parameters; the bean is made by the one below. */
    public RestRefLogResource() {
        this(null);
    }

    @Inject
    public RestRefLogResource(InMemoryVersionStore store) {
        this.store = store;
    }

    @GET
    public Map<String, Object> getRefLog() {
        return Map.of("logEntries", store.refLog());
    }
}
