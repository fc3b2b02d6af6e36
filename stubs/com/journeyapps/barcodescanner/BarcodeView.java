// Stand-in for the zxing-android BarcodeView: a camera preview; resume only marks that scanning resumed.
package com.journeyapps.barcodescanner;

import android.content.Context;
import android.view.View;

public class BarcodeView extends View {
    public boolean resumed;

    public BarcodeView(Context context) {
        super(context);
    }

    /**
     * Opens no camera, unlike the library's resume.
     */
    public void resume() {
        resumed = true;
    }
}
