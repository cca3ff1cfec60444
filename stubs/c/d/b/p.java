package c.d.b;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/** Stand-in for the shrunk name of Gson; hands each call on to Gson. */
public class p {
    private final Gson gson = new Gson();

    public <T> T a(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public String a(Object src) {
        return gson.toJson(src);
    }
}
