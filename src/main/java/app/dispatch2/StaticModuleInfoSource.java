/*
 * Returns the very map it was given, not a copy, so changes to that map show in later
 * getModuleInfos calls.
 */
package app.dispatch2;

import java.util.Map;

import moduleinfo.ModuleInfoSource;

/** Module infos from a map built in advance. */
public final class StaticModuleInfoSource implements ModuleInfoSource {
    public final Map infos;

    // The number names which package built the map; the infos alone are served.
    public StaticModuleInfoSource(Map infos, int kind) {
        this.infos = infos;
    }

    @Override
    public Map getModuleInfos() {
        return infos;
    }
}
