/*
 * Collects and submits an agent's real-name verification: four photos (ID front, ID back, handheld
 * ID, bank card front), name, ID number, bank card, region, branch and reserved phone. initView
 * loads region data and any existing verification info. Each photo tap asks for storage permission
 * and opens the camera, and onActivityResult compresses and uploads the picture; ID and bank-card
 * photos also go to a recognition service in parallel through Observable.zip. mImageIndex and
 * mImageView record which slot the pending upload belongs to, onUploadSuccess marks that slot in
 * mImagesArray, and onNextClicked checks every slot before posting the form. Choosing a new bank,
 * region or branch clears the fields that depend on it.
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
 * 描述： 机构认证
 */
public class AgentAuth extends BaseRxFragment {
    /**
     * Request code for the branch page; its result carries the branch "id" and "name" extras.
     */
    private static final int REQUEST_BRANCH = 10001;
    /**
     * Request code for the camera; the picture is read from takePhotoFile rather than from the
     * returned Intent.
     */
    private static final int REQUEST_CAMERA = 10005;

    @BindView(R.id.scrollView)
    MyScrollView scrollView;
    @BindView(R.id.row_area)
    LinearLayout rowArea;
    @BindView(R.id.row_branch)
    LinearLayout rowBranch;
    @BindView(R.id.txt_name)
    EditText txtName;
    @BindView(R.id.txt_card)
    EditText txtCard;
    @BindView(R.id.txt_bank_card)
    TextView txtBankCard;
    @BindView(R.id.txt_bank_name)
    TextView txtBankName;
    @BindView(R.id.txt_bank_area)
    TextView txtBankArea;
    @BindView(R.id.txt_branch)
    TextView txtBranch;
    @BindView(R.id.txt_phone)
    EditText txtPhone;
    @BindView(R.id.btn_next)
    TextView btnNext;
    @BindView(R.id.imgView1)
    RatioImageView imgView1;

    /**
     * The three lists are parallel by picker position: mCityList.get(p) holds the cities of
     * province p, and mAreaList.get(p).get(c) holds the areas of city c. They stay null until
     * getData succeeds, which onAreaClicked checks.
     */
    private List<PickerInfo> mProList; //省
    private List<List<PickerInfo>> mCityList; //市
    private List<List<List<PickerInfo>>> mAreaList; //区
    private OptionsPickerView<PickerInfo> cityPicker;

    /**
     * Target of the pending upload, set in onSelectImage and used by onUploadSuccess to show the
     * accepted picture.
     */
    private ImageView mImageView; //选中的控件
    /**
     * True when an "id" argument was passed; it decides where a successful submission navigates.
     */
    private boolean isCardCheck;
    /**
     * Set by bindAuthBox when a non-empty ID number is bound; onPrepareOptionsMenu then clears the
     * menu.
     */
    private boolean isValid;

