/*
 * Lists the user's transferable devices, lets the user tick some and type a receiver's phone, then
 * posts a transfer order after a confirmation dialog. initView sets up the list and empty view,
 * then requestData fills the list from the "make_trade" call. Item clicks and phone edits both end
 * in checkButtonClicked, which keeps the submit button in step with both inputs. The adapter holds
 * the checked serials shared by selection and submission. A successful "make_order" opens the
 * success page and finishes this one.
 */
package com.selnevan.library.ui.transfer;

import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selnevan.base.base.BaseRxFragment;
import com.selnevan.base.base.resp.BaseResp;
import com.selnevan.base.base.resp.ListResp;
import com.selnevan.base.rx.RestSubscriberListener;
import com.selnevan.base.util.HttpUtil;
import com.selnevan.base.util.ResUtil;
import com.selnevan.base.widget.EmptyLayout;
import com.selnevan.base.widget.decoration.DividerItemDecoration;
import com.selnevan.library.R;
import com.selnevan.library.R2;
import com.selnevan.library.core.AppContext;
import com.selnevan.library.http.RestClient;
import com.selnevan.library.ui.PageEnum;
import com.selnevan.library.ui.transfer.adapter.TransferAdapter;
import com.selnevan.library.ui.transfer.entity.TransferInfo;
import com.selnevan.library.util.DialogUtil;

import java.util.List;
import java.util.Map;

import rx.Observable;

public class TransferMain extends BaseRxFragment implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R2.id.container)
    RelativeLayout container;
    @BindView(R2.id.txtDeadline)
    TextView txtDeadline;
    @BindView(R2.id.txtCount)
    TextView txtCount;
    @BindView(R2.id.transferRecycler)
    RecyclerView mRecyclerView;
    @BindView(R2.id.inputPhone)
    EditText mInputPhone;
    @BindView(R2.id.btnApply)
    TextView btnApply;
    @BindView(R2.id.emptyLayout)
    EmptyLayout mEmptyLayout;
    @BindView(R2.id.containerApply)
    LinearLayout containerApply;

    /**
     * The single adapter for the list; onItemClick toggles its checked state, and makeOrder reads
     * that state through getCheckedSn.
     */
    private final TransferAdapter mTransferAdapter = new TransferAdapter(true);

    @Override
    protected int getLayoutId() {
        return R.layout.transfer_main;
    }

    @Override
    protected void initView() {
        super.initView();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getCtx(), RecyclerView.VERTICAL, false));
        mRecyclerView.setAdapter(mTransferAdapter);
        DividerItemDecoration decoration = new DividerItemDecoration(getCtx());
        decoration.setMarginLeft(50);
        decoration.setMarginRight(50);
        mRecyclerView.addItemDecoration(decoration);
        mTransferAdapter.setOnItemClickListener(this);

        mEmptyLayout.setNoDataIcon(R.mipmap.ic_empty_view);
        mEmptyLayout.setNoDataMessage("暂无可调拨机具");
        mEmptyLayout.setErrorType(5);

        initTextColor();

        // Runs last, so the list and empty layout are set up before a response can fill them.
        requestData();
    }

    private void initTextColor() {
        SpannableStringBuilder txtDeadlineBuilder = new SpannableStringBuilder();
        txtDeadlineBuilder.append("距离考核截止日期剩余 ")
                .append(ResUtil.getBoldColor("3~30天", R.color.colorSecond))
                .append(" 的机具予以调拨, 所有机具只能调拨 ")
                .append(ResUtil.getBoldColor("1次", R.color.colorSecond))
                .append(", 接收方")
                .append(ResUtil.getBoldColor("开通并达标", R.color.colorSecond))
                .append(", 才能增加可返货数量, 请谨慎调拨!");
        txtDeadline.setText(txtDeadlineBuilder);
    }

    private void requestData() {
        Map<String, Object> map = new ArrayMap<>();
        map.put("phone", AppContext.getPhone());
        Map<String, Object> requestMap = HttpUtil.getTransferMap("make_trade", map);

        //请求
        Observable<ListResp<TransferInfo>> tradeList = RestClient.getTransferService().getTradeList(requestMap);
        request(tradeList, new RestSubscriberListener<ListResp<TransferInfo>>() {
            @Override
            public void onSuccess(ListResp<TransferInfo> resp) {
                // The container is shown on any successful response, even an empty one; only a
                // non-empty list shows the apply area and hides the empty layout, so an empty
                // result leaves both as the layout set them.
                container.setVisibility(View.VISIBLE);

                List<TransferInfo> transferInfos = resp.getData();
                if (!transferInfos.isEmpty()) {
                    containerApply.setVisibility(View.VISIBLE);
                    mEmptyLayout.setVisibility(View.GONE);
                    SpannableStringBuilder txtCountBuilder = new SpannableStringBuilder();
                    // For example, 4 devices give "共计 4个", with only "4个" bold and coloured.
                    txtCountBuilder.append("共计 ").append(ResUtil.getBoldColor(resp.getData().size() + "个", R.color.colorSecond));
                    txtCount.setText(txtCountBuilder);

                    mTransferAdapter.setNewData(resp.getData());
                }
            }
        });
    }

    @OnClick(R2.id.btnApply)
    public void onClick() {
        showDialog();
    }

    private void showDialog() {
        //提示确定调拨机具
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("接收方").append(ResUtil.getBoldColor("开通并达标", R.color.colorSecond))
                .append(", 才能增加可返货数量!").append("确定调拨机具?");
        // The serial string is read from the adapter only when the dialog is confirmed, so it
        // matches the ticks at that moment.
        DialogUtil.confirm(getCtx(), builder, (dialog, which) -> {
            makeOrder(mTransferAdapter.getCheckedSn());
        });
    }

    /**
     * Sends the user's phone, the typed receiver phone and the checked serials under "make_order",
     * with a progress indicator. On success it opens TRANSFER_SUCCESS and then finishes, so Back
     * does not return here; on error the message is shown in a dialog and the page stays, so the
     * user can correct and retry.
     */
    private void makeOrder(String sns) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("phone", AppContext.getPhone());
        map.put("trade_phone", mInputPhone.getText().toString());
        map.put("sns", sns);
        Map<String, Object> requestMap = HttpUtil.getTransferMap("make_order", map);

        Observable<BaseResp> post = RestClient.getTransferService().post(requestMap);
        requestWithProgress(post, new RestSubscriberListener<BaseResp>() {
            @Override
            public void onSuccess(BaseResp resp) {
                gotoPage(PageEnum.TRANSFER_SUCCESS);
                finish();
            }

            @Override
            public void onErrorMsg(String message, BaseResp resp) {
                DialogUtil.show(getCtx(), message);
            }
        });
    }

    @OnTextChanged(R2.id.inputPhone)
    public void onEdit() {
        checkButtonClicked();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        TransferInfo info = mTransferAdapter.getItem(position);
        if (info != null) {
            //切换选中状态
            int count = mTransferAdapter.toggleCheck(position, info.getSn());
            btnApply.setText("提交(" + count + ")");
        }
        // Runs even when no item was found, so the button state is always recomputed.
        checkButtonClicked();
    }

    private void checkButtonClicked() {
        // Only the character count is checked: exactly 11 characters plus at least one checked
        // device enables submit, so 10 digits or no ticks keeps it disabled.
        if (mInputPhone.length() == 11 && mTransferAdapter.hasChecked()) {
            btnApply.setEnabled(true);
        } else {
            btnApply.setEnabled(false);
        }
    }
}
