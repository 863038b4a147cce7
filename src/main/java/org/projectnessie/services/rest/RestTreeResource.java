package org.projectnessie.services.rest;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.enterprise.inject.spi.CDI;
import javax.validation.ConstraintViolation;
import javax.validation.ConstraintViolationException;
import javax.validation.Validator;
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

/** The v1 references and their commits. */
@Path("v1/trees")
@Consumes(MediaType.APPLICATION_JSON)
@Produces(MediaType.APPLICATION_JSON)
public class RestTreeResource {
    private final InMemoryVersionStore store;

    /** For RESTEasy, which asks for a public constructor without parameters; the bean is made by the one below. */
    public RestTreeResource() {
        this(null);
    }

    @Inject
    public RestTreeResource(InMemoryVersionStore store) {
        this.store = store;
    }

    @GET
    public Map<String, Object> getAllReferences() {
        return Map.of("references", store.references());
    }

    /** Creates the reference of the body at its hash, or else at the head of the source reference. */
    @POST
    @Path("tree")
    public Reference createReference(@QueryParam("sourceRefName") String sourceRefName, Reference reference) {
        valid(reference);
        String hash = reference.hash() != null || sourceRefName == null ? reference.hash() : store.reference(sourceRefName).hash();
        return store.create(new Reference(reference.type(), reference.name(), hash));
    }

    @GET
    @Path("tree/{ref}")
    public Reference getReferenceByName(@PathParam("ref") String ref) {
        return store.reference(ref);
    }

    /** Points the reference at the hash of the body, or else at the head of the reference it names. */
    @PUT
    @Path("{referenceType}/{ref}")
    public Reference assignReference(@PathParam("referenceType") ReferenceType type, @PathParam("ref") String ref,
            @QueryParam("expectedHash") String expectedHash, Reference target) {
        return store.assign(type, ref, expectedHash, hashOf(store, valid(target)));
    }

    @DELETE
    @Path("{referenceType}/{ref}")
    public void deleteReference(@PathParam("referenceType") ReferenceType type, @PathParam("ref") String ref,
            @QueryParam("expectedHash") String expectedHash) {
        store.delete(type, ref, expectedHash);
    }

    @POST
    @Path("branch/{branchName}/commit")
    public Reference commitMultipleOperations(@PathParam("branchName") String branch,
            @QueryParam("expectedHash") String expectedHash, Operations operations) {
        return store.commit(branch, expectedHash, valid(operations));
    }

    @GET
    @Path("tree/{ref}/log")
    public Map<String, Object> getCommitLog(@PathParam("ref") String ref, @QueryParam("hashOnRef") String hashOnRef) {
        return Map.of("logEntries", store.log(store.hashOn(ref, hashOnRef)), "hasMore", false);
    }

    @GET
    @Path("tree/{ref}/entries")
    public Map<String, Object> getEntries(@PathParam("ref") String ref, @QueryParam("hashOnRef") String hashOnRef) {
        return entries(store, store.hashOn(ref, hashOnRef));
    }

    @POST
    @Path("branch/{branchName}/merge")
    public Reference mergeRefIntoBranch(@PathParam("branchName") String branch,
            @QueryParam("expectedHash") String expectedHash, Merge merge) {
        return store.merge(branch, expectedHash, valid(merge));
    }

    @POST
    @Path("branch/{branchName}/transplant")
    public Reference transplantCommitsIntoBranch(@PathParam("branchName") String branch,
            @QueryParam("expectedHash") String expectedHash, Merge transplant) {
        return store.transplant(branch, expectedHash, valid(transplant));
    }

    /** The keys at a commit, each with the type of its content. */
    static Map<String, Object> entries(InMemoryVersionStore store, String hash) {
        List<Map<String, Object>> entries = store.contents(hash).entrySet().stream()
                .sorted(Map.Entry.comparingByKey((a, b) -> a.toPathString().compareTo(b.toPathString())))
                .map(e -> Map.of("name", e.getKey(), "type", e.getValue().getOrDefault("type", "UNKNOWN")))
                .collect(Collectors.toList());
        return Map.of("entries", entries);
    }

    /** The hash a reference body names: its own, or else the head of the reference of its name. */
    static String hashOf(InMemoryVersionStore store, Reference reference) {
        return reference.hash() != null ? reference.hash() : store.reference(reference.name()).hash();
    }

    /** A request body, checked against the constraints of its class; a missing body is bad input. */
    static <T> T valid(T body) {
        if (body == null) {
            throw NessieException.badRequest("The request body is missing");
        }
        Set<ConstraintViolation<T>> violations = CDI.current().select(Validator.class).get().validate(body);
        if (!violations.isEmpty()) {
            throw new ConstraintViolationException(violations);
        }
        return body;
    }
}
