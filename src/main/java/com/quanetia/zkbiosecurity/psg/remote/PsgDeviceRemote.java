/*
 * Gathers device operations behind /psgDevice.do, each reached by naming its action as a request
 * parameter. It covers CRUD and grid listing, discovery and IP changes, enabling and rebooting,
 * data and time synchronisation, password and threshold updates, registration and time zone
 * settings, firmware and LCD uploads, and command cache clearing. Several actions come in pairs: a
 * ModelAndView method taking ids and a ZKResultMsg method taking devIds, such as
 * getDevIdsBySetTimeZone and setTimeZone. Unannotated simple parameters bind as optional request
 * parameters and arrive as null when absent, while @RequestParam ones without required=false
 * reject the request with a 400.
 */
package com.quanetia.zkbiosecurity.psg.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.psg.vo.PsgDeviceItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgSearchAddDeviceItem;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

/**
 * 设备remote.
 */
@RequestMapping("/psgDevice.do")
public interface PsgDeviceRemote {

	@RequestMapping
	ModelAndView index();

	/**
	 * id is optional; without it the method receives null.
	 */
	@RequestMapping(params="edit")
	ModelAndView edit(@RequestParam(value="id",required = false) String id);

	/**
	 * The device is bound from form fields by data binding, not from a JSON body.
	 */
	@ResponseBody
	@RequestMapping(params="save")
	ZKResultMsg save(PsgDeviceItem psgDeviceItem);

	/**
	 * The same PsgDeviceItem type is bound here and in save, so a new field on it is filled from
	 * request parameters in both calls.
	 */
	@ResponseBody
	@RequestMapping(params="list")
	DxGrid list(PsgDeviceItem searchItem);

	/**
	 * ids is required and reaches the method as one undivided String.
	 */
	@ResponseBody
	@RequestMapping(params="delete")
	ZKResultMsg delete(@RequestParam("ids")String ids);

	@ResponseBody
	@RequestMapping(params="getSearchDevInfo")
	ModelAndView getSearchDevInfo();

	@ResponseBody
	@RequestMapping(params="getAllIPSn")
	ZKResultMsg getAllIPSn();

	/**
	 * nowTime is a boxed Long and optional, so an absent value gives null instead of a binding
	 * error. A non-numeric value still fails conversion with a 400.
	 */
	@ResponseBody
	@RequestMapping(params="searchDevice")
	ZKResultMsg searchDevice(@RequestParam(value="nowTime",required = false) Long nowTime);

	@ResponseBody
	@RequestMapping(params="export")
	public void export(HttpServletRequest request, HttpServletResponse response);

	/**
	 * enable and disable below share one shape, and each requires ids.
	 */
	@ResponseBody
	@RequestMapping(params="enable")
	ZKResultMsg enable(@RequestParam("ids")String ids);

	@ResponseBody
	@RequestMapping(params="disable")
	ZKResultMsg disable(@RequestParam("ids")String ids);
	/**
	 * modifyIPAddress:(修改设备IP).
	 */
	@ResponseBody
	@RequestMapping(params="modifyIPAddress")
	ZKResultMsg modifyIPAddress(PsgSearchAddDeviceItem searchAddDeviceItem);

	@ResponseBody
	@RequestMapping(params="isExistByAlias")
	boolean isExistByAlias(@RequestParam("alias") String alias);


	/**
	 * checkOperPwd:(校验操作密码). 
	 */
	@ResponseBody
	@RequestMapping(params="checkOperPwd")
	public boolean checkOperPwd(@RequestParam("operationPwd") String operationPwd);
    
    /**
     * Returns a ZKResultMsg for one sn, unlike the boolean existence checks around it.
     */
    @ResponseBody
    @RequestMapping(params="validPushDevCount")
	public ZKResultMsg validPushDevCount(@RequestParam("sn") String sn);
    
    /**
     * ipAddress is required, and the answer is a bare boolean body.
     */
    @ResponseBody
    @RequestMapping(params="isExistIpAddress")
	public boolean isExistIpAddress(@RequestParam("ipAddress")String ipAddress);
    /**
     * Binds the same alias parameter as isExistByAlias but under its own action name. Both return
     * a raw boolean.
     */
    @ResponseBody
    @RequestMapping(params="isExistAlias")
	public boolean isExistAlias(@RequestParam("alias") String alias);
	
