/*
 * Records onComplete arguments in call order, nulls and repeats included; this class never clears
 * the list.
 */
package request;

import java.util.ArrayList;
import java.util.List;

/** Keeps each result it is given. */
public class Listener {
    public final List<Object> results = new ArrayList<>();

    public void onComplete(Object result) {
        results.add(result);
    }
}
