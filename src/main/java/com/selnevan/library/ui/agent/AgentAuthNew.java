/*
 * Collects an agent's real-name and settlement-card details and submits them as a "verify_user"
 * request: four photos (ID front, ID back, handheld ID, bank card front), name, ID number, bank
 * card, bank, region, branch and reserved phone. Tapping a photo slot records its index and view,
 * asks for storage permission and opens the camera. onActivityResult compresses the photo and
 * hands it to uploadImage. For slots 0 and 1 the upload is paired with ID OCR, for slot 3 with
 * bank-card OCR, and onUploadSuccess marks the slot as done. Region data and any existing
 * verification load asynchronously in initView, and a bound box id locks the ID field and hides
 * the menu.
 */
package com.selnevan.library.ui.agent;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.orhanobut.logger.Logger;
import com.selnevan.base.base.BaseRxFragment;
import com.selnevan.base.base.resp.BaseResp;
import com.selnevan.base.rx.RestSubscriberListener;
import com.selnevan.base.util.CheckUtil;
import com.selnevan.base.util.CommonUtil;
import com.selnevan.base.util.HttpUtil;
import com.selnevan.base.util.ImageUtil;
import com.selnevan.base.util.ResUtil;
import com.selnevan.base.util.ValidateUtil;
import com.selnevan.library.R;
import com.selnevan.library.core.AppContext;
import com.selnevan.library.http.RestClient;
import com.selnevan.library.http.entity.PickerInfo;
import com.selnevan.library.http.resp.AgentInfoResp;
import com.selnevan.library.http.resp.BankResp;
import com.selnevan.library.http.resp.CityResp;
import com.selnevan.library.http.resp.OcrBankCard;
import com.selnevan.library.http.resp.OcrIdCard;
import com.selnevan.library.ui.PageEnum;
import com.selnevan.library.ui.PageUtil;
import com.selnevan.library.util.DialogUtil;
import com.selnevan.library.widget.MyScrollView;
import com.selnevan.library.widget.ratio.RatioImageView;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import rx.Observable;

/**
 * Fragment whose fields track the photo slot being filled, which of the four slots have uploaded,
 * and the three-level region data behind the picker.
 */
public class AgentAuthNew extends BaseRxFragment {

    /**
     * Branch-page request code; onActivityResult uses it to read back the chosen branch id and
     * name.
     */
    private static final int REQUEST_BRANCH = 10001;
    /**
     * Camera request code; the photo lands in takePhotoFile rather than in the result intent.
     */
    private static final int REQUEST_CAMERA = 10005;

    @BindView(R.id.imgView1) RatioImageView imgView1;
    @BindView(R.id.btn_next) TextView btnNext;
    @BindView(R.id.txt_card) EditText txtCard;
    @BindView(R.id.scrollView) MyScrollView scrollView;
    @BindView(R.id.txt_bank_card) TextView txtBankCard;
    @BindView(R.id.txt_bank_name) TextView txtBankName;
    @BindView(R.id.txt_bank_area) TextView txtBankArea;
    @BindView(R.id.txt_branch) TextView txtBranch;
    @BindView(R.id.txt_phone) EditText txtPhone;
    @BindView(R.id.row_branch) LinearLayout rowBranch;
    @BindView(R.id.txt_name) EditText txtName;
    @BindView(R.id.row_area) LinearLayout rowArea;

