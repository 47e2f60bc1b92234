// Stand-in for the recipes host: serves stubs/recipeshost/img for /foods/img/NAME on 127.0.0.1:http.proxyPort.
package recipeshost;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/**
 * Serves files from stubs/recipeshost/img on the loopback address, matched by the request path's
 * last segment; other names get 404.
 */
public class RecipesHost {
    public static void start() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.getInteger("http.proxyPort")), 0);
        server.createContext("/foods/img/", exchange -> {
            File file = new File("stubs/recipeshost/img", new File(exchange.getRequestURI().getPath()).getName());
            if (file.isFile()) {
                exchange.sendResponseHeaders(200, file.length());
                Files.copy(file.toPath(), exchange.getResponseBody());
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
            exchange.close();
        });
        server.start();
    }
}
