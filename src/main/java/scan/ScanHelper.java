/*
 * Resumes a BarcodeView and ignores a null view.
 */
package scan;

import com.journeyapps.barcodescanner.BarcodeView;

public class ScanHelper {
    public static void resume(BarcodeView view) {
        if (view != null) view.resume();
    }
}
