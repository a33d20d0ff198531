/*
 * Stand-in for the partner feed's server: answers each GET with the file of one folder that the
 * request's path names (404 where there is none), whatever the host in the request, so that a
 * client whose http.proxyHost / http.proxyPort point here gets this folder's feed and icon.
 * Start: java stubs/feed/FeedServer.java PORT [FOLDER]   (FOLDER defaults to stubs/feed)
 */
package feed;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class FeedServer {

    public static HttpServer start(int port, Path folder) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            Path name = Paths.get(exchange.getRequestURI().getPath()).getFileName();
            Path file = name == null ? null : folder.resolve(name.toString());
            if (file == null || !Files.isRegularFile(file)) {
                exchange.sendResponseHeaders(404, -1);
            } else {
                byte[] body = Files.readAllBytes(file);
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        Path folder = Paths.get(args.length > 1 ? args[1] : "stubs/feed");
        HttpServer server = start(Integer.parseInt(args[0]), folder);
        System.out.println("Feed stand-in serving " + folder.toAbsolutePath() + " on port " + server.getAddress().getPort());
    }
}
