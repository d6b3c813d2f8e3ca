/*
 * Serves the device operation record page plus its grid, delete and clear actions, each behind its
 * own permission key. The page view can receive a device IP as a request attribute. The list call
 * clears the result filter, looks up the parking lots the current session may see, and builds
 * either an empty page or a paged query from the record service, which is then converted to a
 * grid. Delete and clear go straight to the record service and answer with a localized empty
 * result message.
 */
package com.quanetia.zkbiosecurity.park.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.park.remote.ParkDeviceOpRecordRemote;
import com.quanetia.zkbiosecurity.park.service.ParkDeviceOpRecordService;
import com.quanetia.zkbiosecurity.park.service.ParkParkingLotService;
import com.quanetia.zkbiosecurity.park.vo.ParkDeviceOpRecordItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class ParkDeviceOpRecordController extends BaseController implements ParkDeviceOpRecordRemote {
	@Autowired
	private ParkDeviceOpRecordService parkDeviceOpRecordService;
	@Autowired
	private ParkParkingLotService parkParkingLotService;
	
	@RequiresPermissions(value = {"park:deviceOpRecord"})
    @Override
	public ModelAndView index(String devIpAddress) {
		// A null or blank IP sets no attribute, so the view opens without a device preset.
		if (StringUtils.isNotBlank(devIpAddress)) {
			request.setAttribute("devIpAddress", devIpAddress);
		}
    	return new ModelAndView("park/deviceOpRecord/parkDeviceOpRecord");
    }
	
	@Override
    @RequiresPermissions(value = {"park:deviceOpRecord:refresh"})
    public DxGrid list(ParkDeviceOpRecordItem codition){
		codition.setOpRet(null); // the operation result is not used as a filter
		// The authorization lookup is keyed by the HTTP session id, not by a user id passed in the
		// request.
		String parkingLotIds = parkParkingLotService.getParkingLotIdsByAuthFilter(request.getSession().getId());
		Pager pager = new Pager();
		if (!StringUtils.isBlank(parkingLotIds)) {
			pager.setData(new ArrayList<>());
		} else {
			// This query also passes the inherited limit count, and the grid conversion below also
			// receives the inherited page list.
			pager = parkDeviceOpRecordService.getItemsByPage(codition, getPageNo(), getPageSize(), getLimitCount());
		}
		
		return GridUtil.convert(pager, codition.getClass(), getPageList());
    }
	
	@Override
	@RequiresPermissions(value = {"park:deviceOpRecord:del"})
	@LogRequest(module = "park_module", object = "park_deviceOpRecord", opType = "park_deviceOpRecord_del", requestParams = "names", opContent = "park_deviceOpRecord_del")
	public ZKResultMsg delete(@RequestParam(value = "ids", required = true) String ids){
		// Because ids is marked required, a request without it fails in parameter binding before
		// the service is called.
		parkDeviceOpRecordService.deleteByIds(ids);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}
	
	@Override
	@RequiresPermissions(value = {"park:deviceOpRecord:clean"})
	@LogRequest(module = "park_module", object = "park_deviceOpRecord", opType = "common_op_clearData", requestParams = "names", opContent = "park_deviceOpRecord_del")
	public ZKResultMsg clean(){
		// No ids or filters are passed, so what gets cleared is decided entirely by the service.
		parkDeviceOpRecordService.cleanAllRecord();
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}
}
