/*
 * Serves the extension-board pages and requests of the ele module: edit and upgrade views, saving
 * a board after checking its RS-485 port and address against the controller's readers, dropdown
 * data for protocol, board type and serial port, and firmware upgrade. Methods read and write
 * through the injected services and return a ModelAndView, a DxGrid or a ZKResultMsg, with request
 * attributes carrying data into views. A firmware upgrade runs in order: the upload is saved to
 * one fixed file, commands are sent per board, and each command's result is awaited while
 * ProgressCache is advanced and then finished in a finally block.
 */
package com.quanetia.zkbiosecurity.ele.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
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
import com.quanetia.zkbiosecurity.ele.constants.EleConstants;
import com.quanetia.zkbiosecurity.ele.constants.EleMqttConstants;
import com.quanetia.zkbiosecurity.ele.remote.EleExtDeviceRemote;
import com.quanetia.zkbiosecurity.ele.service.EleBaseDictionaryService;
import com.quanetia.zkbiosecurity.ele.service.EleDeviceOptionService;
import com.quanetia.zkbiosecurity.ele.service.EleDeviceService;
import com.quanetia.zkbiosecurity.ele.service.EleExtBoardOptionService;
import com.quanetia.zkbiosecurity.ele.service.EleExtDeviceService;
import com.quanetia.zkbiosecurity.ele.service.EleReaderService;
import com.quanetia.zkbiosecurity.ele.vo.EleDeviceItem;
import com.quanetia.zkbiosecurity.ele.vo.EleDeviceOptionItem;
import com.quanetia.zkbiosecurity.ele.vo.EleDeviceSelectItem;
import com.quanetia.zkbiosecurity.ele.vo.EleExtBordOptionItem;
import com.quanetia.zkbiosecurity.ele.vo.EleExtDeviceItem;
import com.quanetia.zkbiosecurity.ele.vo.EleReaderItem;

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
public class EleExtDeviceController extends BaseController implements EleExtDeviceRemote {


	@Autowired
	private EleExtDeviceService eleExtDeviceService;
    @Autowired
    private EleDeviceService eleDeviceService;
	@Autowired
	private EleDeviceOptionService eleDeviceOptionService;
	@Autowired
	private EleReaderService eleReaderService;
	@Autowired
	private EleBaseDictionaryService eleBaseDictionaryService;

	@Autowired
	private ProgressCache progressCache;

	@Autowired
	private EleExtBoardOptionService eleExtBoardOptionService;

    /**
     * Base folder for uploads; a relative value is resolved against the class root in saveFile.
     */
    @Value("${system.filePath:PSIMPlatformFile}")
    private String systemFilePath;
    /**
     * Fallback upgrade-server port when the service supplies no port.
     */
    @Value("${server.port:8098}")
    private int serverPort;

	/**
	 * Fixed target name, so each upload replaces the previous firmware file.
	 */
	private static final String EXTDEVICE_UPGRADEFIRMWARE_FILENAME = "ebfw.ar";


	@Override
	public ModelAndView index() {
		return new ModelAndView("ele/extDevice/eleExtDevice");
	}

	/**
	 * A blank id renders an empty form for a new board. Otherwise the board's protocol defaults to
	 * 1 when unset, its encryption mode comes from the board options, and the password is read
	 * only when the mode is "2"; any other mode shows an empty password.
	 */
	@Override
	public ModelAndView edit(String id) {
		if(StringUtils.isNotBlank(id)) {
			EleExtDeviceItem item = eleExtDeviceService.getItemById(id);

			if (item.getDevProtocolType() == null) {
                item.setDevProtocolType((short) 1);
			}
			item.setExtBoardEncryptModel(getOptVal(item.getId(), "exBoardChannelSecureType"));
			item.setExtBoardEncryptPwd(
					"2".equals(item.getExtBoardEncryptModel()) ? getOptVal(item.getId(), "exBoardChannelSecurePassword") : "");

			request.setAttribute("item", item);
		}
		return new ModelAndView("ele/extDevice/editEleExtDevice");
	}

