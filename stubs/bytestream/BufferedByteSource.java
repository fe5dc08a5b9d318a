// Stand-in for the stream library's buffered source.
package bytestream;

public interface BufferedByteSource extends ByteSource {
}
