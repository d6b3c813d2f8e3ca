/*
 * Maps unlock-report requests onto /offlineHotelUnlockReport.do by request parameter. index
 * renders the page, list and saveUnlockInfo return response bodies, and export handles the servlet
 * request and response itself.
 */
package com.quanetia.zkbiosecurity.offlineHotel.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelUnlockRecordItem;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/offlineHotelUnlockReport.do")
public interface OfflineHotelUnlockReportRemote {
    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(OfflineHotelUnlockRecordItem unlockRecordItem);

    @RequestMapping(params = "saveUnlockInfo")
    @ResponseBody
    ZKResultMsg saveUnlockInfo();

    @RequestMapping(params = "export")
    void export(HttpServletRequest request, HttpServletResponse response);
}
