// Stand-in for Glide: the request manager; keeps what it was built with.
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

public class RequestManager {

    public final Glide glide;
    public final Lifecycle lifecycle;
    public final RequestManagerTreeNode treeNode;
    public final Context context;

    /**
     * Only stores; Glide's constructor also registers with the lifecycle.
     */
    public RequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode,
                          Context context) {
        this.glide = glide;
        this.lifecycle = lifecycle;
        this.treeNode = treeNode;
        this.context = context;
    }
}
