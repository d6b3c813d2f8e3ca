/*
 * Serves the parking-area list page, edit form and JSON endpoints, passing saves, deletes, lookups
 * and trees to ParkParkingAreaService. Both the list view and the edit form are chosen from two
 * templates by the display-parking-space parameter, and page flags are passed to the views as the
 * strings "true" or "false" in request attributes. The grid listing and the full area select list
 * ask ParkParkingLotService which lots the current session may see. A non-blank id string narrows
 * the query to those lots, while a blank one leaves it unfiltered. Each row of a listed page gets
 * the same add-spaces flag, taken from the display parameter.
 */
package com.quanetia.zkbiosecurity.park.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.park.constants.ParkConstants;
import com.quanetia.zkbiosecurity.park.remote.ParkParkingAreaRemote;
import com.quanetia.zkbiosecurity.park.service.ParkParamsService;
import com.quanetia.zkbiosecurity.park.service.ParkParkingAreaService;
import com.quanetia.zkbiosecurity.park.service.ParkParkingLotService;
import com.quanetia.zkbiosecurity.park.service.ParkPavilioService;
import com.quanetia.zkbiosecurity.park.vo.ParkParkingAreaItem;
import com.quanetia.zkbiosecurity.park.vo.ParkPavilioItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
* 该类功能描述：ParkParkingAreaController
*
*/
@Controller
public class ParkParkingAreaController extends BaseController implements
		ParkParkingAreaRemote {

	@Autowired
	private ParkParkingAreaService parkParkingAreaService ;
	
	@Autowired
	private ParkParamsService parkParamsService ;
	
	@Autowired
	private ParkPavilioService parkPavilioService ;
	
	@Autowired
	private ParkParkingLotService parkParkingLotService;
	
	@Override
	@RequiresPermissions("park:parkingArea")
	public ModelAndView index() {

		// Starts as "true" and stays so only when the communication mode equals the string checked
		// below; any other mode, null included, turns it to "false".
		String isShowZkParking ="true";
		if(!"quanetia-park".equals(parkParamsService.getParkingLotCommMode())){
			// In every other mode the view also receives a showColumns value naming
			// parkingLotInfName and areaCode behind a leading "!".
			request.setAttribute("showColumns", "!parkingLotInfName,areaCode");
			isShowZkParking = "false";
		}
		request.setAttribute("isShowZkParking", isShowZkParking);
		
		// Both index and edit check this same parameter, so the list page and the form come from
		// matching template pairs.
		if(parkParamsService.isDisplayParkingSpace()){
			return new ModelAndView("park/parkingArea/parkParkingArea");
		}else{
			return new ModelAndView("park/parkingArea/parkParkingAreaNoSpace");
		}
		
	}

	@Override
	@RequiresPermissions("park:parkingArea:add")
	public ModelAndView edit(@RequestParam(value="id",required=false) String id) {

		// A blank or missing id opens an empty form for a new area; otherwise the stored item is
		// loaded as "item".
		if(StringUtils.isNotBlank(id)){
			request.setAttribute("item", parkParkingAreaService.getItemById(id));
		}
		String isShowLotInfName = "false";
		// The opposite test to index: the lot name field is shown only in the checked
		// communication mode.
		if ("quanetia-park".equals(parkParamsService.getParkingLotCommMode())){
			isShowLotInfName = "true";
		}
		request.setAttribute("isShowLotInfName",isShowLotInfName);
		
		if(parkParamsService.isDisplayParkingSpace()){
			return new ModelAndView("park/parkingArea/editParkParkingArea");
		}else{
			return new ModelAndView("park/parkingArea/editParkParkingAreaNoSpace");
		}
	}

	@Override
	@RequiresPermissions("park:parkingArea:edit")
	@LogRequest(module = "park_module",object="park_parkingArea",opType="park_parkingArea_edit", opContent = "park_parkingArea_name", requestParams = "name")
	public ZKResultMsg save(ParkParkingAreaItem item) {
		ZKResultMsg res = new ZKResultMsg();
		// The service decides between insert and update; the reply is the localized default
		// message, so only an exception from saveItem reports a failure.
		this.parkParkingAreaService.saveItem(item);
		return I18nUtil.i18nMsg(res);
	}

	@Override
	@RequiresPermissions("park:parkingArea:refresh")
	public DxGrid list(ParkParkingAreaItem codition) {
		// The session id drives the filter; for example a non-blank result "a,b" becomes the
		// parkingLotInfIdIn condition, and a blank one leaves codition as sent.
		String parkingLotIds = parkParkingLotService.getParkingLotIdsByAuthFilter(request.getSession().getId());
        if(StringUtils.isNotBlank(parkingLotIds)){
            codition.setParkingLotInfIdIn(parkingLotIds);
        }
		// Page number and size come from BaseController's request state.
		Pager pager = this.parkParkingAreaService.getItemsByPage(codition, getPageNo(), getPageSize());
		// an area's "add spaces" button shows where the parking keeps its spaces
		boolean spaces = parkParamsService.isDisplayParkingSpace();
		// Casts each row to ParkParkingAreaItem and gives every row the same flag for the whole
		// page.
		pager.getData().forEach(area -> ((ParkParkingAreaItem) area).setShowAddParkingSpaces(spaces));
		return GridUtil.convert(pager, codition.getClass());
	}

	@Override
	@RequiresPermissions("park:parkingArea:del")
	@LogRequest(module = "park_module",object="park_parkingArea",opType="park_parkingArea_del", opContent = "park_parkingArea_name", requestParams = "names")
	public ZKResultMsg delete(@RequestParam("ids") String ids) {
		// The ids string is passed unchanged to the service, and the default localized message is
		// returned.
		this.parkParkingAreaService.deleteByIds(ids);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}
	
	@Override
	public ZKResultMsg getAllBigParkingArea() {
		
		List<SelectItem> selectItems = this.parkParkingAreaService.getAllBigParkingArea();
		
		return new ZKResultMsg(selectItems);
	}

	@Override
	public ZKResultMsg getAllParkingArea() {
		// Same session filter as list: blank means getAllParkingArea with no restriction,
		// otherwise getAllParkingAreaList limited to those lot ids.
		String parkingLotIds = parkParkingLotService.getParkingLotIdsByAuthFilter(request.getSession().getId());
		List<SelectItem> selectItems;
		if(StringUtils.isBlank(parkingLotIds)){
			selectItems = this.parkParkingAreaService.getAllParkingArea();
		}else{
			selectItems = this.parkParkingAreaService.getAllParkingAreaList(parkingLotIds);
		}
		return new ZKResultMsg(selectItems);
	}

	@Override
	public boolean isNotExist(@RequestParam(value = "name", required = false) String name) {
		return this.parkParkingAreaService.isNotExist(name);
	}

	@Override
	@RequiresPermissions("park:parkingSpace:add")
	public ModelAndView addParkingSpace(@RequestParam("id")String id) {
		
		if(StringUtils.isNotBlank(id)){
			// Only a non-blank id preselects the area by id and name; otherwise the space form
			// opens without one.
			request.setAttribute("parkingAreaId", id);
			request.setAttribute("parkingAreaName", this.parkParkingAreaService.getNameById(id));
		}
		
		return new ModelAndView("park/parkingSpace/editParkParkingSpace");
	}

	@Override
	public ZKResultMsg isBigAreaByPavilioId( @RequestParam("pavilioId")String pavilioId) {
		
		boolean isBigArea = this.parkParkingAreaService.isBigAreaByPavilioId(pavilioId) ;
		
		// The map's isWebClient entry is true only when this pavilion's client mode equals
		// PAVILIO_WEB; since equals is called on the constant, a null mode gives false.
		ParkPavilioItem parkPavilioItem = this.parkPavilioService.getItemById(pavilioId);
		
		Map<String, Boolean> map = new HashMap<String, Boolean>();
		map.put("isBigArea", isBigArea);
		map.put("isWebClient", ParkConstants.PAVILIO_WEB.equals(parkPavilioItem.getClientMode()));
		
		return new ZKResultMsg(map);
		
	}

	@Override
	public TreeItem getParkingAreaTree() {
		
		List<TreeItem> treeItems = this.parkParkingAreaService.getParkingAreaTree();
		
		// The service returns the top-level nodes, which are wrapped under a root node with id
		// "0".
		return new TreeItem("0", treeItems);
	}

	@Override
	public TreeItem getParkingAreaLevelTree() {

		List<TreeItem> treeItems = this.parkParkingAreaService.getParkingAreaLevelTree();
		
		return new TreeItem("0", treeItems);
	}
	
}
