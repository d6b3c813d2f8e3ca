/*
 * Maps persExpiryMemberReport.do. The bare path renders the report page, and a list or
 * memberExpiry parameter selects a route whose return value is written as the response body.
 */
package com.quanetia.zkbiosecurity.pers.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.pers.vo.PersExpiryMemberReportItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("persExpiryMemberReport.do")
public interface PersExpiryMemberReportRemote {

    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(PersExpiryMemberReportItem persMembershipRenewalItem);

    /**
     * The ids parameter is required, so Spring rejects a request without it before this method is
     * called.
     */
    @RequestMapping(params = "memberExpiry")
    @ResponseBody
    ZKResultMsg memberExpiry(@RequestParam("ids") String ids);
}
