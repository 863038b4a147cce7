/*
 * Exercises REST API v1 and v2 over HTTP against one server process started before all tests and
 * closed after. call prefixes /api, asserts the status and parses the body as JSON; branch and put
 * build on it to create a branch from main and to commit one PUT, each returning the new head
 * hash. Tests chain those hashes into name@hash references, so each change names the head it
 * expects, and each test uses branch names that no other test uses, so the tests do not depend on
 * their order.
 */
package org.projectnessie.services.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;
import java.util.List;
import java.util.Map;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.projectnessie.server.NessieServer;

/** The REST API over HTTP against one server; each test works on branches of its own. */
class RestApiIT {
    static final ObjectMapper MAPPER = new ObjectMapper();
    /**
     * A 64-digit string of zeros, used where a request needs some hash.
     */
    static final String EMPTY = "0".repeat(64);
    static NessieServer server;

    @BeforeAll
    static void start() throws Exception {
        server = NessieServer.start(Map.of());
    }

    @AfterAll
    static void stop() throws Exception {
        server.close();
    }

    /**
     * Returns null for an empty body, such as a 204, so callers chain .get only on calls that
     * answer with JSON.
     */
    static JsonNode call(int status, String method, String path, String body) throws Exception {
        HttpResponse<String> response = server.request(method, "/api" + path, body);
        assertEquals(status, response.statusCode(), response.body());
        return response.body().isEmpty() ? null : MAPPER.readTree(response.body());
    }

    /**
     * Creates the branch through v1 from main and returns the hash of the new reference; a name
     * can be created only once per server run.
     */
    static String branch(String name) throws Exception {
        return call(200, "POST", "/v1/trees/tree?sourceRefName=main", "{\"type\":\"BRANCH\",\"name\":\"" + name + "\"}")
                .get("hash").asText();
    }

    /**
     * Dots in the key split it into elements, so "other.t" becomes ["other","t"]; key and value go
     * into the JSON text as given, and the result is the new head from targetBranch.hash.
     */
    static String put(String ref, String key, String value) throws Exception {
        return call(200, "POST", "/v2/trees/" + ref + "/history/commit", "{\"commitMeta\":{\"message\":\"put " + key
                + "\"},\"operations\":[{\"type\":\"PUT\",\"key\":{\"elements\":[\"" + key.replace(".", "\",\"") + "\"]},\"content\":{\"type\":\"T\",\"v\":\""
                + value + "\"}}]}").get("targetBranch").get("hash").asText();
    }

    @Test
    void config() throws Exception {
        assertEquals("main", call(200, "GET", "/v1/config", null).get("defaultBranch").asText());
        JsonNode v2 = call(200, "GET", "/v2/config", null);
        assertEquals("main", v2.get("defaultBranch").asText());
        assertEquals(2, v2.get("actualApiVersion").asInt());
    }

    @Test
    void references() throws Exception {
        assertEquals("main", call(200, "GET", "/v2/trees/main", null).get("reference").get("name").asText());
        // hash is the head after k=1 is put on the new refs branch.
        String hash = put("refs@" + branch("refs"), "k", "1");
        // v2 takes the new name and type in the query and the source reference and hash in the
        // body.
        call(200, "POST", "/v2/trees?name=refs-tag&type=tag", "{\"name\":\"refs\",\"hash\":\"" + hash + "\"}");
        assertEquals(hash, call(200, "GET", "/v1/trees/tree/refs-tag", null).get("hash").asText());
        // The tag points at hash, not at the zero string, so this expected hash conflicts.
        call(409, "PUT", "/v1/trees/tag/refs-tag?expectedHash=" + EMPTY, "{\"name\":\"main\",\"hash\":\"" + EMPTY + "\"}");
        // v2 carries the expected hash after @ in the path and moves the tag to main with the zero
        // string as its hash.
        call(200, "PUT", "/v2/trees/refs-tag@" + hash + "?type=tag", "{\"name\":\"main\",\"hash\":\"" + EMPTY + "\"}");
        // The tag now holds the zero string, so deleting with the old hash conflicts and deleting
        // with the zero string succeeds with 204.
        call(409, "DELETE", "/v1/trees/tag/refs-tag?expectedHash=" + hash, null);
        call(204, "DELETE", "/v1/trees/tag/refs-tag?expectedHash=" + EMPTY, null);
        call(200, "DELETE", "/v2/trees/refs@" + hash + "?type=branch", null);
        // Neither refs nor refs-tag may be left in the listing.
        assertFalse(call(200, "GET", "/v1/trees", null).toString().contains("refs"));
        call(404, "GET", "/v2/trees/refs", null);
    }

