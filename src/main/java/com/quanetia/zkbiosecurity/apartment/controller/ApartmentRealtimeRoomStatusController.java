/*
 * Serves the apartment real-time room status page and its data calls: room lists, status counts,
 * details for one room, and status changes. Most calls forward straight to the room status
 * service. A status change is applied room by room for a comma-separated list of rooms, filling in
 * each room's lock power status from its lock when the request does not supply one.
 */
package com.quanetia.zkbiosecurity.apartment.controller;

import com.quanetia.zkbiosecurity.apartment.bean.ApartmentRealtimeRoomInfo;
import com.quanetia.zkbiosecurity.apartment.remote.ApartmentRealtimeRoomStatusRemote;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentLockService;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentRealtimeRoomStatusService;
import com.quanetia.zkbiosecurity.apartment.service.ApartmentRoomService;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentLockItem;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentRoomItem;
import com.quanetia.zkbiosecurity.hotel.vo.RealtimeRoomStatusItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.Arrays;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class ApartmentRealtimeRoomStatusController extends BaseController implements ApartmentRealtimeRoomStatusRemote {

    @Autowired
    private ApartmentRealtimeRoomStatusService apartmentRealtimeRoomStatusService;

    @Autowired
    private ApartmentRoomService apartmentRoomService;

    @Autowired
    private ApartmentLockService apartmentLockService;

    @Override
    @RequiresPermissions("apartment:realtimeRoomStatus")
    public ModelAndView index(@RequestParam(value = "roomId", required = false) String roomId, @RequestParam(value = "bookId", required = false) String bookId, @RequestParam(value = "type", required = false) String type) {
        // The roomId, bookId and type parameters are not read here; only the view name is
        // returned.
        return new ModelAndView("apartment/realtimeRoomStatus/apartmentRealtimeRoomStatus");
    }


    @Override
    public ZKResultMsg getRoomList(RealtimeRoomStatusItem realtimeRoomStatusItem) {
        return apartmentRealtimeRoomStatusService.getRoomList(realtimeRoomStatusItem);
    }

    @Override
    public ZKResultMsg countRoomStatus() {
        return apartmentRealtimeRoomStatusService.roomCategoryStatistics();
    }


    @Override
    public ZKResultMsg getRealTimeRoomStatusInfo(String roomId) {
        ApartmentRealtimeRoomInfo apartmentRealtimeRoomInfo =apartmentRealtimeRoomStatusService.getRealTimeRoomInfo(roomId);

        return new ZKResultMsg(apartmentRealtimeRoomInfo) ;
    }


    @Override
    public ZKResultMsg changeRoomStatus(RealtimeRoomStatusItem realtimeRoomStatusItem) {
        // A blank roomId skips all changes but still returns an empty result message.
        if(StringUtils.isNotEmpty(realtimeRoomStatusItem.getRoomId())){
            // Records once, before the loop, whether the caller gave a lock power status, because
            // the same item object is reused and changed for every room.
            final boolean lockPowerStatusGiven = realtimeRoomStatusItem.getLockPowerStatus() != null;
            Arrays.stream(realtimeRoomStatusItem.getRoomId().split(",")).forEach(roomId->{
                // When no status was given, the value copied from the previous room's lock is
                // cleared. For example, with "r1,r2" r1 gets its lock's status A, and without this
                // reset r2 would also be saved with A instead of its own lock's status.
                if(!lockPowerStatusGiven){
                    realtimeRoomStatusItem.setLockPowerStatus(null);
                }
                ApartmentRoomItem apartmentRoomItem = apartmentRoomService.getItemById(roomId);
                String lockId = apartmentRoomItem.getLockId();
                // A room without a lock keeps the given status, or null if none was given.
                if(StringUtils.isNotEmpty(lockId)){
                    ApartmentLockItem apartmentLockItem = apartmentLockService.getItemById(lockId);
                    if( realtimeRoomStatusItem.getLockPowerStatus() == null){
                        realtimeRoomStatusItem.setLockPowerStatus(apartmentLockItem.getLockPowerStatus());
                    }
                }
                apartmentRealtimeRoomStatusService.changeRoomStatus(realtimeRoomStatusItem);
            });
        }

        return new ZKResultMsg();
    }

}