	/**
	 * Returns "0" when the option is missing or blank, so an unset encryption mode reads as "0".
	 */
	private String getOptVal(String extDevId, String name) {
		EleExtBordOptionItem opt = eleExtBoardOptionService.getItemByExtDevIdAndName(extDevId, name);
		if(opt != null && StringUtils.isNotBlank(opt.getValue())) {
			return opt.getValue();
		}else {
			return "0";
		}
	}

	/**
	 * Rejects the board when a reader on the same controller already uses the same serial port and
	 * communication address. Otherwise it derives input and output counts from the board type,
	 * stores the board, and creates relays only for a new board. A blank devId saves nothing and
	 * returns the default result.
	 */
	@Override
	public ZKResultMsg save(EleExtDeviceItem item) {
		ZKResultMsg res=new ZKResultMsg();
		String devId=item.getDevId();
		Boolean add = StringUtils.isBlank(item.getId());
		if(StringUtils.isNotBlank(devId)) {
			List<EleReaderItem> readerList = eleReaderService.getItemsByDevId(devId);

			if(readerList.size()>0) {
				for (EleReaderItem reader : readerList) {
					if(reader.getSerialPort()==item.getSerialPort()&&reader.getCommAddress()==item.getCommAddress()) {
						res.setRet("fail");
						res.setMsg(I18nUtil.i18nCode("ele_dev_rs485PortWarn"));
						return res;
					}
				}
			}
			int inCount = 0;
			int outCount = 0;
			// Type 105 gives 16 inputs and 2 outputs, 107 gives 8 and 8, 109 gives 16 outputs only
			// and is marked support-direct; any other type keeps 0 and 0.
			if(105 == item.getExtBoardType().shortValue()) {
				inCount = 16;
				outCount = 2;
			}else if(107 == item.getExtBoardType().shortValue()) {
				inCount = 8;
				outCount = 8;
			}else if(109 == item.getExtBoardType().shortValue()){
				inCount = 0;
				outCount = 16;
				item.setSupportDirect(true);
			}
			// The returned item replaces the argument, so relay initialisation works on what the
			// service stored.
			item = eleExtDeviceService.setMqttExtBoard(item, inCount, outCount);

			if(add) {
				eleExtDeviceService.initExtDeviceRelay(item ,inCount, outCount);
			}
		}
		return res;
	}


	@Override
	public DxGrid list(EleExtDeviceItem codition) {
		// Rows are filtered through the current session id before paging.
		Pager pager= eleExtDeviceService.loadPagerByAuthFilter(request.getSession().getId(), codition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, codition.getClass());
	}

	@Override
	public ZKResultMsg del(String ids) {
		ZKResultMsg res=new ZKResultMsg();
		 eleExtDeviceService.deleteByIds(ids);
		return res;
	}

	/**
	 * Only type "noSelected" yields rows; any other type returns an empty page. Controllers that
	 * do not support extension boards are appended to the ids already excluded, e.g. selectId "a"
	 * plus unsupported "b" and "c" gives notInId "a,b,c".
	 */
	@Override
	public DxGrid selectDeviceList(EleDeviceSelectItem condition) {
		Pager pager=new Pager(getPageNo(), getPageSize());
		pager.setData(new ArrayList<>());
		if(condition.getType().equals("noSelected")) {
			String filterIds = condition.getSelectId();
			List<EleDeviceItem> eleDeviceItems = eleDeviceService.getByCondition(new EleDeviceItem());
			for (EleDeviceItem eleDeviceItem : eleDeviceItems) {
				if(!isSupportExtBoardFun(eleDeviceItem.getSn())) {
					if(StringUtils.isBlank(filterIds)) {
						filterIds = eleDeviceItem.getId();
					}else {
						filterIds += "," + eleDeviceItem.getId();
					}
				}
			}
			condition.setNotInId(filterIds);
			pager= eleDeviceService.getDeviceSelectItem(request.getSession().getId(),condition,getPageNo(),getPageSize());
		}
		return GridUtil.convert(pager,condition.getClass());
	}