    /**
     * True when the fragment argument "id" is non-empty; after a successful submit it picks
     * CARD_IMAGE over the generic success page.
     */
    private boolean isCardCheck;
    /**
     * Kept in the instance state so the result handler can still find the photo if the fragment is
     * recreated while the camera is open.
     */
    private File takePhotoFile;
    /**
     * Slot 0-3 in the order onNextClicked checks it: ID front, ID back, handheld ID, bank card
     * front. It picks the upload route and indexes mImagesArray.
     */
    private int mImageIndex = 0;
    /**
     * Set by bindAuthBox; while true, onPrepareOptionsMenu clears the menu.
     */
    private boolean isValid;
    /**
     * One flag per slot, set to 1 only by onUploadSuccess; submit needs all four. Slot 0 is reset
     * to 0 when the ID number conflicts with a bound box id.
     */
    private int[] mImagesArray = {0, 0, 0, 0};
    /**
     * Province list, parallel to mCityList and mAreaList by picker index; null until getData
     * succeeds, and onAreaClicked checks that.
     */
    private List<PickerInfo> mProList;
    private List<List<PickerInfo>> mCityList;
    private List<List<List<PickerInfo>>> mAreaList;
    private OptionsPickerView<PickerInfo> cityPicker;
    /**
     * View that shows the uploaded photo; set on tap and looked up again after state restore.
     */
    private ImageView mImageView;

    @Override
    protected int getLayoutId() {
        return R.layout.agent_auth;
    }

