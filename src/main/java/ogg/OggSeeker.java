/*
 * Reads from an ExtractorInput, builds a SeekMap and starts seeking to a target granule.
 */
package ogg;

import extractor.ExtractorInput;
import extractor.SeekMap;

public interface OggSeeker {
    long read(ExtractorInput input);
    SeekMap createSeekMap();
    void startSeek(long targetGranule);
}
