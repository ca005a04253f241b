/*
 * Backs the rate list RecyclerView: binds each rate model's cycle and rate names into a row, marks
 * one preselected row with a check icon, and reports taps through an optional listener with the
 * row's position and model. It keeps the caller's list itself rather than a copy.
 */
package com.torderel.openmerchantsdk.activity.swipeservice.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.model.PayRateBySnModel;

import java.util.List;

public class RateListAdapter extends RecyclerView.Adapter<RateListAdapter.RateListHolder> {

    private List<PayRateBySnModel> mSnModelList;
    private OnItemClickListener mItemClickListener;

    /**
     * Index of the row to mark; a value outside the list's range marks no row.
     */
    private int mChoosePos;

    public RateListAdapter(List<PayRateBySnModel> snModelList, int chooserPos) {
        mSnModelList = snModelList;
        mChoosePos = chooserPos;
    }

    @Override
    public RateListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rate_view, parent, false);
        return new RateListHolder(inflatedView);
    }

    @Override
    public void onBindViewHolder(RateListHolder holder, int position) {
        PayRateBySnModel model = mSnModelList.get(position);
        holder.tvTitle.setText(model.getCycleName());
        holder.tvContent.setText(model.getRateName());

        // The else branch clears the icon because holders are recycled; without it a reused row
        // could keep a stale check mark.
        if (mChoosePos == position){
            holder.ivImg.setImageResource(R.drawable.icn_mcc_choose);
        } else {
            holder.ivImg.setImageResource(0);
        }
    }

    @Override
    public int getItemCount() {
        return mSnModelList.size();
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, PayRateBySnModel item);
    }

    class RateListHolder extends RecyclerView.ViewHolder {

        TextView tvTitle;
        TextView tvContent;
        ImageView ivImg;

        RateListHolder(View itemView) {
            super(itemView);

            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvContent = (TextView) itemView.findViewById(R.id.tv_content);
            ivImg = (ImageView) itemView.findViewById(R.id.iv_img);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With no listener set, taps do nothing; the tapped position is looked up in
                    // the same list that was bound.
                    if (mItemClickListener != null) {
                        int pos = getLayoutPosition();
                        PayRateBySnModel model = mSnModelList.get(pos);
                        mItemClickListener.onItemClick(pos, model);
                    }
                }
            });
        }
    }
}
