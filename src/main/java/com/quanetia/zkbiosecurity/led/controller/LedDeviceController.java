/*
 * Serves the web pages and actions for LED display devices: list and edit views, saving a device
 * with its block layout, delete, name and IP checks, a program tree for the layout editor, a
 * layout test, and device operations (sync, enable or disable, reboot, IP change, custom data).
 * Raw request parameters read from the inherited request are packed and handed to
 * LedDeviceService, and saved devices are pushed to hardware through
 * LedDeviceOpService.syncDataToDev. Sync, reboot and IP change first require checkController to
 * pass on the stored item, and sync and reboot also require the device to be enabled. syncAllData
 * reports per-device progress through ProgressCache, started before its loop and finished in a
 * finally block. Most results are ZKResultMsg objects passed through I18nUtil.i18nMsg.
 */
package com.quanetia.zkbiosecurity.led.controller;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.ProcessBean;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;
import com.quanetia.zkbiosecurity.led.remote.LedDeviceRemote;
import com.quanetia.zkbiosecurity.led.service.LedDeviceBlockService;
import com.quanetia.zkbiosecurity.led.service.LedDeviceOpService;
import com.quanetia.zkbiosecurity.led.service.LedDeviceService;
import com.quanetia.zkbiosecurity.led.service.LedLayoutModelService;
import com.quanetia.zkbiosecurity.led.vo.LedDeviceBlockItem;
import com.quanetia.zkbiosecurity.led.vo.LedDeviceItem;
import com.quanetia.zkbiosecurity.led.vo.LedLayoutModelItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
 * led控制器
 * 
 */
@Controller
public class LedDeviceController extends BaseController implements LedDeviceRemote{

	@Autowired
	private LedDeviceService ledDeviceService;
	
	@Autowired
	private LedDeviceOpService ledDeviceOpService;
	
	/**
	 * Progress channel shared with the page; syncAllData begins it, sets one entry per device step
	 * and finishes it.
	 */
	@Autowired
	private ProgressCache progressCache;
	
	@Autowired
    private LedDeviceBlockService ledDeviceBlockService;
	
	@Autowired
    private LedLayoutModelService ledLayoutModelService;
	
	@RequiresPermissions("led:device")
	public ModelAndView index() {
		return new ModelAndView("led/device/ledDevice");
	}
	
	@RequiresPermissions({"led:device:edit","led:device:add"})
	public ModelAndView edit(
			@RequestParam(value="id",required=false) String id) {
		
		// Layout models are loaded for both the add and the edit page.
		List<LedLayoutModelItem> ledLayoutModelItemList = ledLayoutModelService.getByCondition(new LedLayoutModelItem());
		request.setAttribute("ledLayoutModelList", ledLayoutModelItemList);
		
		// A blank id means the add page, so neither item nor blockLayoutJsonArray is set.
		if(StringUtils.isNotBlank(id)){
			request.setAttribute("item", ledDeviceService.getItemById(id));
			
			List<LedDeviceBlockItem> blockItemList = ledDeviceBlockService.findItemByLedDeviceId(id);
			// The block list is serialized to JSON text, parsed into a JSONArray and turned back
			// into text, so the view receives the blocks as a JSON array string.
			JSONArray blockLayoutJsonArray = JSONArray.parseArray(JSON.toJSONString(blockItemList));
			request.setAttribute("blockLayoutJsonArray", blockLayoutJsonArray.toString());
		}
		return new ModelAndView("led/device/editLedDevice");
	}
	
