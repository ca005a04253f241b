/*
 * Turns a per-channel settlement configuration into the list of SettleTypeModel tabs offered to a
 * merchant. The constructor keeps the config list and a Context. getSettleTypeModels and
 * isHaveSmall both pick the first config whose channel kind equals the argument and read its
 * SecondConfigModel. getAllSettleModels then joins the individual, business and small groups in
 * that fixed order, and each group keeps the order of its config strings. Each known config string
 * becomes a model built from localized strings, a drawable and a numeric settle type. getModels is
 * a static builder of two sample configs.
 */
package com.torderel.openmerchantsdk.factory;

import android.content.Context;
import android.support.annotation.Nullable;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.model.SecondConfigModel;
import com.torderel.openmerchantsdk.model.SettleTypeConfigModel;
import com.torderel.openmerchantsdk.model.SettleTypeModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 结算类型工厂类
 */
public class CompanyTypeFactory {
    /**
     * Used only to resolve string resources in the create methods.
     */
    private Context context;
    private List<SettleTypeConfigModel> configModel;

    public CompanyTypeFactory(List<SettleTypeConfigModel> configModel, Context context) {
        this.configModel = configModel;
        this.context = context;
    }

    /**
     * 获取结算类型集合
     */
    @Nullable
    public List<SettleTypeModel> getSettleTypeModels(String channelKind) {
        // Returns null, not an empty list, when the config is null or empty, channelKind is null,
        // or no entry matches. A matching entry whose groups hold no known strings yields an empty
        // list instead.
        if (configModel != null && configModel.size() > 0 && channelKind != null) {
            for (SettleTypeConfigModel item : configModel) {
                // equals is called on the argument, so an entry with a null channel kind never
                // matches, and later entries with the same kind are ignored.
                if (channelKind.equals(item.getChannelKind())) {
                    SecondConfigModel itemDetail = item.getDetail();
                    return getAllSettleModels(itemDetail);
                }
            }
        }
        return null;
    }

    /**
     * 判断是否有小微结算
     */
    public boolean isHaveSmall(String channelKind) {
        boolean isHaveSmall = false;
        if (configModel != null && configModel.size() > 0 && channelKind != null) {
            for (SettleTypeConfigModel item : configModel) {
                if (channelKind.equals(item.getChannelKind())) {
                    SecondConfigModel itemDetail = item.getDetail();
                    // A non-null small list counts even when it is empty, whereas
                    // getAllSettleModels skips an empty small list.
                    isHaveSmall = itemDetail.getSmall() != null;
                    break;
                }
            }
        }
        return isHaveSmall;
    }


    /**
     * 获取全部结算类型，包括企业、个体以及个人类型
     *
     * @param detailModel 二级目录对象
     * @return 结算类型集合
     */
    private List<SettleTypeModel> getAllSettleModels(SecondConfigModel detailModel) {
        List<String> individual = detailModel.getIndividual();
        List<String> business = detailModel.getBusiness();
        List<String> small = detailModel.getSmall();
        // Example with the second sample config from getModels: individual gives types 3 and 4,
        // business gives 1, 0 and 2, and small gives 5, so the result is [3, 4, 1, 0, 2, 5].
        List<SettleTypeModel> settleTypeModels = new ArrayList<>();
        if (individual != null && individual.size() > 0) {
            settleTypeModels.addAll(getIndividualSettleModels(individual));
        }
        if (business != null && business.size() > 0) {
            settleTypeModels.addAll(getBusinessSettleModels(business));
        }
        if (small != null && small.size() > 0) {
            settleTypeModels.addAll(getSmallSettleModels(small));
        }
        return settleTypeModels;
    }

    /**
     * 获取个人/个体结算集合
     */
    private List<SettleTypeModel> getIndividualSettleModels(List<String> individual) {
        List<SettleTypeModel> individualModels = new ArrayList<>();
        // Strings that match no case fall through the switch and are dropped; a repeated string
        // adds a second model.
        if (individual != null && individual.size() > 0) {
            for (String item : individual) {
                switch (item) {
                    case "individual_private_settlement":
                        individualModels.add(createIndividual());
                        break;
                    case "individual_entrusted_settlement":
                        individualModels.add(createIllegalPerson());
                        break;
                }
            }
        }
        return individualModels;
    }

    /**
     * 获取企业类型集合
     */
    private List<SettleTypeModel> getBusinessSettleModels(List<String> business) {
        List<SettleTypeModel> businessModels = new ArrayList<>();
        if (business != null && business.size() > 0) {
            for (String item : business) {
                // The output follows the order of the config strings, not the order of the cases;
                // for example, public, private, entrusted gives types 1, 0, 2.
                switch (item) {
                    case "enterprise_public_settlement":
                        businessModels.add(createPublic());
                        break;
                    case "enterprise_private_settlement":
                        businessModels.add(createPrivate());
                        break;
                    case "enterprise_entrusted_settlement":
                        businessModels.add(createProxy());
                        break;
                }
            }
        }
        return businessModels;
    }

