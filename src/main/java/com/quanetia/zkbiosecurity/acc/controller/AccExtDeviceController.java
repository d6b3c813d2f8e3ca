/*
 * Web controller for extension boards attached to access-control devices. It renders the list and
 * edit pages, saves boards, and fills the cascading drop-downs: protocol type, then board type,
 * then serial port, each chosen per parent device. Saving takes one of two paths. For MQTT parent
 * devices it checks for RS-485 port and address clashes with readers and then calls a setter by
 * board type code; for other devices it calls the older setters. Either way it then refreshes the
 * parent device's info by serial number. Firmware upgrade runs in three steps: a page that groups
 * the chosen boards by status and model, a support check, and the upgrade itself. The upgrade
 * saves the file, sends one command per board and reports each result through the shared progress
 * cache.
 */
package com.quanetia.zkbiosecurity.acc.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.acc.constants.AccConstants;
import com.quanetia.zkbiosecurity.acc.constants.AccMqttConstants;
import com.quanetia.zkbiosecurity.acc.remote.AccExtDeviceRemote;
import com.quanetia.zkbiosecurity.acc.service.AccAuxInService;
import com.quanetia.zkbiosecurity.acc.service.AccBaseDictionaryService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceOptionService;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceService;
import com.quanetia.zkbiosecurity.acc.service.AccExtBoardOptionService;
import com.quanetia.zkbiosecurity.acc.service.AccExtDeviceService;
import com.quanetia.zkbiosecurity.acc.service.AccReaderService;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceOptionItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceSelectItem;
import com.quanetia.zkbiosecurity.acc.vo.AccExtBordOptionItem;
import com.quanetia.zkbiosecurity.acc.vo.AccExtDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccReaderItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.ProcessBean;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ClassUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class AccExtDeviceController extends BaseController implements AccExtDeviceRemote{

	@Autowired
	private AccExtDeviceService accExtDeviceService;
	@Autowired
	private AccDeviceService accDeviceService;
	@Autowired
	private AccDeviceOptionService accDeviceOptionService;
	@Autowired
	private AccReaderService accReaderService;
	@Autowired
	private AccBaseDictionaryService accBaseDictionaryService;
	@Autowired
	private ProgressCache progressCache;
	@Autowired
	private AccExtBoardOptionService accExtBoardOptionService;
	@Autowired
	private AccAuxInService accAuxInService;

	/**
	 * Base folder for uploaded firmware; when it is a relative path, saveFile resolves it against
	 * the application root.
	 */
	@Value("${system.filePath:PSIMPlatformFile}")
	private String systemFilePath;
	/**
	 * Fallback port for firmware download, used when the upgrade server settings carry no port.
	 */
	@Value("${server.port:8098}")
	private int serverPort;
	
	
	/**
	 * Every upload is stored under this single name, so a new upload replaces the previous
	 * firmware file.
	 */
	private static final String EXTDEVICE_UPGRADEFIRMWARE_FILENAME = "ebfw.ar";
	
	@Override
	public ModelAndView index() {
		return new ModelAndView("acc/extDevice/accExtDevice");
	}

	@Override
	public ModelAndView edit(String id) {
		if (StringUtils.isNotBlank(id)) {
			AccExtDeviceItem item = this.accExtDeviceService.getItemById(id);
			// Records with no stored protocol type are shown with protocol type 1.
			if(item.getDevProtocolType() == null) {
				item.setDevProtocolType((short)1);
			}
			boolean isMqttDev = isMqttDev(item.getDevId());
			if (isMqttDev) {
				// getOptVal returns "0" when the option row is missing or blank, so boards with no
				// stored encryption setting show mode "0".
				item.setExtBoardEncryptModel(getOptVal(item.getId(), "exBoardChannelSecureType"));
				// The password is loaded only when the mode is "2"; for any other mode the page
				// gets an empty string.
				item.setExtBoardEncryptPwd("2".equals(item.getExtBoardEncryptModel())?getOptVal(item.getId(), "exBoardChannelSecurePassword"):"");
				// Only type 109 boards carry an input/output layout, and it is rebuilt from the
				// stored auxiliary input addresses.
				if(item.getExtBoardType().shortValue()==109){
					item.setInOutStatus(getInOutStatus(item.getId()));
				}
			}
			request.setAttribute("isMqttDev", isMqttDev);
			request.setAttribute("item", item);
		}
		return new ModelAndView("acc/extDevice/editAccExtDevice");
	}

	/**
	 * Builds a 16-character string of 0s and 1s, with position addr-1 set to 1 for each auxiliary
	 * input address of the board; for example, addresses 1 and 3 give "1010000000000000".
	 */
	private String getInOutStatus(String extDevId){
		List<Integer> auxInAdds = accAuxInService.getAuxInAddressByExtDevId(extDevId);
		int[] address =new  int[16];
		for (Integer addr:auxInAdds){
			// Addresses above 16 are skipped so they cannot index past the 16-slot array.
			if (address.length>=addr){
				address[addr-1] = 1;
			}
		}
		StringBuilder addressStr = new StringBuilder();
		for (int addr:address){
			addressStr.append(addr);
		}
		return addressStr.toString();
	}

	private String getOptVal(String extDevId, String name){
		AccExtBordOptionItem opt = accExtBoardOptionService.getItemByExtDevIdAndName(extDevId, name);
		if(opt != null && StringUtils.isNotBlank(opt.getValue())){
			return opt.getValue();
		}
		return "0";
	}

	@Override
	public ZKResultMsg save(AccExtDeviceItem item) {
		ZKResultMsg res = new ZKResultMsg();
		String devId = item.getDevId();
		// The MQTT path runs only when devId is present; a blank devId falls to the non-MQTT
		// setters.
		if ((StringUtils.isNotBlank(devId)) && accDeviceService.isMqttDev(devId)) {
			List<AccReaderItem> readerList = accReaderService.getItemListByDevId(devId);
			if (readerList.size() > 0) {
				for (AccReaderItem reader : readerList) {
					// A board may not share both serial port and communication address with any
					// reader on the same device; a reader that matches only one of the two is
					// allowed.
					if((reader.getSerialPort()==item.getSerialPort()) && (reader.getCommAddress()==item.getCommAddress())) {
						res.setRet("fail");
						res.setMsg(I18nUtil.i18nCode("acc_dev_rs485PortWarn"));
						return res;
					}
				}
			}

			// Each MQTT board type passes a fixed pair of numbers to setMqttExtBoard: 106 passes
			// (2,16), 107 passes (8,8), 105 passes (16,2) and 109 passes (0,0). Type 108 goes to
			// the Aperio setter instead.
			if (106 == item.getExtBoardType().shortValue()) {
				accExtDeviceService.setMqttExtBoard(item, 2, 16);
			} else if (107 == item.getExtBoardType().shortValue()) {
				accExtDeviceService.setMqttExtBoard(item, 8, 8);
			} else if (105 == item.getExtBoardType().shortValue()) {
				accExtDeviceService.setMqttExtBoard(item, 16, 2);
			} else if (108 == item.getExtBoardType().shortValue()) {
				accExtDeviceService.setAperioExtBoard(item);
			}else if(109 == item.getExtBoardType().shortValue()){
				// For an existing board the submitted layout is discarded and rebuilt from stored
				// addresses; a new board with no layout gets eight 1s followed by eight 0s.
				if(StringUtils.isNotBlank(item.getId())){
					item.setInOutStatus(getInOutStatus(item.getId()));
				}else if(StringUtils.isBlank(item.getInOutStatus())){
					item.setInOutStatus("1111111100000000");
				}
				// Longer layouts are cut to their first 16 characters.
				if(item.getInOutStatus().length() > 16){
					item.setInOutStatus(item.getInOutStatus().substring(0,16));
				}
				accExtDeviceService.setMqttExtBoard(item, 0,0);
			}
		} else {
			// Non-MQTT path: 104 and 107 both use the EX0808 setter, and any type code not listed
			// here reaches no setter.
			if (101 == item.getExtBoardType().shortValue()) {
				accExtDeviceService.setDM10(item);
			} else if (103 == item.getExtBoardType().shortValue()) {
				accExtDeviceService.setAUX485(item);
			} else if (104 == item.getExtBoardType().shortValue()) {
				accExtDeviceService.setEX0808(item);
			}else if(107 == item.getExtBoardType().shortValue()){
				accExtDeviceService.setEX0808(item);
			}
		}
		// The parent device's door and auxiliary info is refreshed by serial number after any
		// save; this is skipped if the device record is missing.
		AccDeviceItem devItem = accDeviceService.getItemById(item.getDevId());
		if(devItem!=null) {
			accDeviceService.updateDevInfoWithDoorAndAuxBySn(devItem.getSn());
		}
		return res;
	}

	@Override
	public DxGrid list(AccExtDeviceItem codition) {
		// The session id is passed so the service can apply the current user's authorization
		// filter to the page.
		Pager pager = accExtDeviceService.loadPagerByAuthFilter(
				request.getSession().getId(), codition, getPageNo(),
				getPageSize());

		return GridUtil.convert(pager, codition.getClass());
	}

	@Override
	public ZKResultMsg del(String ids) {
		ZKResultMsg res = new ZKResultMsg();
		accExtDeviceService.deleteByIds(ids);
		return res;
	}

	@Override
	public DxGrid selectDeviceList(AccDeviceSelectItem condition) {
		Pager pager = new Pager(getPageNo(), getPageSize());
		pager.setData(new ArrayList<>());
		if (condition.getType().equals("noSelected")) {
			// The exclusion list starts from the ids already selected and gets every device that
			// supports no extension board appended. For example, selectId "a" plus an unsupported
			// device "b" gives "a,b".
			String filterIds = condition.getSelectId();
			List<AccDeviceItem> accDeviceItems = accDeviceService.getByCondition(new AccDeviceItem());
			for (AccDeviceItem accDeviceItem : accDeviceItems) {
				if (!isSupportExtBoardFun(accDeviceItem.getSn())) {
					if (StringUtils.isBlank(filterIds)) {
						filterIds = accDeviceItem.getId();
					} else {
						filterIds = filterIds + "," + accDeviceItem.getId();
					}
				}
			}
			condition.setNotInId(filterIds);
			pager = accDeviceService.getDeviceSelectItem(request.getSession().getId(), condition, getPageNo(),
					getPageSize());
		}
		return GridUtil.convert(pager, condition.getClass());
	}

	/**
	 * True when the device supports any of function ids 45, 46 or 47, the same ids that
	 * getExtBoardTypeSelect maps to DM10, AUX485 and EX0808.
	 */
	private boolean isSupportExtBoardFun(String sn) {
		return accDeviceOptionService.isSupportFunList(sn, 45) || accDeviceOptionService.isSupportFunList(sn, 46) ||
                accDeviceOptionService.isSupportFunList(sn, 47);
	}

	@Override
	public ZKResultMsg getExtBoardTypeSelect(String devId) {
		List<SelectItem> selectItems = new ArrayList<SelectItem>();
		SelectItem selectItem = null;
		if (accDeviceOptionService.getAccSupportFunListVal(devId, 45)) {
			selectItem = new SelectItem();
			selectItem.setValue("101");
			selectItem.setText("DM10");
			selectItems.add(selectItem);
		}
		if (accDeviceOptionService.getAccSupportFunListVal(devId, 46)) {
			selectItem = new SelectItem();
			selectItem.setValue("103");
			selectItem.setText("AUX485");
			selectItems.add(selectItem);
		}
		if (accDeviceOptionService.getAccSupportFunListVal(devId, 47)) {
			selectItem = new SelectItem();
			selectItem.setValue("104");
			selectItem.setText("EX0808");
			selectItems.add(selectItem);
		}

		return new ZKResultMsg(selectItems);
	}

	/**
	 * Read only by getExtBoardTypeSelects, where "USA" adds the AHEB-0808 option for non-MQTT
	 * devices using OSDP.
	 */
	@Value("${system.packageType:Overseas}")
	private String packageType;

	@Override
	public boolean isExistAlias(String alias) {
		return accExtDeviceService.isExistAlias(alias);
	}

	@Override
	public boolean isExistAddress(Short commAddress, String devId, String id) {
		return accExtDeviceService.isExistAddress(commAddress, devId, id);
	}

	@Override
	public ZKResultMsg getDevProtocolTypeSelect(String devId) {
		List<SelectItem> selectItems = new ArrayList<SelectItem>();

		if (StringUtils.isNotBlank(devId)) {
			SelectItem selectItem = null;
			// 编辑状态
			Short selectedType = accExtDeviceService.getDevProtocolType(devId);
			if (selectedType != null && AccConstants.EXT_PROTOCOL_TYPE.containsKey(selectedType)) {
				selectItem = new SelectItem();
				selectItem.setValue(selectedType + "");
				selectItem.setText(AccConstants.EXT_PROTOCOL_TYPE.get(selectedType));
				selectItems.add(selectItem);
				return new ZKResultMsg(selectItems);
			}

			// 新增
			if (accDeviceService.isMqttDev(devId)) {
				AccDeviceItem deviceItem = accDeviceService.getItemById(devId);
				// Aperio is offered only when the device name contains neither "AHDU" nor "ADU";
				// OSDP is always offered for MQTT devices.
				if (!deviceItem.getDeviceName().contains("AHDU") && !deviceItem.getDeviceName().contains("ADU")) {
					selectItems.add(new SelectItem("Aperio", AccMqttConstants.RS485_PROTOCOL_TYPE_APERIO + ""));
				}
				selectItems.add(new SelectItem("OSDP", AccMqttConstants.RS485_PROTOCOL_TYPE_OSDP + ""));
			} else {
			// Non-MQTT devices get OSDP only with function 49 support, and ZK485 always.
			if (accDeviceOptionService.getAccSupportFunListVal(devId, 49)) {
					selectItem = new SelectItem();
					selectItem.setValue(AccConstants.EXT_PROTOCOL_TYPE_OSDP + "");
					selectItem.setText("OSDP");
					selectItems.add(selectItem);
				}
				selectItem = new SelectItem();
				selectItem.setValue(AccConstants.EXT_PROTOCOL_TYPE_ZK485 + "");
				selectItem.setText("ZK485");
				selectItems.add(selectItem);
			}
		}
		return new ZKResultMsg(selectItems);
	}

	@Override
	public ZKResultMsg getExtBoardTypeSelects(String devId, String devProtocolType) {
		List<SelectItem> selectItems = new ArrayList<SelectItem>();
		if (StringUtils.isNotBlank(devId) && StringUtils.isNotBlank(devProtocolType)) {
			SelectItem selectItem = null;
			if (accDeviceService.isMqttDev(devId)) {//是否为MQTT控制器
				if(AccMqttConstants.RS485_PROTOCOL_TYPE_OSDP.toString().equals(devProtocolType)){
					selectItems.add(new SelectItem("AHEB-1602", "105"));
					selectItems.add(new SelectItem("AHEB-0808", "107"));
					selectItems.add(new SelectItem("AHEB-1616", "109"));
				}else if(AccMqttConstants.RS485_PROTOCOL_TYPE_APERIO.toString().equals(devProtocolType)){
					selectItems.add(new SelectItem("AH30", "108"));
				}
			} else {
				if (accDeviceOptionService.getAccSupportFunListVal(devId, 45)) {
					// DM10 and AUX485 are listed only for the ZK485 protocol, while EX0808 below
					// is listed for any protocol once function 47 is supported.
					if (AccConstants.EXT_PROTOCOL_TYPE_ZK485.toString().equals(devProtocolType)) {
						selectItem = new SelectItem();
						selectItem.setValue("101");
						selectItem.setText("DM10");
						selectItems.add(selectItem);
					}
				}
				if (accDeviceOptionService.getAccSupportFunListVal(devId, 46)) {
					if (AccConstants.EXT_PROTOCOL_TYPE_ZK485.toString().equals(devProtocolType)) {
						selectItem = new SelectItem();
						selectItem.setValue("103");
						selectItem.setText("AUX485");
						selectItems.add(selectItem);
					}
				}
				if (accDeviceOptionService.getAccSupportFunListVal(devId, 47)) {
					selectItem = new SelectItem();
					selectItem.setValue("104");
					selectItem.setText("EX0808");
					selectItems.add(selectItem);

					if("USA".equals(packageType) && StringUtils.equals(String.valueOf(AccConstants.EXT_PROTOCOL_TYPE_OSDP), devProtocolType)) {
						selectItem = new SelectItem();
						selectItem.setValue("107");
						selectItem.setText("AHEB-0808");
						selectItems.add(selectItem);
					}
				}
			}
		}
		return new ZKResultMsg(selectItems);
	}

	@Override
	public ZKResultMsg getSerialPortSelects(String devId, String devProtocolType) {
		List<SelectItem> selectItems = new ArrayList<SelectItem>();
		if (StringUtils.isNotBlank(devId)) {
			AccDeviceItem devItem = accDeviceService.getItemById(devId);
			if (accDeviceService.isMqttDev(devId)) {
				// With a blank protocol an MQTT device gets no port options.
				if (StringUtils.isNotBlank(devProtocolType)) {
					for(int i = 1;i<=AccConstants.DEV_OPTION_PROTOCOL.size(); i++) {
						AccDeviceOptionItem opt = accDeviceOptionService.getDevOptValueBySnAndName(devItem.getSn(), AccConstants.DEV_OPTION_PROTOCOL.get(i));
						if(devProtocolType.equals(opt.getValue())) {
							SelectItem selectItem = new SelectItem();
							selectItem.setValue(i+"");
							selectItem.setText("RS-485 PORT" + i);
							selectItems.add(selectItem);
						}
					}
				}
			} else {
				SelectItem selectItem = new SelectItem();
				selectItem.setValue("0");
				selectItem.setText("1-3");
				selectItems.add(selectItem);
			}
		}

		return new ZKResultMsg(selectItems);
	}

	@Override
	public boolean isMqttDev(String devId) {
		return accDeviceService.isMqttDev(devId);
	}
	
	@Override
	public ModelAndView getExtDeviceIdsByUpgradeFirmware(String ids) {
		AccExtDeviceItem item = new AccExtDeviceItem();
		item.setIdIn(ids);
		item.setExtBoardTypeIn(StringUtils.join(AccConstants.EXT_BOARD_SUPPORT_UPGRADE, ","));
		List<AccExtDeviceItem> extDeviceList = accExtDeviceService.getByCondition(item);
		StringBuilder extDeviceName = new StringBuilder("");
		StringBuilder disabledExtDeviceName = new StringBuilder("");
		StringBuilder offlineExtDeviceName = new StringBuilder("");
		StringBuffer supportDevFun = new StringBuffer("");
		Map<String,String> extByTypeMap = new HashMap<>();
		
		// Fills each item's online status, which the loop below reads, so this call must come
		// first.
		accExtDeviceService.getExtDeviceStatusForList(extDeviceList);
		for(AccExtDeviceItem extDeviceItem : extDeviceList) {
			AccDeviceItem deviceItem = accDeviceService.getItemById(extDeviceItem.getDevId());
			String status = accDeviceService.getStatus(extDeviceItem.getDeviceSn());
			// Both the parent status and the board status must be "1". A parent that is itself a
			// child device linked over rs485 puts the board's alias in supportDevFun instead of
			// the upgradable groups.
			if(String.valueOf(1).equals(status) && String.valueOf(1).equals(extDeviceItem.getOnlineStatus())) { //设备正常
				if(deviceItem.getParentDeviceId()!=null &&
						"rs485".equals(accDeviceOptionService.getValueByNameAndDevSn(deviceItem.getSn(), "subCommType"))) {
					supportDevFun.append(extDeviceItem.getAlias()).append(",");
				}else {
					String extTypeStr = getExtTypeStr(extDeviceItem.getExtBoardType());
					// Builds a per-model string of ids, each followed by a comma, such as "x,y,".
					String exitId = StringUtils.isNotBlank(extByTypeMap.get(extTypeStr))?extByTypeMap.get(extTypeStr):"";
					extByTypeMap.put(extTypeStr, exitId+extDeviceItem.getId()+",");
				}
			}else if(String.valueOf(2).equals(status)) {//设备禁用
				disabledExtDeviceName.append(extDeviceItem.getAlias()).append(",");
			}else {
				offlineExtDeviceName.append(extDeviceItem.getAlias()).append(",");
			}
		}
		// Collectors.toMap throws on duplicate keys, so this relies on each board id appearing
		// once in the list.
		Map<String,AccExtDeviceItem> extMap = extDeviceList.stream().collect(Collectors.toMap(AccExtDeviceItem::getId,e -> e));
		for(Map.Entry<String, String> ext : extByTypeMap.entrySet()) {
			
			String[] extIds = ext.getValue().split(",");
			
			StringBuilder extName = new StringBuilder();
			StringBuilder extId = new StringBuilder();
			for(String id : extIds) {
				// Skips empty pieces from the split and any id not in the fetched list.
				if(!StringUtils.isNoneBlank(id) || !extMap.containsKey(id)) continue;
				AccExtDeviceItem extDeviceItem = extMap.get(id);
				extName.append(extDeviceItem.getAlias()).append(",");
				extId.append(extDeviceItem.getId()).append(",");
			}
			// Each model adds an entry "model:aliases:ids;". For example, boards A (id x) and B
			// (id y) of type 107 give "AHEB-0808:A,B:x,y;".
			extDeviceName.append(ext.getKey()+":"+extName.substring(0, extName.length()-1)
					+":"+extId.substring(0, extId.length()-1)+";");
		}
		
		// Strips the trailing separator from each string; an empty builder stays an empty string.
		request.setAttribute("extDeviceName", extDeviceName.toString().equals("") ? "" : extDeviceName.substring(0, extDeviceName.length()-1));
		request.setAttribute("disabledExtDeviceName", disabledExtDeviceName.toString().equals("") ? "" : disabledExtDeviceName.substring(0, disabledExtDeviceName.length()-1));
		request.setAttribute("offlineExtDeviceName", offlineExtDeviceName.toString().equals("") ? "" : offlineExtDeviceName.substring(0, offlineExtDeviceName.length()-1));
		request.setAttribute("supportDevFun", supportDevFun.toString().equals("") ? "" : supportDevFun.substring(0, supportDevFun.length()-1));
		return new ModelAndView("acc/extDevice/opExtDeviceUpgradeFirmware");
	}

	/**
	 * Known MQTT board types map to model names; any other code falls back to its number as text,
	 * so 108 gives "108".
	 */
	private String getExtTypeStr(Short extType) {
		String type = "";
		switch (extType) {
		case 105:
			type = "AHEB-1602";
			break;

		case 106:
			type = "AHEB-0216";
			break;
			
		case 107:
			type = "AHEB-0808";
			break;
		case 109:
			type = "AHEB-1616";
			break;
		default:
			type = String.valueOf(extType);
			break;
		}
		return type;
	}

	@Override
	public ZKResultMsg supportUpgradeFirmware(String ids) {
		ZKResultMsg zkResultMsg = ZKResultMsg.failMsg();
		if(StringUtils.isNoneBlank(ids)) {
			StringBuilder extDeviceName = new StringBuilder();
			AccExtDeviceItem item = new AccExtDeviceItem();
			item.setIdIn(ids);
			List<AccExtDeviceItem> extDeviceList = accExtDeviceService.getByCondition(item);
			for(AccExtDeviceItem extDeviceItem : extDeviceList) {
				if (!accDeviceService.isMqttDevBySn(extDeviceItem.getDeviceSn()) ||
						!AccConstants.EXT_BOARD_SUPPORT_UPGRADE.contains(extDeviceItem.getExtBoardType())
				) {
					extDeviceName.append(extDeviceItem.getAlias()+",");
				}
			}
			
			if (extDeviceName.length() > 0) {
				String extDeviceNameStr = extDeviceName.substring(0, extDeviceName.toString().length() - 1);
				// The failure text is the translated prefix followed directly by the comma-joined
				// aliases.
				String failMsg = I18nUtil.i18nCode("acc_aperio_notSupportUpgrade") + extDeviceNameStr;
				zkResultMsg = ZKResultMsg.failMsg(failMsg);
			} else {
				zkResultMsg = ZKResultMsg.successMsg();
			}
		}
		return zkResultMsg;
	}
	
	@Override
	public ZKResultMsg upgradeFirmware(String extDeviceIds, MultipartFile devFile) {
		ZKResultMsg resultMsg = new ZKResultMsg();

		if(StringUtils.isNotBlank(extDeviceIds)) {
			String ret = "ok";
			try {
				//进度条
				progressCache.beginProcess(I18nUtil.i18nCode("common_op_startProcessing") + "<br/>");
				AccExtDeviceItem item = new AccExtDeviceItem();
				item.setIdIn(extDeviceIds);
				List<AccExtDeviceItem> extDeviceList = accExtDeviceService.getByCondition(item);

				//上传升级文件
				progressCache.setProcess(new ProcessBean(100, 0, "<font color='white'>" + I18nUtil.i18nCode("acc_dev_transferFilesTip") + "...</font>" + "<br/>"));

				File filePath = null;
				// With no uploaded file, filePath stays null and is still passed to the service.
				if (devFile != null && StringUtils.isNotBlank(devFile.getOriginalFilename())) {
					filePath = saveFile(devFile, EXTDEVICE_UPGRADEFIRMWARE_FILENAME);
				}
				progressCache.setProcess(new ProcessBean(100,45, "<font color='white'>" + I18nUtil.i18nCode("common_dev_fileUploadSuccess") + "...</font>" + "<br/>"));

				Map<String,String> ipAndPortMap = accDeviceService.getUpgradeFirmwareServerIpAndPort();
				String serverip = ipAndPortMap.get("serverIp");
				// A stored port that is not a number makes parseInt throw, and the catch block
				// below turns that into an upgrade failure.
				int port = (StringUtils.isNoneBlank(ipAndPortMap.get("port"))) ? Integer.parseInt(ipAndPortMap.get("port")) : serverPort;
				// 获取cmdId
				Map<Long, AccExtDeviceItem> cmdIdMap = accExtDeviceService.upgradeFirmware4ExtDevice(extDeviceList, filePath, serverip, port);
				progressCache.setProcess(new ProcessBean(100,50, "<font >" +I18nUtil.i18nCode("common_dev_cmdSendSucceed") + "," + I18nUtil.i18nCode("common_dev_upgrade") + "...</font><br/>"));

				int index = 0;
		        for (Map.Entry<Long, AccExtDeviceItem> cmd : cmdIdMap.entrySet()) {
		        	long cmdId = cmd.getKey();
		        	String extName = Objects.nonNull(cmd.getValue()) ? cmd.getValue().getAlias() : "";

		        	// Results are awaited one command at a time in map order, each with a limit of
		        	// 1800; a null result adds no progress line for that board.
		        	Map<String, String> resultMap = accDeviceService.getCmdResultById(cmdId,1800);
	        	    if (Objects.nonNull(resultMap)) {
	        	    	
	        	    	// Integer division: with 4 boards 50/4 is 12, so the first board reports
	        	    	// 42 and the second 54. With more than 50 boards the step is 0 and every
	        	    	// board reports 30.
	        	    	int total = (50 / extDeviceList.size()) * (index + 1) + 30;
	        	    	
	        	    	Integer result=Integer.parseInt(resultMap.get("result"));
		    	    	// Zero or positive results count as success. A negative result is looked
		    	    	// up as a communication reason key, and the raw number is shown when no
		    	    	// key is found.
		    	    	if(result >= 0) {
		    	    		progressCache.setProcess(new ProcessBean(70, total, "<font>" + extName + ":" + I18nUtil.i18nCode("common_dev_upgradeSuccess") + "...</font><br/>"));
		    	    	}else {
		    	    		String failedInfo = accBaseDictionaryService.getCommReason(result);
		    	    		failedInfo = StringUtils.isNotBlank(failedInfo) ?  I18nUtil.i18nCode(failedInfo) : result.toString();
		    	    		progressCache.setProcess(new ProcessBean(total + 20, total + 20, "<font color='red'>" + extName + ":" + I18nUtil.i18nCode("common_dev_upgradeFail") + "," +
		    	    				I18nUtil.i18nCode("common_dev_errorCode") + ":" + failedInfo + "...</font><br/>"));
		    	    	}
	    	
	        	    }
	        	    index ++;
		        }
			}  catch (Exception e) {
				// Any exception marks the run as failed. The message key set here is translated by
				// i18nMsg on return.
				ret = "error";
				resultMsg.setRet(ret);
				resultMsg.setMsg("common_dev_upgradeFail");
				log.error("exception ", e);
			}finally {
				if(ret.equals("error")) {
					progressCache.finishProcess("<font color='red'>" + I18nUtil.i18nCode("common_dev_upgradeFail") + "...</font><br/>");
				}else {
					progressCache.finishProcess("<font color='white'>" + I18nUtil.i18nCode("common_progress_finish") + "</font><br/>");
				}
			}
		}
		return I18nUtil.i18nMsg(resultMsg);
	}


	@Override
	public ZKResultMsg isOnlineByExtDeviceIds(String deviceIds) {
		ZKResultMsg zkResultMsg = ZKResultMsg.failMsg();
		if(StringUtils.isNotBlank(deviceIds)) {
			zkResultMsg.setRet("ok");
			JSONArray stateArray = new JSONArray(); 
			AccExtDeviceItem item = new AccExtDeviceItem();
			item.setIdIn(deviceIds);
			List<AccExtDeviceItem> extDevices = accExtDeviceService.getByCondition(item);
			
			accExtDeviceService.getExtDeviceStatusForList(extDevices);
			extDevices.stream().forEach(extDevice -> {
				JSONObject extDeviceStatus = new JSONObject();
				extDeviceStatus.put("connectState" , extDevice.getOnlineStatus());
				extDeviceStatus.put("id" , extDevice.getId());
				stateArray.add(extDeviceStatus);
			});
			zkResultMsg.setData(stateArray);
		}
		return zkResultMsg;
	}
	
	/**
	 * 保存上传的升级固件
	 * @param devFile 上传的升级文件
	 * @param fileName 更改为升级文件名称
	 * @return
	 * @throws Exception
	 */
	private File saveFile(MultipartFile devFile, String fileName) throws Exception {
		// A relative folder is placed under the application root and created if missing. Any
		// existing file with the same name is deleted before the upload is written, and the saved
		// file is returned.
		String realPath = systemFilePath + "/upload/acc/firmware";
		File tempFile = new File(realPath);
		if (!tempFile.isAbsolute()) {
			// 获取当前项目的根目录
			realPath = ClassUtil.getRootPath() + "/" + realPath;
			tempFile = new File(realPath);
		}
		if (!tempFile.exists()) {
			tempFile.mkdirs();
		}
		File file = new File(realPath + "/" + fileName);
		if(file .exists()){
			file.delete();
		}
		devFile.transferTo(file);
		return file;
	}

	@Override
	public ZKResultMsg checkExtDeviceLicensePoint() {
		ZKResultMsg zkResultMsg = accExtDeviceService.checkExtDeviceLicensePoint();
		return zkResultMsg;
	}
}
