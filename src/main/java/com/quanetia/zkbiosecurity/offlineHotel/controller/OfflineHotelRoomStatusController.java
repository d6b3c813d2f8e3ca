/*
 * Serves room status records as web endpoints: two page views, a paged grid, saving, deletion by
 * ids or by room and status, and a bulk status change. Each method passes its input straight to
 * OfflineHotelRoomStatusService and returns an empty ZKResultMsg, a DxGrid or a view; nothing is
 * checked here.
 */
package com.quanetia.zkbiosecurity.offlineHotel.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.offlineHotel.remote.OfflineHotelRoomStatusRemote;
import com.quanetia.zkbiosecurity.offlineHotel.service.OfflineHotelRoomStatusService;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelRoomStatusItem;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
 * @desc Room state
 */

@Controller
public class OfflineHotelRoomStatusController extends BaseController implements OfflineHotelRoomStatusRemote {
    @Autowired
    private OfflineHotelRoomStatusService offlineHotelRoomStatusService;

    @Override
    public ModelAndView index() {
        return new ModelAndView("offlineHotel/roomStatus/offlineHotelRoomStatus");
    }

    @Override
    @LogRequest
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id) {
        // Without a non-blank id, the edit view opens with no item, as for a new record.
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", offlineHotelRoomStatusService.getItemById(id));
        }
        return new ModelAndView("offlineHotel/roomStatus/editOfflineHotelRoomStatus");
    }

    @Override
    public ZKResultMsg save(OfflineHotelRoomStatusItem item) {
        offlineHotelRoomStatusService.saveItem(item);
        return new ZKResultMsg();
    }

    @Override
    public ZKResultMsg delRoomStatus(OfflineHotelRoomStatusItem item) {
        // Deletes by room id and status value, not by record id.
        offlineHotelRoomStatusService.deleteByRoomStatus(item.getRoomId(), item.getRoomStatus());
        return new ZKResultMsg();
    }

    @Override
    public ZKResultMsg updateRoomStatus(OfflineHotelRoomStatusItem item){
        // Applies one status and one end time to every id in roomStatusIds.
        offlineHotelRoomStatusService.updateRoomStatus(item.getRoomStatusIds(), item.getRoomStatus(), item.getEndTime());
        return new ZKResultMsg();
    }

    @Override
    public DxGrid list(OfflineHotelRoomStatusItem condition) {
        Pager pager = offlineHotelRoomStatusService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public ZKResultMsg delete(@RequestParam("ids") String ids) {
        // Deletes the records whose ids are listed in ids.
        offlineHotelRoomStatusService.deleteByIds(ids);
        return new ZKResultMsg();
    }
}
