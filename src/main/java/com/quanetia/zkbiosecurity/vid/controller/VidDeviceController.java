/*
 * Spring MVC controller for video devices and their channels ("option" items). It serves view
 * pages, grid and tree data, field validation and bulk commands, and hands nearly all work to
 * VidDeviceService. Handlers read parameters and session ids from the inherited request, and most
 * wrap the service result with I18nUtil.i18nMsg before returning it. Many queries pass the session
 * id so the service can limit results to what the current user may see. The batch time sync
 * reports its progress through ProgressCache: it begins a process, updates it once per device,
 * then finishes it.
 */
package com.quanetia.zkbiosecurity.vid.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.ProcessBean;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.vid.remote.VidDeviceRemote;
import com.quanetia.zkbiosecurity.vid.service.VidDeviceService;
import com.quanetia.zkbiosecurity.vid.service.VidParamsService;
import com.quanetia.zkbiosecurity.core.utils.ItemFormatUtil;
import com.quanetia.zkbiosecurity.vid.vo.VidDeviceItem;
import com.quanetia.zkbiosecurity.vid.vo.VidDeviceOptionGridItem;
import com.quanetia.zkbiosecurity.vid.vo.VidDeviceOptionItem;
import com.quanetia.zkbiosecurity.vid.vo.VidDeviceSelectItem;
import com.quanetia.zkbiosecurity.vid.vo.VidDeviceZtreeItem;
import com.quanetia.zkbiosecurity.vid.vo.VidGroupSelectDeviceItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping("/vidDevice.do")
public class VidDeviceController extends ExportController implements VidDeviceRemote {
	
	/**
	 * Backing service for device lookups, persistence and device commands; most handlers delegate
	 * to it.
	 */
	@Autowired
	private VidDeviceService vidDeviceService;
	
	/**
	 * Read only by getBrandSupports to fetch stored video parameters.
	 */
	@Autowired
    private VidParamsService vidParamsService;
	
	/**
	 * Progress store that syncTime writes to while it works through the selected devices.
	 */
	@Autowired
	private ProgressCache progressCache;
	/**
	 * 视频设备首页
	 * 
	 * @return
	 */
	@RequiresPermissions("vid:device")
	public ModelAndView index() {
		return new ModelAndView("vid/device/vidDevice");
	}
	
	/**
	 * 启用报警
	 * @param ids
	 * @return
	 */
	@RequiresPermissions("vcn:device:enableAlarm")
	public ZKResultMsg setDevEnbaleAlarm(String ids){
		// Stays the default, empty message when ids is blank, so blank input returns without
		// calling the service.
		ZKResultMsg resultMsg = new ZKResultMsg()  ;
		if(StringUtils.isNoneBlank(ids)){
			// The service takes ids to enable in its first argument and ids to disable in its
			// second; setDevDisableAlarm fills the other slot.
			ZKResultMsg msg = vidDeviceService.setDevEnbaleAlarm(ids,null);
			resultMsg=msg;
		}
		return I18nUtil.i18nMsg(resultMsg);
	}
	
	/**
	 * 禁用视频报警
	 * @param ids
	 * @return
	 */
	@RequiresPermissions("vcn:device:disableAlarm")
	public ZKResultMsg setDevDisableAlarm(String ids){
		ZKResultMsg resultMsg = new ZKResultMsg()  ;
		if(StringUtils.isNoneBlank(ids)){
			// Same service call as enabling, with the ids in the second (disable) slot and null in
			// the first.
			ZKResultMsg msg = vidDeviceService.setDevEnbaleAlarm(null,ids);
			resultMsg=msg;
		}
		return I18nUtil.i18nMsg(resultMsg);
	}
	
