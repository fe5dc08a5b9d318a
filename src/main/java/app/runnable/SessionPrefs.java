package app.runnable;

import java.util.concurrent.atomic.AtomicBoolean;

/** The analytics service's stored session flags. */
public class SessionPrefs {
    public final AtomicBoolean backgroundFlag = new AtomicBoolean();
}
