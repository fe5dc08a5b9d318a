// Stand-in for Hermes' sampling profiler: times the sampling window and writes it as a trace file.
package com.facebook.hermes.instrumentation;

import java.io.FileWriter;
import java.io.IOException;
import java.io.UncheckedIOException;

public final class HermesSamplingProfiler {
    public static long startedAt = -1;

    public static synchronized void enable() {
        startedAt = System.nanoTime() / 1000;
    }

    public static synchronized void disable() {
        startedAt = -1;
    }

    public static synchronized void dumpSampledTraceToFile(String filename) {
        long now = System.nanoTime() / 1000;
        try (FileWriter writer = new FileWriter(filename)) {
            // Writes one event spanning enable to now, with no samples, unlike Hermes, which
            // writes the stacks it sampled.
            writer.write("{\"traceEvents\":[{\"name\":\"sampling\",\"ph\":\"X\",\"ts\":" + startedAt
                    + ",\"dur\":" + (now - startedAt) + "}]}");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
