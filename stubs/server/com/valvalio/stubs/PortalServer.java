package com.valvalio.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Writer;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Properties;

/**
 * STAND-IN for the app's portal server, on the JDK's HTTP server at 127.0.0.1.
 * Serves the files of a folder (version.xml, assets/www.md5, assets/www/..., app.apk);
 * GET /pn?queryType=ip&queryParam=IP answers the line for IP in the folder's pn.properties (404 for an unknown IP);
 * GET /pos?loc=LOC records LOC as a line of the folder's commits.txt and answers "saved LOC".
 * Run: java stubs/server/com/valvalio/stubs/PortalServer.java [folder, default stubs/portal] [port, default 8083]
 */
public class PortalServer {

    public static HttpServer start(final File folder, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            try {
                answer(folder, exchange);
            } catch (IOException e) {
                send(exchange, 500, e.toString().getBytes(StandardCharsets.UTF_8));
            }
        });
        server.start();
        return server;
    }

    private static void answer(File folder, HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        if (path.equals("/pn")) {
            Properties pn = new Properties();
            try (InputStream in = new FileInputStream(new File(folder, "pn.properties"))) {
                pn.load(in);
            }
            String ip = param(query, "queryParam");
            String answer = ip == null ? null : pn.getProperty(ip);
            send(exchange, answer == null ? 404 : 200, (answer == null ? "no pn for " + ip : answer).getBytes(StandardCharsets.UTF_8));
        } else if (path.equals("/pos")) {
            String loc = param(query, "loc");
            synchronized (PortalServer.class) {
                try (Writer out = new FileWriter(new File(folder, "commits.txt"), true)) {
                    out.write(loc + "\n");
                }
            }
            send(exchange, 200, ("saved " + loc).getBytes(StandardCharsets.UTF_8));
        } else {
            File file = new File(folder, path);
            if (file.isFile()) {
                send(exchange, 200, Files.readAllBytes(file.toPath()));
            } else {
                send(exchange, 404, ("no " + path).getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    private static String param(String query, String name) throws IOException {
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith(name + "=")) {
                return URLDecoder.decode(pair.substring(name.length() + 1), "UTF-8");
            }
        }
        return null;
    }

    private static void send(HttpExchange exchange, int code, byte[] body) throws IOException {
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        File folder = new File(args.length > 0 ? args[0] : "stubs/portal");
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8083;
        start(folder, port);
        System.out.println("portal stand-in serving " + folder.getAbsolutePath() + " on http://127.0.0.1:" + port);
    }
}
