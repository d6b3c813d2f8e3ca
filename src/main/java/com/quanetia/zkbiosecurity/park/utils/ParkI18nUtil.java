/*
 * Turns raw parking-device operation results and charge-rule strings into display-ready, localized
 * form, resolving every label and coded value through I18nUtil. setI18nResultList and
 * setVersionParamI18n stamp each record with the current time, localize its type and result names,
 * and default a missing result to 0 and "common_op_succeed"; the first also saves each record
 * through a ParkDeviceOpRecordService bean taken from the Spring context. setOfflineParamI18n and
 * setVersionParamI18n replace each record's data with a JSON string keyed by localized names.
 * setChargeI18n and setChargeExtendI18n split comma-separated charge buffers into JSON objects
 * keyed by localized field names.
 */
package com.quanetia.zkbiosecurity.park.utils;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.SpringContextUtil;
import com.quanetia.zkbiosecurity.park.service.ParkDeviceOpRecordService;
import com.quanetia.zkbiosecurity.park.vo.ParkDeviceOpRecordItem;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

/**
 * ************************************************************
 *
 * @desc: 停车-多语言
 * ************************************************************
 */

public class ParkI18nUtil {

    /**
     * Mutates the given items in place and returns the same list. The service bean is looked up
     * once, even for an empty list, and each item is saved only after all of its fields are
     * normalized, so the stored row carries the localized names.
     */
    public static List<ParkDeviceOpRecordItem> setI18nResultList(List<ParkDeviceOpRecordItem> parkDeviceOpRecordItemList) {
        ParkDeviceOpRecordService parkDeviceOpRecordService = SpringContextUtil.getBean(ParkDeviceOpRecordService.class);
        for (ParkDeviceOpRecordItem parkDeviceOpRecordItem : parkDeviceOpRecordItemList) {
            // Any earlier opTime is overwritten with the current time.
            parkDeviceOpRecordItem.setOpTime(DateUtil.getCurrentTime());
            parkDeviceOpRecordItem.setOpTypeName(I18nUtil.i18nCode(parkDeviceOpRecordItem.getOpTypeName()));
            Integer opRet = parkDeviceOpRecordItem.getOpRet();
            // A null result is stored as 0, which setOfflineParamI18n's opRet >= 0 test accepts.
            parkDeviceOpRecordItem.setOpRet((opRet != null) ? opRet : 0);
            String opRetName = parkDeviceOpRecordItem.getOpRetName();
            parkDeviceOpRecordItem.setOpRetName(I18nUtil.i18nCode((opRetName != null) ? opRetName : "common_op_succeed"));
            parkDeviceOpRecordService.saveItem(parkDeviceOpRecordItem);
        }
        return parkDeviceOpRecordItemList;
    }

