package org.projectnessie.services.rest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import javax.inject.Inject;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

/** The v1 diff of the contents of two references, named as {@code from...to}. */
@Path("v1/diffs")
@Produces(MediaType.APPLICATION_JSON)
public class RestDiffResource {
    private final InMemoryVersionStore store;

    /** For RESTEasy, which asks for a public constructor without parameters; the bean is made by the one below. */
    public RestDiffResource() {
        this(null);
    }

    @Inject
    public RestDiffResource(InMemoryVersionStore store) {
        this.store = store;
    }

    @GET
    @Path("{diff_params}")
    public Map<String, Object> getDiff(@PathParam("diff_params") String diffParams) {
        String[] refs = diffParams.split("\\.\\.\\.", -1);
        if (refs.length != 2) {
            throw NessieException.badRequest("Expected two references as 'from...to', got '" + diffParams + "'");
        }
        return diff(store, store.hashOn(refs[0], null), store.hashOn(refs[1], null));
    }

    /** Each key whose content differs between the two commits, with its content on each side. */
    static Map<String, Object> diff(InMemoryVersionStore store, String fromHash, String toHash) {
        Map<ContentKey, Map<String, Object>> from = store.contents(fromHash);
        Map<ContentKey, Map<String, Object>> to = store.contents(toHash);
        Map<String, ContentKey> keys = new TreeMap<>();
        from.keySet().forEach(key -> keys.put(key.toPathString(), key));
        to.keySet().forEach(key -> keys.put(key.toPathString(), key));
        List<Map<String, Object>> diffs = new ArrayList<>();
        for (ContentKey key : keys.values()) {
            if (!Objects.equals(from.get(key), to.get(key))) {
                Map<String, Object> diff = new HashMap<>();
                diff.put("key", key);
                diff.put("from", from.get(key));
                diff.put("to", to.get(key));
                diffs.add(diff);
            }
        }
        return Map.of("diffs", diffs);
    }
}
