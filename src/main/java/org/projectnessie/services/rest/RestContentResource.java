package org.projectnessie.services.rest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

/** The v1 contents: of one key, or of several keys, at a reference (by default the default branch). */
@Path("v1/contents")
@Consumes(MediaType.APPLICATION_JSON)
@Produces(MediaType.APPLICATION_JSON)
public class RestContentResource {
    private final InMemoryVersionStore store;

    /** For RESTEasy, which asks for a public constructor without parameters; the bean is made by the one below. */
    public RestContentResource() {
        this(null);
    }

    @Inject
    public RestContentResource(InMemoryVersionStore store) {
        this.store = store;
    }

    @GET
    @Path("{key}")
    public Map<String, Object> getContent(@PathParam("key") ContentKey key, @QueryParam("ref") String ref,
            @QueryParam("hashOnRef") String hashOnRef) {
        return content(store, store.hashOn(ref, hashOnRef), key);
    }

    /** The body names the keys: {"requestedKeys": [{"elements": [...]}, ...]}. */
    @POST
    public Map<String, Object> getMultipleContents(@QueryParam("ref") String ref, @QueryParam("hashOnRef") String hashOnRef,
            Map<String, List<ContentKey>> request) {
        return contents(store, store.hashOn(ref, hashOnRef), RestTreeResource.valid(request).get("requestedKeys"));
    }

    static Map<String, Object> content(InMemoryVersionStore store, String hash, ContentKey key) {
        Map<String, Object> content = store.contents(hash).get(key);
        if (content == null) {
            throw NessieException.notFound("Could not find content for key '" + key.toPathString() + "'");
        }
        return content;
    }

    /** The contents of the keys that have one; a key without content is left out. */
    static Map<String, Object> contents(InMemoryVersionStore store, String hash, List<ContentKey> keys) {
        Map<ContentKey, Map<String, Object>> all = store.contents(hash);
        List<Map<String, Object>> contents = new ArrayList<>();
        for (ContentKey key : keys == null ? List.<ContentKey>of() : keys) {
            if (all.containsKey(key)) {
                contents.add(Map.of("key", key, "content", all.get(key)));
            }
        }
        return Map.of("contents", contents);
    }
}
