// Stand-in for Google Drive's server, which can't be had here: see README.md.
package drive;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

/**
 * A Drive v3 server on loopback, files kept in memory, for the calls that DriveBackupManager makes:
 * files list (its query of name and parent terms evaluated), get with alt=media, delete, and create
 * with media sent as a resumable upload, which stores nothing until its last chunk is in.
 * Point a Drive client's root URL at getRootUrl().
 */
public class LocalDriveServer {
    private static final String FILES = "/drive/v3/files";
    private static final String UPLOAD = "/upload/drive/v3/files";
    /**
     * Only two query terms are understood here: name = '...' and '...' in parents, joined by
     * "and". Any other term, such as trashed = false or terms joined by "or", is answered with a
     * 400, while Drive accepts them.
     */
    private static final Pattern TERM = Pattern.compile("(name\\s*=\\s*'(.*)'|'(.*)'\\s+in\\s+parents)");
    private static final Pattern CONTENT_RANGE = Pattern.compile("bytes (?:(\\d+)-(\\d+)|\\*)/(\\d+|\\*)");
    private static final Gson GSON = new Gson();

    /**
     * A file as Drive's JSON gives it; the content is sent only as media.
     */
    private static class DriveFile {
        final String kind = "drive#file";
        final String id = UUID.randomUUID().toString();
        String name;
        String mimeType;
        List<String> parents = new ArrayList<>();
        transient byte[] content = new byte[0];
    }

    private final Map<String, DriveFile> files = new LinkedHashMap<>();
    private final Map<String, DriveFile> uploading = new LinkedHashMap<>();
    private final HttpServer server;

    public LocalDriveServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange);
            } catch (RuntimeException e) {
                send(exchange, 400, "{\"error\":{\"code\":400,\"message\":" + GSON.toJson(String.valueOf(e.getMessage())) + "}}");
            }
        });
    }

    /**
     * Starts a server on a free loopback port and prints its root URL.
     */
    public static void main(String[] args) throws IOException {
        LocalDriveServer server = new LocalDriveServer(0);
        server.start();
        System.out.println(server.getRootUrl());
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public String getRootUrl() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/";
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        // Media is read under the download path.
        String path = exchange.getRequestURI().getPath().replaceFirst("^/download/", "/");
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        String method = exchange.getRequestMethod();
        boolean gzip = "gzip".equals(exchange.getRequestHeaders().getFirst("Content-Encoding"));
        byte[] body = (gzip ? new GZIPInputStream(exchange.getRequestBody()) : exchange.getRequestBody()).readAllBytes();

        if (path.equals(FILES) && method.equals("GET")) {
            List<DriveFile> listed = new ArrayList<>();
            for (DriveFile file : files.values()) {
                if (matches(file, query.get("q"))) {
                    listed.add(file);
                }
            }
            // Every match comes back in one response. The server ignores pageSize, pageToken and
            // fields and never sets nextPageToken, unlike Drive, which pages its results and
            // honours fields.
            send(exchange, 200, "{\"kind\":\"drive#fileList\",\"files\":" + GSON.toJson(listed) + "}");
        } else if (path.startsWith(FILES + "/")) {
            DriveFile file = find(exchange, path.substring(FILES.length() + 1));
            if (file == null) {
                return;
            }
            if (method.equals("DELETE")) {
                files.remove(file.id);
                exchange.sendResponseHeaders(204, -1);
                exchange.close();
            } else if (method.equals("GET") && "media".equals(query.get("alt"))) {
                exchange.getResponseHeaders().set("Content-Type", file.mimeType != null ? file.mimeType : "application/octet-stream");
                send(exchange, 200, file.content);
            } else {
                send(exchange, 200, GSON.toJson(file));
            }
        } else if (path.equals(UPLOAD)) {
            upload(exchange, method, query, body);
        } else {
            send(exchange, 404, "{\"error\":{\"code\":404,\"message\":\"Not Found\"}}");
        }
    }

    /**
     * A resumable upload: the first request, a POST with the new file's metadata, gets the session's
     * URL; each later PUT carries a chunk with its Content-Range, and the last one stores the file
     * with its content.
     */
    private void upload(HttpExchange exchange, String method, Map<String, String> query, byte[] body) throws IOException {
        // Simple and multipart uploads are refused with a 400 here, while Drive also accepts
        // uploadType=media and uploadType=multipart.
        if (!"resumable".equals(query.get("uploadType"))) {
            throw new IllegalArgumentException("Only resumable uploads are served");
        }
        String uploadId = query.get("upload_id");
        if (uploadId == null && method.equals("POST")) {
            uploadId = UUID.randomUUID().toString();
            uploading.put(uploadId, GSON.fromJson(new String(body, StandardCharsets.UTF_8), DriveFile.class));
            exchange.getResponseHeaders().set("Location", getRootUrl() + UPLOAD.substring(1)
                    + "?uploadType=resumable&upload_id=" + uploadId);
            send(exchange, 200, new byte[0]);
            return;
        }
        DriveFile file = uploading.get(uploadId);
        String range = exchange.getRequestHeaders().getFirst("Content-Range");
        Matcher matcher = CONTENT_RANGE.matcher(range == null ? "" : range);
        if (file == null || !method.equals("PUT") || !matcher.matches()) {
            throw new IllegalArgumentException("Bad upload chunk");
        }
        ByteArrayOutputStream content = new ByteArrayOutputStream();
        content.write(file.content);
        content.write(body);
        file.content = content.toByteArray();
        if (matcher.group(3).equals("*") || file.content.length < Long.parseLong(matcher.group(3))) {
            if (file.content.length > 0) {
                exchange.getResponseHeaders().set("Range", "bytes=0-" + (file.content.length - 1));
            }
            exchange.sendResponseHeaders(308, -1);
            exchange.close();
        } else {
            uploading.remove(uploadId);
            files.put(file.id, file);
            send(exchange, 200, GSON.toJson(file));
        }
    }

    private DriveFile find(HttpExchange exchange, String id) throws IOException {
        DriveFile file = files.get(id);
        if (file == null) {
            send(exchange, 404, "{\"error\":{\"code\":404,\"message\":\"File not found: " + id + "\"}}");
        }
        return file;
    }

    /**
     * Evaluates a query of terms joined by "and": name = 'x' and 'x' in parents.
     */
    private static boolean matches(DriveFile file, String q) {
        if (q == null) {
            return true;
        }
        for (String term : q.split("\\s+and\\s+")) {
            Matcher matcher = TERM.matcher(term.trim());
            if (!matcher.matches()) {
                throw new IllegalArgumentException("Invalid Value: " + term);
            }
            boolean match = matcher.group(2) != null
                    ? unescape(matcher.group(2)).equals(file.name)
                    : file.parents.contains(unescape(matcher.group(3)));
            if (!match) {
                return false;
            }
        }
        return true;
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new LinkedHashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                query.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private static String unescape(String text) {
        return text.replaceAll("\\\\(.)", "$1");
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        send(exchange, status, json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
