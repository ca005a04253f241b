/*
 * Generic RecyclerView adapter that fills each row through data binding. The constructor fixes one
 * row layout and two binding variable ids; onCreateViewHolder inflates a binding for that layout,
 * and onBindViewHolder puts the list item into variable brId and the activity into variable act.
 * Row clicks go through the holder to the listener set with setOnItemClickLister, and addItem and
 * removeItem change the list and notify the matching position.
 */
package com.torderel.openmerchantsdk.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torderel.openmerchantsdk.base.BaseActivity;

import java.util.List;

/**
 * Adapter 基类。 作用提高RecyclerView Adapter 复用
 *
 */
public class CustomAdapter<T> extends RecyclerView.Adapter<CustomAdapter<T>.WithItemClickViewHolder> {
    /**
     * The caller's list itself, not a copy, so addItem and removeItem change the caller's list
     * too.
     */
    private List<T> mDatas;
    private int layoutId;
    /**
     * Binding variable id that receives each row's list item.
     */
    private int brId;
    /**
     * Binding variable id that receives the activity, for handlers declared in the layout.
     */
    private int act;
    private BaseActivity mContext;

    /**
     * 构造函数
     *
     * @param mDatas   数据源
     * @param layoutId item 布局
     * @param brId     变量参数
     * @param act      变量参数
     */
    public CustomAdapter(List<T> mDatas, int layoutId, int brId, BaseActivity context, int act) {
        this.mDatas = mDatas;
        this.layoutId = layoutId;
        this.brId = brId;
        this.act = act;
        this.mContext = context;
    }

    @Override
    public CustomAdapter<T>.WithItemClickViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                layoutId, parent, false);
        View childView = dataBinding.getRoot();
        WithItemClickViewHolder holder = new WithItemClickViewHolder(childView);
        holder.setBinding(dataBinding);
        return holder;
    }

    @Override
    public void onBindViewHolder(WithItemClickViewHolder holder, final int position) {
        holder.getBinding().setVariable(brId, mDatas.get(position));
        holder.getBinding().setVariable(act, mContext);
        // Applies the new values now instead of on the next frame, so a recycled row does not
        // briefly show its previous item.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return null == mDatas ? 0 : mDatas.size();
    }

    public class WithItemClickViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ViewDataBinding binding;
        private View itemView;

        public ViewDataBinding getBinding() {
            return binding;
        }

        public void setBinding(ViewDataBinding binding) {
            this.binding = binding;
        }

        public WithItemClickViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            if (mItemClickLister != null) {
                // Layout position is the index the row is drawn at; with no listener set, clicks
                // do nothing.
                mItemClickLister.onItemClick(this.getLayoutPosition());
            }
        }

    }

    public interface OnItemClickLister {
        void onItemClick(int pos);
    }

    private OnItemClickLister mItemClickLister;

    public void setOnItemClickLister(OnItemClickLister l) {
        this.mItemClickLister = l;
    }

    /**
     * pos must be between 0 and the list size, as List.add requires; only that position is
     * animated in.
     */
    public void addItem(int pos, T data) {
        mDatas.add(pos, data);
        notifyItemInserted(pos);
    }

    public void removeItem(int pos) {
        mDatas.remove(pos);
        notifyItemRemoved(pos);
    }

}
