/*
 * Subclass of Glide's RequestManager that passes the Glide instance, lifecycle, request tree node
 * and context unchanged to the superclass and adds no behaviour of its own.
 */
package imageloading;

import android.content.Context;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/** The app's request manager. */
public class AppRequestManager extends RequestManager {

    public AppRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode,
                             Context context) {
        super(glide, lifecycle, treeNode, context);
    }
}
