package com.quanetia.zkbiosecurity.acc.controller;

import com.alibaba.fastjson.JSONArray;
import com.quanetia.zkbiosecurity.acc.constants.AccConstants;
import com.quanetia.zkbiosecurity.acc.remote.AccDeviceRemote;
import com.quanetia.zkbiosecurity.acc.service.AccBaseDictionaryService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceOptionService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceService;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceOptionItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.ProcessBean;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.CollectionUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * Handles access-control device operations: reboot, reading options from devices, data sync, and
 * preparing the upload pages. The upload page renders for blank ids too, just without device
 * attributes.
 */
@Controller
public class AccDeviceController extends ExportController implements AccDeviceRemote {

	@Autowired
	private AccDeviceService accDeviceService;

	@Autowired
    private AccDeviceOptionService accDeviceOptionService;

	@Autowired
	private ProgressCache progressCache;
	
	@Autowired
	private AccBaseDictionaryService accBaseDictionaryService;

	@Value("${system.productCode}")
	private String productCode;

	/**
	 * Takes a single device id. retIds and supportDevFun are filled only when that device is
	 * online.
	 */
	private ModelAndView getMqttDevUploadPersonInfo(String ids) {
		if (StringUtils.isNotBlank(ids)) {
			AccDeviceItem dev = accDeviceService.getItemById(ids);
			Map<String, String> devNameMap = new HashMap<>();
			StringBuffer disabledDevName = new StringBuffer("");
			StringBuffer offlineDevName = new StringBuffer("");
			StringBuffer supportDevFun = new StringBuffer("");
			StringBuffer retIds = new StringBuffer();

			// 设备在线
			if (String.valueOf(1).equals(accDeviceService.getStatus(dev.getSn()))) {
				request.setAttribute("devicesName", dev.getDeviceName() + ":" + dev.getAlias());
				retIds.append(dev.getId());
				devNameMap.put(dev.getDeviceName(), dev.getDeviceName());

				//拼接设备支持的生物识别功能
				if(StringUtils.isNotEmpty(dev.getParentDeviceId())&&"rs485".equals(accDeviceOptionService.getValueByNameAndDevSn(dev.getSn(),"subCommType"))){
					// A sub-device on an RS485 link reports no biometric capability at all, so
					// every one of the ten flags is 0.
					supportDevFun.append("0:0:0:0:0:0:0:0:0:0");
				}else {
					// The option name is tried first with an upper-case and then a lower-case
					// first letter. A stored value is passed on unchanged.
					AccDeviceOptionItem bioDataSupport = accDeviceOptionService.getDevOptValueBySnAndName(dev.getSn(), "MultiBioDataSupport");
					if (bioDataSupport != null) {
						supportDevFun.append(bioDataSupport.getValue());
					} else  {
						bioDataSupport = accDeviceOptionService.getDevOptValueBySnAndName(dev.getSn(), "multiBioDataSupport");
						if (bioDataSupport != null) {
							supportDevFun.append(bioDataSupport.getValue());
						} else {
							// Builds ten colon-separated flags in a fixed order: leading 0,
							// finger, face, four zeros, finger vein, palm vein, bio photo. For
							// example, finger on, face on, no bio photo, only palm vein gives
							// "0:1:1:0:0:0:0:0:1:0".
							String authority = "0";
							AccDeviceOptionItem fingerFunOn = accDeviceOptionService.getDevOptValueBySnAndName(dev.getSn(), "FingerFunOn");
							AccDeviceOptionItem isOnlyRFMachine = accDeviceOptionService.getDevOptValueBySnAndName(dev.getSn(), "~IsOnlyRFMachine");
							if (fingerFunOn != null) {
								authority += ":" + fingerFunOn.getValue();
							} else if (isOnlyRFMachine != null) {
								authority += "1".equals(isOnlyRFMachine.getValue()) ? ":0" : ":1";
							}
							// When BioPhotoFun is present the face slot is forced to 0, and the
							// face capability is reported in the last slot instead.
							if (accDeviceOptionService.isSupportFun(dev.getSn(), "BioPhotoFun")) {
								authority += ":0";
							} else {
								authority += accDeviceOptionService.isSupportFun(dev.getSn(), "FaceFunOn") ? ":1" : ":0";
							}
							authority += ":0";
							authority += ":0";
							authority += ":0:0";
							authority += accDeviceOptionService.isSupportFun(dev.getSn(), "FvFunOn") ? ":1" : ":0";
							authority += accDeviceOptionService.isSupportFun(dev.getSn(), "PvFunOn") ? ":1" : ":0";
							authority += accDeviceOptionService.isSupportFun(dev.getSn(), "BioPhotoFun") ? ":1" : ":0";
							supportDevFun.append(authority);
						}
					}
				}
			} else if (String.valueOf(2).equals(accDeviceService.getStatus(dev.getSn()))) {
				disabledDevName.append(dev.getAlias() + "");
			} else {
				offlineDevName.append(dev.getAlias() + "");
			}
			// An empty buffer is replaced by an empty string. Otherwise the StringBuffer itself is
			// stored, and the page receives its text.
			request.setAttribute("retIds", retIds.toString().equals("") ? "" : retIds);
			request.setAttribute("disabledDevName", disabledDevName.toString().equals("") ? "" : disabledDevName);
			request.setAttribute("offlineDevName", offlineDevName.toString().equals("") ? "" : offlineDevName);
			request.setAttribute("supportDevFun", supportDevFun.toString().equals("") ? "" : supportDevFun);
		}
		return new ModelAndView("acc/device/opAccUploadPersonInfo");
	}

