/*
 * Extras whose map starts with the entries of another ExtrasBase, or EmptyExtras by default.
 */
package app.viewmodel;

import checks.NullChecks;

public final class MutableExtras extends ExtrasBase {

    public MutableExtras() {
        this(EmptyExtras.INSTANCE);
    }

    public MutableExtras(ExtrasBase initialExtras) {
        super();
        NullChecks.checkParameter(initialExtras, "initialExtras");
        map.putAll(initialExtras.map);
    }
}
