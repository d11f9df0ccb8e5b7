/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview / com.contrarywind), which no registry
 * serves here. Told the selected position of each wheel when the picker
 * returns its data (a level the picker does not show reports 0).
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {

    void onOptionsSelect(int options1, int options2, int options3, View v);
}
