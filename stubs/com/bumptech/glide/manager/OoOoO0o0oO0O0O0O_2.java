// Stand-in for Glide: a request-manager tree node, only passed along.
package com.bumptech.glide.manager;

public interface OoOoO0o0oO0O0O0O_2 {
}
