/*
 * A stand-in for the OIDC provider, the sign-in service that the server's OIDC setup
 * (quarkus.oidc.auth-server-url) verifies bearer tokens with. It is not a sign-in service: it signs
 * a token for whatever user name it is asked for. It answers the discovery document, the key set of
 * the key it signs with, a token endpoint and an introspection endpoint (for tokens that are not
 * JWTs), under /realms/nessie on 127.0.0.1.
 *
 * Run with: java stubs/oidc/OidcProvider.java [port]   (the port defaults to 19180)
 * Get a token: curl -d username=alice http://127.0.0.1:19180/realms/nessie/protocol/openid-connect/token
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.security.interfaces.RSAPublicKey;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OidcProvider {
    private static final Base64.Encoder BASE64URL = Base64.getUrlEncoder().withoutPadding();

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 19180;
        String issuer = "http://127.0.0.1:" + port + "/realms/nessie";
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair keys = generator.generateKeyPair();
        RSAPublicKey publicKey = (RSAPublicKey) keys.getPublic();

        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/realms/nessie/.well-known/openid-configuration", exchange -> send(exchange,
                "{\"issuer\":\"" + issuer + "\",\"jwks_uri\":\"" + issuer + "/protocol/openid-connect/certs\","
                        + "\"token_endpoint\":\"" + issuer + "/protocol/openid-connect/token\","
                        + "\"introspection_endpoint\":\"" + issuer + "/protocol/openid-connect/token/introspect\","
                        + "\"id_token_signing_alg_values_supported\":[\"RS256\"]}"));
        server.createContext("/realms/nessie/protocol/openid-connect/certs", exchange -> send(exchange,
                "{\"keys\":[{\"kty\":\"RSA\",\"kid\":\"stand-in\",\"use\":\"sig\",\"alg\":\"RS256\",\"n\":\""
                        + unsigned(publicKey.getModulus()) + "\",\"e\":\"" + unsigned(publicKey.getPublicExponent()) + "\"}]}"));
        server.createContext("/realms/nessie/protocol/openid-connect/token", exchange -> {
            String user = field(exchange, "username", "anonymous");
            long now = System.currentTimeMillis() / 1000;
            String token = encode("{\"alg\":\"RS256\",\"typ\":\"JWT\",\"kid\":\"stand-in\"}") + "." + encode("{\"iss\":\""
                    + issuer + "\",\"sub\":\"" + user + "\",\"preferred_username\":\"" + user + "\",\"iat\":" + now
                    + ",\"exp\":" + (now + 3600) + "}");
            try {
                Signature signature = Signature.getInstance("SHA256withRSA");
                signature.initSign(keys.getPrivate());
                signature.update(token.getBytes(StandardCharsets.US_ASCII));
                token += "." + BASE64URL.encodeToString(signature.sign());
            } catch (Exception e) {
                throw new IOException(e);
            }
            send(exchange, "{\"access_token\":\"" + token + "\",\"token_type\":\"Bearer\",\"expires_in\":3600}");
        });
        // A token is active when this stand-in signed it and it has not expired; the answer holds its claims.
        server.createContext("/realms/nessie/protocol/openid-connect/token/introspect", exchange -> {
            String[] parts = field(exchange, "token", "").split("\\.");
            String claims = null;
            try {
                Signature signature = Signature.getInstance("SHA256withRSA");
                signature.initVerify(publicKey);
                signature.update((parts[0] + "." + parts[1]).getBytes(StandardCharsets.US_ASCII));
                if (parts.length == 3 && signature.verify(Base64.getUrlDecoder().decode(parts[2]))) {
                    claims = new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8);
                    Matcher exp = Pattern.compile("\"exp\":(\\d+)").matcher(claims);
                    claims = exp.find() && Long.parseLong(exp.group(1)) > System.currentTimeMillis() / 1000 ? claims : null;
                }
            } catch (Exception e) {
                claims = null;
            }
            send(exchange, claims == null ? "{\"active\":false}" : "{\"active\":true," + claims.substring(1));
        });
        server.start();
        System.out.println("OIDC stand-in listening on " + issuer);
    }

    /** A field of the form that the request posts, or the fallback. */
    private static String field(HttpExchange exchange, String name, String fallback) throws IOException {
        for (String field : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            if (field.startsWith(name + "=")) {
                return URLDecoder.decode(field.substring(name.length() + 1), StandardCharsets.UTF_8);
            }
        }
        return fallback;
    }

    private static String encode(String json) {
        return BASE64URL.encodeToString(json.getBytes(StandardCharsets.UTF_8));
    }

    /** A big integer as the base64url of its unsigned big-endian bytes, as a JSON web key writes it. */
    private static String unsigned(BigInteger value) {
        byte[] bytes = value.toByteArray();
        int skip = bytes[0] == 0 && bytes.length > 1 ? 1 : 0;
        return BASE64URL.encodeToString(java.util.Arrays.copyOfRange(bytes, skip, bytes.length));
    }

    private static void send(HttpExchange exchange, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
