/*
 * Serves the room-area screens: the list and edit views, a paged grid of areas, saving an area
 * after checking its time window, deleting areas, checking whether a name is free, and linking or
 * unlinking rooms to an area. All data work is passed to the injected area service. The controller
 * itself only validates the start and end times on save and wraps results in a localized result
 * message. The edit, save and delete handlers carry permission checks and operation-log
 * annotations that record the request's name parameter.
 */
package com.quanetia.zkbiosecurity.apartment.controller;

import com.quanetia.zkbiosecurity.apartment.remote.ApartmentAreaRemote;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentAreaService;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentAreaItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class ApartmentAreaController extends BaseController implements ApartmentAreaRemote {

	@Autowired
	private ApartmentAreaService apartmentAreaService;

	@RequiresPermissions("apartment:area")
	public ModelAndView index() {
		return new ModelAndView("apartment/area/apartmentArea");
	}

	@LogRequest(module = "apartment_module", object = "apartment_room_area", opType = "common_op_edit", requestParams="name", opContent = "apartment_opLog_editRoomAreaName")
	@RequiresPermissions({ "apartment:area:edit", "apartment:area:new" })
	public ModelAndView edit(@RequestParam(value = "id", required = false) String id) {
		// A blank or absent id leaves the item unset, so the same view opens as an empty form for
		// a new area. A non-blank id preloads the stored area into the request attribute the view
		// reads.
		if (StringUtils.isNotBlank(id)) {
			request.setAttribute("item", apartmentAreaService.getItemById(id));
		}
		return new ModelAndView("apartment/area/editApartmentArea");
	}

	@LogRequest(module = "apartment_module", object = "apartment_room_area", opType = "common_op_new", requestParams="name", opContent = "apartment_opLog_addRoomAreaName")
	@RequiresPermissions({ "apartment:area:edit", "apartment:area:new" })
	public ZKResultMsg save(ApartmentAreaItem item) {
		ZKResultMsg res = new ZKResultMsg();
		// Times are compared as plain numbers after the colons are stripped. For example, start
		// "08:30" becomes 830 and end "17:00" becomes 1700, which passes. Equal times also pass,
		// because only a strictly greater start is rejected. Both values must be non-null and hold
		// only digits and colons, or parsing throws before anything is saved.
		if (Long.parseLong(item.getStartTime().replaceAll(":", "")) > Long
				.parseLong(item.getEndTime().replaceAll(":", ""))) {
			// Throwing here stops the save, so the area service is never called for an inverted
			// window.
			throw new ZKBusinessException(I18nUtil.i18nCode("apartment_time_start_end"));
		}
		apartmentAreaService.save(item);
		return I18nUtil.i18nMsg(res);
	}

	@RequiresPermissions("apartment:area:refresh")
	public DxGrid list(ApartmentAreaItem condition) {
		// Page number and size come from the base controller's request state, and the condition's
		// class tells the grid converter which item type to emit.
		Pager pager = apartmentAreaService.getItemsByPage(condition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}

	@LogRequest(module = "apartment_module", object = "apartment_room_area", opType = "common_op_del", requestParams="name", opContent = "apartment_opLog_delRoomAreaName")
	@RequiresPermissions(value = "apartment:area:del")
	public ZKResultMsg del(@RequestParam(value = "ids") String ids) {
		// The ids string is handed to the service unchanged, so any splitting happens there.
		apartmentAreaService.deleteByIds(ids);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	public boolean isNotExist(@RequestParam(value = "name", required = false) String name) {
		// The name may be null when the parameter is absent, and the service's answer is returned
		// directly.
		return apartmentAreaService.isNotExist(name);
	}

	@RequiresPermissions("apartment:area:new")
	@LogRequest(module = "apartment_module", object = "apartment_room_area", opType = "common_op_new", requestParams="name", opContent = "apartment_opLog_editRoomAreaName")
	public ZKResultMsg saveAreaRoom(@RequestParam(value = "areaId") String areaId,
			@RequestParam(value = "ids") String ids) {
		ZKResultMsg res = new ZKResultMsg();
		// Whatever the service returns for the area-room link goes back to the client as the
		// message data.
		res.setData(apartmentAreaService.saveAreaRoom(areaId, ids));
		return I18nUtil.i18nMsg(res);
	}

	@LogRequest(module = "apartment_module", object = "apartment_room_area", opType = "common_op_del", requestParams="name", opContent = "apartment_opLog_editRoomAreaName")
	@RequiresPermissions(value = "apartment:areaRoom:del")
	public ZKResultMsg delRoom(@RequestParam(value = "areaId") String areaId, @RequestParam(value = "roomId") String roomId) {
		// The service takes the room id first and the area id second, the reverse of this method's
		// parameter order. The message it returns is localized and sent back as is.
		return I18nUtil.i18nMsg(apartmentAreaService.deleteRoomByIds(roomId, areaId));
	}
}
