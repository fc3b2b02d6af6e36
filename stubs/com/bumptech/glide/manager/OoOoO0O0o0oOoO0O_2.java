// Stand-in for Glide: a request lifecycle, only passed along.
package com.bumptech.glide.manager;

public interface OoOoO0O0o0oOoO0O_2 {
}
