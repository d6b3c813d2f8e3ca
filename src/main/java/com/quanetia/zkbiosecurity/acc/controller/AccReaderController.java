/*
 * Serves the access-control reader screens: edit pages, uniqueness checks, saving, paged lists,
 * deletion, channel binding, selection grids and reader firmware upgrades. Each handler reads
 * extra parameters from the inherited request, calls the reader, door, device and option services,
 * and hands results to views as request attributes or returns them as a ZKResultMsg or DxGrid.
 * Missing reader option values are read through getOptVal, which turns them into "0". A firmware
 * upgrade first builds a grouped candidate list for the upgrade page in
 * getReaderIdsByUpgradeFirmware, then upgradeFirmware pushes files and reports progress through
 * the shared ProgressCache in a fixed order: begin, staged updates, finish.
 */
package com.quanetia.zkbiosecurity.acc.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.acc.remote.AccReaderRemote;
import com.quanetia.zkbiosecurity.acc.service.AccBaseDictionaryService;
import com.quanetia.zkbiosecurity.acc.service.AccChannelService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceOptionService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceService;
import com.quanetia.zkbiosecurity.acc.service.AccDoorService;
import com.quanetia.zkbiosecurity.acc.service.AccExtDeviceService;
import com.quanetia.zkbiosecurity.acc.service.AccReaderOptionService;
import com.quanetia.zkbiosecurity.acc.service.AccReaderService;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceOptionItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDoorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccReaderItem;
import com.quanetia.zkbiosecurity.acc.vo.AccReaderOptionItem;
import com.quanetia.zkbiosecurity.acc.vo.AccReaderSelectDoorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccReaderSelectItem;
import com.quanetia.zkbiosecurity.acc.vo.AccSelectReaderItem;
import com.quanetia.zkbiosecurity.acc.vo.AccSelectReaderRadioItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.ProcessBean;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ClassUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

/**
 * Implements the remote interface, so every overridden method is reached through its mapping; view
 * flags are set only as request attributes and are read by the named templates.
 */
@Controller
public class AccReaderController extends BaseController implements AccReaderRemote {

	@Autowired
	private AccReaderService accReaderService;

	@Autowired
	private AccDoorService accDoorService;

	@Autowired
	private AccDeviceOptionService accDeviceOptionService;

	@Autowired
	private AccReaderOptionService accReaderOptionService;

	@Autowired
	private AccDeviceService accDeviceService;

	@Autowired
	private AccChannelService accChannelService;

	@Autowired
	private AccExtDeviceService accExtDeviceService;

	@Autowired
	private AccBaseDictionaryService accBaseDictionaryService;

	@Autowired
	private ProgressCache progressCache;

	/**
	 * Base directory for uploaded reader firmware; saveFile resolves a relative value against
	 * ClassUtil.getRootPath().
	 */
	@Value("${system.filePath:PSIMPlatformFile}")
	private String systemFilePath;

	/**
	 * Fallback port for the upgrade download server, used when the device service returns a blank
	 * "port".
	 */
	@Value("${server.port:8098}")
	private int serverPort;

    /**
     * Fixed target name, so each new upload replaces the previous firmware file in the same
     * folder.
     */
    private static final String READER_UPGRADEFIRMWARE_FILENAME = "rdfw.ar";

	@Override
	@RequiresPermissions("acc:reader")
	public ModelAndView index() {
		return new ModelAndView("acc/reader/accReader");
	}

