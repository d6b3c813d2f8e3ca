/*
 * Spring MVC controller for the parking space pages. Each of its data calls goes to
 * ParkParkingSpaceService. Page endpoints return view names behind permission checks. Grid
 * endpoints pass the condition item plus the inherited page number and size to the service, then
 * turn the returned Pager into a DxGrid based on the condition's class. The remaining endpoints
 * wrap the service result in a new ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.park.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.park.constants.ParkConstants;
import com.quanetia.zkbiosecurity.park.remote.ParkParkingSpaceRemote;
import com.quanetia.zkbiosecurity.park.service.ParkCloudService;
import com.quanetia.zkbiosecurity.park.service.ParkParamsService;
import com.quanetia.zkbiosecurity.park.service.ParkParkingAreaService;
import com.quanetia.zkbiosecurity.park.service.ParkParkingSpaceService;
import com.quanetia.zkbiosecurity.park.vo.ParkParkingSpaceItem;
import com.quanetia.zkbiosecurity.park.vo.ParkParkingSpaceSelectItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class ParkParkingSpaceController extends BaseController implements ParkParkingSpaceRemote {

    @Autowired
    private ParkParkingSpaceService parkParkingSpaceService;
    @Autowired
    private ParkParamsService parkParamsService;
    @Autowired
    private ParkParkingAreaService parkingAreaService;
    @Autowired
    private ParkCloudService parkCloudService;

    @RequiresPermissions("park:parkingSpace")
    @Override
    public ModelAndView index() {
        return new ModelAndView("park/parkingSpace/parkParkingSpace");
    }

    @Override
    @RequiresPermissions("park:parkingSpace:add")
    @LogRequest(module = "park_module", object = "park_parkingSpace", opType = "park_parkingSpace_add", requestParams = {"prefix", "start", "total"}, opContent = "park_parkingSpace_spaceName")
    public ZKResultMsg save(ParkParkingSpaceItem item) {
        // The item goes to the service as received. If saveItem throws, the success message below
        // is never built.
        parkParkingSpaceService.saveItem(item);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public DxGrid list(ParkParkingSpaceItem codition) {
        // getPageNo and getPageSize are inherited from BaseController, so paging comes from the
        // current request and not from the condition item.
        Pager pager = parkParkingSpaceService.getItemsByPage(codition,getPageNo(), getPageSize());
        // getClass gives the runtime class of the bound condition, and GridUtil.convert maps the
        // pager's rows against that class.
        return GridUtil.convert(pager, codition.getClass());
    }

    @Override
    @RequiresPermissions("park:parkingSpace:del")
    @LogRequest(module = "park_module", object = "park_parkingSpace", opType = "park_parkingSpace_del", requestParams = {"names"}, opContent = "park_parkingSpace_del")
    public ZKResultMsg delete(@RequestParam("ids") String ids) {
        // Because "ids" is a required request parameter, Spring rejects a request without it
        // before this method runs.
        parkParkingSpaceService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public DxGrid getSelectList(ParkParkingSpaceSelectItem codition) {
        Pager pager = parkParkingSpaceService.getSelectList(codition,getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

    @Override
    public ZKResultMsg getCountByAreaIdAndUnused(@RequestParam(value = "parkingAreaId", required = false) String parkingAreaId) {
        // parkingAreaId is optional, so it may reach the service as null. The count is limited to
        // spaces whose status matches the PARKINGSPACE_UNUSED constant.
        return new ZKResultMsg(parkParkingSpaceService.getCountByAreaIdAndStatus(parkingAreaId, ParkConstants.PARKINGSPACE_UNUSED));
    }

    @Override
    public ZKResultMsg getRandomParkingSpace(@RequestParam(value = "parkingAreaId", required = false) String parkingAreaId, @RequestParam(value = "editIds", required = false) String editIds) {
        // Both parameters are optional, and either is forwarded as null when it is absent.
        return new ZKResultMsg(parkParkingSpaceService.getRandomParkingSpace(parkingAreaId, editIds));
    }

    @Override
    @RequiresPermissions("park:parkingSpaceShow")
    public ModelAndView spaceShow() {
        return new ModelAndView("park/parkingSpace/parkingSpaceShow");
    }

    @Override
    public ZKResultMsg getParkingSpaceShow(@RequestParam(value = "areaId", required = false)String areaId,
                                           @RequestParam(value = "chooseStatus", required = false)Short chooseStatus) {
        // chooseStatus is a boxed Short, so a missing parameter arrives as null rather than 0.
        return new ZKResultMsg(parkParkingSpaceService.getParkingSpaceShow(areaId, chooseStatus));
    }

    @Override
    public ZKResultMsg getSpaceDetails(@RequestParam(value = "areaId", required = false)String areaId,
                                              @RequestParam(value = "spaceName", required = false)String spaceName,
                                              @RequestParam(value = "carType", required = false)Short carType,
                                              @RequestParam(value = "carNumber", required = false)String carNumber) {
        // All four filters are optional, and any one that is absent reaches the service as null.
        return new ZKResultMsg(parkParkingSpaceService.getSpaceDetails(areaId, spaceName, carType, carNumber));
    }
}
