/*
 * Recursive file helpers: getSize sums file lengths over a tree, and clear empties a directory
 * depth first.
 */
package core;

import java.io.File;

public class FileUtil {
    /** Total bytes of a file or directory tree; 0 when missing. */
    public static long getSize(File file) {
        File[] children = file.listFiles();
        // listFiles gives null for a plain file or a missing path, which ends the recursion.
        if (children == null) return file.length();
        long size = 0;
        for (File child : children) size += getSize(child);
        return size;
    }

    /** Deletes the directory's contents. */
    public static void clear(File dir) {
        File[] children = dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            // Children are emptied first because File.delete fails on a non-empty directory; dir
            // itself is kept.
            clear(child);
            child.delete();
        }
    }
}
