/*
 * IOException subtype with no message, cause or state of its own.
 */
package loading;

import java.io.IOException;

public class UnexpectedLoaderException extends IOException {
}
