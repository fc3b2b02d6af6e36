/*
 * Collects several input frames into one larger input buffer so they can be queued together.
 * append() copies each frame's bytes onto the end of this buffer's data. It takes the batch
 * timestamp and key-frame flag from the first frame and records the last frame's timestamp in
 * timeUs. clear() empties the batch so appending can start over. maxFrameCount starts at zero, so
 * until a caller sets it a batch holds only one frame.
 */
package androidx.media3.exoplayer.mediacodec;

import androidx.media3.common.C;

import check.Conditions;
import decoder.InputBuffer;

import java.nio.ByteBuffer;

public final class FrameBatchBuffer extends InputBuffer {

    public int frameCount;
    public int maxFrameCount;
    public long timeUs;

    public FrameBatchBuffer(int bufferMode, int paddingSize) {
        super(bufferMode, paddingSize);
    }

    public boolean append(InputBuffer frame) {
        // Encrypted frames, frames with supplemental data and end-of-stream frames fail these
        // checks instead of being merged.
        Conditions.require(!frame.getFlag(C.BUFFER_FLAG_ENCRYPTED));
        Conditions.require(!frame.hasSupplementalData());
        Conditions.require(!frame.isEndOfStream());
        // The first frame is always accepted. A later frame is refused when the count limit is
        // reached, or when its bytes would push the batch past 3072000 bytes, and a refused frame
        // leaves the batch unchanged.
        if (!hasSamples()) {
            // Nothing in the batch yet.
        } else if (frameCount >= maxFrameCount) {
            return false;
        } else if (frame.data != null && data != null
                && (data.position() + frame.data.remaining()) > 3072000) {
            return false;
        }
        frameCount++;
        // Only the first frame sets the batch timestamp and the key-frame flag.
        if (frameCount == 1) {
            timestampUs = frame.timestampUs;
            if (frame.isKeyFrame()) {
                setFlags(C.BUFFER_FLAG_KEY_FRAME);
            }
        }
        ByteBuffer buffer = frame.data;
        if (buffer != null) {
            ensureSpaceForWrite(buffer.remaining());
            data.put(buffer);
        }
        // Tracks the newest frame: after batching frames at 0 and 33000 us, timestampUs is 0 and
        // timeUs is 33000.
        timeUs = frame.timestampUs;
        return true;
    }

    @Override
    public void clear() {
        super.clear();
        // frameCount is reset as well, so hasSamples() reports an empty batch.
        frameCount = 0;
    }

    public boolean hasSamples() {
        return frameCount > 0;
    }
}