    /**
     * Extension-board support is decided solely by whether the controller is an MQTT device.
     */
    private boolean isSupportExtBoardFun(String sn) {
        return eleDeviceService.isMqttDevBySn(sn);
    }

    @Override
	public boolean isExistAlias(String alias) {
		return eleExtDeviceService.isExistAlias(alias);
	}

	public boolean isExistAddress(Short commAddress, String devId, String id) {
		return eleExtDeviceService.isExistAddress(commAddress, devId, id);
	}

	/**
	 * If the controller already has a protocol type known to EXT_PROTOCOL_TYPE, only that type is
	 * offered; otherwise OSDP is the single choice. A blank devId gives an empty list.
	 */
	@Override
	public ZKResultMsg getDevProtocolTypeSelect(String devId) {
		List<SelectItem> selectItems = new ArrayList<>();
		if(StringUtils.isNotBlank(devId)) {
			SelectItem selectItem = null;
            Short selectedType = eleExtDeviceService.getDevProtocolType(devId);
            if (selectedType != null && EleConstants.EXT_PROTOCOL_TYPE.containsKey(selectedType)) {
				selectItem =new SelectItem();
				selectItem.setValue(selectedType + "");
				selectItem.setText(EleConstants.EXT_PROTOCOL_TYPE.get(selectedType));
				selectItems.add(selectItem);
				return new ZKResultMsg(selectItems);
			}
            selectItems.add(new SelectItem("OSDP", EleMqttConstants.RS485_PROTOCOL_TYPE_OSDP + ""));
		}
		return new ZKResultMsg(selectItems);
	}

	/**
	 * The three board models are offered only for OSDP, with values matching the types handled in
	 * save; other protocols or blank inputs give an empty list.
	 */
	public ZKResultMsg getExtBoardTypeSelects(String devId,String devProtocolType) {
		List<SelectItem> selectItems = new ArrayList<>();
		if(StringUtils.isNotBlank(devId) && StringUtils.isNotBlank(devProtocolType)) {
			SelectItem selectItem = null;
			if(EleMqttConstants.RS485_PROTOCOL_TYPE_OSDP.toString().equals(devProtocolType)){
				selectItems.add(new SelectItem("AHEB-1602", "105"));
				selectItems.add(new SelectItem("AHEB-0808", "107"));
				selectItems.add(new SelectItem("AHEB-1616", "109"));
			}
		}

		return new ZKResultMsg(selectItems);
	}

	/**
	 * Port i runs from 1 to the size of DEV_OPTION_PROTOCOL; the controller option named
	 * DEV_OPTION_PROTOCOL.get(i) must equal the requested protocol. E.g. if only port 2 matches,
	 * one item "RS-485 PORT2" with value "2" is returned.
	 */
	public ZKResultMsg getSerialPortSelects(String devId,String devProtocolType) {
		List<SelectItem> selectItems = new ArrayList<>();
		if(StringUtils.isNotBlank(devId)) {
			SelectItem selectItem = null;
			EleDeviceItem devItem = eleDeviceService.getItemById(devId);
			if(StringUtils.isNotBlank(devProtocolType)){
				for (int i = 1; i <= EleConstants.DEV_OPTION_PROTOCOL.size(); i++) {
					EleDeviceOptionItem opt = eleDeviceOptionService.getDevOptValueBySnAndName(devItem.getSn(),
							EleConstants.DEV_OPTION_PROTOCOL.get(i));
					if(devProtocolType.equals(opt.getValue())) {
						selectItem = new SelectItem();
						selectItem.setValue(i + "");
						selectItem.setText("RS-485 PORT" + i);
						selectItems.add(selectItem);
					}
				}
			}
		}


		return new ZKResultMsg(selectItems);
	}


