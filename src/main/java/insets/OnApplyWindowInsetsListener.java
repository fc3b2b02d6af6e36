/*
 * Callback that gets a view, its insets and a RelativePadding, and returns the insets to pass on.
 */
package insets;

import android.view.View;

import viewcompat.InsetsCompat;

public interface OnApplyWindowInsetsListener {
    InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets, RelativePadding padding);
}
