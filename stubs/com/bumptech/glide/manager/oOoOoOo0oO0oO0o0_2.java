// Stand-in for Glide: the request-manager factory.
package com.bumptech.glide.manager;

import android.content.Context;

import com.bumptech.glide.oOo0oOo0Oo0oO0Oo_2;

public interface oOoOoOo0oO0oO0o0_2 {
    com.bumptech.glide.oOoOoOo0oO0oO0o0_2 OoOoOo0O0Oo0o0oO(oOo0oOo0Oo0oO0Oo_2 glide, OoOoO0O0o0oOoO0O_2 lifecycle,
                                                       OoOoO0o0oO0O0O0O_2 treeNode, Context context);
}