	/**
	 * A blank id opens the MQTT edit template with no item; otherwise the reader is loaded and the
	 * template is chosen by device type.
	 */
	@Override
	@RequiresPermissions("acc:reader:edit")
	public ModelAndView edit(String id) {
		request.setAttribute("editPage", true);
		if (StringUtils.isNotBlank(id)) {
			AccReaderItem accReaderItem = accReaderService.getItemById(id);

			boolean isMqttDev = accReaderService.isMqttDeviceByReaderId(accReaderItem.getId());

			// MQTT devices keep their reader settings as reader options
			if (isMqttDev) {
				String readerId = accReaderItem.getId();

				String actionIntervalStr = getOptVal(readerId, "readerSwipCardInterval");
				// getOptVal returns "0" for a missing option, so the parse yields 0 then; a stored
				// non-numeric value would throw NumberFormatException here.
				accReaderItem.setActionInterval(Integer.valueOf(actionIntervalStr));

				String readerEncryptModelStr = getOptVal(readerId, "readerChannelSecureType");
				accReaderItem.setReaderEncryptModel(Short.valueOf(readerEncryptModelStr));

				String readerChannelSecPwd = getOptVal(readerId, "readerChannelSecurePassword");
				// The channel password is shown only when the secure type is "2"; with the "0"
				// default it stays unset.
				if (StringUtils.isNotBlank(readerChannelSecPwd)
						&& "2".equals(readerEncryptModelStr)) {
					accReaderItem.setReaderEncryptPwd(readerChannelSecPwd);
				}

				String verifyModeStr = getOptVal(readerId, "readerVS");
				accReaderItem.setVerifyMode(verifyModeStr);

				String bgVerifyModeStr = getOptVal(readerId, "readerBGVerifyMode");
				accReaderItem.setReaderBGVerifyMode(bgVerifyModeStr);

				String bgVerifyModeTimeStr = getOptVal(readerId, "readerBGVerifyTimeout");
				accReaderItem.setReaderBGVerifyTimeout(bgVerifyModeTimeStr);

				String isUserLock = getOptVal(readerId, "readerUserLock");
				accReaderItem.setReaderUserLock(isUserLock);

				request.setAttribute("item", accReaderItem);

				// The extension-device check picks between the two MQTT templates; both receive
				// the same item attribute.
				if (accExtDeviceService.isAperioByReaderId(id)) {
					return new ModelAndView("acc/reader/editAccAperioReader_mqtt");
				} else {
					return new ModelAndView("acc/reader/editAccReader_mqtt");
				}
			}

			String readerId = accReaderItem.getId();

			// Read directly rather than through getOptVal, so "0" replaces only a missing option;
			// a present but blank value is passed on as is.
			AccReaderOptionItem infoReveal = accReaderOptionService.getByOptName(readerId, "IsSupportInfoReveal");
			accReaderItem.setUserInfoReveal(infoReveal != null ? infoReveal.getValue() : "0");

			String readerEncryptModelStr = getOptVal(readerId, "readerChannelSecureType");
			accReaderItem.setReaderEncryptModel(Short.valueOf(readerEncryptModelStr));

			String readerChannelSecPwd = getOptVal(readerId, "readerChannelSecurePassword");
			if (StringUtils.isNotBlank(readerChannelSecPwd)
					&& "2".equals(readerEncryptModelStr)) {
					accReaderItem.setReaderEncryptPwd(readerChannelSecPwd);
			}

			request.setAttribute("item", accReaderItem);
			AccDoorItem accDoorItem = accDoorService.getItemById(accReaderItem.getDoorId());
			// Reader number 1 gives false here, so isSupportConfigReader needs both a reader
			// number other than 1 and function-list flag 64 on the device.
			Boolean selfReader = accReaderItem.getReaderNo() != ((short) 1);
			String deviceSn = accDoorItem.getDeviceSn();
			String ext485ReaderFunOn = accDeviceOptionService.getOptVal(deviceSn, "~Ext485ReaderFunOn");
			boolean isReaderConfig = accDeviceOptionService.isSupportFunList(deviceSn, 64);
			boolean isSupportConfigReader = isReaderConfig && selfReader;
			request.setAttribute("isSupportConfigReader", isSupportConfigReader);
			request.setAttribute("isReaderConfig", isReaderConfig);
			// noSupportRS485 is set only in the negative case; when the option holds anything else
			// the attribute is absent, not false.
			if (StringUtils.isBlank(ext485ReaderFunOn) || ext485ReaderFunOn.equals("0")) {
				request.setAttribute("noSupportRS485", true);
			}
			request.setAttribute("isSupportConfig", accDeviceOptionService.isSupportFunList(deviceSn, 18));
			request.setAttribute("isSupportWgOrRS485", accDeviceOptionService.isSupportFunList(deviceSn, 32));
			AccDeviceOptionItem devOpt = accDeviceOptionService.getDevOptValueBySnAndName(deviceSn, "SupportReaderType");
			if (devOpt != null){
				request.setAttribute("supportReaderType", devOpt.getValue());
			}
			// readerDisable, encrypt, readerModel, readMode, requireCardControl, extBoard and
			// supportOSDP are set only when present or true, so the view must treat a missing
			// attribute as off.
			if (accDeviceOptionService.isSupportFunList(deviceSn, 0)) {
				request.setAttribute("readerDisable", true);
			}
			if (accDeviceOptionService.isSupportFunList(deviceSn, 1)) {
				request.setAttribute("encrypt", true);
			}
			AccReaderOptionItem readerModel = accReaderOptionService.getByOptName(accReaderItem.getId(), "ReaderModel");
			if (readerModel != null){
				request.setAttribute("readerModel", readerModel.getValue());
			}
			AccReaderOptionItem readMode = accReaderOptionService.getByOptName(accReaderItem.getId(), "IdentityCardVerifyMode");
			if (readMode != null){
				request.setAttribute("readMode", readMode.getValue());
			}
			boolean cardControl = accReaderService.checkCardControl();
			if (cardControl){
				request.setAttribute("requireCardControl", true);
			}
			if (StringUtils.isNotBlank(accReaderItem.getExtDevId())){
				request.setAttribute("extBoard", true);
			}
			if (accDeviceOptionService.isSupportFunList(deviceSn, 49)){
				request.setAttribute("supportOSDP",true);
			}
			request.setAttribute("isSupportUserLockFun", accDeviceOptionService.isSupportFunList(deviceSn, 50));
			request.setAttribute("isSupportInfoReveal", accDeviceOptionService.isSupportFunList(deviceSn, 51));
			return new ModelAndView("acc/reader/editAccReader");
		} else {
			return new ModelAndView("acc/reader/editAccReader_mqtt");
		}
	}

