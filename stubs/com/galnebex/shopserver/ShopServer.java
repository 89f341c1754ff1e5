/*
 * A replacement of the shop's server for the app's start and tests: a small HTTP server on
 * 127.0.0.1 that answers every path the app's Retrofit interfaces call, from an in-memory store
 * filled by seed.json. Built on the JDK's com.sun.net.httpserver and Gson only.
 */
package com.galnebex.shopserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Starts and stops the server and turns HTTP exchanges into {@link Request}s for
 * {@link ShopRouter}. Start alone with {@code java ... com.galnebex.shopserver.ShopServer [port]}.
 */
public final class ShopServer {

    /** First path segments of the app's base URLs; the router ignores them. */
    static final String[] BASE_SEGMENTS = {"api", "item", "uc", "order", "shop", "mall"};

    private static HttpServer server;
    private static ExecutorService executor;
    private static ShopRouter router;

    private ShopServer() {
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        int bound = start(port);
        System.out.println("shop server on http://127.0.0.1:" + bound + "/  (base URLs: "
                + baseUrl("api") + ", " + baseUrl("item") + ", " + baseUrl("uc") + ", "
                + baseUrl("order") + ", " + baseUrl("shop") + ")");
    }

    /**
     * Binds 127.0.0.1 on the given port (0 = any free port), loads the seed and returns the bound
     * port. A running server is stopped first.
     */
    public static synchronized int start(int port) throws IOException {
        stop();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        int bound = server.getAddress().getPort();
        router = new ShopRouter("http://127.0.0.1:" + bound);
        server.createContext("/", ShopServer::handle);
        executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);
        server.start();
        return bound;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
            executor = null;
            router = null;
        }
    }

    /** Loads the seed again: the store as a fresh server has it (the port stays). */
    public static synchronized void reset() {
        if (server != null) {
            router = new ShopRouter("http://127.0.0.1:" + port());
        }
    }

    /** The bound port, or -1 when stopped. */
    public static synchronized int port() {
        return server == null ? -1 : server.getAddress().getPort();
    }

    /** Base URL for one of the app's services, e.g. baseUrl("api") = http://127.0.0.1:port/api/. */
    public static String baseUrl(String segment) {
        return "http://127.0.0.1:" + port() + "/" + segment + "/";
    }

    /**
     * Sets the system properties the app reads its base URLs from (purchase.mall.url, .item.url,
     * .uc.url, .order.url, .shop.url) to this server. Call before the app's classes load.
     */
    public static void pointAppHere() {
        System.setProperty("purchase.mall.url", baseUrl("api"));
        System.setProperty("purchase.item.url", baseUrl("item"));
        System.setProperty("purchase.uc.url", baseUrl("uc"));
        System.setProperty("purchase.order.url", baseUrl("order"));
        System.setProperty("purchase.shop.url", baseUrl("shop"));
    }

    // ---- for tests: what the server "sent" and what outside parties would do ----

    /** The last SMS code sent to the phone number, or null. */
    public static String smsCode(String phone) {
        return requireRouter().smsCode(phone);
    }

    /** The content of the feedback received last, or null. */
    public static String lastSuggestion() {
        return requireRouter().lastSuggestion();
    }

    /** The text of the captcha image handed out last, or null. */
    public static String lastCaptcha() {
        return requireRouter().lastCaptcha();
    }

    /** The trade number of the WeChat or Alipay payment asked for last, or null. */
    public static String lastTradeNo() {
        return requireRouter().lastTradeNo();
    }

    /**
     * Completes a WeChat or Alipay payment as the provider's notification would: by trade number
     * or order number. Returns false when nothing is pending under that number.
     */
    public static boolean completePayment(String tradeOrOrderNo) {
        return requireRouter().completePayment(tradeOrOrderNo);
    }

    /** Ships a paid sub-order as the supplier would. */
    public static boolean ship(String secondaryOrderNo) {
        return requireRouter().ship(secondaryOrderNo);
    }

    /** Sends one more parcel of a shipped sub-order, as a supplier splitting a delivery would. */
    public static boolean shipParcel(String secondaryOrderNo) {
        return requireRouter().shipParcel(secondaryOrderNo);
    }

    /** Moves an after-sale request on as the supplier would: approve or reject. */
    public static boolean reviewRefund(String refundNo, boolean approve) {
        return requireRouter().reviewRefund(refundNo, approve);
    }

    private static synchronized ShopRouter requireRouter() {
        if (router == null) {
            throw new IllegalStateException("shop server not started");
        }
        return router;
    }

    // ---- HTTP plumbing ----

    private static void handle(HttpExchange exchange) throws IOException {
        ShopRouter current;
        synchronized (ShopServer.class) {
            current = router;
        }
        Response response;
        try {
            Request request = Request.read(exchange);
            response = current == null ? Response.text(503, "stopped") : current.route(request);
        } catch (RuntimeException e) {
            e.printStackTrace();
            response = Response.text(500, String.valueOf(e));
        }
        for (Map.Entry<String, List<String>> header : response.headers.entrySet()) {
            for (String value : header.getValue()) {
                exchange.getResponseHeaders().add(header.getKey(), value);
            }
        }
        exchange.getResponseHeaders().set("Content-Type", response.contentType);
        byte[] body = "HEAD".equals(exchange.getRequestMethod()) ? new byte[0] : response.body;
        exchange.sendResponseHeaders(response.status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    /** One HTTP request: method, path below the base segment, parameters, cookies, files. */
    static final class Request {
        final String method;
        /** Path without leading slash, e.g. "h5/item/1001". */
        final String path;
        /** The path as received, e.g. "/item/h5/item/1001". */
        final String rawPath;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, String> cookies = new LinkedHashMap<>();
        final Map<String, Part> files = new LinkedHashMap<>();
        final Map<String, String> headers = new LinkedHashMap<>();

        Request(String method, String rawPath) {
            this.method = method;
            this.rawPath = rawPath;
            String p = rawPath.startsWith("/") ? rawPath.substring(1) : rawPath;
            this.path = p;
        }

        String param(String name) {
            return params.get(name);
        }

        static Request read(HttpExchange exchange) throws IOException {
            Request request = new Request(exchange.getRequestMethod(), exchange.getRequestURI().getRawPath());
            for (Map.Entry<String, List<String>> h : exchange.getRequestHeaders().entrySet()) {
                request.headers.put(h.getKey().toLowerCase(), h.getValue().get(0));
            }
            parseForm(exchange.getRequestURI().getRawQuery(), request.params);
            String cookie = request.headers.get("cookie");
            if (cookie != null) {
                for (String pair : cookie.split(";")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        request.cookies.put(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
                    }
                }
            }
            byte[] body = readAll(exchange.getRequestBody());
            String type = request.headers.getOrDefault("content-type", "");
            if (type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), request.params);
            } else if (type.startsWith("multipart/")) {
                parseMultipart(body, type, request);
            }
            return request;
        }

        /** Splits a=b&c=d; decodes leniently (a '%' not followed by two hex digits stays). */
        static void parseForm(String raw, Map<String, String> into) {
            if (raw == null || raw.isEmpty()) {
                return;
            }
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                into.put(decode(key), decode(value));
            }
        }

        static String decode(String s) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int i = 0; i < s.length(); i++) {
                char c = s.charAt(i);
                if (c == '+') {
                    out.write(' ');
                } else if (c == '%' && i + 2 < s.length() && hex(s.charAt(i + 1)) >= 0
                        && hex(s.charAt(i + 2)) >= 0) {
                    out.write(hex(s.charAt(i + 1)) * 16 + hex(s.charAt(i + 2)));
                    i += 2;
                } else {
                    byte[] b = String.valueOf(c).getBytes(StandardCharsets.UTF_8);
                    out.write(b, 0, b.length);
                }
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }

        private static int hex(char c) {
            return Character.digit(c, 16);
        }

        private static void parseMultipart(byte[] body, String type, Request request) {
            int at = type.indexOf("boundary=");
            if (at < 0) {
                return;
            }
            String boundaryText = type.substring(at + 9).replace("\"", "");
            int semi = boundaryText.indexOf(';');
            if (semi >= 0) {
                boundaryText = boundaryText.substring(0, semi);
            }
            byte[] boundary = ("--" + boundaryText).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, boundary, 0);
            while (pos >= 0) {
                int start = pos + boundary.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                    break;
                }
                start += 2; // CRLF
                int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                int next = indexOf(body, boundary, start);
                if (headerEnd < 0 || next < 0) {
                    break;
                }
                String head = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                int dataStart = headerEnd + 4;
                int dataEnd = next - 2; // CRLF before the boundary
                byte[] data = new byte[Math.max(0, dataEnd - dataStart)];
                System.arraycopy(body, dataStart, data, 0, data.length);
                String name = attribute(head, "name");
                String filename = attribute(head, "filename");
                String partType = "application/octet-stream";
                for (String line : head.split("\r\n")) {
                    if (line.toLowerCase().startsWith("content-type:")) {
                        partType = line.substring(13).trim();
                    }
                }
                if (name != null) {
                    if (filename != null) {
                        request.files.put(name, new Part(filename, partType, data));
                    } else {
                        request.params.put(name, new String(data, StandardCharsets.UTF_8));
                    }
                }
                pos = next;
            }
        }

        private static String attribute(String head, String name) {
            String key = " " + name + "=\"";
            int at = head.indexOf(key);
            if (at < 0) {
                key = ";" + name + "=\"";
                at = head.indexOf(key);
            }
            if (at < 0) {
                return null;
            }
            int end = head.indexOf('"', at + key.length());
            return end < 0 ? null : head.substring(at + key.length(), end);
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = from; i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    /** An uploaded or served file. */
    static final class Part {
        final String filename;
        final String contentType;
        final byte[] data;

        Part(String filename, String contentType, byte[] data) {
            this.filename = filename;
            this.contentType = contentType;
            this.data = data;
        }
    }

    /** Status, headers and body of a reply. */
    static final class Response {
        final int status;
        final String contentType;
        final byte[] body;
        final Map<String, List<String>> headers = new LinkedHashMap<>();

        Response(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Response json(String json) {
            return new Response(200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        }

        static Response text(int status, String text) {
            return new Response(status, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }

        Response header(String name, String value) {
            headers.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
            return this;
        }
    }

    // ---- images: a solid PNG with a few digits or letters drawn on it ----

    private static final String[] GLYPHS = {
        "0:111101101101111", "1:010110010010111", "2:111001111100111", "3:111001111001111",
        "4:101101111001001", "5:111100111001111", "6:111100111101111", "7:111001010010010",
        "8:111101111101111", "9:111101111001111", "A:010101111101101", "B:110101110101110",
        "C:011100100100011", "D:110101101101110", "E:111100110100111", "F:111100110100100",
    };

    /**
     * A width x height PNG in the given colour with text (digits, A-F) drawn in white, 3x5 glyphs
     * scaled to the height.
     */
    static byte[] png(int width, int height, int rgb, String text) {
        int[][] pixels = new int[height][width];
        for (int[] row : pixels) {
            java.util.Arrays.fill(row, rgb);
        }
        String shown = text == null ? "" : text.toUpperCase();
        int scale = Math.max(1, height / 9);
        int x = Math.max(0, (width - shown.length() * 4 * scale) / 2);
        int y = Math.max(0, (height - 5 * scale) / 2);
        for (char c : shown.toCharArray()) {
            String bits = null;
            for (String g : GLYPHS) {
                if (g.charAt(0) == c) {
                    bits = g.substring(2);
                }
            }
            if (bits != null) {
                for (int i = 0; i < 15; i++) {
                    if (bits.charAt(i) == '1') {
                        for (int dy = 0; dy < scale; dy++) {
                            for (int dx = 0; dx < scale; dx++) {
                                int py = y + (i / 3) * scale + dy;
                                int px = x + (i % 3) * scale + dx;
                                if (py < height && px < width) {
                                    pixels[py][px] = 0xFFFFFF;
                                }
                            }
                        }
                    }
                }
            }
            x += 4 * scale;
        }
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int[] row : pixels) {
            raw.write(0);
            for (int p : row) {
                raw.write(p >> 16 & 0xFF);
                raw.write(p >> 8 & 0xFF);
                raw.write(p & 0xFF);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        ByteArrayOutputStream compressed = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        while (!deflater.finished()) {
            int n = deflater.deflate(buffer);
            compressed.write(buffer, 0, n);
        }
        deflater.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'}, 0, 8);
        byte[] ihdr = new byte[13];
        putInt(ihdr, 0, width);
        putInt(ihdr, 4, height);
        ihdr[8] = 8;
        ihdr[9] = 2;
        chunk(out, "IHDR", ihdr);
        chunk(out, "IDAT", compressed.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] length = new byte[4];
        putInt(length, 0, data.length);
        out.write(length, 0, 4);
        byte[] typeBytes = type.getBytes(StandardCharsets.ISO_8859_1);
        out.write(typeBytes, 0, 4);
        out.write(data, 0, data.length);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        byte[] sum = new byte[4];
        putInt(sum, 0, (int) crc.getValue());
        out.write(sum, 0, 4);
    }

    private static void putInt(byte[] b, int at, int v) {
        b[at] = (byte) (v >>> 24);
        b[at + 1] = (byte) (v >>> 16);
        b[at + 2] = (byte) (v >>> 8);
        b[at + 3] = (byte) v;
    }
}
