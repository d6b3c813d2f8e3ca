/*
 * Declares the check-in report endpoints under /offlineHotelRoomCheckinReport.do: index opens the
 * page, and list and export are chosen by those request parameter names.
 */
package com.quanetia.zkbiosecurity.offlineHotel.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelRoomCheckinReportItem;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 前台报表
 *
 */
@RequestMapping(path = "/offlineHotelRoomCheckinReport.do")
public interface OfflineHotelRoomCheckinReportRemote {
    @RequestMapping()
    ModelAndView index();

    @ResponseBody
    @RequestMapping(params = { "list" })
    DxGrid list(OfflineHotelRoomCheckinReportItem offlineHotelRoomCheckinReportItem);

    /**
     * A void return with a servlet response argument tells Spring the method writes the response
     * itself, so no view is rendered.
     */
    @RequestMapping(params = { "export" })
    void export(HttpServletRequest request, HttpServletResponse response);
}
