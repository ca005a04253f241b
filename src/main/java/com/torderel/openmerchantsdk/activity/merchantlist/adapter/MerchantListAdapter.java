/*
 * Recycler adapter over one list of MerchantSimpleInfoModel rows, which callers either append to
 * or replace. Each row shows the name, the creation time, and the type name followed by the phone.
 * An edit flag controls whether every row's delete icon is visible, and mClickPos paints one row
 * gray. Three optional listeners are called from the holder with the row's adapter position and
 * model; a delete click also highlights that row. Every method that changes the data or the
 * display state redraws all rows through notifyDataSetChanged.
 */
package com.torderel.openmerchantsdk.activity.merchantlist.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.adapter.TransferAdapter;
import com.torderel.openmerchantsdk.model.MerchantSimpleInfoModel;

import java.util.ArrayList;
import java.util.List;

public class MerchantListAdapter extends RecyclerView.Adapter<MerchantListAdapter.ListHolder> {
    private OnItemClickListener mItemClickListener;
    private OnItemLongClickListener mItemLongClickListener;
    private OnRemoveItemClickListener mRemoveItemClickListener;
    /**
     * Set in onCreateViewHolder, which RecyclerView runs before binding a holder, and used in
     * onBindViewHolder to look up colors.
     */
    private Context mContext;
    private List<MerchantSimpleInfoModel> mDataList = new ArrayList<>();
    private boolean mIsEditState;//是否是编辑模式
    /**
     * Position of the highlighted row; -1 means no row is highlighted.
     */
    private int mClickPos = -1;

    /**
     * Copies the given items onto the end of mDataList, so later changes to the caller's list do
     * not reach the adapter; PassSearchActivity uses this for paging.
     */
    public void updatePartModelData(List<MerchantSimpleInfoModel> data) {
        mDataList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Replaces all rows: clears the list, then appends and redraws.
     */
    public void updateNewModelData(List<MerchantSimpleInfoModel> data) {
        mDataList.clear();
        updatePartModelData(data);
    }

    public void clearData() {
        mDataList.clear();
        notifyDataSetChanged();
    }

    public void updateEditState(boolean isEdit) {
        // Acts only on a real change, and either switch clears the highlight.
        if (isEdit != mIsEditState) {
            mIsEditState = isEdit;
            mClickPos = -1;//重置pos
            notifyDataSetChanged();
        }
    }

    /**
     * No range check; a value that matches no row simply highlights nothing.
     */
    public void updateClickState(int pos) {
        mClickPos = pos;
        notifyDataSetChanged();
    }

    @Override
    public ListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_merchant_view, parent,
                false);
        return new ListHolder(view);
    }

    @Override
    public void onBindViewHolder(ListHolder holder, int position) {
        if (mIsEditState) {
            holder.deleteIv.setVisibility(View.VISIBLE);
        } else {
            holder.deleteIv.setVisibility(View.GONE);
        }
        //编辑点击Pop处理背景颜色
        if (mClickPos != -1 && mClickPos == position) {
            holder.llRoot.setBackgroundColor(mContext.getResources().getColor(R.color.gray_bg));
        } else {
            holder.llRoot.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }

        MerchantSimpleInfoModel model = mDataList.get(position);
        holder.nameTv.setText(model.getName());
        holder.descTv.setText(model.getCreateTime());
        // The type text stays empty unless both the channel kind and the phone are non-null;
        // otherwise it reads as the type name, three spaces, then the phone.
        String type = "";
        if (model.getChannelKind() != null && model.getPhone() != null) {
            type = TransferAdapter.getTypeName(model.getChannelKind());
            type = type + "   " + model.getPhone();
        }
        holder.typeAndPhoneTv.setText(type);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * No bounds check; an invalid position throws from List.get.
     */
    public MerchantSimpleInfoModel getItem(int pos) {
        return mDataList.get(pos);
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    public void setItemLongClickListener(OnItemLongClickListener longClickListener) {
        mItemLongClickListener = longClickListener;
    }

    public void setOnRemoveItemClickListener(OnRemoveItemClickListener removeItemClickListener) {
        mRemoveItemClickListener = removeItemClickListener;
    }

    /**
     * Positions outside 0..size-1 are ignored.
     */
    public void deleteItem(int pos) {
        if (null != mDataList && pos >= 0 && pos < mDataList.size()) {
            mDataList.remove(pos);
            notifyDataSetChanged();
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int pos, MerchantSimpleInfoModel model);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(int pos, MerchantSimpleInfoModel model);
    }

    public interface OnRemoveItemClickListener {
        void onRemoveItemClick(int pos, MerchantSimpleInfoModel model);
    }

    class ListHolder extends RecyclerView.ViewHolder {
        LinearLayout llRoot;
        TextView nameTv;
        TextView descTv;
        TextView typeAndPhoneTv;
        ImageView deleteIv;

        ListHolder(View view) {
            super(view);
            llRoot = view.findViewById(R.id.ll_root);
            deleteIv = view.findViewById(R.id.delete_iv);
            typeAndPhoneTv = view.findViewById(R.id.type_tv);
            nameTv = view.findViewById(R.id.name_tv);
            descTv = view.findViewById(R.id.desc_tv);

            deleteIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no remove listener set, a delete click does nothing, including no
                    // highlight.
                    if (mRemoveItemClickListener != null) {
                        // getAdapterPosition returns NO_POSITION when the holder has no current
                        // position, for example while a data change waits for layout; such clicks
                        // are dropped.
                        int pos = getAdapterPosition();
                        if (pos == RecyclerView.NO_POSITION) {
                            return;
                        }
                        MerchantSimpleInfoModel model = mDataList.get(pos);
                        mRemoveItemClickListener.onRemoveItemClick(pos, model);
                        // Highlights the row only after the listener has been told about it.
                        updateClickState(pos);
                    }
                }
            });
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        int pos = getAdapterPosition();
                        if (pos == RecyclerView.NO_POSITION) {
                            return;
                        }
                        MerchantSimpleInfoModel model = mDataList.get(pos);
                        mItemClickListener.onItemClick(pos, model);
                    }
                }
            });
            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (mItemLongClickListener != null) {
                        int pos = getAdapterPosition();
                        if (pos == RecyclerView.NO_POSITION) {
                            return false;
                        }
                        MerchantSimpleInfoModel model = mDataList.get(pos);
                        mItemLongClickListener.onItemLongClick(pos, model);
                    }
                    // Returns false even after notifying the listener, so the long press is
                    // reported as not consumed.
                    return false;
                }
            });
        }
    }
}
