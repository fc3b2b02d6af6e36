// Stand-in for Glide: a request-manager tree node, only passed along.
package com.bumptech.glide.manager;

/**
 * Lacks Glide's getDescendants method.
 */
public interface RequestManagerTreeNode {
}
