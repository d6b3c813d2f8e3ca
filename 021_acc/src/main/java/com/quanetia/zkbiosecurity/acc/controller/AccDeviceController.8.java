package com.quanetia.zkbiosecurity.acc.controller;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.acc.constants.AccConstants;
import com.quanetia.zkbiosecurity.acc.remote.AccDeviceRemote;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceOptionService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceService;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.constants.BaseConstants;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * Device pages and actions for access control: registration device setting, access rule query and
 * capacity usage.
 */
@Controller
public class AccDeviceController extends ExportController implements AccDeviceRemote {

    @Autowired
    private AccDeviceService accDeviceService;

    @Autowired
    private AccDeviceOptionService accDeviceOptionService;

    /**
     * Opens the registration-device edit page for one device.
     */
    @RequiresPermissions("acc:device:setRegistrationDevice")
    public ModelAndView getDevIdsBySetRegistrationDevice(String ids) {
        if (StringUtils.isNotBlank(ids)) {
            AccDeviceItem accDeviceItem = accDeviceService.getItemById(ids);
            // Only machine type 101 with commType 3 supports this setting; every other device gets
            // the not-supported page.
            if (accDeviceItem.getMachineType() == (short) 101 && Short.valueOf(accDeviceItem.getCommType()) == 3) {
                request.setAttribute("isRegistrationDevice", accDeviceItem.getIsRegistrationDevice());
                request.setAttribute("alias", accDeviceItem.getAlias());
                // 标识参数为编辑页面
                request.setAttribute("editPage", true);
                request.setAttribute("devId", ids);
                return new ModelAndView("acc/device/opAccSetRegistrationDevice");
            } else {
                request.setAttribute("failedReason", AccConstants.DEV_NOT_SUPPORT_FEATURE);
                return new ModelAndView("acc/device/opDevNotSupportFeatureTips");
            }
        }
        // A blank id yields no view.
        return null;
    }

