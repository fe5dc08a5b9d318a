// Stand-in for the allocator's chunk, a node of a doubly linked list.
package pool;

public final class Chunk {
    public Chunk prev;
    public Chunk next;
}
