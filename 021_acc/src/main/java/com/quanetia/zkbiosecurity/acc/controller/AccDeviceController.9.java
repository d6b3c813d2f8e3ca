package com.quanetia.zkbiosecurity.acc.controller;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.quanetia.zkbiosecurity.acc.constants.AccConstants;
import com.quanetia.zkbiosecurity.acc.remote.AccDeviceRemote;
import com.quanetia.zkbiosecurity.acc.service.AccBaseDictionaryService;
import com.quanetia.zkbiosecurity.acc.service.AccDSTimeService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceOptionService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceService;
import com.quanetia.zkbiosecurity.acc.service.AccParamService;
import com.quanetia.zkbiosecurity.acc.vo.AccDSTimeItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceItem;
import com.quanetia.zkbiosecurity.auth.service.AuthSessionServcie;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.ProcessBean;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.WebContextUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class AccDeviceController extends ExportController implements AccDeviceRemote {
    @Autowired
    private AccDeviceService accDeviceService;
    @Autowired
    private AccParamService accParamService;
    @Autowired
    private AccDeviceOptionService accDeviceOptionService;
    @Autowired
    private ProgressCache progressCache;
    @Autowired
    private AccBaseDictionaryService accBaseDictionaryService;
    @Autowired
    private AccDSTimeService accDSTimeService;
    @Autowired
    private AuthSessionServcie authSessionServcie;

    /**
     * 取得设备生物模板数量/最大容量，格式 count/max；两者项数不一致时返回null
     */
    private String[] getBioCountAndMax(AccDeviceItem dev, String coungKey, String maxKey) {
        // Both options hold colon-separated lists that pair up by position. For example, count
        // "3:0" and max "100:50" give ["3/100", "0/50"].
        String bioCount = accDeviceOptionService.getValueByNameAndDevSn(dev.getSn(), coungKey);
        String maxBio = accDeviceOptionService.getValueByNameAndDevSn(dev.getSn(), maxKey);
        String[] countArr = StringUtils.split(bioCount, ":");
        String[] maxArr = StringUtils.split(maxBio, ":");
        // If the two lists have different item counts, they cannot be paired, so null is returned
        // instead of a partial result.
        if (maxArr.length == countArr.length) {
            for (int i = 0; i < countArr.length; i++) {
                countArr[i] = countArr[i] + "/" + maxArr[i];
            }
            return countArr;
        }
        return null;
    }

    /**
     * 设备支持该项时返回对应的使用数据，否则返回"false"
     */
    private String getUsageDataBySupport(String[] bioData, short index, String[] support) {
        // A template type counts as supported only when its flag at the same position is exactly
        // "1". A missing support array or one too short for the index falls through to the string
        // "false", never null.
        if (support != null && support.length > index && support[index].equals("1")) {
            return bioData[index];
        }
        return "false";
    }

    /**
     * 比較MCU支援的PIN、卡號長度與設備支援的sql 表參數pin_len、card_len大小
     * @param commTypeVal
     * @param maxMCUCardBits
     * @return
     */
    public ZKResultMsg checkPinLenAndCardLen(String commTypeVal,String maxMCUCardBits){
        /*設備支持的pin長度  adm paramers表中pers.pinLen*/
        String pinLen = accParamService.getParamValByName("pers.pinLen");
        /*設備支持的card長度  adm paramers表中pers.cardLen*/
        String cardLen = accParamService.getParamValByName("pers.cardLen");

        /*設備考勤是否支援字母卡號  adm paramers表中pers.pinSupportLetter*/
        String pinSupportLetter = accParamService.getParamValByName("pers.pinSupportLetter");
        // The configured card length may not exceed what the MCU supports. For example, MCU bits
        // "32" with pers.cardLen "40" is rejected. Any non-numeric value here throws
        // NumberFormatException before the business check runs.
        if(Integer.parseInt(maxMCUCardBits)<Integer.parseInt(cardLen)){
            throw new ZKBusinessException(I18nUtil.i18nCode("common_dev_beyondCardLen",maxMCUCardBits));
        }

        // Only communication types "1" and "2" limit the PIN. For them, PINs longer than 9 digits
        // or containing letters are rejected.
        if(commTypeVal.equals("1")||commTypeVal.equals("2")){
            if(Integer.parseInt(pinLen)>9 || pinSupportLetter.equals("true")){
                throw new ZKBusinessException(I18nUtil.i18nCode("common_dev_deviceNotSupportPin"));
            }
        }
        return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
    }

    /**
     * 呼叫dev設定頁面，設定FP 預設閥值
     *
     * @return
     */
    @RequiresPermissions("acc:device:updateMThreshold")
    @LogRequest(module = "acc_module", object = "common_leftMenu_device", opType = "common_dev_modifyFPThreshold", requestParams = "alias", opContent = "common_dev_name")
    public ZKResultMsg updateMThreshold(String devId, String mThreshold) {
        ZKResultMsg resultMsg = new ZKResultMsg();
        // Blank input sends nothing to the device and returns an empty result without the reboot
        // message.
        if (StringUtils.isNotBlank(devId) && StringUtils.isNotBlank(mThreshold)) {
            Long cmdId = accDeviceService.updateMThreshold(devId, mThreshold);
            // A null or non-positive command id means no command was queued. The call then returns
            // without touching stored options or rebooting.
            if (cmdId != null && cmdId > 0) {
                // Blocks until the command result is available or the 20-unit wait runs out. A
                // null map means no result arrived in time.
                Map<String, String> resultMap = accDeviceService.getCmdResultById(cmdId, 20);//20 sdk超时时间，用于等待数据库执行最后cmd
                if(!Objects.nonNull(resultMap)){
                    throw new ZKBusinessException("400",I18nUtil.i18nCode("common_op_failed"));
                }
                Integer ret = Integer.valueOf(resultMap.get("result"));
                // Negative results are device error codes. The dictionary gives an i18n key for
                // the reason, and when it has none the raw number is shown instead.
                if (ret < 0) {
                    String failedInfo = accBaseDictionaryService.getCommReason(ret);
                    failedInfo = StringUtils.isNotBlank(failedInfo) ? I18nUtil.i18nCode(failedInfo) : ret.toString();
                    String msgStr = I18nUtil.i18nCode("common_op_failed") + I18nUtil.i18nCode("common_dev_errorCode") + ":" + failedInfo;
                    throw new ZKBusinessException("400", msgStr);
                }
                // The threshold is stored locally only after the device reports success. The
                // device is then rebooted for the new value to take effect.
                accDeviceOptionService.setDevOptValByName(devId, "MThreshold", mThreshold);
                accDeviceService.rebootDevice(Lists.newArrayList(devId), false);
                resultMsg.setMsg("acc_dev_rebootAfterOperate");
            }
        }
        return I18nUtil.i18nMsg(resultMsg);
    }

    /**
     * 检测旧的通讯密码是否有效
     *
     * @return true 表示有效， false 表示无效
     */
    public ZKResultMsg checkPwd(String oldCommPwd, String devId) {
        SecuritySubject securitySubject = authSessionServcie.getSecuritySubject(WebContextUtil.getCurrentSessionId());
        // The permission is checked here against the session subject rather than by annotation.
        // Callers without it get a plain failure message, not a false result.
        if(securitySubject.hasPermission("acc:device:updateCommPwd")){
            ZKResultMsg resultMsg = new ZKResultMsg();
            // The submitted password arrives AES-encrypted and must be decrypted before it can be
            // compared with the stored value.
            oldCommPwd =  accDeviceService.aesDecryptCommPwd(oldCommPwd);
            boolean isExist = false;
            if (StringUtils.isNotBlank(oldCommPwd) && StringUtils.isNotBlank(devId)) {
                AccDeviceItem tempDevice = accDeviceService.getItemById(devId);
                if (tempDevice != null) {
                    // A device with no stored password accepts any old password. A blank input or
                    // an unknown device id leaves the result false.
                    if (tempDevice.getCommPwd() == null
                            || oldCommPwd.equals(tempDevice.getCommPwd())
                            || oldCommPwd.equals("")) {
                        isExist = true;
                    }
                }
            }
            resultMsg.setData(isExist);
            return I18nUtil.i18nMsg(resultMsg);
        }
        return ZKResultMsg.failMsg();
    }

    /**
     * 修改dev通讯密码
     *
     * @return
     */
    @RequiresPermissions("acc:device:updateCommPwd")
    @LogRequest(module = "acc_module", object = "common_leftMenu_device", opType = "common_dev_modifyCommPwd", requestParams = "alias", opContent = "common_dev_name")
    public ZKResultMsg updateCommPwd(String devId, String newCommPwd, String oldCommPwd) {
        AccDeviceItem device = accDeviceService.getItemById(devId);
        oldCommPwd =  accDeviceService.aesDecryptCommPwd(oldCommPwd);
        // The old password is compared only when both the stored and the submitted value are
        // non-blank. Otherwise the update goes ahead.
        if (StringUtils.isNotBlank(device.getCommPwd()) && StringUtils.isNotBlank(oldCommPwd) && !device.getCommPwd().equals(oldCommPwd)) {
            return ZKResultMsg.failMsg(I18nUtil.i18nCode("acc_oldPwdIsWrong"));
        }
        newCommPwd = accDeviceService.aesDecryptCommPwd(newCommPwd);
        // The result starts at -1, so a missing command id or a missing result map both end in the
        // failure branch below.
        int ret = -1;
        Long cmdId = accDeviceService.updateCommPwd(devId, newCommPwd);
        if (cmdId != null && cmdId > 0) {
            Map<String, String> resultMap = accDeviceService.getCmdResultById(cmdId, 20);//20 sdk超时时间，用于等待数据库执行最后cmd
            if(Objects.nonNull(resultMap)){
                ret = Integer.valueOf(resultMap.get("result"));
            }
        }
        // The new password is written to the device record and to the adms table only after the
        // device accepts it. This keeps both tables in step with the device.
        if (ret >= 0) {
            device.setCommPwd(newCommPwd);
            accDeviceService.saveAccDevice(device);
            accDeviceService.updateAdmsDeviecPwd(device.getSn(), newCommPwd);
        }else {
            throw new ZKBusinessException("400", "common_op_failed");
        }
        return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
    }



    /**
     * 呼叫修改RS485Addr頁面
     *
     * @return
     */
    @RequiresPermissions("acc:device:updateRs485Addr")
    public ModelAndView getRs485Addr(String ids) {
        // The ids parameter is used as a single device id. A blank id or an unknown device returns
        // null rather than a page.
        if (StringUtils.isNotBlank(ids)) {
            AccDeviceItem dev = accDeviceService.getItemById(ids);
            if (dev != null) {
                //判断设备是否支援
                if (Short.valueOf(dev.getCommType()) == 3 || !AccConstants.DEVICE_SUPPORT_MODIFY_RS485_ADDRESS.contains(dev.getMachineType())
                || accDeviceService.isMqttDev(dev.getId())) {
                    // Devices with comm type 3, machine types outside the RS485-capable list, and
                    // MQTT devices all get the not-supported tips page.
                    request.setAttribute("failedReason", AccConstants.DEV_NOT_SUPPORT_FEATURE);
                    return new ModelAndView("acc/device/opDevNotSupportFeatureTips");
                }
                // 判断设备是否有连接到SDK
                short devConnectState = Short.valueOf(accDeviceService.getStatus(dev.getSn()));
                // Only status 1 lets the edit page open. Any other status code is passed to the
                // tips page as the failure reason.
                if (devConnectState != 1) {
                    request.setAttribute("failedReason", devConnectState);
                    return new ModelAndView("acc/device/opDevNotSupportFeatureTips");
                }
                request.setAttribute("accDev", dev);
                request.setAttribute("editPage", true);
                return new ModelAndView("acc/device/opAccUpdateRs485Addr");
            }
        }
        return null;
    }


    /**
     * 修改dev RS485 地址
     *
     * @param comAddr
     * @return
     */
    @RequiresPermissions("acc:device:updateRs485Addr")
    @LogRequest(module = "acc_module", object = "common_leftMenu_device", opType = "acc_dev_modifyRS485Addr", requestParams = "alias", opContent = "common_dev_name")
    public ZKResultMsg updateRs485Addr(String devId, String comAddr) {
        ZKResultMsg resultMsg = new ZKResultMsg();
        if (StringUtils.isNotBlank(devId) && StringUtils.isNotBlank(comAddr)) {
            Long cmdId = accDeviceService.updateRs485Addr(devId, comAddr);
            if (cmdId != null && cmdId > 0) {
                Map<String, String> resultMap = accDeviceService.getCmdResultById(cmdId, 20);//20 sdk超时时间，用于等待数据库执行最后cmd
                Integer ret = Integer.valueOf(resultMap.get("result"));
                if (ret < 0) {
                    String failedInfo = accBaseDictionaryService.getCommReason(ret);
                    failedInfo = StringUtils.isNotBlank(failedInfo) ? I18nUtil.i18nCode(failedInfo) : ret.toString();
                    String msgStr = I18nUtil.i18nCode("common_op_failed") + I18nUtil.i18nCode("common_dev_errorCode") + ":" + failedInfo;
                    throw new ZKBusinessException("400", msgStr);
                }
                // The device is rebooted before the new address is saved. The local record and the
                // adms com_address are then updated to match.
                accDeviceService.rebootDevice(Lists.newArrayList(devId), false);
                AccDeviceItem accDeviceItem = new AccDeviceItem();
                accDeviceItem.setId(devId);
                accDeviceItem.setComAddress(comAddr);
                accDeviceService.updateItemByParam(accDeviceItem);
                // adms 表com_address
                accDeviceService.updateAdmsComAddress(accDeviceItem.getSn(), comAddr);
            }
        }
        resultMsg.setMsg("acc_dev_rebootAfterOperate");
        return I18nUtil.i18nMsg(resultMsg);
    }

    /**
     * 取得树的集合
     *
     * @return
     */
    public TreeItem tree() {
        List<TreeItem> items = new ArrayList<>();
        List<AccDeviceItem> accDeviceItemList = accDeviceService.getByCondition(new AccDeviceItem());
        if (!accDeviceItemList.isEmpty()) {
            TreeItem item = null;
            for (AccDeviceItem accDeviceItem : accDeviceItemList) {
                item = new TreeItem();
                item.setId(accDeviceItem.getId());
                item.setText(accDeviceItem.getAlias());
                // Every device hangs directly under the root id "0", so the tree is one level
                // deep.
                item.setParent(new TreeItem("0"));
                items.add(item);
            }
        }
        List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(items);
        return new TreeItem("0", treeItems);
    }

    /**
     * 設置TimeZone页面
     *
     * @param ids 设备主键
     * @return
     */
    @RequiresPermissions("acc:device:setTimeZone")
    public ModelAndView getDevIdsBySetTimeZone(String ids) {
        if (StringUtils.isNotBlank(ids)) {
            List<AccDeviceItem> accDeviceItemList = accDeviceService.getItemByIds(ids);
            StringBuffer devName = new StringBuffer("");
            StringBuffer disabledDevName = new StringBuffer("");
            StringBuffer warnInfoDevName = new StringBuffer("");
            StringBuffer noSupportDevName = new StringBuffer("");
            List<String> timeZoneKeyList = Lists.newArrayList();
            StringBuffer devIds = new StringBuffer();
            /* dt map*/
            Map<String, List<AccDSTimeItem>> accDSTimeMap = accDSTimeService.getAccDSTimeMap(accDeviceItemList);
            Map<String, StringBuffer> tzNameMap = Maps.newHashMap();
            List<AccDeviceItem> finalAccDeviceItemList = accDeviceItemList;
            // The StringBuffers are shared with the lambda because it cannot reassign captured
            // locals.
            finalAccDeviceItemList.stream().forEach(dev -> {
                String status = accDeviceService.getStatus(dev.getSn());
                //根据设备连接状态判断设备是否为禁用状态
                if (!String.valueOf(2).equals(status)) {
                    //对从设备进行提示
                    if (dev.getParentDeviceId() != null) {
                        warnInfoDevName.append(dev.getAlias()).append(",");
                    } else {
                        //mqtt中支持对all mttq dev 对tz进行操作
                        if (accDeviceService.isMqttDev(dev)) {
                            devIds.append(dev.getId()).append(",");
                            /*根据dev的tz字段中保存TZline名称的key值，根据key值通过.properties文件读取value值*/
                            String tzVal = dev.getTimeZone();
                            if (StringUtils.isNotBlank(tzVal)) {
                                // Devices are grouped by time zone key plus daylight-saving id.
                                // Two devices with the same zone but different daylight-saving
                                // settings therefore form separate groups.
                                String tzKey = getTZKeyByVal(tzVal) + "_" + dev.getAccDSTimeId();
                                // Only the first time zone value matters later, but the list is
                                // kept free of duplicates.
                                if (!timeZoneKeyList.contains(tzVal)) {
                                    timeZoneKeyList.add(tzVal);
                                }
                                if (tzNameMap.containsKey(tzKey)) {
                                    tzNameMap.get(tzKey).append(dev.getAlias() + "&" + dev.getId() + ",");
                                } else {
                                    String dsTimeName = "";
                                    //根据设备的dt_id取出dt值名称
                                    if (accDSTimeMap != null && accDSTimeMap.size() > 0) {
                                        List<AccDSTimeItem> accDSTimeItemList = accDSTimeMap.get(dev.getAccDSTimeId());
                                        if (accDSTimeItemList != null && accDSTimeItemList.size() > 0 && accDSTimeItemList.get(0) != null)
                                            // 精确到分   21:30(美加岸時間)
                                            dsTimeName = "(" + I18nUtil.i18nCode(accDSTimeItemList.get(0).getName()) + ")";
                                    }
                                    // A group string looks like "tzKey_(dstName):alias&id,", and
                                    // later devices in the same group append "alias&id,". The
                                    // dstName part is empty when no daylight-saving entry is
                                    // found.
                                    StringBuffer dstNameBuf = new StringBuffer(
                                            tzKey + "_" +/*key_tz浅显名称_dt的名称 set*/
                                                    dsTimeName + ":" +   /*精确到分   21:30(美加岸時間)*/
                                                    dev.getAlias() + "&" + dev.getId() + ","/*dev名称&devId*/
                                    );
                                    tzNameMap.put(tzKey, dstNameBuf);
                                }
                            } else {
                                // Devices with no time zone share one group keyed by the localized
                                // not-set text.
                                String tzNotSet = I18nUtil.i18nCode("acc_dev_notSetDst");
                                if (tzNameMap.containsKey(tzNotSet)) {
                                    tzNameMap.get(tzNotSet).append(dev.getAlias() + "&" + dev.getId() + ",");
                                } else {
                                    StringBuffer tzNameBuf = new StringBuffer(
                                            tzNotSet + ":" +
                                                    dev.getAlias() + "&" + dev.getId() + ","
                                    );
                                    tzNameMap.put(tzNotSet, tzNameBuf);
                                }
                            }
                        } else if (accDeviceOptionService.isSupportFun(dev.getSn(), "MachineTZFunOn")) {
                            devIds.append(dev.getId()).append(",");
                            /*根据dev的tz字段中保存TZline名称的key值，根据key值通过.properties文件读取value值*/
                            String tzVal = dev.getTimeZone();
                            if (StringUtils.isNotBlank(tzVal)) {
                                String tzKey = getTZKeyByVal(tzVal) + "_" + dev.getAccDSTimeId();
                                if (!timeZoneKeyList.contains(tzVal)) {
                                    timeZoneKeyList.add(tzVal);
                                }
                                if (tzNameMap.containsKey(tzKey)) {
                                    tzNameMap.get(tzKey).append(dev.getAlias() + "&" + dev.getId() + ",");
                                } else {
                                    String dsTimeName = "";
                                    //根据设备的dt_id取出dt值名称
                                    if (accDSTimeMap != null && accDSTimeMap.size() > 0) {
                                        List<AccDSTimeItem> accDSTimeItemList = accDSTimeMap.get(dev.getAccDSTimeId());
                                        if (accDSTimeItemList != null && accDSTimeItemList.size() > 0 && accDSTimeItemList.get(0) != null)
                                            // 精确到分   21:30(美加岸時間)
                                            dsTimeName = "(" + I18nUtil.i18nCode(accDSTimeItemList.get(0).getName()) + ")";
                                    }
                                    StringBuffer dstNameBuf = new StringBuffer(
                                            tzKey + "_" +/*key_tz浅显名称_dt的名称 set*/
                                                    dsTimeName + ":" +   /*精确到分   21:30(美加岸時間)*/
                                                    dev.getAlias() + "&" + dev.getId() + ","/*dev名称&devId*/
                                    );
                                    tzNameMap.put(tzKey, dstNameBuf);
                                }
                            } else {
                                String tzNotSet = I18nUtil.i18nCode("acc_dev_notSetDst");
                                if (tzNameMap.containsKey(tzNotSet)) {
                                    tzNameMap.get(tzNotSet).append(dev.getAlias() + "&" + dev.getId() + ",");
                                } else {
                                    StringBuffer tzNameBuf = new StringBuffer(
                                            tzNotSet + ":" +
                                                    dev.getAlias() + "&" + dev.getId() + ","
                                    );
                                    tzNameMap.put(tzNotSet, tzNameBuf);
                                }
                            }
                        } else {
                            noSupportDevName.append(dev.getAlias()).append(",");
                        }
                    }
                } else {
                    disabledDevName.append(dev.getAlias()).append(",");
                }
            });
            // Each group loses its trailing comma and ends with ";". The group order follows
            // HashMap iteration, not the order of the devices.
            tzNameMap.forEach((k, v) -> {
                devName.append(v.substring(0, v.length() - 1) + ";");
            });
            // If any group exists, the preselected zone is the first zone seen, or the default
            // zone when every device lacks one. With no groups it is an empty string.
            request.setAttribute("timeZoneKey", devName.length() > 0 ? timeZoneKeyList.size() > 0 ? timeZoneKeyList.get(0) : accDSTimeService.getDefaultTimeZone() : "");
            // Trailing separators are stripped, and an empty list becomes null rather than an
            // empty string.
            request.setAttribute("devIds", devIds.length() > 0 ? devIds.substring(0, devIds.length() - 1) : null);
            request.setAttribute("devicesName", devName.length() > 0 ? devName.substring(0, devName.length() - 1) : null);
            request.setAttribute("disabledDevName", disabledDevName.length() > 0 ? disabledDevName.substring(0, disabledDevName.length() - 1) : null);
            request.setAttribute("warnInfoDevName", warnInfoDevName.length() > 0 ? warnInfoDevName.substring(0, warnInfoDevName.length() - 1) : null);
            request.setAttribute("noSupportDevName", noSupportDevName.length() > 0 ? noSupportDevName.substring(0, noSupportDevName.length() - 1) : null);
            request.setAttribute("supportMinute", "true");
            return new ModelAndView("acc/device/opAccDevSetTimeZone");
        }
        return null;
    }

    /**
     * 設置TimeZone
     *
     * @param devIds   devId集合
     * @param timeZone 时区
     * @return
     */
    @RequiresPermissions("acc:device:setTimeZone")
    @LogRequest(module = "acc_module", object = "common_leftMenu_device", opType = "acc_dev_setTimeZone", requestParams = "alias", opContent = "common_dev_name")
    public ZKResultMsg setTimeZone(String devIds, String timeZone) {
        // The progress bar must be started before any setProcess call and finished after the loop,
        // including when the id list is empty.
        progressCache.beginProcess(I18nUtil.i18nCode("common_op_processing") + "...<br/>");
        List<AccDeviceItem> accDeviceItemList = accDeviceService.getItemByIds(devIds);
        int size = accDeviceItemList.size();
        AccDeviceItem dev = null;
        for (int i = 0; i < size; i++) {
            dev = accDeviceItemList.get(i);
            // Each device moves the bar through two stages. For example, with 4 devices and i = 0,
            // lastTotal = (0.3/4)*100 = 7 before the command, and total = (1/4)*100 = 25 after it.
            int total = (int) (((float) (i + 1) / size) * 100);
            int lastTotal = (int) (((i + 0.3) / (float) size) * 100);
            progressCache.setProcess(new ProcessBean(30, lastTotal, dev.getAlias() + ":" + I18nUtil.i18nCode("acc_dev_timeZoneSetting") + "<br/>"));
            accDeviceService.setDeviceTimeZoneToDev(dev, timeZone);
            progressCache.setProcess(new ProcessBean(100, total, dev.getAlias() + ":" + I18nUtil.i18nCode("acc_dev_timeZoneCmdSuccess") + "<br/>"));
        }
        progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish"));
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }
}