    @Override
    protected void initView() {
        super.initView();
        //滚动时隐藏软键盘
        scrollView.setOnScrollChangedListener2((scrolled, view, x, y, oldX, oldY) -> {
            if (scrolled) {
                // The 50 ms delay hides the keyboard after the scroll event has been handled, not
                // during it.
                scrollView.postDelayed(() -> CommonUtil.hideSoftInput(getCtx()), 50);
            }
        });
        // Built empty here; getData fills it later through setPicker.
        cityPicker = new OptionsPickerBuilder(getCtx(), citySelectListener)
                .setTitleText("地区选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20).build();

        isCardCheck = !TextUtils.isEmpty(getStringArgument("id"));
        // Both requests are asynchronous and may finish in either order.
        getData();//获取省市区信息
        getAgentAuth();//获取认证信息
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The slot and photo path are restored early so a camera result after recreation has both.
        if (savedInstanceState != null) {
            mImageIndex = savedInstanceState.getInt("image_index", 0);
            String path = savedInstanceState.getString("file_path");
            if (!TextUtils.isEmpty(path)) {
                takePhotoFile = new File(path);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (takePhotoFile != null) {
            outState.putString("file_path", takePhotoFile.getPath());
        }
        outState.putInt("image_index", mImageIndex);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        // Fallback for when onCreate got no bundle with a path.
        if (takePhotoFile == null && savedInstanceState != null) {
            String path = savedInstanceState.getString("file_path");
            if (!TextUtils.isEmpty(path)) {
                takePhotoFile = new File(path);
            }
        }
        // The target image view is looked up again from the restored slot index.
        if (mImageView == null && savedInstanceState != null && getView() != null) {
            // For example, index 2 selects imgView3; any value other than 1, 2 or 3 falls back to
            // imgView1.
            int id = mImageIndex == 1 ? R.id.imgView2 : mImageIndex == 2 ? R.id.imgView3
                    : mImageIndex == 3 ? R.id.imgView4 : R.id.imgView1;
            mImageView = getView().findViewById(id);
        }
        super.onViewStateRestored(savedInstanceState);
    }

    /**
     * 选择照片
     */
    @OnClick({R.id.imgView1, R.id.imgView2, R.id.imgView3, R.id.imgView4})
    void onSelectImage(ImageView imageView) {
        // Maps the tapped view to its slot so the upload sends the right image_num.
        if (imageView.getId() == R.id.imgView2) {
            mImageIndex = 1;
        } else if (imageView.getId() == R.id.imgView3) {
            mImageIndex = 2;
        } else if (imageView.getId() == R.id.imgView4) {
            mImageIndex = 3;
        } else {
            mImageIndex = 0;
        }
        mImageView = imageView;

        RxPermissions rxPermissions = new RxPermissions(getCtx());
        // The camera opens only when both storage permissions are granted; otherwise only a toast
        // is shown.
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
            if (granted) {
                takePhotoFile = ImageUtil.createImageFile();
                Logger.w("选择图片: "+(takePhotoFile != null ? takePhotoFile.getPath() : "null"));
                PageUtil.openCamera(this, takePhotoFile, REQUEST_CAMERA);
            } else {
                AppContext.toast("请允许读写手机存储");
            }
        });
    }

    //页面返回结果
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results are handled; the super call still runs for every result.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_BRANCH) {
                // The branch id is kept as the view's tag, which onNextClicked submits as
                // branch_id. The phone is cleared so it gets re-entered for the new branch.
                String id = data.getStringExtra("id");
                String name = data.getStringExtra("name");
                txtBranch.setText(name);
                txtBranch.setTag(id);
                txtPhone.setText("");
            } else if (requestCode == REQUEST_CAMERA) {
                // The photo is compressed before upload; a null compressed file only shows a retry
                // toast.
                if (takePhotoFile != null) {
                    ImageUtil.compressImageLuban(getCtx(), takePhotoFile, compressFile -> {
                        if (compressFile != null) {
                            uploadImage(compressFile.getPath(), null);
                        } else {
                            AppContext.toast("照片上传失败, 请重试");
                        }
                    });
                }
            } else if (requestCode == 233) {
                // This result code carries a file path in the "default_select" extra. On Android
                // 10 the file is first copied into a new app file, then compressed and uploaded
                // like a camera shot.
                takePhotoFile = new File(data.getStringExtra("default_select"));
                if (CheckUtil.isAndroid10()) {
                    File fileSource = takePhotoFile;
                    takePhotoFile = ImageUtil.createImageFile();
                    ImageUtil.copyFileToSanbox10(getCtx(), fileSource, takePhotoFile);
                }
                ImageUtil.compressImageLuban(getCtx(), takePhotoFile, compressFile -> {
                    if (compressFile != null) {
                        uploadImage(compressFile.getPath(), null);
                    } else {
                        AppContext.toast("照片上传失败, 请重试");
                    }
                });
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 选择支行点击
     */
    @OnClick(R.id.row_branch)
    void onBranchClicked() {
        // The bank name is read, not the card number; it is filled only once getBankName has
        // resolved a card, so an empty value means no card yet.
        String cardCode = txtBankName.getText().toString();
        if (TextUtils.isEmpty(cardCode)) {
            AppContext.toast("请先输入银行卡号");
            return;
        }
        // The region text is "province,city,area" as written by citySelectListener; "A,B,C" sends
        // province A and city B to the branch page.
        String[] strings = txtBankArea.getText().toString().split(",");
        if (TextUtils.isEmpty(txtBankArea.getText().toString())) {
            AppContext.toast("请先选择所属地区");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("data", cardCode);
        bundle.putString("province", strings[0]);
        bundle.putString("city", strings[1]);
        PageUtil.gotoPageForResult(this, PageEnum.BANK_BRANCH, bundle, REQUEST_BRANCH);/*分支银行*/
    }

    /**
     * 地区选择点击
     */
    @OnClick(R.id.row_area)
    void onAreaClicked() {
        CommonUtil.hideSoftInput(getCtx());
        // mProList stays null until getData's response arrives, so the picker would have no data.
        if (mProList == null) {
            AppContext.toast("未获取到省市区信息");
            return;
        }
        cityPicker.show();
    }

    /**
     * 提交信息点击
     */
    @OnClick(R.id.btn_next)
    void onNextClicked() {
        // Checks run in order (photos, name, ID number, card, bank, branch, phone), and the first
        // failure shows a toast and stops.
        if (mImagesArray[0] == 0) {
            AppContext.toast("请上传身份证正面");
            return;
        }
        if (mImagesArray[1] == 0) {
            AppContext.toast("请上传身份证背面");
            return;
        }
        if (mImagesArray[2] == 0) {
            AppContext.toast("请上传手持身份证");
            return;
        }
        if (mImagesArray[3] == 0) {
            AppContext.toast("请上传银行卡正面照");
            return;
        }

        String name = txtName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            AppContext.toast("请填写正确的姓名");
            return;
        }

        String idCard = txtCard.getText().toString();
        if (!ValidateUtil.isIdentityCard(idCard)) {
            AppContext.toast("请填写正确的身份证号");
            return;
        }

        String bankId = txtBankCard.getText().toString();
        String bankName = txtBankName.getText().toString();
        // The tag is cleared to "" whenever the card or region changes, so a stale branch fails
        // the check below.
        String branchId = txtBranch.getTag() != null ? txtBranch.getTag().toString() : "";
        String branchName = txtBranch.getText().toString();
        String bankPhone = txtPhone.getText().toString();

        // A card number shorter than 12 characters is rejected before any request.
        if (TextUtils.isEmpty(bankId) || bankId.length() < 12) {
            AppContext.toast("银行卡号不合法");
            return;
        }
        if (TextUtils.isEmpty(bankName)) {
            AppContext.toast("无法识别银行卡号");
            return;
        }
        if (TextUtils.isEmpty(branchId)) {
            // The field's own hint text doubles as the error message.
            AppContext.toast(txtBranch.getHint().toString());
            return;
        }
        if (!ValidateUtil.isMobile(bankPhone)) {
            AppContext.toast(txtPhone.getHint().toString());
            return;
        }

        Map<String, Object> map = new ArrayMap<>();
        map.put("phone", AppContext.getPhone());
        map.put("card_id", idCard);
        map.put("bank_phone", bankPhone);
        map.put("pca", txtBankArea.getText().toString());
        map.put("true_name", name);
        map.put("bank_id", bankId);
        map.put("bank_name", bankName);
        map.put("branch_id", branchId);
        map.put("branch_name", branchName);

        Map<String, Object> requestMap = HttpUtil.getTeamMap("verify_user", map);

        requestWithProgress(RestClient.getTeamService().post(requestMap), new RestSubscriberListener<BaseResp>() {
            @Override
            public void onSuccess(BaseResp result) {
                // Subscribers to the "AGENT_AUTH" tag are told that verification succeeded before
                // this page closes.
                RxBus.get().post("AGENT_AUTH", "success");
                if (isCardCheck) {
                    AppContext.toast("实名认证成功!");
                    gotoPage(PageEnum.CARD_IMAGE);
                } else {
                    /*认证成功*/
                    PageUtil.gotoStatePage(getCtx(), "success");
                }
                finish();
            }

            @Override
            public void onErrorMsg(String errorMsg, BaseResp resp) {
                // The credit-card phrase contains the shorter four-element phrase, so it must be
                // tested first or the settlement-card dialog would always win.
                if (errorMsg.contains("信用卡四要素")) {
                    DialogUtil.show(getCtx(), "信用卡认证失败", "请检查:\n1.银行账户信息、预留手机号是否正确\n2.身份信息是否正确\n3.一天内只能认证三次", null);
                } else if (errorMsg.contains("四要素")) {
                    DialogUtil.show(getCtx(), "结算银行卡认证失败", "请检查:\n1.银行账户信息、预留手机号是否正确\n2.身份信息是否正确\n3.一天内只能认证三次", null);
                } else {
                    super.onErrorMsg(errorMsg, resp);
                }
            }
        });
    }

    /**
     * 根据卡号获取银行名称
     */
    private void getBankName(String cardCode) {
        // Only the first six characters identify the bank; for example "6222021234567890" sends
        // "622202". Numbers of six characters or fewer are sent whole.
        final String tempCode;
        if (!TextUtils.isEmpty(cardCode) && cardCode.length() > 6) {
            tempCode = cardCode.substring(0, 6);
        } else {
            tempCode = cardCode;
        }
        Map<String, Object> map = new ArrayMap<>();
        map.put("search_bank_type", "1");
        map.put("bank_card_id", tempCode);
        map.put("card_type", 0);

        Map<String, Object> requestMap = HttpUtil.getRequestMap("business_bank", map);

        requestStill(RestClient.getUserService().getBankInfo(requestMap), new RestSubscriberListener<BankResp>() {
            @Override
            public void onSuccess(BankResp result) {
                // Guards against a stale reply: the result applies only if the card field still
                // starts with the queried prefix. Region, branch and phone are then reset because
                // they belong to the old bank.
                if (txtBankCard.getText().toString().startsWith(tempCode)) {
                    txtBankName.setText(result.bank_type);
                    txtBankArea.setText("");
                    txtBranch.setText("");
                    txtBranch.setTag("");
                    txtPhone.setText("");
                }
            }
        });
    }

    /**
     * 上传图片
     */
    private void uploadImage(final String path, final Uri uri) {

        final Map<String, Object> map = new ArrayMap<>();
        // The server stores the image under the current slot number.
        map.put("image_num", mImageIndex);
        map.put("phone", AppContext.getPhone());

        MultipartBody.Part part = HttpUtil.getFilePart("image", path, uri);

        final Map<String, Object> parMap = HttpUtil.getTeamMap("verify_file", map);
        Observable<BaseResp> uploadImageObs = RestClient.getTeamService().uploadImage(HttpUtil.convert(parMap), part);

        int index = mImageIndex;
        // ID slots and the bank-card slot wait for OCR; the handheld slot (2) is marked done as
        // soon as the upload succeeds.
        if (index == 0 || index == 1) { //上传身份证照
            recognizeIDCard(uploadImageObs, path, uri);
        } else if (mImageIndex == 3) { //上传银行卡正面照
            recognizeBankCard(uploadImageObs, path, uri);
        } else {
            requestWithProgress(uploadImageObs, new RestSubscriberListener<BaseResp>() {
                @Override
                public void onSuccess(BaseResp result) {
                    onUploadSuccess(path, uri);
                }
            });
        }
    }

    /**
     * 识别身份证图片信息
     *
     * @param idCardObs 身份证图片上传接口
     * @param path      文件本地路径
     * @param uri       文件uri路径
     */
    private void recognizeIDCard(Observable<BaseResp> idCardObs, String path, Uri uri) {
        final Map<String, Object> map = new ArrayMap<>();
        map.put("api_key", "YOUR_API_KEY"); //传递给我们的api_key 字符串(String)
        map.put("api_secret", "YOUR_API_SECRET"); //传递给我们的api_secret 字符串(String)
        map.put("legality", 1); //是否进行照片合法性判断，0 代表否，1 代表是
        MultipartBody.Part part2 = HttpUtil.getFilePart("image_file", path, uri);
        Observable<OcrIdCard> resultObs = RestClient.getOtherService().recognizeIdCard(HttpUtil.convert(map), part2);
        // zip emits once both the upload and OCR finish. A failed upload yields null, which
        // onSuccess drops without a message, so the slot stays unmarked.
        Observable<OcrIdCard> combineObs = Observable.zip(idCardObs, resultObs, (baseResp, idCard) -> {
            if (baseResp.isSuccess()) {
                return idCard;
            }
            return null;
        });

        requestWithProgress(combineObs, new RestSubscriberListener<OcrIdCard>() {
            @Override
            public void onSuccess(OcrIdCard result) {
                if (result == null) {
                    return;
                }
                if (result.cards == null || result.cards.size() == 0) {
                    AppContext.toast("无法识别，请重新拍摄");
                    return;
                }
                OcrIdCard.CardInfo cardInfo = result.cards.get(0);
                // A legality score below 0.80 is rejected; for example 0.75 asks for a retake.
                if (cardInfo.legality.Photo < 0.80) {
                    AppContext.toast("身份证照片不合格，请重新拍摄");
                    return;
                }
                // A birthday appears only on the front side and a validity date only on the back,
                // so these fields tell whether the right side was shot.
                if (mImageIndex == 0) {
                    if (TextUtils.isEmpty(cardInfo.birthday)) {
                        AppContext.toast("请拍摄身份证正面照");
                        return;
                    }
                    String cardNumber = txtCard.getText().toString();
                    // The OCR result fills the form while the ID field is editable or the
                    // recognized number matches. Once a box id has locked the field, a different
                    // number resets slot 0 and restores its placeholder.
                    if (txtCard.isEnabled() || cardNumber.equalsIgnoreCase(cardInfo.id_card_number)) { //未认证
                        txtName.setText(cardInfo.name);
                        txtCard.setText(cardInfo.id_card_number);
                    } else {
                        mImagesArray[0] = 0;
                        imgView1.setImageResource(R.mipmap.merchant1);
                        AppContext.toast("身份证号必须是：" + cardNumber);
                        return;
                    }
                } else {
                    if (TextUtils.isEmpty(cardInfo.valid_date)) {
                        AppContext.toast("请拍摄身份证反面照");
                        return;
                    }
                }
                // The slot is marked only after every check above has passed.
                onUploadSuccess(path, uri);
            }
        });
    }

    /**
     * 识别银行卡图片信息
     *
     * @param bankCardObs 银行卡上传接口
     * @param path        本地路径
     * @param uri         路径uri
     */
    private void recognizeBankCard(Observable<BaseResp> bankCardObs, String path, Uri uri) {
        final Map<String, Object> map = new ArrayMap<>();
        map.put("api_key", "YOUR_API_KEY");
        map.put("api_secret", "YOUR_API_SECRET");
        MultipartBody.Part part2 = HttpUtil.getFilePart("image_file", path, uri);
        Observable<OcrBankCard> ocrBankCardObs = RestClient.getOtherService().recognizeBankCard(HttpUtil.convert(map), part2);
        // Same pairing as for the ID card: the recognized number is used only if the bank-card
        // upload also succeeded.
        Observable<OcrBankCard> combineObs = Observable.zip(bankCardObs, ocrBankCardObs, (baseResp, ocrBank) -> {
            if (baseResp.isSuccess()) {
                return ocrBank;
            }
            return null;
        });
        requestWithProgress(combineObs, new RestSubscriberListener<OcrBankCard>() {
            @Override
            public void onSuccess(OcrBankCard result) {
                if (result == null) {
                    return;
                }
                if (result.bank_cards == null || result.bank_cards.size() == 0) {
                    AppContext.toast("无法识别，请重新拍摄");
                    return;
                }
                OcrBankCard.BankInfo info = result.bank_cards.get(0);
                // Only the first recognized card is used, and the user confirms or edits it in a
                // dialog.
                showBankEditDialog(path, info.number, uri);
            }
        });
    }

    /**
     * The dialog cannot be cancelled. If the confirmed number is empty or shorter than 6
     * characters, the dialog closes without marking the slot, so the photo must be taken again.
     */
    private void showBankEditDialog(String path, String cardNumber, Uri uri) {
        View dialogView = ResUtil.inflate(R.layout.agent_dialog);
        EditText inputCard = dialogView.findViewById(R.id.inputCard);
        inputCard.setText(cardNumber);
        CheckUtil.setCursorEnd(inputCard);

        AlertDialog.Builder builder = new AlertDialog.Builder(getCtx());
        builder.setTitle("识别到银行卡号:").setView(dialogView).setPositiveButton("确定", (dialog, which) -> {
            String tempCode = inputCard.getText().toString();
            if (TextUtils.isEmpty(tempCode) || tempCode.length() < 6) {
                return;
            }
            txtBankCard.setText(tempCode);
            // Looks up the bank for the confirmed number before the slot is marked.
            getBankName(tempCode);
            onUploadSuccess(path, uri);
        }).setCancelable(false);
        builder.create().show();
    }

    /**
     * Every caller in this class passes a null uri, so the path branch is the one used.
     */
    private void onUploadSuccess(String path, Uri uri) {
        if (uri != null) {
            ImageUtil.display(mImageView, uri);
        } else {
            ImageUtil.displayInner(mImageView, path);
        }
        // Uses the current slot index, so it marks whichever slot mImageIndex points at when the
        // response arrives.
        mImagesArray[mImageIndex] = 1;
    }

    private void getData() {
        Map<String, Object> requestMap = HttpUtil.getRequestMap("business_pca", new ArrayMap<>());
        requestStill(RestClient.getUserService().getCityArea(requestMap), new RestSubscriberListener<CityResp>() {
            @Override
            public void onSuccess(CityResp result) {
                // The three lists stay index-aligned for the picker; citySelectListener indexes
                // them the same way.
                mProList = result.pca;
                mCityList = result.getCityList();
                mAreaList = result.getAreaList();
                cityPicker.setPicker(mProList, mCityList, mAreaList);
            }
        });
    }

    private void getAgentAuth() {
        Map<String, Object> map = new ArrayMap<>();
        map.put("phone", AppContext.getPhone());
        Map<String, Object> requestMap = HttpUtil.getTeamMap("verify_info", map);
        requestStill(RestClient.getTeamService().getAgentInfo(requestMap), new RestSubscriberListener<AgentInfoResp>() {
            @Override
            public void onSuccess(AgentInfoResp result) {
                // With no box auth, isValid is cleared and the menu refreshed; the form fields are
                // left as they are.
                if (!result.hasBoxAuth()) {
                    bindAuthBox("");
                    return;
                }
                // The box id goes through bindAuthBox first so the ID field is locked before the
                // saved details fill the rest of the form.
                bindAuthBox(result.card_id);
                txtName.setText(result.true_name);
                txtBankCard.setText(result.bank_id);
                txtBankName.setText(result.bank_name);
                txtBankArea.setText(result.pca);
                txtBranch.setText(result.branch_name);
                txtBranch.setTag(result.branch_id);
                txtPhone.setText(result.bank_phone);
            }
        });
    }

    /**
     * 地区选择确定监听
     */
    private OnOptionsSelectListener citySelectListener = new OnOptionsSelectListener() {
        @Override
        public void onOptionsSelect(int options1, int options2, int options3, View v) {
            // The picker's three indices select the province, then a city within it, then an area
            // within that city.
            String pro = mProList.get(options1).name;
            String city = mCityList.get(options1).get(options2).name;
            String area = mAreaList.get(options1).get(options2).get(options3).name;

            // This comma format is what onBranchClicked splits on.
            txtBankArea.setText(String.format("%s,%s,%s", pro, city, area));
            // A new region invalidates the chosen branch and its reserved phone.
            txtBranch.setText("");
            txtBranch.setTag("");
            txtPhone.setText("");
        }
    };

    @Override
    protected int getMenuRes() {
        return R.menu.menu_agent_auth;
    }

    public void onPrepareOptionsMenu(Menu menu) {
        // Once a box id is bound, the option to bind one is removed.
        if (isValid) {
            menu.clear();
        }
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.agent_auth) {
            // The box page reports back through the "AUTH_BOX" bus event handled below.
            gotoPage(PageEnum.AGENT_AUTH_BOX);
        }
        return super.onOptionsItemSelected(item);
    }

    @Subscribe(tags = @Tag("AUTH_BOX"))
    public void onBoxAuthed(String boxId) {
        bindAuthBox(boxId);
    }

    /**
     * An empty id only clears isValid. A non-empty id locks the ID field to that id and resets the
     * ID-front photo if a different number was already entered.
     */
    private void bindAuthBox(String boxId) {
        if (TextUtils.isEmpty(boxId)) {
            isValid = false;
        } else {
            isValid = true;
            String number = txtCard.getText().toString();
            if (!TextUtils.isEmpty(number) && !boxId.equalsIgnoreCase(number)) {
                mImagesArray[0] = 0;
                imgView1.setImageResource(R.mipmap.merchant1);
            }
            txtCard.setText(boxId);
            txtCard.setEnabled(false);
        }
        // Makes onPrepareOptionsMenu run again so the menu matches the new isValid.
        getCtx().invalidateOptionsMenu();
    }
}
