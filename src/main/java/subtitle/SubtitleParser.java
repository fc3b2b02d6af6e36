/*
 * Marker interface with no methods; SubtitleParserFactory.createParser returns this type.
 */
package subtitle;

public interface SubtitleParser {
}
