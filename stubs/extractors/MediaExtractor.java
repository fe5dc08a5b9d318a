// Stand-in for the player's media extractor.
package extractors;

public interface MediaExtractor {
}