	/**
	 * Of the requested ids, only boards whose type supports upgrade are loaded. A board is ready
	 * only when its controller status is "1" and its own online status is "1"; otherwise
	 * controller status "2" lists it as disabled and anything else as offline.
	 */
	public ModelAndView getExtDeviceIdsByUpgradeFirmware(String ids) {
		EleExtDeviceItem item = new EleExtDeviceItem();
		item.setIdIn(ids);
		item.setExtBoardTypeIn(StringUtils.join(EleConstants.EXT_BOARD_SUPPORT_UPGRADE, ","));
		List<EleExtDeviceItem> extDeviceList = eleExtDeviceService.getByCondition(item);

		StringBuilder extDeviceName = new StringBuilder("");
		StringBuilder disabledExtDeviceName = new StringBuilder("");
		StringBuilder offlineExtDeviceName = new StringBuilder("");

		// Model name to a comma-terminated id list, e.g. "AHEB-0808" to "id1,id2,".
		Map<String, String> extByTypeMap = new HashMap<>();

		// Must run before the loop, which reads each board's online status.
		eleExtDeviceService.getExtDeviceStatusForList(extDeviceList);
		for(EleExtDeviceItem extDeviceItem : extDeviceList) {
			String status = eleDeviceService.getStatus(extDeviceItem.getDeviceSn());

			if(String.valueOf(1).equals(status) && String.valueOf(1).equals(extDeviceItem.getOnlineStatus())) {
				String extTypeStr = getExtTypeStr(extDeviceItem.getExtBoardType());
				String exitId = StringUtils.isNotBlank(extByTypeMap.get(extTypeStr)) ? extByTypeMap.get(extTypeStr) : "";

				extByTypeMap.put(extTypeStr, exitId + extDeviceItem.getId() + ",");
			} else {
				// 禁用状态
				if(String.valueOf(2).equals(status)) {
					disabledExtDeviceName.append(extDeviceItem.getAlias()).append(",");
				} else {
					// 离线状态
					offlineExtDeviceName.append(extDeviceItem.getAlias()).append(",");
				}
			}
		}

		// Id lookup used to recover each grouped board's alias.
		Map<String, EleExtDeviceItem> extMap = extDeviceList.stream().collect(Collectors.toMap(EleExtDeviceItem::getId, e -> e));
		for (Map.Entry<String, String> ext : extByTypeMap.entrySet()) {
			// 同型号扩展板id
			String[] extIds = ext.getValue().split(",");
			StringBuilder extName = new StringBuilder();
			StringBuilder extId = new StringBuilder();
			for (String id : extIds) {
				if(!StringUtils.isNoneBlank(id) || !extMap.containsKey(id)) {
					continue;
				}
				EleExtDeviceItem extDeviceItem = extMap.get(id);
				extName.append(extDeviceItem.getAlias()).append(",");
				extId.append(extDeviceItem.getId()).append(",");
			}
			// Each group becomes "model:aliases:ids;", the substrings dropping the trailing
			// commas; boards A and B with ids 1 and 2 give "AHEB-0808:A,B:1,2;".
			extDeviceName.append(ext.getKey() + ":"+ extName.substring(0, extName.length() - 1) +":" + extId.substring(0, extId.length() - 1) + ";");
		}
		// The final ";" or "," is dropped; an empty builder gives "".
		request.setAttribute("extDeviceName", extDeviceName.toString().equals("") ? "" : extDeviceName.substring(0, extDeviceName.length() - 1));
		request.setAttribute("disabledExtDeviceName", disabledExtDeviceName.toString().equals("") ? "" : disabledExtDeviceName.substring(0, disabledExtDeviceName.length() - 1));
		request.setAttribute("offlineExtDeviceName", offlineExtDeviceName.toString().equals("") ? "" : offlineExtDeviceName.substring(0, offlineExtDeviceName.length() - 1));
		return new ModelAndView("ele/extDevice/opExtDeviceUpgradeFirmware");
	}

