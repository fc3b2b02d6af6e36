// Stand-in for Glide: the request manager; keeps what it was built with.
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.OoOoO0O0o0oOoO0O_2;
import com.bumptech.glide.manager.OoOoO0o0oO0O0O0O_2;

public class oOoOoOo0oO0oO0o0_2 {

    public final oOo0oOo0Oo0oO0Oo_2 glide;
    public final OoOoO0O0o0oOoO0O_2 lifecycle;
    public final OoOoO0o0oO0O0O0O_2 treeNode;
    public final Context context;

    public oOoOoOo0oO0oO0o0_2(oOo0oOo0Oo0oO0Oo_2 glide, OoOoO0O0o0oOoO0O_2 lifecycle, OoOoO0o0oO0O0O0O_2 treeNode,
                              Context context) {
        this.glide = glide;
        this.lifecycle = lifecycle;
        this.treeNode = treeNode;
        this.context = context;
    }
}
