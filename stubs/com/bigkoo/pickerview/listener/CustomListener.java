// Stand-in for Android-PickerView 3.x CustomListener (com.bigkoo.pickerview): hands over the custom title layout.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
