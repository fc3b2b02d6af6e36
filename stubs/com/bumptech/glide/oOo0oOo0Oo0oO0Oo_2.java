// Stand-in for Glide: the Glide object, only passed along.
package com.bumptech.glide;

public class oOo0oOo0Oo0oO0Oo_2 {
}
