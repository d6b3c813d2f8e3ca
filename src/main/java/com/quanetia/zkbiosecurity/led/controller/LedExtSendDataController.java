/*
 * Serves the pages and actions for external send-data entries: a list page, an add or edit page,
 * save, delete and a name check. It also has lookup endpoints that return access zones, a
 * department tree, parking channels, parking areas and an LED block tree. Every method delegates
 * to LedExtSendDataService. Both the list and edit pages receive the isExistAccadvanced flag from
 * existAccAdvanced.
 */
package com.quanetia.zkbiosecurity.led.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.WebContextUtil;
import com.quanetia.zkbiosecurity.led.remote.LedExtSendDataRemote;
import com.quanetia.zkbiosecurity.led.service.LedExtSendDataService;
import com.quanetia.zkbiosecurity.led.vo.LedExtSendDataItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.io.IOException;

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
public class LedExtSendDataController extends BaseController implements LedExtSendDataRemote{

	@Autowired
	private LedExtSendDataService ledExtSendDataService;
	
	@RequiresPermissions("led:extSendData")
	public ModelAndView index() {
		// The flag from existAccAdvanced is passed to the view as isExistAccadvanced.
		request.setAttribute("isExistAccadvanced",ledExtSendDataService.existAccAdvanced());
		return new ModelAndView("led/extSendData/ledExtSendData");
	}
	
	public ModelAndView edit(@RequestParam(value="id",required=false) String id) {
		// A blank id means the add page, so no item attribute is set.
		if(StringUtils.isNotBlank(id)){
			request.setAttribute("item", ledExtSendDataService.getItemById(id));
		}
		request.setAttribute("isExistAccadvanced",ledExtSendDataService.existAccAdvanced());
		return new ModelAndView("led/extSendData/editLedExtSendData");
	}
	
	@LogRequest(module="base_module", object="docking_leftMenu_extSendData",opType="common_op_edit", requestParams = {"name"},opContent="common_name")
	public ZKResultMsg save(LedExtSendDataItem item) {
		ledExtSendDataService.saveItem(item);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}
	
	public DxGrid list(LedExtSendDataItem condition) {
		Pager pager = ledExtSendDataService.getItemsByPage(condition,getPageNo(), getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}
	
	@LogRequest(module="base_module", object="docking_leftMenu_extSendData",opType="common_op_del", requestParams = {"names"},opContent="common_name")
	public ZKResultMsg del(@RequestParam("ids") String ids) {
		ledExtSendDataService.deleteByIds(ids);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}
	
	public ZKResultMsg getAccZoneList(){
		// zoneExpOutside is passed unchanged and is null when the parameter is absent.
		String zoneExpOutside = request.getParameter("zoneExpOutside");
		return new ZKResultMsg(ledExtSendDataService.getAccZoneList(zoneExpOutside));
	}
	
	
	public void getLedBlockTree(){
		try {
			// The service builds the tree as a string from blockKeys; the encoding is set before
			// getWriter so the text is written as UTF-8.
			String blockKeys = request.getParameter("blockKeys");
			response.setCharacterEncoding("UTF-8");
			response.getWriter().write(ledExtSendDataService.getLedBlockTree(blockKeys));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public String validName(@RequestParam("name") String name) {
        LedExtSendDataItem item = ledExtSendDataService.getItemByName(name);
        // Returns the text "true" when no entry has this name and "false" otherwise.
        boolean rs = item == null;
        return rs + "";
    }

	public TreeItem getDeptTree() {

		// The current session id from WebContextUtil is passed to getDeptTree.
		return ledExtSendDataService.getDeptTree(WebContextUtil.getCurrentSessionId());
	}

	public ZKResultMsg getParkChannelList() {

		// The channel list is wrapped as the data of a default ZKResultMsg.
		return new ZKResultMsg(ledExtSendDataService.getParkChannelList());

	}
	public ZKResultMsg getParkingAreaList(){
		return new ZKResultMsg(ledExtSendDataService.getParkingAreaList());
	}
}
