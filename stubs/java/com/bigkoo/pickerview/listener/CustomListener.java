/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview / com.contrarywind), which no registry
 * serves here. Handed the app's custom picker layout once the picker has
 * inflated it, so the app can wire its own buttons.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {

    void customLayout(View v);
}
