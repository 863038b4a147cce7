package org.projectnessie.services.rest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

/**
 * The namespaces of a branch. A namespace is a content of type NAMESPACE under the key of its
 * elements; creating or deleting one commits that change to the head of the branch.
 */
@Path("v1/namespaces")
@Consumes(MediaType.APPLICATION_JSON)
@Produces(MediaType.APPLICATION_JSON)
public class RestNamespaceResource {
    private final InMemoryVersionStore store;

    /** For RESTEasy, which asks for a public constructor without parameters; the bean is made by the one below. */
    public RestNamespaceResource() {
        this(null);
    }

    @Inject
    public RestNamespaceResource(InMemoryVersionStore store) {
        this.store = store;
    }

    /** Creates the namespace, with the properties of the body if there is one. */
    @PUT
    @Path("namespace/{ref}/{name}")
    public Namespace createNamespace(@PathParam("ref") String ref, @PathParam("name") Namespace namespace, Namespace body) {
        Namespace created = new Namespace(namespace.elements(), body == null || body.properties() == null ? Map.of() : body.properties());
        synchronized (store) {
            Reference branch = store.reference(ref);
            if (store.contents(branch.hash()).containsKey(new ContentKey(namespace.elements()))) {
                throw NessieException.conflict("Namespace '" + key(namespace) + "' already exists");
            }
            commit(branch, Operation.Type.PUT, created, "create namespace " + key(namespace));
        }
        return created;
    }

    @GET
    @Path("namespace/{ref}/{name}")
    public Namespace getNamespace(@PathParam("ref") String ref, @PathParam("name") Namespace namespace) {
        Map<String, Object> content = store.contents(store.hashOn(ref, null)).get(new ContentKey(namespace.elements()));
        if (content == null || !"NAMESPACE".equals(content.get("type"))) {
            throw NessieException.notFound("Namespace '" + key(namespace) + "' does not exist");
        }
        return toNamespace(content);
    }

    /** Deletes the namespace, which must have no content below it. */
    @DELETE
    @Path("namespace/{ref}/{name}")
    public void deleteNamespace(@PathParam("ref") String ref, @PathParam("name") Namespace namespace) {
        synchronized (store) {
            Namespace existing = getNamespace(ref, namespace);
            Reference branch = store.reference(ref);
            for (ContentKey key : store.contents(branch.hash()).keySet()) {
                if (key.startsWith(namespace.elements()) && !key.elements().equals(namespace.elements())) {
                    throw NessieException.conflict("Namespace '" + key(namespace) + "' is not empty");
                }
            }
            commit(branch, Operation.Type.DELETE, existing, "delete namespace " + key(namespace));
        }
    }

    /** The namespaces of the reference, those below the name prefix if one is given. */
    @GET
    @Path("{ref}")
    public Map<String, Object> getNamespaces(@PathParam("ref") String ref, @QueryParam("name") Namespace prefix) {
        List<Namespace> namespaces = new ArrayList<>();
        store.contents(store.hashOn(ref, null)).forEach((key, content) -> {
            if ("NAMESPACE".equals(content.get("type")) && (prefix == null || key.startsWith(prefix.elements()))) {
                namespaces.add(toNamespace(content));
            }
        });
        return Map.of("namespaces", namespaces);
    }

    private void commit(Reference branch, Operation.Type type, Namespace namespace, String message) {
        Map<String, Object> content = Map.of("type", "NAMESPACE", "elements", namespace.elements(), "properties",
                namespace.properties());
        store.commit(branch.name(), branch.hash(), new Operations(new CommitMeta(null, message, null, null, null),
                List.of(new Operation(type, new ContentKey(namespace.elements()), type == Operation.Type.PUT ? content : null))));
    }

    @SuppressWarnings("unchecked")
    private static Namespace toNamespace(Map<String, Object> content) {
        return new Namespace((List<String>) content.get("elements"), (Map<String, String>) content.get("properties"));
    }

    private static String key(Namespace namespace) {
        return new ContentKey(namespace.elements()).toPathString();
    }
}
