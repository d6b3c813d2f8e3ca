/*
 * Serves the entrance area pages and their JSON calls, mostly by passing request values straight
 * to ParkEntranceAreaService. Permission annotations sit on the page, edit, save, list and delete
 * methods. The list and dropdown calls first ask ParkParkingLotService for the parking lot ids the
 * current session may see, keyed by the session id. They narrow their query to those ids only when
 * the returned string is not blank. ParkParamsService is used only to decide a column setting for
 * the index page.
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
import com.quanetia.zkbiosecurity.park.remote.ParkEntranceAreaRemote;
import com.quanetia.zkbiosecurity.park.service.ParkEntranceAreaService;
import com.quanetia.zkbiosecurity.park.service.ParkParamsService;
import com.quanetia.zkbiosecurity.park.service.ParkParkingLotService;
import com.quanetia.zkbiosecurity.park.vo.ParkEntranceAreaItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
 * @Description: 出入口区域 Controller
 */
@Controller
public class ParkEntranceAreaController extends BaseController implements ParkEntranceAreaRemote {

    /**
     * Entrance area service that performs every read, save, delete, name check and tree lookup in
     * this controller.
     */
    @Autowired
    private ParkEntranceAreaService parkEntranceAreaService;

    /**
     * Used only to get the session's permitted parking lot ids for list and getAllEntranceArea.
     */
    @Autowired
    private ParkParkingLotService parkParkingLotService;

    @Autowired
    private ParkParamsService parkParamsService;

    /**
     * 停车场管理- 出入口区域
     * @return
     */
    @RequiresPermissions("park:entranceArea")
    public ModelAndView index() {
        // The literal is the receiver of equals, so a null mode also counts as different and sets
        // the attribute. When the mode is exactly "quanetia-park", no showColumns attribute is set
        // at all.
        if (!"quanetia-park".equals(parkParamsService.getParkingLotCommMode())) {
            request.setAttribute("showColumns", "!parkingLotInfName");
        }
        return new ModelAndView("park/entranceArea/parkEntranceArea");
    }

    /**
     * 出入口区域管理新增/编辑
     * @return
     */
    @RequiresPermissions("park:entranceArea:edit")
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id) {

        // A blank or missing id means a new record, so the edit page is rendered without an item
        // attribute.
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", parkEntranceAreaService.getItemById(id));
        }

        return new ModelAndView("park/entranceArea/editParkEntranceArea");
    }

    /**
     * 保存
     *
     * @return
     */
    @RequiresPermissions("park:entranceArea:edit")
    @LogRequest(module = "park_module", object = "park_entranceArea",
            opType = "park_entranceArea_edit", requestParams = "name", opContent =
            "park_entranceArea_name")
    public ZKResultMsg save(ParkEntranceAreaItem item) {

        ZKResultMsg res = new ZKResultMsg();
        // The result message is built before saving; if saveItem throws, the exception leaves this
        // method and no message is returned.
        parkEntranceAreaService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }


    /**
     * 查询
     * @return
     */
    @Override
    @RequiresPermissions("park:entranceArea:refresh")
    public DxGrid list(ParkEntranceAreaItem codition) {
        String parkingLotIds = parkParkingLotService.getParkingLotIdsByAuthFilter(request.getSession().getId());
        // A blank id string leaves the condition unfiltered, so every area is paged. Otherwise the
        // ids are put on the condition's parkingLotInfIdIn field before the query.
        if(StringUtils.isNotBlank(parkingLotIds)){
            codition.setParkingLotInfIdIn(parkingLotIds);
        }
        Pager pager = parkEntranceAreaService.getItemsByPage(codition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

    /**
     * 删除
     *
     * @param ids
     * @return
     */
    @RequiresPermissions("park:entranceArea:del")
    @LogRequest(module = "park_module", object = "park_entranceArea",
            opType = "park_entranceArea_del", requestParams = "names", opContent =
            "park_entranceArea_name")
    public ZKResultMsg delete(@RequestParam("ids") String ids) {
        parkEntranceAreaService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    /**
     * 数据重复验证
     * @param name
     * @return
     */
    @Override
    public boolean isNotExist(@RequestParam(value = "name", required = false) String name) {

        // The name is optional and goes to the service unchanged, null included.
        return parkEntranceAreaService.isNotExist(name);
    }

    /**
     * 获取所有出入口区域列表
     * @return
     */
    @Override
    public ZKResultMsg getAllEntranceArea() {
        List<SelectItem> selectItems = null;
        String parkingLotIds = parkParkingLotService.getParkingLotIdsByAuthFilter(request.getSession().getId());
        // Same session filter as list: blank ids return every area, and any other value selects
        // the areas of those lots through getAllEntranceAreaList.
        if (StringUtils.isBlank(parkingLotIds)) {
            selectItems = parkEntranceAreaService.getAllEntranceArea();
        } else {
            selectItems = parkEntranceAreaService.getAllEntranceAreaList(parkingLotIds);
        }
        return new ZKResultMsg(selectItems);
    }

    /**
     * 根据出入口ID获取详情
     * @param parkingAreaIdNew 新的id(添加、修改新增的数据)
     * @param parkingAreaIdOld 老的id(用于用户拼接需要显示这个id文本)
     * @return
     */
    @Override
    public ZKResultMsg getAreaNameByEntranceId(@RequestParam(value = "parkingAreaIdNew", required = false) String parkingAreaIdNew,
                                               @RequestParam(value = "parkingAreaIdOld", required = false) String parkingAreaIdOld) {
        // Both ids are optional and passed through as they are; the service builds the whole
        // result message.
        ZKResultMsg resultMsg = parkEntranceAreaService.getAreaNameByEntranceId(parkingAreaIdNew, parkingAreaIdOld);
        return resultMsg;
    }

    /**
     * 通过查询条件获取tree结构数据
     *
     * @param parkingAreaId
     * @return
     */
    @Override
    public TreeItem getTreeByParkingAreaId(@RequestParam(value = "parkingAreaId", required = false) String parkingAreaId) {
        return parkEntranceAreaService.getTreeByParkingAreaId(parkingAreaId);
    }
}
