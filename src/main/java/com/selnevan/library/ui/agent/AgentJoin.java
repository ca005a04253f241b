/*
 * Collects a name, an ID number and an ID-card photo, then sends them with the logged-in phone as
 * an "agent_join" request. Tapping the card image opens an image picker, and the chosen path comes
 * back through onActivityResult into mImagePath. Submitting needs that path to be set. On success
 * the page moves to the "waiting" state page and closes.
 */
package com.selnevan.library.ui.agent;

import android.content.Intent;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;

import com.selnevan.base.base.BaseRxFragment;
import com.selnevan.base.base.resp.BaseResp;
import com.selnevan.base.rx.RestSubscriberListener;
import com.selnevan.base.util.HttpUtil;
import com.selnevan.base.util.ImageUtil;
import com.selnevan.base.util.ValidateUtil;
import com.selnevan.library.R;
import com.selnevan.library.core.AppContext;
import com.selnevan.library.http.RestClient;
import com.selnevan.library.ui.PageUtil;

import java.util.Map;

/**
 * 申请加入: name, ID number and a photo of the ID card go to agent_join; the application then
 * waits for review.
 */
public class AgentJoin extends BaseRxFragment {
    /**
     * onActivityResult reads a result only when it carries this request code.
     */
    private static final int REQUEST_IMAGE = 233;

    private EditText inputName;
    private EditText inputCard;
    private ImageView imgCard;
    private String mImagePath;

    @Override
    protected int getLayoutId() {
        return R.layout.agent_join;
    }

    @Override
    protected void initView() {
        super.initView();
        inputName = rootView.findViewById(R.id.inputName);
        inputCard = rootView.findViewById(R.id.inputCard);
        imgCard = rootView.findViewById(R.id.imgCard);
        imgCard.setOnClickListener(v -> PageUtil.selectImage(this));
        rootView.findViewById(R.id.btnSubmit).setOnClickListener(v -> submit());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no intent or no "default_select" extra leaves the earlier path and preview
        // as they were.
        if (requestCode == REQUEST_IMAGE && data != null && data.getStringExtra("default_select") != null) {
            mImagePath = data.getStringExtra("default_select");
            ImageUtil.display(imgCard, mImagePath);
        }
    }

    /**
     * The checks run in order (name, then ID number, then photo), and the first one that fails
     * shows its toast and stops, so the user sees one message at a time.
     */
    void submit() {
        String name = inputName.getText().toString().trim();
        String card = inputCard.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            AppContext.toast("请输入姓名");
            return;
        }
        if (!ValidateUtil.isIdentityCard(card)) {
            AppContext.toast("请输入正确的身份证号");
            return;
        }
        if (TextUtils.isEmpty(mImagePath)) {
            AppContext.toast("请上传身份证照片");
            return;
        }
        Map<String, Object> params = new ArrayMap<>();
        params.put("phone", AppContext.getPhone());
        params.put("true_name", name);
        params.put("card_id", card);
        // The text fields are wrapped with the "agent_join" action and converted. The photo goes
        // as a separate file part named "image", built from the picked path.
        Map<String, Object> map = HttpUtil.getRequestMap("agent_join", params);
        requestWithProgress(RestClient.getUserService().agentJoin(HttpUtil.convert(map), HttpUtil.getFilePart("image", mImagePath)),
                new RestSubscriberListener<BaseResp>() {
                    @Override
                    public void onSuccess(BaseResp resp) {
                        // The waiting page opens before this form closes, so Back does not lead to
                        // an application already sent.
                        PageUtil.gotoStatePage(getCtx(), "waiting");
                        finish();
                    }
                });
    }
}