	@Override
	public ZKResultMsg getWiegandCuntByDeviceId(String deviceId) {
		return new ZKResultMsg(accDeviceService.getWgPortCount(deviceId));
	}

	@Override
	public ModelAndView selectDoorView() {
		String deviceId = request.getParameter("deviceId");
		// A missing deviceId becomes "" so the view never receives null.
		request.setAttribute("deviceId", StringUtils.isNotBlank(deviceId) ? deviceId : "");
		return new ModelAndView("acc/reader/accReaderSelectDoorContent");
	}

	@Override
	public ZKResultMsg nameUnique(String name) {
		return new ZKResultMsg(accReaderService.isExist(name));
	}


	/**
	 * Returns true when no reader of the device already has this reader number.
	 */
	@Override
	public ZKResultMsg noUnique(String deviceId, Short no) {
		AccReaderItem filter = new AccReaderItem();
		filter.setDeviceId(deviceId);
		filter.setReaderNo(no);
		List<AccReaderItem> findByNo = accReaderService.getByCondition(filter);
		return new ZKResultMsg(uniqueRes(findByNo));
	}

	/**
	 * True for a null or empty list, false once any match exists; used by every uniqueness check
	 * below.
	 */
	private boolean uniqueRes(List findList){

		if(findList != null && findList.size() > 0){
			return false;
		}
		return true;
	}

	@Override
	public ZKResultMsg lockAddressUnique(String extDeviceId, Short commAddress) {
		AccReaderItem item = new AccReaderItem();
		item.setExtDevId(extDeviceId);
		item.setCommAddress(commAddress);
		// Comm type 5 narrows the address check to readers on the given extension device.
		item.setCommType((short) 5);
		List<AccReaderItem> findByFilter = accReaderService.getByCondition(item);
		return new ZKResultMsg(uniqueRes(findByFilter));
	}

	@Override
	public ZKResultMsg wgAddressUnique(String deviceId, Short commAddress) {
		AccReaderItem filter = new AccReaderItem();
		filter.setDeviceId(deviceId);
		// Uniqueness here is per device, comm type 2 and address.
		filter.setCommType(Short.valueOf("2"));
		filter.setCommAddress(commAddress);
		List<AccReaderItem> findByFilter = accReaderService.getByCondition(filter);
		return new ZKResultMsg(uniqueRes(findByFilter));
	}

	@Override
	public ZKResultMsg rs485OrWgUnique(String deviceId, Short serialPort, Short commAddress) {
		AccReaderItem filter = new AccReaderItem();
		filter.setDeviceId(deviceId);
		// Uniqueness here is per device, comm type 3, serial port and address together.
		filter.setCommType(Short.valueOf("3"));
		filter.setSerialPort(serialPort);
		filter.setCommAddress(commAddress);
		List<AccReaderItem> findByFilter = accReaderService.getByCondition(filter);
		return new ZKResultMsg(uniqueRes(findByFilter));
	}

	@Override
	@RequiresPermissions("acc:reader:edit")
	@LogRequest(module="acc_module", object="common_leftMenu_reader", opType="common_op_edit", requestParams="name", opContent="acc_readerDefine_readerName")
	public ZKResultMsg save(AccReaderItem item) {
		ZKResultMsg res = new ZKResultMsg();
		// A blank applyTo becomes "" before saving, and the request's readMode is stored as the
		// ID-card mode; the service decides what applyTo spreads the settings to.
		String applyTo = request.getParameter("applyTo");
		String readMode = request.getParameter("readMode");
		if(StringUtils.isBlank(applyTo)){
			applyTo = "";
		}

		item.setIdCardMode(readMode);

		accReaderService.saveItem(item, applyTo);

		return I18nUtil.i18nMsg(res);
	}

	@Override
	@RequiresPermissions("acc:reader:refresh")
	public DxGrid list(AccReaderItem condition) {
		// The page is filtered by the areas allowed for the current session; each row then costs
		// two option lookups, with missing values shown as "0".
		Pager pager = accReaderService.loadPagerByAuthFilter(request.getSession().getId(), condition, getPageNo(), getPageSize());
		List<AccReaderItem> items = pager.getData();
		for(AccReaderItem accReaderItem : items){
			String verifyModeStr = getOptVal(accReaderItem.getId(),"readerVS");
			accReaderItem.setVerifyMode(verifyModeStr);

			String bgVerifyModeStr = getOptVal(accReaderItem.getId(),"readerBGVerifyMode");
			accReaderItem.setReaderBGVerifyMode(bgVerifyModeStr);
		}
		return GridUtil.convert(pager, condition.getClass());
	}

