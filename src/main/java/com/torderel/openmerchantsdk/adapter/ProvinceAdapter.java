/*
 * Lists provinces with name filtering. setData copies the list into the full list and the
 * displayed list fitems, and the id lookup, row ids and the filter all read those lists. getFilter
 * builds an AreaNameFilter once per setData.
 */
package com.torderel.openmerchantsdk.adapter;

import android.content.Context;
import android.widget.Filter;

import com.torderel.openmerchantsdk.model.BiggerAreaModel;

import java.util.ArrayList;

/**
 * 省级区域adater
 */
public class ProvinceAdapter extends AreaAdapter {

    public static final String ID = "id";
    public static final String NAME = "name";
    private ArrayList<BiggerAreaModel> original;

    public ProvinceAdapter(Context context) {
        super(context);
    }

    public void setData(ArrayList<BiggerAreaModel> item) {
        // Null and empty lists are both ignored, so the previous provinces stay shown.
        if (item == null || item.size() == 0)
            return;

        original = new ArrayList<>(item);
        fitems = new ArrayList<>(item);
        // Dropped so the next getFilter call wraps the new lists.
        filter = null;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (fitems == null)
            return 0;

        return fitems.size();
    }

    @Override
    public ArrayList<BiggerAreaModel> getItem(int position) {
        if (fitems == null)
            return null;
        // Returns the province's regionList rather than the province model.
        return fitems.get(position).regionList;
    }

    public BiggerAreaModel getProvince(String id) {
        for (BiggerAreaModel iter : fitems) {
            if (iter.id.equals(id)) {
                return iter;
            }
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Row id is the area id parsed as a number: "11" gives 11, and text that is not a number
        // gives 0.
        String id = getAreaId(position);
        try {
            return Long.parseLong(id);
        } catch (Exception e) {
            return 0;
        }
    }

    private Filter filter;

    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new AreaNameFilter(original, fitems);
        }
        return filter;
    }

}
