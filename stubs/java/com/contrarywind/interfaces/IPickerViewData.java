/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview / com.contrarywind), which no registry
 * serves here. An item that gives the text a wheel shows for it.
 */
package com.contrarywind.interfaces;

public interface IPickerViewData {

    String getPickerViewText();
}
