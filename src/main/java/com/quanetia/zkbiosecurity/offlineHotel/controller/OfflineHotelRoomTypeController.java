/*
 * Serves the web endpoints for hotel room types: the list page, the edit view, save, a paged grid,
 * delete, enable and disable, a name-availability check, and a name/id option list. Each handler
 * delegates to OfflineHotelRoomTypeService and wraps the outcome in a ZKResultMsg, a DxGrid or a
 * view. The controller keeps no state of its own beyond the two injected services. Edit fills
 * request attributes that its view reads, so those values exist only for the request that renders
 * it.
 */
package com.quanetia.zkbiosecurity.offlineHotel.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.offlineHotel.remote.OfflineHotelRoomTypeRemote;
import com.quanetia.zkbiosecurity.offlineHotel.service.OfflineHotelRoomTypeService;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelRoomTypeItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class OfflineHotelRoomTypeController extends BaseController implements OfflineHotelRoomTypeRemote {


    /**
     * Injected only if such a bean exists in the context; otherwise this field stays null.
     */
    @Autowired(required = false)
    private BaseSysParamService baseSysParamService;

    @Autowired
    private OfflineHotelRoomTypeService offlineHotelRoomTypeService;

    @Override
    @RequiresPermissions({"offlineHotel:roomType", "offlineHotel:room:edit", "offlineHotel:room:new"})
    public ModelAndView index() {
        return new ModelAndView("offlineHotel/roomType/offlineHotelRoomType");
    }

    @Override
    @RequiresPermissions({"offlineHotel:roomType:new", "offlineHotel:roomType:edit"})
    @LogRequest(module = "offlineHotel_module", object = "offlineHotel_leftMenu_hotelroom_type", opType = "offlineHotel_room_editRoomType", requestParams = "name", opContent = "offlineHotel_room_roomType")
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id,
                             @RequestParam(value = "addType", required = false) String addType) {
        // The id is optional and is handed to the service unchanged, even when it is absent. The
        // sub-order edit, by contrast, checks for a blank id before loading.
        request.setAttribute("item", offlineHotelRoomTypeService.getItemById(id));
        // The addType value is echoed back unchanged for the view to read.
        request.setAttribute("addType", addType);
        // The unit setting is looked up by parameter name in the system parameters on every call.
        request.setAttribute("offlineHotel_Unit", baseSysParamService.getValByName("offlineHotel.unit"));
        return new ModelAndView("offlineHotel/roomType/editOfflineHotelRoomType");
    }

    @Override
    @RequiresPermissions({"offlineHotel:roomType:new", "offlineHotel:roomType:edit"})
    @LogRequest(module = "offlineHotel_module", object = "offlineHotel_leftMenu_hotelroom_type", opType = "offlineHotel_room_editRoomType", requestParams = "name", opContent = "offlineHotel_room_roomType")
    public ZKResultMsg save(OfflineHotelRoomTypeItem item) {
        // The result carries no data. A failure inside saveItem propagates as an exception instead
        // of becoming a fail result here.
        offlineHotelRoomTypeService.saveItem(item);
        return new ZKResultMsg();
    }

    @Override
    @RequiresPermissions({"offlineHotel:roomType:refresh"})
    public DxGrid list(OfflineHotelRoomTypeItem condition) {
        // Page number and size come from the current request through inherited BaseController
        // helpers. The page is converted to grid rows using the runtime class of the condition
        // object.
        Pager pager = offlineHotelRoomTypeService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @RequiresPermissions("offlineHotel:roomType:del")
    @LogRequest(module = "offlineHotel_module", object = "offlineHotel_leftMenu_hotelroom_type", opType = "offlineHotel_room_delRoomType", requestParams = "name", opContent = "offlineHotel_room_roomType")
    public ZKResultMsg del(@RequestParam("ids") String ids) {
        // The ids string is passed through unsplit, so splitting the id list is left to the
        // service.
        offlineHotelRoomTypeService.deleteByIds(ids);
        return new ZKResultMsg();
    }

    @Override
    public ZKResultMsg getRoomType() {
        OfflineHotelRoomTypeItem item = new OfflineHotelRoomTypeItem();
        // The query object sets only status 0; every other field keeps its default.
        item.setStatus((short) 0);
        List<SelectItem> selectItemList = new ArrayList<>();
        List<OfflineHotelRoomTypeItem> offlineHotelRoomTypeItemList = offlineHotelRoomTypeService.getByCondition(item);
        // A null or empty result leaves the list empty, so the caller gets an empty list, never
        // null.
        if (CollectionUtils.isNotEmpty(offlineHotelRoomTypeItemList)) {
            // Each room type becomes one SelectItem built from its name and id, in the order the
            // service returned them.
            selectItemList.addAll(offlineHotelRoomTypeItemList.stream().map(offlineHotelRoomTypeItem -> new SelectItem(offlineHotelRoomTypeItem.getName(), offlineHotelRoomTypeItem.getId())).collect(Collectors.toList()));
        }
        return new ZKResultMsg(selectItemList);
    }

    @Override
    @RequiresPermissions({"offlineHotel:roomType:enable"})
    @LogRequest(module = "offlineHotel_module", object = "offlineHotel_leftMenu_hotelroom_type", opType = "common_enable", requestParams = "names", opContent = "common_enable")
    public ZKResultMsg enable(@RequestParam("ids") String ids) {
        offlineHotelRoomTypeService.enable(ids);
        return new ZKResultMsg();
    }

    @Override
    @RequiresPermissions({"offlineHotel:roomType:disable"})
    @LogRequest(module = "offlineHotel_module", object = "offlineHotel_leftMenu_hotelroom_type", opType = "common_disable", requestParams = "names", opContent = "common_disable")
    public ZKResultMsg disable(@RequestParam("ids")String ids) {
        // Starts as a default result and is changed only when the service reports a problem.
        ZKResultMsg res = new ZKResultMsg();
        // A null or blank string from the service means success. Any other text is treated as the
        // reason disabling failed.
        String ret = offlineHotelRoomTypeService.disable(ids);

        if(StringUtils.isNotBlank(ret)) {
            res.setRet("fail");
            // The message joins the localized disable label, the localized failure label, a colon,
            // and the service text untranslated. For example, service text X gives disable-label +
            // failed-label + ":X".
            res.setMsg(I18nUtil.i18nCode("common_commStatus_disable") + I18nUtil.i18nCode("common_failed") + ":" + ret);
        }

        return res;
    }

    @Override
    public boolean isNotExist(@RequestParam(value = "name", required = false)String name) {
        // Returns the service's answer directly. When name is missing from the request it arrives
        // as null, because the parameter is not required.
        return offlineHotelRoomTypeService.isNotExist(name);
    }
}
