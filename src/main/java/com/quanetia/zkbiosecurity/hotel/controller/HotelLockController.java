/*
 * Manages hotel locks from the web layer: each action checks its permission, hands the work to
 * HotelLockService (or HotelRoomService for room areas) and wraps the result in a ZKResultMsg or
 * grid. Bulk actions take a comma-separated id string. The lock commands (delete, sync time, open,
 * close and record upload) get a result map back from the service. That map is passed to the
 * client only when it is non-empty, so an empty map arrives as null data. Delete first reads the
 * selected locks and splits them by enable status to choose how each group is removed.
 */
package com.quanetia.zkbiosecurity.hotel.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.hotel.remote.HotelLockRemote;
import com.quanetia.zkbiosecurity.hotel.service.HotelLockService;
import com.quanetia.zkbiosecurity.hotel.service.HotelRoomService;
import com.quanetia.zkbiosecurity.hotel.vo.HotelLockItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class HotelLockController extends BaseController implements HotelLockRemote {

    @Autowired
    private HotelLockService hotelLockService;

    @Autowired
    private HotelRoomService hotelRoomService;


    @RequiresPermissions("hotel:lock:edit")
    @LogRequest(module = "hotel_module", object = "hotel_lock", opType = "hotel_lock_edit", requestParams = "names", opContent = "hotel_lock_edit")
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id) {
        // A blank or missing id renders the edit page with no "hotelLock" attribute; otherwise the
        // stored lock item is preloaded for the form.
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("hotelLock", hotelLockService.getItemById(id));
        }
        return new ModelAndView("hotel/lock/editHotelLock");
    }

    @RequiresPermissions("hotel:lock:clearRoom")
    @LogRequest(module = "hotel_module", object = "hotel_lock", opType = "hotel_lock_clearRoom", requestParams = "names", opContent = "hotel_lock_clearRoom")
    public ZKResultMsg clearRoom(@RequestParam("ids") String ids) {
        hotelLockService.clearRoom(ids);
        return new ZKResultMsg();
    }

    @RequiresPermissions("hotel:lock:edit")
    public ZKResultMsg save(HotelLockItem item) {
        // Every save goes through with sendFlag forced to true, whatever value the client bound
        // into the item.
        item.setSendFlag(true);
        hotelLockService.saveItem(item);
        return new ZKResultMsg();
    }

    @RequiresPermissions("hotel:lock:refresh")
    public DxGrid list(HotelLockItem condition) {
        // Clears any id bound from the request so it cannot narrow the paged query; page number
        // and size come from the inherited getPageNo and getPageSize.
        condition.setId(null);
        Pager pager = hotelLockService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @RequiresPermissions("hotel:lock:del")
    @LogRequest(module = "hotel_module", object = "hotel_lock", opType = "hotel_lock_del", requestParams = "names", opContent = "hotel_lock_del")
    public ZKResultMsg delete(@RequestParam("ids") String ids) {
        HotelLockItem condition = new HotelLockItem();
        condition.setInId(ids);
        // The selected ids become an "in" condition, so only locks that still exist are split
        // below; unknown ids are dropped here.
        List<HotelLockItem> hotelLockItemList = hotelLockService.getByCondition(condition);
        // Locks with enable status 1 go through delLockWithResult, and status 0 ids go straight to
        // deleteByIds; a lock with any other or null status lands in neither string and is not
        // touched. For example, ids "a,b,c" with statuses 1, 0 and null give enableIds "a" and
        // disableIds "b", and "c" stays.
        String enableIds = hotelLockItemList.stream().filter(hotelLockItem -> Objects.equals(hotelLockItem.getEnableStatus(), (short) 1)).map(HotelLockItem::getId).collect(Collectors.joining(","));
        String disableIds = hotelLockItemList.stream().filter(hotelLockItem -> Objects.equals(hotelLockItem.getEnableStatus(), (short) 0)).map(HotelLockItem::getId).collect(Collectors.joining(","));
        ConcurrentHashMap<String, List<String>> delLockMap = hotelLockService.delLockWithResult(enableIds);
        hotelLockService.deleteByIds(disableIds);
        // Only the enabled-lock path produces result entries, so a delete touching only disabled
        // locks returns null data; the message is localized through I18nUtil.
        return I18nUtil.i18nMsg(new ZKResultMsg(delLockMap.size() == 0 ? null : delLockMap));
    }

    public boolean isNotExistLockName(String lockName) {
        return hotelLockService.isNotExistLockName(lockName);
    }

    @RequiresPermissions("hotel:lock:enable")
    public ZKResultMsg enable(String ids) {
        // enable and disable share setLockEnableOrDisable; the boolean picks the direction, true
        // for enable and false for disable.
        return new ZKResultMsg(hotelLockService.setLockEnableOrDisable(ids, true));
    }

    @RequiresPermissions("hotel:lock:disable")
    public ZKResultMsg disable(String ids) {
        return new ZKResultMsg(hotelLockService.setLockEnableOrDisable(ids, false));
    }

    @RequiresPermissions("hotel:lock:syncTime")
    @LogRequest(module = "hotel_module", object = "hotel_lock", opType = "hotel_lock_syncTime", requestParams = "names", opContent = "hotel_lock_syncTime")
    public ZKResultMsg syncTime(String ids) {
        ConcurrentHashMap<String, List<String>> syncTimeMap = hotelLockService.syncTimeWithResult(ids);
        // Unlike delete, closeLock and lockRecord, the result here is returned without passing
        // through I18nUtil.i18nMsg.
        return new ZKResultMsg(syncTimeMap.size() == 0 ? null : syncTimeMap);
    }

    @RequiresPermissions("hotel:lock:emergencyOpen")
    public ZKResultMsg openLock(String ids) {
        // 4 紧急开门
        ConcurrentHashMap<String, List<String>> updateLockStatusMap = hotelLockService.updateLockStatusWithResult(ids, (short) 4, false);
        return new ZKResultMsg(updateLockStatusMap.size() == 0 ? null : updateLockStatusMap);
    }

    @RequiresPermissions("hotel:lock:close")
    public ZKResultMsg closeLock(String ids) {
        // 5 关门
        ConcurrentHashMap<String, List<String>> updateLockStatusMap = hotelLockService.updateLockStatusWithResult(ids, (short) 5, false);
        // Same call as openLock with status 5 instead of 4, and this result is localized before
        // returning.
        return I18nUtil.i18nMsg(new ZKResultMsg(updateLockStatusMap.size() == 0 ? null : updateLockStatusMap));
    }

    @RequiresPermissions("hotel:lock:getAllOpenRecord")
    public ZKResultMsg lockRecord(String ids) {
        // Asks the service to pull open records from the selected locks; as above, an empty map is
        // sent back as null data.
        ConcurrentHashMap<String, List<String>> lockRecordReportingMap = hotelLockService.lockRecordReportingWithResult(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg(lockRecordReportingMap.size() == 0 ? null : lockRecordReportingMap));
    }

    /**
     * The given id is passed to HotelRoomService as a room id, and the room area found for it is
     * returned as data.
     */
    public ZKResultMsg findHotelLock(String id) {
        return new ZKResultMsg(hotelRoomService.getRoomAreaByRoomId(id));
    }
}
