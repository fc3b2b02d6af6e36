/*
 * Immutable pair of a raw ArrayList of items and the ListCallback meant to receive them.
 */
package loader;

import java.util.ArrayList;

import core.ListCallback;

public class ListResult {
    public final ArrayList items;
    public final ListCallback callback;

    public ListResult(ArrayList items, ListCallback callback) {
        this.items = items;
        this.callback = callback;
    }
}
