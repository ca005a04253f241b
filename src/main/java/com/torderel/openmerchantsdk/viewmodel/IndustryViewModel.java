/*
 * Loads the industry hierarchy through IndustryRepository. It fetches first-level categories, then
 * the second-level ones for a chosen first-level code, and posts each list to its LiveData for the
 * UI.
 */
package com.torderel.openmerchantsdk.viewmodel;

import android.arch.lifecycle.MutableLiveData;

import com.torderel.openmerchantsdk.model.LevelFirstModel;
import com.torderel.openmerchantsdk.model.LevelSecondModel;
import com.torderel.openmerchantsdk.repository.IndustryRepository;
import com.torderel.openmerchantsdk.viewmodel.base.BaseViewModel;

import java.util.List;

@SuppressWarnings("all")
public class IndustryViewModel extends BaseViewModel {

    public MutableLiveData<List<LevelFirstModel>> firstModels = new MutableLiveData<>();
    public MutableLiveData<List<LevelSecondModel>> secondModels = new MutableLiveData<>();
    public MutableLiveData<LevelSecondModel> secondModel = new MutableLiveData<>();

    IndustryRepository mRepository = new IndustryRepository();

    /**
     * 一级业务查询
     */
    public void getFirstLevel() {
        mRepository.getFirstLevel(data -> {
            firstModels.postValue(data);
        });
    }

    /**
     * 查询二级业务
     *
     * @param levelSecond 一级业务的业务代码
     */
    public void getSecondLevel(int levelSecond) {
        // The int passed here is the first-level business code, as the Javadoc says. Each result
        // replaces the list in secondModels.
        mRepository.getSecondLevel(levelSecond, data -> {
            secondModels.postValue(data);
        });
    }

    /**
     * 封装三级业务
     *
     * @param firstBusinessCode  一级业务代码
     * @param secondBusinessCode 二级业务代码
     */
    public void getOneBusiness(String firstBusinessCode, String secondBusinessCode) {
        mRepository.getOneBusiness(firstBusinessCode, secondBusinessCode, data -> {
        });
    }
}