    @Test
    void commitsAndHistory() throws Exception {
        String first = put("log@" + branch("log"), "a", "1");
        // v1 takes the expected head as expectedHash; DELETE removes a and UNCHANGED b is sent
        // along; the answer is the new head.
        String second = call(200, "POST", "/v1/trees/branch/log/commit?expectedHash=" + first, "{\"commitMeta\":{\"message\":"
                + "\"second\"},\"operations\":[{\"type\":\"DELETE\",\"key\":{\"elements\":[\"a\"]}},"
                + "{\"type\":\"UNCHANGED\",\"key\":{\"elements\":[\"b\"]}}]}").get("hash").asText();
        // The head has moved to second, so expecting first conflicts even with no operations.
        call(409, "POST", "/v1/trees/branch/log/commit?expectedHash=" + first, "{\"commitMeta\":{\"message\":\"x\"},\"operations\":[]}");
        // The v1 and v2 logs must agree, newest first: second with parent first, then the put of
        // a.
        for (JsonNode log : List.of(call(200, "GET", "/v1/trees/tree/log/log", null), call(200, "GET", "/v2/trees/log/history", null))) {
            JsonNode entries = log.get("logEntries");
            assertEquals(2, entries.size());
            assertEquals(second, entries.get(0).get("commitMeta").get("hash").asText());
            assertEquals(first, entries.get(0).get("commitMeta").get("parentCommitHashes").get(0).asText());
            assertEquals("put a", entries.get(1).get("commitMeta").get("message").asText());
        }
        // A log read from log@first starts at that commit, so only one entry remains.
        assertEquals(1, call(200, "GET", "/v2/trees/log@" + first + "/history", null).get("logEntries").size());
    }

    @Test
    void contentsAndEntries() throws Exception {
        // The inner put commits x=1 and its returned head addresses the outer put of y=2.
        put("contents@" + put("contents@" + branch("contents"), "x", "1"), "y", "2");
        assertEquals("1", call(200, "GET", "/v1/contents/x?ref=contents", null).get("v").asText());
        assertEquals("2", call(200, "GET", "/v2/trees/contents/contents/y", null).get("content").get("v").asText());
        call(404, "GET", "/v1/contents/z?ref=contents", null);
        // Three keys are asked for, but the missing z is left out rather than failing the request.
        assertEquals(2, call(200, "POST", "/v1/contents?ref=contents",
                "{\"requestedKeys\":[{\"elements\":[\"x\"]},{\"elements\":[\"y\"]},{\"elements\":[\"z\"]}]}").get("contents").size());
        assertEquals(2, call(200, "GET", "/v2/trees/contents/contents?key=x&key=y", null).get("contents").size());
        // The whole entries array is compared: x then y, both of type T.
        assertEquals(MAPPER.readTree("[{\"name\":{\"elements\":[\"x\"]},\"type\":\"T\"},{\"name\":{\"elements\":[\"y\"]},\"type\":\"T\"}]"),
                call(200, "GET", "/v1/trees/tree/contents/entries", null).get("entries"));
        assertEquals(2, call(200, "GET", "/v2/trees/contents/entries", null).get("entries").size());
    }

    @Test
    void diff() throws Exception {
        // diff-to holds p=1 and q=2 while diff-from holds p=0, so the diff has p changed from 0 to
        // 1 and q added, with a null from.
        put("diff-to@" + put("diff-to@" + branch("diff-to"), "p", "1"), "q", "2");
        put("diff-from@" + branch("diff-from"), "p", "0");
        JsonNode diffs = call(200, "GET", "/v1/diffs/diff-from...diff-to", null).get("diffs");
        assertEquals(2, diffs.size());
        assertEquals("0", diffs.get(0).get("from").get("v").asText());
        assertEquals("1", diffs.get(0).get("to").get("v").asText());
        assertTrue(diffs.get(1).get("from").isNull());
        assertEquals(diffs, call(200, "GET", "/v2/trees/diff-from/diff/diff-to", null).get("diffs"));
        // A v1 diff path without the ... separator is rejected with 400.
        call(400, "GET", "/v1/diffs/diff-from", null);
    }

    @Test
    void mergeAndTransplant() throws Exception {
        String target = branch("target");
        String one = put("source@" + branch("source"), "one", "1");
        String two = put("source@" + one, "two", "2");
        // The v1 merge takes source only up to one, checked against target's head.
        String merged = call(200, "POST", "/v1/trees/branch/target/merge?expectedHash=" + target,
                "{\"fromRefName\":\"source\",\"fromHash\":\"" + one + "\"}").get("hash").asText();
        // The v2 merge brings in the rest of source at the head the first merge returned.
        merged = call(200, "POST", "/v2/trees/target@" + merged + "/history/merge", "{\"fromRefName\":\"source\"}")
                .get("targetBranch").get("hash").asText();
        assertEquals(2, call(200, "GET", "/v2/trees/target/history", null).get("logEntries").size());
        String changed = put("target@" + merged, "two", "changed");
        String again = put("source@" + two, "two", "again");
        // After the merge both branches change two, so merging again conflicts and the message
        // names the key.
        assertEquals("The key 'two' has conflicting changes", call(409, "POST", "/v2/trees/target@" + changed
                + "/history/merge", "{\"fromRefName\":\"source\"}").get("message").asText());
        String three = put("source@" + again, "three", "3");
        // Only three is transplanted, so target ends with the keys one, two and three.
        call(200, "POST", "/v2/trees/target@" + changed + "/history/transplant",
                "{\"fromRefName\":\"source\",\"hashesToTransplant\":[\"" + three + "\"]}");
        assertEquals(3, call(200, "GET", "/v2/trees/target/entries", null).get("entries").size());
    }

