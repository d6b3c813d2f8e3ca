/*
 * Device constants: two fixed flag strings, DEVOPTIONS with option names joined by commas, the
 * options chosen for display, and a map from each displayed option to its i18n message key. The
 * static block fills the list and the map with the same eight names, so each displayed option has
 * a key.
 */
package com.quanetia.zkbiosecurity.ins.constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InsDeviceConstant {
    public static final String INS_UPDATE_FLAG = "111110101101";
    public static final String INS_NON_REGISTERED = "111000000000";
    /**
     * Splitting on ',' gives twelve option names.
     */
    public static final String DEVOPTIONS = "FingerFunOn,FaceFunOn,InsSupportFunList,VisilightFun,PhotoFunOn,FPVersion,BioDataFun,BioPhotoFun,SubcontractingUpgradeFunOn,MultiBioDataSupport,MultiBioPhotoSupport,MultiBioVersion";

    //保留指定配置参数，前台展示
    public final static List<String> INS_DEVICE_OPTION_SHOWLIST;

    public final static Map<String, String> INS_DEVICE_OPTION_I18N;

    static {
        // ArrayList keeps the display order; the HashMap below has no order, so any ordering must
        // come from this list.
        INS_DEVICE_OPTION_SHOWLIST = new ArrayList<>();
        INS_DEVICE_OPTION_SHOWLIST.add("UserCount");
        INS_DEVICE_OPTION_SHOWLIST.add("~MaxUserCount");
        INS_DEVICE_OPTION_SHOWLIST.add("TransactionCount");
        INS_DEVICE_OPTION_SHOWLIST.add("~MaxAttLogCount");
        INS_DEVICE_OPTION_SHOWLIST.add("~MaxUserPhotoCount");
        INS_DEVICE_OPTION_SHOWLIST.add("FaceVersion");
        INS_DEVICE_OPTION_SHOWLIST.add("FWVersion");
        INS_DEVICE_OPTION_SHOWLIST.add("PushVersion");


        // Names starting with '~' are stored with the tilde, so a lookup must include it, e.g.
        // get("~MaxUserCount") returns "ins_deviceOption_maxUserCount".
        INS_DEVICE_OPTION_I18N = new HashMap<>();
        INS_DEVICE_OPTION_I18N.put("UserCount", "ins_deviceOption_userCount");
        INS_DEVICE_OPTION_I18N.put("~MaxUserCount", "ins_deviceOption_maxUserCount");
        INS_DEVICE_OPTION_I18N.put("TransactionCount", "ins_deviceOption_transactionCount");
        INS_DEVICE_OPTION_I18N.put("~MaxAttLogCount", "ins_deviceOption_maxAttLogCount");
        INS_DEVICE_OPTION_I18N.put("~MaxUserPhotoCount", "ins_deviceOption_maxUserPhotoCount");
        INS_DEVICE_OPTION_I18N.put("FaceVersion", "ins_deviceOption_faceVersion");
        INS_DEVICE_OPTION_I18N.put("FWVersion", "ins_deviceOption_fwVersion");
        INS_DEVICE_OPTION_I18N.put("PushVersion", "ins_deviceOption_pushVersion");

    }
}