	/**
	 * 
	 * getDevIdsBySyncData:(用于同步数据弹出框). 
	 *
	 * @param ids
	 * @param type
	 */
	@ResponseBody
	@RequestMapping(params="getDevIdsBySyncData")
	public ModelAndView getDevIdsBySyncData(@RequestParam("ids")String ids, @RequestParam("type")String type);
	
	/**
	 * syncAllDataByDevType:(根据设备类型选择同步方式). 
	 *
	 * @param devType
	 * @param devId
	 */
	@ResponseBody
	@RequestMapping(params="syncAllDataByDevType")
	public ZKResultMsg syncAllDataByDevType(@RequestParam("devType")String devType, @RequestParam("devId")String devId);

	/**
	 * syncAllData:(同步数据).
	 * @param devIds
	 * @param optBoxValue
	 */
	@ResponseBody
	@RequestMapping(params="syncAllData")
	public ZKResultMsg syncAllData(@RequestParam("devIds")String devIds, @RequestParam("optBoxValue")String optBoxValue);
	
	/**
	 * Takes one device id as deviceId, while isOnlineByDevSn takes serial numbers as devSns.
	 */
	@ResponseBody
	@RequestMapping(params="isOnline")
	ZKResultMsg isOnline(@RequestParam("deviceId") String deviceId);
	
	/**
	 * rebootDevice:(重启设备). 
	 */
	@ResponseBody
	@RequestMapping(params="rebootDevice")
	public ZKResultMsg rebootDevice(@RequestParam("ids") String ids);

	@ResponseBody
	@RequestMapping(params="getOptFromDev")
	ZKResultMsg getOptFromDev(@RequestParam("ids") String ids);

	@ResponseBody
	@RequestMapping(params="getDevSyncTimeInfo")
	public ModelAndView getDevSyncTimeInfo(String devId,String startTime,String endTime);
	/**
	 * Same optional binding of devId, startTime and endTime as getDevSyncTimeInfo.
	 */
	@ResponseBody
	@RequestMapping(params="getUploadPersonInfo")
	public ModelAndView getUploadPersonInfo(String devId,String startTime,String endTime);
	/**
	 * Same optional binding of devId, startTime and endTime as getDevSyncTimeInfo.
	 */
	@ResponseBody
	@RequestMapping(params="getUploadTransactionInfo")
	public ModelAndView getUploadTransactionInfo(String devId,String startTime,String endTime);
	/**
	 * All four parameters are required, including dataCountOnly and tempClientId, which arrive as
	 * Strings. A request missing any of them is rejected before the method runs.
	 */
	@ResponseBody
	@RequestMapping(params="uploadPersonInfo")
	public ZKResultMsg uploadPersonInfo(@RequestParam("devIds")String devIds, @RequestParam("dataType")String dataType, 
			@RequestParam("dataCountOnly")String dataCountOnly,@RequestParam("tempClientId") String tempClientId);
	
	/**
	 * records is required and arrives as raw text; the mapping does no conversion.
	 */
	@ResponseBody
	@RequestMapping(params="uploadTransaction")
	public ZKResultMsg uploadTransaction(@RequestParam("devIds")String devIds,@RequestParam("records") String records);
	@ResponseBody
	@RequestMapping(params="syncTime")
	public ZKResultMsg syncTime(@RequestParam("devIds")String devIds);
	/**
	 * devId and devType are unannotated and optional. The same pair is bound by getDevCommPwdInfo
	 * and getDevMThresholdInfo below.
	 */
	@ResponseBody
	@RequestMapping(params="getDevIPAddressInfo")
	public ModelAndView getDevIPAddressInfo(String devId, String devType);
	@ResponseBody
	@RequestMapping(params="getDevCommPwdInfo")
	public ModelAndView getDevCommPwdInfo(String devId, String devType);
	@ResponseBody
	@RequestMapping(params="getDevMThresholdInfo")
	public ModelAndView getDevMThresholdInfo(String devId, String devType);
	/**
	 * Requires both oldCommPwd and devId, and the check result comes back inside a ZKResultMsg
	 * rather than as a boolean.
	 */
	@ResponseBody
	@RequestMapping(params="checkPwd")
	public ZKResultMsg checkPwd(@RequestParam("oldCommPwd")String oldCommPwd,@RequestParam("devId") String devId);
	
