/*
 * Receives a raw list of results in one call.
 */
package core;

import java.util.ArrayList;

public interface ListCallback {
    void onResult(ArrayList items);
}
