// Stand-in for the data store: holds its data and replaces it with what an update makes of it.
package datastore;

import java.util.function.Function;

public class DataInitializer {
    public Object data;

    public Object updateData(Function<Object, Object> transform) {
        data = transform.apply(data);
        return data;
    }
}
