/*
 * Serves parking meter records: list view, edit form, save, delete, paged listing, export and
 * photo lookup. Both the listing and the export restrict rows to the lots allowed for the current
 * session, but only when ParkParkingLotService returns a non-blank id string. Outside the checked
 * communication mode, the lot name column joins the hidden list and the lot name flag turns
 * "false". Photos are read by meter id and column name and returned as a data URL built by
 * ParkWebCommonUtil.
 */
package com.quanetia.zkbiosecurity.park.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.park.remote.ParkParkingMeterRemote;
import com.quanetia.zkbiosecurity.park.service.ParkParamsService;
import com.quanetia.zkbiosecurity.park.service.ParkParkingLotService;
import com.quanetia.zkbiosecurity.park.service.ParkParkingMeterService;
import com.quanetia.zkbiosecurity.park.utils.ParkWebCommonUtil;
import com.quanetia.zkbiosecurity.park.vo.ParkParkingMeterItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
* 该类功能描述：ParkParkingMeterController
*
*/
@Controller
public class ParkParkingMeterController extends ExportController implements
		ParkParkingMeterRemote {
	
	@Autowired
	private ParkParkingMeterService parkParkingMeterService ;
	
	@Autowired
	private ParkParamsService parkParamsService ;
	
	@Autowired
	private ParkParkingLotService parkParkingLotService;
	
	

	@Override
	@RequiresPermissions("park:parkingMeter")
	public ModelAndView index() {
		// For example, outside the checked mode this ends as
		// "!photoPathIn,photoPathOut,dutyName,parkingLotInfName"; StringBuffer allows the append
		// below.
		StringBuffer showColumns = new StringBuffer("!photoPathIn,photoPathOut,dutyName");
		String isShowLotInfName = "true";
		if(!"quanetia-park".equals(parkParamsService.getParkingLotCommMode())){
			isShowLotInfName = "false";
			showColumns.append(",parkingLotInfName");
		}
		request.setAttribute("showColumns",showColumns);
		request.setAttribute("isShowLotInfName",isShowLotInfName);
		
		return new ModelAndView("park/parkingMeter/parkParkingMeter");
	}

	@Override
	@RequiresPermissions("park:parkingMeter:edit")
	public ModelAndView edit(@RequestParam(value="id",required=false) String id) {

		// A blank or missing id opens an empty form; otherwise the stored meter item is loaded as
		// "item".
		if(StringUtils.isNotBlank(id)){
			request.setAttribute("item", parkParkingMeterService.getItemById(id));
		}
		
		return new ModelAndView("park/parkingMeter/editParkParkingMeter");
	}

	@Override
	@RequiresPermissions("park:parkingMeter:edit")
	public ZKResultMsg save(ParkParkingMeterItem item) {
		ZKResultMsg res = new ZKResultMsg();
		
		this.parkParkingMeterService.saveItem(item);
		
		return I18nUtil.i18nMsg(res);
	}

	@Override
	public DxGrid list(ParkParkingMeterItem codition) {
		// Session-based lot filter; a blank result leaves codition as sent.
		String parkingLotIds = parkParkingLotService.getParkingLotIdsByAuthFilter(request.getSession().getId());
		if(StringUtils.isNotBlank(parkingLotIds)){
			codition.setParkingLotInfIdIn(parkingLotIds);
		}
		Pager pager = this.parkParkingMeterService.getItemsByPage(codition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, codition.getClass());
	}

	@Override
	@RequiresPermissions("park:parkingMeter:edit")
	public ZKResultMsg delete(@RequestParam("ids") String ids) {
		this.parkParkingMeterService.deleteByIds(ids);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}
	
	
    @Override
    @LogRequest(module = "park_module",object= "park_leftMenu_chargeDetail",opType = "common_op_export", opContent = "common_op_export")
    @RequiresPermissions("park:parkingMeter:export")
    public void export(HttpServletRequest request, HttpServletResponse response) {
    	// Builds a new condition object instead of a bound one; the request used is the method
    	// parameter, which shadows the inherited request field.
    	ParkParkingMeterItem  parkParkingMeterItem =new ParkParkingMeterItem();
    	// The lot filter is set first, and setConditionValue from ExportController is then applied
    	// to the same item.
    	String parkingLotIds = parkParkingLotService.getParkingLotIdsByAuthFilter(request.getSession().getId());
    	if(StringUtils.isNotBlank(parkingLotIds)){
    		parkParkingMeterItem.setParkingLotInfIdIn(parkingLotIds);
		}
        setConditionValue(parkParkingMeterItem);
        // Only the rows between getBeginIndex and getEndIndex are fetched, and excelExport writes
        // them using ParkParkingMeterItem as the row class.
        List<ParkParkingMeterItem> itemList = parkParkingMeterService.getItemData(parkParkingMeterItem,getBeginIndex(),getEndIndex());
        excelExport(itemList, ParkParkingMeterItem.class);
    }

	@Override
	public ZKResultMsg getPhotoByMeterId(String meterId, String columnName) {
		
		// The session id travels with the meter id, and columnName names which photo column the
		// service reads.
		String photo = this.parkParkingMeterService.getPhotoByMeterId(request.getSession().getId(),meterId,columnName);
		
		return new ZKResultMsg(ParkWebCommonUtil.getPhotoDataUrl(photo));
	}

}