	@Override
	@RequiresPermissions("acc:reader:del")
	public ZKResultMsg del(String ids) {
		AccReaderItem accReaderItem = new AccReaderItem();
		accReaderItem.setIdIn(ids);
		StringBuilder stringBuilder = new StringBuilder();
		List<AccReaderItem> list = accReaderService.getByCondition(accReaderItem);
		List<String> mqttReaderIds = new ArrayList<>();
		list.forEach(reader -> {
			if (accDeviceService.isMqttDevBySn(reader.getDeviceSn())) {
				mqttReaderIds.add(reader.getId());
			} else {
				stringBuilder.append(reader.getName() + ",");
			}
		});
		// only readers of MQTT devices can be deleted; the others are reported back
		if(mqttReaderIds != null && mqttReaderIds.size() > 0){
			ZKResultMsg delResult = accReaderService.deleteByReaderIds(StringUtils.join(mqttReaderIds,","));
			if (stringBuilder.length() > 0) {
				// The trailing comma is cut off, so readers "B," and "C," give "B,C" after the
				// translated prefix.
				String readerNames = stringBuilder.substring(0, stringBuilder.toString().length() - 1);
				delResult.setMsg(I18nUtil.i18nCode("acc_reader_notSupportUpgrade") + readerNames);
			}
			return delResult;
		}else {
			// With no MQTT reader nothing is deleted and a fresh result carries only the list of
			// names; an empty id match falls through to a plain translated result.
			if (stringBuilder.length() > 0) {
				ZKResultMsg zkResultMsg = new ZKResultMsg();
				String alertMsg = I18nUtil.i18nCode("acc_reader_notSupportUpgrade");
				String readerNames = stringBuilder.substring(0, stringBuilder.toString().length() - 1);
				zkResultMsg.setMsg(alertMsg + readerNames);
				return zkResultMsg;
			}

			return I18nUtil.i18nMsg(new ZKResultMsg());
		}

	}

	@Override
	public boolean isExist(AccReaderItem item) {
		String readerName = request.getParameter("readerName");
		if (!readerName.equals(item.getName())) {
			return accReaderService.isExist(item.getName());
		}
		return true;

	}

	@Override
	public boolean isExistVid(){
		return accReaderService.isExistVid();
	}

	@Override
	public boolean isExistIP(AccReaderItem item) {
		return accReaderService.isExistIP(item.getIp());
	}

	@Override
	public boolean readerCommAddressExist(AccReaderItem item){
		return accReaderService.readerCommAddressExist(item);
	}

	@Override
	public DxGrid getWGReaderFilterList(AccSelectReaderRadioItem condition) {

		Pager pager = accReaderService.getWGReaderFilterListByAuthFilter(request.getSession().getId(), condition, getPageNo(), getPageSize());

		return GridUtil.convert(pager, AccSelectReaderRadioItem.class);
	}

	@Override
	public DxGrid selectReaderList(AccSelectReaderItem condition) {
		// A blank selection becomes "-1" so the in or not-in filter always gets a value; a type
		// other than the two named ones sets neither filter.
		if (StringUtils.isBlank(condition.getSelectId())) {
			condition.setSelectId("-1");
		}

		if (condition.getType().equals("noSelected")) {
			condition.setNotInId(condition.getSelectId());
		} else if (condition.getType().equals("selected")) {
			condition.setInId(condition.getSelectId());
		}


		// The area filter is added only when the session has authorised areas; otherwise the query
		// runs without it.
		String authAreaIds = accDeviceService.getAreaIdsByAuthFilter(request.getSession().getId());
		if(StringUtils.isNotBlank(authAreaIds)){
			condition.setAuthAreaIdIn(authAreaIds);
		}
		Pager pager = accReaderService.getSelectItemByPage(condition, getPageNo(), getPageSize());

		return GridUtil.convert(pager, condition.getClass());
	}

	/**
	 * Same selection handling as selectReaderList, but without the session area filter.
	 */
	public DxGrid selectReaderBindAiDeviceList(AccSelectReaderRadioItem condition){
		if (StringUtils.isBlank(condition.getSelectId())) {
			condition.setSelectId("-1");
		}

		if (condition.getType().equals("noSelected")) {
			condition.setNotInId(condition.getSelectId());
		} else if (condition.getType().equals("selected")) {
			condition.setInId(condition.getSelectId());
		}

		Pager pager = accReaderService.selectReaderBindAiDeviceList(condition, getPageNo(), getPageSize());

		return GridUtil.convert(pager, condition.getClass());
	}

