/*
 * Name and value pair usable as a picker item. getPickerViewText returns name, so the wheel shows
 * name rather than value.
 */
package com.selnevan.library.http.resp.hx_open;

import com.contrarywind.interfaces.IPickerViewData;
import com.selnevan.base.base.resp.BaseHxResp;

public class NameValueResp extends BaseHxResp implements IPickerViewData {
    public String name;
    public String value;

    @Override
    public String getPickerViewText() {
        return name;
    }
}
