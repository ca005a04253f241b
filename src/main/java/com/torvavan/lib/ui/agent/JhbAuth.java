/*
 * Runs an identity-verification form in which the user photographs four images: ID front, ID back,
 * a hand-held ID photo and a bank card. Each image is compressed, uploaded, then checked by a
 * server recognition call, and the results fill form fields. Region is chosen through a province,
 * city and area cascade loaded from the server, and a bank branch is then picked on a separate
 * page. Finally every value goes out in one auth request. The async upload chain knows which slot
 * it is serving only through selectedImageType and selectedImage. The order is enforced: both ID
 * sides before the hand-held photo, province before city before area, and area before branch.
 */
package com.torvavan.lib.ui.agent;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.torvavan.lib.R;
import com.torvavan.lib.R2;
import com.torvavan.lib.core.JhbLibContext;
import com.torvavan.lib.http.JhbRestClient;
import com.torvavan.lib.http.entity.AuthEntity;
import com.torvavan.lib.http.entity.BankEntity;
import com.torvavan.lib.http.entity.OcrBankEntity;
import com.torvavan.lib.http.entity.PcaEntity;
import com.torvavan.lib.http.entity.UploadEntity;
import com.torvavan.lib.http.resp.BaseJhbResp;
import com.torvavan.lib.ui.JhbPage;
import com.torvavan.lib.ui.JhbPageUtil;
import com.orhanobut.logger.Logger;
import com.selnevan.base.base.BaseRxFragment;
import com.selnevan.base.core.AppCache;
import com.selnevan.base.core.BaseApp;
import com.selnevan.base.rx.RestSubscriberListener;
import com.selnevan.base.util.CheckUtil;
import com.selnevan.base.util.HttpUtil;
import com.selnevan.base.util.ImageUtil;
import com.selnevan.base.util.ResUtil;
import com.selnevan.base.util.ValidateUtil;
import com.selnevan.library.core.AppContext;
import com.selnevan.library.http.entity.JhbUserEntity;
import com.selnevan.library.http.resp.OcrIdCard;
import com.selnevan.library.ui.PageUtil;
import com.selnevan.library.util.DateUtil;
import com.selnevan.library.util.DialogUtil;
import com.selnevan.library.widget.MyScrollView;
import com.selnevan.library.widget.ratio.RatioImageView;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

/**
 * Form state that is not visible lives in the fields below. Views are filled both by typing and by
 * recognition responses, and onNextClicked reads views and fields together when it builds the
 * request.
 */
public class JhbAuth extends BaseRxFragment {
    @BindView(R2.id.txtName)
    EditText txtName;
    @BindView(R2.id.txtCard)
    EditText txtCard;
    @BindView(R2.id.txtBankCard)
    TextView txtBankCard;
    @BindView(R2.id.txtBankName)
    TextView txtBankName;
    @BindView(R2.id.txtBranch)
    TextView txtBranch;
    @BindView(R2.id.rowBranch)
    LinearLayout rowBranch;
    @BindView(R2.id.txtProvince)
    TextView txtProvince;
    @BindView(R2.id.txtCity)
    TextView txtCity;
    @BindView(R2.id.txtArea)
    TextView txtArea;
    @BindView(R2.id.txtPhone)
    EditText txtPhone;
    @BindView(R2.id.imgView1)
    RatioImageView imgView1;

    @BindView(R2.id.btnNext)
    TextView btnNext;
    @BindView(R2.id.scrollView)
    MyScrollView scrollView;

    /**
     * The value also indexes imageUrls and picks both the upload img_type and the recognition call
     * that follows. Async responses read it when they arrive, so they always act on the slot
     * tapped most recently.
     */
    private int selectedImageType = 0;// 0: 身份证正面, 1: 身份证反面, 2: 手持身份证, 3: 银行卡
    /**
     * View that showPickedImage draws into; it is set on tap and rebuilt from selectedImageType in
     * onViewStateRestored.
     */
    private ImageView selectedImage;
    /**
     * Server URLs of the four images, indexed by slot. An empty string means the slot is not yet
     * accepted, and an entry is filled only after upload and recognition both succeed.
     */
    private String[] imageUrls = {"", "", "", ""};

