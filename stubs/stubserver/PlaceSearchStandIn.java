package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the map's place search service (search.map.example), which can't be had here. It
 * answers /place/search?keywords=WORDS with the places of its data file places.json (beside it)
 * whose name or address holds WORDS, as a JSON array of {name, address, lat, lng}.
 */
public final class PlaceSearchStandIn implements HttpHandler {

    private final JSONArray places;

    PlaceSearchStandIn() {
        try (InputStream in = PlaceSearchStandIn.class.getResourceAsStream("places.json")) {
            places = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        if (!StubServer.localPath(exchange).equals("/place/search")) {
            StubServer.send(exchange, 404, "");
            return;
        }
        String words = String.valueOf(StubServer.query(exchange).get("keywords"));
        JSONArray found = new JSONArray();
        for (int i = 0; i < places.length(); i++) {
            JSONObject place = places.optJSONObject(i);
            if (place.optString("name").contains(words) || place.optString("address").contains(words)) {
                found.put(place);
            }
        }
        StubServer.send(exchange, 200, found.toString());
    }
}