	/**
	 * 更新设备通讯密码
	 * updateCommPwd:(更新通讯密码). 
	 *
	 * @param devId
	 * @param newCommPwd
	 */
	@ResponseBody
	@RequestMapping(params="updateCommPwd")
	public ZKResultMsg updateCommPwd(@RequestParam("devId")String devId,@RequestParam("newCommPwd") String newCommPwd);
	/**
	 * ipAddress and devId are unannotated and so optional, unlike updateIpAddr, whose four
	 * parameters are all required.
	 */
	@ResponseBody
	@RequestMapping(params="isExistsIp")
	public ZKResultMsg isExistsIp(String ipAddress, String devId);
	/**
	 * devId, ipAddress, subnetMask and gateway must all be present, and each arrives as an
	 * unparsed String.
	 */
	@ResponseBody
	@RequestMapping(params="updateIpAddr")
	public ZKResultMsg updateIpAddr(@RequestParam("devId")String devId,@RequestParam("ipAddress") String ipAddress, @RequestParam("subnetMask")String subnetMask, @RequestParam("gateway")String gateway);
	/**
	 * mThreshold is bound as a String, so no numeric conversion or range check happens during
	 * binding.
	 */
	@ResponseBody
	@RequestMapping(params="updateMThreshold")
	public ZKResultMsg updateMThreshold(@RequestParam("devId")String devId,@RequestParam("mThreshold") String mThreshold);
	
	
	/**
	 * 设置注册设备：getDevIdsBySetRegistrationDevice
	 * @param ids
	 */
	@ResponseBody
	@RequestMapping(params="getDevIdsBySetRegistrationDevice")
	public ModelAndView getDevIdsBySetRegistrationDevice(@RequestParam("ids")String ids);
	/**
	 * 设置设备为注册设备 setRegistrationDevice
	 * @param devId
	 * @param isRegistrationSel
	 */
	@ResponseBody
	@RequestMapping(params="setRegistrationDevice")
	public ZKResultMsg setRegistrationDevice(@RequestParam("devId")String devId,@RequestParam("isRegistrationSel")String isRegistrationSel);
	
	/**
	 * 获取设备用量
	 * @param ids
	 */
	@ResponseBody
	@RequestMapping(params="queryDevUsage")
	public ModelAndView queryDevUsage(@RequestParam("ids")String ids);
	
	/**
	 * devId is unannotated and optional, so a request without it reaches the method with null.
	 */
	@ResponseBody
	@RequestMapping(params="getDevUsage")
	public ZKResultMsg getDevUsage(String devId);
	
	/**
	 * type and ids are required, while checkOffline is optional and null when omitted.
	 */
	@ResponseBody
	@RequestMapping(params="getDevIdsByUpgradeFirmware")
	public ModelAndView getDevIdsByUpgradeFirmware(@RequestParam("type")String type,@RequestParam(value="checkOffline", required = false)String checkOffline, @RequestParam("ids")String ids);
	
	/**
	 * 授权：grantAuthority. 
	 *
	 * @param psgSearchAddDeviceItem
	 */
	@ResponseBody
	@RequestMapping(params="grantAuthority")
	ZKResultMsg grantAuthority(PsgSearchAddDeviceItem psgSearchAddDeviceItem);
	
	/**
	 * 校验设备PIN长度和最大MCU卡号长度 checkPinLenAndCardLen
	 * @param commTypeVal
	 * @param maxMCUCardBits
	 */
	@ResponseBody
	@RequestMapping(params="checkPinLenAndCardLen")
	public ZKResultMsg checkPinLenAndCardLen(@RequestParam("commTypeVal") String commTypeVal, @RequestParam("maxMCUCardBits") String maxMCUCardBits);
	
	/**
	 * 设备固件升级 upgradeFirmware
	 */
	@ResponseBody
	@RequestMapping(params="upgradeFirmware")
	public ZKResultMsg upgradeFirmware(@RequestParam("devIds") String devIds,@RequestParam("devFile") MultipartFile devFile,@RequestParam("upgradeType") String upgradeType,@RequestParam("devRadio") String devRadio);
	
	
	/**
	 * 设置时区：getDevIdsBySetTimeZone
	 * @param ids
	 */
	@ResponseBody
	@RequestMapping(params = "getDevIdsBySetTimeZone")
	public ModelAndView getDevIdsBySetTimeZone(@RequestParam("ids")String ids);
	
