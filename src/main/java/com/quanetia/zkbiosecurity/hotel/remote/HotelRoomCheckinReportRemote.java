/*
 * Serves the room check-in report page, its grid data, a file export and an SMS resend action,
 * each chosen by a request parameter key on one path.
 */
package com.quanetia.zkbiosecurity.hotel.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.hotel.vo.HotelRoomCheckinReportItem;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * @Description :  房间登记报表Controller层(营业日报表详情)
 */
@RequestMapping("/hotelRoomCheckinReport.do")
public interface HotelRoomCheckinReportRemote {
    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(HotelRoomCheckinReportItem hotelRoomCheckinReportItem);

    /**
     * Has no response body annotation and returns void, so the implementation writes the export
     * directly through the servlet response it receives.
     */
    @RequestMapping(params = "export")
    void export(HttpServletRequest request, HttpServletResponse response);

    /**
     * ids is optional and arrives as null when the key is absent.
     */
    @RequestMapping(params = "resendSms")
    @ResponseBody
    ZKResultMsg resendSms(@RequestParam(value = "ids", required = false) String ids);

}
