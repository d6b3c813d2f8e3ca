/*
 * Maps persNewMemberReport.do. The bare path returns a page view, and a list parameter returns a
 * DxGrid, built from a bound PersNewMemberReportItem, as the response body.
 */
package com.quanetia.zkbiosecurity.pers.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.pers.vo.PersNewMemberReportItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("persNewMemberReport.do")
public interface PersNewMemberReportRemote {

    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(PersNewMemberReportItem persMembershipRenewalItem);

}
