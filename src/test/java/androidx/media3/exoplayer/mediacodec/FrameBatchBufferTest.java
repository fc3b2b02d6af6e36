/*
 * Checks that FrameBatchBuffer.append packs several input frames into one buffer until a frame
 * count or size limit stops it, and that it refuses flags it cannot batch.
 */
package androidx.media3.exoplayer.mediacodec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.media3.common.C;

import decoder.InputBuffer;

import java.nio.ByteBuffer;

import org.junit.Test;

public class FrameBatchBufferTest {

    /**
     * Each frame's buffer is freshly allocated, so position 0 and limit size make all size bytes
     * readable and append copies exactly that many.
     */
    private static InputBuffer frame(long timeUs, int flags, int size) {
        InputBuffer frame = new InputBuffer(0, 0);
        frame.timestampUs = timeUs;
        frame.flags = flags;
        frame.data = ByteBuffer.allocate(size);
        return frame;
    }

    @Test
    public void appendBatchesFramesUntilALimit() {
        FrameBatchBuffer batch = new FrameBatchBuffer(0, 0);
        batch.maxFrameCount = 2;
        InputBuffer first = frame(10, C.BUFFER_FLAG_KEY_FRAME, 3);
        first.data.put(new byte[] {1, 2, 3}).flip();
        assertTrue(batch.append(first));
        assertTrue(batch.append(frame(20, 0, 4)));
        // 7 = 3 bytes from the first frame + 4 from the second; data keeps its write position,
        // timestampUs holds the first frame's time and timeUs the latest.
        assertEquals(7, batch.data.position());
        assertEquals(1, batch.data.get(0));
        assertEquals(10, batch.timestampUs);
        assertEquals(20, batch.timeUs);
        // isKeyFrame follows the first frame's flag; the third append fails because maxFrameCount
        // is 2.
        assertTrue(batch.isKeyFrame());
        assertFalse(batch.append(frame(30, 0, 1)));

        // clear resets the batch for reuse, here with a larger frame limit.
        batch.clear();
        batch.maxFrameCount = 5;
        // A single 3000000-byte first frame is accepted, and a batch starting with a non-key frame
        // is not a key frame.
        assertTrue(batch.append(frame(40, 0, 3000000)));
        assertFalse(batch.isKeyFrame());
        assertEquals(40, batch.timestampUs);
        // The next frame of 72001 bytes is refused on size, not count, so frameCount stays 1.
        assertFalse(batch.append(frame(50, 0, 72001)));
        assertEquals(1, batch.frameCount);
    }

    @Test
    public void appendRefusesEncryptedSupplementalAndEndOfStreamFrames() {
        FrameBatchBuffer batch = new FrameBatchBuffer(0, 0);
        // Each of the three flag values must throw IllegalArgumentException and leave the batch
        // without samples.
        for (int flag : new int[] {1 << 30, InputBuffer.FLAG_SUPPLEMENTAL_DATA, InputBuffer.FLAG_END_OF_STREAM}) {
            assertThrows(IllegalArgumentException.class, () -> batch.append(frame(0, flag, 1)));
        }
        assertFalse(batch.hasSamples());
    }
}
