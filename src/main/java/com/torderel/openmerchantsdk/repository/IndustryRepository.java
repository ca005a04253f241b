/*
 * Fetches industry categories level by level through mService: the first level with no parameters,
 * the second for a groupId, and a single entry for a groupId and businessId pair. Each result
 * reaches the caller's ResultCallback through a BaseCallback wrapper. Nothing is cached here, so
 * every call issues a new request.
 */
package com.torderel.openmerchantsdk.repository;

import com.torderel.openmerchantsdk.model.LevelFirstModel;
import com.torderel.openmerchantsdk.model.LevelSecondModel;
import com.torderel.openmerchantsdk.network.callback.BaseCallback;
import com.torderel.openmerchantsdk.repository.base.BaseRepository;
import com.torderel.openmerchantsdk.viewmodel.ResultCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类说明：取行业相关基本信息
 */
public class IndustryRepository extends BaseRepository {


    /**
     * 获取行业一级信息
     */
    public void getFirstLevel(ResultCallback<List<LevelFirstModel>> callback) {
        mService.getFirstLevel().enqueue(new BaseCallback<>(callback));
    }

    /**
     * 获取行业二级信息
     *
     * @param groupId -- 行业所属一级数据编号
     */
    public void getSecondLevel(int groupId, ResultCallback<List<LevelSecondModel>> callback) {
        // Unlike the other maps here, this one holds an Integer, so groupId is sent as a number.
        // getOneBusiness below takes groupId as a String.
        Map<String, Integer> params = new HashMap<>();
        params.put("groupId", groupId);
        mService.getSecondLevel(params).enqueue(new BaseCallback<>(callback));
    }


    /**
     * 获取行业第三级
     */
    public void getOneBusiness(String groupId, String businessId, ResultCallback<LevelSecondModel> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("groupId", groupId);
        params.put("businessId", businessId);
        mService.getOneBusiness(params).enqueue(new BaseCallback<>(callback));
    }
}
