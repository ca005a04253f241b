/*
 * Maps a merchant channel code (channel kind) to its configuration entry in the module list of
 * MerchantInfoUtil.sOprInfoModel, and to a one-character base type. The name, service and account
 * getters each go through getConfigModel and read one field from the entry it returns, so the
 * module list must be loaded before they are called.
 */
package com.torderel.openmerchantsdk.adapter;

import android.text.TextUtils;

import com.torderel.openmerchantsdk.model.TypeConfigModel;
import com.torderel.openmerchantsdk.util.MerchantInfoUtil;

import java.util.List;

/**
 * 开通商户通道type工具类
 */
public class TransferAdapter {
    /**
     * Six-digit channel codes that getBaseType matches exactly.
     */
    public static final String CHANNEL_HAODA = "000000";//庄行好打
    public static final String CHANNEL_BOX = "001001";//收银盒子
    public static final String CHANNEL_QYS = "001002";//蔷薇哆来
    public static final String CHANNEL_QYS_BN = "001003";//蔷薇比奈
    public static final String CHANNEL_XUN_POS = "002001";//讯pos

    /**
     * A null or empty name becomes "", as in the two getters below.
     */
    public static String getTypeName(String channelKind) {
        String name = getConfigModel(channelKind).getName();
        return TextUtils.isEmpty(name) ? "" : name;
    }

    public static String getServiceName(String channelKind) {
        String name = getConfigModel(channelKind).getServiceName();
        return TextUtils.isEmpty(name) ? "" : name;
    }

    public static String getServiceUrl(String channelKind) {
        String url = getConfigModel(channelKind).getServiceUrl();
        return TextUtils.isEmpty(url) ? "" : url;
    }

    public static TypeConfigModel.AppInfo getAppInfo(String channelKind){
        return getConfigModel(channelKind).getApp();
    }

    public static TypeConfigModel.PublicAccount getAccount(String channelKind) {
        return getConfigModel(channelKind).getPublicAccount();
    }

    /**
     * 模块化返回的基础type
     * <p>
     * 000000 = 2
     * 001003 = 2
     * 001001 = 1
     * 002001 = 1
     * 001002 = 1
     * 其他取kind的第4位
     */
    public static String getBaseType(String kind) {
        // This check is needed because a switch on a null String throws; a null kind counts as
        // type "1".
        if (kind == null) {
            return "1";
        }
        String type;
        switch (kind) {
            case CHANNEL_BOX:
                type = "1";
                break;
            case CHANNEL_HAODA:
            case CHANNEL_QYS_BN:
                type = "2";
                break;
            case CHANNEL_QYS:
            case CHANNEL_XUN_POS:
                type = "1";
                break;
            default:
                // Other kinds take their fourth character, e.g. "005201" gives "2"; a kind shorter
                // than four characters makes substring throw.
                type = kind.substring(3, 4);
                break;
        }
        return type;
    }

    /**
     * 根据kind获取对应的配置信息
     *
     * @param kind channelkind
     */
    public static TypeConfigModel getConfigModel(String kind) {
        // Returns the first entry whose channel kind equals kind, or an empty TypeConfigModel when
        // none matches. Returns null when kind is null or the list is null or empty.
        List<TypeConfigModel> list = MerchantInfoUtil.sOprInfoModel.getModule();
        TypeConfigModel model = null;
        if (kind != null) {
            if (list != null && list.size() != 0) {
                for (TypeConfigModel item : list) {
                    if (kind.equals(item.getChannelKind())) {
                        model = item;
                        break;
                    }
                }
                if (model == null) {
                    model = new TypeConfigModel();
                }
            }
        }
        return model;
    }
}
