// Stand-in for Glide: a request lifecycle, only passed along.
package com.bumptech.glide.manager;

/**
 * Declares none of Glide's addListener or removeListener.
 */
public interface Lifecycle {
}
