/*
 * Checks that CodecBufferHelper.accepts returns exactly the BufferFilter's verdict: true for the
 * one buffer the filter matches by identity, false for any other buffer.
 */
package androidx.media3.exoplayer.mediacodec;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CodecBufferHelperTest {

    @Test
    public void acceptsReturnsTheDecisionOfTheExtBuffer() {
        CodecBuffer taken = new CodecBuffer() {};
        BufferFilter extBuffer = buffer -> buffer == taken;
        assertTrue(CodecBufferHelper.accepts(extBuffer, taken));
        assertFalse(CodecBufferHelper.accepts(extBuffer, new CodecBuffer() {}));
    }
}
