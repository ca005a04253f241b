/*
 * Feeds one RecyclerView list of pay services, each row showing name, status text and icon. The
 * adapter keeps its own copy of the list and changes it only through addPayModel and removeModel.
 * Both methods match entries by pay name, ignoring case. A flag fixed at construction decides
 * whether rows show an empty status or the "not open" text. Row clicks report the clicked position
 * and model to an optional listener.
 */
package com.torderel.openmerchantsdk.activity.productservice.adapter;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.model.PayListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 开通服务适配器
 */

public class ProductServiceAdapter extends RecyclerView.Adapter<ProductServiceAdapter.ProductServiceHolder> {
    private List<PayListModel> mPayListModelList;

    private boolean mIsOpenState;

    /**
     * Copies the entries into a new ArrayList, so later changes to the caller's list do not show
     * up here.
     */
    public ProductServiceAdapter(List<PayListModel> payListModelList, boolean isOpenState) {
        mIsOpenState = isOpenState;
        mPayListModelList = new ArrayList<>();
        mPayListModelList.addAll(payListModelList);
    }

    /**
     * Adds at most one entry per pay name; for example, adding "WeChat" while "wechat" is listed
     * changes nothing and triggers no refresh.
     */
    public void addPayModel(PayListModel payListModel) {
        if (payListModel == null) {
            return;
        }

        boolean contains = false;
        for (PayListModel item : mPayListModelList) {
            if (item.getPayName().equalsIgnoreCase(payListModel.getPayName())) {
                contains = true;
                break;
            }
        }

        if (!contains) {
            mPayListModelList.add(payListModel);
            notifyDataSetChanged();
        }

    }

    /**
     * Removes only the first entry whose pay name matches ignoring case, and does nothing when
     * there is no match.
     */
    public void removeModel(PayListModel payListModel) {
        if (payListModel == null) {
            return;
        }
        int index = -1;
        for (int i = 0; i < mPayListModelList.size(); i++) {
            if (mPayListModelList.get(i).getPayName().equalsIgnoreCase(payListModel.getPayName())) {
                index = i;
                break;
            }
        }

        if (index != -1) {
            notifyDataSetChanged();
            mPayListModelList.remove(index);
        }
    }

    @Override
    public ProductServiceAdapter.ProductServiceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_service, parent, false);
        return new ProductServiceHolder(view);
    }

    @Override
    public void onBindViewHolder(ProductServiceAdapter.ProductServiceHolder holder, int position) {

        PayListModel payListModel = mPayListModelList.get(position);
        holder.nameTv.setText(payListModel.getPayName());
        // The open-state flag holds for the adapter's lifetime, so one instance serves only the
        // opened list or only the not-opened list.
        if (mIsOpenState) {
            holder.statusTv.setText("");
        } else {
            holder.statusTv.setText(R.string.not_open);
        }

        showIcon(holder, payListModel.getPayId());
    }

    private void showIcon(ProductServiceAdapter.ProductServiceHolder holder, String payId) {
        String prefix = "res://" + holder.itemView.getContext().getPackageName() + "/";
        String uriStr;
        if ("1".equalsIgnoreCase(payId)) {
            uriStr = prefix + R.drawable.icn_credit_card;
        } else if ("2".equalsIgnoreCase(payId)) {
            uriStr = prefix + R.drawable.icn_haoda;
        } else if ("3".equalsIgnoreCase(payId)) {
            uriStr = prefix + R.drawable.icn_wechat;
        } else {
            uriStr = prefix + R.drawable.icn_alipay;
        }

        Uri uri = Uri.parse(uriStr);
        holder.logoIv.setImageURI(uri);
    }

    @Override
    public int getItemCount() {
        return mPayListModelList.size();
    }


    class ProductServiceHolder extends RecyclerView.ViewHolder {

        SimpleDraweeView logoIv;
        TextView nameTv;
        TextView statusTv;

        ProductServiceHolder(View itemView) {
            super(itemView);
            logoIv = (SimpleDraweeView) itemView.findViewById(R.id.iv_logo);
            nameTv = (TextView) itemView.findViewById(R.id.tv_name);
            statusTv = (TextView) itemView.findViewById(R.id.tv_item_status);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        // The position is read at click time, so the model looked up matches the
                        // row as currently laid out.
                        int position = getLayoutPosition();
                        mItemClickListener.onClick(position, mPayListModelList.get(position));
                    }
                }
            });
        }

    }


    public void setItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    /**
     * Optional listener; while it is null, row clicks are ignored.
     */
    private OnItemClickListener mItemClickListener;

    public interface OnItemClickListener {
        void onClick(int position, PayListModel payListModel);
    }
}
