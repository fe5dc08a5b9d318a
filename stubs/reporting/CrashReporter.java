// Stand-in for the crash reporting library: it keeps the reports it is given.
package reporting;

import java.util.ArrayList;
import java.util.List;

public final class CrashReporter {
    private static final CrashReporter INSTANCE = new CrashReporter();
    public final List<String> reports = new ArrayList<>();

    public static CrashReporter getInstance() {
        return INSTANCE;
    }

    public void report(String key, String value) {
        reports.add(key + ": " + value);
    }
}
