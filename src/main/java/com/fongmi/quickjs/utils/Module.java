/*
 * Writes bytes to a file after creating its parent directories. An IO failure is printed and
 * swallowed, so callers cannot tell that the write failed.
 */
package com.fongmi.quickjs.utils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class Module {

    public static void save(File file, byte[] data) {
        try {
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), data);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
