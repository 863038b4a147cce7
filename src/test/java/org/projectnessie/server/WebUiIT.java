/*
 * Reads the StaticResourcesProcessor step from src/main and takes every string passed to
 * resources.add; each of them, exactly 44, must answer 200 on a fresh server. It then checks that
 * index.html loads the main script, that UI routes such as /tree/main and / return the same body
 * as index.html, and that API and /q paths still reach their own handlers. A path that only starts
 * with the letters of tree gets 404.
 */
package org.projectnessie.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

/** The static paths of StaticResourcesProcessor and the single-page routing filter. */
class WebUiIT {

    @Test
    void servesTheStaticPathsAndReroutesUiPaths() throws Exception {
        String step = Files.readString(Path.of("src/main/java/io/quarkus/deployment/steps/StaticResourcesProcessor$runtimeInit1742689569.java"));
        try (NessieServer server = NessieServer.start(Map.of())) {
            Matcher path = Pattern.compile("resources.add\\(\"([^\"]+)\"\\)").matcher(step);
            int paths = 0;
            // paths goes up after each successful find, so it ends as the number of matches.
            for (; path.find(); paths++) {
                assertEquals(200, server.get(path.group(1)).statusCode(), path.group(1));
            }
            assertEquals(44, paths);
            String index = server.get("/index.html").body();
            assertTrue(index.contains("<script src=\"/static/js/main.5c828a04.js\">"));
            assertTrue(server.get("/static/js/main.5c828a04.js").body().contains("fetch(\"/api/v2/trees\")"));
            assertEquals(index, server.get("/tree/main").body());
            assertEquals(index, server.get("/").body());
            assertTrue(server.get("/api/v2/trees").body().startsWith("{\"references\":[{\"type\":\"BRANCH\",\"name\":\"main\""));
            assertTrue(server.get("/q/health/live").body().contains("\"status\": \"UP\""));
            // Rerouting does not match a bare prefix: /treetop is not served the index.
            assertEquals(404, server.get("/treetop").statusCode());
        }
    }
}
