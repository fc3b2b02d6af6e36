package androidx.media3.exoplayer.mediacodec;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CodecBufferHelperTest {

    @Test
    public void acceptsReturnsTheDecisionOfTheExtBuffer() {
        oOoOoO0oOo0oO0O0_2 taken = new oOoOoO0oOo0oO0O0_2() {};
        oOoO0OoO0oOo0oOo_2 extBuffer = buffer -> buffer == taken;
        assertTrue(CodecBufferHelper.accepts(extBuffer, taken));
        assertFalse(CodecBufferHelper.accepts(extBuffer, new oOoOoO0oOo0oO0O0_2() {}));
    }
}
