/*
 * Lists merchant types as selectable cards with logo, name, introduction, product text and a
 * choice mark. Binding stores each row's position as the card's tag, and the adapter itself
 * handles card clicks: it reads the tag, remembers that type's channel kind and passes the
 * position on. The caller can then mark the choice with cleanAndRestChooseStatus and read
 * getChannelKind. The detail text opens the type's detail URL in BrowserActivity.
 */
package com.torderel.openmerchantsdk.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.model.MerchantTypeModel;
import com.torderel.openmerchantsdk.webview.BrowserActivity;

import java.util.List;

public class MerchantTypeAdapter extends RecyclerView.Adapter<MerchantTypeAdapter.MerchantTypeViewHolder> implements View.OnClickListener {

    private List<MerchantTypeModel> mMerchantTypeModelList;

    private OnItemClickListener mOnItemClickListener = null;

    private Context mContext;

    /**
     * Channel kind of the last clicked card; null until a click reaches a set listener.
     */
    private String mChannelKind;


    public MerchantTypeAdapter(Context context, List<MerchantTypeModel> merchantTypeModelList) {
        this.mContext = context;
        this.mMerchantTypeModelList = merchantTypeModelList;
    }


    @Override
    public MerchantTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_merchant_type, parent, false);
        return new MerchantTypeViewHolder(view);
    }


    @Override
    public void onBindViewHolder(MerchantTypeViewHolder holder, int position) {
        MerchantTypeModel merchantTypeModel = mMerchantTypeModelList.get(position);
        // Read back in onClick to find which entry was clicked; reset on each bind, so a recycled
        // card carries its current position.
        holder.merchantType.setTag(position);

        String logo = merchantTypeModel.getLogo();
        //logo  log地址
        holder.logo.setImageURI(logo);
        holder.name.setText(merchantTypeModel.getName());
        holder.introduction.setText(merchantTypeModel.getIntroduction());
        holder.product.setText(merchantTypeModel.getProduct());
        // The mark is drawn only from the model's choice flag, so a changed flag shows only after
        // the row is bound again.
        if (merchantTypeModel.isChoice()) {
            holder.isChoice.setImageResource(R.drawable.icn_choose);
        } else {
            holder.isChoice.setImageResource(R.drawable.icn_not_choose);
        }
        //点击进去webview
        holder.detail.setOnClickListener(v -> {
            BrowserActivity.show(mContext, merchantTypeModel.getDetailUrl(), true, true);
        });

        holder.merchantType.setOnClickListener(this);
    }


    @Override
    public int getItemCount() {
        return mMerchantTypeModelList.size();
    }


    class MerchantTypeViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout merchantType;
        SimpleDraweeView logo;
        ImageView isChoice;
        TextView name;
        TextView introduction;
        TextView product;
        TextView detail;

        public MerchantTypeViewHolder(View itemView) {
            super(itemView);

            merchantType = (RelativeLayout) itemView.findViewById(R.id.rl_merchant_type);
            logo = (SimpleDraweeView) itemView.findViewById(R.id.iv_type_logo);
            isChoice = (ImageView) itemView.findViewById(R.id.iv_choice);
            name = (TextView) itemView.findViewById(R.id.tv_type_name);
            introduction = (TextView) itemView.findViewById(R.id.tv_type_introduction);
            product = (TextView) itemView.findViewById(R.id.tv_product);
            detail = (TextView) itemView.findViewById(R.id.tv_type_detail);
        }
    }


    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // Only recorded when a listener exists; with none set, clicks leave the channel kind
            // unchanged.
            mChannelKind = mMerchantTypeModelList.get((Integer) v.getTag()).getChannelKind();
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    public String getChannelKind() {
        return mChannelKind;
    }


    /**
     * Clears every choice flag, then sets the one at position, so at most one type is chosen;
     * choosing 2 when 0 was chosen leaves only 2 set. Redraws all rows so both the old and new
     * marks update. position must be a valid index.
     */
    public void cleanAndRestChooseStatus(int position) {
        for (MerchantTypeModel merchantTypeModel : mMerchantTypeModelList) {
            merchantTypeModel.setChoice(false);
        }
        mMerchantTypeModelList.get(position).setChoice(true);
        notifyDataSetChanged();
    }
}
