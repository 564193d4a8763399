package dhm.com.dhmshop.utils;

import com.google.gson.Gson;

public class JsonUtil {

    /** The JSON text read into the given class. */
    public static <T> T jsonToBean(String json, Class<T> cls) {
        return new Gson().fromJson(json, cls);
    }
}