    /**
     * Only records with opRet >= 0 are rewritten; the rest keep their raw data. opRet is unboxed
     * for the comparison, so it must be non-null here.
     */
    public static void setOfflineParamI18n(List<ParkDeviceOpRecordItem> parkDeviceOpRecordItemList) {
        for (ParkDeviceOpRecordItem parkDeviceResult : parkDeviceOpRecordItemList){
            if (parkDeviceResult.getOpRet() >= 0){
                JSONObject paramsLocal = new JSONObject();
                // Rendering data with toString and parsing it again accepts data held either as a
                // JSON object or as a JSON string.
                JSONObject params = JSONObject.parseObject(parkDeviceResult.getData().toString());
                for (String key : params.keySet()) {
                    String value = params.getString(key);
                    // The label key is the parameter name with its first letter lowercased, e.g.
                    // "OnlineFlag" becomes "park_offlineSet_onlineFlag"; an empty key would make
                    // substring throw.
                    String keyLocal = I18nUtil.i18nCode("park_offlineSet_" + key.substring(0, 1).toLowerCase() + key.substring(1));
                    // Coded values for the listed keys become localized words; any other key keeps
                    // its raw value. For most flags "0" selects the first word and every other
                    // value the second.
                    switch (key) {
                        case "MonthCarToTempcarFlag":
                        case "OneChannelMode":
                        case "ZeroQuickOut":
                            value = value.equals("0") ? I18nUtil.i18nCode("park_offlineSet_notEnabled") : I18nUtil.i18nCode("common_enable");
                            break;
                        case "MonthCarOpenType":
                        case "TempCarOpenType":
                            value = value.equals("0") ? I18nUtil.i18nCode("park_channel_carOpenTypeConfirm") : I18nUtil.i18nCode("park_channel_carOpenTypeDirect");
                            break;
                        case "ParkInOutFlag":
                            value = value.equals("0") ? I18nUtil.i18nCode("park_offlineSet_entrance") : I18nUtil.i18nCode("park_offlineSet_exit");
                            break;
                        case "RecordIsCover":
                            value = value.equals("0") ? I18nUtil.i18nCode("park_offlineSet_notCover") : I18nUtil.i18nCode("park_offlineSet_cover");
                            break;
                        case "OnlineFlag":
                            value = value.equals("0") ? I18nUtil.i18nCode("park_offlineSet_offline") : I18nUtil.i18nCode("park_offlineSet_online");
                            break;
                        case "RecognitionAccuracy":
                        case "RecordMatchAccuracy":
                            // "99" means the all-precision label; any other value is kept as
                            // digits with the bit-precision suffix appended, e.g. "7" becomes "7"
                            // plus that suffix.
                            value = value.equals("99") ? I18nUtil.i18nCode("park_parkingLotSet_entryPrecision_all") : value + I18nUtil.i18nCode("park_offlineSet_bitPrecision");
                            break;
                        case "TempCarForbiddenFlag":
                            value = value.equals("0") ? I18nUtil.i18nCode("park_offlineSet_authorization") : I18nUtil.i18nCode("park_offlineSet_notAuthorization");
                            break;
                        case "MissPlateListMatch":
                        case "MissRecordListMatch":
                            // Same output as the accuracy keys, but here "0", not "99", selects
                            // the all-precision label.
                            value = value.equals("0") ? I18nUtil.i18nCode("park_parkingLotSet_entryPrecision_all") : value + I18nUtil.i18nCode("park_offlineSet_bitPrecision");
                            break;
                        case "ScreenType":
                            value = screenType(value);
                            break;
                    }
                    // Hidden keys are dropped only at this point, so their labels and values are
                    // still computed, just never stored.
                    if (!fillerKey.contains(key)) {
                        paramsLocal.put(keyLocal, value);
                    }
                }
                // Data now holds a JSON string whose keys are localized labels rather than device
                // parameter names.
                parkDeviceResult.setData(paramsLocal.toString());
            }
        }
    }

    // Parameters that are not shown to the user
    private static List<String> fillerKey = Arrays.asList("Handle", "SceneMode", "SyncTimeFromMaster", "ParkID", "Reserve", "ServerIP", "ServerPort", "MinChargeFlag");

    /**
     * Maps a screen code to its localized name; codes outside 0, 1, 2, 8, 9, 11 and 12, such as
     * "3", fall through to common_other, so the empty initial value is always replaced.
     */
    private static String screenType(String type) {
        String screen = "";
        switch (type) {
            case "0":
                screen = I18nUtil.i18nCode("park_device_oneColor");
                break;
            case "1":
                screen = I18nUtil.i18nCode("park_device_twoColor");
                break;
            case "2":
                screen = I18nUtil.i18nCode("park_device_fourColor");
                break;
            case "8":
                screen = I18nUtil.i18nCode("park_device_twoColorV");
                break;
            case "9":
                screen = I18nUtil.i18nCode("park_device_oneRow");
                break;
            case "11":
                screen = I18nUtil.i18nCode("park_device_allLcd");
                break;
            case "12":
                screen = I18nUtil.i18nCode("park_device_fullLcd");
                break;
            default:
                screen = I18nUtil.i18nCode("common_other");
                break;
        }
        return screen;
    }