	/**
	 * 编辑页
	 * 
	 * @param id
	 * @return
	 */
	@Override
	public ModelAndView edit(@RequestParam(value = "id", required = false) String id) {
		// Stays null if neither lookup finds a row, and then the generic edit view is chosen.
		String platformCode=null;
		/*先按通道id查询，查不到再按设备id查询*/
		VidDeviceOptionItem condition = new VidDeviceOptionItem();
		// The incoming id may be a channel id or a device id, so the channel id is tried first and
		// the device id only if that finds nothing.
		condition.setId(id);
		List<VidDeviceOptionItem> vidDeviceOptionItemList = vidDeviceService.getOptionItemByCondition(condition);
		if(vidDeviceOptionItemList != null && vidDeviceOptionItemList.size()>0){
		    //格式化数据
	        if(vidDeviceOptionItemList != null && vidDeviceOptionItemList.size() > 0) {
	            List<JSONObject> jsonObjs = (List<JSONObject>) ItemFormatUtil.itemFormat(vidDeviceOptionItemList, VidDeviceOptionItem.class);
	            // Only the first match is used; the list is formatted to JSON objects so the page
	            // gets display-ready values.
	            JSONObject jsonObject = jsonObjs.get(0);
	            // String.valueOf on a missing key yields the text "null", not null, which still
	            // falls through to the generic view.
	            platformCode = String.valueOf(jsonObject.get("platformCode"));
	            request.setAttribute("item", jsonObject);
	        }
		}else{
			condition = new VidDeviceOptionItem();
			condition.setDeviceId(id);
			// When a device has several channels, the page is filled from the first one the
			// service returns.
			vidDeviceOptionItemList = vidDeviceService.getOptionItemByCondition(condition);
			if(vidDeviceOptionItemList != null && vidDeviceOptionItemList.size()>0) {
				//格式化数据
				if(vidDeviceOptionItemList != null && vidDeviceOptionItemList.size() > 0) {
					List<JSONObject> jsonObjs = (List<JSONObject>) ItemFormatUtil.itemFormat(vidDeviceOptionItemList, VidDeviceOptionItem.class);
					JSONObject jsonObject = jsonObjs.get(0);
					platformCode = String.valueOf(jsonObject.get("platformCode"));
					request.setAttribute("item", jsonObject);
				}
			}
		}
		// The constant is compared first, so a null platformCode selects the generic view without
		// an exception.
		if("arteco".equals(platformCode)){
			return new ModelAndView("vid/device/editVidArtecoDeviceOption");
		}else{
			return new ModelAndView("vid/device/editVidDeviceOption");
		}
	}
	
	@Override
	public ZKResultMsg checkConnect() {
		// Returns an empty result without contacting any device.
		ZKResultMsg resultMsg = new ZKResultMsg();
		return resultMsg;
	}
	
	@RequiresPermissions("vid:device:edit")
	@LogRequest(module = "vid_module", object = "vid_device", opType = "vid_device_add", requestParams = "alias", opContent = "vid_device_name")
	public ZKResultMsg save(VidDeviceItem item) {
		ZKResultMsg resultMsg = new ZKResultMsg();
		try {
			// Any exception is logged and replaced by a generic translated failure, so the caller
			// sees only "common_op_failed" and the detail stays in the log.
			resultMsg = vidDeviceService.saveItem(item);
		} catch (Exception e) {
			log.info("save exception" + e);
			throw new ZKBusinessException(I18nUtil.i18nCode("common_op_failed"));
		}
		return I18nUtil.i18nMsg(resultMsg);
	}
	