	@RequiresPermissions({"led:device:edit","led:device:add"})
	@LogRequest(module="base_module", object="docking_led_equipment",opType="common_op_edit", requestParams = {"name","ip"},opContent="docking_led_name")
	public ZKResultMsg save(LedDeviceItem item) {
		ZKResultMsg res = new ZKResultMsg();
		// These parameters are not bound to LedDeviceItem, so they are read raw and stored under
		// fixed keys for saveLedItem; a missing parameter is stored as null.
		String blockLayout = request.getParameter("blockLayoutJson");
		String blockIdList  = request.getParameter("blockIdList");
		String isDelData  = request.getParameter("isDelData");
		String model = request.getParameter("model");
		Map<String,String> deviceInfoMap = new HashMap<String, String>();
		deviceInfoMap.put("blockLayout", blockLayout);
		deviceInfoMap.put("blockIdList", blockIdList);
		deviceInfoMap.put("isDelData", isDelData);
		deviceInfoMap.put("model",model);
		res = ledDeviceService.saveLedItem(item,deviceInfoMap);
		// Only on "ok" is getData cast to LedDeviceItem and its id used for the device push, so
		// the id of a newly added device comes from the saved item, not the submitted one.
		if("ok".equals(res.getRet())) {
			item = (LedDeviceItem) res.getData();
			ledDeviceOpService.syncDataToDev(item.getId());
		}
		return I18nUtil.i18nMsg(res);
	}
	
