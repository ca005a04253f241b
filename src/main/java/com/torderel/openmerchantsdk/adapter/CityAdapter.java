/*
 * Lists cities as area rows with letter headers and name filtering. setData copies the given list
 * into both the full list and the displayed list fitems, and every count, item and view lookup
 * reads fitems. getView compares each row's getFirstSpell value with the row above to decide
 * whether that row shows a header. getFilter builds one AreaNameFilter over the two lists, and
 * setData drops it so the next request uses the new lists.
 */
package com.torderel.openmerchantsdk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.TextView;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.model.BiggerAreaModel;

import java.util.ArrayList;

public class CityAdapter extends AreaAdapter {

    /**
     * Full copy of the last list given to setData, handed to the filter as its source.
     */
    private ArrayList<BiggerAreaModel> original;

    private Context mContext;

    /**
     * Holds the first-spell value of the row above the one being bound; it is rewritten on every
     * getView call for a position above zero.
     */
    private char mFirstSpell;

    static class ViewHolder {
        TextView nameTextView;
        TextView catalogTextView;
    }

    public CityAdapter(Context context) {
        super(context);
        mContext = context;
    }

    /**
     * 设置List数据
     *
     * @param item List
     */
    public void setData(ArrayList<BiggerAreaModel> item) {
        // A null list is ignored and the current data stays; an empty list is accepted and shows
        // no rows.
        if (item == null)
            return;
        original = new ArrayList<>(item);
        fitems = new ArrayList<>(item);
        // Cleared so getFilter builds a new filter over these lists instead of the previous ones.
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
    public Object getItem(int position) {
        if (fitems == null)
            return null;
        // Returns the entry's region list, not the city model itself; getCity or getAreaName give
        // the city.
        return fitems.get(position).regionList;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0; getAreaId gives the city's real id.
        return 0;
    }

    /**
     * Linear search of the displayed list by id; returns null when no entry matches.
     */
    public BiggerAreaModel getCity(String id) {
        for (BiggerAreaModel iter : fitems) {
            if (iter.id.equals(id)) {
                return iter;
            }
        }
        return null;
    }

    @Override
    public String getAreaName(int position) {
        return fitems.get(position).name;
    }

    @Override
    public String getAreaId(int position) {
        return fitems.get(position).id;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        final String areaName = getAreaName(position);

        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_open_merchant_area, null);
            viewHolder = new ViewHolder();
            viewHolder.catalogTextView = (TextView) convertView.findViewById(R.id.contactitem_catalog);
            viewHolder.nameTextView = (TextView) convertView.findViewById(R.id.tv_content);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        char firstSpell = getFirstSpell(position);

        // The first row always shows its header. For later rows, with values 'A', 'A', 'B' for
        // rows 0 to 2: row 1 matches row 0 and hides the header, and row 2 differs and shows "B".
        if (position == 0) {
            viewHolder.catalogTextView.setVisibility(View.VISIBLE);
            viewHolder.catalogTextView.setText(String.valueOf(firstSpell));
        } else {
            mFirstSpell = getFirstSpell(position - 1);
            if (firstSpell == mFirstSpell) {
                viewHolder.catalogTextView.setVisibility(View.GONE);
            } else {
                viewHolder.catalogTextView.setVisibility(View.VISIBLE);
                viewHolder.catalogTextView.setText(String.valueOf(firstSpell));
            }
        }
        viewHolder.nameTextView.setText(areaName);

        return convertView;
    }

    private Filter filter;

    @Override
    public Filter getFilter() {
        // Built on first request and reused until setData supplies new lists.
        if (filter == null) {
            filter = new AreaNameFilter(original, fitems);
        }
        return filter;
    }

}
