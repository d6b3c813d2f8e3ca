/*
 * Serves the access-control linkage screens: it renders the list and edit views and answers the
 * AJAX calls those views make for trees, grids and checks, delegating storage and lookups to
 * AccLinkageService, AccDeviceService, AccDeviceOptionService and AccDeviceEventService. Trigger
 * conditions use two numbering schemes: the page works with system event numbers, while a stored
 * linkage keeps device event numbers, so edit converts device to system numbers and save and
 * getInOutInfo convert back through AccDeviceEventService. Picker trees are JSON nodes with id,
 * text, open, checked and item keys. Grid endpoints read paging from BaseController's getPageNo
 * and getPageSize, and several scope results by the session id of the inherited request.
 */
package com.quanetia.zkbiosecurity.acc.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.acc.constants.AccConstants;
import com.quanetia.zkbiosecurity.acc.constants.AccMqttConstants;
import com.quanetia.zkbiosecurity.acc.remote.AccLinkageRemote;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceEventService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceOptionService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceService;
import com.quanetia.zkbiosecurity.acc.service.AccLinkageService;
import com.quanetia.zkbiosecurity.acc.vo.Acc4VisVisitorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceEventItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccLinkageBeanItem;
import com.quanetia.zkbiosecurity.acc.vo.AccLinkageItem;
import com.quanetia.zkbiosecurity.acc.vo.AccLinkageSelectContactItem;
import com.quanetia.zkbiosecurity.acc.vo.AccLinkageSelectDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccLinkageSelectExtensionItem;
import com.quanetia.zkbiosecurity.acc.vo.AccLinkageSelectIasPartitionItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersPersonListItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.CollectionUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class AccLinkageController extends BaseController implements AccLinkageRemote {
	
	/**
	 * Used only by buildOutputArray, to record an exception that it then swallows.
	 */
	private static final Logger log = LoggerFactory.getLogger(AccLinkageController.class);
	
	@Autowired
	private AccLinkageService accLinkageService;
	@Autowired
	private AccDeviceOptionService accDeviceOptionService;
	@Autowired
	private AccDeviceService accDeviceService;
	/**
	 * Translates between a device's event numbers and system event numbers, and resolves system
	 * numbers to i18n name keys.
	 */
	@Autowired
	private AccDeviceEventService accDeviceEventService;
	
	/**
	 * 进入主页面
	 * @return
	 */
	@RequiresPermissions("acc:linkage")
	@Override
	public ModelAndView index() {
		return new ModelAndView("acc/linkage/accLinkage");
	}
	
	/**
	 * 进入编辑页面
	 * @param id
	 * @return
	 */
	@RequiresPermissions({"acc:linkage:add","acc:linkage:edit"})
	@Override
	public ModelAndView edit(String id){
		// A blank id means "add": no item attributes are set and only showSMS reaches the view, so
		// the form opens empty.
		if(StringUtils.isNotBlank(id)){
			AccLinkageItem accLinkageItem = accLinkageService.getLinkageParams(id);
			if(StringUtils.isNotBlank(accLinkageItem.getTriggerCond())) {
				// The stored triggerCond is a comma-separated list of device event numbers, e.g.
				// "7,8" becomes [7, 8]; a non-numeric or out-of-range piece throws
				// NumberFormatException here.
				List<Short> devEventNos = Arrays.stream(accLinkageItem.getTriggerCond().split(",")).map(Short::valueOf).collect(Collectors.toList());
				// Device numbers are replaced by system numbers because the trigger tree built in
				// getLinkTriggerOpt uses sysEventNo as node id, so the page can match them.
				List<String> sysEventNos = accDeviceEventService.getSysEventNoByEventNos(accLinkageItem.getDeviceId(), devEventNos);
				accLinkageItem.setTriggerCond(String.join(",", sysEventNos));
				
				Map<String, String> sysEventMap = accDeviceEventService.getEventNameBySysEventNos(sysEventNos);
				// Names are joined in sysEventNos order, so triggerCond and triggerCondName line
				// up position by position.
				String triggerCondName = sysEventNos.stream().map(e -> I18nUtil.i18nCode(sysEventMap.get(e))).collect(Collectors.joining(","));
				accLinkageItem.setTriggerCondName(triggerCondName);
			}
			// The MQTT flag and the delay-support flag let the page adapt its controls to the
			// chosen device.
			boolean isMqttDev = accDeviceService.isMqttDev(accLinkageItem.getDeviceId());
			request.setAttribute("isMqttDev", isMqttDev);
			request.setAttribute("item", accLinkageItem);
			// 邮件通知收件人列表json
			request.setAttribute("mailPersonIdAndNameListJson", JSONObject.toJSONString(accLinkageItem.getMailPersonIdAndNameList()));			
			request.setAttribute("mailVisitorIdAndNameListJson", JSONObject.toJSONString(accLinkageItem.getMailVisitorIdAndNameList()));
			// 短信通知收件人列表json
			request.setAttribute("smsPersonIdAndNameListJson", JSONObject.toJSONString(accLinkageItem.getSmsPersonIdAndNameList()));
			request.setAttribute("smsVisitorIdAndNameListJson", JSONObject.toJSONString(accLinkageItem.getSmsVisitorIdAndNameList()));
			// Amazon SNS短信通知收件人列表json
			request.setAttribute("amazonSNSPersonIdAndNameListJson", JSONObject.toJSONString(accLinkageItem.getAmazonSNSPersonIdAndNameList()));
			request.setAttribute("amazonSNSVisitorIdAndNameListJson", JSONObject.toJSONString(accLinkageItem.getAmazonSNSVisitorIdAndNameList()));
			request.setAttribute("whatsAppPersonIdAndNameListJson", JSONObject.toJSONString(accLinkageItem.getWhatsAppPersonIdAndNameList()));
			request.setAttribute("whatsAppVisitorIdAndNameListJson", JSONObject.toJSONString(accLinkageItem.getWhatsAppVisitorIdAndNameList()));
			// Twilio短信通知收件人列表json
			request.setAttribute("twilioPersonIdAndNameListJson", JSONObject.toJSONString(accLinkageItem.getTwilioPersonIdAndNameList()));
			request.setAttribute("twilioVisitorIdAndNameListJson", JSONObject.toJSONString(accLinkageItem.getTwilioVisitorIdAndNameList()));
			// 是否支持 门延时 辅助时间延时
			request.setAttribute("isSupportDelayDev",accDeviceService.isSupportDelayDev(accLinkageItem.getDeviceId()));
		}
		// Set for both add and edit, outside the id check.
		request.setAttribute("showSMS", accLinkageService.checkShowSMS());
		return new ModelAndView("acc/linkage/editAccLinkage");
	}
	
	/**
	 * 保存编辑项
	 * @param item
	 * @return
	 */
	@RequiresPermissions({"acc:linkage:add","acc:linkage:edit"})
	@Override
	@LogRequest(module = "acc_module",object="acc_dev_linkage", opType="common_op_edit",requestParams="name",opContent="common_linkIO_linkageName")
	public ZKResultMsg save(AccLinkageItem item) {
		// Carries no data; only the localized default message is returned.
		ZKResultMsg res = new ZKResultMsg();		
		// 输入点地址数组		
		String[] inputsAddr = null;
		// Every optional parameter below is split only when present; an absent one stays null and
		// reaches saveItem as null.
		if(StringUtils.isNotEmpty(request.getParameter("inputAddr"))){
			inputsAddr = request.getParameter("inputAddr").split(",");
		}
		// 输出点地址数组		
		String outputDoor = null;
		if(StringUtils.isNotEmpty(request.getParameter("outputDoorAddr"))){
			outputDoor = request.getParameter("outputDoorAddr");
		}
		String outputAuxOut = null;
		if(StringUtils.isNotEmpty(request.getParameter("outputAuxOutAddr"))){
			outputAuxOut = request.getParameter("outputAuxOutAddr");
		}
		// Start as empty arrays, not null, so the two arraycopy calls work when either side is
		// missing; e.g. doors "1,2" and aux outputs "5" give outputsAddr ["1","2","5"], door
		// addresses first.
		String[] outputDoorAddr = {};
		String[] outputAuxOutAddr = {};
		// With one argument isNoneBlank behaves like isNotBlank, so a whitespace-only value leaves
		// the array empty.
		if(StringUtils.isNoneBlank(outputDoor)){
			outputDoorAddr = outputDoor.split(",");
		}
		if(StringUtils.isNoneBlank(outputAuxOut)){
			outputAuxOutAddr = outputAuxOut.split(",");
		}
		String[] outputsAddr = new String[outputDoorAddr.length + outputAuxOutAddr.length];
		System.arraycopy(outputDoorAddr, 0, outputsAddr, 0, outputDoorAddr.length);
		System.arraycopy(outputAuxOutAddr, 0, outputsAddr, outputDoorAddr.length, outputAuxOutAddr.length);
		// 触发操作集合数组
		String[] triggerCondArray = null;
		if(StringUtils.isNotEmpty(request.getParameter("triggerCond"))){
			triggerCondArray = request.getParameter("triggerCond").split(",");
			// A tree id keeps only the text before its first underscore, e.g. "0_parent" becomes
			// "0"; the remaining system numbers are then mapped to this device's event numbers,
			// the form edit reverses.
			List<String> sysEventNos = Arrays.stream(triggerCondArray).map(e -> e.contains("_") ? e.split("_")[0] : e).collect(Collectors.toList());
			List<Integer> triggerEventNos = accDeviceEventService.getEventNoBySysEventNos(item.getDeviceId(), sysEventNos);
			// From here triggerCondArray holds device event numbers as strings, which is what the
			// linkage stores.
			triggerCondArray = triggerEventNos.stream().map(String::valueOf).toArray(String[]::new);
		}
		// 门控制动作
		short doorActionType = 0;		
		// The action fields default to 0 when absent; a present value that is not a valid short
		// throws NumberFormatException.
		if(StringUtils.isNotEmpty(request.getParameter("doorActionType"))){
			doorActionType = Short.valueOf(String.valueOf(request.getParameter("doorActionType")));
		}	
		// 门控制动作延时时间
		short doorActionTime = 0;		
		if(StringUtils.isNotEmpty(request.getParameter("doorActionTime"))){
			doorActionTime = Short.valueOf(String.valueOf(request.getParameter("doorActionTime")));
		}
		// 辅助输出控制动作
		short auxoutActionType = 0;		
		if(StringUtils.isNotEmpty(request.getParameter("auxoutActionType"))){
			auxoutActionType = Short.valueOf(String.valueOf(request.getParameter("auxoutActionType")));
		}	
		// 辅助输出控制延时时间
		short auxoutActionTime = 0;		
		if(StringUtils.isNotEmpty(request.getParameter("auxoutActionTime"))){
			auxoutActionTime = Short.valueOf(String.valueOf(request.getParameter("auxoutActionTime")));
		}
		// "邮件发给"插件检查值
		String[] mailAddr = null;		
		if(StringUtils.isNotEmpty(request.getParameter("mailAddr"))){
			// Both ';' and ',' separate entries, e.g. "a@x;b@y,c@z" yields three addresses; the
			// same normalisation is applied to every recipient field below.
			mailAddr = (request.getParameter("mailAddr").replaceAll(";", ",")).split(",");
		}
		// 邮件插件选中人员ID
		String[] mailPersonIdAddr = null;		
		if(StringUtils.isNotEmpty(request.getParameter("mailPersonIdAddr"))){
			mailPersonIdAddr = (request.getParameter("mailPersonIdAddr").replaceAll(";", ",")).split(",");
		}
		// 邮件插件选中访客Id
		String[] mailVisitorIdAddr = null;		
		if(StringUtils.isNotEmpty(request.getParameter("mailVisitorIdAddr"))){
			mailVisitorIdAddr = (request.getParameter("mailVisitorIdAddr").replaceAll(";", ",")).split(",");
		}
		// 短信插件选中人员ID
		String[] smsPersonIdAddr = null;		
		if(StringUtils.isNotEmpty(request.getParameter("smsPersonIdAddr"))){
			smsPersonIdAddr = (request.getParameter("smsPersonIdAddr").replaceAll(";", ",")).split(",");
		}
		// 短信插件选中访客ID
		String[] smsVisitorIdAddr = null;		
		if(StringUtils.isNotEmpty(request.getParameter("smsVisitorIdAddr"))){
			smsVisitorIdAddr = (request.getParameter("smsVisitorIdAddr").replaceAll(";", ",")).split(",");
		}
		// AmazonSNS短信通知插件选中人员ID
		String[] amazonSNSPersonIdAddr = null;		
		if(StringUtils.isNotEmpty(request.getParameter("amazonSNSPersonIdAddr"))){
			amazonSNSPersonIdAddr = (request.getParameter("amazonSNSPersonIdAddr").replaceAll(";", ",")).split(",");
		}
		// AmazonSNS短信通知插件选中访客ID
		String[] amazonSNSVisitorIdAddr = null;		
		if(StringUtils.isNotEmpty(request.getParameter("amazonSNSVisitorIdAddr"))){
			amazonSNSVisitorIdAddr = (request.getParameter("amazonSNSVisitorIdAddr").replaceAll(";", ",")).split(",");
		}
		// WhatsApp短信通知插件选中人员ID
		String[] whatsAppPersonIdAddr = null;		
		if(StringUtils.isNotEmpty(request.getParameter("whatsAppPersonIdAddr"))){
			whatsAppPersonIdAddr = (request.getParameter("whatsAppPersonIdAddr").replaceAll(";", ",")).split(",");
		}
		// WhatsApp短信通知插件选中访客ID
		String[] whatsAppVisitorIdAddr = null;		
		if(StringUtils.isNotEmpty(request.getParameter("whatsAppVisitorIdAddr"))){
			whatsAppVisitorIdAddr = (request.getParameter("whatsAppVisitorIdAddr").replaceAll(";", ",")).split(",");
		}
		// 接收端短信电话号码
		String[] mobileNo = null;
		// Phone number fields use isNotBlank, so whitespace-only input stays null, while the id
		// fields above use isNotEmpty.
		if(StringUtils.isNotBlank(request.getParameter("mobileNo"))){
			mobileNo = (request.getParameter("mobileNo").replaceAll(";", ",")).split(",");
		}
		// Amazon短信通知插件接收端短信电话号码
		String[] amazonSNSmobileNo = null;
		if(StringUtils.isNotBlank(request.getParameter("amazonSNSmobileNo"))){
			amazonSNSmobileNo = (request.getParameter("amazonSNSmobileNo").replaceAll(";", ",")).split(",");
		}
		// WhatsApp短信通知插件接收端短信电话号码
		String[] whatsAppSmobileNo = null;
		if(StringUtils.isNotBlank(request.getParameter("whatsAppSmobileNo"))){
			whatsAppSmobileNo = (request.getParameter("whatsAppSmobileNo").replaceAll(";", ",")).split(",");
		}
		
		// Twilio短信通知插件选中人员ID
		String[] twilioPersonIdAddr = null;		
		if(StringUtils.isNotEmpty(request.getParameter("twilioPersonIdAddr"))){
			twilioPersonIdAddr = (request.getParameter("twilioPersonIdAddr").replaceAll(";", ",")).split(",");
		}
		// Twilio短信通知插件选中访客ID
		String[] twilioVisitorIdAddr = null;		
		if(StringUtils.isNotEmpty(request.getParameter("twilioVisitorIdAddr"))){
			twilioVisitorIdAddr = (request.getParameter("twilioVisitorIdAddr").replaceAll(";", ",")).split(",");
		}
		// Twilio短信通知插件接收端短信电话号码
		String[] twilioSmobileNo = null;
		if(StringUtils.isNotBlank(request.getParameter("twilioSmobileNo"))){
			twilioSmobileNo = (request.getParameter("twilioSmobileNo").replaceAll(";", ",")).split(",");
		}
		//Line Isp服务器
		String[] lineIspIntegrationServerId  = null;
		if(StringUtils.isNotBlank(request.getParameter("lineIspIntegrationServerId"))){
			lineIspIntegrationServerId = (request.getParameter("lineIspIntegrationServerId").replaceAll(";", ",")).split(",");
		}
		// SDK联动的信息
		String  popUpVideo = request.getParameter("popUpVideo");
		String popUpTime = request.getParameter("popUpTime");
		String record = request.getParameter("record");
		String recordTime = request.getParameter("recordTime");
		String capture = request.getParameter("capture");
		String captureTime = request.getParameter("captureTime");
		AccLinkageBeanItem accLinkageBean = new AccLinkageBeanItem();
		accLinkageBean.setInputsAddr(inputsAddr);
		accLinkageBean.setOutputsAddr(outputsAddr);
		accLinkageBean.setTriggerCondArray(triggerCondArray);
		accLinkageBean.setDoorActionType(doorActionType);
		accLinkageBean.setDoorActionTime(doorActionTime);
		accLinkageBean.setAuxoutActionType(auxoutActionType);
		accLinkageBean.setAuxoutActionTime(auxoutActionTime);
		accLinkageBean.setMailAddr(mailAddr);
		accLinkageBean.setMailPersonIdAddr(mailPersonIdAddr);
		accLinkageBean.setMailVisitorIdAddr(mailVisitorIdAddr);
		accLinkageBean.setMobileNo(mobileNo);
		accLinkageBean.setSmsPersonIdAddr(smsPersonIdAddr);
		accLinkageBean.setSmsVisitorIdAddr(smsVisitorIdAddr);
		accLinkageBean.setAmazonSNSmobileNo(amazonSNSmobileNo);
		accLinkageBean.setAmazonSNSPersonIdAddr(amazonSNSPersonIdAddr);
		accLinkageBean.setAmazonSNSVisitorIdAddr(amazonSNSVisitorIdAddr);
		accLinkageBean.setWhatsAppSmobileNo(whatsAppSmobileNo);
		accLinkageBean.setWhatsAppPersonIdAddr(whatsAppPersonIdAddr);
		accLinkageBean.setWhatsAppVisitorIdAddr(whatsAppVisitorIdAddr);
		accLinkageBean.setTwilioSmobileNo(twilioSmobileNo);
		accLinkageBean.setTwilioPersonIdAddr(twilioPersonIdAddr);
		accLinkageBean.setTwilioVisitorIdAddr(twilioVisitorIdAddr);
		accLinkageBean.setLineIspIntegrationServerId(lineIspIntegrationServerId);
		// popUpTime is parsed only when popUpVideo is non-blank; the flag itself is not copied
		// onto the bean, only the time.
		if(StringUtils.isNotBlank(popUpVideo)){
			accLinkageBean.setPopUpTime(Integer.parseInt(popUpTime));
		}
		// recordTime likewise is parsed only when record is non-blank, and record is not set on
		// the bean.
		if(StringUtils.isNotBlank(record)){
			accLinkageBean.setRecordTime(Integer.parseInt(recordTime));
		}
		// Unlike the two cases above, capture is stored, and a blank captureTime falls back to 0
		// instead of being parsed.
		if(StringUtils.isNotBlank(capture)){
			accLinkageBean.setCapture(capture);
			if(StringUtils.isNotBlank(captureTime)){
				accLinkageBean.setCaptureTime(Integer.parseInt(captureTime));
			}else{
				accLinkageBean.setCaptureTime(0);
			}
		}
		// saveItem gets both the bean of parsed arrays and the item bound from the form's other
		// fields.
		accLinkageService.saveItem(accLinkageBean, item);		
		return I18nUtil.i18nMsg(res);
	}
	
	/**
	 * 启用/禁用 联动设置
	 * @param ids
	 * @param type
	 * @return
	 */
	@RequiresPermissions({"acc:linkage:enable","acc:linkage:disable"})
	@Override
	@LogRequest(module = "acc_module",object="acc_dev_linkage", opType="common_op_del",requestParams="names",opContent="common_linkIO_linkageName")
	public ZKResultMsg setEnableOrDisable(String ids,Integer type){
		// Returned without i18nMsg, unlike save and del.
		ZKResultMsg zkResultMsg = new ZKResultMsg();
		List<String> idList = CollectionUtil.strToList(ids);
		for (String id : idList) {
			// Each id is reloaded so the full linkage goes to the service with its new enabled
			// flag.
			AccLinkageItem linkageParams = accLinkageService.getLinkageParams(id);
			// 启用联动
			if(type ==0){
				AccDeviceItem accDeviceItem = accDeviceService.getItemById(linkageParams.getDeviceId());
				linkageParams.setEnabled(true);
				accLinkageService.setEnable(linkageParams,accDeviceItem);
			}else{
				linkageParams.setEnabled(false);
				accLinkageService.setDisable(linkageParams);
			}
		}
		return zkResultMsg;
	}
	
	@RequiresPermissions("acc:linkage:refresh")
	@Override
	public DxGrid list(AccLinkageItem codition) {
		// The session's area filter restricts the grid; a blank result adds no area condition, so
		// all linkages in the query are listed.
		String authAreaIds = accDeviceService.getAreaIdsByAuthFilter(request.getSession().getId());
		if(StringUtils.isNotBlank(authAreaIds)){
			codition.setAuthAreaIdIn(authAreaIds);
		}
		Pager pager = accLinkageService.getItemsByPage(codition, getPageNo(), getPageSize());	
		List<AccLinkageItem> accLinkageItemList = pager.getData();
		// Each row's triggerCond is overwritten with translated event names for display; order
		// follows the name map's iteration, not the stored order.
		accLinkageItemList.forEach(accLinkageItem -> {
			List<String> sysEventNos = accLinkageService.getTriggerCondByLinkId(accLinkageItem.getId());
			Map<String, String> sysEventNameMap = accDeviceEventService.getEventNameBySysEventNos(sysEventNos);
			accLinkageItem.setTriggerCond(sysEventNameMap.values().stream().map(sysEventName -> I18nUtil.i18nCode(sysEventName)).collect(Collectors.joining(",")));
		});
		return GridUtil.convert(pager, codition.getClass());
	}
	
	
	@RequiresPermissions("acc:linkage:del")
	@Override
	@LogRequest(module = "acc_module",object="acc_dev_linkage", opType="common_op_del",requestParams="names",opContent="common_linkIO_linkageName")
	public ZKResultMsg del(String ids) {
		// The raw ids string goes to the service unchanged.
		accLinkageService.deleteByIds(ids);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}
	
	/**
	 * 获取除所有锁操作联动选中的id
	 * @return
	 */
	@Override
	public ZKResultMsg getAllFilterId(){
		ZKResultMsg zkResultMsg = new ZKResultMsg();
		// The same id string is reused by selectDevicelist to keep those devices out of the
		// "noSelected" grid.
		String idStr = accLinkageService.getAllFilterId();
		zkResultMsg.setData(idStr);
		return I18nUtil.i18nMsg(zkResultMsg);
	}
	
	/**
	 * 检查触发操作框
	 * @return
	 */
	@Override
	public ZKResultMsg checkTriggerOpt(){
		String devId = request.getParameter("devId");
		// devId, triggerOpt, inAddr and linkageId are read straight from the request; the arrays
		// and linkageId go to the service, and its message is localized and returned.
		String[] triggerCondArray = request.getParameter("triggerOpt").split(",");
		String[] inAddrArray = request.getParameter("inAddr").split(",");
		String linkageId = request.getParameter("linkageId");
		ZKResultMsg zkResultMsg = accLinkageService.checkTriggerOpt(devId, triggerCondArray, inAddrArray, linkageId);
		return I18nUtil.i18nMsg(zkResultMsg);
	}
	
	/**
	 * "邮件发给"插件参数为空检查
	 */
	@Override
	public ZKResultMsg checkMailParam(){
		ZKResultMsg zkResultMsg = new ZKResultMsg();
		// Data is whatever completeMailInfo reports, letting the page know whether mail settings
		// are filled in.
		zkResultMsg.setData(accLinkageService.completeMailInfo());
		return I18nUtil.i18nMsg(zkResultMsg);
	}

	@Override
	public ZKResultMsg isSupportLockDoor(String devId) {
		ZKResultMsg zkResultMsg = new ZKResultMsg();
		// The device's support-list value for devId and 2 is returned as data for the page to
		// decide on lock-door options.
		zkResultMsg.setData(accDeviceOptionService.getAccSupportFunListVal(devId,2));
		return I18nUtil.i18nMsg(zkResultMsg);
	}
	
	/**
	 * 根据名称检查记录是否存在
	 */
	@Override
	public String valid(String name) {
		// Returns the string "true" when no linkage has this name, so "true" means the name is
		// still free.
		AccLinkageItem item = accLinkageService.getItemByName(name);
		return (item==null)+"";
	}
	
	/**
	 * 获取联动触发操作 门信息
	 * @return
	 */
	@Override
	public ZKResultMsg getLinkTriggerOpt(){
		ZKResultMsg zkResultMsg = new ZKResultMsg();
		String deviceId = request.getParameter("devId");
		String accLinkageId = request.getParameter("accLinkageId");
		// The service returns three entries: the device's events, the device event numbers already
		// chosen, and the parent positions already chosen.
		Map<String, Object> triggerOptMap = accLinkageService.getLinkTriggerOpt(deviceId, accLinkageId);
		@SuppressWarnings("unchecked")
		List<AccDeviceEventItem> eventList = (List<AccDeviceEventItem>) triggerOptMap.get("eventList");
		@SuppressWarnings("unchecked")
		Map<Integer, String> checkEventMap = (Map<Integer, String>) triggerOptMap.get("checkEventMap");
		@SuppressWarnings("unchecked")
		Map<Integer, String> checkParentElementMap = (Map<Integer, String>) triggerOptMap.get("checkParentElementMap");
		// System numbers of all events are gathered first so names come from one batched lookup
		// instead of one per event.
		List<String> sysEventNos = CollectionUtil.getPropertyList(eventList, AccDeviceEventItem::getSysEventNo, "-1");
		Map<String, String> sysEventMap = accDeviceEventService.getEventNameBySysEventNos(sysEventNos);
		JSONArray triggerOptArray = new JSONArray();
		boolean isMqttDev = accDeviceService.isMqttDev(deviceId);
		try {
			JSONArray deviceEvent = new JSONArray();
			JSONArray auxInEvent = new JSONArray();
			JSONArray doorEvent = new JSONArray();
			Set<String> tempSet = new HashSet<>();
			JSONObject dataJson = null;
			for(AccDeviceEventItem event : eventList){
				// The device event number is narrowed to short and widened back to int; this int
				// is the key for the constant sets and checkEventMap.
				int eventNo = event.getEventNo().shortValue();
				String sysEventNo = event.getSysEventNo();
				// 跳过被过滤的事件、重复事件及没有名称的事件
				if(AccConstants.LINKAGE_TRIGGER_FILTER.contains(eventNo) || tempSet.contains(sysEventNo) || !sysEventMap.containsKey(sysEventNo)){
					continue;
				}
				tempSet.add(event.getSysEventNo());
				dataJson = new JSONObject();
				dataJson.put("id", event.getSysEventNo());
				dataJson.put("text", I18nUtil.i18nCode(sysEventMap.get(sysEventNo)));
				// checkEventMap is keyed by device event number, matching what save stores.
				if(checkEventMap.containsKey(eventNo)){
					dataJson.put("checked", 1);
				}
                // MQTT devices are grouped by AccMqttConstants, others by AccConstants; any event
                // in neither the device set nor the aux-in set falls into the door group.
                if(isMqttDev){
                    if(AccMqttConstants.DEVICE_EVENT.contains(eventNo)){
                        deviceEvent.add(dataJson);
                    }else if(AccMqttConstants.AUXIN_EVENT.contains(eventNo)){
                        auxInEvent.add(dataJson);
                    }else{
                        doorEvent.add(dataJson);
                    }
                }else{
                    if(AccConstants.DEVICE_EVENT.contains(eventNo)){
                        deviceEvent.add(dataJson);
                    }else if(AccConstants.AUXIN_EVENT.contains(eventNo)){
                        auxInEvent.add(dataJson);
                    }else{
                        doorEvent.add(dataJson);
                    }
                }
			}
			// The door group is always added, even empty; aux-in and device groups appear only
			// when they have events, so positions shift when one is absent.
			List<String> parentElement = new ArrayList<>();
			parentElement.add(I18nUtil.i18nCode("common_linkIO_doorEvent"));
			if(auxInEvent.size()>0){parentElement.add(I18nUtil.i18nCode("common_linkIO_auxInEvent"));}
			if(deviceEvent.size()>0){parentElement.add(I18nUtil.i18nCode("common_linkIO_deviceEvent"));}
			for(int i=0;i<parentElement.size();i++){
				dataJson = new JSONObject();
				// Parent ids are "<position>_parent"; save and getInOutInfo strip the suffix
				// before converting.
				dataJson.put("id", i + "_parent");
				dataJson.put("text", parentElement.get(i));
				dataJson.put("open","1");
				// checkParentElementMap is keyed by position in parentElement, so its keys depend
				// on which groups are present; parents are marked "-1" while leaves use 1.
				if(checkParentElementMap.containsKey(i)){
					dataJson.put("checked", "-1");
				}
				// Position 0 is doors, position 1 is aux-in if non-empty else device, position 2
				// is device; e.g. with no aux-in events the list is [door, device] and i=1 picks
				// deviceEvent.
				dataJson.put("item", i==0 ? doorEvent : (i==1 && auxInEvent.size()>0 ? auxInEvent : deviceEvent));
				triggerOptArray.add(dataJson);
			}
		} catch (Exception e) {
			// Any failure while building the tree is rethrown wrapped in ZKBusinessException.
			throw new ZKBusinessException(e);
		}
		zkResultMsg.setData(triggerOptArray);
		return I18nUtil.i18nMsg(zkResultMsg);
	}
	
	/**
	 * 获取输入点、触发门操作、辅助输出操作信息
	 * @return
	 */
	public ZKResultMsg getInOutInfo(){
		ZKResultMsg zkResultMsg = new ZKResultMsg();
		String devId = request.getParameter("devId");
		String accLinkageId = request.getParameter("accLinkageId");
		
		// triggerOpt is split with no presence check and goes through the same underscore
		// stripping and system-to-device conversion as save.
		String[] triggerOpt = request.getParameter("triggerOpt").split(",");
		List<String> sysEventNos = Arrays.stream(triggerOpt).map(e -> e.contains("_") ? e.split("_")[0] : e).collect(Collectors.toList());
		List<Integer> triggerEventNos = accDeviceEventService.getEventNoBySysEventNos(devId, sysEventNos);
		
		// The service returns the checked outputs by output type, door and aux-output node arrays,
		// input nodes and the device serial number.
		Map<String, Object> map = accLinkageService.getInOutInfo(devId, triggerEventNos, accLinkageId);
		@SuppressWarnings("unchecked")
		Map<String, Map<Integer, String>> checkedOutputMap = (Map<String, Map<Integer, String>>)map.get("checkedOutputMap");
		JSONArray doorOutputArray = (JSONArray) map.get("doorOutputArray");
		JSONArray auxOutOutputArray = (JSONArray) map.get("auxOutOutputArray");
		String devSn = (String) map.get("devSn");
		JSONArray inputArray = (JSONArray) map.get("inputArray");
		JSONObject actionObj = new JSONObject();
		actionObj.put("inputArray", inputArray);
		JSONArray outputArray = new JSONArray();
		// 判断门禁设备是否支持继电器全开功能
		if(accDeviceOptionService.isSupportFun(devSn, "~CtlAllRelayFunOn")){
			outputArray = buildOutputArray(checkedOutputMap, doorOutputArray, auxOutOutputArray);
			actionObj.put("doorOutputArray", outputArray.get(0));
			actionObj.put("auxOutOutputArray", outputArray.get(1));
			actionObj.put("ctlAllRelayFunOn", true);
		}else{
			// Without that option, an empty output array is left out of the response instead of
			// being sent empty.
			if (doorOutputArray.size() > 0) {
				actionObj.put("doorOutputArray", doorOutputArray);
			}
			if (auxOutOutputArray.size() > 0) {
				actionObj.put("auxOutOutputArray", auxOutOutputArray);
			}
			actionObj.put("ctlAllRelayFunOn", false);
		}
		zkResultMsg.setData(actionObj);
		return I18nUtil.i18nMsg(zkResultMsg);
	}
	
	@Override
	public DxGrid selectDevicelist(AccLinkageSelectDeviceItem codition) {
		// Devices this service filters out are excluded from candidates in the "noSelected" grid.
		String filterDevId = accLinkageService.getAllFilterId();
		// 未传入选中id时使用-1
		if(StringUtils.isBlank(codition.getSelectId())){
			codition.setSelectId("-1");
		}
		// "noSelected" excludes the chosen and the filtered ids, e.g. selectId "a" with filter
		// "b,c" gives not-in "a,b,c"; "selected" shows only chosen ids; any other type applies
		// neither.
		if(codition.getType().equals("noSelected")){
			if(StringUtils.isNotBlank(filterDevId)){
				filterDevId = codition.getSelectId()+","+filterDevId;
				codition.setSelectId(filterDevId);
			}
			codition.setSelectDeviceIdsNotIn(codition.getSelectId());
		}else if(codition.getType().equals("selected")){
			codition.setSelectDeviceIdsIn(codition.getSelectId());
		}
		String authAreaIds = accDeviceService.getAreaIdsByAuthFilter(request.getSession().getId());
		if(StringUtils.isNotBlank(authAreaIds)){
			codition.setAuthAreaIdIn(authAreaIds);
		}
		Pager pager = accDeviceService.getItemsByPage(codition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, codition.getClass());
	}
	
	/**
	 * 组装输出点信息 格式
	 * @param checkedOutputMap
	 * @param doorOutputArray
	 * @param auxOutArray
	 * @return
	 */
	private JSONArray buildOutputArray(Map<String, Map<Integer, String>> checkedOutputMap,JSONArray doorOutputArray,JSONArray auxOutArray){
		// The result has a door slot then an aux slot; an empty side gets "" to keep positions
		// fixed, and a parent is checked when checkedOutputMap holds key 0 under "AccDoor" or
		// "AccAuxOut".
		JSONArray outputArray = new JSONArray();
		try {
			JSONObject dataJson = new JSONObject();
			if (doorOutputArray.size() > 0) {
				dataJson.put("id", "0_AccDoor");
				dataJson.put("text", I18nUtil.i18nCode("common_linkIO_allDoor"));
				dataJson.put("open", "1");
				if(checkedOutputMap != null && checkedOutputMap.containsKey("AccDoor") && checkedOutputMap.get("AccDoor").containsKey(0)){
					dataJson.put("checked", "1");
				}
				dataJson.put("item", doorOutputArray);
				outputArray.add(dataJson);
			}else{
				outputArray.add("");
			}
			// A fresh object is needed so the aux node does not overwrite the door node already
			// added.
			dataJson = new JSONObject();
			if (auxOutArray.size() > 0) {
				dataJson.put("id", "0_AccAuxOut");
				dataJson.put("text", I18nUtil.i18nCode("common_linkIO_allAuxOut"));
				dataJson.put("open", "1");
				if(checkedOutputMap != null && checkedOutputMap.containsKey("AccAuxOut") && checkedOutputMap.get("AccAuxOut").containsKey(0)){
					dataJson.put("checked", "1");
				}
				dataJson.put("item", auxOutArray);
				outputArray.add(dataJson);
			}else{
				outputArray.add("");
			}
		} catch (Exception e) {
			// Errors are logged and whatever was built so far is returned.
			log.error("buildOutputArray",e);
		}
		return outputArray;
	}
	
	@Override
	public ZKResultMsg checkSMSModemParam(){
		ZKResultMsg zkResultMsg = new ZKResultMsg();
		// Data is whatever completeSMSModemInfo reports about the SMS modem settings.
		zkResultMsg.setData(accLinkageService.completeSMSModemInfo());
		return I18nUtil.i18nMsg(zkResultMsg);
	}

	@Override
	public DxGrid listPerson(AccPersPersonListItem item) {
		// The session id is passed so the service can scope the person list.
		Pager pager = accLinkageService.personVidListInfo(request.getSession().getId(),item,getPageNo(),getPageSize());
		return GridUtil.convert(pager, item.getClass());
	}

	@Override
	public DxGrid listVidVisitor(Acc4VisVisitorItem condition) {
		// The visitor query likewise receives the session id, passed after the paging values.
		Pager pager = accLinkageService.getVisVisitorItemByCondition(condition,getPageNo(),getPageSize(),request.getSession().getId());
		return GridUtil.convert(pager, condition.getClass());
	}
	public ZKResultMsg getVisitorByIds(String ids) {
		// The service's message is returned as-is, without i18nMsg.
		ZKResultMsg msg = accLinkageService.getVisitorByIds(ids);
		return msg;
	}
	
	@Override
	public ZKResultMsg getDevParam(String devId) {
		ZKResultMsg zkResultMsg = new ZKResultMsg();
		// A blank devId yields an empty message with no data.
		if (StringUtils.isNotBlank(devId)) {
			JSONObject devJson = new JSONObject();
			devJson.put("isMqttDev", accDeviceService.isMqttDev(devId));
			devJson.put("isSupportDelayDev", accDeviceService.isSupportDelayDev(devId));
			zkResultMsg.setData(devJson);
		}
		return zkResultMsg;
	}

	@Override
	public ZKResultMsg getDigifortGlobalEvents(String ids, String instance) {
		// The service result is wrapped as the message data.
		return new ZKResultMsg(accLinkageService.getDigifortGlobalEvents(ids, instance));
	}

	@Override
	public DxGrid selectLineContactList(AccLinkageSelectContactItem item) {
		// Returns LINE contacts from getNoExistLineContacts, paged like the other grids.
		Pager pager = accLinkageService.getNoExistLineContacts(item, getPageNo(), getPageSize());
		return GridUtil.convert(pager, item.getClass());
	}

	@Override
	public DxGrid getSelectIasPartition(AccLinkageSelectIasPartitionItem item) {
		// Partition candidates are scoped by session id and paged like the other grids.
		Pager pager = accLinkageService.getSelectIasPartition(request.getSession().getId(), item, getPageNo(), getPageSize());
		return GridUtil.convert(pager, item.getClass());
	}

	@Override
	public TreeItem getIasPartitionTreeByIds(String panelId) {
		// selectId comes from the request parameters rather than from the method signature.
		return accLinkageService.getIasPartitionTreeByIds(panelId, request.getParameter("selectId"));
	}

	@Override
	public ZKResultMsg getArmTypeByManufacture(String manufacture) {
		// The service builds the whole message; it is passed through unchanged.
		return accLinkageService.getArmTypeByManufacture(manufacture);
	}

	@Override
	public ZKResultMsg getVdbIvr() {
		// The service's select items become the message data.
		return new ZKResultMsg(accLinkageService.getVdbIvrSelectItems());
	}

	@Override
	public DxGrid selectVdbExtensionList(AccLinkageSelectExtensionItem selectExtensionItem) {
		// Extension candidates are paged and converted to a grid using the condition's class.
		Pager pager = accLinkageService.getExtensionList(selectExtensionItem, getPageNo(), getPageSize());
		return GridUtil.convert(pager, selectExtensionItem.getClass());
	}
}
