/*
 * Handles the parking-lot pages and endpoints: list view, edit form, save, delete, and name, code
 * and existence checks. It also serves select lists and the reassignment of devices or other
 * records to a lot. Saving first writes through ParkParkingLotService and then stores the same
 * item in the lot info cache. For users who are not superusers, listing narrows by department ids,
 * or by area ids when the user has no departments. Most check and batch endpoints pass their
 * optional request parameters straight to the service and return its answer.
 */
package com.quanetia.zkbiosecurity.park.controller;

import com.quanetia.zkbiosecurity.auth.service.AuthSessionServcie;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.park.enums.ParkingLotTypeEnum;
import com.quanetia.zkbiosecurity.park.remote.ParkParkingLotRemote;
import com.quanetia.zkbiosecurity.park.service.ParkParkingLotService;
import com.quanetia.zkbiosecurity.park.vo.ParkParkingLotItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
 *
 *停车场
 */
@Controller
public class ParkParkingLotController extends BaseController implements ParkParkingLotRemote {

	@Autowired
	private ParkParkingLotService parkParkingLotService;

	/**
	 * With required=false the context can start without an AuthSessionServcie bean; list is the
	 * only method here that calls it.
	 */
	@Autowired(required = false)
	private AuthSessionServcie authSessionServcie ;


	@RequiresPermissions("park:parkingLot")
	public ModelAndView index() {
		// The "!address" column setting reaches the grid view through the showColumns attribute.
		StringBuffer showColumns = new StringBuffer("!address");
		request.setAttribute("showColumns",showColumns);
		return new ModelAndView("park/parkingLot/parkParkingLot");
	}

	@RequiresPermissions("park:parkingLot:add")
	public ModelAndView edit(@RequestParam(value = "id", required = false) String id) {

		if (StringUtils.isNotBlank(id)) {
			request.setAttribute("item", parkParkingLotService.getItemById(id));
		}

		return new ModelAndView("park/parkingLot/editParkParkingLot");
	}

