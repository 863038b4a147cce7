/*
 * Starts the server jar as a child JVM for integration tests and talks to it over HTTP. start
 * picks a port with freePort, passes it and the caller's properties as -D options, sends stdout
 * and stderr to a temporary log file, and then polls that file until "Listening on" appears.
 * request and get send calls through one shared client to localhost on that port, and stop and
 * close end the process. close calls stop only while the process is alive, so calling it after
 * stop does nothing more.
 */
package org.projectnessie.server;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The server as a user starts it, {@code java -jar target/nessie-server.jar}, on a free port, with
 * the given system properties; its output goes to a log file that a test can read.
 */
public final class NessieServer implements AutoCloseable {
    /**
     * One client for every instance, fixed to HTTP/1.1, so the access log shows HTTP/1.1 requests
     * as StartIT expects.
     */
    private static final HttpClient CLIENT = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build();

    final Process process;
    final Path log;
    final int port;

    private NessieServer(Process process, Path log, int port) {
        this.process = process;
        this.log = log;
        this.port = port;
    }

    public static NessieServer start(Map<String, String> properties) throws Exception {
        int port = freePort();
        // The caller's properties are added after the port option and before -jar, because JVM
        // options must come before it; the jar path is resolved against the working directory.
        List<String> command = new ArrayList<>(List.of("java", "-Dquarkus.http.port=" + port));
        properties.forEach((key, value) -> command.add("-D" + key + "=" + value));
        command.addAll(List.of("-jar", "target/nessie-server.jar"));
        Path log = Files.createTempFile("nessie-server", ".log");
        // Merging stderr into stdout puts all output in the one log file that start polls and
        // tests read.
        Process process = new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(log.toFile()).start();
        NessieServer server = new NessieServer(process, log, port);
        // The loop rereads the whole log every 100 ms and gives up with the log text once the
        // process exits or 60 seconds pass.
        long deadline = System.currentTimeMillis() + 60_000;
        while (!server.log().contains("Listening on")) {
            if (!process.isAlive() || System.currentTimeMillis() > deadline) {
                throw new IllegalStateException("The server did not start:\n" + server.log());
            }
            Thread.sleep(100);
        }
        return server;
    }

    public static int freePort() throws IOException {
        // Port 0 lets the operating system choose a free port; the socket is closed before
        // returning, so the server can bind that port.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    /** Waits until a stand-in started as a process listens on its port. */
    public static void awaitPort(int port) throws Exception {
        // A connect attempt is made up to 302 times, 100 ms apart, so about 30 seconds; after the
        // last one the connection error is rethrown.
        for (int attempt = 0; ; attempt++) {
            try (Socket socket = new Socket("127.0.0.1", port)) {
                return;
            } catch (IOException notYet) {
                if (attempt > 300) {
                    throw notYet;
                }
                Thread.sleep(100);
            }
        }
    }

    public String log() throws IOException {
        return Files.readString(log);
    }

    /**
     * A null json sends no body and no Content-Type header; extra headers are given as name and
     * value pairs, and the 30-second timeout covers waiting for the response.
     */
    public HttpResponse<String> request(String method, String path, String json, String... headers) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://localhost:" + port + path))
                .timeout(Duration.ofSeconds(30))
                .method(method, json == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(json));
        if (json != null) {
            request.header("Content-Type", "application/json");
        }
        if (headers.length > 0) {
            request.headers(headers);
        }
        return CLIENT.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    public HttpResponse<String> get(String path, String... headers) throws Exception {
        return request("GET", path, null, headers);
    }

    /** Stops the server as SIGTERM does and returns its exit code. */
    public int stop() throws Exception {
        // destroy asks for normal termination, SIGTERM on Unix-like systems, and waitFor blocks
        // until the exit code is known.
        process.destroy();
        return process.waitFor();
    }

    @Override
    public void close() throws Exception {
        if (process.isAlive()) {
            stop();
        }
    }
}
