/*
 * Fills a RecyclerView with one row per payment service of a merchant. Each row shows an icon
 * chosen from the service type, the service name, and a status label and colour chosen from the
 * status code. The constructor resolves both colours once from the Context. The list is kept as
 * given and read on every bind and on every click. A row tap calls an optional OnItemClickListener
 * with that row's PayStatusBean.
 */
package com.torderel.openmerchantsdk.activity.merchantdetail.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.model.MchtDetailModel;

import java.util.List;

public class PayStatusAdapter extends RecyclerView.Adapter<PayStatusAdapter.PayStatusHolder> {

    private static final String TAG = "PayStatusAdapter";
    /**
     * Held by reference, not copied; getItemCount dereferences it, so it must not be null.
     */
    private List<MchtDetailModel.PayStatusBean> mPayStatusList;
    private int mGrayColor;
    private int mRedColor;
    private OnItemClickListener mItemClickListener;

    /**
     * Colours are looked up here, once, rather than on every bind.
     */
    public PayStatusAdapter(Context context, List<MchtDetailModel.PayStatusBean> payStatusList) {
        mGrayColor = ContextCompat.getColor(context, R.color.gray_tip_text);
        mRedColor = ContextCompat.getColor(context, R.color.red_badge);
        mPayStatusList = payStatusList;
    }

    @Override
    public PayStatusAdapter.PayStatusHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pay_status_view, parent, false);
        return new PayStatusHolder(view);
    }

    @Override
    public void onBindViewHolder(PayStatusAdapter.PayStatusHolder holder, int position) {
        MchtDetailModel.PayStatusBean payStatusBean = mPayStatusList.get(position);
        showIcon(holder, payStatusBean);
        holder.nameTv.setText(payStatusBean.getServiceName());
        showPayStatus(payStatusBean.getStatus(), holder);
    }

    private void showIcon(PayStatusHolder holder, MchtDetailModel.PayStatusBean payStatusBean) {
        String serviceType = payStatusBean.getServiceType();
        String iconUrlFormat = "res://" + holder.itemView.getContext().getPackageName() + "/";
        //1银行卡图标，2 haoda图标，3微信图标，其余为支付宝图标
        String iconUrl;
        // Type "1" shows the bank card icon, "2" haoda and "3" WeChat. Any other value, including
        // null, shows the Alipay icon, because equalsIgnoreCase on a literal returns false for
        // null.
        if ("1".equalsIgnoreCase(serviceType)) {
            iconUrl = iconUrlFormat + R.drawable.icn_credit_card;
        } else if ("2".equalsIgnoreCase(serviceType)) {
            iconUrl = iconUrlFormat + R.drawable.icn_haoda;
        } else if ("3".equalsIgnoreCase(serviceType)) {
            iconUrl = iconUrlFormat + R.drawable.icn_wechat;
        } else {
            iconUrl = iconUrlFormat + R.drawable.icn_alipay;
        }
        holder.iconIv.setImageURI(Uri.parse(iconUrl));
    }

    /**
     * Only status "3" (open failed) is drawn in red, and every other case is gray. A null or
     * unrecognised code takes the last branch and shows the disabled label.
     */
    private void showPayStatus(String status, PayStatusHolder holder) {
        if ("0".equalsIgnoreCase(status)) {
            //0未开通
            holder.statusTv.setText("未开通");
            holder.statusTv.setTextColor(mGrayColor);
        } else if ("1".equalsIgnoreCase(status)) {
            //1开通中
            holder.statusTv.setText("开通中");
            holder.statusTv.setTextColor(mGrayColor);
        } else if ("2".equalsIgnoreCase(status)) {
            //2已开通
            holder.statusTv.setText("已开通");
            holder.statusTv.setTextColor(mGrayColor);
        } else if ("3".equalsIgnoreCase(status)) {
            //3开通失败
            holder.statusTv.setText("开通失败");
            holder.statusTv.setTextColor(mRedColor);
        } else {
            //停用
            holder.statusTv.setText("停用");
            holder.statusTv.setTextColor(mGrayColor);
        }
    }

    @Override
    public int getItemCount() {
        return mPayStatusList.size();
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    /**
     * An inner, non-static class, so the click handler can read the adapter's current listener and
     * list.
     */
    class PayStatusHolder extends RecyclerView.ViewHolder {

        SimpleDraweeView iconIv;
        TextView nameTv;
        TextView statusTv;

        PayStatusHolder(View itemView) {
            super(itemView);
            iconIv = itemView.findViewById(R.id.icon_iv);
            nameTv = itemView.findViewById(R.id.name_tv);
            statusTv = itemView.findViewById(R.id.status_tv);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is checked at click time, so it can be set after rows are
                    // already bound, as AbstractDetailStrategy does.
                    if (mItemClickListener != null) {
                        // Takes the row's position at the time of the click, then reads the bean
                        // from the adapter's list.
                        int position = getLayoutPosition();
                        MchtDetailModel.PayStatusBean payStatusBean = mPayStatusList.get(position);
                        mItemClickListener.onItemClick(payStatusBean);
                    }
                }
            });
        }
    }


    public interface OnItemClickListener {
        void onItemClick(MchtDetailModel.PayStatusBean statusBean);
    }
}
