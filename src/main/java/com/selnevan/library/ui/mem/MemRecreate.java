/*
 * Re-registration screen for a member, built on the AgentBoxAdd form it extends. The user uploads
 * four images, each sent by uploadImage and passed to onUploadSuccess. The user then asks for an
 * SMS code through getSmsCode. onNextClicked checks every field in a fixed order and submits
 * everything as a reg_again request. The path of the camera output file is saved and restored
 * across recreation so a pending photo is not lost. A successful submit posts MEM_SUCCESS on the
 * RxBus and leaves for another member page.
 */
package com.selnevan.library.ui.mem;

import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.view.View;

import com.hwangjr.rxbus.RxBus;
import com.selnevan.base.core.BaseApp;
import com.selnevan.base.rx.RestSubscriberListener;
import com.selnevan.base.util.CommonUtil;
import com.selnevan.base.util.HttpUtil;
import com.selnevan.base.util.ValidateUtil;
import com.selnevan.library.core.AppContext;
import com.selnevan.library.http.RestClient;
import com.selnevan.library.http.resp.ActivityResp;
import com.selnevan.library.http.resp.MemRecreateResp;
import com.selnevan.library.http.resp.SmsResp;
import com.selnevan.library.ui.PageEnum;
import com.selnevan.library.ui.PageUtil;
import com.selnevan.library.ui.agent.AgentBoxAdd;

import java.io.File;
import java.util.Map;

import okhttp3.MultipartBody;

/**
 * 注册
 */
public class MemRecreate extends AgentBoxAdd {

