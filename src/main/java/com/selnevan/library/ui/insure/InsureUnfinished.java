/*
 * Lists the unfinished insurance records for the logged-in phone number with paging, and opens a
 * bottom sheet of actions when a row is tapped. The base recycler fragment drives loading through
 * requestData and shows the rows with UnfinishedAdapter. From the sheet the user can dial the
 * record's phone, fetch an insurance link and open it in a web page, or delete the record. Each
 * action dismisses the sheet right after it starts.
 */
package com.selnevan.library.ui.insure;

import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.orhanobut.logger.Logger;
import com.selnevan.base.base.BaseRxRecyclerFragment;
import com.selnevan.base.base.resp.BaseResp;
import com.selnevan.base.base.resp.ListResp;
import com.selnevan.base.rx.RestSubscriberListener;
import com.selnevan.base.util.HttpUtil;
import com.selnevan.base.widget.decoration.SpacingTopDecoration;
import com.selnevan.base.widget.refresh.BaseRecyclerAdapter;
import com.selnevan.library.R;
import com.selnevan.library.core.AppContext;
import com.selnevan.library.http.RestClient;
import com.selnevan.library.http.entity.InsureUnfinishedEntity;
import com.selnevan.library.http.resp.InsureHelpResp;
import com.selnevan.library.ui.PageUtil;
import com.selnevan.library.ui.insure.adapter.UnfinishedAdapter;
import com.selnevan.library.util.IntentHelper;

import java.util.Map;

import rx.Observable;

/**
 * 未完成
 */
public class InsureUnfinished extends BaseRxRecyclerFragment<InsureUnfinishedEntity> {

    @Override
    protected void initView() {
        super.initView();
        refreshView.setBackgroundColor(ContextCompat.getColor(getCtx(), R.color.bgGray));
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new SpacingTopDecoration(getContext(), R.dimen.dp_10);
    }

    @Override
    protected Observable<ListResp<InsureUnfinishedEntity>> requestData(boolean isPullDown) {
        Map<String, Object> extra = new ArrayMap<>();
        extra.put("phone", AppContext.getPhone());
        // mCurrentPage comes from the base fragment, so each load, including the load-more enabled
        // below, requests whatever page it currently tracks.
        extra.put("page", mCurrentPage);
        Map<String, Object> maps = HttpUtil.getInsureMap("insurance_unfinished", extra);
        return RestClient.getInsureService().getUnfinished(maps);
    }

    @Override
    protected BaseRecyclerAdapter<InsureUnfinishedEntity> getListAdapter() {
        return new UnfinishedAdapter(getCtx());
    }

    @Override
    protected boolean enableLoadMore() {
        return true;
    }

    @Override
    public void onItemClick(int position) {
        // Looks up the tapped row's entity by position and passes it to the sheet, so each action
        // works on that record.
        showBottomDialog(mAdapter.getItem(position));
    }

    private void showBottomDialog(InsureUnfinishedEntity model) {
        BottomSheetDialog dialog = new BottomSheetDialog(getCtx());
        // Inflated with no parent, since the dialog supplies its own container through
        // setContentView.
        View sheet = getLayoutInflater().inflate(R.layout.insure_dialog, null);

        LinearLayout containerCall = sheet.findViewById(R.id.containerCall);
        LinearLayout containerHelp = sheet.findViewById(R.id.containerHelp);
        LinearLayout containerDelete = sheet.findViewById(R.id.containerDelete);
        TextView btnClose = sheet.findViewById(R.id.btnClose);

        containerCall.setOnClickListener(v -> {
            IntentHelper.dial(getCtx(), model.phone);
            dialog.dismiss();
        });
        containerHelp.setOnClickListener(v -> {
            helpInsure(model);
            dialog.dismiss();
        });
        containerDelete.setOnClickListener(v -> {
            requestDelete(model);
            dialog.dismiss();
        });
        btnClose.setOnClickListener(v -> dialog.dismiss());

        dialog.setContentView(sheet);
        dialog.show();

        // The sheet container exists only after setContentView and show, so it is looked up here;
        // clearing its background leaves only the inflated layout's own background visible, and
        // the null check skips this if the id is not found.
        View bottomSheet = dialog.getWindow().findViewById(android.support.design.R.id.design_bottom_sheet);
        if (null != bottomSheet) {
            bottomSheet.setBackgroundResource(android.R.color.transparent);
        }
    }

    private void requestDelete(InsureUnfinishedEntity model) {
        Map<String, Object> extra = new ArrayMap<>();
        extra.put("phone", AppContext.getPhone());
        extra.put("id", model.id);
        Map<String, Object> maps = HttpUtil.getInsureMap("insurance_delete_basic_info", extra);

        request(RestClient.getInsureService().delete(maps), new RestSubscriberListener<BaseResp>() {
            @Override
            public void onSuccess(BaseResp resp) {
                // Only a successful response removes the row; the entity is removed by object, not
                // by position, so the right row goes even if the list shifted while the request
                // ran.
                if (resp.isSuccess()) {
                    AppContext.toast("删除成功");
                    mAdapter.remove(model);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void helpInsure(InsureUnfinishedEntity model) {
        Map<String, Object> extra = new ArrayMap<>();
        extra.put("id", model.id);
        Map<String, Object> maps = HttpUtil.getInsureMap("insurance_get_link", extra);

        request(RestClient.getInsureService().getUrl(maps), new RestSubscriberListener<InsureHelpResp>() {
            @Override
            public void onSuccess(InsureHelpResp resp) {
                // Logs the returned link as a warning, then opens it in a web page with
                // navigation, titled 车险投保.
                Logger.w("帮助投保链接: " + resp.url);
                PageUtil.gotoWebWithNav(getCtx(), "车险投保", resp.url);
            }
        });
    }
}
