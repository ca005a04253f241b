// Stand-in for Android-PickerView 4.x (com.contrarywind wheel view), which no registry serves:
// an option that gives the text the picker shows for it.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
