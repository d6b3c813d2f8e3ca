/*
 * Manages custom areas: the list page, the create/edit form, a paged grid, a name check, adding
 * and removing rooms, and a dropdown feed. Every data operation goes to HotelCustomizeAreaService.
 * The controller only picks views, puts items into request attributes and wraps the service's
 * results.
 */
package com.quanetia.zkbiosecurity.hotel.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.hotel.remote.HotelCustomizeAreaRemote;
import com.quanetia.zkbiosecurity.hotel.service.HotelCustomizeAreaService;
import com.quanetia.zkbiosecurity.hotel.vo.HotelCardSelectCustomizeAreaItem;
import com.quanetia.zkbiosecurity.hotel.vo.HotelCustomizeAreaItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 个性化区域
 */
@Controller
public class HotelCustomizeAreaController extends BaseController implements HotelCustomizeAreaRemote {

    @Autowired
    private HotelCustomizeAreaService hotelCustomizeAreaService;

    /**
     * 个性化区域
     *
     * @return ModelAndView
     */
    @RequiresPermissions("hotel:customizeArea")
    @Override
    public ModelAndView index() {
        return new ModelAndView("hotel/customizeArea/hotelCustomizeArea");
    }

    /**
     * 个性化区域编辑
     *
     * @param id
     * @return ModelAndView
     */
    @RequiresPermissions({"hotel:customizeArea:edit", "hotel:customizeArea:new"})
    @Override
    public ModelAndView edit(String id) {
        // A blank or null id leaves the item attribute unset, so the same view opens as an empty
        // form for a new area.
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", hotelCustomizeAreaService.getItemById(id));
        }
        return new ModelAndView("hotel/customizeArea/editCustomizeArea");
    }

    /**
     * 保存个性化区域
     *
     * @param item
     * @return ZKResultMsg
     */
    @RequiresPermissions({"hotel:customizeArea:edit", "hotel:customizeArea:new"})
    @Override
    public ZKResultMsg save(HotelCustomizeAreaItem item) {
        hotelCustomizeAreaService.saveItem(item);
        // Returns the same item object it was given, so any change saveItem makes to it reaches
        // the client.
        return new ZKResultMsg(item);
    }

    /**
     * 个性化区域管理grid
     *
     * @param item
     * @return DxGrid
     */
    @Override
    @RequiresPermissions("hotel:customizeArea:refresh")
    public DxGrid list(HotelCustomizeAreaItem item) {
        return GridUtil.convert(hotelCustomizeAreaService.getItemsByPage(item, getPageNo(), getPageSize()), item.getClass());
    }

    /**
     * 分区名称是否存在
     *
     * @param name
     * @return boolean
     */
    @Override
    public boolean isNotExist(String name) {
        // True means the name is not yet in use, the inverse of an exists check.
        return hotelCustomizeAreaService.isNotExist(name);
    }

    /**
     * 设置个性化区域的房间
     *
     * @param areaId
     * @param ids
     * @return ZKResultMsg
     */
    @RequiresPermissions("hotel:customizeArea:new")
    @Override
    public ZKResultMsg saveAreaRoom(String areaId, String ids) {
        // The room ids go to the service as one string, and the service's own message is returned
        // unchanged.
        return hotelCustomizeAreaService.saveAreaRoom(areaId, ids);
    }

    /**
     * 删除个性化区域的房间
     *
     * @param areaId
     * @param roomId
     * @return ZKResultMsg
     */
    @Override
    @RequiresPermissions("hotel:customizeAreaRoom:del")
    public ZKResultMsg delRoom(String areaId, String roomId) {
        // Passes both ids straight to deleteRoomByIds and returns its message as is.
        return hotelCustomizeAreaService.deleteRoomByIds(areaId, roomId);
    }

    /**
     * 获取个性化区域选择列表，仅在类型为noSelected时返回数据
     *
     * @param item
     * @return DxGrid
     */
    @RequiresPermissions("hotel:customizeAreaRoom:refresh")
    @Override
    public DxGrid getSelectAreaList(HotelCardSelectCustomizeAreaItem item) {
        // Starts with an empty page, so any type other than "noSelected", including null, yields
        // an empty grid without a query.
        Pager pager = new Pager();
        pager.setData(new ArrayList<>());
        if (StringUtils.equals("noSelected", item.getType())) {
            pager = hotelCustomizeAreaService.getItemsByPage(item, getPageNo(), getPageSize());
        }
        return GridUtil.convert(pager, item.getClass());
    }

    @Override
    public ZKResultMsg getArea() {
        // Fetches every area with an empty condition. Each area becomes a SelectItem whose value
        // is the id and whose text is the name, kept in the service's order.
        List<SelectItem> selectItemList = hotelCustomizeAreaService.getByCondition(new HotelCustomizeAreaItem()).stream().map(hotelCustomizeAreaItem -> {
            SelectItem selectItem = new SelectItem();
            selectItem.setValue(hotelCustomizeAreaItem.getId());
            selectItem.setText(hotelCustomizeAreaItem.getName());
            return selectItem;
        }).collect(Collectors.toList());
        return new ZKResultMsg(selectItemList);
    }
}
