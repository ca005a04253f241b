/*
 * Collects a new member's registration: four photos (ID front, ID back, person holding the ID,
 * bank card), name, ID number, bank card, bank branch, region, phone and SMS code, then sends them
 * all in one request. A chosen photo is compressed, then either recognized by OCR and uploaded or
 * uploaded directly. The returned URL goes into mImagesFiles at mImageIndex, the shared state
 * linking that chain. The bank-name lookup fills txtBankName and bankNo, and the region picker
 * fills regionId and txtBankArea, which the branch page needs. onNextClicked checks every field in
 * a fixed order before posting.
 */
package com.selnevan.library.ui.agent;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.hwangjr.rxbus.RxBus;
import com.selnevan.base.base.BaseRxFragment;
import com.selnevan.base.core.BaseApp;
import com.selnevan.base.rx.RestSubscriberListener;
import com.selnevan.base.util.CheckUtil;
import com.selnevan.base.util.CommonUtil;
import com.selnevan.base.util.HttpUtil;
import com.selnevan.base.util.ImageUtil;
import com.selnevan.base.util.ResUtil;
import com.selnevan.base.util.ValidateUtil;
import com.selnevan.library.R;
import com.selnevan.library.R2;
import com.selnevan.library.core.AppContext;
import com.selnevan.library.http.RestClient;
import com.selnevan.library.http.entity.PickerInfo;
import com.selnevan.library.http.resp.ActivityResp;
import com.selnevan.library.http.resp.BankResp;
import com.selnevan.library.http.resp.BoxIdResp;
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
import java.util.Locale;
import java.util.Map;

import okhttp3.MultipartBody;

//添加会员信息
public class AgentBoxAdd extends BaseRxFragment {
    /**
     * The views are filled by ButterKnife from the R2 ids, so these fields must stay non-private
     * for the generated binding to assign them.
     */
    @BindView(R2.id.txtName)
    public EditText txtName;
    @BindView(R2.id.txtCard)
    public EditText txtCard;
    @BindView(R2.id.txtBankCard)
    public EditText txtBankCard;
    @BindView(R2.id.txtBankName)
    public TextView txtBankName;
    @BindView(R2.id.txtBranch)
    public TextView txtBranch;
    @BindView(R2.id.txtBankArea)
    public TextView txtBankArea;
    @BindView(R2.id.inputPhone)
    public EditText inputPhone;
    @BindView(R2.id.inputCode)
    public EditText inputCode;
    @BindView(R2.id.txtCode)
    public TextView txtCode;
    @BindView(R2.id.txtUsed)
    public TextView txtUsed;
    @BindView(R2.id.btnNext)
    public TextView btnNext;
    @BindView(R2.id.imgView1)
    public RatioImageView imgView1;
    @BindView(R2.id.scrollView)
    public MyScrollView scrollView;
    @BindView(R2.id.rowBranch)
    public LinearLayout rowBranch;
    @BindView(R2.id.rowArea)
    public LinearLayout rowArea;

    /**
     * Kept across recreation under the key "file_path" so that a camera or gallery result arriving
     * after the fragment was rebuilt can still find the file.
     */
    protected File takePhotoFile;   //拍照生成的文件

    /**
     * Set only from ID-front recognition: 0 when the OCR gender reads "男", otherwise 1. It stays 0
     * if no front was recognized, and is sent as "gender".
     */
    protected int gender;

    /**
     * The id of the area chosen in the region picker. It stays null until a choice is made and is
     * sent as "region_id".
     */
    protected String regionId;
    private static final int REQUEST_BRANCH = 0x2711;

    private static final int REQUEST_CAMERA = 0x2715;

    /**
     * The image view tapped last. onUploadSuccess shows the local file in it, so it must match
     * mImageIndex, which is set in the same tap handler.
     */
    private ImageView mImageView;  //点击选择图片的图片控件
    protected int mImageIndex = 0; //当前要上传图片的索引
    /**
     * Slot order is 0 ID front, 1 ID back, 2 person with ID, 3 bank card. This matches the upload
     * names in uploadImage and the checks in onNextClicked. An empty entry means that photo is not
     * uploaded yet.
     */
    protected String[] mImagesFiles = new String[4]; //商户4张图片资源

