/*
 * Shows one transfer notice. It loads the notice detail and an order check together, merges them,
 * parses the notice text into device rows with days left, and shows accept and reject buttons when
 * the order status is 0. Either button opens ReceiveDialog; the comment it returns is posted as
 * "order_pass" or "order_reject" according to isPass, which the pressed button sets. mNoticeId,
 * isPass, defaultComment and mDialog carry state from initView and the response to onClick and
 * requestComment.
 */
package com.selnevan.library.ui.transfer;

import android.text.TextUtils;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.selnevan.base.base.BaseRxFragment;
import com.selnevan.base.base.resp.BaseResp;
import com.selnevan.base.base.resp.EntityResp;
import com.selnevan.base.rx.RestSubscriberListener;
import com.selnevan.base.util.HttpUtil;
import com.selnevan.base.util.ResUtil;
import com.selnevan.base.widget.decoration.SpacingTopDecoration;
import com.selnevan.library.R;
import com.selnevan.library.R2;
import com.selnevan.library.core.AppContext;
import com.selnevan.library.http.RestClient;
import com.selnevan.library.http.resp.NoticeEntity;
import com.selnevan.library.http.resp.TransferCheckResp;
import com.selnevan.library.ui.transfer.adapter.TransferAdapter;
import com.selnevan.library.ui.transfer.dialog.ReceiveDialog;
import com.selnevan.library.ui.transfer.entity.TransferInfo;
import com.selnevan.library.util.DateUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class TransferNotice extends BaseRxFragment {
    @BindView(R2.id.txtTitle)
    TextView txtTitle;
    @BindView(R2.id.txtTime)
    TextView txtTime;
    @BindView(R2.id.txtCount)
    TextView txtCount;
    @BindView(R2.id.transferRecycler)
    RecyclerView mRecyclerView;
    @BindView(R2.id.btnRefuse)
    Button btnRefuse;
    @BindView(R2.id.btnReceive)
    Button btnReceive;
    @BindView(R2.id.containerApply)
    LinearLayout mLinearLayout;
    @BindView(R2.id.lineView)
    View mLineView;

    private final TransferAdapter mTransferAdapter = new TransferAdapter(false);
    private int mNoticeId;
    private boolean isPass;//是否接收
    /**
     * Suggested comment from the check response; only the receive dialog is prefilled with it.
     */
    private String defaultComment;
    /**
     * Kept so requestComment can dismiss the dialog once the server accepts the answer.
     */
    private ReceiveDialog mDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.transfer_notice;
    }

    @Override
    protected void initView() {
        super.initView();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getCtx(), RecyclerView.VERTICAL, false));
        mRecyclerView.setAdapter(mTransferAdapter);
        mRecyclerView.addItemDecoration(new SpacingTopDecoration(30));

        // Notice id from the fragment arguments; kept because requestComment sends it again.
        mNoticeId = getArgumentId();
        requestData(mNoticeId);
    }

    /**
     * The button row and its separator line are always shown or hidden together.
     */
    private void toggleButton(int visibility) {
        mLinearLayout.setVisibility(visibility);
        mLineView.setVisibility(visibility);
    }

    private void requestData(int id) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("phone", AppContext.getPhone());
        map.put("msg_id", id);
        Map<String, Object> requestMap = HttpUtil.getRequestMap("msg_detail", map);

        //请求
        Observable<EntityResp<NoticeEntity>> detailResp = RestClient.getUserService().getNoticeDetail(requestMap);
        // Reuses the same map, so both requests carry phone and msg_id and differ only in their
        // action name.
        Map<String, Object> transferMap = HttpUtil.getTransferMap("check_order", map);
        Observable<TransferCheckResp> checkOrder = RestClient.getTransferService().checkOrder(transferMap);
        //使用zip 合并请求
        Observable<TransferCheckResp> covert = Observable.zip(detailResp, checkOrder, (noticeResp, checkResp) -> {
            if (noticeResp.isSuccess()) {
                checkResp.date = noticeResp.getDetail().date;
                checkResp.content = noticeResp.getDetail().content;
            }
            return checkResp;
        });
        request(covert, new RestSubscriberListener<TransferCheckResp>() {

            @Override
            public void onSuccess(TransferCheckResp resp) {
                txtTime.setText(resp.date);
                defaultComment = resp.default_comment;
                // Only status 0 shows the buttons; any other status leaves them as the layout set
                // them.
                if (resp.status == 0) {
                    toggleButton(View.VISIBLE);
                }
                //处理content内容
                processResp(resp.content, resp.timestamp);
            }
        });
    }

    @SuppressWarnings("ConstantConditions")
    private void processResp(String content, int timestamp) {
        String[] split = TextUtils.isEmpty(content) ? new String[0] : content.split("\n");
        // No content (a failed detail) or content made of nothing but newlines gives length 0; this guard keeps split[0]
        // below from failing.
        if (split.length == 0) {
            return;
        }
        List<TransferInfo> infos = new ArrayList<>();
        for (int i = 1; i < split.length; i++) {
            String[] tmp = split[i].split(" ");
            // A row without exactly three fields is skipped, so it is neither listed nor counted.
            if (tmp.length != 3) {
                continue;
            }
            TransferInfo info = new TransferInfo();
            // Drops the first three characters of the first field for the serial and the first
            // five of the second for the date.
            info.setSn(tmp[0].substring(3));
            info.setYmd(tmp[1].substring(5));

            // Divides by 1000 to compare with the server timestamp in seconds.
            long end = DateUtil.getStamp(info.getYmd()) / 1000;
            // Any part of a day counts as a whole day: 90000 s left gives 90000/86400 ≈ 1.04, ceil
            // 2. A past deadline gives zero or less, stored as 0.
            int left = (int) Math.ceil((end - timestamp) / 86400.0);
            Logger.w("截止时间: " + end + ", 服务器时间: " + timestamp + ", left: " + left);
            info.setLeft(left <= 0 ? 0 : left);

            infos.add(info);
        }

        // The count shown is the number of parsed rows, not a figure taken from the header.
        String[] split1 = split[0].split(" ");
        // 某某 给你转了 xxx 个 未开通机器
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(split1[0]).append(" 给你转了 ")
                .append(ResUtil.getBoldColor(infos.size() + "个", R.color.colorSecond))
                .append(" 未开通机器");
        txtCount.setText(builder);
        txtTitle.setText("机具调拨通知");
        mTransferAdapter.setNewData(infos);
    }

    @OnClick({R2.id.btnRefuse, R2.id.btnReceive})
    public void onClick(View v) {
        // A new dialog is created on each click, bound to requestComment; only the receive path
        // puts it in receive mode and prefills the default comment.
        mDialog = ReceiveDialog.getInstance(this::requestComment);

        if (v.getId() == R.id.btnRefuse) {
            isPass = false;
            mDialog.show(getFragmentManager(), "dialog");
        } else if (v.getId() == R.id.btnReceive) {
            isPass = true;
            mDialog.setReceiveDialog(true);
            mDialog.setDefault(defaultComment);
            mDialog.show(getFragmentManager(), "dialog");
        }
    }

    /**
     * Sends the comment with the notice id; isPass picks the action. Only when the response
     * reports success is the dialog dismissed, allowing state loss so it works even after state
     * was saved, and the buttons hidden so the notice cannot be answered twice. Otherwise the
     * dialog stays open.
     */
    private void requestComment(String comment) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("phone", AppContext.getPhone());
        map.put("msg_id", mNoticeId);
        map.put("comment", comment);

        Map<String, Object> requestMap = HttpUtil.getTransferMap(isPass ? "order_pass" : "order_reject", map);

        //请求
        Observable<BaseResp> post = RestClient.getTransferService().post(requestMap);
        request(post, new RestSubscriberListener<BaseResp>() {
            @Override
            public void onSuccess(BaseResp resp) {
                if (resp.isSuccess()) {
                    mDialog.dismissAllowingStateLoss();
                    toggleButton(View.GONE);
                }
            }
        });
    }
}