    /**
     * 获取小微结算类型
     */
    private List<SettleTypeModel> getSmallSettleModels(List<String> small) {
        List<SettleTypeModel> smallModels = new ArrayList<>();
        if (small != null && small.size() > 0) {
            for (String item : small) {
                // Only one small type is recognized; any other value is ignored.
                if ("small_private_settlement".equals(item)) {
                    smallModels.add(createSmall());
                }
            }
        }
        return smallModels;
    }

    /**
     * Built for individual_private_settlement with settle type 3. Every create method returns a
     * new model, so no two list entries share an instance.
     */
    private SettleTypeModel createIndividual() {
        SettleTypeModel model = new SettleTypeModel();
        model.setTabText(context.getString(R.string.gooda_type_person));
        model.setDesTitle(context.getString(R.string.gooda_title_person));
        model.setDesContent(context.getString(R.string.gooda_content_person));
        model.setDesPicId(R.drawable.ban_personal);
        model.setSettleType(3);
        return model;
    }

    private SettleTypeModel createPrivate() {
        SettleTypeModel model = new SettleTypeModel();
        model.setTabText(context.getString(R.string.gooda_type_private));
        model.setDesTitle(context.getString(R.string.gooda_title_private));
        model.setDesContent(context.getString(R.string.gooda_content_private));
        model.setDesPicId(R.drawable.ban_private_company);
        model.setSettleType(0);
        return model;
    }

    private SettleTypeModel createPublic() {
        SettleTypeModel model = new SettleTypeModel();
        model.setTabText(context.getString(R.string.gooda_type_public));
        model.setDesTitle(context.getString(R.string.gooda_title_public));
        model.setDesContent(context.getString(R.string.gooda_content_public));
        model.setDesPicId(R.drawable.ban_public_company);
        model.setSettleType(1);
        return model;
    }

    private SettleTypeModel createProxy() {
        SettleTypeModel model = new SettleTypeModel();
        model.setTabText(context.getString(R.string.gooda_type_proxy));
        model.setDesTitle(context.getString(R.string.gooda_title_proxy));
        model.setDesContent(context.getString(R.string.gooda_content_proxy));
        model.setDesPicId(R.drawable.ban_no_legal);
        model.setSettleType(2);
        return model;
    }

    /**
     * Built for individual_entrusted_settlement with settle type 4.
     */
    private SettleTypeModel createIllegalPerson() {
        SettleTypeModel model = new SettleTypeModel();
        model.setTabText(context.getString(R.string.gooda_type_proxy));
        model.setDesTitle(context.getString(R.string.gooda_title_illegal));
        model.setDesContent(context.getString(R.string.gooda_content_illegal));
        model.setDesPicId(R.drawable.ban_illegal_person);
        model.setSettleType(4);
        return model;
    }

    private SettleTypeModel createSmall() {
        SettleTypeModel model = new SettleTypeModel();
        model.setTabText(context.getString(R.string.gooda_type_small));
        model.setDesTitle(context.getString(R.string.gooda_title_small));
        model.setDesContent(context.getString(R.string.gooda_content_small));
        model.setDesPicId(R.drawable.ban_small);
        model.setSettleType(5);
        return model;
    }


    /**
     * Builds a new list on each call with two entries. The first offers the three enterprise types
     * plus individual_private_settlement, and its detail has a null small list. The second adds
     * individual_entrusted_settlement and a small group.
     */
    public static List<SettleTypeConfigModel> getModels() {

        /*
            "enterprise_public_settlement",//企业、公对公
            "enterprise_private_settlement",//企业、对私
            "enterprise_entrusted_settlement",//企业、法人代办结算
            "individual_private_settlement",//个人
            "individual_entrusted_settlement",//个人对公结算，对应的是代办结算
            "small_private_settlement",//小微对私结算
        */
        String[] chuangcai1 = { "enterprise_public_settlement", "enterprise_private_settlement", "enterprise_entrusted_settlement"};
        String[] gerenti1 = { "individual_private_settlement"};
        SecondConfigModel configModel1 = new SecondConfigModel();
        // Arrays.asList returns fixed-size lists backed by the arrays, so adding to or removing
        // from these group lists throws UnsupportedOperationException.
        configModel1.setBusiness(Arrays.asList(chuangcai1));
        configModel1.setIndividual(Arrays.asList(gerenti1));
        SettleTypeConfigModel config1 = new SettleTypeConfigModel();
        config1.setDetail(configModel1);
        config1.setChannelKind("");
        String[] chuangcai2 = { "enterprise_public_settlement", "enterprise_private_settlement", "enterprise_entrusted_settlement"};
        String[] gerenti2 = { "individual_private_settlement", "individual_entrusted_settlement"};
        String[] xiaowei2 = { "small_private_settlement"};
        SecondConfigModel configModel2 = new SecondConfigModel();
        configModel2.setBusiness(Arrays.asList(chuangcai2));
        configModel2.setIndividual(Arrays.asList(gerenti2));
        configModel2.setSmall(Arrays.asList(xiaowei2));
        SettleTypeConfigModel config2 = new SettleTypeConfigModel();
        config2.setDetail(configModel2);
        config2.setChannelKind("");
        List<SettleTypeConfigModel> types = new ArrayList<>();
        types.add(config1);
        types.add(config2);

        return types;
    }
}
