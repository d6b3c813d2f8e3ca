/*
 * Serves the building part of room management. edit and rename prepare views, save, saveEdit, del,
 * enable and disable forward to OfflineHotelBuildingService, and four dropdown methods turn the
 * service's building list into SelectItem options. Those four all query with the same condition
 * built from a (short) 0 argument and differ only in the value field and in extra entries. edit
 * also reads the hotel name through OfflineHotelParamSetService, so the form always shows it. Grid
 * paging uses the inherited page number and size. edit, save, rename, saveEdit, del, enable and
 * disable carry LogRequest annotations; no method uses RequiresPermissions.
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
import com.quanetia.zkbiosecurity.offlineHotel.remote.OfflineHotelBuildingRemote;
import com.quanetia.zkbiosecurity.offlineHotel.service.OfflineHotelBuildingService;
import com.quanetia.zkbiosecurity.offlineHotel.service.OfflineHotelParamSetService;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelBuildingItem;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
 * 房间管理-楼栋管理
 * Building Controller
 */
@Controller
public class OfflineHotelBuildingController extends BaseController implements OfflineHotelBuildingRemote {

    /**
     * Service for building records and for the dropdown queries.
     */
    @Autowired
    private OfflineHotelBuildingService offlineHotelBuildingService;

    /**
     * Parameter service, used here only to read the hotel name for the edit form.
     */
    @Autowired
    private OfflineHotelParamSetService offlineHotelParamsetService;

    /**
     * 编辑
     *
     * @param id 楼栋ID
     * @return
     */
    @LogRequest(module = "offlineHotel_module", object = "offlineHotel_room_build",
            opType = "offlineHotel_room_editBuild", requestParams = "name", opContent = "offlineHotel_room_buildName")
    @Override
    public ModelAndView edit(
            @RequestParam(value = "id", required = false) String id,
            @RequestParam(value = "addType", required = false) String addType
    ) {
        // Starts from an empty item, so the view always receives an "item", even for a new
        // building when id is blank.
        OfflineHotelBuildingItem offlineHotelBuildingItem = new OfflineHotelBuildingItem();
        if (StringUtils.isNotBlank(id)) {
            offlineHotelBuildingItem = offlineHotelBuildingService.getItemById(id);
        }
        // The hotel name is set after loading, so it replaces any value on the stored record and
        // is read from the "offlineHotel.name" parameter on every call.
        offlineHotelBuildingItem.setHotelName(offlineHotelParamsetService.getHotelParamValueByName("offlineHotel.name"));
        request.setAttribute("item", offlineHotelBuildingItem);
        // addType goes to the view unchanged, and is null when the request omits it.
        request.setAttribute("addType", addType);
        return new ModelAndView("offlineHotel/building/editOfflineHotelBuilding");
    }

    /**
     * 保存
     *
     * @param item 楼栋Item
     * @return
     */
    @LogRequest(module = "offlineHotel_module", object = "offlineHotel_room_build",
            opType = "offlineHotel_room_editBuild", requestParams = "name", opContent = "offlineHotel_room_buildName")
    @Override
    public ZKResultMsg save(OfflineHotelBuildingItem item) {
        offlineHotelBuildingService.saveItem(item);
        return new ZKResultMsg();
    }

    /**
     * 重命名
     *
     * @param buildingId 楼栋ID
     * @return
     */
    @Override
    @LogRequest(module = "offlineHotel_module", object = "offlineHotel_room_build",
            opType = "offlineHotel_room_editBuild", requestParams = "name", opContent = "offlineHotel_room_buildName")
    public ModelAndView rename(@RequestParam(value = "buildingId", required = false) String buildingId) {
        // Unlike edit, rename sets no item when buildingId is blank, and it renders the room
        // module's building form, not the building module's.
        if (StringUtils.isNotBlank(buildingId)) {
            request.setAttribute("item", offlineHotelBuildingService.getItemById(buildingId));
        }
        return new ModelAndView("offlineHotel/room/editOfflineHotelBuilding");
    }

    /**
     * 重命名-保存之后修改楼栋名称
     *
     * @param item 楼栋Item
     * @return
     */
    @Override
    @LogRequest(module = "offlineHotel_module", object = "offlineHotel_room_build",
            opType = "offlineHotel_room_editBuild", requestParams = "name", opContent = "offlineHotel_room_buildName")
    public ZKResultMsg saveEdit(OfflineHotelBuildingItem item) {
        // Goes through the service's saveEditItem, a separate path from save's saveItem, for the
        // rename form.
        offlineHotelBuildingService.saveEditItem(item);
        return new ZKResultMsg();
    }