    @RequiresPermissions("acc:device:setRegistrationDevice")
    @LogRequest(module = "acc_module", object = "common_leftMenu_device", opType = "acc_dev_setRegistrationDevice", requestParams = "alias", opContent = "common_dev_name")
    public ZKResultMsg setRegistrationDevice(String devId, String isRegistrationSel) {
        if (StringUtils.isNotBlank(devId) && StringUtils.isNotBlank(isRegistrationSel)) {
            // Any value other than "true", ignoring case, turns the setting off.
            boolean isRegist = Boolean.valueOf(isRegistrationSel);
            accDeviceService.setRegistrationDevice(devId, isRegist);
        }
        // The reply is the same whether or not a change was made.
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @RequiresPermissions("acc:device:queryDevRule")
    @LogRequest(module = "acc_module", object = "common_leftMenu_device", opType = "acc_dev_accessRules", requestParams = "alias", opContent = "common_dev_name")
    public ModelAndView queryDevRule(String ids) {
        AccDeviceItem tempDev = accDeviceService.getItemById(ids);
        // Machine type 40 cannot report access rules, so the not-supported page is shown instead.
        if (tempDev.getMachineType() == 40) {
            request.setAttribute("failedReason", AccConstants.DEV_NOT_SUPPORT_FEATURE);
            return new ModelAndView("acc/device/opDevNotSupportFeatureTips");
        }
        List<List<String>> ruleList = accDeviceService.queryDevRule(ids);
        request.setAttribute("ruleList", ruleList);
        return new ModelAndView("acc/device/opAccQueryDevRule");
    }

    @RequiresPermissions("acc:device:queryDevUsage")
    @LogRequest(module = "acc_module", object = "common_leftMenu_device", opType = "acc_dev_queryDevVolume", requestParams = "alias", opContent = "common_dev_name")
    public ModelAndView queryDevUsage(String ids) {
        List<List<String>> retList = accDeviceService.queryDevInfo(ids);
        request.setAttribute("retList", retList);
        StringBuffer devIds = new StringBuffer();
        for (List<String> list : retList) {
            if (list.get(8) != null
                    && list.get(8) == "") {
                devIds.append(list.get(7) + ",");
            }
        }
        // Drops the trailing comma, so "a,b," becomes "a,b".
        if (devIds.length() > 0) {
            request.setAttribute("devIds", devIds.substring(0, devIds.length() - 1));
        } else {
            // With no device ids collected, the page receives a disabled attribute for its
            // fetch-all control.
            request.setAttribute("getAll", "disabled='disabled'");
        }
        return new ModelAndView("acc/device/opAccQueryDevUsage");
    }

    /**
     * Returns the user and biometric template counts of one device as "count/max" strings, grouped
     * by data type. MQTT devices take a path that reads the counts from device options.
     */
    @RequiresPermissions("acc:device:queryDevUsage")
    public ZKResultMsg getDevUsage(String devId) {
        // MQTT
        if (accDeviceService.isMqttDev(devId)) {
            return getMqttDevUsage(devId);
        }
        ZKResultMsg resultMsg = new ZKResultMsg();
        JSONObject retObject = new JSONObject();// 作为返回值
        JSONObject userJson = new JSONObject();
        JSONObject fingerJson = new JSONObject();
        JSONObject fvJson = new JSONObject();
        JSONObject faceJson = new JSONObject();
        JSONObject bioPhotoJson = new JSONObject();
        JSONObject palmJson = new JSONObject();
        JSONObject faceBiodataJson = new JSONObject();
        // Each bio group starts as "false" so the page can tell a type with no data from a real
        // count; the user group has no default.
        fingerJson.put(devId, "false");
        fvJson.put(devId, "false");
        faceJson.put(devId, "false");
        bioPhotoJson.put(devId, "false");
        faceBiodataJson.put(devId, "false");
        palmJson.put(devId, "false");
        retObject.put("id", devId);
        AccDeviceItem dev = accDeviceService.getItemById(devId);
        // 查询devId设备下的用户和模板数量命令 返回Map<数据类型, cmdId>
        Map<String, Long> cmdMap = accDeviceService.getDevUserAndTempCounts(devId);
        // 查询生物识别版本及最大容量
        Map<String, Object> devUserCountAndBioVersion = accDeviceService.getDevUserCountAndBioVersion(dev);
        // Each of these keys must be present and non-null in the map, because toString is called
        // on the value directly.
        String fingerVersion = devUserCountAndBioVersion.get("fingerVersion").toString();
        String fvVersion = devUserCountAndBioVersion.get("fvVersion").toString();
        String faceVersion = devUserCountAndBioVersion.get("faceVersion").toString();
        String pvVersion = devUserCountAndBioVersion.get("pvVersion").toString();
        String vislightFaceVersion = devUserCountAndBioVersion.get("vislightFaceVersion").toString();
        String vislightPvVersion = devUserCountAndBioVersion.get("vislightPvVersion").toString();
        String maxMultiBioPhotoCount = devUserCountAndBioVersion.get("maxMultiBioPhotoCount").toString();
        String maxMultiBioDataCount = devUserCountAndBioVersion.get("maxMultiBioDataCount").toString();
        for (String key : cmdMap.keySet()) {
            // The key holds the data type and, when present, a bio type code after "_" at index 1;
            // the "cmdIdKey.length > 1" guards below skip the type match when no code follows.
            String[] cmdIdKey = key.split("_");
            Long cmdId = cmdMap.get(key);
            // A command id of 0 or less means no query was issued for this data type, so the type
            // is skipped.
            if (cmdId > 0) {
                Map<String, String> resultMap = accDeviceService.getCmdResultById(cmdId, 20);
                // A null result means no result was available for the command, and that data type
                // keeps its default.
                if (Objects.nonNull(resultMap)) {
                    Integer ret = Integer.valueOf(resultMap.get("result"));// 剔除返回不做操作的值 小于0 非法
                    if (ret >= 0) {
                        // Counts are only read when the IS_ERROR_USER entry is empty.
                        if ("".equals(accDeviceService.getQueryData("IS_ERROR_USER"))) {
                            JSONObject dataCountJson = null;
                            // Counts for a command are stored under "acc:dataCount:" plus the
                            // command id.
                            if (!""
                                    .equals(accDeviceService.getQueryData("acc:dataCount:" + cmdId))) {
                                dataCountJson = JSONObject
                                        .parseObject(accDeviceService
                                                .getQueryData("acc:dataCount:" + cmdId));

                                // The branches are tried in this order and only the first match
                                // runs, so a "biodata" entry whose bio type equals FP_BIO_TYPE is
                                // counted as fingerprint before the palm, visible-light palm and
                                // visible-light face checks are reached.
                                if (dataCountJson.containsKey("user")) {
                                    String maxUserCountOpt = accDeviceOptionService
                                            .getValueByNameAndDevSn(dev.getSn(), "~MaxUserCount");
                                    // Capacity is stored in hundreds; "0" falls back to 90 when
                                    // commType is 3, else 300. For example "0" with commType 3
                                    // gives 9000, "0" otherwise gives 30000, and "50" gives 5000.
                                    int maxUserCount = Integer
                                            .parseInt(
                                                    !"0".equals(maxUserCountOpt) ? maxUserCountOpt
                                                            : Short.valueOf(dev.getCommType())
                                                                    .shortValue() == 3
                                                                            ? "90"
                                                                            : "300")
                                            * 100;
                                    // The reply looks like "120/9000": the stored user count over
                                    // the scaled capacity.
                                    userJson.put(devId, dataCountJson.get("user").toString() + "/"
                                            + maxUserCount);
                                } else if (dataCountJson.containsKey("templatev10")
                                        || (dataCountJson.containsKey("biodata")
                                                && cmdIdKey.length > 1 && BaseConstants.BaseBioType.FP_BIO_TYPE.shortValue() == Short
                                                        .parseShort(cmdIdKey[1]))) {
                                    // 查询设备指纹数量
                                    int maxFingerCount = 0;
                                    if (StringUtils.isNotBlank(maxMultiBioDataCount)) {
                                        // The capacity string is colon-separated and indexed by
                                        // bio type code; with "0:3000:0", position 1 gives 3000.
                                        maxFingerCount = Integer.parseInt(
                                                maxMultiBioDataCount.split(":")[BaseConstants.BaseBioType.FP_BIO_TYPE.shortValue()]);
                                        // A "templatev10" match may come without "biodata", in
                                        // which case the count shows as "0".
                                        fingerJson.put(devId,
                                                (dataCountJson.get("biodata") != null
                                                        ? dataCountJson.get("biodata").toString()
                                                        : "0") + "/" + maxFingerCount);
                                    } else {
                                        // 设置指纹容量 根据固件版本区别统计单位是条还是个
                                        String maxFingerCountOpt = accDeviceOptionService
                                                .getValueByNameAndDevSn(dev.getSn(), "~MaxFingerCount");

                                        // With no option the capacity stays 0, so the entry shows
                                        // as "count/0".
                                        if (maxFingerCountOpt != null) {
                                            // The option is in hundreds, so "30" becomes 3000.
                                            maxFingerCount = Integer.parseInt(maxFingerCountOpt) * 100;
                                        }
                                        // Firmware with fingerprint version "12" reports its count
                                        // under "biodata"; others report it under "templatev10".
                                        if ("12".equals(fingerVersion)) {
                                            fingerJson.put(devId,
                                                    dataCountJson.get("biodata").toString() + "/"
                                                            + maxFingerCount);
                                        } else {
                                            fingerJson.put(devId,
                                                    dataCountJson.get("templatev10").toString() + "/"
                                                            + maxFingerCount);
                                        }
                                    }
                                    fingerJson.put("fingerVersion", "V" + fingerVersion);
                                } else if (dataCountJson.containsKey("fvtemplate")) {
                                    // 查询设备指静脉数量
                                    int maxFvCount = 0;
                                    if (StringUtils.isNotBlank(maxMultiBioDataCount)) {
                                        maxFvCount = Integer.parseInt(
                                                maxMultiBioDataCount.split(":")[BaseConstants.BaseBioType.VEIN_BIO_TYPE.shortValue()]);
                                        fvJson.put(devId,
                                                dataCountJson.get("biodata").toString() + "/" + maxFvCount);
                                    } else {
                                        String maxFvCountOpt = accDeviceOptionService
                                                .getValueByNameAndDevSn(dev.getSn(), "~MaxFvCount");
                                        if (maxFvCountOpt != null) {
                                            // Same hundreds scale as the finger option: "20" gives
                                            // 2000.
                                            maxFvCount = Integer.parseInt(maxFvCountOpt) * 100;
                                        }
                                        fvJson.put(devId, dataCountJson.get("fvtemplate").toString() + "/"
                                                + maxFvCount);
                                    }
                                    fvJson.put("fvVersion", "V" + fvVersion);
                                } else if (dataCountJson.containsKey("biophoto")) {
                                    // 查询设备人脸容量
                                    int maxBiophotoCount = 0;
                                    if (StringUtils.isNotBlank(maxMultiBioPhotoCount)) {
                                        maxBiophotoCount = Integer.parseInt(maxMultiBioPhotoCount
                                                .split(":")[BaseConstants.BaseBioType.BIOPHOTO_BIO_TYPE.shortValue()]);
                                    } else {
                                        String maxBiophotoCountOpt = accDeviceOptionService
                                                .getValueByNameAndDevSn(dev.getSn(), "~MaxBioPhotoCount");
                                        if (maxBiophotoCountOpt != null) {
                                            // Unlike the user, finger and vein options, this value
                                            // is used as it is, without the factor of 100.
                                            maxBiophotoCount = Integer.parseInt(maxBiophotoCountOpt);
                                        }
                                    }
                                    bioPhotoJson.put(devId, dataCountJson.get("biophoto").toString() + "/"
                                            + maxBiophotoCount);
                                } else if (dataCountJson.containsKey("facev7")
                                        || (dataCountJson.containsKey("biodata")
                                                && cmdIdKey.length > 1 && BaseConstants.BaseBioType.FACE_BIO_TYPE.shortValue() == Short
                                                        .parseShort(cmdIdKey[1]))) {// 查询设备人脸数量
                                    int maxFaceCount = 0;
                                    if (StringUtils.isNotBlank(maxMultiBioPhotoCount)) {
                                        maxFaceCount = Integer.parseInt(maxMultiBioDataCount
                                                .split(":")[BaseConstants.BaseBioType.FACE_BIO_TYPE.shortValue()]);
                                        faceJson.put(devId,
                                                dataCountJson.get("biodata").toString() + "/" + maxFaceCount);
                                    } else {
                                        String maxFaceCountOpt = accDeviceOptionService
                                                .getValueByNameAndDevSn(dev.getSn(), "~MaxFaceCount");
                                        if (maxFaceCountOpt != null) {
                                            maxFaceCount = Integer.parseInt(maxFaceCountOpt);
                                        }
                                        faceJson.put(devId, dataCountJson.get("facev7").toString() + "/"
                                                + maxFaceCount);
                                    }
                                    faceJson.put("faceVersion", "V" + faceVersion);

                                } else if (dataCountJson.containsKey("biodata")
                                        && cmdIdKey.length > 1
                                        && BaseConstants.BaseBioType.PALM_BIO_TYPE.shortValue() == Short.parseShort(cmdIdKey[1])) {
                                    // 查询设备静脉掌纹数量
                                    int maxPalmCount = 0;
                                    if (StringUtils.isNotBlank(maxMultiBioDataCount)) {
                                        maxPalmCount = Integer.parseInt(maxMultiBioDataCount
                                                .split(":")[BaseConstants.BaseBioType.PALM_BIO_TYPE.shortValue()]);
                                    } else {
                                        String maxPalmCountOpt = accDeviceOptionService
                                                .getValueByNameAndDevSn(dev.getSn(), "~MaxPvCount");
                                        if (maxPalmCountOpt != null) {
                                            maxPalmCount = Integer.parseInt(maxPalmCountOpt);
                                        }
                                    }
                                    palmJson.put(devId + "",
                                            dataCountJson.get("biodata").toString() + "/" + maxPalmCount);
                                    palmJson.put("pvVersion", "V" + pvVersion);
                                } else if (dataCountJson.containsKey("biodata")
                                        && cmdIdKey.length > 1 && AccConstants.TEMPLATE_VISILIGHT_PALM
                                                .shortValue() == Short.parseShort(cmdIdKey[1])) {
                                    // 查询设备可见光静脉掌纹数量
                                    int maxPalmCount = 0;
                                    if (StringUtils.isNotBlank(maxMultiBioDataCount)) {
                                        maxPalmCount = Integer.parseInt(maxMultiBioDataCount.split(
                                                ":")[AccConstants.TEMPLATE_VISILIGHT_PALM.shortValue()]);
                                    } else {
                                        String maxPalmCountOpt = accDeviceOptionService
                                                .getValueByNameAndDevSn(dev.getSn(), "~MaxPvCount");
                                        if (maxPalmCountOpt != null) {
                                            maxPalmCount = Integer.parseInt(maxPalmCountOpt);
                                        }
                                    }
                                    palmJson.put(devId + "",
                                            dataCountJson.get("biodata").toString() + "/" + maxPalmCount);
                                    // Writes to the same palm object and key as the palm branch,
                                    // so the last matching command sets the value and the version.
                                    palmJson.put("pvVersion", "V" + vislightPvVersion);
                                } else if (dataCountJson.containsKey("biodata")
                                        && cmdIdKey.length > 1
                                        && BaseConstants.BaseBioType.BIOPHOTO_BIO_TYPE.shortValue() == Short
                                                .parseShort(cmdIdKey[1])) {
                                    // 查询可见光人脸容量
                                    int maxVislightFaceTempCount = 0;
                                    if (StringUtils.isNotBlank(maxMultiBioDataCount)) {
                                        maxVislightFaceTempCount = Integer.parseInt(maxMultiBioDataCount.split(
                                                ":")[BaseConstants.BaseBioType.BIOPHOTO_BIO_TYPE.shortValue()]);
                                    } else {
                                        String maxBiophotoCountOpt = accDeviceOptionService
                                                .getValueByNameAndDevSn(dev.getSn(), "~MaxFaceCount");
                                        if (maxBiophotoCountOpt != null) {
                                            maxVislightFaceTempCount = Integer.parseInt(maxBiophotoCountOpt);
                                        }
                                    }
                                    // Visible-light face data arrives as "biodata" under the
                                    // BIOPHOTO_BIO_TYPE code and goes to its own group, apart from
                                    // the "biophoto" group.
                                    faceBiodataJson.put(devId,
                                            dataCountJson.get("biodata").toString() + "/"
                                                    + maxVislightFaceTempCount);
                                    faceBiodataJson.put("vislightFaceVersion", "V" + vislightFaceVersion);
                                }
                                // Each stored count is read once and then removed, so a later call
                                // needs a new command before that count shows again.
                                accDeviceService.delQueryData("acc:dataCount:" + cmdId);
                            }
                            // Removed whenever the error entry was empty, even when no count was
                            // stored for this command.
                            accDeviceService.delQueryData("SUM_RECORD_USER");
                        }
                        // Runs after every non-negative result, whether or not any count was read
                        // above.
                        accDeviceService.delQueryData("IS_ERROR_USER");
                    }
                }
            }
        }
        // All seven groups are always present in the reply, even when no command returned data.
        retObject.put("user", userJson);
        retObject.put("finger", fingerJson);
        retObject.put("fv", fvJson);
        retObject.put("face", faceJson);
        retObject.put("biophoto", bioPhotoJson);
        retObject.put("palm", palmJson);
        retObject.put("faceBiodata", faceBiodataJson);
        resultMsg.setData(retObject);
        return I18nUtil.i18nMsg(resultMsg);
    }

    /**
     * Reads every count and capacity from device options rather than from stored command data; the
     * same options are read again for each answered command, so the last pass sets the values.
     */
    private ZKResultMsg getMqttDevUsage(String devId) {
        ZKResultMsg resultMsg = new ZKResultMsg();
        JSONObject retObject = new JSONObject();// 作为返回值
        JSONObject userJson = new JSONObject();
        JSONObject fingerJson = new JSONObject();
        JSONObject fvJson = new JSONObject();
        JSONObject faceJson = new JSONObject();
        JSONObject bioPhotoJson = new JSONObject();
        JSONObject palmJson = new JSONObject();
        JSONObject faceBiodataJson = new JSONObject();
        fingerJson.put(devId, "false");
        fvJson.put(devId, "false");
        faceJson.put(devId, "false");
        bioPhotoJson.put(devId, "false");
        faceBiodataJson.put(devId, "false");
        palmJson.put(devId, "false");
        retObject.put("id", devId);
        AccDeviceItem dev = accDeviceService.getItemById(devId);
        // 查询devId设备下的用户和模板数量命令 返回Map<数据类型, cmdId>
        Map<String, Long> cmdMap = accDeviceService.getDevUserAndTempCounts(devId);
        for (String key : cmdMap.keySet()) {
            Long cmdId = cmdMap.get(key);
            if (cmdId > 0) {
                Map<String, String> resultMap = accDeviceService.getCmdResultById(cmdId, 20);
                try {
                    // Adds three seconds per issued command to the request; three commands make
                    // the call take at least nine seconds.
                    Thread.sleep(3000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if (Objects.nonNull(resultMap)) {
                    Integer ret = Integer.valueOf(resultMap.get("result"));// 剔除返回不做操作的值 小于0 非法
                    if (ret >= 0) {
                        String[] bioPhoto = getBioCountAndMax(dev, "multiBioPhotoCount",
                                "maxMultiBioPhotoCount");
                        String[] bioData = getBioCountAndMax(dev, "multiBioDataCount",
                                "maxMultiBioDataCount");
                        String userCount = accDeviceOptionService.getValueByNameAndDevSn(dev.getSn(),
                                "userCount");
                        String maxUserCount = accDeviceOptionService.getValueByNameAndDevSn(dev.getSn(),
                                "maxUserCount");
                        String bioDataSupportStr = accDeviceOptionService.getValueByNameAndDevSn(dev.getSn(),
                                "multiBioDataSupport");
                        String bioPhotoSupportStr = accDeviceOptionService.getValueByNameAndDevSn(dev.getSn(),
                                "multiBioPhotoSupport");
                        String[] bioDataSupport = null;
                        String[] bioPhotoSupport = null;
                        // With a single argument this is the same test as isNotBlank.
                        if (StringUtils.isNoneBlank(bioDataSupportStr)) {
                            bioDataSupport = StringUtils.split(bioDataSupportStr, ":");
                        }
                        if (StringUtils.isNoneBlank(bioPhotoSupportStr)) {
                            bioPhotoSupport = StringUtils.split(bioPhotoSupportStr, ":");
                        }
                        String bioVerStr = accDeviceOptionService.getValueByNameAndDevSn(dev.getSn(),
                                "multiBioVer");
                        String[] bioVer = null;
                        if (StringUtils.isNoneBlank(bioVerStr)) {
                            bioVer = StringUtils.split(bioVerStr, ":");
                        }
                        // The user entry is only written when both values are present; otherwise
                        // the user group stays empty.
                        if (StringUtils.isNotBlank(userCount) && StringUtils.isNotBlank(maxUserCount)) {
                            userJson.put(devId, userCount + "/" + maxUserCount);
                        }
                        // The photo array must have at least ten entries so that indexing by bio
                        // type code stays in range.
                        if (bioPhoto != null && bioPhoto.length > 9) {
                            bioPhotoJson.put(devId, this.getUsageDataBySupport(bioPhoto,
                                    BaseConstants.BaseBioType.BIOPHOTO_BIO_TYPE.shortValue(), bioPhotoSupport));
                        }
                        if (bioData != null) {
                            fingerJson.put(devId, this.getUsageDataBySupport(bioData,
                                    BaseConstants.BaseBioType.FP_BIO_TYPE.shortValue(), bioDataSupport));
                            fvJson.put(devId, this.getUsageDataBySupport(bioData,
                                    BaseConstants.BaseBioType.VEIN_BIO_TYPE.shortValue(), bioDataSupport));
                            faceJson.put(devId, this.getUsageDataBySupport(bioData,
                                    BaseConstants.BaseBioType.FACE_BIO_TYPE.shortValue(), bioDataSupport));
                            palmJson.put(devId, this.getUsageDataBySupport(bioData,
                                    BaseConstants.BaseBioType.PALM_BIO_TYPE.shortValue(), bioDataSupport));
                            // The BIOPHOTO_BIO_TYPE position is read here from the data array,
                            // while the biophoto group above reads it from the photo array.
                            faceBiodataJson.put(devId, this.getUsageDataBySupport(bioData,
                                    BaseConstants.BaseBioType.BIOPHOTO_BIO_TYPE.shortValue(), bioDataSupport));
                        }
                        // Versions are indexed by bio type code and need at least ten entries.
                        if (bioVer != null && bioVer.length > 9) {
                            fingerJson.put("fingerVersion", "V" + bioVer[BaseConstants.BaseBioType.FP_BIO_TYPE.shortValue()]);
                            fvJson.put("fvVersion", "V" + bioVer[BaseConstants.BaseBioType.VEIN_BIO_TYPE.shortValue()]);
                            faceJson.put("faceVersion", "V" + bioVer[BaseConstants.BaseBioType.FACE_BIO_TYPE.shortValue()]);
                            palmJson.put("pvVersion", "V" + bioVer[BaseConstants.BaseBioType.PALM_BIO_TYPE.shortValue()]);
                            faceBiodataJson.put("vislightFaceVersion",
                                    "V" + bioVer[BaseConstants.BaseBioType.BIOPHOTO_BIO_TYPE.shortValue()]);
                        }
                    }
                }
            }
        }
        retObject.put("user", userJson);
        retObject.put("finger", fingerJson);
        retObject.put("fv", fvJson);
        retObject.put("face", faceJson);
        retObject.put("biophoto", bioPhotoJson);
        retObject.put("palm", palmJson);
        retObject.put("faceBiodata", faceBiodataJson);
        resultMsg.setData(retObject);
        return I18nUtil.i18nMsg(resultMsg);
    }

}
