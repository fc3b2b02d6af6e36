/*
 * Logging contract: log takes a level and a message, and Log also takes a throwable.
 */
package eventlog;

import java.util.logging.Level;

public interface EventLogger {
    void log(Level level, String msg);
    void Log(Level level, String msg, Throwable t);
}
