/*
 * Serves the passage-device management screens and their AJAX calls. Handlers either fill request
 * attributes and pick a view, or hand the work to PsgDeviceService and the option, dictionary,
 * parameter and time services, then wrap the outcome in a localized ZKResultMsg. Status strings
 * from getStatus drive much of the branching, with "1" treated as online and "2" as disabled.
 * Commands sent to devices return ids that are then awaited through getCmdResultById, and negative
 * results become text through getCommReason. Long batch jobs report through the shared
 * ProgressCache in the order beginProcess, setProcess, finishProcess, so those handlers often
 * return null. The session carries operationPwd and beforeClientId between calls.
 */
package com.quanetia.zkbiosecurity.psg.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.quanetia.zkbiosecurity.base.annotation.LogChangeRequest;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.ProcessBean;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.constants.BaseConstants;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.ClassUtil;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.FileUtils;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.IpUtil;
import com.quanetia.zkbiosecurity.core.utils.LocaleMessageSourceUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;
import com.quanetia.zkbiosecurity.psg.constants.PsgConstants;
import com.quanetia.zkbiosecurity.psg.remote.PsgDeviceRemote;
import com.quanetia.zkbiosecurity.psg.service.PsgBaseDictionaryService;
import com.quanetia.zkbiosecurity.psg.service.PsgDSTimeService;
import com.quanetia.zkbiosecurity.psg.service.PsgDeviceOptionService;
import com.quanetia.zkbiosecurity.psg.service.PsgDeviceService;
import com.quanetia.zkbiosecurity.psg.service.PsgDeviceVerifyModeService;
import com.quanetia.zkbiosecurity.psg.service.PsgLicensePointsCheckService;
import com.quanetia.zkbiosecurity.psg.service.PsgParamService;
import com.quanetia.zkbiosecurity.psg.service.PsgPassageService;
import com.quanetia.zkbiosecurity.psg.vo.PsgDSTimeItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgDeviceExportItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgDeviceItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgDeviceOptionItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgDeviceVerifyModeItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgQueryDeviceItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgSearchAddDeviceItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgSearchDeviceItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.io.File;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

/**
 * PsgDevice 管理
 */
@Controller
public class PsgDeviceController extends ExportController implements PsgDeviceRemote {

	private static final Logger log = LoggerFactory.getLogger(PsgDeviceController.class);

	@Autowired
	private PsgDeviceService psgDeviceService;

	@Autowired
	private PsgBaseDictionaryService psgBaseDictionaryService;
	@Autowired
	private PsgParamService psgParamService;
	@Autowired
	private PsgDeviceOptionService psgDeviceOptionService;
	@Autowired
	private PsgDSTimeService psgDSTimeService;
	@Autowired
	private PsgPassageService psgPassageService;
	@Autowired
	private ProgressCache progressCache;
	@Autowired
    private PsgDeviceVerifyModeService psgDeviceVerifyModeService;
	@Autowired
	private PsgLicensePointsCheckService psgLicensePointsCheckService;

	/**
	 * Kept as a String and compared with "true" in modifyIPAddress, so any other spelling counts
	 * as off. It is also sent to the search page in the searchDevice response.
	 */
	@Value("${security.require-ssl:false}")
	private String isSupportHttps;
	/**
	 * Port sent to the search page and in the searchDevice response. It defaults to 8088 when the
	 * property is absent.
	 */
	@Value("${adms.push.port:8088}")
	private int hostPort;
	/**
	 * Passed together with "localhost" to psgDeviceService.upgradeFirmware. It defaults to 8098.
	 */
	@Value("${server.port:8098}")
	private int serverPort;
	/**
	 * Root folder for saved firmware uploads. saveFile prefixes ClassUtil.getRootPath() when this
	 * path is relative.
	 */
	@Value("${system.filePath:BioSecurityFile}")
	private String systemFilePath;
	
	/**
	 * Fixed name that the uploaded file gets when upgradeType is "device". The "reader" type uses
	 * the next constant, and any other type leaves the file name empty.
	 */
	private static final String DEV_UPGRADEFIRMWARE_FILENAME = "emfw.cfg";
	private static final String READER_UPGRADEFIRMWARE_FILENAME = "reader.bin";
	
	//默认最大等待次数
	private final static int defWaitCount = 5;
	//最大等待次数
	private final static int maxWaitCount = 12;
	
	/**
	 * 显示首页
	 *
	 * @return
	 */
	@RequiresPermissions("psg:device")
	@Override
	public ModelAndView index() {
		// Two index views exist. The choice rests only on psgLicensePointsCheckService's server
		// check, with nothing taken from the request.
		if(psgLicensePointsCheckService.isZKBioCVV6000Server()){
			return new ModelAndView("psg/device/psgDevice");
		}else{
			return new ModelAndView("psg/device/psgDeviceEx");
		}
	}

	/**
	 * 新增或编辑界面
	 *
	 * @param id
	 * @return
	 */
	@RequiresPermissions({"psg:device:add", "psg:device:edit"})
	@Override
	public ModelAndView edit(String id) {
		// Both parameter sets are needed by the new form and the edit form alike, so they are set
		// before the id check.
		request.setAttribute("psgParams", psgParamService.getPsgParams());
		request.setAttribute("persParams", psgParamService.getPersParams());
		// A blank id means a new device: only the parameters are set and editPage stays absent.
		if (StringUtils.isNotBlank(id)) {
			PsgDeviceItem psgDeviceItem = psgDeviceService.getItemById(id);
			if (Objects.nonNull(psgDeviceItem)) {
				// 支持时区调整的设备可以设置时区。 supportTimeZone == 1:设置
				if (psgDeviceOptionService.isSupportFun(psgDeviceItem.getSn(), "TZAdj")) {
					request.setAttribute("supportTimeZone", 1);
				}
			}
			// editPage and tempPsgDevice are set even when the id finds no device. In that case
			// tempPsgDevice is null and supportTimeZone is never set.
			request.setAttribute("editPage", true);
			request.setAttribute("tempPsgDevice", psgDeviceItem);
		}
		return new ModelAndView("psg/device/editPsgDevice");
	}

	/**
	 * 保存记录
	 *
	 * @param item
	 * @return 返回保存后的记录
	 */
	@RequiresPermissions({"psg:device:add", "psg:device:edit"})
	@Override
	@LogChangeRequest(module = "psg_module", object = "common_leftMenu_device", opType = "common_op_edit", vo = PsgDeviceItem.class, service = PsgDeviceService.class)
	public ZKResultMsg save(PsgDeviceItem item) {
		ZKResultMsg res = new ZKResultMsg();
		// No result is inspected. A failure surfaces only as an exception from saveItem; otherwise
		// an empty message is localized and returned.
		psgDeviceService.saveItem(item);
		return I18nUtil.i18nMsg(res);
	}

