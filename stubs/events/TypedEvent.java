// Stand-in for the screens library's view event: surface, view id and kind.
package events;

public final class TypedEvent {
    public final int surfaceId;
    public final int viewId;
    public final int kind;

    public TypedEvent(int surfaceId, int viewId, int kind) {
        this.surfaceId = surfaceId;
        this.viewId = viewId;
        this.kind = kind;
    }
}
