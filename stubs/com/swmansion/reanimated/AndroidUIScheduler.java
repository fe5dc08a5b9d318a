// Stand-in for the animation library's UI scheduler: queues work for the UI thread and runs it when triggered.
package com.swmansion.reanimated;

import java.util.ArrayDeque;

public class AndroidUIScheduler {
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();

    public static void a(AndroidUIScheduler scheduler) {
        Runnable work;
        while ((work = scheduler.queue.poll()) != null) {
            work.run();
        }
    }
}
