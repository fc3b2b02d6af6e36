/*
 * IOException subtype with no members of its own.
 */
package media;

import java.io.IOException;

public class ParserException extends IOException {
}
