/*
 * Backs the offline reservation-center page. index prepares the view and can pre-fill it from an
 * existing reservation. The other handlers read request parameters, delegate lookups, saves and
 * deletes to OfflineHotelReservationService, and wrap the results in ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.offlineHotel.controller;

import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.offlineHotel.remote.OfflineHotelReservationCenterRemote;
import com.quanetia.zkbiosecurity.offlineHotel.service.OfflineHotelReservationService;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelReservationItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
 * 离线预定中心
 */
@Controller
public class OfflineHotelReservationCenterController extends BaseController implements OfflineHotelReservationCenterRemote {

    @Autowired(required = false)
    private BaseSysParamService baseSysParamService;

    @Autowired
    private OfflineHotelReservationService offlineHotelReservationService;

    @Override
    @RequiresPermissions("offlineHotel:reservationCenter")
    public ModelAndView index(@RequestParam(value = "bookId", required = false) String bookId) {
        // The system-wide dialName parameter is the default; when bookId names an existing
        // reservation, that reservation's dial name replaces it and the guest's mobile number is
        // added; otherwise only the default reaches the view.
        String dialName = baseSysParamService.getValByName("offlineHotel.dialName");
        request.setAttribute("dialName", dialName);
        if (StringUtils.isNotBlank(bookId)) {
            OfflineHotelReservationItem reservationItem = offlineHotelReservationService.getItemById(bookId);
            if (reservationItem != null) {
                String guestMobilePhone = reservationItem.getGuestMobile();
                request.setAttribute("guestMobilePhone", guestMobilePhone);
                request.setAttribute("dialName", reservationItem.getDialName());
            }
        }
        return new ModelAndView("offlineHotel/reservationCenter/offlineHotelReservationCenter");
    }

    @Override
    @RequiresPermissions("offlineHotel:reservationCenter")
    public ZKResultMsg getHotelGuestByRoomId() {
        // All three parameters are read raw, are null when absent, and are passed to the service
        // without checks.
        String roomId = request.getParameter("roomId");
        String time = request.getParameter("time");
        String status = request.getParameter("status");
        return offlineHotelReservationService.getHotelGuestByRoomId(roomId, time, status);
    }

    /**
     * 保存预定信息
     */
    @Override
    @RequiresPermissions("offlineHotel:reservationCenter")
    public ZKResultMsg saveReserve(OfflineHotelReservationItem item) {
        // Any exception from saveItem becomes a fail result that carries the exception's message
        // and goes through I18nUtil.i18nMsg, so the caller gets a message instead of an error
        // response; success returns ZKResultMsg(true).
        try {
            offlineHotelReservationService.saveItem(item);
        } catch (Exception e) {
            return I18nUtil.i18nMsg(ZKResultMsg.failMsg(e.getMessage()));
        }
        return new ZKResultMsg(true);
    }

    @Override
    @RequiresPermissions("offlineHotel:reservationCenter")
    public ZKResultMsg delete(@RequestParam(value = "ids", required = false) String ids) {
        // A missing or blank ids value skips the service call but still returns a default result,
        // which the caller cannot tell apart from a real delete.
        if (StringUtils.isNotBlank(ids)) {
            offlineHotelReservationService.delete(ids);
        }
        return new ZKResultMsg();
    }

    /**
     * （通过拨号和手机号）查预定信息
     */
    @Override
    @RequiresPermissions("offlineHotel:reservationCenter")
    public ZKResultMsg queryByDialCodeAndMobile(@RequestParam(value = "dialCode", required = false) String dialCode
            , @RequestParam(value = "mobile", required = false) String mobile) {
        // Both parameters are optional and reach the service as null when absent.
        return new ZKResultMsg(offlineHotelReservationService.queryByDialCodeAndMobile(dialCode, mobile));
    }
}
