/*
 * Starts a local OIDC provider process from stubs/oidc on a free port, then starts the server with
 * authentication enabled against it. It fetches a token and checks that the config endpoint
 * accepts only that exact token while the health endpoints stay open. A second server with no
 * settings must answer the config endpoint even with a bearer header that is not a token.
 */
package org.projectnessie.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Map;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

/** Bearer tokens of the OIDC stand-in of stubs/oidc, while authentication is enabled. */
class AuthenticationIT {

    @Test
    void needsAVerifiedTokenOnlyWhenEnabled() throws Exception {
        int port = NessieServer.freePort();
        String issuer = "http://127.0.0.1:" + port + "/realms/nessie";
        // Runs the provider with the single-file Java source launcher, and inheritIO sends its
        // output to the test's console.
        Process provider = new ProcessBuilder("java", "stubs/oidc/OidcProvider.java", String.valueOf(port)).inheritIO().start();
        // Waits until the provider listens, so the server can reach the issuer from the start.
        NessieServer.awaitPort(port);
        try (NessieServer server = NessieServer.start(Map.of("nessie.server.authentication.enabled", "true",
                "quarkus.oidc.auth-server-url", issuer))) {
            HttpResponse<String> token = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(issuer
                    + "/protocol/openid-connect/token")).POST(HttpRequest.BodyPublishers.ofString("username=alice")).build(),
                    HttpResponse.BodyHandlers.ofString());
            String bearer = "Bearer " + new ObjectMapper().readTree(token.body()).get("access_token").asText();
            assertEquals(401, server.get("/api/v2/config").statusCode());
            // One extra character appended to a valid token must fail verification.
            assertEquals(401, server.get("/api/v2/config", "Authorization", bearer + "x").statusCode());
            assertEquals(401, server.get("/api/v2/config", "Authorization", "Bearer abc").statusCode());
            assertEquals(200, server.get("/api/v2/config", "Authorization", bearer).statusCode());
            assertEquals(200, server.get("/q/health/live").statusCode());
            assertEquals(200, server.get("/q/health/ready/").statusCode());
        } finally {
            // Destroyed in finally, so the provider process also stops when an assertion fails.
            provider.destroy();
        }
        try (NessieServer server = NessieServer.start(Map.of())) {
            HttpResponse<String> anonymous = server.get("/api/v2/config", "Authorization", "Bearer not-a-token");
            assertEquals(200, anonymous.statusCode());
            // With no settings, the default branch is reported as main.
            assertTrue(anonymous.body().contains("\"defaultBranch\":\"main\""));
        }
    }
}
