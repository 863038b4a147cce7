/*
 * Runs the server jar twice against a recording HTTP server started from stubs/sentry, while a
 * port it is told to use is held open so that its start fails and logs an error. The first run,
 * with Sentry on, must leave a recorded envelope POST with the failure message. The record file is
 * then deleted, so the second run, with Sentry off, proves nothing was sent by the file staying
 * absent.
 */
package org.projectnessie.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

/**
 * An ERROR log of the server (its start failing on a port in use) reaches the Sentry
 * stand-in of stubs/sentry while quarkus.log.sentry is true, and nothing is sent while it is false.
 */
class SentryIT {

    /**
     * Blocks until the server exits and returns its exit code; the DSN sends events to the
     * recorder's port, and the output file is not read.
     */
    static int runServer(int port, boolean sentry, int sentryPort) throws Exception {
        return new ProcessBuilder("java", "-Dquarkus.http.port=" + port, "-Dquarkus.log.sentry=" + sentry,
                "-Dquarkus.log.sentry.dsn=http://key@127.0.0.1:" + sentryPort + "/1", "-jar", "target/nessie-server.jar")
                .redirectErrorStream(true).redirectOutput(Files.createTempFile("nessie-server", ".log").toFile()).start().waitFor();
    }

    @Test
    void sendsErrorLogsOnlyWhenEnabled() throws Exception {
        int sentryPort = NessieServer.freePort();
        Path record = Files.createTempDirectory("sentry").resolve("events.log");
        Process sentry = new ProcessBuilder("java", "stubs/sentry/SentryServer.java", String.valueOf(sentryPort), record.toString())
                .inheritIO().start();
        // The socket keeps the port bound for the whole block, so both runs fail to start; the
        // finally block ends the recorder even when an assertion fails.
        try (ServerSocket taken = new ServerSocket(0)) {
            NessieServer.awaitPort(sentryPort);
            // Exit code 1 marks the failed start; the recorder has written its record before
            // answering, so the file can be read right away.
            assertEquals(1, runServer(taken.getLocalPort(), true, sentryPort));
            String events = Files.readString(record);
            assertTrue(events.startsWith("POST /api/1/envelope/"), events);
            assertTrue(events.contains("{\"message\":\"Failed to start application (with profile prod)\"}"), events);
            assertTrue(events.contains("\"level\":\"error\""), events);
            Files.delete(record);
            assertEquals(1, runServer(taken.getLocalPort(), false, sentryPort));
            assertFalse(Files.exists(record));
        } finally {
            sentry.destroy();
        }
    }
}
