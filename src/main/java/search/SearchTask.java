/*
 * Binds a CollectActivity as the fixed target that search-result tasks update.
 */
package search;

import com.fongmi.android.tv.ui.activity.CollectActivity;

public class SearchTask {

    public final CollectActivity owner;

    public SearchTask(CollectActivity owner) {
        this.owner = owner;
    }
}