	/**
	 * 列表数据
	 *
	 * @param condition
	 * @return DxGrid格式
	 */
	@RequiresPermissions("psg:device:refresh")
	@Override
	public DxGrid list(PsgDeviceItem condition) {
		// The session id lets the service restrict rows to the areas the logged-in user may see.
		// Page number and page size come from the base controller.
		Pager pager = psgDeviceService.loadPagerByAuthFilter(request.getSession().getId(), condition, getPageNo(),
				getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}

	/**
	 * 删除记录
	 *
	 * @param ids
	 *            多个使用逗号分隔
	 * @return
	 */
	@RequiresPermissions({"psg:device:del"})
	@LogRequest(module = "psg_module", object = "common_leftMenu_device", opType = "common_op_del", requestParams = "alias", opContent = "common_dev_name")
	@Override
	public ZKResultMsg delete(String ids) {
		// ids is the comma-separated list the page sends. The removal and its side effects are
		// left entirely to the service.
		psgDeviceService.deleteByIds(ids);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	/**
	 * 搜索设备
	 *
	 * @return
	 */
	@RequiresPermissions({"psg:device:searchDev"})
	@Override
	public ModelAndView getSearchDevInfo() {
		// Sets the same parameter attributes as edit, plus hostPort for the search page.
		request.setAttribute("psgParams", psgParamService.getPsgParams());
		request.setAttribute("persParams", psgParamService.getPersParams());
		request.setAttribute("hostPort", hostPort);
		return new ModelAndView("psg/device/opPsgSearchDevice");
	}

	/**
	 * 获取所有设备的IP和序列号
	 * 
	 * @return
	 */
	@Override
	public ZKResultMsg getAllIPSn() {
		JSONObject devInfoJson = new JSONObject();
		// An empty PsgDeviceItem acts as a no-filter condition, so every stored device is read.
		// The ip and sn arrays are filled in step, so position k in both arrays belongs to the
		// same device.
		List<PsgDeviceItem> psgDeviceItemList = psgDeviceService.getByCondition(new PsgDeviceItem());
		JSONArray ipArray = new JSONArray();
		JSONArray snArray = new JSONArray();
		psgDeviceItemList.stream().forEach(item -> {
			ipArray.add(item.getIpAddress());
			snArray.add(item.getSn());
		});
		devInfoJson.put("ipAddress", ipArray);
		devInfoJson.put("sn", snArray);
		return I18nUtil.i18nMsg(new ZKResultMsg(devInfoJson));
	}

	/**
	 * 搜索设备
	 * 
	 * @return
	 */
	@RequiresPermissions({"psg:device:searchDev"})
	@Override
	@LogRequest(module = "psg_module", object = "common_leftMenu_device", opType="common_dev_searchDev", opContent = "common_dev_searchDev")
	public ZKResultMsg searchDevice(Long nowTime) {
		JSONObject devInfoJson = new JSONObject();
		try {
			// Each row is keyed with the field names the search page reads (IP, MAC, SN and so
			// on). ret "ok" and devCount describe the whole result.
			List<PsgSearchDeviceItem> deviceItems = psgDeviceService.searchDeviceList();
			devInfoJson.put("ret", "ok");
			devInfoJson.put("devCount", deviceItems.size());
			JSONArray jsonArray = new JSONArray();
			List<String> macList = Lists.newArrayList();
			for (PsgSearchDeviceItem item : deviceItems) {
				JSONObject rowData = new JSONObject();
				rowData.put("IP", item.getIp());
				// A MAC already seen earlier in this same result marks the row with a duplicate
				// exception and leaves MAC out, while the first device with that MAC keeps it.
				// Example: two rows with MAC m give row 1 the MAC m and row 2 only the exception
				// text.
				if(Objects.nonNull(item.getMacAddress()) && !item.getMacAddress().isEmpty()){
					if(macList.contains(item.getMacAddress())){
						rowData.put("exception", I18nUtil.i18nCode("common_dev_macAddress") + I18nUtil.i18nCode("common_dev_duplicateData"));
					}else{
						rowData.put("MAC", item.getMacAddress());
						macList.add(item.getMacAddress());
					}
				}
				rowData.put("NetMask", item.getSubnetMask());
				rowData.put("GATEIPAddress", item.getGateway());
				// A blank SN also sets exception, and this replaces any duplicate-MAC text written
				// above for the same row.
				if (StringUtils.isNotBlank(item.getSn())) {
					rowData.put("SN", item.getSn());
				} else {
					rowData.put("exception", I18nUtil.i18nCode("common_dev_snNull"));
				}
				rowData.put("Device", item.getDeviceName());
				rowData.put("Authorize", item.getAuthFlag());
				rowData.put("Protype", item.getProtype());
				rowData.put("IsSupportSSL", item.getIsSupportSSL());
				rowData.put("DNSFunOn", item.getDnsFunOn());
				rowData.put("DNS", item.getDns());
				if (item.getDns() != null) {
					rowData.put("DNS", item.getDns());
				}
				if (item.getServerUrl() != null) {
					rowData.put("WebServerURL", item.getServerUrl());
				}
				// Optional fields are added only when present, so the page must tolerate missing
				// keys.
				if (Objects.nonNull(item.getIsSupportMultiCard())) {
					rowData.put("isSupportMultiCard", item.getIsSupportMultiCard().toString());
				}
				if (Objects.nonNull(item.getMaxMCUCardBits())) {
					rowData.put("MaxMCUCardBits", item.getMaxMCUCardBits());
				}
				if (Objects.nonNull(item.getMachineType())) {
					rowData.put("MachineType", item.getMachineType());
				}
				jsonArray.add(rowData);
			}
			devInfoJson.put("devData", jsonArray);
			// nowTime is echoed back unchanged from the request.
			devInfoJson.put("nowTime", nowTime);
			devInfoJson.put("isSupportHttps", isSupportHttps);
			// The host address comes from InetAddress.getLocalHost, which can differ from the
			// address the browser used to reach the server.
			devInfoJson.put("hostAddress", InetAddress.getLocalHost().getHostAddress());
			devInfoJson.put("hostPort", hostPort);
		} catch (Exception e) {
			log.error("search dev error",e);
			throw new ZKBusinessException(e);
		}
		return I18nUtil.i18nMsg(new ZKResultMsg(devInfoJson));
	}

	/**
	 * 修改IP的公共方法
	 *
	 * @param ids
	 * @return
	 */
	@RequiresPermissions({"psg:device:updateIpAddr"})
	@Override
	public ModelAndView getDevIPAddressInfo(String ids, String type) {
		// All three dialog entry points share getById. The type argument alone selects the view,
		// while the permission annotation on each wrapper decides who may open it.
		return getById(ids, type);
	}

	/**
	 * 修改通讯密码的公共方法
	 *
	 * @param ids
	 * @return
	 */
	@RequiresPermissions({"psg:device:updateCommPwd"})
	@Override
	public ModelAndView getDevCommPwdInfo(String ids, String type) {
		return getById(ids, type);
	}

	/**
	 * 修改指纹阈值
	 *
	 * @param ids
	 * @return
	 */
	@RequiresPermissions({"psg:device:updateMThreshold"})
	@Override
	public ModelAndView getDevMThresholdInfo(String ids, String type) {
		return getById(ids, type);
	}

	/**
	 * Type-dispatched loader for the IP, communication password and fingerprint threshold dialogs.
	 * A blank type returns null with no attributes set. ids is looked up as a single id. When that
	 * device exists and its status is not "1", the not-supported tips view is shown with the raw
	 * status string as failedReason, so offline and disabled devices never reach the dialogs.
	 */
	public ModelAndView getById(String ids, String type) {
		if (StringUtils.isNotBlank(type)) {
			PsgDeviceItem psgDeviceItem = psgDeviceService.getItemById(ids);
			request.setAttribute("editPage", true);
			request.setAttribute("tempPsgDevice", psgDeviceItem);

			if (psgDeviceItem != null) {
				String status = psgDeviceService.getStatus(psgDeviceItem.getSn());
				if (!status.equals(String.valueOf(1))) {
					request.setAttribute("failedReason", status);
					return new ModelAndView("psg/device/opDevNotSupportFeatureTips");
				}
			}
			
			// Unknown type values fall through every branch and return null.
			if (type.equals("updateIpAddr")) {
				return new ModelAndView("psg/device/opPsgUpdateIpAddr");
			}

			// 修改通讯密码页面
			else if (type.equals("updateCommPwd")) {
				// Null, empty and "0" are all treated as no password set, so the page does not ask
				// for the old one.
				boolean isExistOldPwd = true;
				// commPwd 如果是commPwd= 0 也就是没设置
				if (psgDeviceItem.getCommPwd() == null || "".equals(psgDeviceItem.getCommPwd())
						|| "0".equals(psgDeviceItem.getCommPwd())) {
					isExistOldPwd = false;
				}
				request.setAttribute("isExistOldPwd", isExistOldPwd);	
				return new ModelAndView("psg/device/opPsgUpdateCommPwd");
			}

			// 修改1vn指纹阈值
			else if (type.equals("updateMThreshold")) {
				// Support for FingerFunOn is checked first; without it the threshold dialog is
				// never shown.
				boolean supportUpdateMThreshold = psgDeviceOptionService.isSupportFun(psgDeviceItem.getSn(),
						"FingerFunOn");				
				if (!supportUpdateMThreshold) {
					request.setAttribute("failedReason", PsgConstants.DEV_NOT_SUPPORT_FEATURE);
					return new ModelAndView("psg/device/opDevNotSupportFeatureTips");
				} else {
					// If no MThreshold option is stored, the dialog opens with an empty value
					// rather than failing.
					String mThreshold = "";
					PsgDeviceOptionItem psgDeviceOpt = psgDeviceOptionService
							.getDevOptValueBySnAndName(psgDeviceItem.getSn(), "MThreshold");
					if (psgDeviceOpt != null) {
						mThreshold = psgDeviceOpt.getValue();
					}
					request.setAttribute("mThreshold", mThreshold);
					return new ModelAndView("psg/device/opPsgUpdateMThreshold");
				}
			}
		}
		return null;
	}

	/**
	 * 导出
	 *
	 * @param request
	 * @param response
	 */
	@RequiresPermissions("psg:device:export")
	@LogRequest(module = "psg_module", object = "common_leftMenu_device", opType = "common_op_export", opContent = "common_op_export")
	@Override
	public void export(HttpServletRequest request, HttpServletResponse response) {
		// Builds the export filter from the request parameters, the user's area filter and the
		// connect-state choice. It then labels each row before writing the spreadsheet.
		PsgDeviceExportItem psgDeviceItem = new PsgDeviceExportItem();
		setConditionValue(psgDeviceItem);
		String areaIds = psgDeviceService.getAreaIdsByAuthFilter(request.getSession().getId());
		if (StringUtils.isNotBlank(areaIds)) {
			psgDeviceItem.setAreaIdIn(areaIds);
		}
		Set<String> offlineSns = new HashSet<>();
		Set<String> onLineSns = new HashSet<>();
		// connectState "2" exports disabled devices only. "1" exports enabled devices whose SN is
		// not in the offline set. Any other non-blank value exports enabled devices whose SN is in
		// the offline set. A blank value applies no state filter. The online and offline sets come
		// from getDevSnsByRedis, keyed by 1 and 0.
		String connectState = psgDeviceItem.getConnectState();
		// 查询禁用全部设备
		if (StringUtils.isNotBlank(connectState) && connectState.equals("2")) {
			psgDeviceItem.setEnabled(false);
		} else {
			Map<Short, Set<String>> snsMap = psgDeviceService.getDevSnsByRedis();
			offlineSns = snsMap.get((short) 0);
			onLineSns = snsMap.get((short) 1);
			if (StringUtils.isNotBlank(connectState)) {
				// 启用设备
				psgDeviceItem.setEnabled(true);
				// 查询在线设备
				if (connectState.equals("1")) {
					// Online is expressed as "not offline", so an enabled device absent from both
					// sets counts as online for this filter.
					psgDeviceItem.setSnsNotIn(StrUtil.collectionToStr(offlineSns));
				}else{// 查询脱机设备
					psgDeviceItem.setSnIn(StrUtil.collectionToStr(offlineSns));
				}
			}	
		}
		// The row range comes from getBeginIndex and getEndIndex of the base export controller.
		List<PsgDeviceExportItem> psgDeviceItemList = psgDeviceService.getExportItemList(psgDeviceItem, getBeginIndex(),
				getEndIndex());
		Map<String, String> commTypeValue = Maps.newHashMap();
		Map<String, String> netConnectModeValue = Maps.newHashMap();
		Map<String, String> ableValue = Maps.newHashMap();
		// Lookup tables turn stored codes into export text. A commType other than "1" or "3" maps
		// to null.
		commTypeValue.put("1", "TCP/IP");
		commTypeValue.put("3", "HTTP");
		netConnectModeValue.put("0", I18nUtil.i18nCode("psg_dev_netModeWired"));
		netConnectModeValue.put("1", I18nUtil.i18nCode("psg_dev_netMode4G"));
		netConnectModeValue.put("2", I18nUtil.i18nCode("psg_dev_netModeWifi"));
        ableValue.put("0", I18nUtil.i18nCode("common_offline"));
        ableValue.put("1", I18nUtil.i18nCode("common_online"));
        ableValue.put("2", I18nUtil.i18nCode("common_disable"));

		// Area and passage names are fetched once for the whole list, then filled in per row from
		// the two maps.
		Map<String, String> authAreaMap = psgDeviceService.getAuthAreaByDev(psgDeviceItemList);
		Map<String, String> passageMap = psgPassageService.getPassageByDev(psgDeviceItemList);
		// The row loop consults these copies of the state sets.
		Set<String> offlineSnSet = new HashSet<>();
		Set<String> onLineSnSet = new HashSet<>();
		offlineSnSet.addAll(offlineSns);
		onLineSnSet.addAll(onLineSns);
		psgDeviceItemList.stream().forEach(item -> {
			if (Objects.nonNull(item.getAuthAreaId())) {
				item.setAuthAreaName(authAreaMap.get(item.getAuthAreaId()));
			}
			if (Objects.nonNull(item.getPassageId())) {
				item.setPassageName(passageMap.get(item.getPassageId()));
			}
			item.setCommType(commTypeValue.get(item.getCommType()));
			// Disabled rows always read as disabled. Enabled rows are labelled offline or online
			// only when their SN is in one of the sets; otherwise connectState keeps the value the
			// query returned.
			if(item.getEnabled()){
	            if(offlineSnSet.size() > 0 && offlineSnSet.contains(item.getSn())){
	            	item.setConnectState(ableValue.get("0"));
	            } else if(onLineSnSet.size() > 0 && onLineSnSet.contains(item.getSn())){
	            	item.setConnectState(ableValue.get("1"));
	            } 
	        }else{
            	item.setConnectState(ableValue.get("2"));
	        }
			// Any value other than "0" or "f", including null, is shown as yes.
			if(!"0".equals(item.getIsRegistrationDevice()) && !"f".equals(item.getIsRegistrationDevice())){
				item.setIsRegistrationDevice(I18nUtil.i18nCode("common_yes"));
			}else{
				item.setIsRegistrationDevice(I18nUtil.i18nCode("common_no"));
			}
		});
		// excelExport comes from the base export controller and writes to the current response.
		excelExport(psgDeviceItemList, PsgDeviceExportItem.class);
	}

	/**
	 * 启用设备
	 *
	 * @param ids
	 *            多个使用逗号分隔
	 * @return
	 */
	@RequiresPermissions({"psg:device:enable"})
	@LogRequest(module = "psg_module", object = "common_leftMenu_device", opType = "common_enable", requestParams = "alias", opContent = "common_dev_name")
	@Override
	public ZKResultMsg enable(String ids) {
		// A ZKBusinessException from the service becomes a result carrying its level and message
		// instead of propagating. Other exceptions are not caught.
		ZKResultMsg resultMsg = new ZKResultMsg();
		try {
			psgDeviceService.enableDevice(ids);
		} catch (ZKBusinessException e) {
			resultMsg.setRet(e.getLevel());
			resultMsg.setMsg(e.getMessage());
		}
		return I18nUtil.i18nMsg(resultMsg);
	}

	@RequiresPermissions({"psg:device:disable"})
	@LogRequest(module = "psg_module", object = "common_leftMenu_device", opType = "common_disable", requestParams = "alias", opContent = "common_dev_name")
	@Override
	public ZKResultMsg disable(String ids) {
		// Same handling as enable: a business exception becomes the ret and msg of the result.
		ZKResultMsg resultMsg = new ZKResultMsg();
		try {
			psgDeviceService.disableDevice(ids);
		} catch (ZKBusinessException e) {
			resultMsg.setRet(e.getLevel());
			resultMsg.setMsg(e.getMessage());
		}
		return I18nUtil.i18nMsg(resultMsg);
	}

	// 修改IP地址:type=devIP 修改设备ip，type=webServerIP 修改服务器ip
	@Override
	public ZKResultMsg modifyIPAddress(PsgSearchAddDeviceItem item) {
		// Builds a single option string for the device identified by MAC and sends it with the
		// communication password. A type of "devIP" or empty changes the device's network
		// settings; any other type changes where the device reports to. Every non-empty option
		// string ends in Reboot=1.
		ZKResultMsg resultMsg = new ZKResultMsg();
		String mac = item.getMac();
		String options = "";
		String commPwd = StringUtils.isNotBlank(item.getCommPwd()) ? item.getCommPwd() : "";
		if(item.getType().equals("devIP") || item.getType().isEmpty()){
			String newIP = item.getNewIP();
			String ip = IpUtil.getLocalIpAddr(super.request);
			List<String> ipList = IpUtil.getAllIPAddr();
			// A new device IP equal to the request's local address, or to any address of this
			// host, is refused with ret "500" before anything is sent.
			if(newIP.equals(ip) || ipList.contains(newIP)){
				resultMsg.setRet("500");
				resultMsg.setMsg("psg_dev_addDevIpTip");
				return I18nUtil.i18nMsg(resultMsg);
			}
			// 修改设备ip
			String subnetMask = item.getSubnetMask();
			String gateway = item.getGateway();
			// Example: MAC m, newIP a, gateway g and mask n give
			// "MAC=m,IPAddress=a,GATEIPAddress=g,NetMask=n,Reboot=1".
			options = String.format("MAC=%s,IPAddress=%s,GATEIPAddress=%s,NetMask=%s,Reboot=1",
					mac, newIP, gateway, subnetMask);
		}else{
			// 修改服务器ip
			String webServerIP = item.getWebServerIP();
			String webServerPort = item.getWebServerPort();
			String newWebServerType  = item.getNewWebServerType();
			String newDNS = item.getNewDNS();
			String newWebServerURL = item.getNewWebServerURL();
			String isSupportSSL = item.getIsSupportSSL();
			// newWebServerType "2" is domain mode. It sends a URL built from the domain and port,
			// plus DNS, with WebServerURLModel=1. The scheme follows this server's isSupportHttps
			// setting, not the device's isSupportSSL.
			if (StringUtils.isNotBlank(newWebServerType) && newWebServerType.equals("2")) {// 域名模式
				if (isSupportHttps.equals("true")) {
					options = String.format(
							"MAC=%s,WebServerURL=%s,DNS=%s,WebServerURLModel=1", mac,
							"https://" + newWebServerURL + ":" + webServerPort,
							newDNS);
				} else {
					options = String.format(
							"MAC=%s,WebServerURL=%s,DNS=%s,WebServerURLModel=1", mac,
							"http://" + newWebServerURL + ":" + webServerPort,
							newDNS);
				}
			} else {
				// In IP mode, a server with HTTPS on sends a https URL. Otherwise a device
				// reporting isSupportSSL "true" gets a http URL, and any other device gets
				// separate WebServerIP and WebServerPort fields. Example: IP s, port p, no HTTPS
				// and no SSL give "MAC=m,WebServerIP=s,WebServerPort=p,WebServerURLModel=0".
				if (isSupportHttps.equals("true")) {
					options = String.format(
							"MAC=%s,WebServerURL=%s,WebServerURLModel=0", mac,
							"https://" + webServerIP + ":" + webServerPort);
				} else {
					if (isSupportSSL.equals("true")) {
						options = String.format(
								"MAC=%s,WebServerURL=%s,WebServerURLModel=0", mac,
								"http://" + webServerIP + ":" + webServerPort);
					} else {
						options = String.format(
								"MAC=%s,WebServerIP=%s,WebServerPort=%s,WebServerURLModel=0", mac,
								webServerIP, webServerPort);
					}
				}
			}
			// Reboot is appended here for the server branch only; the device branch already
			// includes it.
			if(StringUtils.isNotBlank(options)){
				options += ",Reboot=1";
			}
		}
		String msgStr = "psg_dev_rebootAfterOperate";
		// A negative ret means failure. -14 gets a password message that depends on the type;
		// other codes are looked up in the dictionary, and an empty lookup becomes the localized
		// unknown text. Every failure shares ret "pwdError", whatever the cause.
		int ret = psgDeviceService.modifyDeviceOptions(options, commPwd);
		if (ret < 0) {// 操作失败，-14 表示密码错误
			if("devIP".equals(item.getType()) && "-14".equals(String.valueOf(ret))){
				msgStr = "common_dev_modifyAndCommPwdError";
			}else if("webServerIP".equals(item.getType()) && "-14".equals(String.valueOf(ret))){
				msgStr = "common_commStatus_commPwdError";
			}else{
				msgStr = psgBaseDictionaryService.getCommReason(ret);
			}
			if("".equals(msgStr)){
				msgStr = I18nUtil.i18nCode("common_unknown");
			}
			resultMsg.setRet("pwdError");
			resultMsg.setMsg(msgStr);
		} else {
			// Only the server branch waits 1.5 s and then calls authDevice with the SN and the
			// item. The device IP branch returns an empty message on success.
			if("webServerIP".equals(item.getType())){
				try {
					Thread.sleep(1500);
				} catch (InterruptedException e) {
					log.error(e.getMessage());
				}
				psgDeviceService.authDevice(item.getSn(), item);
				resultMsg.setMsg(msgStr);
			}
		}
		return I18nUtil.i18nMsg(resultMsg);
	}

	/**
	 * 通过名字判断在同名的设备中是否存在
	 *
	 * @param alias
	 * @return
	 */

	@Override
	public boolean isExistByAlias(String alias) {
		// Returns true only when no stored device has this alias, so the result reads as "this
		// alias is free".
		PsgDeviceItem psgDeviceItem=new PsgDeviceItem();
		psgDeviceItem.setAlias(alias);
		return psgDeviceService.getByCondition(psgDeviceItem).size()>0?false:true;
	}

	/**
	 * 判断管理员密码是否正确
	 *
	 * @param operationPwd
	 * @return
	 */
	@Override
	public boolean checkOperPwd(String operationPwd) {
		// The expected password is encryKey of the stored keyword, followed by today's yyyyMMdd
		// digits sorted in ascending order. Example: keyword "a1" gives "12", and if the sorted
		// digits were "0179" the input would have to equal "120179".
		String checkPwd = DateUtil.dateToString(new Date(), DateUtil.DateStyle.YYYYMMDD);
		String key = psgParamService.getParamValByName("psg.addDeviceOperKeyword");
		// Success stores the password in the session and failure removes it, so only the latest
		// check counts.
		if ((encryKey(key) + sortStr(checkPwd)).equals(operationPwd)) {
			request.getSession().setAttribute("operationPwd", operationPwd);// 存到session中
			return true;
		} else {
			request.getSession().removeAttribute("operationPwd");
			return false;
		}
	}

	// 加密key
	private String encryKey(String key) {
		// Maps each character to the digit (its position in the 62-character alphabet + 1) mod 10.
		// Example: 'a' sits at position 10 and gives 1, '1' sits at position 1 and gives 2, so
		// "a1" becomes "12". A character outside the alphabet has position -1 and gives 0. The
		// literal "xxx" yields an empty string.
		StringBuffer sb = new StringBuffer("");
		if ("xxx".equals(key)) {// 判断秘钥是否未设置
			return sb.toString();
		}
		String s = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
		int index = 0;
		for (int i = 0; i < key.length(); i++) {
			index = s.indexOf(key.charAt(i));
			sb.append((index + 1) % 10);
		}
		return sb.toString();
	}

	// 对str字符串进行排序
	private String sortStr(String str) {
		// Exchange sort over the characters: each new character is swapped past every earlier,
		// larger one, giving ascending order. Example: "9071" becomes "0971", then "0791", then
		// "0179".
		char temp;
		char[] s1 = str.toCharArray();
		for (int i = 0; i < s1.length; i++) {
			for (int j = 0; j < i; j++) {
				if (s1[i] < s1[j]) {
					temp = s1[i];
					s1[i] = s1[j];
					s1[j] = temp;
				}
			}
		}
		return String.valueOf(s1);
	}

	/**
	 * 判断某台设备命令个数和波尔值
	 *
	 * @param sn
	 * @return
	 */
	@Override
	public ZKResultMsg validPushDevCount(String sn) {

		// Delegates entirely to the service and only localizes its message.
		ZKResultMsg resultMsg= psgDeviceService.validPushDevCount(sn);
		return I18nUtil.i18nMsg(resultMsg);
	}

	/**
	 * 通过新增的IP判断在数据库中是否存在该设备
	 *
	 * @param ipAddress
	 * @return
	 */
	@Override
	public boolean isExistIpAddress(String ipAddress) {
		return psgDeviceService.isExistIpAddress(ipAddress);
	}

	/**
	 * 标题编辑时，判断新输入的信息是否已存在
	 *
	 * @param alias
	 * @return
	 */
	@Override
	public boolean isExistAlias(String alias) {
		return psgDeviceService.isExistAlias(alias);
	}

	/**
	 * 分设备类型下发参数
	 *
	 * @param ids
	 * @return
	 */
	@RequiresPermissions({"psg:device:syncAllData"})
	@Override
	public ModelAndView getDevIdsBySyncData(String ids, String type) {
		// Groups the selected devices for the sync dialog. Enabled devices go into devIds and into
		// one group per device type; disabled devices are listed by alias only. Example:
		// controllers c1 (id 5) and c2 (id 6) give the group "T-label:c1&5,c2&6", where T is the
		// type key and label its translated name. Groups are joined by ";" in map order.
		if (type != null && !type.isEmpty()) {
			List<PsgDeviceItem> list = psgDeviceService.getItemByIds(ids);
			StringBuffer devName = new StringBuffer("");
			StringBuffer disabledDevName = new StringBuffer("");
			PsgDeviceItem dev = null;
			StringBuffer retIds = new StringBuffer();
			Map<String, StringBuffer> devNameMap = new HashMap<String, StringBuffer>();
			int len = list.size();
			for (int i = 0; i < len; i++) {
				dev = list.get(i);
				final short machineType = dev.getMachineType();
				if (psgDeviceService.isEnabled(dev.getSn())) {
					retIds.append(dev.getId()).append(",");
					// A machine type missing from MACHINETYPE_DEVTYPE falls back to the
					// DEVICE_CONTROL entry, so every enabled device lands in some group.
					String devTypeName = PsgConstants.MACHINETYPE_DEVTYPE.get(machineType);
					if (devTypeName == null) {// 数据库中设备类型未匹配到的情况归为门禁设备
						devTypeName = PsgConstants.MACHINETYPE_DEVTYPE.get(PsgConstants.DEVICE_CONTROL);
					}
					if (devNameMap.containsKey(devTypeName)) {
						devNameMap.get(devTypeName).append(dev.getAlias() + "&" + dev.getId() + ",");
					} else {
						StringBuffer devNameBuf = new StringBuffer(devTypeName + "-" + I18nUtil.i18nCode(PsgConstants.DEV_NAME_MAP.get(devTypeName)) + ":" + dev.getAlias() + "&" + dev.getId() + ",");
						devNameMap.put(devTypeName, devNameBuf);
					}
				} else {
					disabledDevName.append(dev.getAlias() + ",");
				}
			}
			// Each group loses its trailing comma before ";" is added, and the final ";" is
			// trimmed below.
			for (StringBuffer nameBuf : devNameMap.values()) {
				devName.append(nameBuf.substring(0, nameBuf.length() - 1) + ";");
			}
			// Empty results become null attributes rather than empty strings.
			request.setAttribute("devIds", retIds.length() > 0 ? retIds.substring(0, retIds.length() - 1) : null);
			request.setAttribute("devicesName", devName.length() > 0 ? devName.substring(0, devName.length() - 1) : null);
			request.setAttribute("disabledDevName", disabledDevName.length() > 0 ? disabledDevName.substring(0, disabledDevName.length() - 1) : null);
			// Only type "syncAllData" has a view. Any other non-empty type still computes the
			// attributes but returns null.
			if ("syncAllData".equals(type)) {
				return new ModelAndView("psg/device/opPsgSyncAllData");
			}
		}
		return null;
	}

	/**
	 * 根据设备类型 加载同步数据项
	 *
	 * @param devType
	 * @param devId
	 * @return
	 */
	@Override
	public ZKResultMsg  syncAllDataByDevType(String devType, String devId) {
		// LinkedHashSet keeps the constant's order and lets AUXINSET appear only once, however
		// many devices support it.
		JSONArray dataArray = new JSONArray();
		Set<String> funcSet = new LinkedHashSet<>();
		// Only "ONEMACHINE" and "CONTROL" start from the access function list. Any other devType
		// yields just AUXINSET or nothing.
		if ("ONEMACHINE".equals(devType)||"CONTROL".equals(devType)) {
			funcSet = new LinkedHashSet<>(PsgConstants.DEVICE_ACCESS_FUNCTION);
		}
		List<PsgDeviceItem> devList = new ArrayList<>();
		// The text "undefined" is treated like a blank id.
		if (StringUtils.isNotBlank(devId) && !devId.equals("undefined")) {
			devList = psgDeviceService.getItemByIds(devId);
		}
		for (PsgDeviceItem dev : devList) {
			//辅助输入
			if (psgDeviceOptionService.isSupportFunList(dev.getSn(), 8)) {
				funcSet.add(PsgConstants.PsgSyncDataType.AUXINSET.getValue());
			}
		}
		if (funcSet.size() > 0) {
			for (String func : funcSet) {
				dataArray.add(func);
			}
		}
		return I18nUtil.i18nMsg(new ZKResultMsg(dataArray));
	}

	/**
	 * 同步数据到设备
	 *
	 * @param devIds
	 * @param optBoxValue
	 * @return
	 */
	@RequiresPermissions({"psg:device:syncAllData"})
	@LogRequest(module = "psg_module", object = "common_leftMenu_device", opType = "common_dev_syncAllDataToDev", requestParams = "alias", opContent = "common_dev_name")
	@Override
	public ZKResultMsg syncAllData(String devIds, String optBoxValue) {
		// finishMsg defaults to success and is replaced on error; the finally block always closes
		// the progress with it. Both paths return null, so the page learns the outcome only from
		// progressCache.
		String finishMsg = I18nUtil.i18nCode("common_progress_finish")+","+ I18nUtil.i18nCode("common_progress_syncAllDataTip");
		try {
			// optBoxValue must not be null: a null makes split throw, and the catch reports
			// failure.
			String[] optBox = optBoxValue.split(",");
			progressCache.beginProcess(I18nUtil.i18nCode("common_op_processing") + "...<br/>");
			List<PsgDeviceItem> devList = psgDeviceService.getItemByIds(devIds);
			int size = devList.size();
			for (int i = 0; i < size; i++) {
				PsgDeviceItem dev = devList.get(i);
				// Each device reports two steps: lastTotal, at 0.3 of its slot before syncing, and
				// total, at the end of its slot. Example with 4 devices: i = 0 gives lastTotal
				// (0.3/4)*100 = 7 and total 25; i = 3 gives 82 and 100.
				int total = (int) ((float) (i+1) / size * 100);
				int lastTotal = (int) (((0.3 + i) / (float) size) * 100);
				progressCache.setProcess(new ProcessBean(30, lastTotal, dev.getAlias() + ":" + I18nUtil.i18nCode("common_dev_syncPrompt") + "<br/>"));
				psgDeviceService.syncDataToDev(dev.getSn(), optBox);
				progressCache.setProcess(new ProcessBean(100, total, dev.getAlias() + ":" + I18nUtil.i18nCode("common_dev_syncSuccess") + "<br/>"));
			}
		} catch (Exception e) {
			log.error("exception", e);
			finishMsg = "<font class='zk-msg-error'>" + I18nUtil.i18nCode("common_op_failed") + "</font><br/>";
			return null;
		}finally{
			progressCache.finishProcess(finishMsg);
		}
		return null;
	}

	@Override
	public ZKResultMsg isOnline(String deviceId) {
		// Only status "0" counts as offline; disabled or other states are not listed. ids and
		// alias are comma-joined in the same order, and both are empty strings when no device is
		// offline.
		List<PsgDeviceItem> psgDeviceItemList = psgDeviceService.getItemByIds(deviceId);
		StringBuffer offLineAlias = new StringBuffer("");
		StringBuffer offLineIds = new StringBuffer("");
		JSONObject retJson = new JSONObject();
		for (PsgDeviceItem dev : psgDeviceItemList) {
			if (psgDeviceService.getStatus(dev.getSn()).equals(String.valueOf(0))) {
				offLineIds.append(dev.getId()).append(",");
				offLineAlias.append(dev.getAlias()).append(",");
			}
		}
		retJson.put("ids", offLineIds.length() > 0 ? offLineIds.substring(0, offLineIds.length() - 1) : offLineIds.toString());
		retJson.put("alias", offLineAlias.length() > 0 ? offLineAlias.substring(0, offLineAlias.length() - 1) : offLineAlias.toString());
		return I18nUtil.i18nMsg(new ZKResultMsg(retJson));
	}

	@RequiresPermissions("psg:device:rebootDevice")
	@LogRequest(module = "psg_module", object = "common_leftMenu_device", opType = "psg_dev_reboot", requestParams = "alias", opContent = "common_dev_name")
	@Override
	public ZKResultMsg rebootDevice(String ids) {
		// Devices that are not online are skipped and named. The reboot is sent to the online ones
		// before the exception is thrown, so a partly offline selection still reboots the rest,
		// and the caller sees an error listing the others.
		String offline = "";
		List<String> rebootDevIdList = new ArrayList<>();
		if (StringUtils.isNotBlank(ids)) {
			List<PsgDeviceItem> devList = psgDeviceService.getItemByIds(ids);
			for (PsgDeviceItem dev : devList) {
				if (!String.valueOf(1).equals(psgDeviceService.getStatus(dev.getSn()))) {
					offline += dev.getAlias() + I18nUtil.i18nCode("common_dev_offlinePrompt") + ",";
				} else {
					rebootDevIdList.add(dev.getId());
				}
			}
			psgDeviceService.rebootDevice(rebootDevIdList, false);
			if (StringUtils.isNotBlank(offline)) {
				// Drops the trailing comma from the alias list.
				offline = offline.substring(0, offline.length() - 1);
				throw new ZKBusinessException(offline);
			}
		}
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	@RequiresPermissions({"psg:device:getOptFromDev"})
	@LogRequest(module = "psg_module", object = "common_leftMenu_device", opType = "common_dev_getDevOpt", requestParams = "alias", opContent = "common_dev_name")
	@Override
	public ZKResultMsg getOptFromDev(String ids) {
		// Fetches base and function options from every selected online device, then waits for each
		// command. ret "500" marks offline devices and "400" marks send or execution failures. Any
		// exception becomes a generic fetch-failed business error.
		StringBuffer failedDev = new StringBuffer("");
		ZKResultMsg resultMsg = new ZKResultMsg();
		String retStr = "ok";
		try {
			if (StringUtils.isNotBlank(ids)) {
				List<PsgDeviceItem> devList = psgDeviceService.getItemByIds(ids);
				List<Long> cmdIdList = new ArrayList<>();
				Map<Long, String> cmdIdAndDevNameMap = new HashMap<>();
				for (PsgDeviceItem dev : devList) {
					if (!psgDeviceService.getStatus(dev.getSn()).equals(String.valueOf(1))) {
						failedDev.append(dev.getAlias() + "," + I18nUtil.i18nCode("common_dev_offlinePrompt") + "</br>");
						retStr = "500";
						resultMsg.setRet(retStr);
						resultMsg.setMsg(failedDev.toString());
					} else {
						long cmdIdTemp = 0;
						// optionCount 3 gives passes i = 1 and i = 2. i = 1 is reported as base
						// options and i = 2 as function options.
						int optionCount = 3;
						for (int i = 1; i < optionCount; i++) {
							List<Long> cmdIds = psgDeviceService.getOptFromDev(dev.getSn(), i);
							for (long cmdId : cmdIds) {
								// A non-negative id is a queued command; a negative one means the
								// send failed. cmdIdTemp holds this device's last good id across
								// both passes, so a failure also removes that one id, if any was
								// recorded, from the wait list before the inner loop breaks.
								if (cmdId >= 0) {
									cmdIdTemp = cmdId;
									cmdIdList.add(cmdId);
									cmdIdAndDevNameMap.put(cmdId, dev.getAlias());
								} else {
                                    if (cmdIdTemp != 0) {
                                        // cmdIdTemp is a long, so this call boxes it to Long and
                                        // removes by value, not by index.
                                        cmdIdList.remove(cmdIdTemp);
                                        cmdIdAndDevNameMap.remove(cmdIdTemp);
                                    }
                                    String describe = (i == 1 ? I18nUtil.i18nCode("psg_dev_baseOptionTip") : I18nUtil.i18nCode("psg_dev_funOptionTip"));
                                    failedDev.append(dev.getAlias() + ":" + describe + ","+I18nUtil.i18nCode("common_op_failed"));
                                    retStr = "400";
                                    resultMsg.setRet(retStr);
                                    resultMsg.setMsg(I18nUtil.i18nCode("psg_dev_sendComandoTip"));
                                    break;
								}
							}
						}
					}
				}
				if(cmdIdList.size()>0) {
					for (long cmdId : cmdIdList) {
						// Each command is awaited with wait argument 30, and a null map is
						// skipped. Devices already named in failedDev are not reported twice.
						Map<String, String> resultMap = psgDeviceService.getCmdResultById(cmdId, 30);
						if (Objects.nonNull(resultMap)) {
							Integer result = Integer.valueOf(resultMap.get("result"));
							if(failedDev.indexOf(cmdIdAndDevNameMap.get(cmdId)) == -1){
								if (Objects.isNull(result)) {
									failedDev.append(cmdIdAndDevNameMap.get(cmdId) + "," + I18nUtil.i18nCode("common_op_failed") + "<br>");
									retStr = "400";
								} else if (result < 0) {
									// The dictionary reason is translated when known; otherwise
									// the raw numeric code is shown.
									String failedInfo = psgBaseDictionaryService.getCommReason(result);
									failedInfo = StringUtils.isNotBlank(failedInfo) ? I18nUtil.i18nCode(failedInfo) : result.toString();
									failedDev.append(cmdIdAndDevNameMap.get(cmdId) + "," + I18nUtil.i18nCode("common_op_failed") + "," + I18nUtil.i18nCode("common_dev_errorCode") + ":" + failedInfo + "<br>");
									retStr = "400";
								}
							}
						}
					}
					// Only "400" replaces the message with the generic fetch-failed text. A run
					// where devices were only offline keeps the offline list set above.
					if (retStr.equals("400")) {
						resultMsg.setRet(retStr);
						resultMsg.setMsg(I18nUtil.i18nCode("common_dev_getDevOptFails"));
					}
				}
			}
		} catch (Exception e) {
			throw ZKBusinessException.errorException(I18nUtil.i18nCode("common_dev_getDevOptFails"));
		}
		return I18nUtil.i18nMsg(resultMsg);
	}

	/**
	 * 分设备类型校时
	 *
	 * @param ids
	 * @return
	 */
	@RequiresPermissions({"psg:device:syncTime"})
	@Override
	public ModelAndView getDevSyncTimeInfo(String ids, String type, String checkOffline) {
		// All three dialogs share getDevIds; type selects the view and which support flags are
		// computed.
		return getDevIds(ids, type, checkOffline);
	}

	/**
	 * 人员上传
	 *
	 * @param ids
	 * @return
	 */
	@RequiresPermissions({"psg:device:uploadPersonInfo"})
	@Override
	public ModelAndView getUploadPersonInfo(String ids, String type, String checkOffline) {
		return getDevIds(ids, type, checkOffline);
	}

	/**
	 * 获取设备记录
	 *
	 * @param ids
	 * @return
	 */
	@RequiresPermissions({"psg:device:uploadTransaction"})
	@Override
	public ModelAndView getUploadTransactionInfo(String ids, String type, String checkOffline) {
		return getDevIds(ids, type, checkOffline);
	}

	/**
	 * Splits the selected devices by status. Online devices ("1") go into retIds and into
	 * devNameMap, keyed by device name. Disabled devices ("2") are listed by alias. Any other
	 * device is listed as offline, unless checkOffline is set, in which case its device name is
	 * still added to devNameMap. Every device that is not online is removed from list, so the
	 * grouping pass below sees online devices only.
	 */
	private ModelAndView getDevIds(String ids, String type, String checkOffline) {
		if (StringUtils.isNotBlank(ids) && StringUtils.isNotBlank(type)) {
			List<PsgDeviceItem> list = psgDeviceService.getItemByIds(ids);
			Map<String, String> devNameMap = new HashMap<>();
			StringBuffer disabledDevName = new StringBuffer("");
			StringBuffer warnInfoDevName = new StringBuffer("");
			StringBuffer offlineDevName = new StringBuffer("");
			StringBuffer supportDevFun = new StringBuffer("");// 0：不支持
			PsgDeviceItem dev = null;
			StringBuffer retIds = new StringBuffer();
			for (int i = 0; i < list.size(); i++) {
				dev = list.get(i);
				if (String.valueOf(1).equals(psgDeviceService.getStatus(dev.getSn()))) {
					String name = dev.getDeviceName();
					// For a person upload, each distinct device name adds one entry to
					// supportDevFun, taken from the first online device with that name.
					if (type.equals("uploadPersonInfo")) {//0:不支持，1：支持
						retIds.append(dev.getId()).append(",");
						if (!devNameMap.containsKey(name)) {
							devNameMap.put(name, name);
                            String isRemind = "0";
							// The flag string is authority, isRemind, the biophoto flag and the
							// palm flag, concatenated. Example: the default authority "1000",
							// isRemind "0", biophoto supported and palm not supported give
							// "name:1000010".
							String authority = "1000";
                            //机器类型为101且通信类型为3时，由设备参数决定
                            if(101 == dev.getMachineType() && Short.valueOf(dev.getCommType()) == 3){
                                authority = psgDeviceService.getFingerFvFaceFunOn(dev.getSn());
                            }
							//判断是否支持掌纹
							String isSupportPalm = "0";
							if (psgDeviceOptionService.isSupportDevParam(dev.getSn(), "PvFunOn")) {
								isSupportPalm = "1";
							}
							//判断是否支持静态人脸
							String isSupportBiophoto = "0";
							if(psgDeviceOptionService.isSupportDevParam(dev.getSn(), "BioPhotoFun")){
								isSupportBiophoto = "1";
							}
							supportDevFun.append(name + ":" + authority + isRemind + isSupportBiophoto+ isSupportPalm + ",");
						}
					} else if (type.equals("uploadTransaction")) {
						retIds.append(dev.getId()).append(",");
						if (!devNameMap.containsKey(name)) {
							String isSupportAccount = "0";
							devNameMap.put(name, name);
							//功能列表第11位支持时置为1
							if(psgDeviceOptionService.getPsgSupportFunListVal(dev.getId(), 11)){
								isSupportAccount = "1";
							}
							
							supportDevFun.append(
								name + ":" + isSupportAccount + ","
						    );
						}
					} else {
						retIds.append(dev.getId()).append(",");
						devNameMap.put(name, name);
					}

				} else {
					if (String.valueOf(2).equals(psgDeviceService.getStatus(dev.getSn()))) {
						disabledDevName.append(dev.getAlias()).append(",");
					} else {
						if (StringUtils.isNotBlank(checkOffline)) {
							String name = dev.getDeviceName();
							devNameMap.put(name, name);
						} else {
							offlineDevName.append(dev.getAlias()).append(",");
						}
					}
					// Removing the device and stepping i back keeps the next device, which now
					// sits at the same index, from being skipped.
					list.remove(i);
					i--;
				}
			}
			// Builds "deviceName:alias&id,alias&id,;" for each key. The key is matched as a
			// literal substring of each remaining device name (Pattern.quote plus find), so key
			// "K1" also collects a device named "K1 Pro". A key with no online match is cut back
			// to the last ";" or cleared, so names added only from offline devices disappear.
			StringBuffer devName = new StringBuffer("");
			boolean isNeed = false;
			for (String key : devNameMap.keySet()) {
				isNeed = false;
				devName.append(devNameMap.get(key)).append(":");
				int innerLen = list.size();
				for (int j = 0; j < innerLen; j++) {
					if ((Pattern.compile(Pattern.quote(key)).matcher(list.get(j).getDeviceName()).find()
							|| key.equals(list.get(j).getDeviceName()))
							&& String.valueOf(1).equals(psgDeviceService.getStatus(list.get(j).getSn()))) {
						isNeed = true;
						devName.append(list.get(j).getAlias() + "&" + list.get(j).getId()).append(",");
					}
				}
				if (isNeed) {
					devName.append(";");
				} else {
					if (devName.indexOf(";") < 0) {
						devName = new StringBuffer("");
					} else {
						devName.setLength(devName.lastIndexOf(";") + 1);
					}
				}
			}
			// Each attribute drops its last separator. Empty buffers become empty strings here,
			// unlike the null used by the sync dialog.
			request.setAttribute("retIds", retIds.toString().equals("") ? "" : retIds.substring(0, retIds.length() - 1));
			request.setAttribute("devicesName", devName.toString().equals("") ? "" : devName.substring(0, devName.length() - 1));
			request.setAttribute("disabledDevName",
					disabledDevName.toString().equals("") ? "" : disabledDevName.substring(0, disabledDevName.length() - 1));
			request.setAttribute("offlineDevName",
					offlineDevName.toString().equals("") ? "" : offlineDevName.substring(0, offlineDevName.length() - 1));
			request.setAttribute("warnInfoDevName",
					warnInfoDevName.toString().equals("") ? "" : warnInfoDevName.substring(0, warnInfoDevName.length() - 1));
			request.setAttribute("supportDevFun",
					supportDevFun.toString().equals("") ? "" : supportDevFun.substring(0, supportDevFun.toString().length() - 1));
			if (StringUtils.isNotBlank(checkOffline)) {
				request.setAttribute("checkOffline", checkOffline);
			}
			// Types without a case return null after the attributes are set.
			switch (type) {
				case "uploadPersonInfo":
					return new ModelAndView("psg/device/opPsgUploadPersonInfo");
				case "uploadTransaction":
					return new ModelAndView("psg/device/opPsgUploadTransaction");
				case "syncTime":
					return new ModelAndView("psg/device/opPsgSyncTime");
				case "upgradeFirmware":
					return new ModelAndView("psg/device/opPsgUpgradeFirmware");
			}
		}
		return null;
	}

	@RequiresPermissions({"psg:device:uploadPersonInfo"})
	@LogRequest(module = "psg_module", object = "common_leftMenu_device", opType = "common_dev_getPersonInfo", requestParams = "alias", opContent = "common_dev_name")
	@Override
	public ZKResultMsg uploadPersonInfo(String devIds, String dataType, String dataCountOnly, String tempClientId) {
		// With dataCountOnly "true" only the per-device counts are fetched; otherwise the full
		// upload runs. Both paths report through progressCache, and the method returns null.
		if(StringUtils.isNotBlank(dataCountOnly) && "true".equals(dataCountOnly)) { //只取个数
			sendCmdAndGetDataCount(Short.valueOf(dataType), devIds);
		}else{
			// 防止同一客户端重复执行
			if (!tempClientId.equals(request.getSession().getAttribute("beforeClientId"))) {
				request.getSession().setAttribute("beforeClientId", tempClientId);
				uploadPersonInfoFromDev(devIds, dataType);
			}
		}
		return null;
	}

	/**
	 * 从设备获取人员信息
	 *
	 * @param devIds
	 * @param dataType
	 */
	private void uploadPersonInfoFromDev(String devIds, String dataType) {
		// Sends a fetch command to each device, collects every returned command id, then polls for
		// the data. total stays 0, so the send phase only adds messages. Command ids arrive
		// comma-separated in the cmdIds value; a missing or empty value adds none.
		List<String> devIdList = Lists.newArrayList(devIds.split(","));
		progressCache.beginProcess(I18nUtil.i18nCode("common_op_startProcessing") + "...<br/>");
		List<String> cmdIdList = Lists.newArrayList();
		String devId = null;
		Map<String, String> dataMap = null;
		int total = 0;
		int devSize = devIdList.size();
		for (int i = 0; i < devSize; i++) {
			devId = devIdList.get(i);
			dataMap = psgDeviceService.getPersonInfoFromDev(devId, dataType);
			if (dataMap.containsKey("cmdIds") && !dataMap.get("cmdIds").equals("")) {
				String cmdIds = dataMap.get("cmdIds");
				String[] cmdIdArray = cmdIds.split(",");
				for (String cmdId : cmdIdArray) {
					cmdIdList.add(cmdId);
				}
			}
			progressCache.setProcess(new ProcessBean(100, total, dataMap.get("devName") + I18nUtil.i18nCode("common_dev_cmdSendSucceed") + "<br/>"));
		}
		// A copy goes to the poller because dealQueryDataFromRedis removes finished ids from the
		// list it gets. The original list is still needed for the conflict-card check.
		List<String> cmdIdArray = Lists.newArrayList(cmdIdList);
		// 30分钟超时
		int ret = dealQueryDataFromRedis(cmdIdArray, 1800000, progressCache, false, false);
		if(ret==0) {
			// Conflict-card notes are keyed by command id and shown as errors at 99% before the
			// finish text.
			for (String cmdId : cmdIdList) {
				String key = "psg:queryConflictCard:" + cmdId;
				String conflictCard = psgDeviceService.getQueryData(key);
				if (!"".equals(conflictCard)) {
					String msg = I18nUtil.i18nCode("psg_dev_conflictCardNo", conflictCard);
					progressCache.setProcess(new ProcessBean(100, 99, "<font class='zk-msg-error'>"+msg+"</font><br/>"));
				}
			}
			progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish"));
		}else if(ret==-1) {
			progressCache.finishProcess("<span class='zk-msg-error'>"+I18nUtil.i18nCode("common_progress_getDataFailed")+"...</span><br/>");
		}else if(ret==1) {
			progressCache.finishProcess("<span class='zk-msg-warn'>"+I18nUtil.i18nCode("common_progress_busyFailed")+"</span><br/>");
		}
		
	}
	
	/**
	 * 轮询缓存中的查询结果并更新处理进度
	 *
	 * @param cmdIdList
	 * @param timeout
	 * @param dealRate
	 */
	private int dealQueryDataFromRedis(List<String> cmdIdList, int timeout, ProgressCache dealRate, boolean newLog, boolean isAccount) {
		// Polls the psg:queryData:<cmdId> entries every 4 s until all ids are done or timeout ms
		// have passed, updating progress as it goes. Returns 0 when the list empties, 1 when time
		// runs out and -1 on any exception. cmdIdList is changed in place.
		int ret = 0;//0:success 1:timeout -1:error
		String key = null;
		PsgDeviceItem dev = null;
		int cmdLen = cmdIdList.size();
		int time = timeout;
		try {
			// 处理交易记录
			if (isAccount) {
				// Transaction account data is processed first, before polling starts.
				psgDeviceService.dealAccountDataFromRedis(cmdIdList);
			}
			dealRate.setProcess(new ProcessBean(100, 0, I18nUtil.i18nCode("common_op_processing") + "<br/>"));
			// Each command gets an equal share of 100. An empty list makes this division throw,
			// and the catch turns that into -1.
			int everyProcess = 100 / cmdLen;
			while (time > 0) {
				if(cmdIdList.size()==0) {
					break;
				}
				for (int j = 0; j < cmdIdList.size(); j++) {
					int process = 0;
					key = "psg:queryData:" + cmdIdList.get(j);
					String queryData = psgDeviceService.getQueryData(key);
					// An empty string from getQueryData means no data has arrived yet for that
					// command.
					if (!"".equals(queryData)) {
						JSONObject tempJson = JSONObject.parseObject(queryData);
						dev = psgDeviceService.getItemByDevSn(tempJson.getString("sn"));
						// A device-reported exception is shown as an error; its key is deleted and
						// the id is dropped from polling.
						if (tempJson.containsKey("exception")) {
							dealRate.setProcess(new ProcessBean(100, 99, "<font class='zk-msg-error'>" + dev.getAlias() + ":" + I18nUtil.i18nCode("psg_dev_getInfoFail") + "</font><br/><font class='zk-msg-error'>" + dev.getAlias() + ":"
									+ I18nUtil.i18nCode(tempJson.getString("exception")) + "</font><br/>"));
							psgDeviceService.delQueryData(key);
							// After remove(j), the next id shifts into slot j and is looked at on
							// the next pass.
							cmdIdList.remove(j);
						} else {
							// Progress is the share of finished commands plus the packet fraction
							// of the current one. Example: 4 commands (share 25), one finished,
							// packIdx 2 of packCnt 4: 25*1 + 25*2/4 = 37. With packCnt 0 only the
							// finished share counts. Packets with packIdx above packCnt are
							// ignored.
							if (tempJson.getIntValue("packIdx") <= tempJson.getIntValue("packCnt")) {
								process = everyProcess * (cmdLen - cmdIdList.size());
								if (tempJson.getIntValue("packCnt") != 0) {
									process = everyProcess * (cmdLen - cmdIdList.size()) + everyProcess * tempJson.getIntValue("packIdx") / tempJson.getIntValue("packCnt");
								}
								process = process == 100 ? process - 1 : process;// 最后一条数据需要证成功后再更新为100%
								dealRate.setProcess(new ProcessBean(100, process));
								// Only the last packet, where packIdx equals packCnt, writes the
								// summary, deletes the key and ends polling for that id.
								if (tempJson.getIntValue("packCnt") == tempJson.getIntValue("packIdx")) {
									String tableDesc = "";
									if (tempJson.containsKey("table")) {
										tableDesc = I18nUtil.i18nCode(psgBaseDictionaryService.getBaseDictionaryMap("opType").get(tempJson.getString("table")));
									}
									StringBuffer desc = new StringBuffer("");
									if (tempJson.getIntValue("packCnt") == 0) {// 没有数据
										desc.append(dev.getAlias()).append(":" + I18nUtil.i18nCode("psg_dev_getInfoXSuccess", tableDesc) + "<br/>").append(" " + I18nUtil.i18nCode("psg_dev_noData") + "<br/>");
									} else {
										// count, insert and update are parsed from strings, and
										// duplicates are count minus insert minus update. Example:
										// count 10, insert 6 and update 3 give 1 duplicate. A
										// count of 0 gives the no-new-data text for the
										// "transaction" table and the no-data text otherwise.
										if (Long.parseLong(tempJson.getString("count")) == 0) {
											desc.append(dev.getAlias()).append(":" + I18nUtil.i18nCode("psg_dev_getInfoXSuccess", tableDesc) + "<br/>");
											if (tempJson.getString("table").equals("transaction")) {
												desc.append(" " + I18nUtil.i18nCode("psg_dev_noNewData") + "<br/>");
											} else {
												desc.append(" " + I18nUtil.i18nCode("psg_dev_noData") +"<br/>");
											}
										} else {
											desc.append(dev.getAlias()).append(":" + I18nUtil.i18nCode("psg_dev_getInfoXSuccess", tableDesc) + "<br/>")
													.append(I18nUtil.i18nCode("common_dev_getTotal") + " " + Long.parseLong(tempJson.getString("count")))
													.append(" " + I18nUtil.i18nCode("common_dev_record") + ","+I18nUtil.i18nCode("common_dev_duplicateData")+" " + (Long.parseLong(tempJson.getString("count"))
													- Long.parseLong(tempJson.getString("update")) - Long.parseLong(tempJson.getString("insert"))) + " " + I18nUtil.i18nCode("common_dev_record") + ",")
													.append(I18nUtil.i18nCode("common_dev_insertData") + " " + Long.valueOf(tempJson.getString("insert")) + " ").append(I18nUtil.i18nCode("common_dev_record") + ",")
													.append(I18nUtil.i18nCode("common_dev_updateData") + " " + Long.parseLong(tempJson.getString("update")) + " ")
													.append(I18nUtil.i18nCode("common_dev_record") + "<br/>");
										}
									}
									dealRate.setProcess(new ProcessBean(100, process, desc.toString()));
									psgDeviceService.delQueryData(key);
									cmdIdList.remove(j);
								}
							}
						}
					}
				}
				// time falls by 4000 per pass. A run that has finished still sleeps once after the
				// last removal before the loop sees an empty list.
				Thread.sleep(4000);
				time -= 4000;
			}
			// Only an exhausted time budget gives 1; a list that empties leaves time above 0.
			if (time <= 0) ret = 1;
		} catch (Exception ex) {
			ret = -1;
			log.error("exception", ex);
		}
		return ret;
	}

	/**
	 * 下发命令并获取设备中的数据个数
	 *
	 * @param dataType
	 * @param devIds
	 */
	private void sendCmdAndGetDataCount(Short dataType, String devIds) {
		// Runs in two phases. First it sends a count command to each device; then it waits for
		// each command and shows the count read from psg:dataCount:<cmdId>. Once devIds is not
		// blank, progress always ends with the finish text.
		if (StringUtils.isNotBlank(devIds)) {
			List<String> devIdList = Lists.newArrayList(devIds.split(","));
			progressCache.beginProcess(I18nUtil.i18nCode("common_op_startProcessing") + "...<br/>");
			StringBuffer retCmdBuf = new StringBuffer();
			Map<String, String> dataMap = null;
			int i = 0;
			for (String devId : devIdList) {
                // The send phase reports at 0.3 into each device's slot. With 2 devices that is
                // 15, then 65.
                int lastTotal = (int) (((0.3 + i) / (float) devIdList.size()) * 100);
				dataMap = psgDeviceService.sendCmdAndGetDataCount(dataType, devId);
				// Each device's ids are joined with commas, and split below drops the trailing
				// empty element.
				retCmdBuf.append(dataMap.get("cmdIds")).append(",");
                progressCache.setProcess(new ProcessBean(100, lastTotal, dataMap.get("devName") + ":" + I18nUtil.i18nCode("common_dev_cmdSendSucceed") + "...<br/>"));
				i++;
			}
			// beginProcess is called a second time to start the waiting phase.
			progressCache.beginProcess(I18nUtil.i18nCode("common_op_processing") + "...<br/>");
			String[] cmdIdArray = retCmdBuf.toString().split(",");
			int cmdIdArrayLen = cmdIdArray.length;
			for (int index = 0; index < cmdIdArrayLen; index++) {
			    String cmdId = cmdIdArray[index];
				if (!"".equals(cmdId)) {
                    // Example with 3 ids: indexes 0, 1 and 2 give 33, 66 and 100. The last is held
                    // at 99, so only finishProcess reaches the end.
                    int total = (int)((index + 1) * 1.0 / cmdIdArrayLen * 100);
                    total = (total == 100 ? 99 : total);
					// Uses wait argument 20. A null map is reported as a failure that carries no
					// device name.
					Map<String, String> resultMap = psgDeviceService.getCmdResultById(Long.valueOf(cmdId), 20);
					if (Objects.nonNull(resultMap)) {
						Integer result = Integer.valueOf(resultMap.get("result"));
						String sn = resultMap.get("sn");
						PsgQueryDeviceItem dev = psgDeviceService.getQueryItemBySn(sn);
						String fingerVersion = psgDeviceOptionService.getValueByNameAndDevSn(sn, "~ZKFPVersion");// 指纹版本号
						if (Objects.nonNull(dev)) {
							if (result >= 0) {
								// An empty IS_ERROR_USER key means no device error was recorded. A
								// non-empty one is shown as the error code and then deleted.
								if ("".equals(psgDeviceService.getQueryData("IS_ERROR_USER"))) {
									String showText = "";
									String dataCount = "0";
									// a gate over MQTT answers its count command with no number that reaches the platform: "-"
									JSONObject dataCountJson = JSONObject.parseObject(StringUtils.defaultIfBlank(psgDeviceService.getQueryData("psg:dataCount:" + cmdId), "{}"));
									// dataType picks which counter is read from the JSON: persons;
									// fingerprints (biodata when the ~ZKFPVersion option is "12",
									// else templatev10); faces; finger veins; type 4 biophoto;
									// type 5 palm biodata. A missing counter shows as "-".
									if (dataType == PsgConstants.DEV_TYPE_ZERO) {
										dataCount = Objects.toString(dataCountJson.get("user"), "-");
										showText = I18nUtil.i18nCode("psg_dev_getPersonCount") + ":" + dataCount + "<br/>";
									} else if (dataType == PsgConstants.DEV_TYPE_FIRST) {
                                        if ("12".equals(fingerVersion)) {
                                            dataCount = Objects.toString(dataCountJson.get("biodata"), "-");
                                        } else {
                                            dataCount = Objects.toString(dataCountJson.get("templatev10"), "-");
                                        }
                                        showText = I18nUtil.i18nCode("psg_dev_getFPCount") + ":" + dataCount + "<br/>";
									} else if (dataType == PsgConstants.DEV_TYPE_SECOND) {
										dataCount = Objects.toString(dataCountJson.get("facev7"), "-");
										showText = I18nUtil.i18nCode("psg_dev_getFaceCount") + ":" + dataCount + "<br/>";
									} else if (dataType == PsgConstants.DEV_TYPE_THIRD) {
										dataCount = Objects.toString(dataCountJson.get("fvtemplate"), "-");
										showText = I18nUtil.i18nCode("psg_dev_getFVCount") + ":" + dataCount + "<br/>";
									}else if (dataType.shortValue() == 4) {
	                                    dataCount = Objects.toString(dataCountJson.get("biophoto"), "-");
	                                    showText = I18nUtil.i18nCode("psg_dev_getBiophotoCount") + ":" + dataCount + "<br/>";								
									}else if(dataType.shortValue() == 5){
										dataCount = Objects.toString(dataCountJson.get("biodata"), "-");
										showText = I18nUtil.i18nCode("psg_dev_getPalmCount") + ":" + dataCount + "<br/>";								
									}
									// Both branches show the same text; the first also deletes
									// SUM_RECORD_USER.
									if (!"".equals(psgDeviceService.getQueryData("SUM_RECORD_USER"))) {
										progressCache.setProcess(new ProcessBean(100, total,
												dev.getAlias() + ":" + I18nUtil.i18nCode("psg_dev_getInfoSuccess") + "<br/>" + showText));
										psgDeviceService.delQueryData("SUM_RECORD_USER");
									}else{
										progressCache.setProcess(new ProcessBean(100, total,
												dev.getAlias() + ":" + I18nUtil.i18nCode("psg_dev_getInfoSuccess") + "<br/>" + showText));
									}
								} else {
									progressCache.setProcess(new ProcessBean(100, total,
											dev.getAlias() + ":" + I18nUtil.i18nCode("psg_dev_getInfoFail") + "<br/>" + I18nUtil.i18nCode("common_dev_errorCode") + ":" + psgDeviceService.getQueryData("IS_ERROR_USER") + "</br>"));
									// 删除错误标记
									psgDeviceService.delQueryData("IS_ERROR_USER");
									
								}
								// The count key is removed after any non-negative result, whether
								// or not an error flag was set.
								psgDeviceService.delQueryData("psg:dataCount:" + cmdId);
							} else {
								String failedInfo = psgBaseDictionaryService.getCommReason(result);
								failedInfo = StringUtils.isNotBlank(failedInfo) ? I18nUtil.i18nCode(failedInfo) : result.toString();
								progressCache.setProcess(new ProcessBean(100, total,
										"<font class='zk-msg-error'>" + dev.getAlias() + ":" + I18nUtil.i18nCode("psg_dev_getInfoFail")  + "</font>," + I18nUtil.i18nCode("common_dev_errorCode") + ":" + failedInfo + "</br>"));
							}
						} else {
							// A result whose SN matches no device is reported together with that
							// SN.
							progressCache.setProcess(new ProcessBean(100, total, "<font class='zk-msg-error'>" + I18nUtil.i18nCode("common_dev_notExistDev") + ", SN=" + sn + "</font><br/>"));
						}
					} else {// resultMap==null
						progressCache.setProcess(new ProcessBean(100, total, "<font class='zk-msg-error'>" + I18nUtil.i18nCode("psg_dev_getInfoFail") + "</font></br>"));
					}
				}
			}
			progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish"));
		}
	}

	@RequiresPermissions({"psg:device:uploadTransaction"})
	@LogRequest(module = "psg_module", object = "common_leftMenu_device", opType = "common_dev_getTrans", requestParams = "alias", opContent = "common_dev_name")
	@Override
	public ZKResultMsg uploadTransaction(String devIds, String records) {
        // records "3" makes the poller process account data first, and newLog is passed along.
        boolean newLog = "1".equals(records);
		progressCache.beginProcess(I18nUtil.i18nCode("common_op_startProcessing") + "...<br/>");
		List<String> cmdIdList = new ArrayList<>();
		int total = 0;
		String[] devIdArray = devIds.split(",");
		for (String devId : devIdArray) {
			// cmdId may hold several comma-separated ids per device; all of them go into one list.
			Map<String, String> devDataMap = psgDeviceService.uploadTransaction(devId, records);
			cmdIdList.addAll(Lists.newArrayList(devDataMap.get("cmdId").split(",")));
			progressCache.setProcess(new ProcessBean(100, total, devDataMap.get("alias") + ":" + I18nUtil.i18nCode("common_dev_cmdSendSucceed") + "<br/>"));
		}
		// 3600000 ms allows up to 900 passes of 4 s each.
		int ret = dealQueryDataFromRedis(cmdIdList, 3600000, progressCache, newLog,"3".equals(records));
		if(ret==0) {
			progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish"));
		}else if(ret==-1) {
			progressCache.finishProcess("<span class='zk-msg-error'>"+I18nUtil.i18nCode("common_commStatus_getEventFailed")+"...</span><br/>");
		}else if(ret==1) {
			progressCache.finishProcess("<span class='zk-msg-warn'>"+I18nUtil.i18nCode("common_progress_busyFailed")+"</span><br/>");
		}
		return null;
	}

	/**
	 * 分设备类型校时
	 *
	 * @param devIds
	 * @return
	 */
	@RequiresPermissions("psg:device:syncTime")
	@LogRequest(module = "psg_module", object = "common_leftMenu_device", opType = "common_dev_syncTime", requestParams = "alias", opContent = "common_dev_name")
	@Override
	public ZKResultMsg syncTime(String devIds) {
		if (StringUtils.isNotBlank(devIds)) {
			// A null or empty list does nothing and opens no progress.
			List<PsgDeviceItem> psgDeviceItemList = psgDeviceService.getItemByIds(devIds);
			if (psgDeviceItemList == null || psgDeviceItemList.isEmpty()) {
			} else {
				progressCache.beginProcess(I18nUtil.i18nCode("common_op_processing") + "...<br/>");
				StringBuffer cmdIdBuf = new StringBuffer();
				Map<String, String> getAliasBySnMap = new HashMap<String, String>();
				PsgDeviceItem dev = null;
				int len = psgDeviceItemList.size();
				for (int i = 0; i < len; i++) {
					dev = psgDeviceItemList.get(i);
					getAliasBySnMap.put(dev.getSn(), dev.getAlias());
					// Progress for sending fills only the first half. Example with 2 devices: i =
					// 0 gives 25 and i = 1 gives 50.
					int total = (int) ((0.5 * (i + 1) / (float) psgDeviceItemList.size()) * 100);
					// No command result is awaited here; progress finishes right after the
					// commands are sent.
					cmdIdBuf.append(psgDeviceService.syncTime(dev.getSn())).append(",");
					progressCache.setProcess(
							new ProcessBean(100, total, dev.getAlias() + " : " + I18nUtil.i18nCode("common_dev_cmdSendSucceed") + "...<br/>"));
				}
				progressCache.setProcess(new ProcessBean(10, 50, I18nUtil.i18nCode("common_dev_syncTime") + "...<br/>"));
				progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish"));
			}
		}
		return null;
	}

	/**
	 * 修改通讯密码时判断输入的原密码是否和该设备原有的密码一致
	 *
	 * @param oldCommPwd
	 * @param devId
	 * @return 设备未设置密码或密码一致时为true，否则为false
	 */
	@Override
	public ZKResultMsg checkPwd(String oldCommPwd, String devId) {
		ZKResultMsg resultMsg = new ZKResultMsg();
		boolean isExist = false;
		// Blank input or an unknown device gives false. A device with no stored password accepts
		// any old password; otherwise the two strings must be equal.
		if (StringUtils.isNotBlank(oldCommPwd) && StringUtils.isNotBlank(devId)) {
			PsgDeviceItem tempDevice = psgDeviceService.getItemById(devId);
			if (tempDevice != null) {
				if (tempDevice.getCommPwd() == null || oldCommPwd.equals(tempDevice.getCommPwd()) || oldCommPwd.equals("")) {
					isExist = true;
				}
			}
		}
		resultMsg.setData(isExist);
		return I18nUtil.i18nMsg(resultMsg);
	}

	/**
	 * 修改通讯密码
	 *
	 * @param devId
	 * @param newCommPwd
	 * @return
	 */
	@RequiresPermissions("psg:device:updateCommPwd")
	@LogRequest(module = "psg_module", object = "common_leftMenu_device", opType = "common_dev_modifyCommPwd", requestParams = "alias", opContent = "common_dev_name")
	@Override
	public ZKResultMsg updateCommPwd(String devId, String newCommPwd) {
		PsgDeviceItem device = psgDeviceService.getItemById(devId);
		// ret stays -1 unless a positive command id returns a result map; then the map's result
		// decides.
		int ret = -1;
		Long cmdId = psgDeviceService.updateCommPwd(devId, newCommPwd);
		if (cmdId != null && cmdId > 0) {
			Map<String, String> resultMap = psgDeviceService.getCmdResultById(cmdId, 20);
			if(Objects.nonNull(resultMap)){
				ret = Integer.parseInt(resultMap.get("result"));
			}
		}
		// The new password is stored in the database, and updateAdmsDeviecPwd is called, only
		// after the device confirms. Any failure throws "common_op_failed" with code 400, and
		// nothing is saved.
		if (ret >= 0) {
			device.setCommPwd(newCommPwd);
			psgDeviceService.updateItemByParam(device);
			psgDeviceService.updateAdmsDeviecPwd(device.getSn(), newCommPwd);
		} else {
			throw new ZKBusinessException("400","common_op_failed");
		}
		return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
	}

	/**
	 * 修改ip时判断其他机子上是否使用的是此ip
	 *
	 * @param id
	 * @param ipAddress
	 * @return
	 */
	@Override
	public ZKResultMsg isExistsIp(String id, String ipAddress) {
		// A blank id returns true, the same answer as for an IP already in use.
		boolean isExist = true;
		ZKResultMsg resultMsg = new ZKResultMsg();
		if (StringUtils.isNotBlank(id)) {
			isExist = psgDeviceService.isExistsIp(id, ipAddress);
		}
		resultMsg.setData(isExist);
		return I18nUtil.i18nMsg(resultMsg);
	}

	/**
	 * 修改ip
	 *
	 * @param devId
	 * @param ipAddress
	 * @param subnetMask
	 * @param gateway
	 * @return
	 */
	@RequiresPermissions("psg:device:updateIpAddr")
	@LogRequest(module = "psg_module", object = "common_leftMenu_device", opType = "common_dev_modifyIPAddress", requestParams = "alias", opContent = "common_dev_name")
	@Override
	public ZKResultMsg updateIpAddr(String devId, String ipAddress, String subnetMask, String gateway) {
		ZKResultMsg resultMsg = new ZKResultMsg();
		// Follows the same confirm-then-save pattern as updateCommPwd. Only a non-negative device
		// result saves the item, calls updateAdmsDevIpAddr, refreshes the cached device info and
		// reboots the device, in that order.
		int result = -1;
		PsgDeviceItem device = psgDeviceService.getItemById(devId);
		Long updateIpAddrCmdId = psgDeviceService.updateIpAddr(devId, ipAddress, subnetMask, gateway);
		if (updateIpAddrCmdId != null && updateIpAddrCmdId > 0) {
			Map<String, String> resultMap = psgDeviceService.getCmdResultById(updateIpAddrCmdId, 20);
			if(Objects.nonNull(resultMap)){
				result = Integer.parseInt(resultMap.get("result"));
			}
		}
		if (result >= 0) {
			device.setIpAddress(ipAddress);
			device.setSubnetMask(subnetMask);
			device.setGateway(gateway);
			psgDeviceService.updateItemByParam(device);
			psgDeviceService.updateAdmsDevIpAddr(device.getSn(), ipAddress, subnetMask, gateway);
			psgDeviceService.updateCacheDevInfoBySn(device.getSn());
			// ip地址修改后，设备需要重启
			psgDeviceService.rebootDevice(Lists.newArrayList(devId), false);
		} else {
			throw new ZKBusinessException("400","common_op_failed");
		}
		resultMsg.setMsg("psg_dev_rebootAfterOperate");
		return I18nUtil.i18nMsg(resultMsg);
	}

	/**
	 * 设置1vn指纹阈值
	 *
	 * @param devId
	 * @param mThreshold
	 * @return
	 */
	@RequiresPermissions("psg:device:updateMThreshold")
	@LogRequest(module = "psg_module", object = "common_leftMenu_device", opType = "common_dev_modifyFPThreshold", requestParams = "alias", opContent = "common_dev_name")
	@Override
	public ZKResultMsg updateMThreshold(String devId, String mThreshold) {
		ZKResultMsg resultMsg = new ZKResultMsg();
		// Blank arguments or a non-positive command id return an empty message and change nothing.
		if (StringUtils.isNotBlank(devId) && StringUtils.isNotBlank(mThreshold)) {
			Long cmdId = psgDeviceService.updateMThreshold(devId, mThreshold);
			if (cmdId != null && cmdId > 0) {
				Map<String, String> resultMap = psgDeviceService.getCmdResultById(cmdId, 20);
				// A missing result map throws. A negative result throws with the dictionary
				// reason, or the raw code when no reason is found.
				if(!Objects.nonNull(resultMap)){
					throw new ZKBusinessException("400",I18nUtil.i18nCode("common_op_failed"));
				}
				Integer ret = Integer.valueOf(resultMap.get("result"));
				if (ret < 0) {
					String failedInfo = psgBaseDictionaryService.getCommReason(ret);
					failedInfo = StringUtils.isNotBlank(failedInfo) ? I18nUtil.i18nCode(failedInfo) : ret.toString();
					String msgStr = I18nUtil.i18nCode("common_op_failed") + I18nUtil.i18nCode("common_dev_errorCode") + ":"
							+ failedInfo;
					throw new ZKBusinessException("400",msgStr);
				}
				//在成功后才能更新阈值
				psgDeviceOptionService.setDevOptValByName(devId, "MThreshold", mThreshold);
				// The device is rebooted only after the option is stored, and the page is told to
				// expect a reboot.
				psgDeviceService.rebootDevice(Lists.newArrayList(devId), false);
				resultMsg.setMsg("psg_dev_rebootAfterOperate");

			}
		}
		return I18nUtil.i18nMsg(resultMsg);
	}

	/**
	 * 设置登记设备
	 * 
	 * @param ids
	 * @return
	 */
	@RequiresPermissions("psg:device:setRegistrationDevice")
	@Override
	public ModelAndView getDevIdsBySetRegistrationDevice(String ids) {
		if(StringUtils.isNotBlank(ids)){
			// Only machine type 101 with commType 3 can be set as a registration device; any other
			// device gets the not-supported tips view.
			PsgDeviceItem psgDeviceItem = psgDeviceService.getItemById(ids);
			if(psgDeviceItem.getMachineType() == 101 && Short.valueOf(psgDeviceItem.getCommType()) == 3){
				request.setAttribute("isRegistrationDevice", psgDeviceItem.getIsRegistrationDevice());
				request.setAttribute("alias", psgDeviceItem.getAlias());
				request.setAttribute("editPage", true);
				request.setAttribute("devId", ids);
				return new ModelAndView("psg/device/opPsgSetRegistrationDevice");
			}
			request.setAttribute("failedReason", PsgConstants.DEV_NOT_SUPPORT_FEATURE);
			return new ModelAndView("psg/device/opDevNotSupportFeatureTips");
		}
		return null;
	}
	
	@RequiresPermissions("psg:device:setRegistrationDevice")
	@LogRequest(module = "psg_module", object = "common_leftMenu_device", opType = "psg_dev_setRegistrationDevice", requestParams = "alias", opContent = "common_dev_name")
	@Override
	public ZKResultMsg setRegistrationDevice(String devId, String isRegistrationSel) {
		if(StringUtils.isNotBlank(devId) && StringUtils.isNotBlank(isRegistrationSel)){
			// Boolean.valueOf gives true only for "true", ignoring case. Any other non-blank text
			// turns registration off.
			boolean isRegist = Boolean.valueOf(isRegistrationSel);
			psgDeviceService.setRegistrationDevice(devId, isRegist);
		}
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	/**
	 * 查询设备容量
	 *
	 * @param ids
	 */
	@RequiresPermissions("psg:device:queryDevUsage")
	@LogRequest(module = "psg_module", object = "common_leftMenu_device", opType = "psg_dev_queryDevVolume", requestParams = "alias", opContent = "common_dev_name")
	@Override
	public ModelAndView queryDevUsage(String ids) {
		// Each row is a list of strings. A row whose element 7 equals "" has its element 6
		// collected into devIds. When no row qualifies, getAll is set to a disabled HTML attribute
		// string instead.
		List<List<String>> retList = psgDeviceService.queryDevUsage(ids);
		request.setAttribute("retList", retList);
		StringBuffer devIds = new StringBuffer();
		for (List<String> list : retList) {
			if (list.get(7) != null && "".equals(list.get(7))) {
				devIds.append(list.get(6) + ",");
			}
		}
		if (devIds.length() > 0) {
			request.setAttribute("devIds", devIds.substring(0, devIds.length() - 1));
		} else {
			request.setAttribute("getAll", "disabled='disabled'");
		}
		return new ModelAndView("psg/device/opPsgQueryDevUsage");
	}

	/**
	 * 查询设备容量-设置页面
	 *
	 * @param devId
	 * @return
	 */
	@Override
    public ZKResultMsg getDevUsage(String devId) {
        // Builds used/capacity strings per data type for one device. The service returns command
        // ids keyed by name, where a second "_" part holds a bio type. Each command is awaited
        // with wait argument 20, and its counts are read from psg:dataCount:<cmdId>. When the user
        // count arrives, types the device does not support are marked "false".
        ZKResultMsg resultMsg = new ZKResultMsg();
        JSONObject retObject = new JSONObject();
        JSONObject userJson = new JSONObject();
        JSONObject fingerJson = new JSONObject();
        JSONObject fvJson = new JSONObject();
        JSONObject faceJson  = new JSONObject();
        JSONObject palmJson  = new JSONObject();
        retObject.put("id", devId);
		PsgDeviceItem dev = psgDeviceService.getItemById(devId);
		Map<String, Long> cmdMap = psgDeviceService.getDevUserAndTempCounts(devId);
        String fingerVersion = psgDeviceOptionService.getValueByNameAndDevSn(dev.getSn(), "~ZKFPVersion");//指纹版本号
        boolean supportFinger = psgDeviceOptionService.isSupportFun(dev.getSn(), "FingerFunOn");
        for (String key : cmdMap.keySet()) {
            String[] cmdIdKey = key.split("_");
            Long cmdId = cmdMap.get(key);
            // Only positive ids are awaited; non-positive ones are skipped without a message.
            if (cmdId > 0) {
            	Map<String, String> resultMap = psgDeviceService.getCmdResultById(cmdId, 20);
				if (Objects.nonNull(resultMap)) {
					Integer ret = Integer.valueOf(resultMap.get("result"));
					if (ret >= 0) {
                        if ("".equals(psgDeviceService.getQueryData("IS_ERROR_USER"))) {
                            JSONObject dataCountJson = null;
                            if (!"".equals(psgDeviceService.getQueryData("psg:dataCount:" + cmdId))) {
                            	dataCountJson = JSONObject.parseObject(psgDeviceService.getQueryData("psg:dataCount:" + cmdId));
                                if (dataCountJson.containsKey("user")) {
                                    String maxUserCountOpt = psgDeviceOptionService.getValueByNameAndDevSn(dev.getSn(), "~MaxUserCount");
                                    // A stored ~MaxUserCount of "0" falls back to 90 for commType
                                    // 3 and to 300 otherwise, and the capacity shown is that value
                                    // times 100. Example: option "0", commType "3" and a user
                                    // count of 25 give "25/9000".
                                    int maxUserCount = Integer.parseInt(!"0".equals(maxUserCountOpt) ? maxUserCountOpt : Short.valueOf(dev.getCommType()) == 3 ? "90" : "300");
                                    userJson.put(devId, dataCountJson.get("user").toString() + "/" + (maxUserCount * 100));
                                    //不支持的功能标记为false
                                    if(!supportFinger){
										fingerJson.put(devId, "false");
									}
                                    if(!psgDeviceOptionService.isSupportFun(dev.getSn(), "FvFunOn")){
										fvJson.put(devId, "false");
									}
                                    if(!psgDeviceOptionService.isSupportFun(dev.getSn(), "FaceFunOn")){
										faceJson.put(devId, "false");
									}
									if(!psgDeviceOptionService.isSupportFun(dev.getSn(), "PvFunOn")){
										palmJson.put(devId, "false");
									}								
                                } else if (dataCountJson.containsKey("templatev10")
										|| (dataCountJson.containsKey("biodata") && cmdIdKey.length > 1 && BaseConstants.BaseBioType.FP_BIO_TYPE == Short.parseShort(cmdIdKey[1]))) {
                                    // A biodata counter counts as fingerprints only when the key's
                                    // bio type equals FP_BIO_TYPE; a templatev10 counter qualifies
                                    // on its own. Capacity defaults to 30 and is shown times 100,
                                    // e.g. "120/3000". With ~ZKFPVersion "12" the biodata count is
                                    // used instead.
                                    String maxFingerCountOpt = psgDeviceOptionService.getValueByNameAndDevSn(dev.getSn(), "~MaxFingerCount");
                                    int maxFingerCount = Integer.parseInt(!"0".equals(maxFingerCountOpt) ?  maxFingerCountOpt : "30");
                                    //新版指纹算法
                                    if ("12".equals(fingerVersion)) {
                                        fingerJson.put(devId, dataCountJson.get("biodata").toString() + "/" + (maxFingerCount * 100));
                                    } else {
                                        fingerJson.put(devId, dataCountJson.get("templatev10").toString() + "/" + (maxFingerCount * 100));
                                    }
                                } else if (dataCountJson.containsKey("fvtemplate")) {
                                    String maxFvCountOpt = psgDeviceOptionService.getValueByNameAndDevSn(dev.getSn(),"~MaxFvCount");
                                    // Finger-vein capacity defaults to 10 and is shown times 100.
                                    int maxFvCount = Integer.parseInt(!"0".equals(maxFvCountOpt) ? maxFvCountOpt : "10");
                                    fvJson.put(devId, dataCountJson.get("fvtemplate").toString() + "/" + (maxFvCount * 100));
                                } else if (dataCountJson.containsKey("biophoto")) {
                                    String maxBiophotoCountOpt = psgDeviceOptionService.getValueByNameAndDevSn(dev.getSn(), "~MaxBioPhotoCount");
                                    // Face capacity, for both biophoto and facev7, defaults to
                                    // 1500; palm capacity defaults to 300. Neither is scaled.
                                    int maxBiophotoCount = Integer.parseInt(!"0".equals(maxBiophotoCountOpt) ? maxBiophotoCountOpt : "1500");
                                    faceJson.put(devId, dataCountJson.get("biophoto").toString() + "/" + maxBiophotoCount);
                                }else if (dataCountJson.containsKey("facev7")) {
                                	String maxFaceCountOpt = psgDeviceOptionService.getValueByNameAndDevSn(dev.getSn(),"~MaxFaceCount");
                                	int maxFaceCount = Integer.parseInt(!"0".equals(maxFaceCountOpt) ? maxFaceCountOpt : "1500");
                                	faceJson.put(devId, dataCountJson.get("facev7").toString() + "/" + maxFaceCount);
								}else if (dataCountJson.containsKey("biodata") && cmdIdKey.length > 1
										&& BaseConstants.BaseBioType.PALM_BIO_TYPE == Short.parseShort(cmdIdKey[1])) {
                                    String maxPalmCountOpt = psgDeviceOptionService.getValueByNameAndDevSn(dev.getSn(),"~MaxPvCount");
                                    int maxPalmCount = Integer.parseInt(!"0".equals(maxPalmCountOpt) ? maxPalmCountOpt : "300");
                                    palmJson.put(devId+"", dataCountJson.get("biodata").toString() + "/" + maxPalmCount);
                                }
                                // Each count key is deleted once read. SUM_RECORD_USER is cleared
                                // when no error flag is set, and IS_ERROR_USER after every
                                // non-negative result.
                                psgDeviceService.delQueryData("psg:dataCount:" + cmdId);

                            }
                            psgDeviceService.delQueryData("SUM_RECORD_USER");
                        }
                        psgDeviceService.delQueryData("IS_ERROR_USER");
                    }
                }
            }

        }
        retObject.put("user", userJson);
        retObject.put("finger", fingerJson);
        retObject.put("fv", fvJson);
        retObject.put("face", faceJson);
        retObject.put("palm",palmJson);
        resultMsg.setData(retObject);
        return I18nUtil.i18nMsg(resultMsg);
    }

	/**
	 * 分设备类型升级固件
	 *
	 * @param type
	 * @param checkOffline
	 * @param ids
	 * @return
	 */
	@RequiresPermissions("psg:device:upgradeFirmware")
	@Override
	public ModelAndView getDevIdsByUpgradeFirmware(String type, String checkOffline, String ids) {
		// Uses the same status split and grouping as getDevIds, with one extra list. For
		// "upgradeLCDFirmware", online devices whose ADScreenFunOn option is "0" are listed as not
		// supported and kept out of retIds and the groups.
		if (type != null && !type.isEmpty()) {
			List<PsgDeviceItem> list = psgDeviceService.getItemByIds(ids);
			Map<String, String> devNameMap = new HashMap<String, String>(16);
			StringBuffer disabledDevName = new StringBuffer("");
			StringBuffer offlineDevName = new StringBuffer("");
			StringBuffer noSupportDevNameStr = new StringBuffer("");
			PsgDeviceItem dev = null;
			StringBuffer retIds = new StringBuffer();
			for (int i = 0; i < list.size(); i++) {
				dev = list.get(i);
				if (String.valueOf(1).equals(psgDeviceService.getStatus(dev.getSn()))) {
					// 先获取是否支持
					String isSupportADScreenFunOn = psgDeviceOptionService.getOptVal(dev.getSn(), "ADScreenFunOn");
					// A null option passes this check, so only an explicit "0" rules a device out.
					if ("upgradeLCDFirmware".equals(type) && String.valueOf(0).equals(isSupportADScreenFunOn)) {// 不支持屏幕升级
						noSupportDevNameStr.append(dev.getAlias()).append(",");
					} else {
						String name = dev.getDeviceName();
						String value = name;
						retIds.append(dev.getId()).append(",");
						devNameMap.put(name, value);
					}

				} else {
					if (String.valueOf(2).equals(psgDeviceService.getStatus(dev.getSn()))) {
						disabledDevName.append(dev.getAlias()).append(",");
					} else {
						if (StringUtils.isNotBlank(checkOffline)) {
							String name = dev.getDeviceName();
							String value = name;
							devNameMap.put(name, value);
						} else {
							offlineDevName.append(dev.getAlias()).append(",");
						}
					}
					list.remove(i);
					i--;
				}
			}
			StringBuffer devName = new StringBuffer("");
			boolean isNeed = false;
			for (String key : devNameMap.keySet()) {
				isNeed = false;
				devName.append(devNameMap.get(key)).append(":");
				int innerLen = list.size();
				for (int j = 0; j < innerLen; j++) {
					if ((Pattern.compile(Pattern.quote(key)).matcher(list.get(j).getDeviceName()).find()
							|| key.equals(list.get(j).getDeviceName()))
							&& String.valueOf(1).equals(psgDeviceService.getStatus(list.get(j).getSn()))) {
						isNeed = true;
						devName.append(list.get(j).getAlias() + "&" + list.get(j).getId()).append(",");
					}
				}
				if (isNeed) {
					devName.append(";");
				} else {
					if (devName.indexOf(";") < 0) {
						devName = new StringBuffer("");
					} else {
						devName.setLength(devName.lastIndexOf(";") + 1);
					}
				}
			}
			request.setAttribute("retIds", retIds.toString().equals("") ? "" : retIds.substring(0, retIds.length() - 1));
			request.setAttribute("devicesName", devName.toString().equals("") ? "" : devName.substring(0, devName.length() - 1));
			request.setAttribute("disabledDevName",
					disabledDevName.toString().equals("") ? "" : disabledDevName.substring(0, disabledDevName.length() - 1));
			request.setAttribute("offlineDevName",
					offlineDevName.toString().equals("") ? "" : offlineDevName.substring(0, offlineDevName.length() - 1));
			request.setAttribute("noSupportDevNameStr",
					noSupportDevNameStr.toString().equals("") ? "" : noSupportDevNameStr.substring(0, noSupportDevNameStr.toString().length() - 1));
			if (StringUtils.isNotBlank(checkOffline)) {
				request.setAttribute("checkOffline", checkOffline);
			}
			// Returns one of two upgrade views; any other type returns null after the attributes
			// are set.
			if ("upgradeFirmware".equals(type)) {
				return new ModelAndView("psg/device/opPsgUpgradeFirmware");
			} else if ("upgradeLCDFirmware".equals(type)) {
				return new ModelAndView("psg/device/opPsgUpgradeLCDFirmware");
			}
		}
		return null;
	}

	/**
	 * 权限设置
	 * 
	 * @param item
	 * @return
	 */
	@Override
	public ZKResultMsg grantAuthority(PsgSearchAddDeviceItem item) {
		// The service receives the whole search item. The reply is always success unless the
		// service throws.
		psgDeviceService.grantAuthority(item);
		return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
	}
	
	/**
	 * 判断Pin位数和卡号有效位数
	 * 
	 * @return
	 */
	@Override
	public ZKResultMsg checkPinLenAndCardLen(String commTypeVal,String maxMCUCardBits){
		String pinLen = psgParamService.getParamValByName("pers.pinLen");
		String cardLen = psgParamService.getParamValByName("pers.cardLen");
		String pinSupportLetter = psgParamService.getParamValByName("pers.pinSupportLetter");
		// A card length above the device's MCU card bits fails first; for example, cardLen 32 with
		// maxMCUCardBits 26 throws. After that, commType "1" or "2" rejects a PIN length above 9
		// or PINs that allow letters.
		if (Integer.parseInt(maxMCUCardBits) < Integer.parseInt(cardLen)) {
			throw new ZKBusinessException(I18nUtil.i18nCode("common_dev_beyondCardLen", maxMCUCardBits));
		} else {
			if ((commTypeVal.equals("1") || commTypeVal.equals("2"))
					&& (Integer.parseInt(pinLen) > 9 || pinSupportLetter.equals("true"))) {
				throw new ZKBusinessException(I18nUtil.i18nCode("common_dev_deviceNotSupportPin"));
			}
		}
		return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
	}

	/**
	 * 升级固件
	 * 
	 * @param devIds
	 * @param devFile
	 * @param upgradeType
	 * @param devRadio
	 * @return
	 */
	@RequiresPermissions("psg:device:upgradeFirmware")
	@Override
	public ZKResultMsg upgradeFirmware(String devIds, MultipartFile devFile, String upgradeType, String devRadio) {
		ZKResultMsg resultMsg = new ZKResultMsg();
		// Saves the uploaded file and sends the upgrade commands. For the "device" type only, it
		// then waits for each result, reboots the devices that succeeded, waits for them to come
		// back and refetches their options. Progress is opened here and the finally block always
		// closes it, even after the early return.
		if (StringUtils.isNotBlank(devIds) && StringUtils.isNotBlank(upgradeType)) {
			String ret = "ok";
			try {
				progressCache.beginProcess(I18nUtil.i18nCode("common_op_startProcessing") + "<br/>");
				List<PsgDeviceItem> deviceItemList = psgDeviceService.getItemByIds(devIds);
				progressCache
						.setProcess(new ProcessBean(100, 0, "<font>" + I18nUtil.i18nCode("psg_dev_transferFilesTip") + "...</font><br/>"));
				File filePath = null;
				// getName returns the form field name, not the file name. With no file, filePath
				// stays null and is passed on as null.
				if (Objects.nonNull(devFile) && StringUtils.isNotBlank(devFile.getName())) {
					String fileName = "";
					switch (upgradeType) {
						case "device":
							fileName = DEV_UPGRADEFIRMWARE_FILENAME;
							break;
						case "reader":
							fileName = READER_UPGRADEFIRMWARE_FILENAME;
							break;
						default:
							break;
					}
					filePath = saveFile(devFile, fileName, devRadio);
				}
				progressCache.setProcess(
						new ProcessBean(100, 45, "<font>" + I18nUtil.i18nCode("common_dev_fileUploadSuccess") + "...</font><br/>"));
				// 下发升级命令
				List<Long> cmdIdList = psgDeviceService.upgradeFirmware(devIds, filePath, "localhost" , serverPort);
				progressCache.setProcess(new ProcessBean(100, 50,
						"<font>" + I18nUtil.i18nCode("common_dev_cmdSendSucceed") + "," + I18nUtil.i18nCode("common_dev_upgrade") + "...</font><br/>"));
				// 非控制器固件升级直接返回
				if (StringUtils.isNotBlank(upgradeType) && (!"device".equals(upgradeType))) {
					// Returning inside try still runs finally, so progress ends with the finish
					// text for reader and other non-device types.
					return I18nUtil.i18nMsg(resultMsg);
				}
				List<PsgDeviceItem> successDevList = Lists.newArrayList();
				List<String> devIdList = Lists.newArrayList();
				for (int index = 0; index < cmdIdList.size(); index++) {
					long cmdId = cmdIdList.get(index);
					// Uses wait argument 600 per command. A null map produces no progress line for
					// that command.
					Map<String, String> resultMap = psgDeviceService.getCmdResultById(cmdId, 600);
					if (Objects.nonNull(resultMap)) {
						// Example with 3 devices: 50/3 = 16, so indexes 0, 1 and 2 give 46, 62 and
						// 78. Failures report total + 20.
						int total = (50 / deviceItemList.size()) * (index + 1) + 30;
						Integer result = Integer.parseInt(resultMap.get("result"));
						PsgDeviceItem dev = psgDeviceService.getItemByDevSn(resultMap.get("sn"));
						if (result >= 0) {
							progressCache.setProcess(new ProcessBean(70, total,
									"<font>" + dev.getAlias() + ":" + I18nUtil.i18nCode("common_dev_upgradeSuccess") + "," + I18nUtil.i18nCode("common_dev_reboot") + "...</font><br/>"));
							PsgDeviceItem psgDev = deviceItemList.get(index);
							//固件升级后数据也需要刷新
							successDevList.add(dev);
							devIdList.add(dev.getId());
						} else {
							String failedInfo = psgBaseDictionaryService.getCommReason(result);
							failedInfo = StringUtils.isNotBlank(failedInfo) ? I18nUtil.i18nCode(failedInfo) : result.toString();
							progressCache.setProcess(new ProcessBean(total + 20, total + 20,
									"<font class='zk-msg-error'>" + dev.getAlias() + ":" + I18nUtil.i18nCode("common_dev_upgradeFail") + "," + I18nUtil.i18nCode("common_dev_errorCode") + ":" + failedInfo + "...</font><br/>"));
						}
					}
				}
				// 重启设备
				if(devIdList.size() > 0) {
					// Rebooted with the second argument true, unlike the false used by the reboot
					// handler.
					psgDeviceService.rebootDevice(devIdList,true);
				}
				// 获取控制板/读头参数
				if(successDevList.size() > 0) {
					// Passes run from i = 1 to count, with a 15 s sleep after each. That means at
					// least 5 passes (75 s) when every device is back. count grows by one on each
					// pass that finds an offline device, and reaching i = 12 breaks before
					// sleeping, so the longest wait is 11 sleeps (165 s).
					int count = defWaitCount;
					// The status is checked every 15 s while the devices reboot; an offline upgraded device extends the wait, up to pass maxWaitCount
					for (int i = 1; i <= count; i++) {
						if (i == maxWaitCount) {
							// 等待超时,用 "..." 填充,方便提示用户
							progressCache.setProcess(new ProcessBean(70 + i, 70 + i, "<font>" + "..." + "</font><br/>"));
							break;
						}
						if (i == 1) {
							progressCache.setProcess(new ProcessBean(70 + i, 70 + i, "<font>" + I18nUtil.i18nCode("common_devOpType_connect") + "...</font><br/>"));
							progressCache.setProcess(new ProcessBean(70 + i, 70 + i, I18nUtil.i18nCode("common_dev_dealTimeout",
									3 + I18nUtil.i18nCode("common_minutes")) + "<br/>"));
						} else {
							progressCache.setProcess(new ProcessBean(70 + i, 70 + i));
							// Any upgraded device that is offline extends the wait.
							if (successDevList.stream().anyMatch(successDev -> Short.parseShort(psgDeviceService.getStatus(successDev.getSn())) != 1)) {
								count += 1;
							}
						}
						Thread.sleep(15000);
					}
					// 重启后重新获取设备参数
					for (PsgDeviceItem dev : successDevList) {
						progressCache.setProcess(new ProcessBean(85, 85, "<font>" + dev.getAlias() + ":" + I18nUtil.i18nCode("common_devOpType_dataUpdate") + "...</font><br/>"));
						int optionCount = 3;
						// optType 1 and 2 refetch base and function options; no command result is
						// awaited here.
						for (int optType = 1; optType < optionCount; optType++) {
							psgDeviceService.getOptFromDev(dev.getSn(), optType);
						}
						progressCache.setProcess(new ProcessBean(90, 90, "<font>" + dev.getAlias() + ":" + I18nUtil.i18nCode("common_dev_upgradeSuccess") + "</font><br/>"));
					}
				}
			} catch (Exception e) {
				// Any exception sets ret to "error", which the finally block uses to choose the
				// failure text.
				ret = "error";
				resultMsg.setRet(ret);
				resultMsg.setMsg("common_dev_upgradeFail");
				log.error("exception", e);
			} finally {
				if (ret.equals("error")) {
					progressCache.finishProcess("<font class='zk-msg-error'>" + I18nUtil.i18nCode("common_dev_upgradeFail") + "...</font><br/>");
				} else {
					progressCache.finishProcess("<font>" + I18nUtil.i18nCode("common_progress_finish") + "</font><br/>");
				}
			}
		}
		return I18nUtil.i18nMsg(resultMsg);
	}

	/**
	 * 分设备类型设置时区
	 *
	 * @param ids
	 * @return
	 */
	@RequiresPermissions({"psg:device:setTimeZone"})
	@Override
	public ModelAndView getDevIdsBySetTimeZone(String ids) {
		// Disabled devices ("2") are listed apart. Every other device, online or not, is grouped
		// by its stored time zone if it supports TZAdj, and listed as not supported otherwise.
		// Group keys come from getTZKeyByVal; devices with no zone share the localized not-set
		// key.
		if (StringUtils.isNotBlank(ids)) {
			List<PsgDeviceItem> psgDeviceItemList = psgDeviceService.getItemByIds(ids);
			StringBuffer devName = new StringBuffer("");
			StringBuffer disabledDevName = new StringBuffer("");
			StringBuffer warnInfoDevName = new StringBuffer("");
			StringBuffer noSupportDevName = new StringBuffer("");
		    List<String> timeZoneKeyList = Lists.newArrayList();
			StringBuffer devIds = new StringBuffer();
			// 存放{时区名:{id&name,id&name}}
			Map<String, StringBuffer> tzNameMap = Maps.newHashMap();
			psgDeviceItemList.stream().forEach(dev -> {
				String status = psgDeviceService.getStatus(dev.getSn());
				if (!String.valueOf(2).equals(status)) {
					if (psgDeviceOptionService.isSupportFun(dev.getSn(), "TZAdj")) {
						devIds.append(dev.getId()).append(",");
						String tzVal = dev.getTimeZone();
						if (StringUtils.isNotBlank(tzVal)) {
							String tzKey = getTZKeyByVal(tzVal);
							// The first raw zone value collected becomes timeZoneKey below.
							if (!timeZoneKeyList.contains(tzVal)) {
								timeZoneKeyList.add(tzVal);
							}
							if (tzNameMap.containsKey(tzKey)) {
								tzNameMap.get(tzKey).append(dev.getAlias() + "&" + dev.getId() + ",");
							} else {
								StringBuffer dstNameBuf = new StringBuffer(tzKey + ":" + dev.getAlias() + "&" + dev.getId() + ",");
								tzNameMap.put(tzKey, dstNameBuf);
							}
						} else {
							String tzNotSet = I18nUtil.i18nCode("psg_dev_notSetDst");
							if (tzNameMap.containsKey(tzNotSet)) {
								tzNameMap.get(tzNotSet).append(dev.getAlias() + "&" + dev.getId() + ",");
							} else {
								StringBuffer tzNameBuf = new StringBuffer(tzNotSet + ":" + dev.getAlias() + "&" + dev.getId() + ",");
								tzNameMap.put(tzNotSet, tzNameBuf);
							}
						}
					} else {
						// 设备不支持时区设置
						noSupportDevName.append(dev.getAlias()).append(",");
					}
				} else {
					// 设备禁用
					disabledDevName.append(dev.getAlias()).append(",");
				}
			});

			// Groups are joined as "key:alias&id,alias&id;" and the last ";" is trimmed below.
			// HashMap order decides the group order.
			tzNameMap.forEach((k, v) -> devName.append(v.substring(0, v.length() - 1) + ";"));

			// timeZoneKey is the first raw zone collected. It is "+0800" when grouped devices
			// exist but none had a zone, and empty when no device was grouped.
			request.setAttribute("timeZoneKey", devName.length() > 0 ?(timeZoneKeyList.size() > 0 ? timeZoneKeyList.get(0): "+0800"):"");
			request.setAttribute("devIds", devIds.length() > 0 ? devIds.substring(0, devIds.length() - 1) : null);
			request.setAttribute("devicesName", devName.length() > 0 ? devName.substring(0, devName.length() - 1) : null);
			request.setAttribute("disabledDevName", disabledDevName.length() > 0 ? disabledDevName.substring(0, disabledDevName.length() - 1) : null);
			request.setAttribute("warnInfoDevName", warnInfoDevName.length() > 0 ? warnInfoDevName.substring(0, warnInfoDevName.length() - 1) : null);
			request.setAttribute("noSupportDevName", noSupportDevName.length() > 0 ? noSupportDevName.substring(0, noSupportDevName.length() - 1) : null);

			return new ModelAndView("psg/device/opPsgDevSetTimeZone");
		}
		return null;
	}

	
	/**
	 * 设置时区
	 *
	 * @param devIds
	 * @param timeZone
	 * @return
	 */
	@RequiresPermissions({"psg:device:setTimeZone"})
	@LogRequest(module = "psg_module", object = "common_leftMenu_device", opType = "psg_dev_setTimeZone", requestParams = "alias", opContent = "common_dev_name")
	@Override
	public ZKResultMsg setTimeZone(String devIds, String timeZone) {
		// Sends the same timeZone to each device through the service. Progress uses the same
		// 0.3-slot scheme as syncAllData, and no result is awaited.
		progressCache.beginProcess(I18nUtil.i18nCode("common_op_processing") + "...<br/>");
		List<PsgDeviceItem> psgDeviceItemList = psgDeviceService.getItemByIds(devIds);
		int size = psgDeviceItemList.size();
		PsgDeviceItem dev = null;
		for (int i = 0; i < size; i++) {
			dev = psgDeviceItemList.get(i);
			int total = (int) ((float) (i + 1) / size * 100);
		    int lastTotal = (int) (((0.3 + i) / (float) size) * 100);
			progressCache.setProcess(new ProcessBean(30, lastTotal, dev.getAlias() + ":"+ I18nUtil.i18nCode("psg_dev_timeZoneSetting") +"<br/>"));
			psgDeviceService.setDeviceTimeZoneToDev(dev, timeZone);
			progressCache.setProcess(new ProcessBean(100, total, dev.getAlias() + ":" + I18nUtil.i18nCode("psg_dev_timeZoneCmdSuccess") + "<br/>"));
		}
		progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish"));
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	/**
	 * 分设备类型设置夏令时
	 *
	 * @param ids
	 * @return
	 */
	@Override
	public ModelAndView getDevIdsBySetDstimeSortByDstime(String ids) {
		// Works like the time-zone dialog, except that support means DSTFunOn or ~DSTF and devices
		// are grouped by their stored DST entry.
		if (StringUtils.isNotBlank(ids)) {
			StringBuffer devName = new StringBuffer("");
			StringBuffer disabledDevName = new StringBuffer("");
			StringBuffer noSupportDevName = new StringBuffer("");
			StringBuffer warnInfoDevName = new StringBuffer("");
			StringBuffer devIds = new StringBuffer();
			List<PsgDeviceItem> psgDeviceItemLists = psgDeviceService.getItemByIds(ids);
			// 存放{夏令时名:{id&name,id&name}}
			Map<String, StringBuffer> dstNameMap = Maps.newHashMap();
			psgDeviceItemLists.stream().forEach(dev -> {
				String status = psgDeviceService.getStatus(dev.getSn());
				if (!String.valueOf(2).equals(status)) {
					// 先判断设备是否支持夏令时
					if (!psgDeviceOptionService.isSupportDevParam(dev.getSn(), "DSTFunOn") && !psgDeviceOptionService.isSupportDevParam(dev.getSn(), "~DSTF")) {
						// 设备不支持夏令时设置
						noSupportDevName.append(dev.getAlias()).append(",");
					} else {
						// A non-blank DST id is looked up and its name used. The id is appended to
						// the key so two entries with the same name stay separate groups; for
						// example, name N with id 7 gives key "N-7".
						devIds.append(dev.getId()).append(",");
						// 获取设备存储的夏令时名称
						String devDSTimeName = StringUtils.isNotBlank(dev.getPsgDSTimeId()) ? psgDSTimeService.getItemById(dev.getPsgDSTimeId()).getName()
								: null;
						if (devDSTimeName == null) {
							String dstNotSet = I18nUtil.i18nCode("psg_dev_notSetDst");
							if (dstNameMap.containsKey(dstNotSet)) {
								dstNameMap.get(dstNotSet).append(dev.getAlias() + "&" + dev.getId() + ",");
							} else {
								StringBuffer dstNameBuf = new StringBuffer(dstNotSet + ":" + dev.getAlias() + "&" + dev.getId() + ",");
								dstNameMap.put(dstNotSet, dstNameBuf);
							}
						} else {
							String dstKey = devDSTimeName + "-" + dev.getPsgDSTimeId();
							if (dstNameMap.containsKey(dstKey)) {
								dstNameMap.get(dstKey).append(dev.getAlias() + "&" + dev.getId() + ",");
							} else {
								StringBuffer dstNameBuf = new StringBuffer(dstKey + ":" + dev.getAlias() + "&" + dev.getId() + ",");
								dstNameMap.put(dstKey, dstNameBuf);
							}
						}
					}
				} else {
					// 设备禁用
					disabledDevName.append(dev.getAlias()).append(",");
				}
			});

			dstNameMap.forEach((k, v) -> devName.append(v.substring(0, v.length() - 1) + ";"));

			request.setAttribute("devIds", devIds.length() > 0 ? devIds.substring(0, devIds.length() - 1) : null);
			request.setAttribute("devicesName", devName.length() > 0 ? devName.substring(0, devName.length() - 1) : null);
			request.setAttribute("disabledDevName", disabledDevName.length() > 0 ? disabledDevName.substring(0, disabledDevName.length() - 1) : null);
			request.setAttribute("warnInfoDevName", warnInfoDevName.length() > 0 ? warnInfoDevName.substring(0, warnInfoDevName.length() - 1) : null);
			request.setAttribute("noSupportDevName", noSupportDevName.length() > 0 ? noSupportDevName.substring(0, noSupportDevName.length() - 1) : null);
			return new ModelAndView("psg/device/opPsgDevSetDstime");
		}
		return null;
	}

	/**
	 * Turns a signed hhmm offset into a readable key. Example: "+0800" parses to 800 with no
	 * minutes, giving "UTC+8_+0800". "-0530" parses to -530, with minutes 30 and hours 5, giving
	 * "UTC-530_-0530".
	 */
	private String getTZKeyByVal(String tzVal) {
		int tempNum = Integer.parseInt(tzVal);
		String deliveryVal = "";
		if (tempNum % 100 != 0) {
			deliveryVal = Math.abs(tempNum % 100) + "";
		}
		return "UTC" + tzVal.substring(0, 1) + Math.abs(tempNum / 100) + deliveryVal + "_" + tzVal;
	}

	/**
	 * 保存上传文件
	 * 
	 * @param devFile
	 * @param fileName
	 * @param fileType
	 * @return
	 * @throws Exception
	 */
	private File saveFile(MultipartFile devFile, String fileName, String fileType) throws Exception {
		// 真实存放地址
		String basePath = systemFilePath + "/upload/psg/fireware/";
		// A relative systemFilePath is anchored at ClassUtil.getRootPath().
		if (!new File(basePath).isAbsolute()) {
			basePath = ClassUtil.getRootPath() + "/" + basePath;
		}
		String realPath = basePath + fileType.toLowerCase();
		File tempFile = new File(realPath);
		// Canonical paths are compared, so a fileType such as "../x" that leaves basePath is
		// rejected before any folder is created.
		if (!tempFile.getCanonicalFile().toPath().startsWith(new File(basePath).getCanonicalFile().toPath())) {
			throw new ZKBusinessException("common_dev_upgradeFail");
		}
		if (!tempFile.exists()) {
			tempFile.mkdirs();
		}
		File file = new File(realPath + "/" + fileName);
		// 如果文件存在，删除
		if (file.exists()) {
			file.delete();
		}
		devFile.transferTo(file);
		return file;
	}

	/**
	 * 判断该企业的设备是否存在
	 * 
	 * @return
	 */
	public ZKResultMsg checkDevExist(){
		// Counts every stored device through an empty condition; the count becomes the message
		// data.
		int count=psgDeviceService.getByCondition(new PsgDeviceItem()).size();
		return I18nUtil.i18nMsg(new ZKResultMsg(count));
	}

	/**
	 * 获取设备树json
	 * 
	 * @param type
	 * @return
	 */
	@Override
	public ZKResultMsg getDevTreeJson(String type, String getDstime) {
		// With getDstime non-blank, only devices supporting DSTFunOn or ~DSTF are listed. Devices
		// are limited by the session's area filter. type "all" wraps the list under one node with
		// id "-1", and an empty list then gives an empty item array.
		boolean getTime = StringUtils.isNotBlank(getDstime) ? true : false;
		JSONObject devsJson = new JSONObject();
		devsJson.put("id", 0);
		JSONArray devJsonArray = new JSONArray();
		PsgDeviceItem psgDeviceItem = new PsgDeviceItem();
		String areaIds = psgDeviceService.getAreaIdsByAuthFilter(super.request.getSession().getId());
		if (StringUtils.isNotBlank(areaIds)) {
			psgDeviceItem.setAreaIdIn(areaIds);
		}
		List<PsgDeviceItem> psgDeviceItemList = psgDeviceService.getByCondition(psgDeviceItem);
		JSONObject devInfoJson = null;
		for (PsgDeviceItem dev : psgDeviceItemList) {
			if (getTime) {
				if (psgDeviceOptionService.isSupportFun(dev.getSn(), "DSTFunOn") || psgDeviceOptionService.isSupportFun(dev.getSn(), "~DSTF")) {
					devInfoJson = new JSONObject();
					devInfoJson.put("id", dev.getId());
					devInfoJson.put("text", dev.getAlias());
					devInfoJson.put("open", 1);
					devJsonArray.add(devInfoJson);
				}
			} else {
				devInfoJson = new JSONObject();
				devInfoJson.put("id", dev.getId());
				devInfoJson.put("text", dev.getAlias());
				devInfoJson.put("open", 1);
				devJsonArray.add(devInfoJson);
			}
		}

		if (type != null && type.equals("all")) {
			if (devJsonArray.size() > 0) {
				JSONObject childJson = new JSONObject();
				JSONArray childArray = new JSONArray();
				childJson.put("id", "-1");
				childJson.put("open", "1");
				childJson.put("text", I18nUtil.i18nCode("common_all"));
				childJson.put("item", devJsonArray);
				childArray.add(childJson);
				devsJson.put("item", childArray);
			} else {
				devsJson.put("item", new JSONArray());
			}
		} else {
			devsJson.put("item", devJsonArray);
		}
		return I18nUtil.i18nMsg(new ZKResultMsg(devsJson));
	}

	/**
	 * 设置或删除夏令时
	 * 
	 * @param devIds
	 * @param dstimeId
	 * @return
	 */
	@RequiresPermissions("psg:device:setTimeZone")
	@LogRequest(module = "psg_module", object = "common_leftMenu_device", opType = "psg_dev_setDstime", requestParams = "alias", opContent = "common_dev_name")
	@Override
	public ZKResultMsg setDSTime(String devIds, String dstimeId) {
		if (StringUtils.isNotBlank(devIds)) {
			List<PsgDeviceItem> psgDeviceItemList = psgDeviceService.getItemByIds(devIds);
			PsgDSTimeItem psgDSTimeItem = null;
			// A blank or unknown dstimeId leaves psgDSTimeItem null, which switches every device
			// to delete mode; saveDSTime is then called with null.
			if (StringUtils.isNotBlank(dstimeId)) {
				psgDSTimeItem = psgDSTimeService.getItemById(dstimeId);
			}
			progressCache.beginProcess(I18nUtil.i18nCode("common_op_processing") + "...<br/>");
			int size = psgDeviceItemList.size();
			PsgDeviceItem dev = null;
			for (int i = 0; i < size; i++) {
				dev = psgDeviceItemList.get(i);
				int total = (int) ((float) (i + 1) / size * 100);
				int lastTotal = (int) (((0.3 + i) / (float) size) * 100);
				if (psgDSTimeItem != null) {
					progressCache.setProcess(new ProcessBean(30, lastTotal, dev.getAlias() + ":" + I18nUtil.i18nCode("psg_dev_dstSettingTip") + "<br/>"));
					psgDeviceService.setOrDelDST(dev, psgDSTimeItem, "set");
				} else {
					progressCache.setProcess(new ProcessBean(30, lastTotal, dev.getAlias() + ":" + I18nUtil.i18nCode("psg_dev_dstDelTip") + "<br/>"));
					psgDeviceService.setOrDelDST(dev, psgDSTimeItem, "del");
				}
				psgDeviceService.saveDSTime(dev, psgDSTimeItem);
				progressCache.setProcess(new ProcessBean(100, total, dev.getAlias() + ":" + I18nUtil.i18nCode("psg_dev_dstCmdSuccess") + "<br/>"));
			}
			progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish"));
		}
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	@Override
	public ZKResultMsg isOnlineByDevSn(String devSns) {
		// Blank input returns the fail message. Otherwise the result holds one entry per SN, in
		// input order, with its status and pending command count.
		ZKResultMsg zkResultMsg = ZKResultMsg.failMsg();
		if(StringUtils.isNotBlank(devSns)){
			JSONArray stateArray = new JSONArray();
			List<String> snList = Lists.newArrayList(devSns.split(","));
			snList.forEach(sn -> {
				JSONObject devStatus = new JSONObject();
				// 设备状态，判断是否在线
				String status = psgDeviceService.getStatus(sn);
				// 查询有无指令下发到设备
				Long cmdCount = psgDeviceService.getCmdCount(sn);
				devStatus.put("connectState", status);
				devStatus.put("cmdCount", cmdCount);
				devStatus.put("sn", sn);
				stateArray.add(devStatus);
			});
			zkResultMsg = ZKResultMsg.successMsg();
			zkResultMsg.setData(stateArray);
		}
		return zkResultMsg;
	}

	@Override
    public TreeItem getDeviceVerifyModeTree() {
        // Each distinct verify mode becomes a child of root "0", with its name as the id and its
        // translation as the text. A fixed "other" entry is always appended.
        List<PsgDeviceVerifyModeItem> verifyModeItemList =  psgDeviceVerifyModeService.getAllVerifyModeDistinct();
        List<TreeItem> items = new ArrayList<>();
        for(PsgDeviceVerifyModeItem verifyModeItem:verifyModeItemList){
            TreeItem item = new TreeItem();
            item.setId(verifyModeItem.getName());
            item.setText(I18nUtil.i18nCode(verifyModeItem.getName()));
            item.setParent(new TreeItem("0"));
            items.add(item);
        }
        TreeItem newItem = new TreeItem();
        newItem.setId("common_verifyMode_other");
        newItem.setText(I18nUtil.i18nCode("common_verifyMode_other"));
        newItem.setParent(new TreeItem("0"));
        items.add(newItem);
        List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(items);
        return new TreeItem("0", treeItems);
    }

	@RequiresPermissions("psg:device:setLcdDisplayIn")
	@Override
	public ModelAndView getDevIdsBySetLcdDisplay(String ids, String accessType) {
		if (StringUtils.isNotBlank(ids)) {
			// The device must be online; otherwise its status string is passed as failedReason.
			PsgDeviceItem psgDeviceItem = psgDeviceService.getItemById(ids);
			String status = psgDeviceService.getStatus(psgDeviceItem.getSn());
			if (!status.equals(String.valueOf(1))) {
				request.setAttribute("failedReason", status);
				return new ModelAndView("psg/device/opDevNotSupportFeatureTips");
			}
			// 先查询设备信息,是否有支持的参数
			String adScreenFunOn = psgDeviceOptionService.getValueByNameAndDevId(ids, "ADScreenFunOn");
			String isSupportADScreen = psgDeviceOptionService.getValueByNameAndDevId(ids, "IsSupportADScreen");
			// Support requires that neither ADScreenFunOn nor IsSupportADScreen be "0"; a missing
			// option (null) counts as supported.
			if (!"0".equals(adScreenFunOn) && !"0".equals(isSupportADScreen)) {
				request.setAttribute("item", psgDeviceItem);
				request.setAttribute("accessType", accessType);
				// Only zh_CN uses the variant view. It also reads InPlayInterval for accessType
				// "0" or OutPlayInterval for "1"; any other accessType leaves playInterval empty.
				if ("zh_CN".equals(LocaleMessageSourceUtil.language)) {
					String playInterval = "";
					if ("0".equals(accessType)) {
						playInterval = psgDeviceOptionService.getValueByNameAndDevSn(psgDeviceItem.getSn(), "InPlayInterval");
					} else if ("1".equals(accessType)) {
						playInterval = psgDeviceOptionService.getValueByNameAndDevSn(psgDeviceItem.getSn(), "OutPlayInterval");
					}
					request.setAttribute("playInterval", playInterval);
					return new ModelAndView("psg/device/opPsgSetLcdDisplayZH");
				} else {
					return new ModelAndView("psg/device/opPsgSetLcdDisplay");
				}
			}
			request.setAttribute("failedReason", PsgConstants.DEV_NOT_SUPPORT_FEATURE);
			return new ModelAndView("psg/device/opDevNotSupportFeatureTips");
		}
		return null;
	}

	@Override
	public ZKResultMsg saveLcdDisplayFiles(String devSn, MultipartFile[] uploadFile, String interval, String areaType, String accessType, String fileType) {
		ZKResultMsg resultMsg = new ZKResultMsg();
		String filePath = "";
		// All files of one call share a folder named by this timestamp under
		// upload/psg/area<areaType>. An areaType other than "1", "2" or "3" saves nothing and
		// leaves filePath empty.
		Long currentTime = System.currentTimeMillis();
		String fileName = "";
		if (Objects.nonNull(uploadFile) && uploadFile.length > 0) {
			for (MultipartFile file : uploadFile) {
				// File names are lower-cased before saving.
				fileName = file.getOriginalFilename().toLowerCase();
				if ("1".equals(areaType)) {
					filePath = "upload/psg/area" + areaType + "/" + currentTime;
					FileUtil.saveMultipartFile(filePath, fileName, file, false);
				} else if ("2".equals(areaType)) {
					filePath = "upload/psg/area" + areaType + "/" + currentTime;
					FileUtil.saveMultipartFile(filePath, fileName, file, false);
				} else if ("3".equals(areaType)) {
					filePath = "upload/psg/area" + areaType + "/" + currentTime;
					FileUtil.saveMultipartFile(filePath, fileName, file, false);
				}
			}
		}
		Map<String, String> map = new HashMap<>(16);
		map.put("filePath", filePath);
		map.put("currentTime", String.valueOf(currentTime));
		map.put("interval", interval);
		map.put("areaType", areaType);
		map.put("accessType", accessType);
		map.put("fileType", fileType);
		// 设置图片
		Map<String, String> dataMap = psgDeviceService.setLcdDisplayFiles(devSn, map);
		if (dataMap.containsKey("cmdId") && !"".equals(dataMap.get("cmdId"))) {
			String cmdId = dataMap.get("cmdId");
			Map<String, String> resultMap = psgDeviceService.getCmdResultById(Long.parseLong(cmdId), 300);
			if (Objects.nonNull(resultMap)) {
				Integer result = Integer.valueOf(resultMap.get("result"));
				if (result < 0) {
					String failedInfo = psgBaseDictionaryService.getCommReason(result);
					failedInfo = StringUtils.isNotBlank(failedInfo) ? I18nUtil.i18nCode(failedInfo) : result.toString();
					resultMsg.setMsg(I18nUtil.i18nCode("common_op_failed") + "," + I18nUtil.i18nCode("common_dev_errorCode") + ":" + failedInfo);
					resultMsg.setRet("400");
				}
			} else {
				resultMsg.setMsg(I18nUtil.i18nCode("common_op_failed"));
				resultMsg.setRet("400");
			}
			FileUtils.deleteDirectory(FileUtil.getLocalFullPath(filePath));
			FileUtils.deleteFile(FileUtil.getLocalFullPath(filePath + ".zip"));
		}
		return resultMsg;
	}

	@Override
	public ZKResultMsg clearLCDAreaFile(String devSn, String accessType, String areaType) {
		ZKResultMsg ret = new ZKResultMsg();
		// A blank areaType returns an empty result without calling the service.
		if (StringUtils.isNotBlank(areaType)) {
			ret = psgDeviceService.clearLCDAreaFile(devSn, accessType, areaType);
		}
		return ret;
	}

	@RequiresPermissions("psg:device:clearLCDCountArea")
	@LogRequest(module = "psg_module", object = "common_leftMenu_device", opType = "psg_dev_clearLCDCountArea", requestParams = "alias", opContent = "common_dev_name")
	@Override
	public ZKResultMsg clearLCDCountArea(String ids) {
		if (StringUtils.isNotBlank(ids)) {
			// Follows the same order as rebootDevice: online devices are cleared first, then
			// offline ones are reported by throwing.
			String offline = "";
			List<String> devIdList = new ArrayList<>();
			List<PsgDeviceItem> psgDeviceItemList = psgDeviceService.getItemByIds(ids);
			for (PsgDeviceItem dev : psgDeviceItemList) {
				if (!String.valueOf(1).equals(psgDeviceService.getStatus(dev.getSn()))) {
					offline += dev.getAlias() + I18nUtil.i18nCode("common_dev_offlinePrompt") + ",";
				} else {
					devIdList.add(dev.getId());
				}
			}
			psgDeviceService.clearLCDCountArea(devIdList, false);
			if (StringUtils.isNotBlank(offline)) {
				offline = offline.substring(0, offline.length() - 1);
				throw new ZKBusinessException(offline);
			}
		}
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	@RequiresPermissions("psg:device:upgradeLCDFirmware")
	@LogRequest(module = "psg_module", object = "common_leftMenu_device", opType = "psg_dev_clearLCDCountArea", requestParams = "alias", opContent = "common_dev_name")
	@Override
	public ZKResultMsg upgradeLCDFirmware(String devIds, MultipartFile upgradeFile, String devRadio) {
		// Mirrors the send-and-wait part of upgradeFirmware, without the reboot or the option
		// refetch. A missing result is reported as a command timeout, and any exception ends
		// progress with the failure text.
		ZKResultMsg resultMsg = new ZKResultMsg();
		if (StringUtils.isNotBlank(devIds)) {
			String ret = "ok";
			try {
				progressCache.beginProcess(I18nUtil.i18nCode("common_op_startProcessing") + "<br/>");
				List<PsgDeviceItem> deviceItemList = psgDeviceService.getItemByIds(devIds);
				progressCache.setProcess(new ProcessBean(100, 0, "<font>" + I18nUtil.i18nCode("psg_dev_transferFilesTip") + "...</font><br/>"));
				String filePath = null;
				if (Objects.nonNull(upgradeFile)) {
					// The file is stored through FileUtil under the psg device/upgrade area with
					// its original name. Without a file, the service gets null.
					filePath = FileUtil.saveFileToServer("psg", "device/upgrade", upgradeFile.getOriginalFilename(), upgradeFile);
				}
				progressCache.setProcess(new ProcessBean(100, 45, "<font>" + I18nUtil.i18nCode("common_dev_fileUploadSuccess") + "...</font><br/>"));
				// 下发升级命令
				List<Long> cmdIdList = psgDeviceService.upgradeLCDFirmware(devIds, filePath);
				progressCache.setProcess(new ProcessBean(100, 50, "<font>" + I18nUtil.i18nCode("common_dev_cmdSendSucceed") + "," + I18nUtil.i18nCode("common_dev_upgrade") + "...</font><br/>"));
				for (int index = 0; index < cmdIdList.size(); index++) {
					long cmdId = cmdIdList.get(index);
					Map<String, String> resultMap = psgDeviceService.getCmdResultById(cmdId, 600);
					if (Objects.nonNull(resultMap)) {
						int total = (50 / deviceItemList.size()) * (index + 1) + 30;
						Integer result = Integer.parseInt(resultMap.get("result"));
						PsgDeviceItem dev = psgDeviceService.getItemByDevSn(resultMap.get("sn"));
						if (result >= 0) {
							progressCache.setProcess(new ProcessBean(70, total,
									"<font>" + dev.getAlias() + ":" + I18nUtil.i18nCode("common_dev_upgradeSuccess") + "...</font><br/>"));
						} else {
							String failedInfo = psgBaseDictionaryService.getCommReason(result);
							failedInfo = StringUtils.isNotBlank(failedInfo) ? I18nUtil.i18nCode(failedInfo) : result.toString();
							progressCache.setProcess(new ProcessBean(total + 20, total + 20,
									"<font class='zk-msg-error'>" + dev.getAlias() + ":" + I18nUtil.i18nCode("common_dev_upgradeFail") + ","
											+ I18nUtil.i18nCode("common_dev_errorCode") + ":" + failedInfo + "...</font><br/>"));
						}
					} else {
						// 未取到命令执行结果，按超时处理
						int total = (50 / deviceItemList.size()) * (index + 1) + 30;
						progressCache.setProcess(new ProcessBean(total + 20, total + 20, "<font class='zk-msg-error'>" + I18nUtil.i18nCode("common_dev_upgradeFail") + ","
								+ I18nUtil.i18nCode("common_commStatus_cmdTimeOut") + "...</font><br/>"));
					}
                }
            } catch (Exception e) {
				ret = "error";
				resultMsg.setRet(ret);
				resultMsg.setMsg("common_dev_upgradeFail");
			} finally {
				if ("error".equals(ret)) {
					progressCache.finishProcess("<font class='zk-msg-error'>" + I18nUtil.i18nCode("common_dev_upgradeFail") + "...</font><br/>");
				} else {
					progressCache.finishProcess("<font>" + I18nUtil.i18nCode("common_progress_finish") + "</font><br/>");
				}
			}
		}
		return I18nUtil.i18nMsg(resultMsg);
	}

	/**
	 * 批量操作专用
	 * 
	 * @param condition
	 * @return
	 */
	@Override
	public ZKResultMsg getListItems(PsgDeviceItem condition) {
		// The session id lets the service apply the user's area filter.
		ZKResultMsg resultMsg = psgDeviceService.getListItems(super.request.getSession().getId(), condition);
		return I18nUtil.i18nMsg(resultMsg);
	}

	/**
	 * 清除命令
	 *
	 * @param sn
	 * @return
	 */
	@RequiresPermissions("psg:device:clearCmdCache")
	@LogRequest(module = "psg_module", object = "common_leftMenu_device", opType="common_devMonitor_clearCmdCache", requestParams = "alias", opContent="common_dev_name")
	@Override
	public ZKResultMsg clearCmdCache(String sn) {
		// Passes a single transaction type code to clearCmdCache. The message key is returned as
		// is, without localization.
		String[] transactionTypes = {"-1112"};
		psgDeviceService.clearCmdCache(sn, transactionTypes);
		ZKResultMsg resultMsg = new ZKResultMsg();
		resultMsg.setMsg("common_devMonitor_clearCmdSuccess");
		return resultMsg;
	}
}
