/*
 * Reusable decoder input. Flags are tested bitwise, ensureSpaceForWrite grows data on demand, and
 * clear resets the buffer for the next sample without freeing it. Growth allocates exactly
 * position plus length plus padding, copies the bytes already written and leaves the position
 * after them, so writing can continue where it stopped.
 */
package decoder;

import androidx.media3.common.C;

import java.nio.ByteBuffer;

/** A sample's bytes, time and flags, as handed to a decoder. */
public class InputBuffer {

    public static final int FLAG_END_OF_STREAM = 4;
    public static final int FLAG_SUPPLEMENTAL_DATA = 1 << 28;
    /** Mode 2 allocates direct buffers, any other mode heap buffers. */
    public final int bufferMode;
    public final int paddingSize;
    public int flags;
    public ByteBuffer data;
    public long timestampUs;

    public InputBuffer(int bufferMode, int paddingSize) {
        this.bufferMode = bufferMode;
        this.paddingSize = paddingSize;
    }

    public boolean getFlag(int flag) {
        // True only when every bit of flag is set: flags 5 tested with 4 gives true, and tested
        // with 6 gives false.
        return (flags & flag) == flag;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public boolean isKeyFrame() {
        return getFlag(C.BUFFER_FLAG_KEY_FRAME);
    }

    public boolean isEndOfStream() {
        return getFlag(FLAG_END_OF_STREAM);
    }

    public boolean hasSupplementalData() {
        return getFlag(FLAG_SUPPLEMENTAL_DATA);
    }

    /** Makes room for length more bytes after the position, keeping the bytes already written. */
    public void ensureSpaceForWrite(int length) {
        int position = data == null ? 0 : data.position();
        int required = position + length + paddingSize;
        if (data != null && data.capacity() >= required) return;
        // For example, position 100, length 50 and padding 8 need 158 bytes, so a 200-byte buffer
        // is kept and a 150-byte one is replaced.
        ByteBuffer grown = bufferMode == 2 ? ByteBuffer.allocateDirect(required) : ByteBuffer.allocate(required);
        if (data != null) {
            // flip limits the old buffer to the written bytes, so put copies exactly those, and
            // the new buffer's position ends right after them.
            data.flip();
            grown.put(data);
        }
        data = grown;
    }

    public void clear() {
        flags = 0;
        timestampUs = 0;
        // Resets position and limit but keeps the capacity, so a later sample of similar size
        // needs no new allocation.
        if (data != null) data.clear();
    }
}