    @Override
    protected void initView() {
        // dialog is cleared before the parent's initView runs, so any use of it during that setup
        // already sees false.
        dialog = false;
        super.initView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the camera output file is rebuilt from the path saved under "file_path".
        // An empty or missing path leaves takePhotoFile unchanged.
        if (savedInstanceState != null) {
            String image_paht = savedInstanceState.getString("file_path");
            if (!TextUtils.isEmpty(image_paht)) {
                takePhotoFile = new File(image_paht);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only a non-null file is saved; with no pending photo the key is absent and both restore
        // points skip it.
        if (null != takePhotoFile) {
            outState.putString("file_path", takePhotoFile.getPath());
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        // Second restore point: it fills takePhotoFile only when onCreate did not, so a file
        // already restored is never replaced.
        if (takePhotoFile == null && savedInstanceState != null) {
            String image_paht = savedInstanceState.getString("file_path");
            if (!TextUtils.isEmpty(image_paht)) {
                takePhotoFile = new File(image_paht);
            }
        }
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void getSmsCode() {
        // The ID card number must be filled before a code is sent. Each failed check shows the
        // field's own hint as the toast text and stops at the first failure.
        if (TextUtils.isEmpty(txtCard.getText().toString())) {
            AppContext.toast(txtCard.getHint().toString());
            return;
        }
        if (!ValidateUtil.isMobile(inputPhone.getText().toString())) {
            AppContext.toast(inputPhone.getHint().toString());
            return;
        }
        // send is fixed to "1", and cate "3" is added only when isJhbApp() is true. The map then
        // goes through getJhYkbSmsParam before being wrapped as a send_sms request.
        Map<String, Object> map = new ArrayMap<>();
        map.put("phone", inputPhone.getText().toString());
        map.put("send", "1");
        if (CommonUtil.isJhbApp()) {
            map.put("cate", "3");
        }
        Map<String, Object> sms = HttpUtil.getRequestMap("send_sms", CommonUtil.getJhYkbSmsParam(map));
        requestWithProgress(RestClient.getUserService().sendSms(sms), new RestSubscriberListener<SmsResp>() {
            @Override
            public void onSuccess(SmsResp data) {
                AppContext.toast(data.msg);
                // The resend countdown starts only after the server reports success; a failed
                // request never starts it.
                startCountDown();
            }
        });
    }

    @Override
    protected void uploadImage(final String path) {
        // The phone sent here is the signed-in account from AppContext, not the number typed in
        // inputPhone. image_num tags the upload with the current mImageIndex.
        Map<String, Object> map = new ArrayMap<>();
        map.put("phone", AppContext.getPhone());
        map.put("image_num", mImageIndex);
        MultipartBody.Part part = HttpUtil.getFilePart("image", path);
        Map<String, Object> orgMap = HttpUtil.getOrgMap("upimage", map);
        requestStill(RestClient.getRsdHxService().uploadImage(HttpUtil.convert(orgMap), part),
                new RestSubscriberListener<ActivityResp>() {
            @Override
            public void onSuccess(ActivityResp data) {
                // path is final so the callback can hand the local path, together with the image
                // value the server returned, to onUploadSuccess.
                onUploadSuccess(path, data.image);
            }
        });
    }


    @Override
    protected void onNextClicked() {
        // The four image slots are checked in fixed order: 0 is the ID front, 1 the ID back, 2 the
        // handheld ID, 3 the bank card front. The first empty slot stops submission with its own
        // message.
        if (TextUtils.isEmpty(mImagesFiles[0])) {
            AppContext.toast("请上传身份证正面");
            return;
        }
        if (TextUtils.isEmpty(mImagesFiles[1])) {
            AppContext.toast("请上传身份证背面");
            return;
        }
        if (TextUtils.isEmpty(mImagesFiles[2])) {
            AppContext.toast("请上传手持身份证");
            return;
        }
        if (TextUtils.isEmpty(mImagesFiles[3])) {
            AppContext.toast("请上传银行卡正面照");
            return;
        }
        String username = txtName.getText().toString();
        if (TextUtils.isEmpty(username)) {
            AppContext.toast("请填写正确的姓名");
            return;
        }
        String idCard = txtCard.getText().toString();
        if (!ValidateUtil.isIdentityCard(idCard)) {
            AppContext.toast("请填写正确的身份证号");
            return;
        }
        String bankCard = txtBankCard.getText().toString();
        String bankName = txtBankName.getText().toString();
        // The branch is read from the view's tag, not its text, so a branch shown without a tag
        // still counts as missing.
        String bankBranch = txtBranch.getTag() != null ? txtBranch.getTag().toString() : "";
        String phone = inputPhone.getText().toString();
        // Card numbers shorter than 12 characters are rejected. For example, a 10-digit entry
        // stops here, while a 16-digit one moves on to the bank name check.
        if (TextUtils.isEmpty(bankCard) || bankCard.length() < 12) {
            AppContext.toast("银行卡号不合法");
            return;
        }
        if (TextUtils.isEmpty(bankName)) {
            AppContext.toast("无法识别银行卡号");
            return;
        }
        if (TextUtils.isEmpty(bankBranch)) {
            AppContext.toast(txtBranch.getHint().toString());
            return;
        }
        if (!ValidateUtil.isMobile(phone)) {
            AppContext.toast(inputPhone.getHint().toString());
            return;
        }
        if (TextUtils.isEmpty(inputCode.getText().toString())) {
            AppContext.toast(inputCode.getHint().toString());
            return;
        }
        // A visible txtUsed blocks submission, and its current text is shown as the reason.
        if (txtUsed.getVisibility() == View.VISIBLE) {
            BaseApp.toast(txtUsed.getText().toString());
            return;
        }

        Map<String, Object> map = new ArrayMap<>();
        // phone is the signed-in account and account is the mobile number entered on this form.
        // The four image values are the strings stored in mImagesFiles slots 0 to 3.
        map.put("phone", AppContext.getPhone());
        map.put("account", phone);
        map.put("code", inputCode.getText().toString());
        map.put("card_front", mImagesFiles[0]);
        map.put("card_back", mImagesFiles[1]);
        map.put("card_hand", mImagesFiles[2]);
        map.put("bank_card_image", mImagesFiles[3]);
        map.put("card_id", idCard);
        map.put("true_name", username);
        map.put("bank_id", bankCard);
        map.put("bank_name", bankName);
        map.put("branch_id", bankBranch);
        Map<String, Object> orgMap = HttpUtil.getOrgMap("reg_again", map);
        requestWithProgress(RestClient.getRsdHxService().reg(orgMap), new RestSubscriberListener<MemRecreateResp>() {
            @Override
            public void onSuccess(MemRecreateResp data) {
                BaseApp.toast("注册成功");
                // MEM_SUCCESS is posted before navigation so RxBus subscribers can react. Then the
                // member index page opens and this screen closes.
                RxBus.get().post("MEM_SUCCESS", "success");
                PageUtil.gotoFullScreenPage(getCtx(), PageEnum.MEM_INDEX, null);
                finish();
            }

            @Override
            public void onErrorMsg(String msg, MemRecreateResp resp) {
                // An error response whose create() is true is still handled as a created
                // registration: the same event is posted, but the user goes to the
                // MEM_RECREATE_STATE page instead. Any other error falls back to the default
                // handling.
                if (resp.create()) {
                    RxBus.get().post("MEM_SUCCESS", "success");
                    PageUtil.gotoWhiteMemPage(getCtx(), PageEnum.MEM_RECREATE_STATE, null);
                    finish();
                } else {
                    super.onErrorMsg(msg, resp);
                }
            }
        });
    }
}
