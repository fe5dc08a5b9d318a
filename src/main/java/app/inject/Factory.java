/*
 * get builds a new list on each call and asks provider parts again every time; for example, parts
 * (p, 5) give [p.get(), 5]. Wrap a provider with memoize to resolve it once.
 */
package app.inject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

/** A node of the object graph: its parts, each provider among them resolved on get. */
public class Factory implements Provider<List<Object>> {
    final Object[] parts;

    public Factory(Object... parts) {
        this.parts = parts;
    }

    @Override
    public List<Object> get() {
        ArrayList<Object> values = new ArrayList<>();
        for (Object part : parts) {
            values.add(part instanceof Provider ? ((Provider<?>) part).get() : part);
        }
        return values;
    }
}
