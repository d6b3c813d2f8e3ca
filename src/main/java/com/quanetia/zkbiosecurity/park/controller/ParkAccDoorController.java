/*
 * Handles the park access-door screens and their data requests, passing each request to
 * ParkAccDoorService. The two ModelAndView methods render pages, and edit puts an existing item
 * into the request for the form. The data methods return either a paged DxGrid or a ZKResultMsg.
 * Both grid methods read the page number and size from the inherited BaseController accessors, and
 * they convert the service Pager using the class of the condition object.
 */
package com.quanetia.zkbiosecurity.park.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.park.remote.ParkAccDoorRemote;
import com.quanetia.zkbiosecurity.park.service.ParkAccDoorService;
import com.quanetia.zkbiosecurity.park.vo.ParkAccDoorItem;
import com.quanetia.zkbiosecurity.park.vo.ParkSelectAccDoorItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class ParkAccDoorController extends BaseController implements
		ParkAccDoorRemote {

	@Autowired
	private ParkAccDoorService parkAccDoorService;

	@RequiresPermissions("park:device")
	public ModelAndView index() {
		return new ModelAndView("park/accDoor/parkAccDoor");
	}

	/**
	 * Only a non-blank id loads an existing item. A missing or blank id leaves the "item"
	 * attribute unset, so the same edit view opens empty for a new door.
	 */
	@RequiresPermissions("park:device:edit")
	public ModelAndView edit(
			@RequestParam(value = "id", required = false) String id) {
		if (StringUtils.isNotBlank(id)) {
			request.setAttribute("item", parkAccDoorService.getItemById(id));
		}
		return new ModelAndView("park/accDoor/editParkAccDoor");
	}

	@RequiresPermissions("park:device:edit")
	@LogRequest(module = "park_module", object = "park_device", opType = "park_device_edit", requestParams ="name", opContent="park_device_name")
	public ZKResultMsg save(ParkAccDoorItem item) {
		ZKResultMsg res = new ZKResultMsg();
		parkAccDoorService.saveItem(item);
		return I18nUtil.i18nMsg(res);
	}
	
	/**
	 * Request fields bound into codition act as the filter. The page comes back as a grid typed by
	 * codition's class.
	 */
	public DxGrid list(ParkAccDoorItem codition) {
		Pager pager = parkAccDoorService.getItemsByPage(codition,
				getPageNo(), getPageSize());
		return GridUtil.convert(pager, codition.getClass());
	}

	@LogRequest(module = "park_module", object = "park_device", opType = "park_device_del", requestParams ="names", opContent="park_device_del")
	@RequiresPermissions("park:device:del")
	public ZKResultMsg delete(@RequestParam("ids") String ids) {
		parkAccDoorService.deleteByIds(ids);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	@Override
	public boolean isNotExist(String name) {
		return parkAccDoorService.isNotExist(name);
	}

	@Override
	public DxGrid getSelectAccDoorList(ParkSelectAccDoorItem codition) {
		// The current HTTP session id goes to the service along with the filter and the paging
		// values.
		Pager pager = parkAccDoorService.getSelectAccDoorList(request.getSession().getId(), codition,
				getPageNo(), getPageSize());
		return GridUtil.convert(pager, codition.getClass());
	}

	@Override
	public ZKResultMsg getSelectItem(String editId) {
		// The select items become the message data as they are, with no I18nUtil localisation.
		List<SelectItem> selectItems = parkAccDoorService.getSelectItem(editId);
		return new ZKResultMsg(selectItems);
	}
}
