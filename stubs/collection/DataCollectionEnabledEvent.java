// Stand-in for Firebase's event that data collection was turned on or off.
package collection;

public final class DataCollectionEnabledEvent {
    public final boolean enabled;

    public DataCollectionEnabledEvent(boolean enabled) {
        this.enabled = enabled;
    }
}
