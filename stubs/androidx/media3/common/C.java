// Stand-in for androidx.media3.common.C: the constants this project reads.
package androidx.media3.common;

public final class C {

    public static final long TIME_UNSET = Long.MIN_VALUE + 1;

    public static final int BUFFER_FLAG_KEY_FRAME = 1;
    public static final int BUFFER_FLAG_ENCRYPTED = 1 << 30;

    private C() {
    }
}
