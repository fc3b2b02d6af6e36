/*
 * Marker interface with no methods; OggSeeker.read takes one as its input.
 */
package extractor;

public interface ExtractorInput {
}
