// Stand-in for the face-detection capture screen (com.ellezo.opencvface): no camera; returns the picture the run left at <externalCache>/face.jpg.
package com.ellezo.opencvface.opencv;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.File;

public class EllezoFdActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        File face = new File(getExternalCacheDir(), "face.jpg");
        if (face.isFile()) {
            setResult(157, new Intent().putExtra("facepath", face.getAbsolutePath()));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
