/*
 * Maps track report requests under /esdcTrackReport.do, chosen by request parameter name. The
 * endpoints cover report pages and saving, a grid of reports, a grid of the events inside a
 * report, a report-name check, export, and storing a chart image for a report.
 */
package com.quanetia.zkbiosecurity.esdc.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcSearchResultEventItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcTrackReportItem;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/esdcTrackReport.do")
public interface EsdcTrackReportRemote {
    @RequestMapping
    public ModelAndView index();

    @RequestMapping(params = "edit")
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    @RequestMapping(params = "save")
    @ResponseBody
    public ZKResultMsg save(EsdcTrackReportItem item);

    @RequestMapping(params = "list")
    @ResponseBody
    public DxGrid list(EsdcTrackReportItem item);

    /**
     * This endpoint binds EsdcSearchResultEventItem rather than the report item, so its filter
     * fields come from that type's properties, matched to request parameters.
     */
    @RequestMapping(params = "eventListByReportId")
    @ResponseBody
    public DxGrid eventListByReportId(EsdcSearchResultEventItem item);

    @RequestMapping(params = "searchList")
    @ResponseBody
    public ZKResultMsg searchList(EsdcTrackReportItem item);

    @RequestMapping(params = "del")
    @ResponseBody
    public ZKResultMsg delete(@RequestParam(value = "ids") String ids);

    @RequestMapping(params = "reportNameIsExist")
    @ResponseBody
    public boolean reportNameIsExist(@RequestParam(value = "reportName") String reportName);

    /**
     * The method returns void and receives the raw request and response, so the handler writes the
     * export itself. Because dataType is a boxed Boolean, it is null when the parameter is absent
     * instead of failing to bind.
     */
    @RequestMapping(params = "export")
    @ResponseBody
    public void export(HttpServletRequest request, HttpServletResponse response, Boolean dataType);

    /**
     * Interface methods are public either way, so the missing modifier changes nothing. Both
     * reportId and imgData arrive as plain string request parameters.
     */
    @RequestMapping(params = "saveReportEchartsImg")
    @ResponseBody
    ZKResultMsg saveReportEchartsImg(String reportId, String imgData);
}