	@Override
	public DxGrid getTcpReaderFilterList(AccSelectReaderRadioItem condition) {
		Pager pager = accReaderService.getTcpReaderFilterList(condition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, AccSelectReaderRadioItem.class);
	}

	@Override
	public ZKResultMsg startReaderIDCard() {
		String readerId = request.getParameter("readerId");

		// "-1" is returned when no readerId was sent; otherwise the service's result string is
		// passed back.
		String result = "-1";

		if (StringUtils.isNotBlank(readerId)) {
			result = accReaderService.startReaderIDCard(readerId);
		}

		return new ZKResultMsg(result);
	}

	@Override
	public ModelAndView getChannelByEntityId() {
		String entityId = request.getParameter("entityId");
		request.setAttribute("entityId", entityId);
		request.setAttribute("entityName", "AccReader");
		// Looks up the channels already bound to this one reader, so the view can show them as its
		// current value.
		String channel2EntityIds = accChannelService.getBindChannelIds(Arrays.asList(entityId),
				"AccReader");
		request.setAttribute("value", channel2EntityIds);
		return new ModelAndView("acc/reader/accReaderSelectChannelContent");
	}


	@Override
	@RequiresPermissions("acc:reader:bindChannel")
	@LogRequest(module="acc_module", object="common_leftMenu_reader", opType="acc_common_bindOrUnbindChannel",
			requestParams={},
			opContent="acc_common_bindOrUnbindChannel")
	public ZKResultMsg bindOrUnbindChannel() {
		String entityId = request.getParameter("entityId");
		String entityName = request.getParameter("entityName");
		String channelIds = request.getParameter("channelIds");
		// Parameters are passed through unchecked; the channel service binds or unbinds according
		// to channelIds.
		ZKResultMsg ret = accChannelService.bindOrUnbindChannel(channelIds, entityName,entityId);
		return I18nUtil.i18nMsg(ret);
	}

	/**
	 * Returns the value of a reader option, or "0" when it is missing or blank.
	 * @param readerId
	 * @param name
	 * @return
	 */
	private String getOptVal(String readerId, String name) {
		AccReaderOptionItem opt = accReaderOptionService.getByOptName(readerId, name);
		if (opt != null && StringUtils.isNotBlank(opt.getValue())) {
			return opt.getValue();
		}
		return "0";
	}

	@Override
	public DxGrid selectDoorlist(AccReaderSelectDoorItem codition) {
		// Only enabled doors are offered; the "selected" tab always gets an empty grid, and any
		// other type returns the new Pager with nothing loaded.
		codition.setEnabled(true);
		Pager pager = new Pager();

		if(StringUtils.isBlank(codition.getSelectId())){
			codition.setSelectId("-1");
		}

		if(codition.getType().equals("noSelected")){
			codition.setSelectDoorIdsNotIn(codition.getSelectId());
			pager = accReaderService.getSelectPager(codition, getPageNo(), getPageSize());
		}else if(codition.getType().equals("selected")){
			pager.setData(new ArrayList<>());
		}

		return GridUtil.convert(pager, codition.getClass());
	}

