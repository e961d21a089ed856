/* Stand-in for the Ortskatalogen server: it serves only the language bundles, on this machine. */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/** Serves the bundle file stubs/bundles/CODE at /CODE, and 404 for any other path. Argument: the port. */
public final class BundleServer implements HttpHandler {
    public static final File BUNDLES = new File("stubs/bundles");

    public static void main(String[] args) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(args[0])), 0);
        server.createContext("/", new BundleServer());
        server.start();
    }

    public void handle(HttpExchange exchange) throws IOException {
        File bundle = new File(BUNDLES, exchange.getRequestURI().getPath().substring(1));
        if (!bundle.isFile()) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            byte[] body = Files.readAllBytes(bundle.toPath());
            exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            OutputStream out = exchange.getResponseBody();
            out.write(body);
        }
        exchange.close();
    }
}
