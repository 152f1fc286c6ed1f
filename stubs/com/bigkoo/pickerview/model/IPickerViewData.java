// Stand-in for Android-PickerView 3.x IPickerViewData (com.bigkoo.pickerview.model): the text an option item shows in the wheel.
package com.bigkoo.pickerview.model;

public interface IPickerViewData {
    String getPickerViewText();
}