	@Override
	@RequiresPermissions("acc:device:upgradeFirmware")
	public ModelAndView getReaderIdsByUpgradeFirmware(String type, String checkOffline, String ids) {
		// A blank type returns no view and sets no attributes.
		if(type == null || type.isEmpty()){
			return null;
		}
		AccReaderItem accReaderItem = new AccReaderItem();
		accReaderItem.setIdIn(ids);
		List<AccReaderItem> list = accReaderService.getByCondition(accReaderItem);
		Map<String, String> readerNameMap = new HashMap<>();
		StringBuffer disabledReaderName = new StringBuffer("");
		StringBuffer offlineReaderName = new StringBuffer("");
		StringBuffer supportDevFun = new StringBuffer("");
		AccReaderItem reader = null;
		AccDeviceItem deviceItem = null;
		StringBuffer retIds = new StringBuffer();
		String status =null;

		// Keys are regular expressions and values are group labels; HashMap order decides which
		// key is tried first when a name matches several.
		Map<String,String>regExMap = new HashMap<>();
		regExMap.put("(?i)(Inbio)(1|2|4)60","InBioX60");
		regExMap.put("(?i)(Inbio)(2|4)80","InBioX80");
		regExMap.put("(?i)(C)3-(1|2|4)00","C3");
		regExMap.put("(?i)(K)2-(1|2|4)00","K2");
		regExMap.put("^F20","F20");
		regExMap.put("^TF2000","TF2000");
		regExMap.put("^TA1200","TA1200");
		regExMap.put("^FV300","FV300");
		regExMap.put("^V300","V300");

		List<String> snList = list.stream().parallel()
				.map(AccReaderItem::getDeviceSn)
				.distinct().collect(Collectors.toList());
		// fills in the online status of each reader
		accReaderService.getReaderStatusForList(list);
		// Readers that fail the online check are removed in place, and i is stepped back so the
		// element that slides into slot i is checked next; with [A,B,C] and B offline, the loop
		// goes i=1, removes B, sets i=0, then checks C at i=1.
		for (int i = 0; i < list.size(); i++) {
			reader = list.get(i);
			deviceItem = accDeviceService.getItemById(reader.getDeviceId());
			status = accDeviceService.getStatus(deviceItem.getSn());
			// Device status "1" and reader online status "1" are both required; the reader status
			// comes from getReaderStatusForList above.
			if(String.valueOf(1).equals(status) && String.valueOf(1).equals(reader.getOnlineStatus())){
				if(canUpgrade(reader, deviceItem)){
					String name = deviceItem.getAlias();
					String value = name;
					for(String regEx : regExMap.keySet()){
						if(Pattern.compile(regEx).matcher(reader.getName()).find()){
							name = regEx;
							value = regExMap.get(regEx);
							break;
						}
					}
					retIds.append(reader.getId()).append(",");
					// The key is "pattern:readerName" or "alias:readerName" and is later compiled
					// as a regular expression; the value is the label shown for the group.
					readerNameMap.put(name+":"+reader.getName(),value);
				}else{
					supportDevFun.append(reader.getName()).append(",");
				}
			}else{
				// Device status "2" marks a disabled device; any other status counts as offline.
				if(String.valueOf(2).equals(accDeviceService.getStatus(deviceItem.getSn()))){
					disabledReaderName.append(reader.getName()).append(",");
				}else{
					// With checkOffline set, an offline reader is keyed by its own name instead of
					// going into the offline list.
					if(StringUtils.isNotBlank(checkOffline)){
						String name = reader.getName();
						String value = name;
						readerNameMap.put(name,value);
					}else{
						offlineReaderName.append(reader.getName()).append(",");
					}
				}
				list.remove(i);
				i--;
			}
		}
		StringBuffer readerName = new StringBuffer("");
		boolean isNeed = false;
		int innerLen = 0;
		// For each group key the label and ":" are written, then every remaining reader whose
		// "alias:name" matches the key, or whose name equals the part after the colon, on an
		// online device, as "name&id,".
		for (String key : readerNameMap.keySet()) {
			isNeed = false;
			readerName.append(readerNameMap.get(key)).append(":");
			innerLen = list.size();
			for (int j = 0; j < innerLen; j++) {
				deviceItem = accDeviceService.getItemById(list.get(j).getDeviceId());
				if((Pattern.compile(key).matcher(deviceItem.getAlias()+":"+list.get(j).getName()).find()
						|| (key.split(":").length > 1 && key.split(":")[1].equals(list.get(j).getName())))
						&& String.valueOf(1).equals(accDeviceService.getStatus(deviceItem.getSn()))){
					isNeed = true;
					readerName.append(list.get(j).getName()+"&"+list.get(j).getId()).append(",");
				}
			}
			// A group with matches is closed with ";"; so one group with reader R1 of id 7 gives
			// "G:R1&7,;".
			if(isNeed){
				readerName.append(";");
			}else{
				// A group without matches rolls the buffer back: to empty if no group has closed
				// yet, else to just after the last ";", dropping the dangling label.
				if(readerName.indexOf(";") <0){
					readerName = new StringBuffer("");
					continue;
				}else{
					readerName.setLength(readerName.lastIndexOf(";")+1);
				}
			}
		}

		// Each list ends with a separator, and the last character is removed; an empty buffer
		// stays "".
		request.setAttribute("retIds", retIds.toString().equals("")?"":retIds.substring(0,retIds.length()-1));
		request.setAttribute("readersName",readerName.toString().equals("")?"":readerName.substring(0,readerName.length()-1));
		request.setAttribute("disabledReaderName",disabledReaderName.toString().equals("")?"":disabledReaderName.substring(0,disabledReaderName.length()-1));
		request.setAttribute("offlineReaderName",offlineReaderName.toString().equals("")?"":offlineReaderName.substring(0,offlineReaderName.length()-1));
		request.setAttribute("supportDevFun",supportDevFun.toString().equals("")?"":supportDevFun.substring(0,supportDevFun.toString().length()-1));
		if(StringUtils.isNotBlank(checkOffline)){
			request.setAttribute("checkOffline", checkOffline);
		}
		// Only "upgradeFirmware" returns a view; other types fill the attributes and return null.
		if("upgradeFirmware".equals(type)){
			return new ModelAndView("acc/reader/opAccReaderUpgradeFirmware");
		}
		return null;
	}

	/**
	 * Readers with comm type 3 or 2 cannot be upgraded, nor readers on a child device whose
	 * subCommType option is "rs485"; all others can.
	 */
	private Boolean canUpgrade(AccReaderItem reader, AccDeviceItem deviceItem){
		if(Short.valueOf((short)3).equals(reader.getCommType()) || Short.valueOf((short)2).equals(reader.getCommType())){
			return false;
		}else{
			if(	deviceItem.getParentDeviceId() != null &&
					"rs485".equals(accDeviceOptionService.getValueByNameAndDevSn(deviceItem.getSn(), "subCommType"))){
				return false;
			}
		}
		return true;
	}

