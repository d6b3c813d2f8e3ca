/*
 * Manages parking space guidance display devices in two forms: a standard one, and an LCD one with
 * its own item type, view and save and list calls. The form the pages use comes from the parking
 * lot communication mode and the UI language, both read from the params service. Mode "best-w" or
 * a non-Chinese language selects the LCD form and sets the communication flag for the list page.
 * Create, read, update and delete calls go to the display device service. Time sync, config sync,
 * resource sync and reboot take the selected ids and return the service's result message
 * unchanged. Writes are logged through LogRequest.
 */
package com.quanetia.zkbiosecurity.park.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.park.remote.ParkDisplayDeviceRemote;
import com.quanetia.zkbiosecurity.park.service.ParkDisplayDeviceService;
import com.quanetia.zkbiosecurity.park.service.ParkParamsService;
import com.quanetia.zkbiosecurity.park.vo.ParkDisplayDeviceItem;
import com.quanetia.zkbiosecurity.park.vo.ParkDisplayDeviceLcdItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
 * 车位引导屏设备
 *
 */
@Controller
public class ParkDisplayDeviceController extends BaseController implements ParkDisplayDeviceRemote {
	@Autowired
	private ParkDisplayDeviceService parkDisplayDeviceService;
	
	/**
	 * Mode and language are read on each page request, so a change to either shows on the next
	 * page load.
	 */
	@Autowired
	private ParkParamsService parkParamsService;
	
	@Override
	@RequiresPermissions(value = {"park:displayDevice"})
	public ModelAndView index(){
		// The flag is kept as the string "true" or "false", and stays "false" for the standard
		// display form.
		String isShowComm = "false";
		String commMode = this.parkParamsService.getParkingLotCommMode();
		// The constant-first equals keeps a null mode from throwing. With a null mode and Chinese
		// language the flag stays "false"; with a non-Chinese language it becomes "true" whatever
		// the mode.
		if ("best-w".equals(commMode) || !this.parkParamsService.isChineseLanguage()) {
			isShowComm = "true";
		}
		request.setAttribute("isShowComm", isShowComm);
    	return new ModelAndView("park/displayDevice/parkDisplayDevice");
    }
	
	/**
	 * Opening the form needs the add permission even when an id is given, while saving needs edit.
	 */
	@Override
	@RequiresPermissions(value = {"park:displayDevice:add"})
	public ModelAndView edit(@RequestParam(value = "id", required = false) String id){
		// The same test as the list page, evaluated again here so the chosen view and the loaded
		// item agree.
		String commMode = this.parkParamsService.getParkingLotCommMode();
		String view = "park/displayDevice/editParkDisplayDevice";
		if ("best-w".equals(commMode) || !this.parkParamsService.isChineseLanguage()) {
			view = "park/displayDevice/editParkLcdDisplayDevice";
		}
		if(StringUtils.isNotBlank(id)){
			// The test repeats the view choice above, so the LCD form always receives an LCD item
			// and the standard form a standard item.
			if ("best-w".equals(commMode) || !this.parkParamsService.isChineseLanguage()) {
				request.setAttribute("item", parkDisplayDeviceService.getLcdItemById(id));
			} else {
				request.setAttribute("item", parkDisplayDeviceService.getItemById(id));
			}
		}
		return new ModelAndView(view);
    }
	
	@LogRequest(module = "park_module", object = "park_displayDevice", opType = "park_device_edit", requestParams = "name", opContent = "park_device_edit")
	@Override
	@RequiresPermissions(value = {"park:displayDevice:edit"})
	public ZKResultMsg save(ParkDisplayDeviceItem item){
		// The reply is an empty localized message; nothing from the saved item is returned.
		parkDisplayDeviceService.saveItem(item);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}
	
	@LogRequest(module = "park_module", object = "park_displayDevice", opType = "park_device_edit", requestParams = "name", opContent = "park_device_edit")
	@Override
	@RequiresPermissions(value = {"park:displayDevice:edit"})
	public ZKResultMsg saveLcd(ParkDisplayDeviceLcdItem item){
		// The service method has the same name as in the standard save but is called with the LCD
		// item type, so Java picks the overload from this declared type at compile time.
		parkDisplayDeviceService.saveItem(item);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}
	
	@Override
    @RequiresPermissions(value = {"park:displayDevice:refresh"})
    public DxGrid list(ParkDisplayDeviceItem codition){
		// Page number and size come from the inherited base controller.
		Pager pager = parkDisplayDeviceService.getItemsByPage(codition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, codition.getClass());
    }
	
	@Override
    @RequiresPermissions(value = {"park:displayDevice:refresh"})
    public DxGrid listLcd(ParkDisplayDeviceLcdItem codition){
		// Mirrors the standard list; the grid columns follow the LCD condition class passed to the
		// converter.
		Pager pager = parkDisplayDeviceService.getItemsByPage(codition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, codition.getClass());
    }
	
	@LogRequest(module = "park_module", object = "park_displayDevice", opType = "park_device_del", requestParams = "names", opContent = "park_device_del")
	@Override
	@RequiresPermissions(value = {"park:displayDevice:del"})
	public ZKResultMsg delete(@RequestParam(value = "ids", required = true) String ids){
		parkDisplayDeviceService.deleteByIds(ids);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}
	
	/**
	 * Name is optional and carries no permission check here, so it may reach the service as null.
	 */
	@Override
	public boolean isNotExist(@RequestParam(value = "name", required = false) String name){
		return parkDisplayDeviceService.isNotExist(name);
	}
	
	@Override
	public boolean isNotExistIP(@RequestParam(value = "ipAddress", required = true) String ipAddress){
		return parkDisplayDeviceService.isNotExistIP(ipAddress);
	}
	
	@LogRequest(module = "park_module", object = "park_displayDevice", opType = "park_device_syncTime", requestParams = "names", opContent = "park_device_syncTime")
	@RequiresPermissions(value = {"park:displayDevice:syncTime"})
	public ZKResultMsg syncTime(String ids) {
		// The service's own result message is returned directly, without the localization the save
		// and delete replies get.
		return parkDisplayDeviceService.syncTime(ids);
	}

	@LogRequest(module = "park_module", object = "park_displayDevice", opType = "park_offlineSet_syncParams", requestParams = "names", opContent = "park_offlineSet_syncParams")
	@RequiresPermissions(value = {"park:displayDevice:syncConfig"})
	public ZKResultMsg syncConfig(String ids) {
		// Same pattern as time sync: ids pass straight through and the service message is returned
		// unchanged.
		return parkDisplayDeviceService.syncConfig(ids);
	}

	@LogRequest(module = "park_module", object = "park_displayDevice", opType = "park_offlineSet_syncResources", requestParams = "names", opContent = "park_offlineSet_syncResources")
	@RequiresPermissions(value = {"park:displayDevice:syncResources"})
	public ZKResultMsg syncResources(String ids) {
		// Ids pass straight through, guarded by the separate syncResources permission.
		return parkDisplayDeviceService.syncResources(ids);
	}

	@LogRequest(module = "park_module", object = "park_displayDevice", opType = "common_dev_reboot", requestParams = "names", opContent = "common_dev_reboot")
	@RequiresPermissions(value = {"park:displayDevice:reboot"})
	public ZKResultMsg reboot(String ids) {
		// The reboot result comes from the service as is, so any per-device outcome is whatever
		// that message holds.
		return parkDisplayDeviceService.reboot(ids);
	}
}
