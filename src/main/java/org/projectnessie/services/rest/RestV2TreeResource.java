/*
 * Serves the v2 tree endpoints by splitting each {ref} path value into a reference name and an
 * optional hash, then handing the work to the shared in-memory store and to the static helpers of
 * RestTreeResource, RestContentResource and RestDiffResource. Reads turn name and hash into one
 * commit through at(), which asks store.hashOn for it. Changes instead pass the hash to the store
 * as the hash the reference is expected at. Most responses wrap the store's result in a one-key
 * map such as "reference" or "targetBranch".
 */
package org.projectnessie.services.rest;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

import org.projectnessie.services.rest.Reference.ReferenceType;

/**
 * The v2 references, their commits, contents, entries and diffs, over the same store as v1. A
 * {@code {ref}} is a reference name, optionally followed by {@code @hash}: the commit to read at, or
 * for a change the hash the reference is expected at.
 */
@Path("v2/trees")
@Consumes(MediaType.APPLICATION_JSON)
@Produces(MediaType.APPLICATION_JSON)
public class RestV2TreeResource {
    private final InMemoryVersionStore store;

    /** For RESTEasy, which asks for a public constructor without parameters; the bean is made by the one below. */
    public RestV2TreeResource() {
        this(null);
    }

    @Inject
    public RestV2TreeResource(InMemoryVersionStore store) {
        this.store = store;
    }

    @GET
    public Map<String, Object> getAllReferences() {
        return Map.of("references", store.references());
    }

    /** Creates a reference of that name and type at the hash of the body, or else at the head of the reference it names. */
    @POST
    public Map<String, Object> createReference(@QueryParam("name") String name, @QueryParam("type") ReferenceType type,
            Reference source) {
        // The source body is checked before its hash is taken, so a missing body is answered as
        // bad input before the store is touched.
        String hash = RestTreeResource.hashOf(store, RestTreeResource.valid(source));
        // The reference built from the query parameters is checked against the constraints of its
        // class too, before the store creates it.
        return Map.of("reference", store.create(RestTreeResource.valid(new Reference(type, name, hash))));
    }

    @GET
    @Path("{ref}")
    public Map<String, Object> getReferenceByName(@PathParam("ref") String ref) {
        return Map.of("reference", store.reference(name(ref)));
    }

    @PUT
    @Path("{ref}")
    public Map<String, Object> assignReference(@PathParam("ref") String ref, @QueryParam("type") ReferenceType type,
            Reference target) {
        String hash = RestTreeResource.hashOf(store, RestTreeResource.valid(target));
        // The name before '@' is the reference that moves, the hash after '@' is where it must be
        // now (null without '@'), and the body's hash is where it goes.
        return Map.of("reference", store.assign(type, name(ref), hash(ref), hash));
    }

    @DELETE
    @Path("{ref}")
    public Map<String, Object> deleteReference(@PathParam("ref") String ref, @QueryParam("type") ReferenceType type) {
        return Map.of("reference", store.delete(type, name(ref), hash(ref)));
    }

    @GET
    @Path("{ref}/entries")
    public Map<String, Object> getEntries(@PathParam("ref") String ref) {
        // Entries are listed at the commit that at() resolves, so "main@abc" reads commit abc of
        // main instead of its head.
        return RestTreeResource.entries(store, at(ref));
    }

    @GET
    @Path("{ref}/contents/{key}")
    public Map<String, Object> getContent(@PathParam("ref") String ref, @PathParam("key") ContentKey key) {
        return Map.of("content", RestContentResource.content(store, at(ref), key));
    }

    @GET
    @Path("{ref}/contents")
    public Map<String, Object> getSeveralContents(@PathParam("ref") String ref, @QueryParam("key") List<ContentKey> keys) {
        return RestContentResource.contents(store, at(ref), keys);
    }

    /** The body names the keys: {"requestedKeys": [{"elements": [...]}, ...]}. */
    @POST
    @Path("{ref}/contents")
    public Map<String, Object> getMultipleContents(@PathParam("ref") String ref, Map<String, List<ContentKey>> request) {
        return RestContentResource.contents(store, at(ref), RestTreeResource.valid(request).get("requestedKeys"));
    }

    @GET
    @Path("{from-ref}/diff/{to-ref}")
    public Map<String, Object> getDiff(@PathParam("from-ref") String fromRef, @PathParam("to-ref") String toRef) {
        // Each side is resolved on its own, so the two sides may name different references, each
        // with or without its own @hash.
        return RestDiffResource.diff(store, at(fromRef), at(toRef));
    }

    @GET
    @Path("{ref}/history")
    public Map<String, Object> getCommitLog(@PathParam("ref") String ref) {
        return Map.of("logEntries", store.log(at(ref)), "hasMore", false);
    }

    @POST
    @Path("{ref}/history/commit")
    public Map<String, Object> commitMultipleOperations(@PathParam("ref") String ref, Operations operations) {
        // Without '@' in the ref, the expected hash passed to the store is null.
        return Map.of("targetBranch", store.commit(name(ref), hash(ref), RestTreeResource.valid(operations)));
    }

    @POST
    @Path("{ref}/history/merge")
    public Map<String, Object> mergeRefIntoBranch(@PathParam("ref") String ref, Merge merge) {
        return Map.of("targetBranch", store.merge(name(ref), hash(ref), RestTreeResource.valid(merge)));
    }

    @POST
    @Path("{ref}/history/transplant")
    public Map<String, Object> transplantCommitsIntoBranch(@PathParam("ref") String ref, Merge transplant) {
        return Map.of("targetBranch", store.transplant(name(ref), hash(ref), RestTreeResource.valid(transplant)));
    }

    /**
     * Resolves a ref path value to the commit to read, giving the store both the name and the
     * optional hash.
     */
    private String at(String ref) {
        return store.hashOn(name(ref), hash(ref));
    }

    private static String name(String ref) {
        // Cuts at the first '@': "main@abc123" gives "main", and "main" stays "main".
        return ref.contains("@") ? ref.substring(0, ref.indexOf('@')) : ref;
    }

    private static String hash(String ref) {
        // Takes everything after the first '@', so "main@abc123" gives "abc123" and "a@b@c" gives
        // "b@c".
        return ref.contains("@") ? ref.substring(ref.indexOf('@') + 1) : null;
    }
}
