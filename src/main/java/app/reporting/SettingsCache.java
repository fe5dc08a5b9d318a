/*
 * Holds only the cache file, fixed at construction; nothing here reads or writes it.
 */
package app.reporting;

import java.io.File;

/** The file the settings are cached in. */
public class SettingsCache {
    public final File file;

    public SettingsCache(File file) {
        this.file = file;
    }
}