	/**
	 * Unknown types fall back to their numeric code as text.
	 */
	private String getExtTypeStr(Short extType) {
		String type = "";
		switch(extType) {
			case 105:
				type = "AHEB-1602";
				break;
			case 107:
				type = "AHEB-0808";
				break;
			case 109:
				type = "AHEB-1616";
				break;
			default :
				type = String.valueOf(extType);
				break;
		}
		return type;
	}

	/**
	 * Blank ids give a plain failure. A board passes only when its controller is MQTT and its type
	 * is in EXT_BOARD_SUPPORT_UPGRADE; every other board's alias is listed in the failure message,
	 * e.g. "...A,B". When every board passes, or none match the ids, the result is success.
	 */
	public ZKResultMsg supportUpgradeFirmware(String ids){
		ZKResultMsg zkResultMsg = ZKResultMsg.failMsg();
		if(StringUtils.isNoneBlank(ids)) {
			StringBuilder extDeviceName = new StringBuilder();
			EleExtDeviceItem item = new EleExtDeviceItem();
			item.setIdIn(ids);
			List<EleExtDeviceItem> extDeviceList = eleExtDeviceService.getByCondition(item);
			for(EleExtDeviceItem extDeviceItem : extDeviceList) {
				if(eleDeviceService.isMqttDevBySn(extDeviceItem.getDeviceSn())) {
					if(EleConstants.EXT_BOARD_SUPPORT_UPGRADE.contains(extDeviceItem.getExtBoardType())) {
						continue;
					}
				}
				extDeviceName.append(extDeviceItem.getAlias() + ",");
			}
			if(extDeviceName.length() > 0){
				String extDeviceNameStr = extDeviceName.substring(0, extDeviceName.toString().length() - 1);
				String failMsg = I18nUtil.i18nCode("ele_aperio_notSupportUpgrade") + extDeviceNameStr;
				zkResultMsg = ZKResultMsg.failMsg(failMsg);
			}else {
				zkResultMsg = ZKResultMsg.successMsg();
			}
		}

		return zkResultMsg;
	}

