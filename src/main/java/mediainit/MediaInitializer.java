/*
 * Prepares a MediaMetadataRetriever or a MediaExtractor from an opaque data object; only the
 * extractor setup may throw IOException.
 */
package mediainit;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

public interface MediaInitializer {
    void initializeRetriever(MediaMetadataRetriever retriever, Object data);
    void initializeExtractor(MediaExtractor extractor, Object data) throws IOException;
}
