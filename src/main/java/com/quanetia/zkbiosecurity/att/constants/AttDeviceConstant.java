/*
 * Describes which device options are shown and how each is labelled. There is an older set of
 * option names and a newer set whose names carry a numeric suffix, each with a map from option
 * name to an i18n key. The static block builds each list and map in a local variable, then
 * publishes it through Collections.unmodifiable*, so callers get read-only views and add or put
 * throws UnsupportedOperationException. The lists fix the display order, while the HashMap-backed
 * maps give no order. DEVOPTIONS is one comma-separated string; split(",") yields 15 names, since
 * each piece of the concatenation ends with its own comma.
 */
package com.quanetia.zkbiosecurity.att.constants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AttDeviceConstant {
    public static final String ATT_UPDATE_FLAG = "111110101101";
    public static final String ATT_NON_REGISTERED = "111000000000";
    public static final String DEVOPTIONS = "FingerFunOn,FaceFunOn,AttSupportFunList,VisilightFun," +
            "PhotoFunOn,PvFunOn,PvVersion,FvFunOn,BioDataFun,BioPhotoFun," +
            "SubcontractingUpgradeFunOn,MultiBioDataSupport,MultiBioPhotoSupport,UserPicURLFunOn,MultiBioVersion";

    /**
     * Blank finals: each is assigned exactly once in the static block below, as Java requires for
     * a static final field without an initializer.
     */
    public static final List<String> ATT_DEVICE_OPTION_SHOWLIST;
    public static final Map<String, String> ATT_DEVICE_OPTION_I18N;
    public static final List<String> NEW_DEVICE_OPTION_NAME;
    public static final Map<String, String> NEW_DEVICE_OPTION_I18N;

    static {
        // Thirteen names; the old i18n map has an entry for every one of them, so a lookup for any
        // listed name returns a key.
        List<String> attDeviceOptionShowList = new ArrayList<String>();
        attDeviceOptionShowList.add("UserCount");
        attDeviceOptionShowList.add("FaceCount");
        attDeviceOptionShowList.add("FPCount");
        attDeviceOptionShowList.add("FvCount");
        attDeviceOptionShowList.add("PvCount");
        attDeviceOptionShowList.add("TransactionCount");
        attDeviceOptionShowList.add("~MaxUserPhotoCount");
        attDeviceOptionShowList.add("FaceVersion");
        attDeviceOptionShowList.add("FPVersion");
        attDeviceOptionShowList.add("FvVersion");
        attDeviceOptionShowList.add("PvVersion");
        attDeviceOptionShowList.add("FWVersion");
        attDeviceOptionShowList.add("PushVersion");
        // The local list is not kept anywhere else, so the unmodifiable view is the only handle to
        // it.
        ATT_DEVICE_OPTION_SHOWLIST = Collections.unmodifiableList(attDeviceOptionShowList);

        Map<String, String> attDeviceOptionI18n = new HashMap<String, String>();
        attDeviceOptionI18n.put("UserCount", "pers_common_personCount");
        attDeviceOptionI18n.put("FaceCount", "pers_person_faceTemplateCount");
        attDeviceOptionI18n.put("FPCount", "pers_person_templateCount");
        attDeviceOptionI18n.put("FvCount", "pers_person_VeinTemplateCount");
        attDeviceOptionI18n.put("PvCount", "pers_person_palmTemplateCount");
        attDeviceOptionI18n.put("TransactionCount", "att_statistical_cardValidData");
        attDeviceOptionI18n.put("~MaxUserPhotoCount", "att_deviceOption_MaxUserPhotoCount");
        attDeviceOptionI18n.put("FaceVersion", "pers_person_regFace");
        attDeviceOptionI18n.put("FPVersion", "pers_person_regFinger");
        attDeviceOptionI18n.put("FvVersion", "pers_person_regVein");
        attDeviceOptionI18n.put("PvVersion", "pers_person_metacarpalVein");
        attDeviceOptionI18n.put("FWVersion", "att_deviceOption_FWVersion");
        attDeviceOptionI18n.put("PushVersion", "att_deviceOption_PushVersion");
        ATT_DEVICE_OPTION_I18N = Collections.unmodifiableMap(attDeviceOptionI18n);

        // Twenty-two names, where the suffix after the underscore separates otherwise similar
        // entries, e.g. "FaceCount_2" and "VLFaceCount_9".
        List<String> newDeviceOptionName = new ArrayList<String>();
        newDeviceOptionName.add("UserCount");
        // ~MaxUserCount and ~MaxAttLogCount (below) have no entry in NEW_DEVICE_OPTION_I18N, so
        // get returns null for them; of the 22 names, only these two lack a key.
        newDeviceOptionName.add("~MaxUserCount");
        newDeviceOptionName.add("FaceCount_2");
        newDeviceOptionName.add("VLFaceCount_9");
        newDeviceOptionName.add("VLFacePhotoCount");
        newDeviceOptionName.add("FPCount_1");
        newDeviceOptionName.add("FvCount_7");
        newDeviceOptionName.add("PvCount_8");
        newDeviceOptionName.add("TransactionCount");
        newDeviceOptionName.add("~MaxAttLogCount");
        newDeviceOptionName.add("~MaxUserPhotoCount");
        newDeviceOptionName.add("FaceVersion_2");
        newDeviceOptionName.add("VLFaceVersion_9");
        newDeviceOptionName.add("FPVersion_1");
        newDeviceOptionName.add("FvVersion_7");
        newDeviceOptionName.add("PvVersion_8");
        newDeviceOptionName.add("FWVersion");
        newDeviceOptionName.add("PushVersion");
        newDeviceOptionName.add("IRISCount_4");
        newDeviceOptionName.add("VLPvCount_10");
        newDeviceOptionName.add("IRISVersion_4");
        newDeviceOptionName.add("VLPvVersion_10");

        NEW_DEVICE_OPTION_NAME = Collections.unmodifiableList(newDeviceOptionName);

        // Several names share a key: both VLFace entries map to pers_person_visibleFace, both IRIS
        // entries to pers_person_iris and both VLPv entries to pers_person_visiblePalm, so a label
        // does not identify a single option.
        Map<String, String> newDeviceOptionI18n = new HashMap<String, String>();
        newDeviceOptionI18n.put("UserCount", "pers_common_personCount");
        newDeviceOptionI18n.put("FaceCount_2", "pers_person_faceTemplateCount");
        newDeviceOptionI18n.put("VLFaceCount_9", "pers_person_visibleFace");
        newDeviceOptionI18n.put("VLFacePhotoCount", "pers_person_cropFaceCount");
        newDeviceOptionI18n.put("FPCount_1", "pers_person_templateCount");
        newDeviceOptionI18n.put("FvCount_7", "pers_person_VeinTemplateCount");
        newDeviceOptionI18n.put("PvCount_8", "pers_person_palmTemplateCount");
        newDeviceOptionI18n.put("TransactionCount", "att_statistical_cardValidData");
        newDeviceOptionI18n.put("~MaxUserPhotoCount", "att_deviceOption_MaxUserPhotoCount");
        newDeviceOptionI18n.put("FaceVersion_2", "pers_person_regFace");
        newDeviceOptionI18n.put("VLFaceVersion_9", "pers_person_visibleFace");
        newDeviceOptionI18n.put("FPVersion_1", "pers_person_regFinger");
        newDeviceOptionI18n.put("FvVersion_7", "pers_person_regVein");
        newDeviceOptionI18n.put("PvVersion_8", "pers_person_metacarpalVein");
        newDeviceOptionI18n.put("FWVersion", "att_deviceOption_FWVersion");
        newDeviceOptionI18n.put("PushVersion", "att_deviceOption_PushVersion");
        newDeviceOptionI18n.put("IRISCount_4", "pers_person_iris");
        newDeviceOptionI18n.put("VLPvCount_10", "pers_person_visiblePalm");
        newDeviceOptionI18n.put("IRISVersion_4", "pers_person_iris");
        newDeviceOptionI18n.put("VLPvVersion_10", "pers_person_visiblePalm");
        NEW_DEVICE_OPTION_I18N = Collections.unmodifiableMap(newDeviceOptionI18n);

    }

}
