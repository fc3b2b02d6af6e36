/*
 * Marker interface with no methods; UnseekableSeekMap implements it and OggSeeker.createSeekMap
 * returns one.
 */
package extractor;

public interface SeekMap {
}
