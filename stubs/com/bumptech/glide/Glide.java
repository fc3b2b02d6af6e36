// Stand-in for Glide: the Glide object, only passed along.
package com.bumptech.glide;

/**
 * Empty and publicly constructible, unlike Glide's own class.
 */
public class Glide {
}
