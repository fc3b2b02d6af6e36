/*
 * Holds an optional Source whose directory is fixed at construction and read through getDir.
 */
package screen;

import java.io.File;

public class CachePage {
    public Source source;

    public static class Source {
        public final File dir;

        public Source(File dir) {
            this.dir = dir;
        }

        public File getDir() {
            return dir;
        }
    }
}