	/**
	 * 设置时区：setTimeZone
	 * @param devIds
	 * @param timeZone
	 */
	@ResponseBody
	@RequestMapping(params = "setTimeZone")
	public ZKResultMsg setTimeZone(@RequestParam("devIds") String devIds, @RequestParam("timeZone") String timeZone);
	
	/**
	 * 设置夏令时：getDevIdsBySetDstimeSortByDstime
	 * @param ids
	 */
	@ResponseBody
	@RequestMapping(params = "getDevIdsBySetDstimeSortByDstime")
	public ModelAndView getDevIdsBySetDstimeSortByDstime(@RequestParam("ids")String ids);
	
	/**
	 * checkDevExist:(检测设备是否存在). 
	 */
	@ResponseBody
	@RequestMapping(params = "checkDevExist")
	public ZKResultMsg checkDevExist();
	
	/**
	 * deviceType and parentId are both unannotated, optional and null when absent.
	 */
	@ResponseBody
	@RequestMapping(params="getDevTreeJson")
	public ZKResultMsg getDevTreeJson(String deviceType, String parentId);

	/**
	 * Expects dstimeId in lower case, whereas PsgDSTimeRemote.setDSTime binds dSTimeId. The two
	 * endpoints cannot swap callers without renaming the parameter.
	 */
	@ResponseBody
	@RequestMapping(params = "setDSTime")
	public ZKResultMsg setDSTime(@RequestParam("devIds") String devIds,@RequestParam("dstimeId") String dstimeId);
	
	/**
	 * devSns is a single required String, passed on exactly as the caller sends it.
	 */
	@ResponseBody
	@RequestMapping(params="isOnlineByDevSn")
	public ZKResultMsg isOnlineByDevSn(@RequestParam("devSns") String devSns);
	
	/**
	 * Same name and return type as PsgDeviceVerifyModeRemote.getDeviceVerifyModeTree, reachable
	 * here on /psgDevice.do as well.
	 */
	@ResponseBody
	@RequestMapping(params="getDeviceVerifyModeTree")
	TreeItem getDeviceVerifyModeTree();
	
	/**
	 * Both ids and accessType are required.
	 */
	@ResponseBody
	@RequestMapping(params="getDevIdsBySetLcdDisplay")
	ModelAndView getDevIdsBySetLcdDisplay(@RequestParam("ids") String ids, @RequestParam("accessType") String accessType);
	
	/**
	 * uploadFile binds as an array, so one multipart request can carry several files under the
	 * same name. interval and fileType are optional and null when missing, while devSn, areaType
	 * and accessType are required.
	 */
	@ResponseBody
	@RequestMapping(params="saveLcdDisplayFiles")
	ZKResultMsg saveLcdDisplayFiles(@RequestParam("devSn") String devSn, @RequestParam("uploadFile") MultipartFile[] uploadFile, @RequestParam(value="interval", required=false) String interval, @RequestParam("areaType") String areaType, @RequestParam("accessType") String accessType, @RequestParam(value="fileType", required=false) String fileType);
	
	/**
	 * devSn, accessType and areaType are all required.
	 */
	@ResponseBody
	@RequestMapping(params="clearLCDAreaFile")
	ZKResultMsg clearLCDAreaFile(@RequestParam("devSn") String devSn, @RequestParam("accessType") String accessType, @RequestParam("areaType") String areaType);
	
	/**
	 * 清除屏显
	 * clearLCDCountArea
	 */
	@ResponseBody
	@RequestMapping(params = "clearLCDCountArea")
	public ZKResultMsg clearLCDCountArea(@RequestParam("ids") String ids);
	
	/**
	 * LCD固件升级 upgradeLCDFirmware
	 */
	@ResponseBody
	@RequestMapping(params="upgradeLCDFirmware")
	ZKResultMsg upgradeLCDFirmware(String devSn,MultipartFile uploadFile, String upgradeType);
	
	/**
	 * Binds a PsgDeviceItem from request parameters like list, but wraps the result in a
	 * ZKResultMsg instead of a DxGrid.
	 */
	@ResponseBody
	@RequestMapping(params="getListItems")
	ZKResultMsg getListItems(PsgDeviceItem psgDeviceItem);

    /**
     * sn is unannotated here and therefore optional, unlike the required sn and alias of
     * PsgDeviceMonitorRemote.clearCmdCache.
     */
    @ResponseBody
    @RequestMapping(params = "clearCmdCache")
    ZKResultMsg clearCmdCache(String sn);

}
