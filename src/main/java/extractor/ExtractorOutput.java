/*
 * Receives extractor results: a TrackOutput per id and type, the end of tracks, and a SeekMap.
 */
package extractor;

public interface ExtractorOutput {
    TrackOutput track(int id, int type);
    void endTracks();
    void seekMap(SeekMap seekMap);
}
