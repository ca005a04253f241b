package com.selnevan.library.http.entity;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * A province, city or area with its children, as the pickers show it.
 */
public class PickerInfo implements IPickerViewData {
    public String name;
    public int id;
    public List<PickerInfo> child;

    @Override
    public String getPickerViewText() {
        return name;
    }
}
