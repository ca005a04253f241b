/*
 * Backs the SN list: keeps its own copy of the models, adds new ones while skipping any whose
 * machine type and SN are already listed, and shows or hides a per-row delete icon through an edit
 * flag. Callers read the current list back through getSnModelList, which reflects both adds and
 * in-row deletions.
 */
package com.torderel.openmerchantsdk.activity.swipeservice.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.model.CheckSnModel;

import java.util.ArrayList;
import java.util.List;

public class SnAdapter extends RecyclerView.Adapter<SnAdapter.SnHolder> {

    /**
     * The constructor copies into this list, so later changes to the caller's list do not show
     * here.
     */
    private List<CheckSnModel> mSnModelList = new ArrayList<>();
    private boolean mIsEditState;

    public SnAdapter(List<CheckSnModel> snModels) {
        mSnModelList.addAll(snModels);
    }

    /**
     * Refreshes rows only when the flag actually changes, so repeated calls with the same value
     * redraw nothing.
     */
    public void updateEditState(boolean isEditState) {
        if (mIsEditState != isEditState) {
            mIsEditState = isEditState;
            notifyDataSetChanged();
        }
    }

    public void addSnModelList(List<CheckSnModel> snModels) {
        for (CheckSnModel model : snModels) {
            addSnModel(model);
        }
    }

    /**
     * Matching ignores case on both fields: a model with type "p1" and SN "ab12" is skipped if
     * "P1"/"AB12" is listed, but the same SN with another type is added.
     */
    public void addSnModel(CheckSnModel model) {
        // Skip models whose machine type and SN are already listed
        boolean duplicatedSn = false;
        for (CheckSnModel snModel : mSnModelList) {
            if (snModel.getTermMachType().equalsIgnoreCase(model.getTermMachType()) && snModel.getSn().equalsIgnoreCase(model.getSn())) {
                duplicatedSn = true;
                break;
            }
        }
        if (!duplicatedSn) {
            mSnModelList.add(model);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the live internal list, not a copy; changes made through it are not announced to the
     * RecyclerView.
     */
    public List<CheckSnModel> getSnModelList() {
        return mSnModelList;
    }

    @Override
    public SnHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sn_model_view, parent, false);
        return new SnHolder(inflatedView);
    }

    @Override
    public void onBindViewHolder(SnHolder holder, int position) {
        CheckSnModel model = mSnModelList.get(position);
        // Both branches set visibility because holders are recycled between binds under different
        // edit states.
        if (mIsEditState) {
            holder.deleteIv.setVisibility(View.VISIBLE);
        } else {
            holder.deleteIv.setVisibility(View.GONE);
        }
        holder.nameTv.setText(model.getTermMachType());
        holder.descTv.setText(model.getSn());
    }

    @Override
    public int getItemCount() {
        return mSnModelList.size();
    }

    class SnHolder extends RecyclerView.ViewHolder {

        TextView nameTv;
        TextView descTv;
        ImageView deleteIv;

        SnHolder(View itemView) {
            super(itemView);

            deleteIv = (ImageView) itemView.findViewById(R.id.delete_iv);
            nameTv = (TextView) itemView.findViewById(R.id.name_tv);
            descTv = (TextView) itemView.findViewById(R.id.desc_tv);

            // The icon is GONE outside edit state, so it can only delete rows while editing. It
            // removes by current adapter position from the adapter's own list.
            deleteIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int pos = getAdapterPosition();
                    // A row being removed or not yet laid out has no position; returning here
                    // avoids removing a wrong index.
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    mSnModelList.remove(pos);
                    notifyDataSetChanged();
                }
            });
        }
    }
}
