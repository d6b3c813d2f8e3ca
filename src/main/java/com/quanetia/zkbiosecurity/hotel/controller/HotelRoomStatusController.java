/*
 * Serves the room status pages and endpoints, passing each call to HotelRoomStatusService. Records
 * can be removed in two ways: delRoomStatus removes them by room id and status, while delete
 * removes them by record ids. list turns a page into a DxGrid, and updateRoomStatus applies one
 * status and end time to several records.
 */
package com.quanetia.zkbiosecurity.hotel.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.hotel.remote.HotelRoomStatusRemote;
import com.quanetia.zkbiosecurity.hotel.service.HotelRoomStatusService;
import com.quanetia.zkbiosecurity.hotel.vo.HotelRoomStatusItem;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
 * 房间状态Controller
 *
 */
@Controller
public class HotelRoomStatusController extends BaseController implements HotelRoomStatusRemote {

    /**
     * The single service that handles every read, write and delete here.
     */
    @Autowired
    private HotelRoomStatusService hotelRoomStatusService;

    /**
     * 跳转房间状态页面
     *
     * @return ModelAndView
     */
    public ModelAndView index() {
        return new ModelAndView("hotel/roomStatus/hotelRoomStatus");
    }

    /**
     * 加载添加、编辑页面
     *
     * @param id id
     * @return ModelAndView
     */
    @LogRequest
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id) {
        if (StringUtils.isNotBlank(id)) {
            // The item attribute is set only when editing, so the add form opens empty.
            request.setAttribute("item", hotelRoomStatusService.getItemById(id));
        }
        return new ModelAndView("hotel/roomStatus/editHotelRoomStatus");
    }

    /**
     * 保存
     *
     * @param item 房间状态
     * @return ZKResultMsg
     */
    public ZKResultMsg save(HotelRoomStatusItem item) {
        hotelRoomStatusService.saveItem(item);
        return new ZKResultMsg();
    }

    /**
     * 删除房间状态
     *
     * @param item 房间状态
     * @return ZKResultMsg
     */
    @Override
    public ZKResultMsg delRoomStatus(HotelRoomStatusItem item) {
        // Deletion is keyed by room id plus status, not by the status record's own id.
        hotelRoomStatusService.deleteByRoomStatus(item.getRoomId(), item.getRoomStatus());
        return new ZKResultMsg();
    }

    /**
     * 更新房间状态
     *
     * @param item 房间状态
     * @return ZKResultMsg
     */
    @Override
    public ZKResultMsg updateRoomStatus(HotelRoomStatusItem item) {
        // The one status and end time are applied to every id in roomStatusIds.
        hotelRoomStatusService.updateRoomStatus(item.getRoomStatusIds(), item.getRoomStatus(), item.getEndTime());
        return new ZKResultMsg();
    }

    /**
     * 分页条件查询
     *
     * @param condition 查询条件
     * @return DxGrid
     */
    public DxGrid list(HotelRoomStatusItem condition) {
        // The condition's class decides the grid's columns.
        Pager pager = hotelRoomStatusService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    /**
     * 删除
     *
     * @param ids 要删除元素Id，多个以英文逗号分隔
     * @return ZKResultMsg
     */
    public ZKResultMsg delete(@RequestParam("ids") String ids) {
        // The comma-separated ids are passed on unchanged, with no check before deletion.
        hotelRoomStatusService.deleteByIds(ids);
        return new ZKResultMsg();
    }
}