    /**
     * Semicolons are removed anywhere in the buffer before splitting. Positions 0 to 4 map to the
     * five default labels, with positions 2 and 3 translated as include and split flags. Every
     * non-zero value from position 5 on is joined into one time/cycle entry. Example
     * "3,15,1,0,50,0,0,1,2;" gives chargesNo 3, freeMinutes 15, includingFlag contain,
     * bestraddleTime notSplit, maxfeePreday 50, and time/cycle "1,2,".
     */
    public static JSONObject setChargeI18n(String chargeDataBuf) {
        JSONObject chargeParamLocal = new JSONObject();
        chargeDataBuf = chargeDataBuf.replaceAll(";", "");
        String[] chargeParamArray = chargeDataBuf.split(",");
        String[] defaultLocal = {
                I18nUtil.i18nCode("park_offlineSet_chargesNo"),
                I18nUtil.i18nCode("park_temporaryCharge_freeMinutes"),
                I18nUtil.i18nCode("park_temporaryCharge_includingFlag"),
                I18nUtil.i18nCode("park_temporaryCharge_bestraddleTime"),
                I18nUtil.i18nCode("park_temporaryCharge_maxfeePreday")
        };
        chargeParamLocal.put(defaultLocal[0], chargeParamArray[0]);
        // With no non-zero value at position 5 or later, the buffer stays empty and the time/cycle
        // entry is stored as "".
        StringBuffer sb = new StringBuffer();
        for (int i = 1; i < chargeParamArray.length; i++) {
            if (i >= 5) {
                // Remaining non-zero entries are collected into one time/cycle value
                if (!"0".equals(chargeParamArray[i])) {
                    sb.append(chargeParamArray[i] + ",");
                }
            } else {
                if (i == 2) {
                    chargeParamLocal.put(defaultLocal[i], "0".equals(chargeParamArray[i]) ? I18nUtil.i18nCode("park_offlineSet_notIncluded") : I18nUtil.i18nCode("park_offlineSet_contain"));
                } else if (i == 3) {
                    chargeParamLocal.put(defaultLocal[i], "0".equals(chargeParamArray[i]) ? I18nUtil.i18nCode("park_offlineSet_notSplit") : I18nUtil.i18nCode("park_offlineSet_split"));
                } else {
                    chargeParamLocal.put(defaultLocal[i], chargeParamArray[i]);
                }
            }
        }
        // This entry is added even when the buffer holds fewer than six fields.
        chargeParamLocal.put(I18nUtil.i18nCode("park_temporaryCharge_time") + "/" + I18nUtil.i18nCode("park_temporaryCharge_cycle"), sb.toString());
        return chargeParamLocal;
    }

