// Stands in for the app server's database: named collections of JSON rows, seeded from seed.json
// beside this file, changed by the calls the stand-in answers.
package com.drarono.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

public class Store {

    /** The seed file, read from the classpath or from stubs/ under the working directory. */
    static final String SEED = "com/drarono/server/seed.json";

    private final JsonObject data;
    /** Uploaded files by their key (path under the stand-in's root, no leading slash). */
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private int serial = 100000;

    Store() {
        data = seed();
    }

    /** The seed as read from seed.json. */
    private static JsonObject seed() {
        InputStream found = Store.class.getClassLoader().getResourceAsStream(SEED);
        try (InputStream in = found != null ? found : Files.newInputStream(new File("stubs/" + SEED).toPath())) {
            return new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("seed " + SEED, e);
        }
    }

    /** The rows of a collection; created empty when the seed has none. */
    public synchronized JsonArray rows(String name) {
        if (!data.has(name)) data.add(name, new JsonArray());
        return data.getAsJsonArray(name);
    }

    /** A seeded document that is not a list of rows (menu, dictionaries, trees). */
    public synchronized JsonElement doc(String name) {
        return data.get(name);
    }

    public synchronized List<JsonObject> find(String name, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : rows(name)) if (p.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    public synchronized JsonObject one(String name, String key, String value) {
        for (JsonObject o : find(name, o -> value != null && value.equals(str(o, key)))) return o;
        return null;
    }

    public synchronized JsonObject insert(String name, JsonObject row) {
        rows(name).add(row);
        return row;
    }

    public synchronized void remove(String name, JsonObject row) {
        rows(name).remove(row);
    }

    /**
     * Puts the row of a collection whose key has the given value back as the seed has it (the tests of
     * one JVM share the store, and an earlier one may have changed the row) and returns it.
     */
    public synchronized JsonObject reseed(String name, String key, String value) {
        JsonArray seed = seed().getAsJsonArray(name);
        JsonObject row = seed.get(indexOf(seed, key, value)).getAsJsonObject();
        rows(name).set(indexOf(rows(name), key, value), row);
        return row;
    }

    private static int indexOf(JsonArray rows, String key, String value) {
        for (int i = 0; i < rows.size(); i++) if (value.equals(str(rows.get(i).getAsJsonObject(), key))) return i;
        throw new IllegalArgumentException("no row " + key + " = " + value);
    }

    /** A new id, unique in this run. */
    public synchronized String newId(String prefix) {
        return prefix + (++serial);
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}