    /**
     * One picker serves all three region levels; pickerLevel tells the select listener which list
     * is currently loaded into it.
     */
    private OptionsPickerView<PcaEntity> pickerView;
    /**
     * These three lists are replaced wholesale by setProvinceList, setCityList and setAreaList;
     * each has a names list kept in the same order.
     */
    private List<PcaEntity> provinceList = new ArrayList<>();
    private List<PcaEntity> cityList = new ArrayList<>();
    private List<PcaEntity> areaList = new ArrayList<>();
    private int provinceId;//选择的省id
    private int cityId;//选择的市id
    private int areaId;//选择的区/县id
    private int bankId;//银行id
    private String expireDate;//身份证过期日期
    /**
     * This initial value is sent unless ID-front recognition succeeds and overwrites it.
     */
    private String gender = "男";
    /**
     * The next four are set by ID recognition and sent as they are; each stays null if its side
     * was never recognized.
     */
    private String address;
    private String birthday;
    private String race;
    private String issuedBy;

    /**
     * Target file of the latest camera capture or picked image. It is saved under "file_path" so a
     * result that arrives after the fragment is recreated can still reach it.
     */
    private File imageFile;

    @Override
    protected int getLayoutId() {
        return R.layout.agent_auth_jhb;
    }

    @Override
    protected void initView() {
        super.initView();
        // optionsSelectListener is a field initializer, so it already exists when initView builds
        // the picker.
        pickerView = new OptionsPickerBuilder(getCtx(), optionsSelectListener)
                .setTitleText("地区选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        // checkAuthStatus may close the page for an already verified user. Until loadProvinces
        // returns, tapping the province field only shows the load-failure toast.
        checkAuthStatus();
        loadProvinces();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restoring the path here means a camera result delivered after recreation still finds the
        // file it was written to.
        if (savedInstanceState != null) {
            String path = savedInstanceState.getString("file_path");
            if (!TextUtils.isEmpty(path)) {
                imageFile = new File(path);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // With no capture yet the key is simply absent, and both restore paths skip it through
        // TextUtils.isEmpty.
        if (imageFile != null)
            outState.putString("file_path", imageFile.getPath());
        // The slot is always saved so the restored fragment knows which view and imageUrls index a
        // returning photo belongs to.
        outState.putInt("image_type", selectedImageType);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        // The bundle is read again only when onCreate left imageFile unset.
        if (imageFile == null && savedInstanceState != null) {
            String path = savedInstanceState.getString("file_path");
            if (!TextUtils.isEmpty(path)) {
                imageFile = new File(path);
            }
        }
        // The selected slot and its view are restored so a photo returning after recreation lands
        // in the slot it was taken for.
        if (savedInstanceState != null && savedInstanceState.containsKey("image_type")) {
            selectedImageType = savedInstanceState.getInt("image_type");
            if (selectedImage == null && getView() != null) {
                // Same mapping as onSelectImage: 1 is imgView2, 2 is imgView3, 3 is imgView4, and
                // anything else is imgView1.
                int id = selectedImageType == 1 ? R.id.imgView2 : selectedImageType == 2 ? R.id.imgView3
                        : selectedImageType == 3 ? R.id.imgView4 : R.id.imgView1;
                selectedImage = (ImageView) getView().findViewById(id);
            }
        }
        super.onViewStateRestored(savedInstanceState);
    }

    /**
     * The hand-held slot is refused until both ID sides have URLs, because recognizeHandIdCard
     * sends the name and ID number that front recognition wrote into the form.
     */
    @OnClick({R2.id.imgView1, R2.id.imgView2, R2.id.imgView3, R2.id.imgView4})
    void onSelectImage(ImageView imageView) {
        if (imageView.getId() == R.id.imgView2) {
            selectedImageType = 1;
        } else if (imageView.getId() == R.id.imgView3) {
            if (TextUtils.isEmpty(imageUrls[0])) {
                AppContext.toast("请上传身份证正面");
                return;
            } else if (TextUtils.isEmpty(imageUrls[1])) {
                AppContext.toast("请上传身份证背面");
                return;
            }
            selectedImageType = 2;
        } else if (imageView.getId() == R.id.imgView4) {
            selectedImageType = 3;
        } else {
            selectedImageType = 0;
        }
        // Stored before the permission prompt so the eventual upload result draws into the view
        // that was tapped.
        selectedImage = imageView;
        // RxPermissions emits true here only when every requested permission is granted.
        new RxPermissions(getCtx())
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(this::openCameraWithPermission);
    }

    /**
     * A fresh file is created for each capture and handed to the camera with request code 10005,
     * which onActivityResult matches. A null file is logged as "null", and onActivityResult
     * reports the failure when the result returns.
     */
    private void openCameraWithPermission(Boolean aBoolean) {
        if (aBoolean) {
            imageFile = ImageUtil.createImageFile();
            Logger.w("选择图片: " + (imageFile != null ? imageFile.getPath() : "null"));
            PageUtil.openCamera(this, imageFile, 10005);
        } else {
            AppContext.toast("请允许读写手机存储");
        }
    }

    /**
     * Code 10001 is the branch page result, 10005 the camera and 233 a result carrying a file path
     * in "default_select". Cancelled results and other codes go straight to super.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 10001 && data != null) {
                String id = data.getStringExtra("id");
                String name = data.getStringExtra("name");
                txtBranch.setText(name);
                // Only the branch name is shown; its id rides on the view tag and is sent later as
                // zbank_code.
                txtBranch.setTag(id);
            } else if (requestCode == 10005) {
                // The camera writes into the file passed when it was opened, so the result Intent
                // is not read for this code.
                if (imageFile != null) {
                    ImageUtil.compressImageLuban(getCtx(), imageFile, this::uploadCameraPhoto);
                } else {
                    AppContext.toast("照片拍摄失败, 请重试");
                }
            } else if (requestCode == 233 && data != null) {
                imageFile = new File(data.getStringExtra("default_select"));
                // On Android 10 the chosen file is copied into a new file from createImageFile,
                // and compression then works on that copy.
                if (CheckUtil.isAndroid10()) {
                    File oldFile = imageFile;
                    imageFile = ImageUtil.createImageFile();
                    ImageUtil.copyFileToSanbox10(getCtx(), oldFile, imageFile);
                }
                ImageUtil.compressImageLuban(getCtx(), imageFile, this::uploadAlbumPhoto);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * A null file here means compression produced nothing, so nothing is uploaded.
     */
    private void uploadCameraPhoto(File file) {
        if (file != null)
            uploadImage(file.getPath());
        else
            AppContext.toast("照片上传失败, 请重试");
    }

    /**
     * Same handling as uploadCameraPhoto, used for the code 233 path.
     */
    private void uploadAlbumPhoto(File file) {
        if (file != null)
            uploadImage(file.getPath());
        else
            AppContext.toast("照片上传失败, 请重试");
    }

    /**
     * The bank name is set only by a successful verifyBankCard, so the check makes sure bankId is
     * known. bankId and areaId go to the branch page, and the choice comes back under code 10001.
     */
    @OnClick(R2.id.rowBranch)
    void onBranchClicked() {
        String card = txtBankName.getText().toString();
        if (TextUtils.isEmpty(card)) {
            AppContext.toast("请先输入银行卡号");
            return;
        }
        if (TextUtils.isEmpty(txtArea.getText().toString())) {
            AppContext.toast("请先选择所属地区");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("data", card);
        bundle.putInt("bankId", bankId);
        bundle.putInt("areaId", areaId);
        PageUtil.gotoPageForResult(this, JhbPage.JHB_BANK_BRANCH, bundle, 10001);
    }

    /**
     * pickerLevel is set before the picker is shown so the listener resolves options1 against the
     * matching names list. Each level needs the text of the levels above it, and an empty list
     * shows the load-failure toast instead.
     */
    @OnClick({R2.id.txtProvince, R2.id.txtCity, R2.id.txtArea})
    public void onCityClicked(View v) {
        if (v.getId() == R.id.txtProvince) {
            pickerLevel = 0;
            if (provinceList != null && !provinceList.isEmpty()) {
                pickerView.setPicker(provinceList);
                pickerView.show();
            } else {
                BaseApp.toast("数据加载失败，请稍后再试");
            }
        } else if (v.getId() == R.id.txtCity) {
            if (TextUtils.isEmpty(txtProvince.getText().toString())) {
                BaseApp.toast("请先选择省");
                return;
            }
            pickerLevel = 1;
            if (cityList != null && !cityList.isEmpty()) {
                pickerView.setPicker(cityList);
                pickerView.show();
            } else {
                BaseApp.toast("数据加载失败，请稍后再试");
            }
        } else {
            if (TextUtils.isEmpty(txtProvince.getText().toString())) {
                BaseApp.toast("请先选择省");
                return;
            } else if (TextUtils.isEmpty(txtCity.getText().toString())) {
                BaseApp.toast("请先选择市");
                return;
            }
            pickerLevel = 2;
            if (areaList != null && !areaList.isEmpty()) {
                pickerView.setPicker(areaList);
                pickerView.show();
            } else {
                BaseApp.toast("数据加载失败，请稍后再试");
            }
        }
    }

    /**
     * Checks run in a fixed order, and each failure stops with a toast: the four image slots,
     * name, ID number, then the bank fields. The branch and phone checks reuse each view's hint
     * text as the message.
     */
    @OnClick(R2.id.btnNext)
    void onNextClicked() {
        if (TextUtils.isEmpty(imageUrls[0])) {
            AppContext.toast("请上传身份证正面");
            return;
        }
        if (TextUtils.isEmpty(imageUrls[1])) {
            AppContext.toast("请上传身份证背面");
            return;
        }
        if (TextUtils.isEmpty(imageUrls[2])) {
            AppContext.toast("请上传手持身份证");
            return;
        }
        if (TextUtils.isEmpty(imageUrls[3])) {
            AppContext.toast("请上传银行卡正面照");
            return;
        }
        String name = txtName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            AppContext.toast("请填写正确的姓名");
            return;
        }
        String acctNo = txtCard.getText().toString();
        if (!ValidateUtil.isIdentityCard(acctNo)) {
            AppContext.toast("请填写正确的身份证号");
            return;
        }
        String org_bank_id = txtBankCard.getText().toString();
        String bank_name = txtBankName.getText().toString();
        String bankPhone = txtPhone.getText().toString();
        // A card number shorter than 12 characters, for example 11 digits, skips the whole bank
        // block and reaches the final toast.
        if (!TextUtils.isEmpty(org_bank_id) && org_bank_id.length() >= 12) {
            if (TextUtils.isEmpty(bank_name)) {
                AppContext.toast("无法识别银行卡号");
                return;
            }
            if (TextUtils.isEmpty(txtArea.getText().toString())) {
                BaseApp.toast("请选择银行所属地区");
                return;
            }
            if (TextUtils.isEmpty(txtBranch.getText().toString())) {
                AppContext.toast(txtBranch.getHint().toString());
                return;
            }
            if (!ValidateUtil.isMobile(bankPhone)) {
                AppContext.toast(txtPhone.getHint().toString());
                return;
            }
            // Values not read from views come from fields set by recognition, the region picker
            // and the branch result. Any of them never set is sent as null or 0.
            Map<String, Object> map = new ArrayMap<>();
            map.put("user_id", JhbLibContext.getUid());
            map.put("acct_id", acctNo);
            map.put("sex", gender);
            map.put("bank_phone", bankPhone);
            map.put("acct_name", name);
            map.put("bank_card", org_bank_id);
            map.put("bank_id", bankId);
            map.put("prov_id", provinceId);
            map.put("city_id", cityId);
            map.put("dist_id", areaId);
            map.put("acct_expire_date", expireDate);
            map.put("zbank_code", txtBranch.getTag());

            map.put("address", address);
            map.put("birthday", birthday);
            map.put("race", race);
            map.put("issued_by", issuedBy);

            map.put("acct_front_url", imageUrls[0]);
            map.put("acct_back_url", imageUrls[1]);
            map.put("acct_people_url", imageUrls[2]);
            map.put("bank_card_img", imageUrls[3]);

            requestWithProgress(JhbRestClient.getJhbService().auth(map), new RestSubscriberListener() {
                @Override
                public void onSuccess(Object data) {
                    // On success an "AGENT_AUTH" event goes out on RxBus. The cached user is
                    // marked certified, its nickname set to the submitted name and it is re-stored
                    // as JSON under "user_info" before moving to the lock page.
                    onSubmitResponse((BaseJhbResp<String>) data);
                }

                public void onSubmitResponse(final BaseJhbResp<String> resp) {
                    if (resp.isSuccess()) {
                        RxBus.get().post("AGENT_AUTH", "success");
                        AppContext.toast("实名认证成功!");
                        JhbUserEntity user = JhbLibContext.getUserInfo();
                        if (user != null) {
                            user.is_cert = "true";
                            user.nickname = name;
                            AppCache.getInstance().put("user_info", new Gson().toJson(user));
                        }
                        JhbPageUtil.gotoLock(getCtx());
                        finish();
                    } else {
                        BaseApp.toast(resp.msg);
                    }
                }
            });
        } else {
            AppContext.toast("银行卡号不合法");
        }
    }

    /**
     * Asks the server which bank issues cardNo. An empty bank_name in a success response changes
     * nothing, so the bank-card slot stays empty. A failure response whose ex is a List shows its
     * entries one per line in a dialog; otherwise msg is toasted.
     */
    private void verifyBankCard(final String cardNo, final String imagePath, final String imgUrl) {
        Map<String, Object> parameters = new ArrayMap<>();
        parameters.put("card_num", cardNo);
        requestWithProgress(JhbRestClient.getJhbService().bank(parameters), new RestSubscriberListener() {
            @Override
            public void onSuccess(Object obj) {
                onBankResponse((BaseJhbResp<BankEntity>) obj);
            }

            public void onBankResponse(BaseJhbResp<BankEntity> data) {
                if (data.isSuccess()) {
                    String bank = data.getData().bank_name;
                    if (!TextUtils.isEmpty(bank)) {
                        // A new bank clears region, branch and phone, text and ids alike, because
                        // the branch lookup depends on both bank and area.
                        bankId = data.getData().bank_id;
                        txtBankName.setText(data.getData().bank_name);
                        txtBankCard.setText(cardNo);
                        txtBranch.setText("");
                        txtPhone.setText("");
                        txtProvince.setText("");
                        txtCity.setText("");
                        txtArea.setText("");
                        provinceId = 0;
                        cityId = 0;
                        areaId = 0;
                        // The bank-card slot counts as done only once the number has been accepted
                        // here.
                        showPickedImage(imagePath, imgUrl);
                    }
                } else {
                    if (data.ex != null) {
                        if (data.ex instanceof List) {
                            List list = (List) data.ex;
                            DialogUtil.show(getCtx(), "支持的银行", TextUtils.join("\n", list), null);
                        } else {
                            BaseApp.toast(data.msg);
                        }
                    } else {
                        BaseApp.toast(data.msg);
                    }
                }
            }
        });
    }

    /**
     * Slot 1 maps to "cert_back", 2 to "cert_hold", 3 to "bank_card" and anything else to
     * "cert_front". The image is sent as multipart field "file".
     */
    private void uploadImage(final String imagePath) {
        Map<String, Object> parameters = new ArrayMap<>();
        String imgType;
        if (selectedImageType == 1) {
            imgType = "cert_back";
        } else if (selectedImageType == 2) {
            imgType = "cert_hold";
        } else if (selectedImageType == 3) {
            imgType = "bank_card";
        } else {
            imgType = "cert_front";
        }
        parameters.put("img_type", imgType);
        MultipartBody.Part part = HttpUtil.getFilePart("file", imagePath);
        requestWithProgress(JhbRestClient.getJhbService().upload(HttpUtil.convert(parameters), part), new RestSubscriberListener() {
            @Override
            public void onSuccess(Object obj) {
                onUploadResponse((BaseJhbResp<UploadEntity>) obj);
            }

            public void onUploadResponse(BaseJhbResp<UploadEntity> data) {
                if (data.isSuccess()) {
                    final String url = data.getData().save_logo;
                    // The slot is read again when the response arrives. Slots 0 and 1 go to ID
                    // recognition, 2 to hand-held checking and 3 to bank card recognition, each
                    // carrying the save_logo URL.
                    if (selectedImageType == 0 || selectedImageType == 1) {
                        recognizeIdCard(imagePath, url);
                    } else if (selectedImageType == 2) {
                        recognizeHandIdCard(imagePath, url);
                    } else {
                        recognizeBankCard(imagePath, url);
                    }
                } else {
                    BaseApp.toast(data.msg);
                }
            }
        });
    }

    /**
     * Front and back share one recognition call. A front must return a birthday and a back a
     * valid_date, so a photo of the wrong side is rejected with a toast and its slot stays empty.
     */
    private void recognizeIdCard(final String imagePath, final String imgUrl) {
        requestWithProgress(JhbRestClient.getJhbService().ocrId(imgUrl), new RestSubscriberListener() {
            @Override
            public void onSuccess(Object obj) {
                onOcrIdResponse((BaseJhbResp<OcrIdCard.CardInfo>) obj);
            }

            public void onOcrIdResponse(BaseJhbResp<OcrIdCard.CardInfo> data) {
                if (data.isSuccess()) {
                    final OcrIdCard.CardInfo cardInfo = data.getData();
                    if (selectedImageType == 0) {
                        if (TextUtils.isEmpty(cardInfo.birthday)) {
                            AppContext.toast("请拍摄身份证正面照");
                            return;
                        }
                        String str = txtCard.getText().toString();
                        // When txtCard is disabled, the recognized number must match the one
                        // already shown, ignoring letter case. On a mismatch the front URL is
                        // cleared and imgView1 goes back to its placeholder.
                        if (!txtCard.isEnabled() && !str.equalsIgnoreCase(cardInfo.id_card_number)) {
                            imageUrls[0] = "";
                            imgView1.setImageResource(R.mipmap.merchant1);
                            AppContext.toast("身份证号必须是：" + str);
                            return;
                        } else {
                            txtName.setText(cardInfo.name);
                            txtCard.setText(cardInfo.id_card_number);
                            address = cardInfo.address;
                            birthday = cardInfo.birthday;
                            race = cardInfo.race;
                        }
                        gender = cardInfo.gender;
                    } else {
                        if (TextUtils.isEmpty(cardInfo.valid_date)) {
                            AppContext.toast("请拍摄身份证反面照");
                            return;
                        }
                        issuedBy = cardInfo.issued_by;
                        try {
                            // valid_date is split on "-" and the second part is the end date,
                            // whose dot-separated parts become hyphen-separated before
                            // DateUtil.getStamp. A value with no "-" throws on array[1] and lands
                            // in the catch below.
                            String[] array = cardInfo.valid_date.split("-");
                            String endDate = array[1];
                            // 长期有效或无法解析时使用固定的远期时间戳
                            if (endDate.contains("长期")) {
                                expireDate = "32503651200000";
                            } else {
                                expireDate = String.valueOf(DateUtil.getStamp(endDate.replaceAll("\\.", "-")));
                            }
                        } catch (Exception e) {
                            // Any parse failure falls back to the same constant as the long-term
                            // branch, so expireDate is always set once a back side is accepted.
                            expireDate = "32503651200000";
                        }
                    }
                    showPickedImage(imagePath, imgUrl);
                } else {
                    BaseApp.toast(data.msg);
                }
            }
        });
    }

    /**
     * Sends the hand-held photo URL together with the name and ID number currently in the form,
     * and records the image only if the server accepts them.
     */
    private void recognizeHandIdCard(final String imagePath, final String imgUrl) {
        Map<String, Object> parameters = new ArrayMap<>();
        parameters.put("img_url", imgUrl);
        parameters.put("real_name", txtName.getText().toString());
        parameters.put("acct_no", txtCard.getText().toString());
        requestWithProgress(JhbRestClient.getJhbService().ocrIdHand(parameters), new RestSubscriberListener() {
            @Override
            public void onSuccess(Object obj) {
                onOcrHandResponse((BaseJhbResp<String>) obj);
            }

            public void onOcrHandResponse(BaseJhbResp<String> data) {
                if (data.isSuccess()) {
                    showPickedImage(imagePath, imgUrl);
                } else {
                    BaseApp.toast(data.msg);
                }
            }
        });
    }

    private void recognizeBankCard(final String imagePath, final String imgUrl) {
        requestWithProgress(JhbRestClient.getJhbService().ocrBank(imgUrl), new RestSubscriberListener() {
            @Override
            public void onSuccess(Object obj) {
                onOcrBankResponse((BaseJhbResp<OcrBankEntity>) obj);
            }

            public void onOcrBankResponse(final BaseJhbResp<OcrBankEntity> data) {
                if (data.isSuccess()) {
                    // The recognized number is not used directly; the user confirms or edits it in
                    // a dialog first.
                    showBankCardDialog(imagePath, data.getData().getBankNo(), imgUrl);
                } else {
                    BaseApp.toast(data.msg);
                }
            }
        });
    }

    /**
     * The dialog cannot be cancelled and has only the positive button. AlertDialog closes on that
     * button, so a rejected number can only be retried by taking the bank card photo again.
     */
    private void showBankCardDialog(final String imagePath, final String cardNo, final String imgUrl) {
        View view = ResUtil.inflate(R.layout.agent_dialog);
        final EditText editText = view.findViewById(R.id.inputCard);

        editText.setText(cardNo);
        CheckUtil.setCursorEnd(editText);
        AlertDialog.Builder builder = new AlertDialog.Builder(getCtx());
        builder.setTitle("识别到银行卡号:").setView(view)
                .setPositiveButton("确定", (dialog, which) -> onBankCardConfirmed(editText, imagePath, imgUrl, dialog, which))
                .setCancelable(false);
        final AlertDialog refundDialog = builder.create();
        refundDialog.show();
    }

    private void onBankCardConfirmed(EditText editText, String imagePath, String imgUrl, DialogInterface dialog, int which) {
        String org_cardNo = editText.getText().toString();
        // Needs at least 16 characters; a 15-digit entry only gets the error toast and is never
        // sent to verifyBankCard.
        if (!TextUtils.isEmpty(org_cardNo) && org_cardNo.length() >= 16) {
            verifyBankCard(org_cardNo, imagePath, imgUrl);
        } else {
            BaseApp.toast("银行卡号有误");
        }
    }

    /**
     * This is the only place that sets imageUrls entries to a URL. It writes to the current
     * selectedImage and selectedImageType.
     */
    private void showPickedImage(String imagePath, String imgUrl) {
        ImageUtil.display(selectedImage, imagePath);
        imageUrls[selectedImageType] = imgUrl;
    }

    private void loadProvinces() {
        // Parent id 0 is used for the top level; cities and areas pass their parent's id.
        fetchPcaList(0, this::setProvinceList);
    }

    /**
     * The names list is rebuilt in the same order as the entity list so the picker index can be
     * matched back by name.
     */
    private void setProvinceList(List<PcaEntity> list) {
        provinceList = list;
        provinceNames.clear();
        for (PcaEntity province : provinceList) {
            provinceNames.add(province.name);
        }
    }

    private void loadCities(int pid) {
        fetchPcaList(pid, this::setCityList);
    }

    private void setCityList(List<PcaEntity> list) {
        cityList = list;
        cityNames.clear();
        for (PcaEntity city : cityList) {
            cityNames.add(city.name);
        }
    }

    private void loadAreas(int pid) {
        fetchPcaList(pid, this::setAreaList);
    }

    private void setAreaList(List<PcaEntity> list) {
        areaList = list;
        areaNames.clear();
        for (PcaEntity area : areaList) {
            areaNames.add(area.name);
        }
    }

    /**
     * Shared request for all three levels; the caller's callback decides which list is filled. On
     * failure only msg is toasted, and the previous list stays in place.
     */
    private void fetchPcaList(int pid, PcaCallback callback) {
        requestStill(JhbRestClient.getJhbService().getProvince(String.valueOf(pid)), new RestSubscriberListener() {
            @Override
            public void onSuccess(Object obj) {
                onProvinceResponse((BaseJhbResp<List<PcaEntity>>) obj);
            }

            public void onProvinceResponse(final BaseJhbResp<List<PcaEntity>> resp) {
                if (resp.isSuccess()) {
                    callback.onSuccess(resp.getData());
                } else {
                    BaseApp.toast(resp.msg);
                }
            }
        });
    }

    private final List<String> provinceNames = new ArrayList<>();
    private final List<String> cityNames = new ArrayList<>();
    private final List<String> areaNames = new ArrayList<>();
    /**
     * 0 is province, 1 is city and anything else is area; onCityClicked sets it before showing the
     * picker.
     */
    private int pickerLevel = 0;
    private OnOptionsSelectListener optionsSelectListener = new OnOptionsSelectListener() {
        @Override
        public void onOptionsSelect(int options1, int option2, int options3, View v) {
            if (pickerLevel == 0) {
                if (!provinceList.isEmpty()) {
                    for (PcaEntity province : provinceList) {
                        if (provinceNames.get(options1).equals(province.name)) {
                            txtProvince.setText(province.name);
                            provinceId = province.id;
                            txtCity.setText("");
                            txtArea.setText("");
                            loadCities(province.id);
                            break;
                        }
                    }
                }
            } else if (pickerLevel == 1) {
                if (!cityList.isEmpty()) {
                    for (PcaEntity city : cityList) {
                        if (cityNames.get(options1).equals(city.name)) {
                            txtCity.setText(city.name);
                            cityId = city.id;
                            txtArea.setText("");
                            loadAreas(city.id);
                            break;
                        }
                    }
                }
            } else {
                if (!areaList.isEmpty()) {
                    for (PcaEntity area : areaList) {
                        if (areaNames.get(options1).equals(area.name)) {
                            txtArea.setText(area.name);
                            areaId = area.id;
                            txtBranch.setText("");
                            txtPhone.setText("");
                            break;
                        }
                    }
                }
            }
        }
    };

    /**
     * Closes the page if the server already reports the user as certified; any other success
     * leaves the form open.
     */
    private void checkAuthStatus() {
        requestStill(JhbRestClient.getJhbService().checkAuth(JhbLibContext.getUid()), new RestSubscriberListener() {
            @Override
            public void onSuccess(Object obj) {
                onCheckAuthResponse((BaseJhbResp<AuthEntity>) obj);
            }

            public void onCheckAuthResponse(BaseJhbResp<AuthEntity> resp) {
                if (resp.isSuccess()) {
                    if (resp.getData().is_user_cert) {
                        BaseApp.toast("您已实名！");
                        finish();
                    }
                } else {
                    BaseApp.toast(resp.msg);
                }
            }
        });
    }

    @Override
    protected int getMenuRes() {
        return R.menu.menu_ignore_auth;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // The menu is cleared unless BaseApp.isTEST() is true, so the ignore_auth item appears
        // only then.
        if (!BaseApp.isTEST()) menu.clear();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.ignore_auth) {
            // Stores "ignore_auth" as "0" in AppCache, then leaves for the lock page without
            // submitting anything.
            AppCache.getInstance().put("ignore_auth", "0");
            JhbPageUtil.gotoLock(getCtx());
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Lets fetchPcaList serve all three region levels through one request path.
     */
    interface PcaCallback {
        void onSuccess(List<PcaEntity> list);
    }
}
