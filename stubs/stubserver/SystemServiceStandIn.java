package stubserver;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the app's system service at api.service.example/server/1.0/outer/e-system/:
 * statistics, feedback, the upgrade check and the check code. A request must carry the headers that
 * com.lenovo.lv.util.AuthSigner signs (imei, T, and S = MD5 of imei, the last (last digit of T + 1)
 * digits of T, and T); else it gets 403. It keeps what is posted and answers from it; the upgrade
 * check compares the version it is given with the released versions it holds. The check code is
 * always refused (161, the code is not valid).
 */
public final class SystemServiceStandIn implements HttpHandler {

    /** Released versions as {major, minor, build}; the app's own build is the first. */
    private static final List<int[]> RELEASES = new CopyOnWriteArrayList<int[]>(new int[][] {{3, 0, 29}});
    /** Statistics actions received, by imei. */
    private final Map<String, JSONArray> actions = new HashMap<String, JSONArray>();
    /** Feedback received: its document, with the size of its recording. */
    private final List<JSONObject> feedback = new ArrayList<JSONObject>();

    /** Publishes a version, which upgrade checks of older builds then report. */
    public static void release(int major, int minor, int build) {
        RELEASES.add(new int[] {major, minor, build});
    }

    @Override
    public synchronized void handle(HttpExchange exchange) throws IOException {
        String path = StubServer.localPath(exchange);
        Headers headers = exchange.getRequestHeaders();
        String imei = headers.getFirst("imei");
        if (imei == null || !sign(imei, String.valueOf(headers.getFirst("T"))).equalsIgnoreCase(String.valueOf(headers.getFirst("S")))) {
            StubServer.send(exchange, 403, "{\"errorCode\":\"403\",\"errorDesc\":\"signature\"}");
            return;
        }
        try {
            String body = StubServer.body(exchange);
            JSONObject answer = new JSONObject();
            if (path.endsWith("/e-system/statistics")) {
                JSONArray posted = new JSONObject(StubServer.form(body).get("jsonString")).getJSONArray("actions");
                JSONArray held = actions.computeIfAbsent(imei, key -> new JSONArray());
                for (int i = 0; i < posted.length(); i++) {
                    held.put(posted.get(i));
                }
                answer.put("errorCode", "200").put("count", held.length());
            } else if (path.endsWith("/e-system/feedBack")) {
                Map<String, String> parts = StubServer.multipart(exchange, body);
                if (parts.get("jsonString") == null || parts.get("audio") == null) {
                    answer.put("errorCode", 400).put("errorDesc", "no feedback recording");
                } else {
                    feedback.add(new JSONObject(parts.get("jsonString")).put("audioSize", parts.get("audio").length()));
                    answer.put("errorCode", 100).put("id", feedback.size());
                }
            } else if (path.endsWith("/e-system/terminalUpdate")) {
                JSONObject terminal = new JSONObject(StubServer.form(body).get("jsonString"));
                int[] given = {terminal.optInt("majorVersion"), terminal.optInt("minorVersion"), terminal.optInt("buildNumber")};
                int[] newest = given;
                for (int[] release : RELEASES) {
                    if (compare(release, newest) > 0) {
                        newest = release;
                    }
                }
                answer.put("errorCode", newest == given ? "200" : "500");
                answer.put("version", newest[0] + "." + newest[1] + "." + newest[2]);
            } else if (path.endsWith("/e-system/userCheckCode")) {
                answer.put("errorCode", "161");
            } else {
                StubServer.send(exchange, 404, "{\"errorCode\":\"404\"}");
                return;
            }
            StubServer.send(exchange, 200, answer.toString());
        } catch (JSONException | NullPointerException e) {
            StubServer.send(exchange, 400, "{\"errorCode\":\"400\"}");
        }
    }

    private static int compare(int[] a, int[] b) {
        for (int i = 0; i < 3; i++) {
            if (a[i] != b[i]) {
                return a[i] < b[i] ? -1 : 1;
            }
        }
        return 0;
    }

    private static String sign(String imei, String time) {
        int len = time.length();
        int r = len == 0 ? 0 : Character.digit(time.charAt(len - 1), 10) + 1;
        String tail = r > 0 && r <= len ? time.substring(len - r) : time;
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest((imei + tail + time).getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
