// Part of the server stand-in: its in-memory state, a JSON tree seeded from seed.json; what one
// request stores, the next reads.
package e5server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class State {
    public final JsonObject db;
    private int nextId = 1000;

    State(JsonObject seed) {
        db = seed;
    }

    /** Adds an area's seed lists (seed-NAME.json beside seed.json) to the state. */
    public void merge(String name) {
        JsonObject more = StubServer.seed("seed-" + name + ".json", baseUrl());
        for (String key : more.keySet()) {
            if (more.get(key).isJsonArray()) {
                list(key).addAll(more.getAsJsonArray(key));
            } else {
                db.add(key, more.get(key));
            }
        }
    }

    String baseUrl() {
        return db.get("baseUrl").getAsString();
    }

    /** A named list of the state, made empty when missing. */
    public JsonArray list(String name) {
        if (!db.has(name)) {
            db.add(name, new JsonArray());
        }
        return db.getAsJsonArray(name);
    }

    /** The first object of a list whose field has the given value, or null. */
    public JsonObject find(String list, String field, String value) {
        for (JsonElement e : list(list)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(value)) {
                return o;
            }
        }
        return null;
    }

    public String newId() {
        return String.valueOf(nextId++);
    }

    public JsonObject memberByToken(String token) {
        return token == null || token.isEmpty() ? null : find("members", "token", token);
    }

    public JsonObject content(String id) {
        return find("contents", "oid", id);
    }
}