	@RequiresPermissions("park:parkingLot:edit")
	@LogRequest(module = "park_module", object = "park_leftMenu_parkingLot", opType = "park_parkingLot_edit", requestParams = "names", opContent = "park_parkingLotSet_parkParkingName")
	public ZKResultMsg save(ParkParkingLotItem item) {
		// The cache is written from the same item only after saveItem returns, so an exception
		// during the save leaves the cache unchanged.
		parkParkingLotService.saveItem(item);
		//修改后的停车场基本信息存到缓存中
		parkParkingLotService.setParkingLotInfoToCache(item);

		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	@RequiresPermissions("park:parkingLot:refresh")
	public DxGrid list(ParkParkingLotItem codition) {
        SecuritySubject authUser = authSessionServcie.getSecuritySubject(request.getSession().getId());

        // Superusers get no filter. For others, departments win: ids [d1,d2] become deptIdIn
        // through StrUtil.collectionToStr. Area ids are used only when the department list is
        // empty or null, and with neither set no filter is applied.
        if(!authUser.getIsSuperuser()){
            if(CollectionUtils.isNotEmpty(authUser.getDepartmentIds())){
                codition.setDeptIdIn(StrUtil.collectionToStr(authUser.getDepartmentIds()));
            }else if (CollectionUtils.isNotEmpty(authUser.getAreaIds())){
                codition.setAuthAreaId(StrUtil.collectionToStr(authUser.getAreaIds()));
            }
        }
		Pager pager = parkParkingLotService.getItemsByPage(codition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, codition.getClass());
	}

	@RequiresPermissions("park:parkingLot:del")
	@LogRequest(module = "park_module", object = "park_leftMenu_parkingLot", opType = "park_parkingLot_del", requestParams = "names", opContent = "park_parkingLotSet_parkParkingName")

	public ZKResultMsg delete(String ids) {
		ZKResultMsg res = new ZKResultMsg();
		parkParkingLotService.deleteByIds(ids);
		return I18nUtil.i18nMsg(res);
	}

	@Override
	public boolean isNotExist(@RequestParam(value = "name", required = false) String name) {
		return this.parkParkingLotService.isNotExist(name);
	}

	@Override
	public boolean isNotExistParkCode(@RequestParam(value = "parkCode", required = false) String parkCode) {
		return this.parkParkingLotService.isNotExistParkCode(parkCode);
	}

	@Override
	public boolean isNotExistParkParkingArea(@RequestParam(value = "parkingLotInfId", required = false) String parkingLotInfId) {
		return this.parkParkingLotService.isNotExistParkParkingArea(parkingLotInfId);
	}

	@Override
	public ZKResultMsg getAllParkingLot() {
		// A blank filter result passes null to getAllParkingLot instead of an empty list; a
		// non-blank string is split into the lot id list by StrUtil.strToList.
		String parkingLotIds = parkParkingLotService.getParkingLotIdsByAuthFilter(request.getSession().getId());
		List<String> parkingLotInfIds = null ;
		if(StringUtils.isNotBlank(parkingLotIds)){
			parkingLotInfIds = StrUtil.strToList(parkingLotIds);
		}
		List<SelectItem> selectItems = this.parkParkingLotService.getAllParkingLot(parkingLotInfIds);

		return new ZKResultMsg(selectItems);
	}

	@Override
	@RequiresPermissions("park:device:changeParkingLot")
	public ZKResultMsg saveDeviceAuthDept( @RequestParam(value = "deviceIds", required = false)String deviceIds,
											@RequestParam(value = "parkingLotInfId", required = false)String parkingLotInfId) {
		// Both parameters are optional and reach the service as sent, possibly null.
		this.parkParkingLotService.saveDeviceAuthDept(deviceIds,parkingLotInfId);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	@Override
	public ZKResultMsg isNotExistDeviceChannel(@RequestParam(value = "deviceIds", required = false)String deviceIds) {
		// The service's answer to the device-channel check is returned as result data.
		return new ZKResultMsg(parkParkingLotService.isNotExistDeviceChannel(deviceIds));
	}

    @Override
	@RequiresPermissions({"park:device:changeParkingLot","park:blackWhite:changeParkingLot","park:parkingArea:changeParkingLot"})
	public ZKResultMsg saveBatchAuthParkingLot(@RequestParam(value = "dataIds", required = false)String dataIds,
											   @RequestParam(value = "batchType", required = false)String batchType,
											   @RequestParam(value = "parkingLotInfId", required = false)String parkingLotInfId) {
		// The dataIds and batchType pair is passed to the service unchanged; isNotExistParkingLot
		// below takes the same pair for its check.
		parkParkingLotService.saveBatchAuthParkingLot(dataIds,batchType,parkingLotInfId);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

    @Override
    @RequiresPermissions({"park:device:changeParkingLot","park:blackWhite:changeParkingLot","park:parkingArea:changeParkingLot"})
    public ZKResultMsg isNotExistParkingLot(@RequestParam(value = "dataIds", required = false)String dataIds,
                                            @RequestParam(value = "batchType", required = false)String batchType) {

        // Unlike the boolean checks above, this one returns the service's string as result data.
        String notExistCheckedData = this.parkParkingLotService.isNotExistCheckedData(dataIds, batchType);
        return new ZKResultMsg(notExistCheckedData);
    }



	@Override
	public boolean isNotExistParkEntranceArea(@RequestParam(value = "parkingAreaId", required = false)String parkingAreaId) {
		return this.parkParkingLotService.isNotExistParkEntranceArea(parkingAreaId);
	}
	public ZKResultMsg getParkingLotTypeSelectItem() {
		// The options come from ParkingLotTypeEnum directly, with no service or session filter.
		List<SelectItem> selectItems = ParkingLotTypeEnum.getParkingLotTypeSelectItem();
		return new ZKResultMsg(selectItems);
	}

	@Override
	public ZKResultMsg getParkingLotFilter(String filter) {
		return null;
	}
}
