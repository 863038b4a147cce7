/*
 * Checks the management endpoints under /q against one server process that all tests share,
 * started once before them and closed after. Each test fetches paths through body, which fails
 * with the path and response text when the status differs and otherwise returns the body for
 * content checks. The health test also starts a second server whose JDBC URL points at a closed
 * local port, so that its readiness check can be seen reporting DOWN.
 */
package org.projectnessie.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Health, metrics, OpenAPI and Swagger UI under /q. */
class ManagementIT {
    /**
     * Stays null until start runs, so body and the tests work only after the BeforeAll step.
     */
    static NessieServer server;

    @BeforeAll
    static void start() throws Exception {
        server = NessieServer.start(Map.of());
    }

    @AfterAll
    static void stop() throws Exception {
        server.close();
    }

    static String body(int status, String path) throws Exception {
        HttpResponse<String> response = server.get(path);
        assertEquals(status, response.statusCode(), path + ": " + response.body());
        return response.body();
    }

    @Test
    void health() throws Exception {
        String ready = body(200, "/q/health/ready");
        // The readiness body must list the check keyed "<default>" as UP, not just an overall
        // status.
        assertTrue(ready.contains("\"<default>\": \"UP\""), ready);
        for (String path : new String[] { "/q/health", "/q/health/live", "/q/health/started", "/q/health/well",
                "/q/health/group", "/q/health/group/g" }) {
            assertTrue(body(200, path).contains("\"status\": \"UP\""), path);
        }
        // The test expects the connection to port 1 on the loopback address to be refused, so
        // readiness must answer 503 with DOWN and the refusal text; try-with-resources stops this
        // extra process even when an assertion fails.
        try (NessieServer noDatabase = NessieServer.start(Map.of("quarkus.datasource.jdbc.url", "jdbc:postgresql://127.0.0.1:1/test"))) {
            HttpResponse<String> down = noDatabase.get("/q/health/ready");
            assertEquals(503, down.statusCode());
            assertTrue(down.body().contains("\"status\": \"DOWN\"") && down.body().contains("127.0.0.1:1 refused"), down.body());
        }
    }

    @Test
    void metrics() throws Exception {
        // One API request on a templated path comes first, so the request counter asserted below
        // exists and carries the route template {ref} as its uri label rather than "main".
        body(200, "/api/v2/trees/main");
        String metrics = body(200, "/q/metrics");
        assertTrue(metrics.contains("jvm_memory_used_bytes{"), metrics);
        assertTrue(metrics.contains("http_server_requests_seconds_count{method=\"GET\",outcome=\"SUCCESS\",status=\"200\","
                + "uri=\"/api/v2/trees/{ref}\"}"), metrics);
    }

    @Test
    void openApi() throws Exception {
        assertTrue(body(200, "/q/openapi").startsWith("---\nopenapi: 3.0.3"));
        assertTrue(body(200, "/q/openapi.yml").contains("  /v2/trees/{ref}/history/commit:"));
        assertTrue(body(200, "/q/openapi.yaml").contains("- url: /api"));
        String json = body(200, "/q/openapi.json");
        assertTrue(json.contains("\"/v1/namespaces/namespace/{ref}/{name}\""), json);
    }

    @Test
    void swaggerUi() throws Exception {
        // The HttpClient does not follow redirects by default, so the 302 for the path without a
        // trailing slash is seen as is.
        assertEquals(302, server.get("/q/swagger-ui").statusCode());
        assertTrue(body(200, "/q/swagger-ui/").contains("const documentpath = '/q/openapi';"));
        body(200, "/q/swagger-ui/swagger-ui-bundle.js");
    }
}