	/**
	 * Fails with the translated prefix and the comma-joined names of readers on non-MQTT devices;
	 * succeeds when all are MQTT or no reader matched.
	 */
	@Override
	public ZKResultMsg checkIsMqttDev(String ids) {

		AccReaderItem accReaderItem = new AccReaderItem();
		accReaderItem.setIdIn(ids);
		StringBuilder readerNames = new StringBuilder();
		List<AccReaderItem> list = accReaderService.getByCondition(accReaderItem);

		list.forEach(reader -> {
			if (!accDeviceService.isMqttDevBySn(reader.getDeviceSn())) {
				readerNames.append(reader.getName() + ",");
			}
		});

		if(readerNames.length() > 0){
			String readerStr = readerNames.substring(0, readerNames.toString().length() - 1);
			String alertMsg = I18nUtil.i18nCode("acc_reader_notSupportUpgrade");
			String failMsg = alertMsg + readerStr;

			return ZKResultMsg.failMsg(failMsg);
		}
		return ZKResultMsg.successMsg();
	}

	@Override
	public ZKResultMsg upgradeFirmware(String readerIds, MultipartFile devFile, String upgradeType, String devRadio) {
        ZKResultMsg resultMsg = new ZKResultMsg();
        // Without reader ids and an upgrade type nothing is sent and no progress is started; a
        // translated empty result is returned.
        if (StringUtils.isNotBlank(readerIds) && StringUtils.isNotBlank(upgradeType)) {
            String ret = "ok";
            try {
                // beginProcess must come first so the later setProcess calls and the finishProcess
                // in finally belong to this run.
                progressCache.beginProcess(I18nUtil.i18nCode("common_op_startProcessing") + "<br/>");
                AccReaderItem accReaderItem = new AccReaderItem();

                accReaderItem.setIdIn(readerIds);
                List<AccReaderItem> readerList = accReaderService.getByCondition(accReaderItem);
                progressCache.setProcess(new ProcessBean(100, 0, "<font color='white'>" + I18nUtil.i18nCode("acc_dev_transferFilesTip") + "...</font><br/>"));
                File filePath = null;

                // The file is optional; without one a null path is passed to the device service.
                if (devFile != null && StringUtils.isNotBlank(devFile.getOriginalFilename())) {
                    filePath = saveFile(devFile, READER_UPGRADEFIRMWARE_FILENAME);
                }
                progressCache.setProcess(new ProcessBean(100, 45, "<font color='white'>" + I18nUtil.i18nCode("common_dev_fileUploadSuccess") + "...</font><br/>"));
                Map<String, String> ipAndPortMap = accDeviceService.getUpgradeFirmwareServerIpAndPort();
                String serverip = ipAndPortMap.get("serverIp");
                // The port from the device service wins; a blank value falls back to the
                // configured serverPort.
                int port = StringUtils.isNoneBlank(ipAndPortMap.get("port")) ? Integer.parseInt(ipAndPortMap.get("port")) : serverPort;

                // The map ties each sent command id to its reader, so results can be reported by
                // reader name.
                Map<Long,AccReaderItem> cmdIdMap = accDeviceService.upgradeFirmware4Reader(readerList, filePath, serverip, port);
                progressCache.setProcess(new ProcessBean(100, 50, "<font color='white'>" + I18nUtil.i18nCode("common_dev_cmdSendSucceed") + "," + I18nUtil.i18nCode("common_dev_upgrade") + "...</font><br/>"));
                int index = 0;
                int total = 0;
                for(Long cmdId:cmdIdMap.keySet()){
                    index ++;
                    // Commands are awaited one at a time, each with a limit of 1800 passed to the
                    // device service; a null result adds no progress line.
                    Map<String, String> resultMap = accDeviceService.getCmdResultById(cmdId,1800);
                    if (Objects.nonNull(resultMap)) {
                        // Integer division: with 4 readers 50/4 is 12, so the first result shows
                        // 42 and the second 54; with more than 50 readers the step is 0 and every
                        // line shows 30.
                        total = 50 / readerList.size() * index + 30;
                        Integer result = Integer.parseInt(resultMap.get("result"));
                        AccReaderItem readerItem = cmdIdMap.get(cmdId);
                        // A result of zero or more counts as success; a negative code is looked up
                        // as a dictionary reason, and the raw number is shown when no reason
                        // exists.
                        if (result >= 0) {
                            progressCache.setProcess(new ProcessBean(70, total, "<font >" + readerItem.getName() + ":" + I18nUtil.i18nCode("common_dev_upgradeSuccess") + "," + I18nUtil.i18nCode("common_dev_reboot") + "...</font><br/>"));
                        } else {
							String failedInfo = accBaseDictionaryService.getCommReason(result);
							failedInfo = StringUtils.isNotBlank(failedInfo) ? I18nUtil.i18nCode(failedInfo) : result.toString();
                            progressCache.setProcess(new ProcessBean(total + 20, total + 20, "<font color='red'>" + readerItem.getName() + ":" + I18nUtil.i18nCode("common_dev_upgradeFail") +"," + I18nUtil.i18nCode("common_dev_errorCode") + ":" + failedInfo +"...</font><br/>"));
                        }
                    }
                }
				// Returning here still runs finally with ret "ok", which ends the progress with
				// the finish message.
				return I18nUtil.i18nMsg(resultMsg);
            } catch (Exception e) {
                // Any exception marks the result failed with the untranslated key, which the final
                // i18nMsg call translates; finally then closes the progress in red.
                ret = "error";
                resultMsg.setRet(ret);
                resultMsg.setMsg("common_dev_upgradeFail");
                log.error("exception ", e);
            } finally {
                if (ret.equals("error")) {
                    progressCache.finishProcess("<font color='red'>" + I18nUtil.i18nCode("common_dev_upgradeFail") + "...</font><br/>");
                } else {
                    progressCache.finishProcess("<font color='white'>" + I18nUtil.i18nCode("common_progress_finish") + "</font><br/>");
                }
            }
        }
        return I18nUtil.i18nMsg(resultMsg);
    }

