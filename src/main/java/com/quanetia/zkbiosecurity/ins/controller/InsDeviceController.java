/*
 * Backs the device management pages: editing and registering devices, a paged device list enriched
 * with live state, device search, per-device commands, and a readout of stored device options.
 * Command endpoints pass the page's ids string to InsDeviceService and return its ZKResultMsg
 * through I18nUtil.i18nMsg. View endpoints put values on the request and name a template. Option
 * details come from InsDeviceOptionService and are laid out using the key list and label table in
 * InsDeviceConstant.
 */
package com.quanetia.zkbiosecurity.ins.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.annotation.LogChangeRequest;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.EmptyUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.ins.constants.InsDeviceConstant;
import com.quanetia.zkbiosecurity.ins.remote.InsDeviceRemote;
import com.quanetia.zkbiosecurity.ins.service.InsDeviceOptionService;
import com.quanetia.zkbiosecurity.ins.service.InsDeviceService;
import com.quanetia.zkbiosecurity.ins.vo.InsDeviceItem;
import com.quanetia.zkbiosecurity.ins.vo.InsSearchDeviceItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateFormatUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class InsDeviceController extends BaseController implements
		InsDeviceRemote {
	@Autowired
	private InsDeviceService insDeviceService;
	@Autowired
	private InsDeviceOptionService insDeviceOptionService;

	/**
	 * Port read from the adms.push.port property, 8088 when the property is unset; only the search
	 * page receives it.
	 */
	@Value("${adms.push.port:8088}")
	private int hostPort;

	@RequiresPermissions(value = "ins:device")
	public ModelAndView index() {

		return new ModelAndView("ins/device/insDevice");
	}

	@RequiresPermissions(value = "ins:device:edit")
	public ModelAndView edit(String id, String ipAddress, String devSn) {
		InsDeviceItem insDeviceItem = null;

		// With an id, the stored device is loaded for editing. Without one, the form is prefilled
		// for a device found by search, using its serial number as both name and sn.
		if (StringUtils.isNotBlank(id)) {
			insDeviceItem = insDeviceService.getItemById(id);
		} else {
			insDeviceItem = new InsDeviceItem();
			insDeviceItem.setDevName(devSn);
			insDeviceItem.setSn(devSn);
			insDeviceItem.setIpAddress(ipAddress);
			insDeviceItem.setIsRegDevice(false);
			// The "Z" pattern gives the server's current offset, such as +0800, which becomes the
			// new device's default time zone.
			insDeviceItem.setTimeZone(DateFormatUtils.format(new Date(), "Z"));
		}
		request.setAttribute("item", insDeviceItem);
		request.setAttribute("editPage", "true");
		return new ModelAndView("ins/device/editInsDevice");
	}

	@LogChangeRequest(module = "ins_module",object = "ins_device_manager",opType = "common_op_add",vo = InsDeviceItem.class,service = InsDeviceService.class)
	@RequiresPermissions(value = "ins:device:edit")
	public ZKResultMsg save(InsDeviceItem item) {
		// A new device is saved as enabled. An existing one first has its name, area, time zone
		// and registration flag updated. Both cases then go through authDevice, whose result is
		// the response.
		if (StringUtils.isBlank(item.getId())) {
			item.setStatus(true);
		} else {
			insDeviceService.updateEditInfo(item.getId(), item.getDevName(), item.getAuthAreaId(), item.getTimeZone(),
					item.getIsRegDevice());
		}
		ZKResultMsg res = insDeviceService.authDevice(item);
		return I18nUtil.i18nMsg(res);
	}

	@Override
	@RequiresPermissions(value = "ins:device:refresh")
	public DxGrid list(InsDeviceItem codition) {
		Pager pager = insDeviceService.loadPagerByAuthFilter(request.getSession().getId(), codition, getPageNo(),
				getPageSize());
		// Only the current page's rows are enriched, with two service lookups per device keyed by
		// serial number, so the work grows with page size.
		List<InsDeviceItem> insDeviceItems = pager.getData();
		if (EmptyUtil.isNotEmpty(insDeviceItems)) {
			for (InsDeviceItem insDeviceItem : insDeviceItems) {
				insDeviceItem.setWaitCmdCount(insDeviceService.getWaitCmdCount(insDeviceItem.getSn()));
				insDeviceItem.setOnlineStatus(insDeviceService.getDevStatus(insDeviceItem.getSn()));
			}
		}
		return GridUtil.convert(pager, codition.getClass());
	}

	@Override
	@LogRequest(module = "ins_module",object = "ins_device_manager",opType = "common_op_del",requestParams = "devName",opContent = "common_dev_name")
	@RequiresPermissions(value = "ins:device:del")
	public ZKResultMsg delete(String ids) {
		ZKResultMsg retMsg = new ZKResultMsg();
		insDeviceService.deleteByIds(ids);
		return I18nUtil.i18nMsg(retMsg);
	}

	@Override
	public ZKResultMsg getAllIPSn() {
		ZKResultMsg retMsg = new ZKResultMsg(insDeviceService.getAllIPSn());
		return I18nUtil.i18nMsg(retMsg);
	}

	@RequiresPermissions(value = "ins:device:search")
	public ZKResultMsg searchDev(Long nowTime) {
		Map<String, Object> devInfo = new HashMap<String, Object>();
		List<InsSearchDeviceItem> devcieItems = insDeviceService.searchDeviceList();
		// devCount equals the list size; nowTime is sent back unchanged.
		devInfo.put("devCount", devcieItems.size());
		devInfo.put("devData", devcieItems);
		devInfo.put("nowTime", nowTime);
		return I18nUtil.i18nMsg(new ZKResultMsg(devInfo));
	}

	@Override
	public boolean isExistDevName(String devName) {
		return insDeviceService.isExistDevName(devName);
	}

	public boolean isExistSn(String sn) {
		return insDeviceService.isExistSn(sn);
	}

	@RequiresPermissions(value = "ins:device:search")
	public ModelAndView getSearchDevInfo() {
		request.setAttribute("hostPort", hostPort);
		return new ModelAndView("ins/device/opInsSearchDev");
	}

	@RequiresPermissions(value = "ins:device:enable")
	@LogRequest(module = "ins_module",object = "ins_device_manager",opType = "common_enable",requestParams = "names",opContent = "common_dev_name")
	public ZKResultMsg enable(String ids) {
		ZKResultMsg zKResultMsg = insDeviceService.enable(ids);
		return I18nUtil.i18nMsg(zKResultMsg);
	}

	@RequiresPermissions(value = "ins:device:disable")
	@LogRequest(module = "ins_module",object = "ins_device_manager",opType = "common_disable",requestParams = "names",opContent = "common_dev_name")
	public ZKResultMsg disable(String ids) {
		ZKResultMsg zKResultMsg = insDeviceService.disable(ids);
		return I18nUtil.i18nMsg(zKResultMsg);
	}

	@RequiresPermissions(value = "ins:device:syncdev")
	@LogRequest(module = "ins_module",object = "ins_device_manager",opType = "ins_op_syncDev",requestParams = "names",opContent = "common_dev_name")
	public ZKResultMsg syncDev(String ids, String isSyncClearData) {
		ZKResultMsg zKResultMsg = insDeviceService.syncDev(ids, isSyncClearData);
		return I18nUtil.i18nMsg(zKResultMsg);
	}

	public ZKResultMsg checkDeviceStatus(String ids) {
		// When the service check returns false, the result is the disabledOrOffline failure
		// message; otherwise it is a plain success message.
		if(!insDeviceService.checkDeviceStatus(ids)){
			return I18nUtil.i18nMsg(ZKResultMsg.failMsg("ins_device_disabledOrOffline"));
		}
		return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
	}

	@RequiresPermissions(value = "ins:device:reboot")
	@LogRequest(module = "ins_module",object = "ins_device_manager",opType = "common_dev_reboot",requestParams = "names",opContent = "common_dev_name")
	public ZKResultMsg reboot(String ids) {
		ZKResultMsg zKResultMsg = insDeviceService.reboot(ids);
		return I18nUtil.i18nMsg(zKResultMsg);
	}

	@RequiresPermissions(value = "ins:device:getdevopt")
	public ZKResultMsg getDevOpt(String ids) {
		ZKResultMsg zKResultMsg = insDeviceService.getDevOpt(ids);
		return I18nUtil.i18nMsg(zKResultMsg);
	}

	@RequiresPermissions(value = "ins:device:queryOption")
	public ZKResultMsg queryDeviceOption(String devId) {
		ZKResultMsg resultMsg=new ZKResultMsg();
		Map<String,String> optionMap= insDeviceOptionService.getOptionMapByDevId(devId);
		// With no stored options, the message is returned without data and without passing through
		// i18nMsg.
		if(optionMap.isEmpty()){
			return resultMsg;
		}
		JSONArray jsonArray=new JSONArray();
		JSONObject jsonObject=null;
		// The index moves by two while it is below 4 and by one after that, so entries 0–1 and 2–3
		// each form one combined row and every later entry forms its own row.
		for(int i=0;i<InsDeviceConstant.INS_DEVICE_OPTION_SHOWLIST.size();){
			String optionName=null;
			String optionValue=null;
			jsonObject=new JSONObject();
			if(i<4){
				String optionKey1=InsDeviceConstant.INS_DEVICE_OPTION_SHOWLIST.get(i);
				String optionKey2=InsDeviceConstant.INS_DEVICE_OPTION_SHOWLIST.get(i+1);
				// The row label joins the translated labels of both keys with a slash.
				optionName=I18nUtil.i18nCode(InsDeviceConstant.INS_DEVICE_OPTION_I18N.get(optionKey1))+"/"
						+I18nUtil.i18nCode(InsDeviceConstant.INS_DEVICE_OPTION_I18N.get(optionKey2));
				if(optionKey2.contains("AttLog")){
					// The second value is multiplied by 10000, so a first value of 150 and a
					// stored 3 show as 150/30000. parseInt needs a numeric second value here.
					optionValue=optionMap.get(optionKey1)+"/"+Integer.parseInt(optionMap.get(optionKey2))*10000;
				}else if(optionKey2.contains("FaceCount")||optionKey2.contains("PhotoCount")){
					// For face and photo counts the second value is shown as stored, and a missing
					// first value shows as 0.
					optionValue=(optionMap.get(optionKey1)==null?"0":optionMap.get(optionKey1))+"/"+optionMap.get(optionKey2);
				}else {
					// Any other pair multiplies the second value by 100, so 40 and 5 show as
					// 40/500. Again the second value must parse as an integer.
					optionValue=optionMap.get(optionKey1)+"/"+Integer.parseInt(optionMap.get(optionKey2))*100;
				}
				jsonObject.put("optionName",optionName);
				jsonObject.put("optionValue",optionValue);
				i+=2;
			}else{
				// Entries from index 4 on show one translated label and the raw stored value,
				// which is null when the map lacks that key.
				String optionKey=InsDeviceConstant.INS_DEVICE_OPTION_SHOWLIST.get(i);
				optionName=I18nUtil.i18nCode(InsDeviceConstant.INS_DEVICE_OPTION_I18N.get(optionKey));
				optionValue=optionMap.get(optionKey);
				jsonObject.put("optionName",optionName);
				jsonObject.put("optionValue",optionValue);
				i++;
			}
			jsonArray.add(jsonObject);
		}
		resultMsg.setData(jsonArray);
		return resultMsg;
	}

	@RequiresPermissions(value = "ins:device:setstamp")
	public ModelAndView setStamp(String ids) {
		// The page receives the ids and the registration flag, looked up with the same check that
		// checkExitIsRegDevice uses.
		boolean isRegDevice=insDeviceService.checkIsRegDeviceById(ids);
		request.setAttribute("ids", ids);
		request.setAttribute("isRegDevice", isRegDevice);
		return new ModelAndView("ins/device/insSetStamp");
	}

	@RequiresPermissions(value = "ins:device:fillpin")
	public ModelAndView fillPin(String ids) {
		request.setAttribute("ids", ids);
		return new ModelAndView("ins/device/insSetFillPin");
	}

	@RequiresPermissions(value = "ins:device:sendqraddress")
	public ModelAndView sendQrAddress(String ids) {
		request.setAttribute("ids", ids);
		// The form opens with the address the service currently returns.
		request.setAttribute("qrCodeAddress", insDeviceService.getQrCode());
		return new ModelAndView("ins/device/insSendQrAddress");
	}

	@RequiresPermissions(value = "ins:device:sendqraddress")
	public ZKResultMsg setQrCodeAddress(String ids, String qrCodeAddress) {
		 ZKResultMsg zKResultMsg = insDeviceService.setQrCodeAddress(ids, qrCodeAddress);
		return I18nUtil.i18nMsg(zKResultMsg);
	}

	@RequiresPermissions(value = "ins:device:fillpin")
	public ZKResultMsg getPersonInfo(String ids, String pin) {
		ZKResultMsg zKResultMsg = insDeviceService.getPersonInfo(ids, pin);
		return I18nUtil.i18nMsg(zKResultMsg);
	}

	@RequiresPermissions(value = "ins:device:setstamp")
	public ZKResultMsg reUpload(String ids) {
		// Each option behaves like a checkbox: a parameter that is present with any value means
		// "1", and an absent one means "0".
		String isUploadInsLog=request.getParameter("isUploadInsLog")==null?"0":"1";
		String isUploadOperLog=request.getParameter("isUploadOperLog")==null?"0":"1";
		String isUploadPersonPhoto=request.getParameter("isUploadPersonPhoto")==null?"0":"1";
		ZKResultMsg zKResultMsg = insDeviceService.reUpload(ids,isUploadInsLog,isUploadOperLog,isUploadPersonPhoto);
		return I18nUtil.i18nMsg(zKResultMsg);
	}

	@RequiresPermissions(value = "ins:device:deletecmd")
	@LogRequest(module = "ins_module",object = "ins_leftMenu_device",opType = "ins_op_deleteCmd",requestParams = "names",opContent = "common_dev_name")
	public ZKResultMsg deleteCmd(String ids) {
		ZKResultMsg zKResultMsg = insDeviceService.deleteCmd(ids);
		return I18nUtil.i18nMsg(zKResultMsg);
	}

	@RequiresPermissions(value = "ins:device:clearinslog")
	@LogRequest(module = "ins_module",object = "ins_leftMenu_device",opType = "ins_op_clearInsLog",requestParams = "names",opContent = "common_dev_name")
	public ZKResultMsg clearInsLog(String ids) {
		ZKResultMsg zKResultMsg = insDeviceService.clearInsLog(ids);
		return I18nUtil.i18nMsg(zKResultMsg);
	}

	@RequiresPermissions(value = "ins:device:clearinspic")
	@LogRequest(module = "ins_module",object = "ins_leftMenu_device",opType = "ins_op_clearInsPic",requestParams = "names",opContent = "common_dev_name")
	public ZKResultMsg clearInsPic(String ids) {
		ZKResultMsg zKResultMsg = insDeviceService.clearInsPic(ids);
		return I18nUtil.i18nMsg(zKResultMsg);
	}

	@Override
	public ZKResultMsg checkExitIsRegDevice(String ids) {
		// The status check from checkDeviceStatus runs first, so a disabled or offline device
		// never reaches the registration test.
		if(!insDeviceService.checkDeviceStatus(ids)){
			return I18nUtil.i18nMsg(ZKResultMsg.failMsg("ins_device_disabledOrOffline"));
		}
		ZKResultMsg resultMsg=new ZKResultMsg();
		if(insDeviceService.checkIsRegDeviceById(ids)){
			// ret carries isReg or noIsReg in place of a normal result code, and this message is
			// not passed through i18nMsg.
			resultMsg.setRet("isReg");
		}else{
			resultMsg.setRet("noIsReg");
		}
		return resultMsg;
	}

}
