/*
 * Handles floor records: edit and rename forms, saving, deleting, enabling and disabling, a paged
 * grid, existence checks, and several dropdown data endpoints. The dropdown endpoints share one
 * pattern. They build a condition item, set the building filter only when a value is given, query
 * the floor service, and map each floor to a SelectItem with the floor name as text and its id as
 * value. The manual-input variants first add an entry with value "-1" and a translated label. The
 * other endpoints pass their ids or items straight to OfflineHotelFloorService and wrap the
 * outcome in a ZKResultMsg.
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
import com.quanetia.zkbiosecurity.offlineHotel.remote.OfflineHotelFloorRemote;
import com.quanetia.zkbiosecurity.offlineHotel.service.OfflineHotelFloorService;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelFloorItem;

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
public class OfflineHotelFloorController extends BaseController implements OfflineHotelFloorRemote {

    @Autowired
    private OfflineHotelFloorService offlineHotelFloorService;

    @Override
    @LogRequest(
            module = "offlineHotel_module",
            object = "offlineHotel_room_floor",
            opType = "offlineHotel_room_editFloor",
            requestParams = "name",
            opContent = "offlineHotel_room_floorName")
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id, @RequestParam(value = "addType", required = false) String addType) {

        // An existing floor is loaded only when an id is given; a blank id renders an empty form
        // for a new floor. addType is passed to the view either way.
        if (StringUtils.isNotBlank(id)) {
            this.request.setAttribute("item", offlineHotelFloorService.getItemById(id));
        }
        this.request.setAttribute("addType", addType);
        return new ModelAndView("offlineHotel/floor/editOfflineHotelFloor");
    }

    @Override
    @LogRequest(
            module = "offlineHotel_module",
            object = "offlineHotel_room_floor",
            opType = "offlineHotel_room_editFloor",
            requestParams = "name",
            opContent = "offlineHotel_room_floorName")
    public ZKResultMsg save(OfflineHotelFloorItem item) {
        // Success is returned whenever saveItem completes; any failure inside the service
        // propagates as an exception rather than a fail message.
        offlineHotelFloorService.saveItem(item);
        return new ZKResultMsg();
    }

    @Override
    @LogRequest(
            module = "offlineHotel_module",
            object = "offlineHotel_room_floor",
            opType = "offlineHotel_room_editFloor",
            requestParams = "name",
            opContent = "offlineHotel_room_floorName")
    public ModelAndView rename(@RequestParam(value = "florId", required = false) String florId, @RequestParam(value = "buildingId", required = false) String buildingId) {
        // The floor is read by the florId parameter, and buildingId is handed back to the view.
        // The template path here is under room/, unlike the floor/ path used by edit.
        this.request.setAttribute("item", offlineHotelFloorService.getItemById(florId));
        this.request.setAttribute("buildingId", buildingId);
        return new ModelAndView("offlineHotel/room/editOfflineHotelFloor");
    }

    @Override
    @LogRequest(
            module = "offlineHotel_module",
            object = "offlineHotel_room_floor",
            opType = "offlineHotel_room_editFloor",
            requestParams = "name",
            opContent = "offlineHotel_room_floorName")
    public ZKResultMsg saveEdit(OfflineHotelFloorItem item) {
        // Unlike save, this goes through saveEditItem, so inserts and edits follow separate
        // service paths.
        offlineHotelFloorService.saveEditItem(item);
        return new ZKResultMsg();
    }

    @Override
    public DxGrid list(OfflineHotelFloorItem condition) {
        // Page number and size come from the base controller; GridUtil converts the pager using
        // the condition's class.
        Pager pager = offlineHotelFloorService.getItemsByPage(condition, this.getPageNo(), this.getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @LogRequest(
            module = "offlineHotel_module",
            object = "offlineHotel_room_floor",
            opType = "offlineHotel_room_delFloor",
            requestParams = "name",
            opContent = "offlineHotel_room_floorName")
    public ZKResultMsg del(@RequestParam("ids") String ids) {
        // The ids string is passed unsplit; parsing of the id list is left to the service.
        offlineHotelFloorService.deleteByIds(ids);
        return new ZKResultMsg();
    }

    @Override
    public ZKResultMsg getFloor(@RequestParam(name = "buildingId", required = false) String buildingId) {
        OfflineHotelFloorItem offlineHotelFloorItem = new OfflineHotelFloorItem();
        // A blank buildingId leaves the building filter unset on the condition.
        if (StringUtils.isNotBlank(buildingId)) {
            offlineHotelFloorItem.setBuildingId(buildingId);
        }

        List<OfflineHotelFloorItem> offlineHotelFloorItemList = offlineHotelFloorService.getByCondition(offlineHotelFloorItem);
        // Each floor becomes one option in query order, with the name as label and the id as
        // value.
        List<SelectItem> selectItemList = offlineHotelFloorItemList.stream().map(floorItem -> new SelectItem(floorItem.getName(), floorItem.getId())).collect(Collectors.toList());
        return new ZKResultMsg(selectItemList);
    }

    @Override

    public ZKResultMsg getFloorAddAddManual(@RequestParam(name = "buildingId", required = false) String buildingId) {
        // The manual-input entry is added first, so it sits at index 0 even when no floors match.
        List<SelectItem> selectItemList = new ArrayList<>();
        SelectItem si = new SelectItem();
        si.setValue("-1");
        si.setText(I18nUtil.i18nCode("offlineHotel_room_manualInput"));
        selectItemList.add(si);

        OfflineHotelFloorItem offlineHotelFloorItem = new OfflineHotelFloorItem();
        if (StringUtils.isNotBlank(buildingId)) {
            offlineHotelFloorItem.setBuildingId(buildingId);
        }
        List<OfflineHotelFloorItem> offlineHotelFloorItemList = offlineHotelFloorService.getByCondition(offlineHotelFloorItem);
        // Floors are appended only when the query returns any; otherwise the list holds just the
        // "-1" entry.
        if (CollectionUtils.isNotEmpty(offlineHotelFloorItemList)) {
            selectItemList.addAll(offlineHotelFloorItemList.stream().
                    map(floorItem -> new SelectItem(floorItem.getName(), floorItem.getId())).collect(Collectors.toList()));
        }
        return new ZKResultMsg(selectItemList);
    }

    @Override
    public ZKResultMsg getFloorCodes(String buildingCode) {

        // The building code is passed through as-is, and the service's result becomes the message
        // data.
        return new ZKResultMsg(offlineHotelFloorService.getFloorCodes(buildingCode));
    }

    @Override
    public ZKResultMsg getFloorAddManual(@RequestParam(name = "buildingId", required = false) String buildingId) {
        // Builds the same list as getFloorAddAddManual: a "-1" manual-input entry followed by the
        // building's floors.
        List<SelectItem> selectItemList = new ArrayList<>();
        SelectItem si = new SelectItem();
        si.setValue("-1");
        si.setText(I18nUtil.i18nCode("offlineHotel_room_manualInput"));
        selectItemList.add(si);

        OfflineHotelFloorItem offlineHotelFloorItem = new OfflineHotelFloorItem();
        if (StringUtils.isNotBlank(buildingId)) {
            offlineHotelFloorItem.setBuildingId(buildingId);
        }
        List<OfflineHotelFloorItem> offlineHotelFloorItemList = offlineHotelFloorService.getByCondition(offlineHotelFloorItem);
        if (CollectionUtils.isNotEmpty(offlineHotelFloorItemList)) {
            selectItemList.addAll(offlineHotelFloorItemList.stream().
                    map(floorItem -> new SelectItem(floorItem.getName(), floorItem.getId())).collect(Collectors.toList()));
        }
        return new ZKResultMsg(selectItemList);
    }

    @Override
    public ZKResultMsg getFloorByCode(@RequestParam(name = "buildingCode", required = false) String buildingCode) {
        OfflineHotelFloorItem offlineHotelFloorItem = new OfflineHotelFloorItem();
        if (StringUtils.isNotBlank(buildingCode)) {
            // The code string is parsed to an Integer; a non-numeric value makes Integer.valueOf
            // throw NumberFormatException.
            offlineHotelFloorItem.setBuildingCode(Integer.valueOf(buildingCode));
        }
        List<OfflineHotelFloorItem> offlineHotelFloorItemList = offlineHotelFloorService.getByCondition(offlineHotelFloorItem);
        List<SelectItem> selectItemList = new ArrayList<>();
        // With no matching floors the result holds an empty list, with no manual-input entry.
        if (CollectionUtils.isNotEmpty(offlineHotelFloorItemList)) {
            selectItemList.addAll(offlineHotelFloorItemList.stream().
                    map(floorItem -> new SelectItem(floorItem.getName(), floorItem.getId())).collect(Collectors.toList()));
        }
        return new ZKResultMsg(selectItemList);
    }

    @Override
    public boolean isNotExistFloor() {

        return offlineHotelFloorService.isNotExistFloor();
    }

    @Override
    public boolean isNotExistName(@RequestParam(value = "floorId", required = false) String floorId, @RequestParam(value = "buildingId", required = false) String buildingId, @RequestParam(value = "floorName", required = false) String floorName) {
        return offlineHotelFloorService.isNotExistName(floorId, buildingId, floorName);
    }
    @LogRequest(
            module = "offlineHotel_module",
            object = "offlineHotel_room_floor",
            opType = "common_enable",
            requestParams = "names",
            opContent = "common_enable")
    @Override
    public ZKResultMsg enable(@RequestParam("ids") String ids) {
        ZKResultMsg res = new ZKResultMsg();
        // A non-blank return value means the floors could not all be enabled. The reply then
        // switches to "fail" with a formatted message.
        String ret = offlineHotelFloorService.enable(ids);
        if(StringUtils.isNotBlank(ret)){
            res.setRet("fail");
            // A split limit of 2 cuts only at the first comma, so later commas stay in the second
            // argument. For example, "3F,A,B" fills the message with "3F" and "A,B".
            String[] strArrary = ret.split(",", 2);
            res.setMsg(String.format(I18nUtil.i18nCode("offlineHotel_room_notFloorEnable"),strArrary[0],strArrary[1]));
        }
        return res;
    }
    @LogRequest(
            module = "offlineHotel_module",
            object = "offlineHotel_room_floor",
            opType = "common_disable",
            requestParams = "names",
            opContent = "common_disable")
    @Override
    public ZKResultMsg disable(@RequestParam("ids") String ids) {
        // Disable always reports success once the service returns, with no check of a return
        // value.
        offlineHotelFloorService.disable(ids);
        return new ZKResultMsg();
    }
}
