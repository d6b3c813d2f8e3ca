/*
 * Serves the hotel area pages and their data calls. index and edit return views, while save, list,
 * del, the room assignment methods and the lookups pass request values to OfflineHotelAreaService
 * and wrap its result as a ZKResultMsg or a DxGrid. Paging comes from the inherited getPageNo and
 * getPageSize, and edit hands the loaded record to its view through the inherited request. Most
 * methods are gated by RequiresPermissions keys; isNotExist, getSelectAreaList and getArea carry
 * none.
 */
package com.quanetia.zkbiosecurity.offlineHotel.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.offlineHotel.remote.OfflineHotelAreaRemote;
import com.quanetia.zkbiosecurity.offlineHotel.service.OfflineHotelAreaService;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelAreaItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelCardSelectAreaItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class OfflineHotelAreaController extends BaseController implements OfflineHotelAreaRemote {

    /**
     * Spring injects this service, and every data method below delegates to it.
     */
    @Autowired
    private OfflineHotelAreaService offlineHotelAreaService;

    /**
     * 加载首页
     *
     * @return
     */
    @RequiresPermissions("offlineHotel:area")
    @Override
    public ModelAndView index() {
        return new ModelAndView("offlineHotel/area/offlineHotelArea");
    }

    /**
     * 编辑
     *
     * @param id
     * @return
     */
    @RequiresPermissions({"offlineHotel:area:edit", "offlineHotel:area:new"})
    @Override
    public ModelAndView edit(String id) {
        // A blank or null id sets no "item" attribute, so the edit view opens empty for a new
        // area; the permission list admits either the edit or the new key.
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", offlineHotelAreaService.getItemById(id));
        }
        return new ModelAndView("offlineHotel/area/editOfflineHotelArea");
    }

    /**
     * 保存
     *
     * @param offlineHotelAreaItem
     * @return
     */
    @RequiresPermissions({"offlineHotel:area:edit", "offlineHotel:area:new"})
    @Override
    public ZKResultMsg save(OfflineHotelAreaItem offlineHotelAreaItem) {
        offlineHotelAreaService.saveItem(offlineHotelAreaItem);
        return new ZKResultMsg();
    }

    /**
     * 列表
     *
     * @param condition
     * @return
     */
    @RequiresPermissions("offlineHotel:area:refresh")
    @Override
    public DxGrid list(OfflineHotelAreaItem condition) {
        Pager pager = offlineHotelAreaService.getItemsByPage(condition, getPageNo(), getPageSize());
        // The service's page is converted to the grid format, with the condition's runtime class
        // passed as the item type.
        return GridUtil.convert(pager, condition.getClass());
    }

    /**
     * 删除
     *
     * @param ids
     * @return
     */
    @RequiresPermissions("offlineHotel:area:del")
    @Override
    public ZKResultMsg del(String ids) {
        offlineHotelAreaService.deleteByIds(ids);
        return new ZKResultMsg();
    }

    /**
     * 区域名称唯一校验
     *
     * @param name 名称
     * @return
     */
    @Override
    public boolean isNotExist(String name) {
        // Returns the service's boolean directly instead of wrapping it in a ZKResultMsg.
        return offlineHotelAreaService.isNotExist(name);
    }

    /**
     * 批量加房
     *
     * @param areaId:选择区域id roomIds:选择房间id
     * @return
     */
    @RequiresPermissions("offlineHotel:area:new")
    @Override
    public ZKResultMsg saveAreaRoom(String areaId, String roomIds) {
        // The service's return value becomes the data of a new ZKResultMsg, whereas delRoom below
        // returns the service's own ZKResultMsg unchanged.
        return new ZKResultMsg(offlineHotelAreaService.saveAreaRoom(areaId, roomIds));
    }

    /**
     * 批量移除房间
     *
     * @param areaId:选中的区域id，roomIds 房间id;
     * @return
     */
    @RequiresPermissions("offlineHotel:area:del")
    @Override
    public ZKResultMsg delRoom(String areaId, String roomIds) {
        return offlineHotelAreaService.deleteRoomByIds(areaId, roomIds);
    }

    /**
     * 选择区域列表
     *
     * @param condition
     * @return
     */
    @Override
    public DxGrid getSelectAreaList(OfflineHotelCardSelectAreaItem condition) {
        // Starts from a pager holding an empty list, so any type other than "noSelected", null
        // included, yields an empty grid without querying the service.
        Pager pager = new Pager();
        pager.setData(new ArrayList<>());
        if ("noSelected".equals(condition.getType())) {
            pager = offlineHotelAreaService.getItemsByPage(condition, getPageNo(), getPageSize());
        }
        return GridUtil.convert(pager, condition.getClass());
    }

    /**
     * 获取区域下拉列表
     */
    @Override
    public ZKResultMsg getArea() {
        // A freshly created item, with no fields set by this code, serves as the query condition.
        List<OfflineHotelAreaItem> offlineHotelAreaItemList = offlineHotelAreaService.getByCondition(new OfflineHotelAreaItem());
        List<SelectItem> selectItemList = new ArrayList<>();
        // Each area becomes one option with its id as value and its name as text, in the service's
        // order; no areas gives an empty option list.
        for (OfflineHotelAreaItem offlineHotelAreaItem : offlineHotelAreaItemList) {
            SelectItem selectItem = new SelectItem();
            selectItem.setValue(offlineHotelAreaItem.getId());
            selectItem.setText(offlineHotelAreaItem.getName());
            selectItemList.add(selectItem);
        }
        return new ZKResultMsg(selectItemList);
    }

}
