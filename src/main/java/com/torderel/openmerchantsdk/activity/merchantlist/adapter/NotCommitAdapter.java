/*
 * Recycler adapter over its own copy of a MerchantDetailInfoModel list, using the same row layout
 * as MerchantListAdapter. Each row shows the merchant name, or the user phone when the name is
 * empty, along with the last modified time and the type name with the phone. Edit mode shows the
 * delete icons, and mClickPos paints one row gray. A single listener, given at construction,
 * receives both row clicks and delete clicks, and a delete click also highlights that row.
 */
package com.torderel.openmerchantsdk.activity.merchantlist.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.adapter.TransferAdapter;
import com.torderel.openmerchantsdk.model.MerchantDetailInfoModel;

import java.util.ArrayList;

public class NotCommitAdapter extends RecyclerView.Adapter<NotCommitAdapter.NotCommitHolder> {
    private ArrayList<MerchantDetailInfoModel> mModelList;
    private Context mContext;
    private boolean mIsEditState;//是否是编辑模式
    /**
     * Required: the click handlers call it without a null check.
     */
    private OnNotItemClickListener mNotItemClickListener;

    private int mClickPos = -1;

    /**
     * The list must be non-null; its items are copied into a new ArrayList, so the caller's list
     * is not kept.
     */
    public NotCommitAdapter(ArrayList<MerchantDetailInfoModel> list,
                            OnNotItemClickListener itemClickListener) {
        mNotItemClickListener = itemClickListener;
        mModelList = new ArrayList<>();
        mModelList.addAll(list);
    }

    /**
     * Replaces the contents in place; the passed list is copied, not retained.
     */
    public void updateList(ArrayList<MerchantDetailInfoModel> list){
        mModelList.clear();
        mModelList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Acts only on a real change, and either switch clears the highlight.
     */
    public void updateEditState(boolean isEdit) {
        if (isEdit != mIsEditState) {
            mIsEditState = isEdit;
            mClickPos = -1;//重置pos
            notifyDataSetChanged();
        }
    }

    public void updateClickState(int pos) {
        mClickPos = pos;
        notifyDataSetChanged();
    }

    @Override
    public NotCommitHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_merchant_view,
                parent, false);
        return new NotCommitHolder(view);
    }

    @Override
    public void onBindViewHolder(NotCommitHolder holder, int position) {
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

        MerchantDetailInfoModel model = mModelList.get(position);
        String name = model.getMchtName();
        // TextUtils.isEmpty treats null and "" alike, so a missing name falls back to the user
        // phone.
        if (TextUtils.isEmpty(name)) {//名称为空填入手机号
            name = model.getUserPhone();
        }
        holder.nameTv.setText(name);
        holder.descTv.setText(model.getLastModifiedTime());
        // Unlike MerchantListAdapter, this always builds "type   phone"; string concatenation
        // prints "null" for a null phone.
        String phone = TransferAdapter.getTypeName(model.getChannelKind());
        phone = phone + "   " + model.getUserPhone();
        holder.typeAndPhoneTv.setText(phone);
    }

    @Override
    public int getItemCount() {
        return mModelList.size();
    }

    /**
     * Only negative positions are ignored; a position at or past the end reaches ArrayList.remove,
     * which throws IndexOutOfBoundsException.
     */
    public void deleteItem(int pos) {
        if (pos < 0) {
            return;
        }
        mModelList.remove(pos);
        notifyDataSetChanged();
    }

    /**
     * One listener serves both row clicks and delete clicks.
     */
    public interface OnNotItemClickListener {
        void onItemClick(int pos, MerchantDetailInfoModel model);

        void onRemoveItemClick(int pos, MerchantDetailInfoModel model);
    }

    class NotCommitHolder extends RecyclerView.ViewHolder {
        LinearLayout llRoot;
        TextView typeAndPhoneTv;
        TextView nameTv;
        TextView descTv;
        ImageView deleteIv;

        NotCommitHolder(View view) {
            super(view);
            llRoot = view.findViewById(R.id.ll_root);
            deleteIv = view.findViewById(R.id.delete_iv);
            typeAndPhoneTv = view.findViewById(R.id.type_tv);
            nameTv = view.findViewById(R.id.name_tv);
            descTv = view.findViewById(R.id.desc_tv);

            deleteIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = getAdapterPosition();
                    // The size check also drops clicks on a position that no longer exists because
                    // the list shrank since this holder was bound.
                    if (pos == RecyclerView.NO_POSITION || pos >= mModelList.size()) {
                        return;
                    }
                    MerchantDetailInfoModel model = mModelList.get(pos);
                    mNotItemClickListener.onRemoveItemClick(pos, model);
                    // Highlights the row after the listener has handled the delete click.
                    updateClickState(pos);
                }
            });
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION || pos >= mModelList.size()) {
                        return;
                    }
                    MerchantDetailInfoModel model = mModelList.get(pos);
                    mNotItemClickListener.onItemClick(pos, model);
                }
            });
        }
    }
}
