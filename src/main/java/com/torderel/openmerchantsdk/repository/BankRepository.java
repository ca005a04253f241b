/*
 * Sends bank lookups, branch listing, account-number checks and bank-card recognition to the
 * service held in mService by the base class. Each method builds its request and hands the call to
 * a callback wrapper that feeds the given ResultCallback, and none of them returns a value. The
 * methods keep no state of their own. Card recognition goes through a StatusCallback wrapper; the
 * other three use BaseCallback.
 */
package com.torderel.openmerchantsdk.repository;

import com.torderel.openmerchantsdk.model.BankBranchModel;
import com.torderel.openmerchantsdk.model.BankModel;
import com.torderel.openmerchantsdk.model.OcrBankModel;
import com.torderel.openmerchantsdk.network.callback.BaseCallback;
import com.torderel.openmerchantsdk.network.callback.StatusCallback;
import com.torderel.openmerchantsdk.network.requst.BankBranchReq;
import com.torderel.openmerchantsdk.repository.base.BaseRepository;
import com.torderel.openmerchantsdk.viewmodel.ResultCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类说明：银行相关
 */
public class BankRepository extends BaseRepository {

    /**
     * 获取银行信息列表
     * level 银行卡查询等级 0 一级银行卡查询、1 二级银行卡查询
     * 0 一级银行卡接口查询、返回中国银行列表信息。在选择银行卡支行之前需要查询二级银行信息，返回省信息、市信息等。
     * 1 二级银行卡查询 查询返回的是开户行列表信息
     */
    public void getBankInfoList(String level, ResultCallback<List<BankModel>> callback) {
        // The level string is passed through unchecked, so a value other than the documented 0 or
        // 1 still reaches the service.
        Map<String, String> params = new HashMap<>();
        params.put("level", level);
        mService.getBankInfoList(params).enqueue(new BaseCallback<>(callback));
    }


    /**
     * 开户行列表接口
     */
    public void getBankBranchList(BankBranchReq req, ResultCallback<List<BankBranchModel>> callback) {
        mService.getBankBranchList(req).enqueue(new BaseCallback<>(callback));
    }

    /**
     * 校验银行卡号
     *
     * @param mchtId --商户编号
     * @param acctNo --银行帐号
     */
    public void verifyAcctNo(String mchtId, String acctNo, ResultCallback<Boolean> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("mchtId", mchtId);
        params.put("acctNo", acctNo);
        mService.verifyAcctNo(params).enqueue(new BaseCallback<>(callback));
    }

    /**
     * 识别银行卡接口
     */
    public void ocrBank(String path, ResultCallback<OcrBankModel> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("code", path);
        // Unlike the other methods here, the result is routed through StatusCallback. The path
        // argument is sent under the key code, not under path.
        mService.ocrBank(params).enqueue(new StatusCallback<>(callback));
    }
}
