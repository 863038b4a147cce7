package org.projectnessie.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import org.junit.jupiter.api.Test;

class StartIT {

    @Test
    void startsLogsRequestsAndStopsOnSigterm() throws Exception {
        try (NessieServer server = NessieServer.start(Map.of())) {
            assertTrue(server.log().contains("Nessie 0.60.1 on JVM (powered by Quarkus 2.16.7.Final) started in"));
            assertTrue(server.log().contains("Listening on: http://0.0.0.0:" + server.port));
            assertEquals(404, server.get("/no/such/path").statusCode());
            Thread.sleep(200);
            assertTrue(server.log().contains("\"GET /no/such/path HTTP/1.1\" 404"), server.log());
            assertEquals(143, server.stop(), "the exit code of a JVM stopped by SIGTERM through its shutdown hooks");
            assertTrue(server.log().contains("Nessie stopped in"));
            assertTrue(!server.log().contains("127.255.0.0"));
        }
    }
}
