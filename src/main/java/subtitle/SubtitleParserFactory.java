/*
 * A factory is asked, per Format, whether it supports it, for a cue replacement behavior code, and
 * for a parser.
 */
package subtitle;

import media.Format;

public interface SubtitleParserFactory {
    boolean supportsFormat(Format format);
    int getCueReplacementBehavior(Format format);
    SubtitleParser createParser(Format format);
}
