package c.d.b.c;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/** Stand-in for the shrunk name of Gson's TypeToken: b is the type its subclass captures. */
public class a_2<T> extends TypeToken<T> {
    public final Type b = getType();
}
