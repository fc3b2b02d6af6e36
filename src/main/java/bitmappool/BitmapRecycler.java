/*
 * A pool of bitmaps: put hands one in, and get and getDirty look one up by size and config.
 */
package bitmappool;

import android.graphics.Bitmap;

public interface BitmapRecycler {
    void put(Bitmap bitmap);
    Bitmap get(int width, int height, Bitmap.Config config);
    Bitmap getDirty(int width, int height, Bitmap.Config config);
    void clearMemory();
    void trimMemory(int level);
}
