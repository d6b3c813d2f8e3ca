/*
 * Serves the black and white list of car plates: the page, its grid, the edit form, saving,
 * deleting, and pushing both lists to devices. index and edit choose view flags from the comm mode
 * in ParkParamsService and hand them to the view as request attributes. save, delete and both sync
 * actions go through ParkBlackWhiteService and put the device operation records it returns in the
 * data of a ZKResultMsg. list narrows its query to the parking lots the session may see whenever
 * that id string is not blank.
 */
package com.quanetia.zkbiosecurity.park.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.park.remote.ParkBlackWhiteRemote;
import com.quanetia.zkbiosecurity.park.service.ParkBlackWhiteService;
import com.quanetia.zkbiosecurity.park.service.ParkParamsService;
import com.quanetia.zkbiosecurity.park.service.ParkParkingLotService;
import com.quanetia.zkbiosecurity.park.vo.ParkBlackWhiteItem;
import com.quanetia.zkbiosecurity.park.vo.ParkDeviceOpRecordItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
 * @Description : 黑白名单
 */
@Controller
public class ParkBlackWhiteController extends BaseController implements ParkBlackWhiteRemote {

    /**
     * Does all reads, writes and device syncs; every action except page setup delegates to it.
     */
    @Autowired
    private ParkBlackWhiteService parkBlackWhiteService;

    /**
     * Supplies the parking lot comm mode that index and edit test.
     */
    @Autowired
    private ParkParamsService parkParamsService;

    /**
     * Used only by list, to get the parking lot ids allowed for the current session.
     */
    @Autowired
    private ParkParkingLotService parkParkingLotService;

    /**
     * In "quanetia-park" mode the comm flag turns off and the ZK parking flag turns on; every other
     * mode, including a null mode, keeps the defaults set below.
     */
    @RequiresPermissions("park:blackWhite")
    @Override
    public ModelAndView index() {
        String isShowComm = "true";
        String isShowZkParking = "false";
        String commMode =parkParamsService.getParkingLotCommMode();
        // The literal is the receiver of equals, so a null commMode cannot throw here.
        if("quanetia-park".equals(commMode)){
            isShowComm = "false";
            isShowZkParking = "true";
        }else{
            // showColumns is set only outside "quanetia-park" mode, so in that mode the attribute is
            // absent and the page shows the parking lot name column.
            request.setAttribute("showColumns", "!parkingLotInfName");
        }
        // Both flags are stored as the strings "true" or "false", not Boolean values.
        request.setAttribute("isShowComm", isShowComm);
        request.setAttribute("isShowZkParking", isShowZkParking);
        return new ModelAndView("park/blackWhite/parkBlackWhite");
    }

    @RequiresPermissions("park:blackWhite:add")
    @Override
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id) {
        // id is optional, so a missing id reaches the service as null and the view gets whatever
        // it returns.
        ParkBlackWhiteItem item = parkBlackWhiteService.getItemById(id);
        request.setAttribute("item", item);
       // This uses the same mode test as index: the lot name field is shown only for
       // "quanetia-park".
       String isShowLotInfName="false";
       String commMode =parkParamsService.getParkingLotCommMode();
       if("quanetia-park".equals(commMode)){
           isShowLotInfName="true";
       }
       request.setAttribute("isShowLotInfName",isShowLotInfName);
        return new ModelAndView("park/blackWhite/editParkBlackWhite");
    }

    @RequiresPermissions("park:blackWhite:edit")
    @LogRequest(module = "park_module", object = "park_blackWhite",
            opType = "park_blackWhite_edit", requestParams = "carNumber",
            opContent = "park_carNumber")
    @Override
    public ZKResultMsg save(ParkBlackWhiteItem item) {
        ZKResultMsg res = new ZKResultMsg();
        // The cast is unchecked and erased at run time, so the data object is passed on as is
        // rather than checked here.
        List<ParkDeviceOpRecordItem> parkDeviceOpRecordItemList = (List<ParkDeviceOpRecordItem>) parkBlackWhiteService.saveItem(item).getData();
        // Only data is filled in; ret and msg keep the ZKResultMsg defaults, and no i18n pass is
        // applied, unlike save in ParkCarNumberController.
        res.setData(parkDeviceOpRecordItemList);
        return res;
    }

    @RequiresPermissions("park:blackWhite:refresh")
    @Override
    public DxGrid list(ParkBlackWhiteItem codition) {

        // The session id keys the lookup of the lots this user may see.
        String parkingLotIds = parkParkingLotService.getParkingLotIdsByAuthFilter(request.getSession().getId());
        // A blank or null result leaves parkingLotInfIdIn unset, so the query is not narrowed by
        // lot.
        if(StringUtils.isNotBlank(parkingLotIds)){
            codition.setParkingLotInfIdIn(parkingLotIds);
        }

        // getPageNo and getPageSize come from BaseController; the filled condition and the page go
        // to the service together.
        Pager pager = parkBlackWhiteService.getItemsByPage(codition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

    @RequiresPermissions("park:blackWhite:del")
    @LogRequest(module = "park_module", object = "park_blackWhite",
            opType = "park_blackWhite_del", requestParams = "names",
            opContent = "park_carNumber")
    @Override
    public ZKResultMsg delete(@RequestParam("ids") String ids) {
        ZKResultMsg res = new ZKResultMsg();
        // ids is passed as the single request string; splitting it is left to delByIds, and the
        // records it returns become the response data.
        List<ParkDeviceOpRecordItem> parkDeviceOpRecordItemList=parkBlackWhiteService.delByIds(ids);
        res.setData(parkDeviceOpRecordItemList);
        return res;
    }

    @Override
    public boolean isNotExist(@RequestParam(value = "carNumber", required = false) String carNumber) {
        // carNumber is optional, so null may reach the service.
        return parkBlackWhiteService.isNotExist(carNumber);
    }

    /*
     * @Descriptions:根据黑名单表中所有的车牌号，在所有道闸设备上生成临时黑名单
     */
    @RequiresPermissions("park:blackWhite:syncBlack")
    @LogRequest(module = "park_module", object = "park_blackWhite",
            opType = "park_blackWhite_syncBlack", requestParams = {},
            opContent = "park_blackWhite_syncBlack")
    @Override
    public ZKResultMsg syncBlack() {
        ZKResultMsg res = new ZKResultMsg();
        List<ParkDeviceOpRecordItem> parkDeviceOpRecordItemList=parkBlackWhiteService.syncBlack();
        res.setData(parkDeviceOpRecordItemList);
        return res;
    }

    /*
     * @Descriptions:根据白名单表中所有的车牌号，在所有道闸设备上生成临时白名单
     */
    @RequiresPermissions("park:blackWhite:syncWhite")
    @LogRequest(module = "park_module", object = "park_blackWhite",
            opType = "park_blackWhite_syncWhite", requestParams = {},
            opContent = "park_blackWhite_syncWhite")
    @Override
    public ZKResultMsg syncWhite() {
        ZKResultMsg res = new ZKResultMsg();
        // Same shape as syncBlack, but for the white list; no input is read.
        List<ParkDeviceOpRecordItem> parkDeviceOpRecordItemList=parkBlackWhiteService.syncWhite();
        res.setData(parkDeviceOpRecordItemList);
        return res;
    }

}
