/*
 * A task whose item carries its download listener, null until set.
 */
package downloader;

public class DownloadTask {

    public final Item item = new Item();

    public static class Item {

        public DownloadListener listener;
    }
}