	@RequiresPermissions("led:device:refresh")
	public DxGrid list(LedDeviceItem condition) {
		Pager pager = ledDeviceService.getItemsByPage(condition,getPageNo(), getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}
	
	@RequiresPermissions("led:device:del")
	@LogRequest(module="base_module", object="docking_led_equipment",opType="common_op_del", requestParams = {"names","ips"},opContent="docking_led_name")
	public ZKResultMsg del(String ids) {
		ZKResultMsg msg = new ZKResultMsg();
		// A false result from deleteByIds becomes a "fail" result with the not-deleted message;
		// true keeps the default result.
		boolean res = ledDeviceService.deleteByIds(ids);
		if(!res){
			msg.setRet("fail");
			msg.setMsg("docking_message_deviceNotDel");
		}
		return I18nUtil.i18nMsg(msg);
	}
	
	public String validIp(@RequestParam("ip") String ip) {
		// Returns the text "true" when no device uses this IP and "false" when one does.
		LedDeviceItem item = ledDeviceService.getItemByIp(ip);
		boolean rs=item==null;
		return rs+"";
	}
	
	/**
	 * 节目树
	 * */
	public void getLedBlockTree(){
		// Writes a JSON tree straight to the response; nothing is written when blockCount is
		// blank, and a non-numeric blockCount throws NumberFormatException, which the IOException
		// handler does not catch.
		String blockCount=request.getParameter("blockCount");
		String title=request.getParameter("title");
		String isShowTime=request.getParameter("isShowTime");
        try {
	        if(StringUtils.isNotBlank(blockCount)){
	        	boolean addArea=false;
	        	JSONArray proTree=new JSONArray();
	        	JSONArray jsonArr = new JSONArray();
				JSONObject subArea=new JSONObject();
				JSONObject titleJson =new JSONObject();
				JSONObject sysTimeJson =new JSONObject();
				JSONObject devJson=null;
				
				if(StringUtils.isNotBlank(title)){
					titleJson.put("id","pro_title");
					titleJson.put("text", I18nUtil.i18nCode("docking_led_blockTitle"));
					titleJson.put("im0","leaf.gif");
					jsonArr.add(titleJson);
				}
				// subArea's "item" is the same jsonArr instance, so nodes added later through
				// getJSONArray("item") follow the title node in order: title, blocks, then time.
				subArea.put("item",jsonArr);
				
				// Builds one leaf per block from 1 to blockCount; for example "3" gives pro_1,
				// pro_2 and pro_3, each labelled with the block text plus its index.
				for (int i = 1; i < Integer.parseInt(blockCount)+1; i++) {
					devJson=new JSONObject();
					devJson.put("id","pro_"+i);
					devJson.put("text", I18nUtil.i18nCode("docking_led_block")+i);
					devJson.put("im0", "leaf.gif");
			    	subArea.getJSONArray("item").add(devJson);
			    	addArea=true;
				}
				if("1".equals(isShowTime)){
					sysTimeJson.put("id","pro_time");
					sysTimeJson.put("text", I18nUtil.i18nCode("docking_led_blockTime"));
					sysTimeJson.put("im0","leaf.gif");
					subArea.getJSONArray("item").add(sysTimeJson);
				}
				
				// addArea is true only when blockCount is at least 1; then subArea becomes the
				// open "program" folder holding all leaves.
				if(addArea){
					subArea.put("id","program");
					subArea.put("text",I18nUtil.i18nCode("docking_led_bloProgram"));
					subArea.put("im0","folderOpen.gif");
					subArea.put("im1","folderOpen.gif");
					subArea.put("im2","folderOpen.gif");
					subArea.put("open",1);
					proTree.add(subArea);
				}else{
					// subArea already holds "item" from above, so this branch leaves proTree
					// empty; for example blockCount "0" with a title drops the title and time
					// leaves and yields only the placeholder folder below.
					if(!subArea.containsKey("item")){
						proTree=subArea.getJSONArray("item");
					}
				}
				JSONObject proJson=new JSONObject();
				// Root node with id 0 wraps either the program folder or the placeholder.
				proJson.put("id", 0);
				if(proTree.size()>0){
					proJson.put("item",proTree);
				}else{
					// Placeholder folder with id "_" shown when there are no block nodes.
					JSONObject parentJson=new JSONObject();
					parentJson.put("id", "_");
					parentJson.put("im0", "folderOpen.gif");
					parentJson.put("text", I18nUtil.i18nCode("docking_led_bloProgram"));
					JSONArray parentArr = new JSONArray();
					parentArr.add(parentJson);
					proJson.put("item",parentArr);
				}
				// The encoding is set before getWriter so the localized labels are written as
				// UTF-8.
				response.setCharacterEncoding("UTF-8");
				response.getWriter().write(proJson.toString());
        	}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Tests a layout on a device described only by request parameters, without saving anything; a
	 * blank blockLayout returns the default result.
	 */
	public ZKResultMsg blockLayoutTest(){
	    ZKResultMsg zkResultMsg = new ZKResultMsg();
	    String blockLayout = request.getParameter("blockLayout");
	    if(StringUtils.isNotBlank(blockLayout)){
	        LedDeviceItem item = new LedDeviceItem();
	        item.setIp(request.getParameter("ip"));
	        item.setPort(request.getParameter("port"));
	        item.setIdCode(request.getParameter("idCode"));
	        item.setShowTime("1".equals(request.getParameter("isShowTime")));
	        // Short.parseShort throws when screenWidth or screenHeight is missing or not a number
	        // in the short range.
	        item.setScreenWidth(Short.parseShort(request.getParameter("screenWidth")));
	        item.setScreenHeight(Short.parseShort(request.getParameter("screenHeight")));
	        item.setTitle(request.getParameter("title"));
	        zkResultMsg = ledDeviceService.blockLayoutTest(item, blockLayout);
	    }
	    return I18nUtil.i18nMsg(zkResultMsg);
	}
	
	@RequiresPermissions("led:device:syncAllData")
	public ModelAndView getDevIdsBySyncData(String ids) {
		List<LedDeviceItem> devList = ledDeviceService.getItemByIds(ids);
		StringBuffer devName = new StringBuffer("");
		StringBuffer disabledDevName = new StringBuffer("");
		StringBuffer devIps = new StringBuffer("");
		LedDeviceItem dev = null;
		StringBuffer retIds = new StringBuffer();
		int len = devList.size();
		for (int i = 0; i <len; i++) {
			dev = devList.get(i);
			if(dev.getEnabled()){
				retIds.append(dev.getId()).append(",");
				devName.append(dev.getName() + ",");
				devIps.append(dev.getIp() + ",");
			}else{
				disabledDevName.append(dev.getName() + ",");
			}
		
		}
		// Each list is comma-joined with the trailing comma cut, for example ids a and b give
		// "a,b"; an empty list sets the attribute to null.
		request.setAttribute("devIds", retIds.length()>0?retIds.substring(0,retIds.length() - 1):null);
		request.setAttribute("devicesName", devName.length()>0?devName.substring(0,devName.length() - 1):null);
		request.setAttribute("disabledDevName", disabledDevName.length()>0?disabledDevName.substring(0,disabledDevName.length() - 1):null);
		request.setAttribute("devIps", devIps.length()>0?devIps.substring(0,devIps.length() - 1):null);
		return new ModelAndView("led/device/opLedSyncAllData");
	}
	
	@RequiresPermissions("led:device:syncAllData")
	@LogRequest(module="base_module", object="docking_led_equipment",opType = "common_dev_syncAllDataToDev", requestParams = {"names","ips"},opContent="docking_led_name")
	public ZKResultMsg syncAllData(String devIds) {
		// finishMsg is replaced in the catch block so the finally block reports failure instead of
		// completion.
		String finishMsg = I18nUtil.i18nCode("common_progress_finish");
		try {
			progressCache.beginProcess(I18nUtil.i18nCode("common_op_processing") + "...<br/>");
			List<LedDeviceItem> devItemList = ledDeviceService.getItemByIds(devIds);
			int size = devItemList.size();
			for (int i = 0; i < size; i++) {
			    LedDeviceItem devItem = devItemList.get(i);
				// total is the percentage at the end of this device and lastTotal the percentage
				// 30% into it; with 4 devices and i = 1, total = 50 and lastTotal = (1.3 / 4) *
				// 100 = 32.5, truncated to 32.
				int total = (int) ((float) (i + 1) / size * 100);
				int lastTotal = (int) ((i + 0.3) / (float) size * 100);
				// A disabled or unreachable device is reported as failed, but the loop goes on
				// with the rest.
				if(devItem.getEnabled() && ledDeviceOpService.checkController(devItem)){
					progressCache.setProcess(new ProcessBean(30, lastTotal, devItem.getName() + ":"+I18nUtil.i18nCode("common_dev_syncPrompt") + "<br/>"));
					ledDeviceOpService.syncDataToDev(devItem.getId());
					progressCache.setProcess(new ProcessBean(100, total, devItem.getName() + ":" + I18nUtil.i18nCode("common_dev_syncSuccess") + "<br/>"));
				}else{
					progressCache.setProcess(new ProcessBean(100, total, devItem.getName() + ":" + I18nUtil.i18nCode("docking_led_syncFaile") + "<br/>"));
				}
			}
		} catch (Exception e) {
			log.error("exception", e);
			finishMsg = "<font color='red'>" + I18nUtil.i18nCode("common_op_failed") + "</font><br/>";
			ZKResultMsg failMsg = new ZKResultMsg();
			failMsg.setRet("fail");
			failMsg.setMsg("docking_led_syncFaile");
			return I18nUtil.i18nMsg(failMsg);
		} finally {
			progressCache.finishProcess(finishMsg);
		}
		// On success the method returns null, so the outcome reaches the page only through the
		// progress cache.
		return null;
	}
	
	@RequiresPermissions("led:device:enable")
	@LogRequest(module="base_module", object="docking_led_equipment",opType="common_enable", requestParams = {"names","ips"},opContent="docking_led_name")
	public ZKResultMsg setDevEnable(String ids){
		ledDeviceService.enableOrDisableDev(true,ids);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}
	
	@RequiresPermissions("led:device:disable")
	@LogRequest(module = "base_module", object = "docking_led_equipment", opType = "common_disable", requestParams = {"names","ips" },opContent = "docking_led_name")
	public ZKResultMsg setDevDisable(String ids){
		ledDeviceService.enableOrDisableDev(false,ids);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}
	
	@RequiresPermissions("led:device:reboot")
	@LogRequest(module="base_module", object="docking_led_equipment",opType="docking_led_reboot", requestParams = {"names","ips"},opContent="docking_led_name")
	public ZKResultMsg rebootDevice(String ids){
    	// With blank ids nothing is done and the default result is returned.
    	ZKResultMsg zkResultMsg = new ZKResultMsg();
    	StringBuffer offLine = new StringBuffer("");
    	if(StringUtils.isNotBlank(ids)){
    		List<LedDeviceItem> devItemList = ledDeviceService.getItemByIds(ids);
    		for (LedDeviceItem devItem : devItemList) {
    			// Reachable enabled devices are restarted; every other device adds its name to the
    			// offline list and marks the whole result "fail".
    			if(devItem.getEnabled() && ledDeviceOpService.checkController(devItem)){
    				ledDeviceOpService.restartDev(devItem);
    			}else{
    				offLine.append(devItem.getName()+",");
    				zkResultMsg.setRet("fail");
    			}
			}
    		if("fail".equals(zkResultMsg.getRet())){
    			// The message becomes the offline names followed by the prompt, for example
    			// "D1,D2," plus the localized offline text.
    			offLine.append(I18nUtil.i18nCode("common_dev_offlinePrompt"));
    			zkResultMsg.setMsg(offLine.toString());
    		}
    	}
		return I18nUtil.i18nMsg(zkResultMsg);
	}
	
	@RequiresPermissions("led:device:updateIpAddr")
    public ModelAndView getDevIPAddressInfo(@RequestParam(value = "id", required = false) String id,@RequestParam("type")String type) {
        // Returns null when id is blank or type is not "updateIpAddr".
        return getById(id, type);
    }
	
	@RequiresPermissions("led:device:customData")
    public ModelAndView getDevCustomDataInfo(@RequestParam(value = "id", required = false) String id,@RequestParam("type")String type) {
	    return getById(id, type);
    }

	@RequiresPermissions("led:device:updateIpAddr")
    @LogRequest(module = "base_module", object = "docking_led_equipment",opType = "common_dev_modifyIPAddress", requestParams = {"ip"}, opContent = "docking_led_deviceIp")
    public ZKResultMsg updateIpAddr(LedDeviceItem item) {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        // The check uses the stored item, whose old address is still the one the device answers
        // on, and reachability is tested before the enabled flag.
        LedDeviceItem oldItem = ledDeviceService.getItemById(item.getId());
        if (ledDeviceOpService.checkController(oldItem)) {
        	if(!oldItem.getEnabled()){
				zkResultMsg.setRet("fail");
				zkResultMsg.setMsg("docking_led_devNotOpForDisable");
			}else{
			    zkResultMsg = ledDeviceService.updateIpAddr(item);
			}
        } else {
            zkResultMsg.setRet("fail");
            zkResultMsg.setMsg("docking_led_CommWarning");
        }
        return I18nUtil.i18nMsg(zkResultMsg);
    }

    /**
     * Picks the view by type after setting item and editPage; a blank id, blank type or any other
     * type value gives null.
     */
    private ModelAndView getById(String id, String type) {
        if (StringUtils.isNotBlank(id)) {
			request.setAttribute("item", ledDeviceService.getItemById(id));
		    request.setAttribute("editPage", true);
	        if (StringUtils.isNotBlank(type)) {
	            if ("updateIpAddr".equals(type)) {
	                return new ModelAndView("led/device/opLedUpdateIpAddr");
	            }else if("customData".equals(type)){
					// The custom data page also gets the device's blocks from
					// findSendDateBlockByDevId.
					List<LedDeviceBlockItem> ledDeviceBlocks = ledDeviceBlockService.findSendDateBlockByDevId(id);
					request.setAttribute("ledDeviceBlocks",ledDeviceBlocks);
					return new ModelAndView("led/device/editLedCustomData");
				}
	        }
	        
        }
        return null;
    }
    
	@RequiresPermissions("led:device:customData")
	@LogRequest(module = "base_module", object = "docking_led_equipment",opType = "docking_led_customData", requestParams = {"name","ip" },opContent = "docking_led_name")
	public ZKResultMsg customData(LedDeviceItem item){
		ledDeviceService.customData(item);
		// The response is a fresh default result; only an exception from customData changes the
		// outcome.
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}
	
	public String validName(@RequestParam("name") String name) {
		LedDeviceItem ledDeviceItem = new LedDeviceItem();
		ledDeviceItem.setName(name);
		// setEquals(true) is set on the condition for the name lookup, and the result is "true"
		// only when the lookup returns null or an empty list.
		ledDeviceItem.setEquals(true);
		List<LedDeviceItem> items =  ledDeviceService.getByCondition(ledDeviceItem);
		boolean rs = items==null || items.isEmpty() ;
		return rs+"";
	}
}
