package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the note server (notes.example, its attachment upload host sync.voicenotes.example
 * and its download hosts), which can't be had. It keeps in memory what the app posts: tags, notes
 * with their tags and attachment entries, and the uploaded attachment files. A sync answers the
 * tags and the notes changed since the client's sync time by another device (all of them on an
 * initial sync); a download answers the stored file from the asked offset. Each account, named by
 * the lpsust value of the requests' Authorization header, has its own store. With the setting
 * levoice.notestore naming a file, the store is read from that file and written back after each
 * request, so that another run (another phone) finds what this one sent.
 */
public final class NoteServerStandIn implements HttpHandler {

    /** What one account keeps: its tags, its notes and its uploaded files. */
    private static final class Account {
        final Map<String, JSONObject> tags = new LinkedHashMap<String, JSONObject>();
        final Map<String, JSONObject> notes = new LinkedHashMap<String, JSONObject>();
        /** Uploaded files, keyed by note id and file type (0 audio, 1 image). */
        final Map<String, byte[]> files = new LinkedHashMap<String, byte[]>();
    }

    /** The accounts by the lpsust value that the requests carry. */
    private static final Map<String, Account> ACCOUNTS = new HashMap<String, Account>();
    private static long clock;
    /** The setting that names the store's file. */
    private static final String STORE = "levoice.notestore";
    private static boolean loaded;