    /**
     * Position 1 chooses the layout: "1" is by-time, with start and end times, and anything else
     * is by-cycle. The buffer needs at least two fields, and no more than 8 in time mode or 7 in
     * cycle mode, because each position is used as an index into the matching label array.
     */
    public static JSONObject setChargeExtendI18n(String chargeExtendDataBuf) {
        JSONObject chargeParamLocal = new JSONObject();
        String[] chargeExtendArray = chargeExtendDataBuf.split(",");
        String[] defaultTimeLocal = {
                I18nUtil.i18nCode("park_temporaryCharge_time"),
                I18nUtil.i18nCode("park_offlineSet_chargingMode"),
                I18nUtil.i18nCode("common_startTime"),
                I18nUtil.i18nCode("common_endTime"),
                I18nUtil.i18nCode("park_temporaryCharge_payPerView"),
                I18nUtil.i18nCode("park_offlineSet_unitTime"),
                I18nUtil.i18nCode("park_temporaryCharge_firsttimePerstand"),
                I18nUtil.i18nCode("park_temporaryCharge_maximumCharge")};
        String[] defaultCycleLocal = {
                I18nUtil.i18nCode("park_temporaryCharge_cycle"),
                I18nUtil.i18nCode("park_offlineSet_chargingMode"),
                I18nUtil.i18nCode("park_offlineSet_chargesCycle"),
                I18nUtil.i18nCode("park_temporaryCharge_payPerView"),
                I18nUtil.i18nCode("park_offlineSet_unitTime"),
                I18nUtil.i18nCode("park_temporaryCharge_firsttimePerstand"),
                I18nUtil.i18nCode("park_temporaryCharge_maximumCharge")};
        chargeParamLocal.put(defaultTimeLocal[0], chargeExtendArray[0]);
        chargeParamLocal.put(defaultTimeLocal[1], "1".equals(chargeExtendArray[1]) ? I18nUtil.i18nCode("park_temporaryCharge_chargeModeByTime") : I18nUtil.i18nCode("park_temporaryCharge_chargeModeByCycle"));
        if ("1".equals(chargeExtendArray[1])) {
            for (int i = 2; i < chargeExtendArray.length; i++) {
                switch (i) {
                    case 2:
                    case 3:
                        // Times are given as HHmm numbers
                        String value = String.format("%04d", Integer.parseInt(chargeExtendArray[i]));
                        chargeParamLocal.put(defaultTimeLocal[i], value.substring(0, 2) + ":" + value.substring(2, 4));
                        break;
                    case 4:
                        // In time mode the sequence flag sits at position 4, after the two time
                        // fields.
                        chargeParamLocal.put(defaultTimeLocal[i], "0".equals(chargeExtendArray[i]) ? I18nUtil.i18nCode("park_offlineSet_notSequence") : I18nUtil.i18nCode("park_offlineSet_sequence"));
                        break;
                    default:
                        chargeParamLocal.put(defaultTimeLocal[i], chargeExtendArray[i]);
                        break;
                }
            }
        } else {
            for (int i = 2; i < chargeExtendArray.length; i++) {
                if (i == 3) {
                    // In cycle mode the sequence flag sits at position 3, because the layout has a
                    // single cycle field in place of two times.
                    chargeParamLocal.put(defaultCycleLocal[i], "0".equals(chargeExtendArray[i]) ? I18nUtil.i18nCode("park_offlineSet_notSequence") : I18nUtil.i18nCode("park_offlineSet_sequence"));
                } else {
                    chargeParamLocal.put(defaultCycleLocal[i], chargeExtendArray[i]);
                }
            }
        }
        return chargeParamLocal;
    }

    /**
     * Applies the same time, name and result defaults as setI18nResultList but saves nothing.
     * Unlike setOfflineParamI18n, data is cast directly, so it must already be a JSONObject.
     */
    public static List<ParkDeviceOpRecordItem> setVersionParamI18n(List<ParkDeviceOpRecordItem> parkDeviceOpRecordItemList) {
        for (ParkDeviceOpRecordItem parkDeviceResult : parkDeviceOpRecordItemList){
            parkDeviceResult.setOpTime(DateUtil.getCurrentTime());
            parkDeviceResult.setOpTypeName(I18nUtil.i18nCode(parkDeviceResult.getOpTypeName()));
            Integer opRet = parkDeviceResult.getOpRet();
            parkDeviceResult.setOpRet((opRet != null) ? opRet : 0);
            String opRetName = parkDeviceResult.getOpRetName();
            parkDeviceResult.setOpRetName(I18nUtil.i18nCode((opRetName != null) ? opRetName : "common_op_succeed"));
            JSONObject paramsLocal = new JSONObject();
            JSONObject params = (JSONObject) parkDeviceResult.getData();
            Set<String> paramsSet = params.keySet();
            for (String key : paramsSet){
                String value = params.getString(key);
                // Only Server_version, Start and Now are renamed to localized labels; every other
                // key is copied unchanged. Reassigning key changes only the name used in the put,
                // not the iteration.
                switch (key) {
                    case "Server_version":
                        key = I18nUtil.i18nCode("park_offlineSet_server_version");
                        break;
                    case "Start":
                        key = I18nUtil.i18nCode("park_offlineSet_start");
                        break;
                    case "Now":
                        key = I18nUtil.i18nCode("park_offlineSet_now");
                        break;
                }
                paramsLocal.put(key, value);
            }
            // Data is replaced by the JSON string form of the relabelled map.
            parkDeviceResult.setData(paramsLocal.toString());
        }
        return parkDeviceOpRecordItemList;
    }

}
