/*
 * List adapter for choosing an area. Rows are grouped under first-letter headers and can be
 * searched through a nested filter. Every accessor and getView read the fitems list of
 * BiggerAreaModel, which is set only by constructing an AreaNameFilter or by a filter publishing
 * its results, so it must be set that way before the list is shown. A row shows its header letter
 * only when that letter differs from the row above, so rows are expected to be ordered by letter.
 */
package com.torderel.openmerchantsdk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.model.BiggerAreaModel;

import java.util.ArrayList;

@SuppressWarnings("unchecked")
public class AreaAdapter extends ArrayAdapter implements SectionIndexer {
    /**
     * The items currently shown. The list is replaced whole by each published filter result and is
     * read by position everywhere else.
     */
    protected ArrayList<BiggerAreaModel> fitems;
    private Context mContext;

    public AreaAdapter(Context context) {
        super(context, R.layout.item_open_merchant_area);
        this.mContext = context;
    }

    public String getAreaName(int position) {
        return fitems.get(position).name;
    }

    public String getAreaId(int position) {
        return fitems.get(position).id;
    }

    @Override
    public int getCount() {
        return fitems.size();
    }

    /**
     * Returns the area's regionList rather than the area itself, the same value getRegionList
     * returns with a typed result.
     */
    @Override
    public Object getItem(int position) {
        return fitems.get(position).regionList;
    }

    public ArrayList getRegionList(int position) {
        return fitems.get(position).regionList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        String areaName = getAreaName(position);
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_open_merchant_area, null);
            holder.catalogTextView = (TextView) convertView.findViewById(R.id.contactitem_catalog);
            holder.nameTextView = (TextView) convertView.findViewById(R.id.tv_content);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        char firstLetter = getFirstSpell(position);
        // Row 0 always shows its header; later rows compare their letter with the row above. For
        // example, letters B, B, C show headers on rows 0 and 2 only.
        if (position == 0) {
            holder.catalogTextView.setVisibility(View.VISIBLE);
            holder.catalogTextView.setText(String.valueOf(firstLetter));
        } else {
            mFirstSpell = getFirstSpell(position - 1);
            if (firstLetter == mFirstSpell) {
                holder.catalogTextView.setVisibility(View.GONE);
            } else {
                holder.catalogTextView.setVisibility(View.VISIBLE);
                holder.catalogTextView.setText(String.valueOf(firstLetter));
            }
        }

        holder.nameTextView.setText(areaName);
        return convertView;
    }

    /**
     * Scratch field, overwritten on each getView call. It only holds the letter of the row above
     * the row drawn last.
     */
    protected char mFirstSpell;

    protected char getFirstSpell(int position) {

        return fitems.get(position).firstLetterAtFirstChinese;
    }

    @Override
    public int getPositionForSection(int section) {
        // Linear scan that returns the first row whose letter equals the section as a char code.
        // For section 'H' (72) it returns the first H row, or -1 when there is none.
        for (int i = 0; i < fitems.size(); i++) {
            char firstLetter = getFirstSpell(i);
            if (firstLetter == section) {
                return i;
            }

        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {

        return 0;
    }

    @Override
    public Object[] getSections() {
        return new Object[0];
    }

    /**
     * Builds its results from the original list, never from the currently shown one, so each
     * search starts from the full set.
     */
    protected class AreaNameFilter extends Filter {
        private ArrayList<BiggerAreaModel> original;

        public AreaNameFilter(ArrayList orig, ArrayList fi) {
            this.original = orig;
            // Constructing the filter also sets the adapter's shown list, which is what first
            // gives getCount and getView their data.
            fitems = fi;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            ArrayList<BiggerAreaModel> allList;
            // Uppercasing changes only Latin letters, so Chinese input is compared as typed.
            String cs = constraint.toString().toUpperCase();
            // An empty query returns a copy of all original items.
            if (cs.length() == 0) {
                allList = new ArrayList<>(original);
                results.values = allList;
                results.count = allList.size();
            } else {
                // A letters-only query uses just its first letter. For example, "bj" keeps every
                // area whose header letter is 'B'.
                if (cs.matches("[a-zA-Z]+")) {
                    String uppercase = cs.toUpperCase();
                    allList = new ArrayList<>(original);
                    ArrayList<BiggerAreaModel> firsts = new ArrayList<>();
                    for (BiggerAreaModel area : allList) {
                        if (area.firstLetterAtFirstChinese == uppercase.charAt(0)) {
                            firsts.add(area);
                        }
                    }
                    results.values = firsts;
                    results.count = firsts.size();
                } else {
                    // Any other query, such as Chinese text, keeps the names that start with it.
                    allList = new ArrayList<>(original);
                    ArrayList<BiggerAreaModel> myList = new ArrayList<>();
                    for (int i = 0; i < allList.size(); i++) {
                        BiggerAreaModel bean = allList.get(i);
                        String sName = bean.name;
                        if (sName.startsWith(cs)) {
                            myList.add(bean);
                        }
                    }
                    results.values = myList;
                    results.count = myList.size();
                }

            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // clear and add notify the attached list by default, so it redraws from the new
            // fitems.
            fitems = (ArrayList<BiggerAreaModel>) results.values;
            clear();
            for (int i = 0, l = fitems.size(); i < l; i++) {
                BiggerAreaModel area = fitems.get(i);
                add(area);
            }
        }

    }

    static class ViewHolder {
        TextView catalogTextView;
        TextView nameTextView;
    }

}
