/*
 * RecyclerView adapter that shows bank branch names from its own copy of a list and offers an
 * optional callback for the tapped branch. updateNewModelList replaces the copy's contents and
 * redraws all rows; the constructor uses it for the first fill. Each holder registers its click
 * listener once, when it is created, and looks up the current item by layout position at tap time.
 */
package com.torderel.openmerchantsdk.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.model.BankBranchModel;

import java.util.ArrayList;
import java.util.List;

public class BankBranchAdapter extends RecyclerView.Adapter<BankBranchAdapter.BankHolder> {

    private List<BankBranchModel> mModelList;

    private OnItemClickListener mItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(BankBranchModel bankBranchModel);
    }

    public BankBranchAdapter(List<BankBranchModel> modelList) {
        // The adapter owns this list. Updates copy into it, so later changes to the caller's list
        // are not seen.
        mModelList = new ArrayList<>();
        updateNewModelList(modelList);
    }

    public void updateNewModelList(List<BankBranchModel> modelList) {
        mModelList.clear();
        mModelList.addAll(modelList);
        notifyDataSetChanged();
    }

    @Override
    public BankHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_bank_view, parent, false);

        return new BankHolder(view);
    }

    @Override
    public void onBindViewHolder(BankHolder holder, int position) {
        BankBranchModel bankBranchModel = mModelList.get(position);
        holder.nameTv.setText(bankBranchModel.getUnionName());
    }

    @Override
    public int getItemCount() {
        return mModelList.size();
    }

    class BankHolder extends RecyclerView.ViewHolder {

        TextView nameTv;

        BankHolder(View itemView) {
            super(itemView);
            nameTv = (TextView) itemView.findViewById(R.id.name_tv);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set, taps do nothing. The size check ignores a position
                    // past the end of the current list.
                    if(mItemClickListener != null){
                        int position = getLayoutPosition();
                        if(position < mModelList.size()){
                            BankBranchModel bankBranchModel = mModelList.get(position);
                            mItemClickListener.onItemClick(bankBranchModel);
                        }
                    }
                }
            });
        }
    }


    /**
     * Can be set or replaced at any time, because each click reads this field when it happens.
     */
    public void setItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }
}
