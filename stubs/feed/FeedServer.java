/*
 * Stand-in for the partner feed's server, which the app reaches over HTTPS: a proxy that accepts
 * each CONNECT, whatever the host, answers inside the tunnel with the certificate of KEYSTORE (for
 * plugin-host.example, made once with the JDK's keytool), and answers each GET with the file of
 * one folder that the request's path names (404 where there is none). A client whose
 * https.proxyHost / https.proxyPort point here and that trusts KEYSTORE gets this folder's feed
 * and icon.
 * Start: java stubs/feed/FeedServer.java PORT [FOLDER]   (FOLDER defaults to stubs/feed)
 */
package feed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManagerFactory;

public class FeedServer {

    public static final Path KEYSTORE = Paths.get("target", "feed-standin.p12");
    public static final String PASSWORD = "changeit";

    /** TLS with KEYSTORE's key, trusting KEYSTORE's certificate: the server's side and a client's. */
    public static SSLContext context() throws Exception {
        if (!Files.exists(KEYSTORE)) {
            Files.createDirectories(KEYSTORE.getParent());
            Process keytool = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(),
                    "-genkeypair", "-alias", "feed", "-keyalg", "RSA", "-validity", "3650", "-dname", "CN=plugin-host.example",
                    "-ext", "SAN=dns:plugin-host.example", "-storetype", "PKCS12", "-keystore", KEYSTORE.toString(),
                    "-storepass", PASSWORD).inheritIO().start();
            if (keytool.waitFor() != 0) {
                throw new IOException("keytool failed");
            }
        }
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(KEYSTORE)) {
            store.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, PASSWORD.toCharArray());
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(store);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), trust.getTrustManagers(), null);
        return context;
    }

    public static ServerSocket start(int port, Path folder) throws Exception {
        SSLContext tls = context();
        ServerSocket proxy = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread serving = new Thread(() -> {
            while (!proxy.isClosed()) {
                try (Socket client = proxy.accept()) {
                    readHead(client.getInputStream());
                    client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                    SSLSocket tunnel = (SSLSocket) tls.getSocketFactory().createSocket(client, null, client.getPort(), false);
                    tunnel.setUseClientMode(false);
                    Path name = Paths.get(readHead(tunnel.getInputStream()).split(" ")[1]).getFileName();
                    Path file = name == null ? null : folder.resolve(name.toString());
                    boolean found = file != null && Files.isRegularFile(file);
                    byte[] body = found ? Files.readAllBytes(file) : new byte[0];
                    OutputStream out = tunnel.getOutputStream();
                    out.write(((found ? "HTTP/1.1 200 OK" : "HTTP/1.1 404 Not Found") + "\r\nContent-Length: " + body.length
                            + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
                    out.write(body);
                    out.flush();
                    tunnel.close();
                } catch (Exception e) {
                    if (!proxy.isClosed()) {
                        e.printStackTrace();
                    }
                }
            }
        });
        serving.setDaemon(true);
        serving.start();
        return proxy;
    }

    /** Reads a request's head up to its blank line and gives its first line. */
    private static String readHead(InputStream in) throws IOException {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        int b;
        while (!head.toString(StandardCharsets.US_ASCII).endsWith("\r\n\r\n") && (b = in.read()) != -1) {
            head.write(b);
        }
        return head.toString(StandardCharsets.US_ASCII).split("\r\n")[0];
    }

    public static void main(String[] args) throws Exception {
        Path folder = Paths.get(args.length > 1 ? args[1] : "stubs/feed");
        ServerSocket proxy = start(Integer.parseInt(args[0]), folder);
        System.out.println("Feed stand-in serving " + folder.toAbsolutePath() + " on port " + proxy.getLocalPort()
                + " with the certificate in " + KEYSTORE.toAbsolutePath());
        Thread.currentThread().join();
    }
}
