/*
 * Handles double-verification access-control device bindings: the list page, an edit form, save,
 * paged listing, delete and a count. Three option lookups serve the edit form: all doors, the
 * devices of a given module, and all channels. Each lookup passes the optional id of the entry
 * being edited through to the service. The lookups and save require the add permission, while
 * opening the form requires edit. Save and delete are written to the operation log under the
 * double-verify object.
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
import com.quanetia.zkbiosecurity.park.remote.ParkDoubleVerifyAccDeviceRemote;
import com.quanetia.zkbiosecurity.park.service.ParkDoubleVerifyAccDeviceService;
import com.quanetia.zkbiosecurity.park.vo.ParkDoubleVerifyAccDeviceItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
 * 双向验证门禁设备
 */
@Controller
public class ParkDoubleVerifyAccDeviceController extends BaseController implements ParkDoubleVerifyAccDeviceRemote {
	@Autowired
	private ParkDoubleVerifyAccDeviceService parkDoubleVerifyAccDeviceService;
	
	@Override
	@RequiresPermissions(value = {"park:doubleVerifyAccDevice"})
	public ModelAndView index(){
    	return new ModelAndView("park/doubleVerifyDevice/parkDoubleVerifyAccDevice");
    }
	
	@Override
	@RequiresPermissions(value = {"park:doubleVerifyAccDevice:edit"})
	public ModelAndView edit(@RequestParam(value = "id", required = false) String id){
		// Without an id the form opens empty for a new binding; with one, the stored item is put
		// under "item" for the view.
		if(StringUtils.isNotBlank(id)){
			request.setAttribute("item", parkDoubleVerifyAccDeviceService.getItemById(id));
		}
		return new ModelAndView("park/doubleVerifyDevice/editParkDoubleVerifyAccDevice");
    }
	
	/**
	 * Saving needs the add permission whereas opening the form needs edit, so editing through the
	 * form takes both keys.
	 */
	@LogRequest(module = "park_module", object = "park_leftMenu_doubleVerify_AccDevice", opType = "common_op_edit", requestParams = "name", opContent = "park_doubleVerify_boundName")
	@Override
	@RequiresPermissions(value = {"park:doubleVerifyAccDevice:add"})
	public ZKResultMsg save(ParkDoubleVerifyAccDeviceItem item){
		// The message is created empty before saving and is returned localized, whatever the item
		// contained.
		ZKResultMsg res = new ZKResultMsg();
		
		parkDoubleVerifyAccDeviceService.saveItem(item);
		
		return I18nUtil.i18nMsg(res);
	}
	
	@Override
    @RequiresPermissions(value = {"park:doubleVerifyAccDevice:refresh"})
    public DxGrid list(ParkDoubleVerifyAccDeviceItem codition){
		// Only page number and size are passed, with no authorization filter on parking lots.
		Pager pager = parkDoubleVerifyAccDeviceService.getItemsByPage(codition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, codition.getClass());
    }
	
	@LogRequest(module = "park_module", object = "park_leftMenu_doubleVerify_AccDevice", opType = "common_op_del", requestParams = "names", opContent = "park_doubleVerify_boundName")
	@Override
	@RequiresPermissions(value = {"park:doubleVerifyAccDevice:del"})
	public ZKResultMsg delete(@RequestParam(value = "ids", required = true) String ids){
		// Ids is required, so a delete request without it fails in parameter binding.
		parkDoubleVerifyAccDeviceService.deleteByIds(ids);
		
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}
	
	@Override
	public ZKResultMsg getCount(){
		// There is no permission annotation here; the service count becomes the message data.
		return new ZKResultMsg(parkDoubleVerifyAccDeviceService.getCount());
	}
	
	@Override
	public boolean isNotExist(@RequestParam(value = "name", required = false) String name){
		// Name is optional, so the service may be asked about a null name.
		return parkDoubleVerifyAccDeviceService.isNotExist(name);
	}

	@RequiresPermissions(value = {"park:doubleVerifyAccDevice:add"})
	@Override
	public ZKResultMsg getAllDoor(@RequestParam(value = "editDoorId", required = false) String editDoorId) {
		// EditDoorId may be null when a new binding is being added; it is passed on unchanged.
		List<SelectItem> selectItems = parkDoubleVerifyAccDeviceService.getAllDoor(editDoorId);
		return new ZKResultMsg(selectItems);
	}

	@RequiresPermissions(value = {"park:doubleVerifyAccDevice:add"})
	@Override
	public ZKResultMsg getModuleDevice(@RequestParam(value = "editDoorId", required = false) String editDoorId,
			@RequestParam(value = "deviceModule", required = true) String deviceModule) {
		// DeviceModule is required while editDoorId is optional, so the service always knows the
		// module but may get a null id.
		List<SelectItem> selectItems = parkDoubleVerifyAccDeviceService.getModuleDevice(editDoorId, deviceModule);
		return new ZKResultMsg(selectItems);
	}

	@RequiresPermissions(value = {"park:doubleVerifyAccDevice:add"})
	@Override
	public ZKResultMsg getAllChannel(@RequestParam(value = "editChannelId", required = false) String editChannelId) {
		// EditChannelId is optional and is passed through as is; the returned select items are not
		// localized.
		List<SelectItem> selectItems = parkDoubleVerifyAccDeviceService.getAllChannel(editChannelId);
		return new ZKResultMsg(selectItems);
	}
}
