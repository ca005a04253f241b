/*
 * Bank picker list adapter. It prepares bank entries with header letters, sorts them, shows them
 * under letter headers and filters them by letter or by name. The constructor builds a sorted
 * display list through transformTo, which changes each BankModel's stored first characters and
 * header letter. getView, getCount and the section lookup read the display list, which the filter
 * replaces when it publishes results. The filter itself always searches the list it was created
 * with.
 */
package com.torderel.openmerchantsdk.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.model.BankModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class BankAdapter extends ArrayAdapter implements SectionIndexer {
    @SuppressWarnings("unused")
    private static final String TAG = "BankAdapter";
    /**
     * A name in this set gets '#' as its header letter instead of a spelling initial, so all of
     * them share one group.
     */
    private static final String[] BANK_ARR = {"中国银行", "中国农业银行", "中国工商银行", "中国建设银行", "交通银行", "招商银行", "中信银行",
            "中国光大银行", "兴业银行", "浦发银行", "广发银行", "华夏银行", "中国民生银行", "平安银行（原深圳发展银行）", "渤海银行", "浙商银行",
            "恒丰银行", "中国邮政储蓄银行"};

    private ArrayList<BankModel> mOriginalList;
    /**
     * The sorted, prepared entries currently shown; each filter result replaces this list.
     */
    private ArrayList<BankModel> mFilerList;
    private Filter filter;
    private Context mContext;

    public BankAdapter(Context context, List<BankModel> list) {
        super(context, R.layout.item_open_merchant_area);
        this.mContext = context;

        // Both casts require the caller to pass an ArrayList; any other List type throws
        // ClassCastException.
        mOriginalList = (ArrayList<BankModel>) list;
        mFilerList = (ArrayList<BankModel>) transformTo(list);
    }

    /**
     * Drops entries whose Chinese name is null, empty or one character long. For the rest it
     * records the first two characters, assigns the header letter, then sorts with BankModel's
     * natural ordering.
     */
    private List<BankModel> transformTo(List<BankModel> list) {
        List<BankModel> rst = new ArrayList<>();
        for (BankModel area : list) {
            String bankName = area.getBankNameSpelling();
            String bankNameCh = area.getBankName();
            if (TextUtils.isEmpty(bankNameCh) || bankNameCh.length() < 2) {
                continue;
            }
            area.setFirstStrName(bankNameCh.substring(0, 1));//第一个汉字
            area.setSecondStrName(bankNameCh.substring(1, 2));//第二个汉字

            // Header letter rules, in order: a name in BANK_ARR gets '#'; a name starting with 重
            // or 长 gets 'C'; otherwise the spelling's first character is used.
            if (Arrays.asList(BANK_ARR).contains(bankNameCh)) {
                area.setFirstLetterAtFirstChinese('#');
            } else if ("重".equals(area.getFirstStrName()) || "长".equals(area.getFirstStrName())) {
                area.setFirstLetterAtFirstChinese('C');
            } else {
                char firstSpell = bankName.charAt(0);
                // A spelling that does not start with a Latin letter keeps the entry but leaves
                // its header letter unset here. The continue skips the add below, so the entry is
                // not added twice.
                if ((firstSpell < 'a' || firstSpell > 'z') && (firstSpell < 'A' || firstSpell > 'Z')) {
                    rst.add(area);
                    continue;
                } else if (firstSpell >= 'a' && firstSpell <= 'z') {
                    // Lowercase becomes uppercase by subtracting 32, e.g. 'z' (122) becomes 'Z'
                    // (90).
                    firstSpell -= 32;
                }
                area.setFirstLetterAtFirstChinese(firstSpell);
            }
            rst.add(area);
        }
        // Collections.sort requires BankModel to be Comparable. getView's header logic depends on
        // entries with equal letters ending up next to each other.
        Collections.sort(rst);
        return rst;
    }

    private String getBankName(int position) {
        return mFilerList.get(position).getBankName();
    }

    @Override
    public int getCount() {
        return mFilerList.size();
    }

    @Override
    public BankModel getItem(int position) {
        return mFilerList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        String bankName = getBankName(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_open_merchant_area, null);
            holder = new ViewHolder();
            holder.catalogTextView = (TextView) convertView.findViewById(R.id.contactitem_catalog);
            holder.nameTextView = (TextView) convertView.findViewById(R.id.tv_content);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        char firstLetter = getFirstSpell(position);
        // Row 0 always shows its header; any other row shows one only when its letter differs from
        // the row above.
        if (position == 0) {
            holder.catalogTextView.setVisibility(View.VISIBLE);
            holder.catalogTextView.setText(String.valueOf(firstLetter));
        } else {
            char mFirstSpell = getFirstSpell(position - 1);
            if (firstLetter == mFirstSpell) {
                holder.catalogTextView.setVisibility(View.GONE);
            } else {
                holder.catalogTextView.setVisibility(View.VISIBLE);
                holder.catalogTextView.setText(String.valueOf(firstLetter));
            }
        }

        holder.nameTextView.setText(bankName);
        return convertView;
    }

    private char getFirstSpell(int position) {
        return mFilerList.get(position).firstLetterAtFirstChinese;
    }

    @Override
    public int getPositionForSection(int section) {
        // Returns the first row whose letter equals the section as a char code, e.g. 'G' (71), or
        // -1 if no row has it.
        for (int i = 0; i < mFilerList.size(); i++) {
            char firstLetter = getFirstSpell(i);
            if (firstLetter == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Filter getFilter() {
        // Created once and cached. It captures the display list as it is at that moment, so later
        // searches start from that list rather than from the latest result.
        if (filter == null) {
            filter = new BankNameFilter(mFilerList);
        }
        return filter;
    }

    @Override
    public int getSectionForPosition(int position) {
        return 0;
    }

    @Override
    public Object[] getSections() {
        return new Object[0];
    }

    protected class BankNameFilter extends Filter {
        private ArrayList<BankModel> original;

        BankNameFilter(ArrayList<BankModel> orig) {
            this.original = orig;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            ArrayList<BankModel> allList;
            // Uppercasing changes only Latin letters, so Chinese input is matched as typed.
            String cs = constraint.toString().toUpperCase();
            if (cs.length() == 0) {
                allList = new ArrayList<>(original);
                results.values = allList;
                results.count = allList.size();
            } else {
                // A letters-only query filters on its first letter alone. For example, "gs" keeps
                // every bank with header 'G'.
                if (cs.matches("[a-zA-Z]+")) {
                    String uppercase = cs.toUpperCase();
                    allList = new ArrayList<>(original);
                    ArrayList<BankModel> firsts = new ArrayList<>();
                    for (BankModel area : allList) {
                        if (area.firstLetterAtFirstChinese == uppercase.charAt(0)) {
                            firsts.add(area);
                        }
                    }
                    results.values = firsts;
                    results.count = firsts.size();
                } else {
                    // Any other query keeps banks whose name contains it anywhere, not only at the
                    // start.
                    allList = new ArrayList<>(original);
                    ArrayList<BankModel> myList = new ArrayList<>();
                    for (int i = 0; i < allList.size(); i++) {
                        BankModel bean = allList.get(i);
                        String sName = bean.getBankName();
                        if (sName.contains(cs)) {
                            myList.add(bean);
                        }
                    }
                    results.values = myList;
                    results.count = myList.size();
                }

            }
            return results;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // clear and add notify the attached list by default, so it redraws from the replaced
            // mFilerList.
            mFilerList = (ArrayList<BankModel>) results.values;
            clear();
            for (int i = 0, l = mFilerList.size(); i < l; i++) {
                BankModel bean = mFilerList.get(i);
                add(bean);
            }
        }

    }

    static class ViewHolder {
        TextView catalogTextView;
        TextView nameTextView;
    }

}