    /**
     * Progress runs 0, then 45 after saving the file, 50 after sending commands, then shares the
     * remaining 50 across commands as each result arrives. Blank ids skip the work and return the
     * default result.
     */
    public ZKResultMsg upgradeFirmware(String extDeviceIds, MultipartFile devFile) {
        ZKResultMsg resultMsg = new ZKResultMsg();
        if (StringUtils.isNotBlank(extDeviceIds)) {
            String ret = "ok";
            try {
                //开始进度条
                progressCache.beginProcess(ProgressCache.BeginProcessContext.ofEle(I18nUtil.i18nCode("common_op_startProcessing") + "<br/>", "common_dev_upgradeFirmware", "ele_leftMenu_extDev"));

                EleExtDeviceItem item = new EleExtDeviceItem();
                item.setIdIn(extDeviceIds);
                List<EleExtDeviceItem> extDeviceList = eleExtDeviceService.getByCondition(item);
                //传输文件
                progressCache.setProcess(new ProcessBean(100, 0, "<font color='white'>" + I18nUtil.i18nCode("ele_dev_transferFilesTip") + "...</font><br/>"));

                File filePath = null;
                // 保存文件
                if (devFile != null && StringUtils.isNotBlank(devFile.getOriginalFilename())) {
                    // Without an uploaded file, filePath stays null and is passed on as null.
                    filePath = this.saveFile(devFile, EXTDEVICE_UPGRADEFIRMWARE_FILENAME);
                }
                progressCache.setProcess(new ProcessBean(100, 45, "<font color='white'>" + I18nUtil.i18nCode("common_dev_fileUploadSuccess") + "...</font><br/>"));

                //获取升级服务器地址和端口
                Map<String, String> ipAndPortMap = eleDeviceService.getUpgradeFirmwareServerIpAndPort();
                String serverip = ipAndPortMap.get("serverIp");
                // The service's port wins; a blank one falls back to server.port.
                int port = StringUtils.isNoneBlank(ipAndPortMap.get("port")) ? Integer.parseInt(ipAndPortMap.get("port")) : serverPort;

                // 升级固件
                Map<Long, EleExtDeviceItem> cmdIdMap = eleExtDeviceService.upgradeFirmware4ExtDevice(extDeviceList, filePath, serverip, port);
                //命令下发成功，正在升级...
                progressCache.setProcess(new ProcessBean(100, 50, "<font >" + I18nUtil.i18nCode("common_dev_cmdSendSucceed") + "," + I18nUtil.i18nCode("common_dev_upgrade") + "...</font><br/>"));
                int index = 0;
                for (Map.Entry<Long, EleExtDeviceItem> cmd : cmdIdMap.entrySet()) {
                    Long cmdId = cmd.getKey();
					String extName = Objects.nonNull(cmd.getValue()) ? cmd.getValue().getAlias() : "";
                    // Waits with a timeout argument of 30 * 60; a null result leaves progress
                    // unchanged, but index still advances.
                    Map<String,String> resultMap = eleDeviceService.getCmdResultById(cmdId,30 * 60);
                    if(Objects.nonNull(resultMap)){
                        // The 50 points after the 50 already shown are spread across the
                        // commands: with 2 boards 75 and 100.
                        int total = 50 * (index + 1) / cmdIdMap.size() + 50;
                        Integer result = Integer.parseInt(resultMap.get("result"));
                        // A non-negative result is success; a negative code is looked up for a
                        // reason key, falling back to the raw number.
                        if(result >= 0) {
                            progressCache.setProcess(new ProcessBean(70, total, "<font>"+ extName + ":" +  I18nUtil.i18nCode("common_dev_upgradeSuccess") + "...</font><br/>"));
                        }else{
                            String failedInfo = eleBaseDictionaryService.getCommReason(result);
                            failedInfo = StringUtils.isNotBlank(failedInfo) ? I18nUtil.i18nCode(failedInfo) : result.toString();
                            progressCache.setProcess(new ProcessBean( total, total, "<font color='red'>"+ extName + ":" +  I18nUtil.i18nCode("common_dev_upgradeFail") + "," + I18nUtil.i18nCode("common_dev_errorCode")+":" + failedInfo +"...</font><br/>"));
                        }
                    }
                    index++;
                }
                // Returning here still runs the finally block, which closes the progress.
                return I18nUtil.i18nMsg(resultMsg);
            } catch (Exception e) {
                ret = "error";
                resultMsg.setRet(ret);
                resultMsg.setMsg("common_dev_upgradeFail");
                log.error("exception ", e);
            } finally {
                // ret is "error" only when the catch ran, which picks the red failure line.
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
	 * Returns "ok" with one {connectState, id} object per board found; blank ids return the
	 * failure message with no data.
	 */
	public ZKResultMsg isOnlineByExtDeviceIds(String deviceIds) {
		ZKResultMsg zkResultMsg = ZKResultMsg.failMsg();
		if(StringUtils.isNotBlank(deviceIds)) {
			zkResultMsg.setRet("ok");
			JSONArray stateArray = new JSONArray();
			EleExtDeviceItem item = new EleExtDeviceItem();
			item.setIdIn(deviceIds);
			List<EleExtDeviceItem> extDevices = eleExtDeviceService.getByCondition(item);

			eleExtDeviceService.getExtDeviceStatusForList(extDevices);
			extDevices.stream().forEach(extDevice -> {
				JSONObject extDeviceStatus = new JSONObject();
				extDeviceStatus.put("connectState", extDevice.getOnlineStatus());
				extDeviceStatus.put("id", extDevice.getId());
				stateArray.add(extDeviceStatus);
			});
			zkResultMsg.setData(stateArray);
		}
		return zkResultMsg;
	}

    /**
     * A relative path is placed under ClassUtil's root; the folder is created when absent and an
     * existing file is deleted before the upload is written.
     */
    private File saveFile(MultipartFile devFile, String fileName) throws Exception {
        String realPath = systemFilePath + "/upload/ele/firmware";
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
        devFile.transferTo(file);
        return file;
    }

}
