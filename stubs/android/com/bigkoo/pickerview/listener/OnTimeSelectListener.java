// Stand-in for Android-PickerView's OnTimeSelectListener (com.bigkoo.pickerview.listener): receives the picked date.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    /** v is the view that was given to TimePickerView.show(View). */
    void onTimeSelect(Date date, View v);
}