    /**
     * 列表
     *
     * @param condition 楼栋Item
     * @return
     */
    @Override
    public DxGrid list(OfflineHotelBuildingItem condition) {
        Pager pager = offlineHotelBuildingService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    /**
     * 删除
     *
     * @param ids ids
     * @return
     */
    @Override
    @LogRequest(module = "offlineHotel_module", object = "offlineHotel_room_build",
            opType = "offlineHotel_room_delBuild", requestParams = "name", opContent = "offlineHotel_room_buildName")
    public ZKResultMsg del(@RequestParam("ids") String ids) {
        offlineHotelBuildingService.deleteByIds(ids);
        return new ZKResultMsg();
    }

    /**
     * 获取楼栋下拉列表
     */
    @Override
    public ZKResultMsg getBuilding() {
        // Options are built from each building's name and id through the SelectItem constructor;
        // an empty list from the service yields an empty option list.
        List<OfflineHotelBuildingItem> offlineHotelBuildingItemList = offlineHotelBuildingService.getByCondition(new OfflineHotelBuildingItem((short) 0));
        List<SelectItem> selectItemList = offlineHotelBuildingItemList.stream()
                .map(offlineHotelBuildingItem -> new SelectItem(offlineHotelBuildingItem.getName(), offlineHotelBuildingItem.getId()))
                .collect(Collectors.toList());
        return new ZKResultMsg(selectItemList);
    }

    /**
     * 房间管理下拉框获取楼栋
     *
     * @return
     */
    @Override
    public ZKResultMsg getBuildingAddManual() {
        List<OfflineHotelBuildingItem> offlineHotelBuildingItemList = offlineHotelBuildingService.getByCondition(new OfflineHotelBuildingItem((short) 0));
        List<SelectItem> selectItemList = new ArrayList<>();
        // A fixed first option with value "-1" and the translated "offlineHotel_room_manualInput"
        // text is always added. With two buildings the result holds three options, "-1" first;
        // with none it still holds that one.
        SelectItem si = new SelectItem();
        si.setValue("-1");
        si.setText(I18nUtil.i18nCode("offlineHotel_room_manualInput"));
        selectItemList.add(si);
        if (CollectionUtils.isNotEmpty(offlineHotelBuildingItemList)) {
            // Real buildings follow in the service's order, each with its id as value and its name
            // as text.
            selectItemList.addAll(offlineHotelBuildingItemList.stream().map(offlineHotelBuildingItem -> {
                SelectItem selectItem = new SelectItem();
                selectItem.setValue(offlineHotelBuildingItem.getId());
                selectItem.setText(offlineHotelBuildingItem.getName());
                return selectItem;
            }).collect(Collectors.toList()));
        }
        return new ZKResultMsg(selectItemList);
    }

    /**
     * 获得所有楼栋编码
     *
     * @return ZKResultMsg
     */
    @Override
    public ZKResultMsg getBuildingCodes() {
        List<OfflineHotelBuildingItem> offlineHotelBuildingItemList = offlineHotelBuildingService.getByCondition(new OfflineHotelBuildingItem((short) 0));
        List<SelectItem> selectItemList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(offlineHotelBuildingItemList)) {
            selectItemList.addAll(offlineHotelBuildingItemList.stream().map(offlineHotelBuildingItem -> {
                SelectItem selectItem = new SelectItem();
                // Here the value is the building code as a string instead of the id, so getCode()
                // must be non-null for every building returned.
                selectItem.setValue(offlineHotelBuildingItem.getCode().toString());
                selectItem.setText(offlineHotelBuildingItem.getName());
                return selectItem;
            }).collect(Collectors.toList()));
        }
        return new ZKResultMsg(selectItemList);
    }

    /**
     * 获得所有楼栋编码
     *
     * @return ZKResultMsg
     */
    @Override
    public ZKResultMsg getBuildingCodeList() {
        List<OfflineHotelBuildingItem> offlineHotelBuildingItemList = offlineHotelBuildingService.getByCondition(new OfflineHotelBuildingItem((short) 0));
        // Yields the same options as getBuildingCodes, with the code string as value and the name
        // as text, but through the constructor and without the empty check; getCode() is again
        // dereferenced for each building.
        List<SelectItem> selectItemList = offlineHotelBuildingItemList.stream()
                .map(offlineHotelBuildingItem -> new SelectItem(offlineHotelBuildingItem.getName(), offlineHotelBuildingItem.getCode().toString()))
                .collect(Collectors.toList());
        return new ZKResultMsg(selectItemList);
    }

    /**
     * 判定manualInputBuilding是否已存在
     *
     * @param manualInputBuilding 手动输入的楼栋
     * @return boolean
     */
    @Override
    public boolean isNotExist(@RequestParam(value = "manualInputBuilding", required = false) String manualInputBuilding) {
        // manualInputBuilding is optional and is forwarded as is, possibly null, and the service's
        // boolean is returned bare.
        return offlineHotelBuildingService.isNotExist(manualInputBuilding);
    }

    /**
     * 楼栋列表启用
     *
     * @param ids ids
     * @return
     */
    @Override
    @LogRequest(module = "offlineHotel_module", object = "offlineHotel_room_build",
            opType = "common_enable", requestParams = "names", opContent = "common_enable")
    public ZKResultMsg enable(@RequestParam("ids") String ids) {
        // ids is handed to the service unparsed; this LogRequest reads the "names" parameter
        // rather than "name".
        offlineHotelBuildingService.enable(ids);
        return new ZKResultMsg();
    }

    /**
     * 楼栋列表禁用
     *
     * @param ids ids
     * @return
     */
    @Override
    @LogRequest(module = "offlineHotel_module", object = "offlineHotel_room_build",
            opType = "common_disable", requestParams = "names", opContent = "common_disable")
    public ZKResultMsg disable(@RequestParam("ids") String ids) {
        // Mirrors enable, calling the service's disable with the same ids string.
        offlineHotelBuildingService.disable(ids);
        return new ZKResultMsg();
    }

    @Override
    public ZKResultMsg getEnableBuildingNameAndCode() {
        // Wraps the service's enabled-building name and code data as message data, with no
        // SelectItem mapping here.
        return new ZKResultMsg(offlineHotelBuildingService.getEnableBuildingNameAndCode());
    }
}