    @Test
    void namespaces() throws Exception {
        branch("ns");
        // The dotted name becomes the elements db and s1, and the answer echoes the stored
        // properties.
        assertEquals(MAPPER.readTree("{\"elements\":[\"db\",\"s1\"],\"properties\":{\"owner\":\"me\"}}"),
                call(200, "PUT", "/v1/namespaces/namespace/ns/db.s1", "{\"properties\":{\"owner\":\"me\"}}"));
        // Creating the same namespace again conflicts.
        call(409, "PUT", "/v1/namespaces/namespace/ns/db.s1", "{}");
        assertEquals("me", call(200, "GET", "/v1/namespaces/namespace/ns/db.s1", null).get("properties").get("owner").asText());
        // An empty body is accepted and creates a namespace without properties.
        call(200, "PUT", "/v1/namespaces/namespace/ns/other", "");
        assertEquals(2, call(200, "GET", "/v1/namespaces/ns", null).get("namespaces").size());
        // The name filter keeps only db.s1 of the two namespaces.
        assertEquals(1, call(200, "GET", "/v1/namespaces/ns?name=db", null).get("namespaces").size());
        // The head is read first because put needs name@hash; other.t puts content inside the
        // namespace other.
        put("ns@" + call(200, "GET", "/v1/trees/tree/ns", null).get("hash").asText(), "other.t", "1");
        // other now holds content, so deleting it conflicts, while the empty db.s1 is deleted with
        // 204 and is then gone.
        call(409, "DELETE", "/v1/namespaces/namespace/ns/other", null);
        call(204, "DELETE", "/v1/namespaces/namespace/ns/db.s1", null);
        call(404, "GET", "/v1/namespaces/namespace/ns/db.s1", null);
    }

    @Test
    void refLog() throws Exception {
        String hash = put("reflog@" + branch("reflog"), "r", "1");
        JsonNode entries = call(200, "GET", "/v1/reflogs", null).get("logEntries");
        int commit = -1;
        int create = -1;
        // Finds the reflog branch's COMMIT entry and its other entry, the creation; either index
        // stays -1 if missing.
        for (int i = 0; i < entries.size(); i++) {
            if (entries.get(i).get("refName").asText().equals("reflog")) {
                if (entries.get(i).get("operation").asText().equals("COMMIT")) {
                    commit = i;
                    assertEquals(hash, entries.get(i).get("commitHash").asText());
                } else {
                    create = i;
                }
            }
        }
        // Newest first means the commit comes before the creation, and a missing creation fails
        // too.
        assertTrue(commit >= 0 && commit < create, "newest first: " + entries);
    }

    @Test
    void errors() throws Exception {
        // Truncated JSON gives 400 with the reason Bad Request and, by default, no stack trace.
        JsonNode error = call(400, "POST", "/v1/trees/tree", "{\"type\":");
        assertEquals("Bad Request", error.get("reason").asText());
        assertFalse(error.has("serverStackTrace"));
        call(400, "POST", "/v1/trees/tree", "{\"type\":\"NOPE\",\"name\":\"x\",\"hash\":\"" + EMPTY + "\"}");
        // A space makes the name invalid, and the message names the field.
        assertEquals("name: is not a valid reference name",
                call(400, "POST", "/v1/trees/tree", "{\"type\":\"TAG\",\"name\":\"bad name\",\"hash\":\"" + EMPTY + "\"}")
                        .get("message").asText());
        call(400, "POST", "/v1/trees/branch/main/commit?expectedHash=" + EMPTY, "");
        // An unknown path under /api still answers a JSON error body carrying status 404.
        assertEquals(404, call(404, "GET", "/v1/no/such/path", null).get("status").asInt());
        // main already exists, so creating it again conflicts.
        call(409, "POST", "/v1/trees/tree", "{\"type\":\"BRANCH\",\"name\":\"main\",\"hash\":\"" + EMPTY + "\"}");
        // A second server with send-stacktrace-to-client on must put the stack trace of
        // NessieException into the error body for an unknown ref.
        try (NessieServer traces = NessieServer.start(Map.of("nessie.server.send-stacktrace-to-client", "true"))) {
            String body = traces.request("GET", "/api/v1/trees/tree/nope", null).body();
            assertTrue(body.contains("\"serverStackTrace\":\"org.projectnessie.services.rest.NessieException"), body);
        }
    }
}
