/*
 * Shows second-level MCC categories in a list, one business name per row in a CheckedTextView.
 * setMccSortInfoList swaps the list and redraws; getItem gives the entry's id, while getItemId is
 * always 0. getView reuses a recycled row when given one but looks up the text view again on every
 * call.
 */
package com.torderel.openmerchantsdk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.model.LevelSecondModel;
import com.torderel.openmerchantsdk.model.MerchantDetailInfoModel;

import java.util.List;

/**
 * MCC    二级分类
 */
public class MccSmallSortAdapter extends BaseAdapter {

    private Context mContext;

    private MerchantDetailInfoModel mMerchantDetailInfoModel;

    private List<LevelSecondModel> mMccSortInfoList;

    private final LayoutInflater mLayoutInflater;

    public MccSmallSortAdapter(List<LevelSecondModel> mMccSortInfoList, Context context, MerchantDetailInfoModel merchantDetailInfoModel) {
        mContext = context;
        this.mMccSortInfoList = mMccSortInfoList;
        // The string is the system name of the layout inflater service.
        mLayoutInflater = ((LayoutInflater) mContext.getSystemService("layout_inflater"));
        this.mMerchantDetailInfoModel = merchantDetailInfoModel;
    }

    public void setMccSortInfoList(List<LevelSecondModel> mMccSortInfoList) {
        this.mMccSortInfoList = mMccSortInfoList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list shows no rows.
        return null == mMccSortInfoList ? 0 : mMccSortInfoList.size();
    }


    @Override
    public Object getItem(int position) {
        // Returns the category id rather than the model, so a click handler reading getItem gets
        // the id directly.
        return null == mMccSortInfoList ? null : mMccSortInfoList.get(position).getId();
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new holder is made per call and never stored as a tag, so it only serves this call.
        ViewHolder viewHolder = new ViewHolder();
        View mccSortView;

        if (convertView == null) {
            mccSortView = mLayoutInflater.inflate(R.layout.item_open_merchant_mcc_sort, null);
        } else {
            mccSortView = convertView;
        }

        viewHolder.mccSortName = (CheckedTextView) mccSortView.findViewById(R.id.mcc_sort_tv);

        String businessName = mMccSortInfoList.get(position).getBusinessName();
        viewHolder.mccSortName.setText(businessName);

        return mccSortView;
    }

    public class ViewHolder {
        // 名称
        CheckedTextView mccSortName;
    }
}
