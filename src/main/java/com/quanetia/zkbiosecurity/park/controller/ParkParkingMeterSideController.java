/*
 * Serves the pages and grid endpoints for meter side records, sending each call straight to
 * ParkParkingMeterSideService. Unlike the area and meter listings, its list applies no
 * session-based lot filter and queries with the condition exactly as bound from the request. Save
 * and delete return the localized default message, so failures surface only as exceptions from the
 * service.
 */
package com.quanetia.zkbiosecurity.park.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.park.remote.ParkParkingMeterSideRemote;
import com.quanetia.zkbiosecurity.park.service.ParkParkingMeterSideService;
import com.quanetia.zkbiosecurity.park.vo.ParkParkingMeterSideItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
* 该类功能描述：ParkParkingMeterSideController
*
*/
@Controller
public class ParkParkingMeterSideController extends BaseController implements
		ParkParkingMeterSideRemote {
	
	@Autowired
	private ParkParkingMeterSideService parkParkingMeterSideService ;
	
	

	@Override
	@RequiresPermissions("park:parkingMeterSide")
	public ModelAndView index() {
		
		return new ModelAndView("park/parkingMeterSide/parkParkingMeterSide");
	}

	@Override
	@RequiresPermissions("park:parkingMeterSide:edit")
	public ModelAndView edit(@RequestParam(value="id",required=false) String id) {

		// A blank or missing id opens an empty form; otherwise the stored item is loaded as
		// "item".
		if(StringUtils.isNotBlank(id)){
			request.setAttribute("item", parkParkingMeterSideService.getItemById(id));
		}
		
		return new ModelAndView("park/parkingMeterSide/editParkParkingMeterSide");
	}

	@Override
	@RequiresPermissions("park:parkingMeterSide:edit")
	public ZKResultMsg save(ParkParkingMeterSideItem item) {
		ZKResultMsg res = new ZKResultMsg();
		
		// The service decides whether the item is new or existing; the result carries no data
		// beyond the localized message.
		this.parkParkingMeterSideService.saveItem(item);
		
		return I18nUtil.i18nMsg(res);
	}

	@Override
	public DxGrid list(ParkParkingMeterSideItem codition) {
		// Paging comes from BaseController, and no lot restriction is added, so every record
		// matching the condition is eligible.
		Pager pager = this.parkParkingMeterSideService.getItemsByPage(codition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, codition.getClass());
	}

	@Override
	@RequiresPermissions("park:parkingMeterSide:del")
	public ZKResultMsg delete(@RequestParam("ids") String ids) {
		// The ids string is passed unchanged to the service.
		this.parkParkingMeterSideService.deleteByIds(ids);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

}