    /**
     * Maps a bank name to its bank number. It is read after each bank-name lookup to set bankNo.
     */
    private final Map<String, String> bankMaps = new ArrayMap<>();
    /**
     * Three index-aligned levels as the options picker expects: mCityList.get(p) holds the cities
     * of province p, and mAreaList.get(p).get(c) holds the areas of city c.
     */
    private List<PickerInfo>                mProList;
    private List<List<PickerInfo>>          mCityList;
    private List<List<List<PickerInfo>>>    mAreaList;

    private OptionsPickerView<PickerInfo> cityPicker;
    //银行联行号，为空时使用默认值
    protected String bankNo = "";
    //首次进入该页面的时候，是否弹窗提示
    protected boolean dialog = true;
    /**
     * Held so onDestroy can cancel a running countdown.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.agent_box_add;
    }

    @Override
    protected void initView() {
        super.initView();

        // The picker is built empty. getData later supplies its lists through setPicker, and
        // onAreaClicked refuses to show it until mProList is loaded.
        cityPicker = new OptionsPickerBuilder(getCtx(), citySelectListener)
                .setTitleText("地区选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();

        // bankMaps must be filled before any bank lookup reply arrives, because getBankName's
        // callback reads it to set bankNo.
        initBankNos();
        getData();
        // With dialog true (the default), a notice that cannot be dismissed with Back appears
        // every time initView runs. It asks the user to register with new identity details.
        if (dialog) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getCtx());
            builder.setTitle("提示");
            builder.setMessage("你的注册信息已存在请更换新的身份信息开通盒伙人3.0业务账号，开通成功后会自动绑定关联业务账号。在购买钱盒商务版机具时按照提示账号信息拓展业务即可。");
            builder.setPositiveButton("确定", null);
            builder.setCancelable(false);
            builder.show();
        }
    }

    /**
     * 初始化银行名称与联行号的对应关系
     */
    private void initBankNos() {
        // Each array item is "name_number". Only items that split into exactly two parts are kept:
        // "A_123" maps A to 123, while "A_B_1" splits into three parts and is skipped. The entry
        // added after the loop overwrites any array entry with the same name.
        String[] data = this.getResources().getStringArray(R.array.BankNos);
        bankMaps.clear();
        for (String item : data) {
            String[] info = item.split("_");
            if (info.length == 2) {
                bankMaps.put(info[0], info[1]);
            }
        }
        //中国邮政储蓄银行
        bankMaps.put("中国邮政储蓄银行", "403100000004");
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the photo path saved in onSaveInstanceState. Without it, a result delivered
        // after recreation would find takePhotoFile null.
        if (null != savedInstanceState) {
            String imgPath = savedInstanceState.getString("file_path");
            if (!TextUtils.isEmpty(imgPath)) {
                this.takePhotoFile = new File(imgPath);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (null != takePhotoFile) {
            outState.putString("file_path", takePhotoFile.getPath());
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        // A second restore point that only acts when onCreate did not already rebuild the file
        // from the bundle.
        if (null == takePhotoFile && null != savedInstanceState) {
            String imgPath = savedInstanceState.getString("file_path");
            if (!TextUtils.isEmpty(imgPath)) {
                this.takePhotoFile = new File(imgPath);
            }
        }
        super.onViewStateRestored(savedInstanceState);
    }

    /**
     * 选择证件图片
     */
    @OnClick({R2.id.imgView1, R2.id.imgView2, R2.id.imgView3, R2.id.imgView4})
    void onSelectImage(ImageView view) {

        // Maps the tapped view to its slot. Any other id, in practice imgView1, gives slot 0 (ID
        // front).
        if (view.getId() == R.id.imgView2) {
            mImageIndex = 1;
        } else if (view.getId() == R.id.imgView3) {
            mImageIndex = 2;
        } else if (view.getId() == R.id.imgView4) {
            mImageIndex = 3;
        } else {
            mImageIndex = 0;
        }

        mImageView = view;
        //从手机相册选择照片
        new RxPermissions(getCtx())
                .request(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    // RxPermissions emits true only if both storage permissions are granted. A
                    // fresh target file is created before the picker opens, so the camera branch
                    // of onActivityResult has a file to compress.
                    if (granted) {
                        takePhotoFile = ImageUtil.createImageFile();
                        PageUtil.selectImage(AgentBoxAdd.this);
                    } else {
                        AppContext.toast("请允许读写手机存储");
                    }
                });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only RESULT_OK results are handled. super is still called for every result, handled or
        // not.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                //网点选择
                case REQUEST_BRANCH:
                    // The branch page returns "id" and "name". The id is kept as the view's tag,
                    // and onNextClicked reads it back as branch_id.
                    String id = data.getStringExtra("id");
                    String name = data.getStringExtra("name");
                    txtBranch.setText(name);
                    txtBranch.setTag(id);
                    break;
                //拍照
                case REQUEST_CAMERA: {
                    if (null != takePhotoFile) {
                        ImageUtil.compressImageLuban(getCtx(), takePhotoFile, file -> {
                            if (null != file) {
                                // Dispatch by slot: 0 and 1 go through ID-card OCR, 3 goes through
                                // bank-card OCR and the edit dialog, and 2 is uploaded directly.
                                // Each path ends in uploadImage.
                                if (mImageIndex != 0 && mImageIndex != 1) {
                                    if (mImageIndex == 3) {
                                        recognizeBankCard(file.getPath());
                                    } else {
                                        uploadImage(file.getPath());
                                    }
                                } else {
                                    //身份证照片先识别再上传
                                    recognizeIDCard(file.getPath());
                                }
                            } else {
                                AppContext.toast("照片上传失败, 请重试");
                            }
                        });
                    } else {
                        AppContext.toast("照片拍摄失败, 请重试");
                    }
                    break;
                }
                //选择照片
                case 233: {
                    // The gallery result carries the picked path in "default_select". On Android
                    // 10 the file is first copied into a new file from createImageFile, and that
                    // copy is what gets compressed.
                    String path = data.getStringExtra("default_select");
                    takePhotoFile = new File(path);
                    if (CheckUtil.isAndroid10()) {
                        File srcFile = takePhotoFile;
                        takePhotoFile = ImageUtil.createImageFile();
                        ImageUtil.copyFileToSanbox10(getCtx(), srcFile, takePhotoFile);
                    }
                    ImageUtil.compressImageLuban(getCtx(), takePhotoFile, file -> {
                        if (null != file) {
                            if (mImageIndex != 0 && mImageIndex != 1) {
                                if (mImageIndex == 3) {
                                    recognizeBankCard(file.getPath());
                                } else {
                                    uploadImage(file.getPath());
                                }
                            } else {
                                //身份证照片先识别再上传
                                recognizeIDCard(file.getPath());
                            }
                        } else {
                            AppContext.toast("照片上传失败, 请重试");
                        }
                    });
                    break;
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 根据银行卡获取银行卡对应的名称
     */
    @OnTextChanged(R2.id.txtBankCard)
    void onBankCardChanged() {
        // An empty field returns early, leaving the bank name unchanged. Below 6 digits the old
        // name is cleared. A lookup runs at exactly 6 digits and again at every length from 18 up.
        // For example, "622848" queries the server, "6228481" through 17 digits query nothing, and
        // the 18th digit queries again.
        String card = txtBankCard.getText().toString();
        if (TextUtils.isEmpty(card)) {
            return;
        }

        //卡号改变后去掉原有的银行名称
        if (card.length() < 6) {
            txtBankName.setText("");
        }

        if (card.length() == 6 || card.length() >= 18) {
            getBankName(card);
        }
    }

    /**
     * 查询银行卡的网点信息
     */
    @OnClick(R2.id.rowBranch)
    void onBranchClicked() {

        // The bank name must exist before the area is checked. txtBankArea only gets text from
        // citySelectListener as "province,city,area", so strings[0] and strings[1] are the
        // province and city passed to the branch page.
        String bankName = txtBankName.getText().toString();
        if (TextUtils.isEmpty(bankName)) {
            AppContext.toast("请先输入银行卡号");
            return;
        }

        String areas = txtBankArea.getText().toString();
        String[] strings = areas.split(",");
        if (TextUtils.isEmpty(txtBankArea.getText().toString())) {
            AppContext.toast("请先选择所属地区");
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("data", bankName);
        bundle.putString("province", strings[0]);
        bundle.putString("city", strings[1]);
        bundle.putString("hx", "1");

        PageUtil.gotoPageForResult(this, PageEnum.BANK_BRANCH, bundle, REQUEST_BRANCH);
    }

    /**
     * 地区选择
     */
    @OnClick(R2.id.rowArea)
    void onAreaClicked() {
        // Hides the keyboard so it does not cover the picker. Until getData has returned, only a
        // toast is shown.
        CommonUtil.hideSoftInput(getCtx());

        if (null == mProList) {
            AppContext.toast("未获取到省市区信息");
            return;
        }

        cityPicker.show();
    }

    /**
     * 获取验证码
     */
    @OnClick(R2.id.txtCode)
    public void getSmsCode() {

        // The SMS request needs a non-empty ID number and a valid mobile number. In each case the
        // field's hint text doubles as the error message.
        if (TextUtils.isEmpty(txtCard.getText().toString())) {
            AppContext.toast(txtCard.getHint().toString());
            return;
        }

        if (!ValidateUtil.isMobile(inputPhone.getText().toString())) {
            AppContext.toast(inputPhone.getHint().toString());
            return;
        }

        Map<String, Object> map = new ArrayMap<>();
        map.put("phone", inputPhone.getText().toString());
        map.put("card_id", txtCard.getText().toString());
        map = HttpUtil.getBoxMap("send_sms", CommonUtil.getJhYkbSmsParam(map));

        requestWithProgress(RestClient.getRsdHxService().sendSms(map), new RestSubscriberListener<BoxIdResp>() {

            @Override
            public void onSuccess(BoxIdResp data) {
                // On success txtUsed is hidden and the 60-second lockout starts. On error the
                // message is shown in txtUsed, and onNextClicked refuses to submit while txtUsed
                // is visible.
                if (data.isSuccess()) {
                    txtUsed.setVisibility(View.GONE);
                    BaseApp.toast(data.msg);
                    startCountDown();
                }
            }

            @Override
            public void onErrorMsg(String msg, BoxIdResp data) {
                txtUsed.setVisibility(View.VISIBLE);
                txtUsed.setText(msg);
            }
        });
    }

    /**
     * Disables the code button for 60 seconds and shows the whole seconds left, updated every
     * second. For example, 42300 ms remaining shows "42s". The null checks keep a tick from
     * touching txtCode after it has been cleared.
     */
    protected void startCountDown() {
        txtCode.setEnabled(false);
        txtCode.setTextColor(Color.parseColor("#b7b7b7"));
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            public void onTick(long millisUntilFinished) {
                if (null != txtCode) {
                    txtCode.setText(String.format(Locale.getDefault(), "%ds", millisUntilFinished / 1000));
                }
            }

            public void onFinish() {
                if (null != txtCode) {
                    txtCode.setEnabled(true);
                    txtCode.setText("获取验证码");
                    txtCode.setTextColor(AppContext.getResColor(R.color.colorSecond));
                }
            }
        }.start();
    }

    @Override
    public void onDestroy() {
        // Stops the timer so no tick or finish callback runs after the fragment is gone.
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    private void getBankName(String bankCard) {

        // Only the first six digits are sent. For example, "6222021234567890123" queries "622202".
        // bankCode keeps that prefix for the reply check.
        if (!TextUtils.isEmpty(bankCard) && bankCard.length() > 6) {
            bankCard = bankCard.substring(0, 6);
        }

        final String bankCode = bankCard;

        Map<String, Object> map = new ArrayMap<>();
        map.put("search_bank_type", "1");
        map.put("bank_card_id", bankCard);
        map.put("card_type", 0);
        map = HttpUtil.getRequestMap("business_bank", map);

        // Because lookups fire at 6 digits and at every length from 18, several replies can
        // arrive. The startsWith check drops any reply whose prefix no longer begins the field.
        requestStill(RestClient.getUserService().getBankInfo(map), new RestSubscriberListener<BankResp>() {
            @Override
            public void onSuccess(BankResp data) {
                //填写的银行卡号与查选的一致
                if (txtBankCard.getText().toString().startsWith(bankCode)) {
                    txtBankName.setText(data.bank_type);
                    // A bank name missing from bankMaps clears bankNo so the default is used.
                    if (bankMaps.containsKey(data.bank_type)) {
                        bankNo = bankMaps.get(data.bank_type);
                    } else {
                        bankNo = "";
                    }
                }
            }
        });
    }

    protected void uploadImage(final String path) {

        String name;
        // The slot index picks the server-side image name. Any index other than 0 to 2 is treated
        // as the bank card. The phone sent is AppContext.getPhone(), not the phone typed on this
        // page.
        if (mImageIndex == 0) {
            name = "idCardFront";
        } else if (mImageIndex == 1) {
            name = "idCardBack";
        } else if (mImageIndex == 2) {
            name = "personWithIdCard";
        } else {
            name = "bankCard";
        }

        Map<String, Object> map = new ArrayMap<>();
        map.put("name", name);
        map.put("phone", AppContext.getPhone());

        MultipartBody.Part part = HttpUtil.getFilePart("image", path);
        map = HttpUtil.getBoxMap("upload_image", map);
        requestStill(RestClient.getRsdHxService().uploadImage(HttpUtil.convert(map), part), new RestSubscriberListener<ActivityResp>() {
            @Override
            public void onSuccess(ActivityResp data) {
                // Passes both the local path, for display, and the remote URL, for the submit
                // request.
                onUploadSuccess(path, data.url);
            }
        });
    }

    private void recognizeIDCard(final String path) {

        Map<String, Object> map = new ArrayMap<>();
        map.put("api_key", "YOUR_API_KEY");
        map.put("api_secret", "YOUR_API_SECRET");
        map.put("legality", 1);

        MultipartBody.Part part = HttpUtil.getFilePart("image_file", path);

        requestWithProgress(RestClient.getOtherService().recognizeIdCard(HttpUtil.convert(map), part), new RestSubscriberListener<OcrIdCard>() {
            @Override
            public void onSuccess(OcrIdCard data) {

                if (null != data) {

                    // Only the first recognized card is used. A legality.Photo score below 0.8 is
                    // rejected (0.75 fails, 0.8 passes). Slot 0 must have a birthday and slot 1
                    // must have a valid_date, which shows the right side was photographed. A null
                    // reply does nothing and shows no message.
                    if (null == data.cards || data.cards.size() == 0) {
                        AppContext.toast("无法识别，请重新拍摄");
                        return;
                    }

                    OcrIdCard.CardInfo card = data.cards.get(0);
                    if (card.legality.Photo < 0.8) {
                        AppContext.toast("身份证照片不合格，请重新拍摄");
                        return;
                    }

                    if (mImageIndex == 0) {
                        if (TextUtils.isEmpty(card.birthday)) {
                            AppContext.toast("请拍摄身份证正面照");
                            return;
                        }

                        // Only the front fills the form, overwriting any name and ID number
                        // already typed.
                        txtName.setText(card.name);
                        txtCard.setText(card.id_card_number);
                        gender = card.gender.equals("男") ? 0 : 1;
                    } else {
                        if (TextUtils.isEmpty(card.valid_date)) {
                            AppContext.toast("请拍摄身份证反面照");
                            return;
                        }
                    }

                    uploadImage(path);
                }
            }
        });
    }

    private void recognizeBankCard(final String path) {

        Map<String, Object> map = new ArrayMap<>();
        map.put("api_key", "YOUR_API_KEY");
        map.put("api_secret", "YOUR_API_SECRET");

        MultipartBody.Part part = HttpUtil.getFilePart("image_file", path);

        requestWithProgress(RestClient.getOtherService().recognizeBankCard(HttpUtil.convert(map), part), new RestSubscriberListener<OcrBankCard>() {
            @Override
            public void onSuccess(OcrBankCard data) {

                if (null != data) {

                    // Only the first recognized number is used. The user confirms or corrects it
                    // in the dialog before anything is uploaded.
                    if (null == data.bank_cards || data.bank_cards.size() == 0) {
                        AppContext.toast("无法识别，请重新拍摄");
                        return;
                    }

                    OcrBankCard.BankInfo bankInfo = data.bank_cards.get(0);
                    showBankEditDialog(path, bankInfo.number);
                }
            }
        });
    }

    /**
     * The dialog can only be closed with its button. Confirming with fewer than 6 characters
     * leaves the form unchanged and uploads nothing. Setting txtBankCard also fires
     * onBankCardChanged, which may run its own lookup.
     */
    private void showBankEditDialog(final String path, final String bankCard) {
        View view = ResUtil.inflate(R.layout.agent_dialog);
        final EditText editText = view.findViewById(R.id.inputCard);
        editText.setText(bankCard);
        CheckUtil.setCursorEnd(editText);

        AlertDialog.Builder builder = new AlertDialog.Builder(getCtx());
        builder.setTitle("识别到银行卡号:")
                .setView(view)
                .setPositiveButton("确定", (dialog, which) -> {
                    String card = editText.getText().toString();
                    if (!TextUtils.isEmpty(card) && card.length() >= 6) {
                        txtBankCard.setText(card);
                        getBankName(card);
                        uploadImage(path);
                    }
                })
                .setCancelable(false);

        builder.create().show();
    }

    protected void onUploadSuccess(String path, String remote) {

        // Fills the slot with the remote URL and shows the local file. A new bank card clears the
        // branch and area text, so both must be chosen again for the new bank.
        mImagesFiles[mImageIndex] = remote;
        ImageUtil.display(mImageView, path);

        if (mImageIndex == 3) {
            txtBranch.setText("");
            txtBranch.setTag("");
            txtBankArea.setText("");
        }
    }


    /**
     * Runs once from initView. Its reply fills the three picker lists, and onAreaClicked and
     * citySelectListener depend on them.
     */
    private void getData() {
        Map<String, Object> map = new ArrayMap<>();
        map = HttpUtil.getRequestMap("business_pca", map);
        requestStill(RestClient.getUserService().getCityArea(map), new RestSubscriberListener<CityResp>() {
            @Override
            public void onSuccess(CityResp data) {
                mProList = data.pca;
                mCityList = data.getCityList();
                mAreaList = data.getAreaList();
                cityPicker.setPicker(mProList, mCityList, mAreaList);
            }
        });
    }

    private OnOptionsSelectListener citySelectListener = new OnOptionsSelectListener() {
        @Override
        public void onOptionsSelect(int options1, int options2, int options3, View v) {
            // The three picker indexes walk the aligned lists. The region id comes from the chosen
            // area, and the text is written as "province,city,area" for onBranchClicked to split.
            String province = mProList.get(options1).name;
            String city = mCityList.get(options1).get(options2).name;
            String area = mAreaList.get(options1).get(options2).get(options3).name;

            regionId = String.valueOf(mAreaList.get(options1).get(options2).get(options3).id);
            txtBankArea.setText(String.format("%s,%s,%s", province, city, area));
        }
    };

    /**
     * 注册
     */
    @OnClick(R2.id.btnNext)
    protected void onNextClicked() {

        // The checks run in order: four photos, name, ID number, bank card of at least 12 digits,
        // recognized bank name, chosen branch, phone, code, and no SMS error showing. The first
        // failure shows a toast and stops.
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

        String name = txtName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            AppContext.toast("请填写正确的姓名");
            return;
        }

        String card = txtCard.getText().toString();
        if (!ValidateUtil.isIdentityCard(card)) {
            AppContext.toast("请填写正确的身份证号");
            return;
        }

        String bankCard = txtBankCard.getText().toString();
        String bankName = txtBankName.getText().toString();
        String branchId = "";
        // The tag is null if no branch was ever chosen, and "" after a new bank card upload. Both
        // leave branchId empty, which the branch check below rejects.
        if(txtBranch.getTag() != null){
            branchId = txtBranch.getTag().toString();
        }
        String branchName = txtBranch.getText().toString();
        String phone = inputPhone.getText().toString();


        if (TextUtils.isEmpty(bankCard) || bankCard.length() < 12) {
            AppContext.toast("银行卡号不合法");
            return;
        }

        if (TextUtils.isEmpty(bankName)) {
            AppContext.toast("无法识别银行卡号");
            return;
        }

        if (TextUtils.isEmpty(branchId)) {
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

        if (txtUsed.getVisibility() == View.VISIBLE) {
            BaseApp.toast(txtUsed.getText().toString());
            return;
        }

        Map<String, Object> map = new ArrayMap<>();
        // "phone" is the app's stored phone, while "mobile" is the number typed on this page.
        map.put("phone", AppContext.getPhone());
        map.put("img_idCardFront", mImagesFiles[0]);
        map.put("img_idCardBack", mImagesFiles[1]);
        map.put("img_personWithIdCard", mImagesFiles[2]);
        map.put("img_bankCard", mImagesFiles[3]);
        map.put("name", name);
        map.put("mobile", phone);
        map.put("gender", gender);
        map.put("branch_id", branchId);
        map.put("branch_name", branchName);
        map.put("region_id", regionId);
        map.put("card_id", card);
        map.put("bank_name", bankName);
        map.put("bank_id", bankCard);
        // An empty bankNo, meaning the name was not in bankMaps or no lookup matched, is replaced
        // by the fixed default number, and the field keeps that value afterwards.
        if (TextUtils.isEmpty(bankNo)) {
            bankNo = "105100000017";
        }
        map.put("bank_no", bankNo);
        map.put("verify", inputCode.getText().toString());

        map = HttpUtil.getBoxMap("add_person_info", map);

        requestWithProgress(RestClient.getRsdHxService().addPerson(map), new RestSubscriberListener<BoxIdResp>() {

            @Override
            public void onSuccess(BoxIdResp data) {
                BaseApp.toast("注册成功");
                // Posts "success" under the "MEM_SUCCESS" tag on RxBus, then closes the page.
                RxBus.get().post("MEM_SUCCESS","success");
                finish();
            }

            @Override
            public void onErrorMsg(String msg, BoxIdResp data) {
                // The more specific "信用卡四要素" test must come first, because that text also contains
                // "四要素" and would otherwise show the settlement-card message. Any other error goes
                // to the default handling.
                if (msg.contains("信用卡四要素")) {
                    DialogUtil.show(getCtx(), "信用卡认证失败", "请检查:\n1.银行账户信息、预留手机号是否正确\n2.身份信息是否正确\n3.一天内只能认证三次", null);
                } else if(msg.contains("四要素")) {
                    DialogUtil.show(getCtx(), "结算银行卡认证失败", "请检查:\n1.银行账户信息、预留手机号是否正确\n2.身份信息是否正确\n3.一天内只能认证三次", null);
                } else {
                    super.onErrorMsg(msg, data);
                }
            }
        });
    }
}
