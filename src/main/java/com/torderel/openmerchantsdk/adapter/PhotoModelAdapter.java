/*
 * Shows photo slots, each an image with a caption, for picking or replacing photos. The adapter
 * keeps its own list, filled by updateModelList and changed one slot at a time by updateModel;
 * each change redraws every row. A row click passes its shown position and model to the listener,
 * and callers read slots back with getItemPhotoModel or getModelList.
 */
package com.torderel.openmerchantsdk.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.model.PhotoModel;
import com.torderel.openmerchantsdk.ui.IvTvCustomView;

import java.util.ArrayList;
import java.util.List;

/**
 * 照片信息选择适配器
 */
public class PhotoModelAdapter extends RecyclerView.Adapter<PhotoModelAdapter.LicenseHolder> {

    /**
     * Owned by the adapter: updateModelList copies entries in, so later changes to the caller's
     * list do not show here.
     */
    private List<PhotoModel> mModelList = new ArrayList<>();

    private OnClickListener mOnClickListener;

    public PhotoModelAdapter(List<PhotoModel> models) {
        updateModelList(models);
    }

    /**
     * 外部更新模型列表
     */
    public void updateModelList(List<PhotoModel> models) {
        mModelList.clear();
        // models must not be null.
        mModelList.addAll(models);
        notifyDataSetChanged();
    }

    /**
     * 根据位置更新model信息
     */
    public void updateModel(int position, PhotoModel photoModel) {
        if (photoModel == null) {
            return;
        }
        // Replaces the slot in place; position must already exist, as List.set requires. A null
        // model returns before this and leaves the slot unchanged.
        mModelList.set(position, photoModel);
        notifyDataSetChanged();
    }


    public PhotoModel getItemPhotoModel(int position) {
        // Positions below 0 or at or past the end give null instead of throwing.
        if (position < mModelList.size() && position >= 0) {
            return mModelList.get(position);
        }
        return null;
    }

    /**
     * Returns the live list, so changes made through it skip the notify calls.
     */
    public List<PhotoModel> getModelList() {
        return mModelList;
    }


    @Override
    public LicenseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_open_merchant_license_view, parent, false);

        return new LicenseHolder(itemView);
    }

    @Override
    public void onBindViewHolder(LicenseHolder holder, int position) {
        PhotoModel photoModel = mModelList.get(position);
        if (photoModel == null) {
            return;
        }

        //加载图片
        holder.liceItv.loadImage(photoModel);

        // Caption rule: no name key gives "图片"; otherwise a non-empty description wins, and with
        // an empty description the title that TITLE_MAP holds for the key is shown.
        if (TextUtils.isEmpty(photoModel.photoNameKey)) {
            holder.liceItv.setText("图片");
        } else {
            holder.liceItv.setText(TextUtils.isEmpty(photoModel.description)
                    ? PhotoModel.TITLE_MAP.get(photoModel.photoNameKey)
                    : photoModel.description);
        }
    }

    @Override
    public int getItemCount() {
        return mModelList.size();
    }

    class LicenseHolder extends RecyclerView.ViewHolder {

        //营业执照

        public LicenseHolder(View itemView) {
            super(itemView);

            liceItv = (IvTvCustomView) itemView.findViewById(R.id.license_itv);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnClickListener != null) {
                        int layoutPosition = getLayoutPosition();
                        // Reads the entry at the drawn position, so the listener gets the same
                        // model the row shows.
                        PhotoModel photoModel = mModelList.get(layoutPosition);
                        mOnClickListener.onClick(layoutPosition, photoModel);
                    }
                }
            });
        }

        IvTvCustomView liceItv;
    }

    public interface OnClickListener {
        void onClick(int position, PhotoModel photoModel);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }
}
