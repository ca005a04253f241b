/*
 * One province, city or district entry for a picker: getPickerViewText uses name as the row label,
 * null included.
 */
package com.torvavan.lib.http.entity;

import com.contrarywind.interfaces.IPickerViewData;

public class PcaEntity implements IPickerViewData {

    /**
     * id : 1
     * create_time : 1522719613
     * name : 北京
     * parent : 0
     */

    public int id;
    public long create_time;
    public String name;
    public int parent;

    @Override
    public String getPickerViewText() {
        return name;
    }
}
