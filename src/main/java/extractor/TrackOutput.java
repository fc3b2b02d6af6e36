/*
 * Marker interface with no methods, returned by ExtractorOutput.track for each track.
 */
package extractor;

public interface TrackOutput {
}