	public DxGrid list(VidDeviceOptionGridItem condition) {
		// The session id lets the service filter the page of rows by the current user's access.
		Pager pager = vidDeviceService.loadPagerByAuthFilter(request.getSession().getId(), condition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}


	public DxGrid selectList(VidGroupSelectDeviceItem condition){
		// groupId comes from the raw parameter and overwrites whatever value binding put on the
		// condition.
		String groupId = request.getParameter("groupId");
		condition.setGroupId(groupId);
		Pager pager = vidDeviceService.getPagerItem(request.getSession().getId(),condition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}
	
	/**
	 * 按条件查询视频通道列表
	 */
	@Override
	public ZKResultMsg listByCondition(VidDeviceOptionItem condition){
		ZKResultMsg msg = new ZKResultMsg();
		List<VidDeviceOptionItem> optionItems=vidDeviceService.getOptionItemByCondition(condition);
		// Sets "ok" explicitly; the data is the service list as returned, possibly empty.
		msg.setRet("ok");
		msg.setData(optionItems);
		return I18nUtil.i18nMsg(msg);
	}

	@LogRequest(module = "vid_module", object = "vid_device", opType = "vid_device_del", requestParams = "ids", opContent = "vid_device_code")
	public ZKResultMsg delete(@RequestParam("ids") String ids) {
		// Deletes by the given ids through deleteByIds; delVidDeviceByIds passes its ids to the
		// option-based delete instead.
		vidDeviceService.deleteByIds(ids);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}
	
	public ZKResultMsg delVidDeviceByIds(String ids) {
		vidDeviceService.delDeviceByOptionIds(ids);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}
	
	/**
     * 获取视频品牌支持参数
     * 
     * @return
     */
    public String getBrandSupports() {
        Map<String, String> vidParams = vidParamsService.getVidParams();
        // Falls back to "200" when the key is absent, and returns a plain string rather than a
        // ZKResultMsg.
        return vidParams.getOrDefault("vid.brandSupport", String.valueOf(200));
    }
	
	public String validateAlias(@RequestParam("alias") String alias) {
		boolean ret = false;
		// Returns "true" when no device uses the alias and "false" otherwise; unlike
		// validateArtecoChannelId, it makes no exception for the device being edited.
		VidDeviceItem vidDeviceItem = vidDeviceService.validateDeviceAlias(alias);
		if (vidDeviceItem == null) {
			ret = true;
		}
		return String.valueOf(ret);
	}
	
	public String validateHost(@RequestParam("host") String host) {
		boolean ret = false;
		VidDeviceItem vidDeviceItem = vidDeviceService.validateDeviceHost(host);
		if (vidDeviceItem == null) {
			ret = true;
		}
		return String.valueOf(ret);
	}

	@LogRequest(module = "vid_module", object = "common_leftMenu_device", opType = "common_op_export", opContent = "common_op_export")
	public void export(HttpServletRequest request, HttpServletResponse response) {
		
		VidDeviceItem vidDeviceItem = new VidDeviceItem();
		// Copies the request's filter values into the condition; getBeginIndex and getEndIndex
		// then bound the slice of rows exported.
		setConditionValue(vidDeviceItem);
		
		List<VidDeviceItem> list = vidDeviceService.getExportItemList(vidDeviceItem, getBeginIndex(), getEndIndex());
		excelExport(list, VidDeviceItem.class);
	}
	
	/**
	 * 显示视频管理的树
	 * 
	 * @return
	 */
	public TreeItem tree() {
		List<TreeItem> items = vidDeviceService.getDeviceTree(request.getSession().getId());
		// When the tree is empty, one placeholder node with id "_" and a translated warning is
		// added, so the page still shows a hint to add a device.
		if (items == null || items.isEmpty()) {
			if (items == null) {
				items = new ArrayList<>();
			}
			// 添加提示
			TreeItem infoItem = new TreeItem();
			infoItem.setId("_");
			infoItem.setText(
					"<span class='warningColor'>" + I18nUtil.i18nCode("vid_dev_addDev") + "</span>");
			infoItem.setIm0("comm_iconAlert.png");
			items.add(infoItem);
		}
		// The builder nests the flat list by parent ids, and the result is wrapped under a root
		// node with id "0".
		List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(items);
		return new TreeItem("0", treeItems);
	}
	
	/**
	 * 获取带有权限树
	 * 
	 * @return
	 */
	public ZKResultMsg getDeviceZtree() {
		ZKResultMsg zkResultMsg = new ZKResultMsg();
		String sessionId = request.getSession().getId();
		// The empty message made above is discarded and replaced by the service result.
		zkResultMsg = vidDeviceService.loadAllVidOptionItemByAuthFilter(sessionId);
        return zkResultMsg;
    }
	
	/**
	 * 获取服务器树结构
	 * 
	 * @return
	 */
	public ZKResultMsg getServerAreaZtree() {
		String sessionId = request.getSession().getId();
		ZKResultMsg zkResultMsg = vidDeviceService.getServerZtreeByDev(sessionId);
		return zkResultMsg;
	}
	
	  /**
     * @Description 懒加载
     * 
     * @param type
     * @param PCode
     * @return
     */
    public List<VidDeviceZtreeItem> getCheckDeviceZtreeByPCode(String type, String PCode){
        String sessionId = request.getSession().getId();
        // The service takes PCode before type, the reverse of this method's parameter order.
        List<VidDeviceZtreeItem> accDeviceZtreeItemList = vidDeviceService.getDeviceZtreeByPCode(PCode, type, sessionId);
        return accDeviceZtreeItemList;
    }
    
	@LogRequest(module = "vid_module", object = "common_leftMenu_device", opType = "common_enable", requestParams = "ids", opContent = "vid_device_code")
	public ZKResultMsg enable(@RequestParam("ids") String ids) {
		vidDeviceService.enableDevice(ids);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}
	
	@LogRequest(module = "vid_module", object = "common_leftMenu_device", opType = "common_disable", requestParams = "ids", opContent = "vid_device_code")
	public ZKResultMsg disable(@RequestParam("ids") String ids) {
		vidDeviceService.disableDevice(ids);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	@RequiresPermissions("vid:device:settings")
	@LogRequest(module = "vid_module", object = "common_leftMenu_device", opType = "vid_dev_communicationSetting", opContent = "vid_device_code")
	@Override
	public ZKResultMsg settings(VidDeviceItem vidDeviceItem) {
		// Passes the item straight to the service and only translates the returned message.
		ZKResultMsg msg = vidDeviceService.settings(vidDeviceItem);
		return I18nUtil.i18nMsg(msg);
	}
	
    @RequiresPermissions("vid:device:syncTime")
	@LogRequest(module = "vid_module", object = "common_leftMenu_device", opType = "common_dev_syncTime", requestParams = "devIds", opContent = "vid_device_code")
	public String syncTime() {
        // devIds is a comma-separated list, split without trimming spaces.
        String ids = request.getParameter("devIds");
        List<VidDeviceItem> devList = vidDeviceService.findByIdIn(Arrays.asList(ids.split(",")));
    	if (devList != null && !devList.isEmpty()) {
    		String msgStr = "";
    		// The process is begun before the loop and finished after it, so the client gets a
    		// completion message even when no devices match.
    		progressCache.beginProcess(I18nUtil.i18nCode("common_op_startProcessing")+"<br/>");
    		VidDeviceItem dev = null;
    		int len = devList.size();
    		for (int i = 0; i < len; i++) {
    			dev = devList.get(i);
    			// Percent done after each device, truncated: with 3 devices it reports 33, 66,
    			// then 100.
    			int total = (int) (((float)(i + 1) / devList.size()) * 100);
    			// Devices are synced one at a time, in list order, and each device's alias and
    			// result text are appended to the progress output.
    			msgStr = vidDeviceService.syncTime(dev);
    			progressCache.setProcess(new ProcessBean(100,total,dev.getAlias()+" : "+msgStr + "...<br/>"));
			}
    	}
    	progressCache.finishProcess(I18nUtil.i18nCode("common_dev_opComplish")); //完成
		// Returns "true" whatever the per-device outcomes were; those appear only in the progress
		// text.
		return "true";
	}
    
    public ZKResultMsg validDevCount(VidDeviceItem device) {
    	ZKResultMsg ret = new ZKResultMsg();
		try {
			// Exceptions are wrapped the same way as in save, leaving the detail only in the log.
			ret = vidDeviceService.validDevCount(device);
		} catch (Exception e) {
			log.info("validDevCount exception" + e);
			throw new ZKBusinessException(I18nUtil.i18nCode("common_op_failed"));
		}
		return I18nUtil.i18nMsg(ret);
	}
    
    public ZKResultMsg getAllIPSn() {
    	Map<String, Object> devInfo = vidDeviceService.getAllIPSn();
    	return I18nUtil.i18nMsg(new ZKResultMsg(devInfo));
    }
    
    public String getDevByEnabled() {
    	int ret = 0;
    	// A missing or empty parameter defaults to "true"; Boolean.valueOf treats any other text
    	// except "true" (ignoring case) as false.
    	String enabled = StringUtils.defaultIfEmpty(request.getParameter("enabled"), "true");
    	List<VidDeviceItem> vidDeviceItems = vidDeviceService.getItemByEnabled(Boolean.valueOf(enabled));
		if(vidDeviceItems != null && vidDeviceItems.size()>0) {
			// The count is returned as text, "0" when the service returns null or an empty list.
			ret = vidDeviceItems.size();
		}
		return ret+"";
    }
    
	public String getDevByIds(@RequestParam("ids") String ids) {
    	String type = request.getParameter("type");	
		// Without a type parameter it returns null before any lookup; otherwise type itself is
		// returned once the attributes below are set.
		if(type==null || type.isEmpty()) {
			return null;
		}
    	List<VidDeviceItem> list = vidDeviceService.findByIdIn(Arrays.asList(ids.split(",")));
       	StringBuffer disabledDevName = new StringBuffer("");
    	StringBuffer offlineDevName = new StringBuffer("");
    	StringBuffer devName = new StringBuffer("");
    	StringBuffer retIds = new StringBuffer(); 
    	// Sorts each device into disabled, enabled but offline, or enabled and online; only online
    	// devices contribute their ids to retIds.
    	for (VidDeviceItem vidDevice : list) {
    		if (vidDevice.getEnabled()) { //启用 
				if(vidDeviceService.isDeviceOnline(vidDevice,false)) { //在线
					devName.append(vidDevice.getAlias()).append(",");
					retIds.append(vidDevice.getId()).append(",");
				} else { //离线
					offlineDevName.append(vidDevice.getAlias()).append(",");
				}
			} else { //禁用
				disabledDevName.append(vidDevice.getAlias()).append(",");
			}
		}
		// Each list drops its trailing comma, for example "a,b," becomes "a,b", and an empty list
		// becomes "".
		request.setAttribute("retIds", retIds.toString().equals("")? "" : retIds.substring(0, retIds.length() - 1));
    	request.setAttribute("devicesName", devName.toString().equals("")? "" : devName.substring(0, devName.length() - 1));
    	request.setAttribute("disabledDevName", disabledDevName.toString().equals("")? "" : disabledDevName.substring(0, disabledDevName.length() - 1));
    	request.setAttribute("offlineDevName", offlineDevName.toString().equals("")? "" : offlineDevName.substring(0, offlineDevName.length() - 1));
		return type;
	}

	public ZKResultMsg searchDev() {
		ZKResultMsg zkResultMsg = vidDeviceService.searchDevForIvs();
		return zkResultMsg;
	}
	
	/**
	 * @Description 编辑设备区域页
	 */
	@RequiresPermissions("vcn:device:editArea")
	public ModelAndView editArea(@RequestParam(value = "id", required = false) String id) {
		String ids = request.getParameter("ids");
		// A single id takes precedence; the ids list is used only when id is blank.
		if(StringUtils.isNotBlank(id)){
			request.setAttribute("id", id);
		} else if (StringUtils.isNotBlank(ids)){
			List<String> asList = Arrays.asList(ids.split(","));
			// The ids are looked up through findByOptionIdIn; the collected names keep their
			// trailing comma, unlike in getDevByIds.
			List<VidDeviceItem> findByIdIn = vidDeviceService.findByOptionIdIn(asList);
			StringBuffer names = new StringBuffer();
			for (VidDeviceItem deviceItem : findByIdIn) {
				names.append(deviceItem.getAlias());
				names.append(",");
			}
			request.setAttribute("names", names);
			request.setAttribute("ids", ids);
		}

		// Exposes the JVM's data model property, typically "32" or "64" on HotSpot, to the page.
		request.setAttribute("jdkSize", System.getProperty("sun.arch.data.model"));
		request.setAttribute("isSupportOnvif", vidDeviceService.checkIsSupportOnvif());
		return new ModelAndView("vid/device/editVidDeviceArea");
	}
	
	/**
	 * @Description 关联分控区域
	 * 
	 * @return
	 */
	@RequiresPermissions("vid:device:edit")
	public ZKResultMsg saveArea() {
		ZKResultMsg resultMsg = new ZKResultMsg();
		// Both values are read from raw parameters and passed on unchecked; failures become the
		// generic translated error.
		String ids = request.getParameter("ids");
		String areaId = request.getParameter("authAreaId");
		try {
			resultMsg = vidDeviceService.saveAreaItem(ids, areaId);
		} catch (Exception e) {
			log.info("save exception" + e);
			throw new ZKBusinessException(I18nUtil.i18nCode("common_op_failed"));
		}
		return I18nUtil.i18nMsg(resultMsg);
	}

	/**
     * @Description 巡更列表
     * @param condition
     * @return
     */
	@Override
    public DxGrid vidPatrolSelectList(VidDeviceSelectItem condition) {
		String selectId = condition.getSelectId();
		// A blank selection or map id is replaced by the "-1" placeholder, so the id lists built
		// below are never empty.
		if (StringUtils.isBlank(selectId)) {
			selectId = "-1";
			condition.setSelectId(selectId);
		}
		if (StringUtils.isBlank(condition.getMapId())) {
			condition.setMapId("-1");
		}
		// An empty or null set of device ids for the map likewise becomes {"-1"}.
		Set<String> deviceIdSet = vidDeviceService.getDeviceIdsByMapId(condition.getMapId());
        if (deviceIdSet == null || deviceIdSet.isEmpty()) {
            deviceIdSet = new HashSet<>();
            deviceIdSet.add("-1");
		}
		// For "noSelected", rows must lie on the map's devices and outside the current selection.
		if(condition.getType().equals("noSelected")){
			//查询未选择摄像头
            condition.setSelectIdsNotIn(selectId);
            condition.setSelectIdsIn(StringUtils.join(deviceIdSet, ","));
		}else if (condition.getType().equals("selected")) {
            //查询已选择摄像头
            Set<String> selectIdSet = new HashSet<>(Arrays.asList(selectId.split(",")));
            // When the selection is the "-1" placeholder, the intersection is skipped and the set
            // stays {"-1"}.
            if (!"-1".equals(selectId)) {
                selectIdSet.retainAll(deviceIdSet);
            }
            if (selectIdSet.size()==0) {
                //无交集时使用占位值-1
                selectIdSet.add("-1");
            }
            condition.setSelectIdsIn(StringUtils.join(selectIdSet, ","));
        }

		// Paged with the session id, so the service can apply the user's access filter.
		Pager pager = vidDeviceService.getPatrolDevicesByPage(request.getSession().getId(),condition,getPageNo(),getPageSize());
		return GridUtil.convert(pager,condition.getClass());
    }
	
	@Override
	public ZKResultMsg getDeviceOptionStatus() {
		// Status is computed per session, so results can differ between users.
		ZKResultMsg resultMsg = vidDeviceService.getDeviceOptionStatus(request.getSession().getId());
		return I18nUtil.i18nMsg(resultMsg);
	}
	
	@Override
	public ZKResultMsg getDeviceList() {
		return new ZKResultMsg(vidDeviceService.getDeviceList());
	}
	
	 /**
	 * 根据摄像头编号查询通道
	 * 
	 */
	@Override
	public ZKResultMsg getDeviceOptionByCameraCode(String cameraCode){
		VidDeviceOptionItem condition = new VidDeviceOptionItem(); 
		// The camera code is matched against the channel's sn field.
		condition.setSn(cameraCode);
		List<VidDeviceOptionItem> optionItems = vidDeviceService.getOptionItemByCondition(condition);
		ZKResultMsg msg = new ZKResultMsg();
		msg.setData(optionItems);
		return I18nUtil.i18nMsg(msg);
	}
	
	@Override
	public ZKResultMsg saveVideoTrans(String vidArrJson){
		// The JSON text is passed to the service as is; only the returned message is translated.
		ZKResultMsg msg = vidDeviceService.saveVideoTrans(vidArrJson);
		return I18nUtil.i18nMsg(msg);
	}
	
	@Override
	public ZKResultMsg updateDeviceInfo(String vidArrJson){
		ZKResultMsg msg = vidDeviceService.updateDeviceInfo(vidArrJson);
		return I18nUtil.i18nMsg(msg);
	}
	
	@Override
	public ZKResultMsg updateIsDeviceTrans(String vidArrJson){
		ZKResultMsg msg = vidDeviceService.updateIsDeviceTrans(vidArrJson);
		return I18nUtil.i18nMsg(msg);
	}

	public ModelAndView addDevice() {
		return new ModelAndView("vid/device/addVidDevice");
	}

	/**
	 * 获取摄像头预览方式
	 *
	 * @return
	 */
	public ZKResultMsg getDeviceH5Protocol() {
		List<SelectItem> selectItems = new ArrayList<>();

		Map<String,String> deviceH5ProtocolMap = new LinkedHashMap<>();
		// LinkedHashMap keeps insertion order, so the options appear in the order they are put
		// here; each key is the stored value and each text is translated.
		deviceH5ProtocolMap.put("H5_ONVIF", I18nUtil.i18nCode("ispIntegration_linking_video_devices_onvif"));
		deviceH5ProtocolMap.put("H5_STREAM", I18nUtil.i18nCode("ispIntegration_linking_video_devices_stream"));
		deviceH5ProtocolMap.put("H5_DEV_HIK", I18nUtil.i18nCode("ispIntegration_linking_video_devices_hik"));
		deviceH5ProtocolMap.put("H5_DEV_DH", I18nUtil.i18nCode("ispIntegration_linking_video_devices_dh"));
		deviceH5ProtocolMap.put("H5_DEV_TD", I18nUtil.i18nCode("ispIntegration_linking_video_devices_td"));
		deviceH5ProtocolMap.put("H5_DEV_UNV", I18nUtil.i18nCode("ispIntegration_linking_video_devices_unv"));
		deviceH5ProtocolMap.put("H5_DEV_HIKISC", I18nUtil.i18nCode("ispIntegration_linking_video_devices_hikisc"));
		deviceH5ProtocolMap.put("H5_DEV_HIKINFOV", I18nUtil.i18nCode("ispIntegration_linking_video_devices_hikInfov"));
		deviceH5ProtocolMap.put("H5_DEV_DHDSS", I18nUtil.i18nCode("ispIntegration_linking_video_devices_dss"));

		SelectItem selectItem = null;
		for (Map.Entry<String, String> deviceH5ProtocolEntry: deviceH5ProtocolMap.entrySet()) {
			selectItem = new SelectItem();
			selectItem.setValue(deviceH5ProtocolEntry.getKey());
			selectItem.setText(deviceH5ProtocolEntry.getValue());
			selectItems.add(selectItem);
		}

		// Not passed through i18nMsg, because each option text was translated when the map was
		// built.
		return new ZKResultMsg(selectItems);
	}


	/**
	 * 验证通道ID
	 * @param id
	 * @param artecoChannelId
	 * @param ispIntegrationServerId
	 * @return
	 */
	@Override
	public ZKResultMsg validateArtecoChannelId(String id, String artecoChannelId, String ispIntegrationServerId) {
		ZKResultMsg zkResultMsg = new ZKResultMsg();
		boolean ret = false;
		// The channel id passes if no device in that server uses it, or if the owner is the record
		// with the given id, so saving an unchanged edit is allowed.
		VidDeviceItem vidDeviceItem = vidDeviceService.validateArtecoChannelId(artecoChannelId, ispIntegrationServerId);
		if (vidDeviceItem == null) {
			ret = true;
		} else if (vidDeviceItem.getId().equals(id)) {
			ret = true;
		}
		// The verdict goes back as a boolean in the data field, unlike the string results of
		// validateAlias and validateHost.
		zkResultMsg.setData(ret);
		return zkResultMsg;
	}

	/**
	 * 验证设备名称
	 * @return
	 * @param artecoDeviceName
	 */
	public String validateArtecoDeviceName(String artecoDeviceName) {
		boolean ret = false;
		// Checks the name against the same alias lookup as validateAlias, so device names and
		// aliases share one uniqueness check.
		VidDeviceItem vidDeviceItem = vidDeviceService.validateDeviceAlias(artecoDeviceName);
		if (vidDeviceItem == null) {
			ret = true;
		}
		return String.valueOf(ret);
	}
	
}
