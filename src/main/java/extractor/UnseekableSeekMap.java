/*
 * A SeekMap that holds only a duration in microseconds, fixed at construction.
 */
package extractor;

public class UnseekableSeekMap implements SeekMap {

    public final long durationUs;

    public UnseekableSeekMap(long durationUs) {
        this.durationUs = durationUs;
    }
}
