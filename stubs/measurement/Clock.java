// Stand-in for the analytics library's wall clock.
package measurement;

public interface Clock {
    Clock SYSTEM = System::currentTimeMillis;

    long currentTimeMillis();
}
