/*
 * Shows a read-only preview of payment methods, each row an icon and a name with the status label
 * hidden. onBindViewHolder picks the icon from the entry's pay id through showIcon, which builds a
 * resource URI for the Fresco image view. Row clicks report the shown position and its entry to
 * the listener set with setItemClickListener.
 */
package com.torderel.openmerchantsdk.adapter;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.model.PayListModel;

import java.util.List;

public class MerchantInfoPreviewAdapter extends RecyclerView.Adapter<MerchantInfoPreviewAdapter.PreviewHolder> {

    private List<PayListModel> mPayListModelList;

    private OnItemClickListener mItemClickListener;

    public MerchantInfoPreviewAdapter(List<PayListModel> payListModelList) {
        this.mPayListModelList = payListModelList;
    }


    private void showIcon(PreviewHolder holder, String payId) {
        String url = "res://" + holder.itemView.getContext().getPackageName() + "/";
        if ("1".equalsIgnoreCase(payId)) {
            url = url + R.drawable.icn_credit_card;
        } else if ("2".equalsIgnoreCase(payId)) {
            url = url + R.drawable.icn_haoda;
        } else if ("3".equalsIgnoreCase(payId)) {
            url = url + R.drawable.icn_wechat;
        } else {
            url = url + R.drawable.icn_alipay;
        }
        holder.logoIv.setImageURI(Uri.parse(url));
    }

    @Override
    public PreviewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_product_service, parent, false);
        return new PreviewHolder(view);
    }

    @Override
    public void onBindViewHolder(PreviewHolder holder, int position) {
        PayListModel payListModel = mPayListModelList.get(position);
        // A null entry returns early and leaves the recycled row showing whatever it was last
        // bound to.
        if (payListModel == null) {
            return;
        }
        showIcon(holder, payListModel.getPayId());
        holder.nameTv.setText(payListModel.getPayName());
        // The status label in the shared item layout is not used in this preview.
        holder.statusTv.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        // size() is called directly, so the list passed in must not be null.
        return mPayListModelList.size();
    }

    class PreviewHolder extends RecyclerView.ViewHolder {

        SimpleDraweeView logoIv;
        TextView nameTv;
        TextView statusTv;

        PreviewHolder(View itemView) {
            super(itemView);
            logoIv = (SimpleDraweeView) itemView.findViewById(R.id.iv_logo);
            nameTv = (TextView) itemView.findViewById(R.id.tv_name);
            statusTv = (TextView) itemView.findViewById(R.id.tv_item_status);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mItemClickListener != null) {
                        // The position the row is drawn at; the entry at that index is passed as
                        // is, so it is null if the list holds a null there.
                        int layoutPosition = getLayoutPosition();
                        PayListModel payListModel = mPayListModelList.get(layoutPosition);
                        mItemClickListener.onClick(layoutPosition, payListModel);
                    }
                }
            });
        }
    }

    public interface OnItemClickListener {

        void onClick(int position, PayListModel service);
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }
}