	/**
     * 远程重启
     */
    @RequiresPermissions("acc:device:rebootDevice")
    @LogRequest(module = "acc_module", object = "common_leftMenu_device", opType = "common_dev_reboot", requestParams = "alias", opContent = "common_dev_name")
    @Override
    public ZKResultMsg rebootDevice(String ids) {

        String offline = "";
        List<String> rebootDevIdList = new ArrayList<>();
        if(StringUtils.isNotBlank(ids)) {
            List<AccDeviceItem> devList = accDeviceService.getItemByIds(ids);
            for(AccDeviceItem dev :devList) {
                // Only status "1" counts as online. Every other status is reported as offline
                // here.
                if(!String.valueOf(1).equals(accDeviceService.getStatus(dev.getSn())) ) {
                    offline += dev.getAlias() + I18nUtil.i18nCode("common_dev_offlinePrompt") + ",";
                } else {
                	rebootDevIdList.add(dev.getId());
                }
            }
            // Online devices are rebooted even when some of the selected ones are offline. The
            // exception for the offline ones is thrown only after that, and the list may be empty.
            accDeviceService.rebootDevice(rebootDevIdList, false);
            if(StringUtils.isNotBlank(offline)) {
                // Drops the trailing comma left by the loop.
                offline = offline.substring(0, offline.length() - 1);
                throw new ZKBusinessException(offline);
            }
        }
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    /**
     * 从选中设备获取参数
     */
    @RequiresPermissions("acc:device:getOptFromDev")
    @LogRequest(module = "acc_module", object = "common_leftMenu_device", opType = "common_dev_getDevOpt", requestParams = "alias", opContent = "common_dev_name")
    @Override
    public ZKResultMsg getOptFromDev(String ids) {

        StringBuffer failedDev = new StringBuffer("");
        ZKResultMsg resultMsg = new ZKResultMsg();
        String retStr = "ok";
        try {
            if (StringUtils.isNotBlank(ids)) {
                List<AccDeviceItem> devList = accDeviceService.getItemByIds(ids);
                List<Long> cmdIdList = new ArrayList<>();
                Map<Long, String> cmdIdAndDevNameMap = new HashMap<>();
                for (AccDeviceItem dev : devList) {
                    // Only status "1" is sent options. The message keeps the text gathered so far,
                    // less its last character.
                    if (!accDeviceService.getStatus(dev.getSn()).equals(String.valueOf(1))) {
                        failedDev.append(dev.getAlias() + "," + I18nUtil.i18nCode("common_dev_offlinePrompt") + "</br>");
                        retStr = "500";
                        resultMsg.setRet(retStr);
                        resultMsg.setMsg(failedDev.substring(0, failedDev.length() - 1));
                        continue;
                    } else if (accDeviceService.isMqttDev(dev.getId())) {   //MQTT设备直接返回
                        failedDev.append(dev.getAlias() + ","+I18nUtil.i18nCode("acc_dev_devNotSupportFunction") + "</br>");
                        retStr = "500";
                        resultMsg.setRet(retStr);
                        resultMsg.setMsg(failedDev.substring(0, failedDev.length() - 1));
                        continue;
                    }

                    long cmdIdTemp=0;
                    int optionCount=3;
                    if(accDeviceService.isNewAccessControlDevice(dev.getMachineType(),dev.getDeviceName())){
                        optionCount=4;
                    }
                    // Groups run from 1 to optionCount - 1, so two groups normally and three for
                    // new access control devices. Group 1 is the base options; every later group
                    // is reported as function options.
                    for(int i=1;i< optionCount;i++){
                        List<Long> cmdIds=  accDeviceService.getOptFromDev(dev.getSn(),i,true);
                        for (long cmdId : cmdIds) {
                            // A negative id means the command could not be queued. The break stops
                            // only this option group; the outer loop still tries the next group.
                            if(cmdId>=0){
                                cmdIdTemp=cmdId;
                                cmdIdList.add(cmdId);
                                cmdIdAndDevNameMap.put(cmdId, dev.getAlias());
                            }else{
                                if(cmdIdTemp!=0){
                                    // cmdIdTemp is a long, so this boxes to Long and removes by
                                    // value, not by index. It holds the last accepted command id
                                    // of the current device and stays 0 until one is accepted, so
                                    // nothing is removed before that.
                                    cmdIdList.remove(cmdIdTemp);
                                    cmdIdAndDevNameMap.remove(cmdIdTemp);
                                }
                                String describe = i==1 ? I18nUtil.i18nCode("acc_dev_baseOptionTip") : I18nUtil.i18nCode("acc_dev_funOptionTip");
                                failedDev.append(dev.getAlias() + ":"+ describe + ","+I18nUtil.i18nCode("common_op_failed"));
                                retStr = "400";
                                resultMsg.setRet(retStr);
                                resultMsg.setMsg(I18nUtil.i18nCode("acc_dev_sendComandoTip"));
                                break;
                            }
                        }
                    }
                }
                if(cmdIdList.size()>0){
                    for(long cmdId :cmdIdList){
                        // The wait argument of 30 is passed for every command in turn, so total
                        // waiting grows with the number of queued commands.
                        Map<String, String> resultMap = accDeviceService.getCmdResultById(cmdId, 30);
                        if (Objects.nonNull(resultMap)) {
                            Integer result = Integer.valueOf(resultMap.get("result"));
                            // A device already named in failedDev (matched by alias substring)
                            // gets no second error line. This also skips devices that failed
                            // during sending.
                            if(failedDev.indexOf(cmdIdAndDevNameMap.get(cmdId))==-1){
                                if(Objects.isNull(result)){
                                    failedDev.append(cmdIdAndDevNameMap.get(cmdId)+"," + I18nUtil.i18nCode("common_op_failed")+"<br>");
                                    retStr = "400";
                                }else if(result<0){
                                    String failedInfo = accBaseDictionaryService.getCommReason(result);
                                    failedInfo = StringUtils.isNotBlank(failedInfo) ? I18nUtil.i18nCode(failedInfo) : result.toString();
                                    failedDev.append(cmdIdAndDevNameMap.get(cmdId)+"," + I18nUtil.i18nCode("common_op_failed")+"," + I18nUtil.i18nCode("common_dev_errorCode")+":"+failedInfo+"<br>");
                                    retStr = "400";
                                }
                            }
                        }
                    }
                    if(retStr.equals("400")){
                        resultMsg.setRet(retStr);
                        resultMsg.setMsg(I18nUtil.i18nCode("common_dev_getDevOptFails"));
                    }
                }
            }
        } catch (Exception e) {
            // Any exception, including one from parsing the result code, becomes one generic
            // business error, and the cause is not kept.
            throw  ZKBusinessException.errorException(I18nUtil.i18nCode("common_dev_getDevOptFails"));
        }

        return I18nUtil.i18nMsg(resultMsg);
    }

    /**
     * 按设备类型获取可同步的数据类型
     *
     * @param devType 设备类型
     * @param devId   设备id
     */
    public ZKResultMsg syncAllDataByDevType(String devType, String devId) {
        JSONArray dataArray = new JSONArray();
        Set<String> funcSet = new LinkedHashSet<>();
        // FINGERVEIN and any unknown type start from an empty set, so only the capability checks
        // below can add entries. The constants are copied, so adding to the set leaves them
        // unchanged.
        if("CONTROL".equals(devType)){
            funcSet = new LinkedHashSet<>(AccConstants.DEVICE_CONTROL_FUNCTION);
        }else if("FINGERVEIN".equals(devType)) {
        }else if("ONEMACHINE".equals(devType)){
            funcSet = new LinkedHashSet<>(AccConstants.DEVICE_ACCESS_FUNCTION);
        }else if("WLOCK".equals(devType)){
            funcSet = new LinkedHashSet<>(AccConstants.DEVICE_WIRELESS_LOCK_FUNCTION);
        }
        List<AccDeviceItem> devList = new ArrayList<>();
        // The literal "undefined" is treated like a missing id, so only the device-type defaults
        // are returned.
        if(StringUtils.isNotBlank(devId) && !devId.equals("undefined")) {
            devList = accDeviceService.getItemByIds(devId);
        }
        // The set collects types across all listed devices, in first-added order and without
        // duplicates. A type is offered if any one device supports it.
        for(AccDeviceItem dev:devList){
            if(accDeviceOptionService.isSupportFun(dev.getSn(), "~CardFormatFunOn")){
                funcSet.add(AccConstants.AccSyncDataType.WIEGANDFMT.getValue());
            }
            if(accDeviceOptionService.isSupportFun(dev.getSn(), "OutRelaySetFunOn")) {//是否支持输出继电器设置
                funcSet.add(AccConstants.AccSyncDataType.OUTRELAYSET.getValue());
            }
            // Only for these product codes, comm type 3 or 4, and machine type other than 40.
            if(("ZKBioSecurity".equals(productCode) || "ZKBioSecurityISP".equals(productCode) || "ArmaturaONE".equals(productCode))
					&& (dev.getCommType().equals((short) 3) || dev.getCommType().equals((short) 4)) && dev.getMachineType().shortValue() != 40) {//ZKBioSecurity产品才有的功能
                funcSet.add(AccConstants.AccSyncDataType.BACKGROUNDVERIFYPARAM.getValue());
            }
            if(101 == dev.getMachineType().shortValue() && !funcSet.contains(AccConstants.AccSyncDataType.FIRSTPERSON.getValue())){
                funcSet.add(AccConstants.AccSyncDataType.FIRSTPERSON.getValue());
            }
            if(accDeviceOptionService.isSupportFunList(dev.getSn(), 8)){//辅助输入
                funcSet.add(AccConstants.AccSyncDataType.AUXINSET.getValue());
            }

            //ZKBioSecurity产品才有
            if(("ZKBioSecurity".equals(productCode) || "ZKBioSecurityISP".equals(productCode) || "ArmaturaONE".equals(productCode)) && accDeviceOptionService.isSupportFunList(dev.getSn(), 12)){//是否支持验证方式
                funcSet.add(AccConstants.AccSyncDataType.VERIFYMODERULE.getValue());
            }
            // Video intercom is never offered for MQTT devices, even when function 63 is
            // supported.
            if(accDeviceOptionService.getAccSupportFunListVal(dev.getId(), 63) && !accDeviceService.isMqttDev(dev)) {//是否支持可视对讲
				funcSet.add(AccConstants.AccSyncDataType.VIDEOINTERCOM.getValue());
			}
			 //同步ACMS秘钥数据到设备
            if(accDeviceOptionService.isSupportFun(dev.getSn(), "IsConfigACMSKey")){
                funcSet.add(AccConstants.AccSyncDataType.ACMSKEY.getValue());
            }
        }

        if(funcSet.size()>0){
            for(String func:funcSet){
                dataArray.add(func);
            }
        }
        return I18nUtil.i18nMsg(new ZKResultMsg(dataArray));
    }


    /**
     * 设备同步数据
     *
     * @param devIds      设备id
     * @param optBoxValue 逗号分隔的同步数据类型
     */
    @RequiresPermissions("acc:device:syncAllData")
    @LogRequest(module = "acc_module", object = "common_leftMenu_device", opType = "common_dev_syncAllDataToDev", requestParams = "alias", opContent = "common_dev_name")
    public ZKResultMsg syncAllData(String devIds, String optBoxValue) {
        try {
            // Returns before beginProcess, but the finally block still runs and calls
            // finishProcess.
            if(StringUtils.isBlank(optBoxValue)){
                return null;
            }
            String[] optBox = optBoxValue.split(",");
            progressCache.beginProcess(I18nUtil.i18nCode("common_op_processing") + "...<br/>");
            List<AccDeviceItem> devList = accDeviceService.getItemByIdsAndMoveUpParentDev(devIds);
            int size = devList.size();

            Boolean deleteData = Boolean.valueOf(request.getParameter("deleteData"))!=null ? Boolean.valueOf(request.getParameter("deleteData")) : false;
            for (int i = 0; i < size; i++) {
                AccDeviceItem dev = devList.get(i);
                // Progress for device i out of size. With 4 devices, the first one shows 7 while
                // syncing (0.3/4) and 25 when done (1/4).
                int total = (int) (((i + 1) / (float) size) * 100);// 当前进度条的百分比例
                int lastTotal = (int) (((i+0.3)/(float) size) * 100);// 当前进度条的百分比例
                progressCache.setProcess(new ProcessBean(30, lastTotal, dev.getAlias() + ":"
                        + I18nUtil.i18nCode("common_dev_syncPrompt") + "<br/>"));
                long startTime = System.currentTimeMillis();
                //同步数据
                ZKResultMsg zkResultMsg = accDeviceService.syncDataToDev(dev,optBox,deleteData);
                String supportVideoIntercomMsg = zkResultMsg.getMsg();
                long endTime = (System.currentTimeMillis() - startTime)/1000;
                log.info("Synchronize devices"+dev.getAlias()+"-----time consuming---"+endTime + "m");
                //查询作为该设备韦根读头的设备
                List<AccDeviceItem> asWgReaderDevSnList = accDeviceService.getDevAsWGReaderByDevId(dev.getId());
                //向这些设备同步权限组和时间段节假日
                for (AccDeviceItem deviceItem : asWgReaderDevSnList) {
                    accDeviceService.syncDataToDev(deviceItem, new String[] {AccConstants.AccSyncDataType.ACCLEVEL.getValue(), AccConstants.AccSyncDataType.TIMEZONEANDHOLIDAY.getValue()},deleteData);
                }
                progressCache.setProcess(new ProcessBean(100, total, dev.getAlias() + ":"
                        + I18nUtil.i18nCode("common_dev_syncSuccess") + "<br/>"));
                // The sync result uses the message text "notVideoIntercomDevice" to mark a device
                // without video intercom. It is shown as a warning line, not as a failure.
                if(StringUtils.isNotBlank(supportVideoIntercomMsg) && "notVideoIntercomDevice".equals(supportVideoIntercomMsg)){
                    progressCache.finishProcess(dev.getAlias() + ":<font color='#E57A14'>" + I18nUtil.i18nCode("acc_sync_notVideoIntercomDeviceTip") + "</font><br/>");
                }
                // Any list in the result data is printed line by line as per-device warnings.
                // Other data types are ignored.
                if(zkResultMsg.getData() instanceof List){
                    List<String> returnMessage = (List)zkResultMsg.getData();
                    if(!CollectionUtil.isEmpty(returnMessage)){
                        returnMessage.forEach(e -> progressCache.finishProcess(dev.getAlias() + ":<font color='#E57A14'>" + e + "</font><br/>"));
                    }
                }
            }
        } catch (Exception e) {
            // Errors are only logged. The caller always gets null, and the progress dialog is
            // always closed by the finally block.
            log.error("exception", e);
        } finally {
            progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish") + "," + I18nUtil.i18nCode("common_progress_syncAllDataTip"));
        }
        return null;
    }


    @RequiresPermissions("acc:device:syncTime")
    public ModelAndView getDevSyncTimeInfo(String ids,String type,String checkOffline) {
        return getDevIds(ids,type,checkOffline);
    }

    /**
     * 获取上传人员信息页面
     */
    @RequiresPermissions("acc:device:uploadPersonInfo")
    public ModelAndView getUploadPersonInfo(String ids) {
        if (StringUtils.isNotBlank(ids)) {
            //取得选中的设备
            List<AccDeviceItem> devs = accDeviceService.getItemByIds(ids);
            // Exactly one device must resolve from ids. An empty result or several devices raises
            // the business error.
            if (devs == null || devs.size() != 1) {
                // 提示只能选择一台操作
                throw new ZKBusinessException("acc_route_onlyOneOper");
            }
            AccDeviceItem dev = devs.get(0);
            // MQTT devices use their own builder, which allows RS485 sub-devices instead of
            // rejecting them.
            if (accDeviceService.isMqttDev(dev.getId())) {
                return getMqttDevUploadPersonInfo(dev.getId());
            }

            Map<String, String> devNameMap = new HashMap<>();
            StringBuffer disabledDevName = new StringBuffer("");
            StringBuffer offlineDevName = new StringBuffer("");
            StringBuffer supportDevFun = new StringBuffer("");
            StringBuffer retIds = new StringBuffer();

            // 设备在线
            if (String.valueOf(1).equals(accDeviceService.getStatus(dev.getSn()))) {
                // A device with a parent id gets the not-supported page even when it is online, so
                // the flags below are only built for top-level devices.
                if (dev.getParentDeviceId() != null) {
                    request.setAttribute("failedReason", AccConstants.DEV_NOT_SUPPORT_FEATURE);
                    return new ModelAndView("acc/device/opDevNotSupportFeatureTips");
                }
                request.setAttribute("devicesName", dev.getDeviceName() + ":" + dev.getAlias());
                retIds.append(dev.getId());
                devNameMap.put(dev.getDeviceName(), dev.getDeviceName());

                //拼接设备支持的生物识别功能
                AccDeviceOptionItem bioDataSupport = accDeviceOptionService.getDevOptValueBySnAndName(dev.getSn(), "MultiBioDataSupport");
                if (bioDataSupport != null) {
                    supportDevFun.append(bioDataSupport.getValue());
                } else  {
                    // Same ten-flag layout as the MQTT page. Machine type 101 on comm type 3 reads
                    // FingerFunOn directly; every other device gets the inverse of
                    // ~IsOnlyRFMachine.
                    String authority = "0";
                    if(101 == dev.getMachineType().shortValue() && Short.valueOf(dev.getCommType()) == 3) {
                        authority += accDeviceOptionService.isSupportFun(dev.getSn(), "FingerFunOn") ? ":1" : ":0";//FingerFunOn
                    } else  {
                        authority += accDeviceOptionService.isSupportFun(dev.getSn(), "~IsOnlyRFMachine") ? ":0" : ":1";//IsOnlyRFMachine
                    }
                    if(accDeviceOptionService.isSupportFun(dev.getSn(), "BioPhotoFun")) {
                        authority += ":0";//BioPhotoFun
                    } else {
                        authority += accDeviceOptionService.isSupportFun(dev.getSn(), "FaceFunOn") ? ":1" : ":0";//FaceFunOn
                    }
                    authority += ":0";
                    authority += ":0";
                    authority += ":0:0";
                    authority += accDeviceOptionService.isSupportFun(dev.getSn(), "FvFunOn") ? ":1" : ":0";//FvFunOn
                    authority += accDeviceOptionService.isSupportFun(dev.getSn(), "PvFunOn") ? ":1" : ":0";//PvFunOn
                    authority += accDeviceOptionService.isSupportFun(dev.getSn(), "BioPhotoFun") ? ":1" : ":0";//BioPhotoFun
                    supportDevFun.append(authority);
                }
            } else if (String.valueOf(2).equals(accDeviceService.getStatus(dev.getSn()))) {
                disabledDevName.append(dev.getAlias() + "");
            } else {
                offlineDevName.append(dev.getAlias() + "");
            }

            request.setAttribute("retIds", retIds.toString().equals("") ? "" : retIds);
            request.setAttribute("disabledDevName", disabledDevName.toString().equals("") ? "" : disabledDevName);
            request.setAttribute("offlineDevName", offlineDevName.toString().equals("") ? "" : offlineDevName);
            request.setAttribute("supportDevFun", supportDevFun.toString().equals("") ? "" : supportDevFun);
        }
        return new ModelAndView("acc/device/opAccUploadPersonInfo");
    }

    @RequiresPermissions("acc:device:uploadTransaction")
    public ModelAndView getUploadTransactionInfo(String ids, String type, String checkOffline) {
        return getDevIds(ids,type,checkOffline);
    }

}
