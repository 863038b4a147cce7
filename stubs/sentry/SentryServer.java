/*
 * A stand-in for the Sentry server that the Sentry log handler (quarkus.log.sentry) sends the
 * server's ERROR logs to. It is not Sentry: it accepts every event and records it, the request
 * line and the body (gunzipped when sent compressed), in a file, a record a block, and answers it.
 *
 * Run with: java stubs/sentry/SentryServer.java [port] [record file]   (19190 and sentry-events.log)
 * Point the server at it: -Dquarkus.log.sentry=true -Dquarkus.log.sentry.dsn=http://key@127.0.0.1:19190/1
 */

import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.UUID;
import java.util.zip.GZIPInputStream;

public class SentryServer {

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 19190;
        Path record = Path.of(args.length > 1 ? args[1] : "sentry-events.log");
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            InputStream body = exchange.getRequestBody();
            if ("gzip".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
                body = new GZIPInputStream(body);
            }
            String received = exchange.getRequestMethod() + " " + exchange.getRequestURI() + "\n"
                    + new String(body.readAllBytes(), StandardCharsets.UTF_8) + "\n\n";
            synchronized (SentryServer.class) {
                Files.writeString(record, received, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
            }
            byte[] answer = ("{\"id\":\"" + UUID.randomUUID().toString().replace("-", "") + "\"}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        System.out.println("Sentry stand-in listening on 127.0.0.1:" + port + ", recording to " + record);
    }
}