    /**
     * The camera writes to this file, so its path is saved in instance state and restored after
     * the fragment is recreated.
     */
    private File takePhotoFile; //拍照生成的文件
    /**
     * One flag per photo slot 0 to 3; 1 means the photo was uploaded and accepted, 0 means it is
     * still required.
     */
    private int[] mImagesArray = new int[]{0, 0, 0, 0};
    /**
     * Slot of the current pick; uploadImage sends it as image_num and uses it to choose the
     * recognition path.
     */
    private int mImageIndex = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.agent_auth;
    }

    @Override
    protected void initView() {
        super.initView();
        // Hides the soft keyboard 50 ms after the scroll view reports reaching the bottom.
        scrollView
                .setOnScrollChangedListener2((isBottom, view, l, t, oldl, oldt) -> {
                    if (isBottom) {
                        scrollView.postDelayed(() -> CommonUtil
                                .hideSoftInput(getCtx()), 50);
                    }
                });

        // The picker is built once without data; getData supplies the three lists when they
        // arrive.
        cityPicker = new OptionsPickerBuilder(getCtx(), citySelectListener)
                .setTitleText("地区选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();

        isCardCheck = !TextUtils.isEmpty(getStringArgument("id"));
        // Both requests run independently: getData fills the region picker, and getAgentAuth
        // prefills or locks the form.
        getData();
        getAgentAuth();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restoring here lets onActivityResult, which can arrive after the fragment is recreated,
        // still find the camera file.
        if (savedInstanceState != null) {
            String path = savedInstanceState.getString("file_path");
            if (!TextUtils.isEmpty(path)) {
                takePhotoFile = new File(path);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (takePhotoFile != null) {
            // Only the path is saved; the File object is rebuilt from it in onCreate or
            // onViewStateRestored.
            outState.putString("file_path", takePhotoFile.getPath());
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        // Acts only when onCreate did not already restore the file.
        if (takePhotoFile == null && savedInstanceState != null) {
            //如果图片路径被杀死,重新打开时恢复
            String files = savedInstanceState.getString("file_path");
            if (!TextUtils.isEmpty(files)) {
                takePhotoFile = new File(files);
            }
        }
        super.onViewStateRestored(savedInstanceState);
    }

    /**
     * Maps imgView1 to imgView4 onto slots 0 to 3; any other id falls back to slot 0.
     */
    @OnClick({R.id.imgView1, R.id.imgView2, R.id.imgView3, R.id.imgView4})
    void onSelectImage(ImageView imageView) {
        // 选择图片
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

        // Each granted request creates a new image file, replacing the previous takePhotoFile
        // before the camera opens.
        new RxPermissions(getCtx())
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe((granted) -> {
                    if (granted) {
                        takePhotoFile = ImageUtil.createImageFile();
                        Logger.w("选择图片: " + (takePhotoFile != null ? takePhotoFile.getPath() : "null"));
                        PageUtil.openCamera(this, takePhotoFile, REQUEST_CAMERA);
                    } else {
                        AppContext.toast("请允许读写手机存储");
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored, so slots and fields stay as they were.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_BRANCH) {
                String id = data.getStringExtra("id");
                String name = data.getStringExtra("name");
                txtBranch.setText(name);
                txtBranch.setTag(id);
                // The reserved phone is cleared so it must be entered again for the newly chosen
                // branch.
                txtPhone.setText("");
            } else if (requestCode == REQUEST_CAMERA) {
                if (takePhotoFile != null) {
                    // The compressed copy is uploaded by path with a null Uri, so onUploadSuccess
                    // shows it with displayInner.
                    ImageUtil.compressImageLuban(getCtx(), takePhotoFile, file -> {
                        if (file != null) {
                            uploadImage(file.getPath(), null);
                        } else {
                            AppContext.toast("照片上传失败, 请重试");
                        }
                    });
                }
            } else if (requestCode == 233) {
                // This result carries a file path in the "default_select" extra; on Android 10 the
                // file is first copied into a fresh file from ImageUtil.createImageFile, and that
                // copy is compressed.
                takePhotoFile = new File(data.getStringExtra("default_select"));
                if (CheckUtil.isAndroid10()) {
                    File src = takePhotoFile;
                    takePhotoFile = ImageUtil.createImageFile();
                    ImageUtil.copyFileToSanbox10(getCtx(), src, takePhotoFile);
                }
                ImageUtil.compressImageLuban(getCtx(), takePhotoFile, file -> {
                    if (file != null) {
                        uploadImage(file.getPath(), null);
                    } else {
                        AppContext.toast("照片上传失败, 请重试");
                    }
                });
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.row_branch)
    void onBranchClicked() {
        String bankName = txtBankName.getText().toString();
        if (TextUtils.isEmpty(bankName)) {
            AppContext.toast("请先输入银行卡号");
            return;
        }

        // The area text has the form "province,city,area", as written by citySelectListener; the
        // empty check returns before items[0] and items[1] are read.
        String[] items = txtBankArea.getText().toString().split(",");
        if (TextUtils.isEmpty(txtBankArea.getText().toString())) {
            AppContext.toast("请先选择所属地区");
            return;
        }

        // The branch page receives the bank name plus province and city, and returns through
        // REQUEST_BRANCH.
        Bundle bundle = new Bundle();
        bundle.putString("data", bankName);
        bundle.putString("province", items[0]);
        bundle.putString("city", items[1]);

        PageUtil.gotoPageForResult(this,
                PageEnum.BANK_BRANCH, bundle, REQUEST_BRANCH);
    }

    @OnClick(R.id.row_area)
    void onAreaClicked() {
        CommonUtil.hideSoftInput(getCtx());
        // Null means the region request has not succeeded yet, so the picker would be empty.
        if (mProList == null) {
            AppContext.toast("未获取到省市区信息");
            return;
        }

        cityPicker.show();
    }

    //省市区选择
    private OnOptionsSelectListener citySelectListener = new OnOptionsSelectListener() {
        @Override
        public void onOptionsSelect(int options1, int options2, int options3, View v) {
            //返回的分别是三个级别的选中位置
            String proName = mProList.get(options1).name;
            String cityName = mCityList.get(options1).get(options2).name;
            String areaName = mAreaList.get(options1).get(options2).get(options3).name;
            txtBankArea.setText(String.format("%s,%s,%s", proName, cityName, areaName));
            txtBranch.setText("");
            txtBranch.setTag("");
            txtPhone.setText("");
        }
    };

    /**
     * 提交认证
     */
    @OnClick(R.id.btn_next)
    void onNextClicked() {
        // Checks run in a fixed order, and the first failure shows its message and stops: photos
        // first, then name, ID, card, bank, branch and phone.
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

        final String name = txtName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            AppContext.toast("请填写正确的姓名");
            return;
        }

        final String identityCard = txtCard.getText().toString();
        if (!ValidateUtil.isIdentityCard(identityCard)) {
            AppContext.toast("请填写正确的身份证号");
            return;
        }

        final String cardNumber = txtBankCard.getText().toString();
        final String bankName = txtBankName.getText().toString();
        // The branch id lives in the tag, set by the branch result or by getAgentAuth and reset to
        // "" whenever bank or region changes.
        final String branchId = txtBranch.getTag() != null ? txtBranch.getTag().toString() : "";
        final String branchName = txtBranch.getText().toString();
        final String phone = txtPhone.getText().toString();

        // Anything shorter than 12 characters is rejected; an 11-digit number fails here.
        if (TextUtils.isEmpty(cardNumber) || cardNumber.length() < 12) {
            AppContext.toast("银行卡号不合法");
            return;
        }

        if (TextUtils.isEmpty(bankName)) {
            AppContext.toast("无法识别银行卡号");
            return;
        }

        if (TextUtils.isEmpty(branchId)) {
            // The field hints double as the error messages for a missing branch or an invalid
            // phone.
            AppContext.toast(txtBranch.getHint().toString());
            return;
        }

        if (!ValidateUtil.isMobile(phone)) {
            AppContext.toast(txtPhone.getHint().toString());
            return;
        }

        Map<String, Object> map = new ArrayMap<>();
        map.put("phone", AppContext.getPhone());
        map.put("card_id", identityCard); //身份证号
        map.put("bank_phone", phone); //银行预留号
        map.put("pca", txtBankArea.getText().toString()); //省市区
        map.put("true_name", name); //姓名
        map.put("bank_id", cardNumber); //银行卡号
        map.put("bank_name", bankName); //所属银行
        map.put("branch_id", branchId); //支所支行id
        map.put("branch_name", branchName); //支行名字

        // Wraps the fields under the "verify_user" action before posting to the team service.
        map = HttpUtil.getTeamMap("verify_user", map);

        requestWithProgress(RestClient.getTeamService()
                .post(map), new RestSubscriberListener<BaseResp>() {
            @Override
            public void onSuccess(BaseResp bean) {
                // Posts the "AGENT_AUTH" event before leaving, so subscribers learn of the success
                // even though this fragment then finishes.
                RxBus.get().post("AGENT_AUTH", "success");
                if (isCardCheck) {
                    AppContext.toast("实名认证成功!");
                    gotoPage(PageEnum.CARD_IMAGE);
                } else {
                    PageUtil.gotoStatePage(getCtx(), "success");
                }
                finish();
            }

            @Override
            public void onErrorMsg(String msg, BaseResp resp) {
                // "信用卡四要素" is tested before "四要素" because it contains it; in the other order the
                // credit-card dialog could never show.
                if (msg.contains("信用卡四要素")) {
                    DialogUtil.show(getCtx(), "信用卡认证失败",
                            "请检查:\n1.银行账户信息、预留手机号是否正确" +
                                    "\n2.身份信息是否正确\n3.一天内只能认证三次", null);
                } else if (msg.contains("四要素")) {
                    DialogUtil.show(getCtx(), "结算银行卡认证失败",
                            "请检查:\n1.银行账户信息、预留手机号是否正确\n" +
                                    "2.身份信息是否正确\n3.一天内只能认证三次", null);
                } else {
                    super.onErrorMsg(msg, resp);
                }
            }
        });
    }

    /**
     * 描述：根据银行卡id获取银行名称
     */
    private void getBankName(final String bankId) {
        // Only the leading six digits are sent; "6222021234567890" becomes "622202", and shorter
        // input is sent unchanged.
        String cardId = bankId;
        if (!TextUtils.isEmpty(cardId) && cardId.length() > 6) {
            cardId = bankId.substring(0, 6);
        }

        final String bankCode = cardId;

        Map<String, Object> map = new ArrayMap<>();
        map.put("search_bank_type", "1");
        map.put("bank_card_id", cardId);
        map.put("card_type", 0);

        Map<String, Object> request = HttpUtil.getRequestMap("business_bank", map);
        requestStill(RestClient.getUserService()
                .getBankInfo(request), new RestSubscriberListener<BankResp>() {
            @Override
            public void onSuccess(BankResp bean) {
                // Applies the answer only if the card field still starts with the prefix that was
                // sent, so a late reply for an older card number is dropped. A new bank clears
                // area, branch and phone.
                if (txtBankCard.getText().toString().startsWith(bankCode)) {
                    txtBankName.setText(bean.bank_type);
                    txtBankArea.setText("");
                    txtBranch.setText("");
                    txtBranch.setTag("");
                    txtPhone.setText("");
                }
            }
        });
    }

    /**
     * 上传文件
     */
    private void uploadImage(final String path, final Uri uri) {
        Map<String, Object> map = new ArrayMap<>();
        // image_num tells the server which slot 0 to 3 this photo fills.
        map.put("image_num", mImageIndex);
        map.put("phone", AppContext.getPhone());

        MultipartBody.Part part = HttpUtil.getFilePart("image", path, uri);

        Map<String, Object> request = HttpUtil.getTeamMap("verify_file", map);
        Observable<BaseResp> observable = RestClient.getTeamService()
                .uploadImage(HttpUtil.convert(request), part);

        // Slots 0 and 1 go through ID recognition, slot 3 through bank card recognition, and slot
        // 2 is only uploaded.
        if (mImageIndex == 0 || mImageIndex == 1) {
            recognizeIDCard(observable, path, uri);
        } else if (mImageIndex == 3) {
            recognizeBankCard(observable, path, uri);
        } else {
            requestWithProgress(observable, new RestSubscriberListener<BaseResp>() {
                @Override
                public void onSuccess(BaseResp bean) {
                    onUploadSuccess(path, uri);
                }
            });
        }
    }

    /**
     * 识别身份证照片
     */
    private void recognizeIDCard(Observable<BaseResp> observable, final String path, final Uri uri) {
        Map map = new ArrayMap<>();
        map.put("api_key", "YOUR_API_KEY");
        map.put("api_secret", "YOUR_API_SECRET");
        // The response's legality.Photo score is checked below.
        map.put("legality", 1);

        final MultipartBody.Part part = HttpUtil.getFilePart("image_file", path, uri);

        Observable<OcrIdCard> other = RestClient
                .getOtherService()
                .recognizeIdCard(HttpUtil.convert(map), part);

        // zip waits for both the upload and the recognition. A failed upload yields null, so
        // onSuccess does nothing and the slot stays unmarked.
        Observable<OcrIdCard> sequence = Observable.zip(observable, other,
                (resp, card) -> resp.isSuccess() ? card : null);

        requestWithProgress(sequence, new RestSubscriberListener<OcrIdCard>() {
            @Override
            public void onSuccess(OcrIdCard bean) {
                if (bean != null) {
                    if (bean.cards != null && bean.cards.size() != 0) {
                        OcrIdCard.CardInfo card = bean.cards.get(0);

                        // A photo score below 0.8, such as 0.75, rejects the picture and leaves
                        // the slot unmarked.
                        if (card.legality.Photo < 0.8) {
                            AppContext.toast("身份证照片不合格，请重新拍摄");
                            return;
                        }

                        // The front is detected by a recognized birthday and the back by a
                        // recognized valid_date, so an upload to the wrong slot is refused.
                        if (mImageIndex == 0) {
                            if (TextUtils.isEmpty(card.birthday)) {
                                AppContext.toast("请拍摄身份证正面照");
                                return;
                            }

                            String caNumber = txtCard.getText().toString();
                            // Recognized name and number are accepted when the ID field is
                            // editable, or when they match the number locked by bindAuthBox.
                            // Otherwise the front slot is reset to its placeholder.
                            if (txtCard.isEnabled() || caNumber.equalsIgnoreCase(card.id_card_number)) {
                                txtName.setText(card.name);
                                txtCard.setText(card.id_card_number);
                            } else {
                                mImagesArray[0] = 0;
                                imgView1.setImageResource(R.mipmap.merchant1);
                                AppContext.toast("身份证号必须是：" + caNumber);
                                return;
                            }
                        } else if (TextUtils.isEmpty(card.valid_date)) {
                            AppContext.toast("请拍摄身份证反面照");
                            return;
                        }
                        onUploadSuccess(path, uri);
                    } else {
                        AppContext.toast("无法识别，请重新拍摄");
                    }
                }
            }
        });
    }

    /**
     * 识别银行卡
     */
    private void recognizeBankCard(Observable<BaseResp> observable, final String path, final Uri uri) {
        Map map = new ArrayMap<>();
        map.put("api_key", "YOUR_API_KEY");
        map.put("api_secret", "YOUR_API_SECRET");

        final MultipartBody.Part part = HttpUtil.getFilePart("image_file", path, uri);
        Observable<OcrBankCard> other = RestClient
                .getOtherService()
                .recognizeBankCard(HttpUtil.convert(map), part);

        Observable<OcrBankCard> sequence = Observable.zip(observable, other,
                (resp, card) -> resp.isSuccess() ? card : null);

        requestWithProgress(sequence, new RestSubscriberListener<OcrBankCard>() {
            @Override
            public void onSuccess(OcrBankCard bean) {
                if (bean != null) {
                    if (bean.bank_cards != null && bean.bank_cards.size() != 0) {
                        OcrBankCard.BankInfo card = bean.bank_cards.get(0);
                        // Only the first recognized card is used; slot 3 is marked only after the
                        // user confirms the number in the dialog.
                        showBankEditDialog(path, card.number, uri);
                    } else {
                        AppContext.toast("无法识别，请重新拍摄");
                    }
                }
            }
        });
    }

    /**
     * 展示银行卡编辑dialog
     */
    private void showBankEditDialog(final String path, String content, Uri uri) {
        View view = ResUtil.inflate(R.layout.agent_dialog);
        // This local txtCard shadows the ID number field; only the dialog's input is read in this
        // method.
        final EditText txtCard = (EditText) view.findViewById(R.id.inputCard);
        txtCard.setText(content);
        CheckUtil.setCursorEnd(txtCard);

        AlertDialog.Builder builder = new AlertDialog
                .Builder(getCtx());
        builder.setTitle("识别到银行卡号:")
                .setView(view)
                .setPositiveButton("确定", (dialog, which) -> {
                    String card = txtCard.getText().toString();
                    // A confirmed number shorter than six characters is ignored, so slot 3 stays
                    // unmarked and the photo must be taken again.
                    if (!TextUtils.isEmpty(card) && card.length() >= 6) {
                        txtBankCard.setText(card);
                        // The bank name arrives asynchronously; until it does, onNextClicked
                        // refuses to submit because bankName is empty.
                        getBankName(card);
                        onUploadSuccess(path, uri);
                    }
                })
                .setCancelable(false);
        builder.create().show();
    }

    /**
     * 上传成功,回调
     */
    private void onUploadSuccess(String path, Uri uri) {
        // A Uri takes precedence; the camera and file paths pass null and are shown by path.
        if (uri != null) {
            ImageUtil.display(mImageView, uri);
        } else {
            ImageUtil.displayInner(mImageView, path);
        }
        // Relies on mImageIndex and mImageView still referring to the slot that started this
        // upload.
        mImagesArray[mImageIndex] = 1;
    }

    /**
     * 获取省市区数据
     */
    private void getData() {
        Map<String, Object> map = new ArrayMap<>();
        Map<String, Object> req = HttpUtil.getRequestMap("business_pca", map);
        requestStill(RestClient.getUserService()
                .getCityArea(req), new RestSubscriberListener<CityResp>() {
            @Override
            public void onSuccess(CityResp bean) {
                // The picker receives the lists in the same order that onOptionsSelect later reads
                // them.
                mProList = bean.pca;
                mCityList = bean.getCityList();
                mAreaList = bean.getAreaList();
                cityPicker.setPicker(mProList, mCityList, mAreaList);
            }
        });
    }

    /**
     * 获取代理商认证信息
     */
    private void getAgentAuth() {
        Map<String, Object> map = new ArrayMap<>();
        map.put("phone", AppContext.getPhone());
        map = HttpUtil.getTeamMap("verify_info", map);

        requestStill(RestClient.getTeamService()
                .getAgentInfo(map), new RestSubscriberListener<AgentInfoResp>() {
            @Override
            public void onSuccess(AgentInfoResp bean) {
                // Without box authentication the ID field stays editable and the menu stays
                // visible. Otherwise every field is prefilled and the ID number is locked.
                if (!bean.hasBoxAuth()) {
                    bindAuthBox("");
                } else {
                    bindAuthBox(bean.card_id);
                    txtName.setText(bean.true_name);
                    txtBankCard.setText(bean.bank_id);
                    txtBankName.setText(bean.bank_name);
                    txtBankArea.setText(bean.pca);
                    txtBranch.setText(bean.branch_name);
                    txtBranch.setTag(bean.branch_id);
                    txtPhone.setText(bean.bank_phone);
                }
            }
        });
    }

    @Override
    protected int getMenuRes() {
        return R.menu.menu_agent_auth;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Once an ID number is bound, the whole menu is removed, hiding the entry to the box
        // authentication page.
        if (isValid) {
            menu.clear();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.agent_auth) {
            // Opens the box authentication page; its result comes back through the "AUTH_BOX"
            // event.
            gotoPage(PageEnum.AGENT_AUTH_BOX);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * box数据绑定
     */
    private void bindAuthBox(String cardId) {
        // An empty card id leaves the ID field as it is and keeps the menu.
        if (TextUtils.isEmpty(cardId)) {
            isValid = false;
        } else {
            isValid = true;
            String caNumber = txtCard.getText().toString();
            // A different number already in the field invalidates the front photo, since it was
            // recognized for that other number.
            if (!TextUtils.isEmpty(caNumber) && !cardId.equalsIgnoreCase(caNumber)) {
                mImagesArray[0] = 0;
                imgView1.setImageResource(R.mipmap.merchant1);
            }
            txtCard.setText(cardId);
            // Disabling the field forces recognizeIDCard to accept only fronts that match this
            // number.
            txtCard.setEnabled(false);
        }

        // Makes onPrepareOptionsMenu run again so the menu reflects the new isValid.
        getCtx().invalidateOptionsMenu();
    }

    /**
     * 证件数据回填
     */
    @Subscribe(tags = @Tag("AUTH_BOX"))
    public void onBoxAuthed(String cardId) {
        // Takes the same path as getAgentAuth, so a card id posted under "AUTH_BOX" locks the ID
        // field the same way.
        bindAuthBox(cardId);
    }
}