    /**
     * Builds the firmware folder under systemFilePath, prefixing the application root when that
     * path is relative, creates missing folders and replaces any earlier file of the same name.
     */
    private File saveFile( MultipartFile devFile, String fileName) throws Exception {
        String realPath = systemFilePath + "/upload/acc/firmware";
        File tempFile = new File(realPath);
        if (!tempFile.isAbsolute()) {
            realPath = ClassUtil.getRootPath() + "/" + realPath;
            tempFile = new File(realPath);
        }
        if (!tempFile.exists()) {
            tempFile.mkdirs();
        }
        File file = new File(realPath + "/" + fileName);
        if (file.exists()) {
            file.delete();
        }
        // transferTo writes the upload to the final path; its IOException propagates to
        // upgradeFirmware's catch.
        devFile.transferTo(file);
        return file;
    }
	
	/**
	 * Starts as a failure, and only a non-blank id list turns it into "ok" with a JSON array of
	 * {connectState, id} entries, one per reader found.
	 */
	public ZKResultMsg isOnlineByReadIds(String readerIds) {
		ZKResultMsg zkResultMsg = ZKResultMsg.failMsg();
		if (StringUtils.isNotBlank(readerIds)) {
			zkResultMsg.setRet("ok");
			JSONArray stateArray = new JSONArray();
			// Ids are split on commas; the service fills each reader's online status before the
			// array is built.
			List<AccReaderItem> readerItems = accReaderService.getItemsByIdList(Arrays.asList(readerIds.split(",")));
			accReaderService.getReaderStatusForList(readerItems);
			readerItems.stream().forEach((reader) -> {
				JSONObject readerStatus = new JSONObject();
				readerStatus.put("connectState", reader.getOnlineStatus());
				readerStatus.put("id", reader.getId());
				stateArray.add(readerStatus);
			});
			zkResultMsg.setData(stateArray);
		}
		return zkResultMsg;
	}

	/**
	 * Only the "fp" template adds devices: those whose multiBioEnrollSupport value has "1" in its
	 * second colon-separated field, so "0:1:0" qualifies and "0" does not.
	 */
	public DxGrid listSelect(AccReaderSelectItem condition) {
		String bioTemplate = request.getParameter("bioTemplate");
		Set<String> devIds = new HashSet<>();
		List<AccDeviceOptionItem> supportItems = accDeviceOptionService.getItemsByOptName("multiBioEnrollSupport");
		if (supportItems != null) {
			for (AccDeviceOptionItem item : supportItems) {
				String supportValue = item.getValue();
				if ("fp".equals(bioTemplate)) {
					if (StringUtils.isNotBlank(supportValue) && !"0".equals(supportValue) && "1".equals(supportValue.split(":")[Integer.parseInt("1")])) {
						devIds.add(item.getDeviceId());
					}
				}
			}
		}
		// With no qualifying device, "-1" is used so the id filter still has a value instead of
		// being empty.
		if (devIds.isEmpty()) {
			devIds.add("-1");
		}
		condition.setDevIdIn(StringUtils.join(devIds, ","));
		// Limits the selection to readers on devices of comm type 4, within the session's
		// authorised scope.
		condition.setDeviceCommType((short) 4);
		Pager pager = accReaderService.loadReaderSelectByFilter(request.getSession().getId(), condition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}

}
