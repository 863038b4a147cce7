/*
 * Starts one server with file logging, trunk as the default branch and admin as the
 * non-application root path. It then checks the startup lines, a 404 and a branch listing, the
 * access-log lines in both the console log and the log file, and the exit code and shutdown line
 * after stop. Because stop already ended the process, the closing try-with-resources does nothing
 * more.
 */
package org.projectnessie.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

/** The start, its config, the logs and the span of each request, and the stop on SIGTERM. */
class StartIT {

    @Test
    void startsLogsRequestsAndStopsOnSigterm() throws Exception {
        Path file = Files.createTempFile("nessie", ".log");
        try (NessieServer server = NessieServer.start(Map.of("quarkus.log.file.enable", "true",
                "quarkus.log.file.path", file.toString(), "nessie.server.default-branch", "trunk",
                "quarkus.http.non-application-root-path", "admin"))) {
            assertTrue(server.log().contains("Nessie 0.60.1 on JVM (powered by Quarkus 2.16.7.Final) started in"));
            assertTrue(server.log().contains("Listening on: http://0.0.0.0:" + server.port));
            assertEquals(404, server.get("/no/such/path").statusCode());
            assertTrue(server.get("/api/v1/trees").body().contains("\"name\":\"trunk\""));
            assertEquals(200, server.get("/q/health/live").statusCode(), "a build-time fixed key keeps its value");
            // The pause gives the server time to write the access-log lines before the logs are
            // read.
            Thread.sleep(300);
            assertTrue(server.log().contains("\"GET /no/such/path HTTP/1.1\" 404"), server.log());
            // Each file log line must carry a bracketed 32-hex-digit id, a 16-hex-digit id and
            // true before the access-log category.
            assertTrue(Pattern.compile("INFO  \\[[0-9a-f]{32},[0-9a-f]{16},true] \\[io.qua.htt.access-log] .*\"GET /api/v1/trees ")
                    .matcher(Files.readString(file)).find(), Files.readString(file));
            // 143 is 128 plus 15, the signal number of SIGTERM.
            assertEquals(143, server.stop(), "the exit code of a JVM stopped by SIGTERM through its shutdown hooks");
            assertTrue(server.log().contains("Nessie stopped in"));
            assertFalse(server.log().contains("127.255.0.0"));
        }
    }
}