    /** Server time of a change: the wall clock, but always later than the change before. */
    private static synchronized long now() {
        clock = Math.max(clock + 1, System.currentTimeMillis());
        return clock;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = StubServer.localPath(exchange);
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.startsWith("LenovoAuth lpsust=")) {
            StubServer.send(exchange, 401, "{\"errorCode\":\"102\",\"errorDesc\":\"未认证\"}");
            return;
        }
        try {
            String body = StubServer.body(exchange);
            synchronized (NoteServerStandIn.class) {
                load();
                Account account = ACCOUNTS.get(auth);
                if (account == null)
                    ACCOUNTS.put(auth, account = new Account());
                if (path.endsWith("/noteAttachmentDownload")) {
                    download(account, exchange, new JSONObject(StubServer.form(body).get("jsonString")));
                } else if (path.endsWith("/noteAttachUpload")) {
                    upload(account, exchange, body);
                } else if (path.endsWith("/userCapacity")) {
                    // The space still free of the account's 60 MB, as the app's settings show it (可用).
                    long free = 60L * 1024 * 1024;
                    for (byte[] file : account.files.values())
                        free -= file.length;
                    StubServer.send(exchange, 200, "{\"currentSize\":" + free + ",\"totleSize\":" + 60L * 1024 * 1024 + "}");
                } else {
                    JSONObject request = new JSONObject(StubServer.form(body).get("jsonString"));
                    JSONObject answer = new JSONObject().put("errorCode", 100).put("errorDesc", "");
                    if (path.endsWith("/noteTagUpload"))
                        tagUpload(account, request);
                    else if (path.endsWith("/noteUpload"))
                        noteUpload(account, request);
                    else if (path.endsWith("/noteSync"))
                        sync(account, request, answer);
                    else if (!path.endsWith("/userRegister")) {
                        StubServer.send(exchange, 404, "");
                        return;
                    }
                    StubServer.send(exchange, 200, answer.toString());
                }
                save();
            }
        } catch (JSONException | RuntimeException e) {
            StubServer.send(exchange, 400, "{\"errorCode\":\"101\",\"errorDesc\":\"" + e.getMessage() + "\"}");
        }
    }

    /** Reads the store from the setting's file once, if the file is there. */
    private static void load() throws IOException, JSONException {
        String name = System.getProperty(STORE);
        if (loaded || name == null)
            return;
        loaded = true;
        if (!new File(name).exists())
            return;
        JSONObject saved = new JSONObject(new String(Files.readAllBytes(new File(name).toPath()), StandardCharsets.UTF_8));
        for (Iterator<String> auths = saved.keys(); auths.hasNext(); ) {
            String auth = auths.next();
            Account account = new Account();
            copy(saved.getJSONObject(auth).getJSONObject("tags"), account.tags);
            copy(saved.getJSONObject(auth).getJSONObject("notes"), account.notes);
            JSONObject files = saved.getJSONObject(auth).getJSONObject("files");
            for (Iterator<String> ids = files.keys(); ids.hasNext(); ) {
                String id = ids.next();
                account.files.put(id, Base64.getDecoder().decode(files.getString(id)));
            }
            ACCOUNTS.put(auth, account);
        }
    }

    private static void copy(JSONObject from, Map<String, JSONObject> to) throws JSONException {
        for (Iterator<String> ids = from.keys(); ids.hasNext(); ) {
            String id = ids.next();
            to.put(id, from.getJSONObject(id));
        }
    }

    /** Writes the store to the setting's file, if one is named. */
    private static void save() throws IOException, JSONException {
        String name = System.getProperty(STORE);
        if (name == null)
            return;
        JSONObject saved = new JSONObject();
        for (Map.Entry<String, Account> account : ACCOUNTS.entrySet()) {
            JSONObject files = new JSONObject();
            for (Map.Entry<String, byte[]> file : account.getValue().files.entrySet())
                files.put(file.getKey(), Base64.getEncoder().encodeToString(file.getValue()));
            saved.put(account.getKey(), new JSONObject().put("tags", new JSONObject(account.getValue().tags))
                    .put("notes", new JSONObject(account.getValue().notes)).put("files", files));
        }
        Files.write(new File(name).toPath(), saved.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void tagUpload(Account account, JSONObject request) throws JSONException {
        JSONArray tags = request.getJSONArray("tags");
        for (int i = 0; i < tags.length(); i++) {
            JSONObject tag = tags.getJSONObject(i);
            account.tags.put(tag.getString("tagId"), new JSONObject().put("tagId", tag.getString("tagId"))
                    .put("tagName", tag.getString("tagName"))
                    .put("isDelete", String.valueOf("delete".equals(tag.optString("opeType")))));
        }
    }

    private static void noteUpload(Account account, JSONObject request) throws JSONException {
        JSONObject note = request.getJSONObject("note");
        String id = note.getString("noteId");
        JSONObject stored = account.notes.containsKey(id) ? account.notes.get(id) : new JSONObject().put("noteId", id);
        stored.put("modified", now()).put("imei", request.optString("imei"));
        if ("delete".equals(note.optString("opeType"))) {
            stored.put("isDelete", true);
            account.files.remove(id + "/0");
            account.files.remove(id + "/1");
        } else {
            stored.put("isDelete", false).put("abstract", note.getJSONObject("abstract")).put("tags", note.optJSONArray("tags"));
            attachment(account, stored, note.optJSONArray("audios"), "audios", "audioId", id + "/0");
            attachment(account, stored, note.optJSONArray("imgs"), "images", "imgId", id + "/1");
        }
        account.notes.put(id, stored);
    }

    /** Takes the note's attachment entry; a "delete" one removes the attachment and its file. */
    private static void attachment(Account account, JSONObject stored, JSONArray entries, String key, String idKey, String file) throws JSONException {
        if (entries == null || entries.length() == 0)
            return;
        JSONObject entry = entries.getJSONObject(0);
        if ("delete".equals(entry.optString("opeType"))) {
            stored.remove(key);
            account.files.remove(file);
        } else {
            stored.put(key, new JSONArray().put(new JSONObject().put(idKey, entry.getString(idKey))
                    .put("second", entry.optString("second")).put("audioSize", entry.optString("audioSize"))
                    .put("fileSize", entry.optString("fileSize"))));
        }
    }

    private static void sync(Account account, JSONObject request, JSONObject answer) throws JSONException {
        long since = request.optLong("syncTime");
        boolean initial = request.optBoolean("isInitial");
        String imei = request.optString("imei");
        JSONArray tags = new JSONArray();
        for (JSONObject tag : account.tags.values())
            tags.put(tag);
        JSONArray notes = new JSONArray();
        for (JSONObject note : account.notes.values()) {
            if (initial ? !note.getBoolean("isDelete")
                    : note.getLong("modified") > since && !imei.equals(note.optString("imei")))
                notes.put(note);
        }
        answer.put("syncTime", now()).put("usertags", tags).put("notes", notes);
    }

    /** Multipart form: "jsonString" names the file and its type, the file part is named by the note id. */
    private static void upload(Account account, HttpExchange exchange, String body) throws IOException, JSONException {
        Map<String, String> parts = StubServer.multipart(exchange, body);
        JSONObject file = parts.containsKey("jsonString")
                ? new JSONObject(parts.get("jsonString")).getJSONArray("file").getJSONObject(0) : null;
        String content = file == null ? null : parts.get(file.getString("uuid"));
        if (file == null || content == null) {
            StubServer.send(exchange, 200, "{\"errorCode\":101,\"errorDesc\":\"没有附件\"}");
            return;
        }
        account.files.put(file.getString("uuid") + "/" + file.getInt("fileType"), content.getBytes(StandardCharsets.ISO_8859_1));
        StubServer.send(exchange, 200, "{\"errorCode\":100,\"errorDesc\":\"\"}");
    }

    /** The image's thumbnail is the stored image itself. */
    private static void download(Account account, HttpExchange exchange, JSONObject request) throws IOException, JSONException {
        byte[] file = account.files.get(request.getString("attachmentId") + "/" + request.getInt("attachmentType"));
        int offset = request.optInt("fileInitSize");
        if (file == null || offset > file.length) {
            StubServer.send(exchange, 404, "");
            return;
        }
        byte[] rest = Arrays.copyOfRange(file, offset, file.length);
        exchange.sendResponseHeaders(200, rest.length == 0 ? -1 : rest.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(rest);
        }
    }
}
