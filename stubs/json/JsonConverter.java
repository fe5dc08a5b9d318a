// Stand-in for a JSON converter: fills an object's public string fields from a JSON object.
package json;

import java.lang.reflect.Field;

import org.json.JSONObject;

public class JsonConverter {
    public <T> T parse(Class<T> type, String text) throws Exception {
        JSONObject json = new JSONObject(text);
        T value = type.getDeclaredConstructor().newInstance();
        for (Field field : type.getFields()) {
            field.set(value, json.optString(field.getName(), null));
        }
        return value;
    }
}
