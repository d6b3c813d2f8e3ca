/*
 * Declares the conference meeting report endpoints: a page, a grid list, and an export that
 * receives the raw servlet request and response.
 */
package com.quanetia.zkbiosecurity.office.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.office.vo.OfficeConferenceMeetingRecordsItem;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/conferenceMeetingReport.do")
public interface OfficeConferenceMeetingReportRemote {
    /**
     * Serves the bare path when neither list nor export is present.
     */
    @RequestMapping()
    public ModelAndView index();

    /**
     * Filter fields are bound from request parameters into the item, and the DxGrid becomes the
     * response body.
     */
    @RequestMapping(params="list")
    @ResponseBody
    public DxGrid list(OfficeConferenceMeetingRecordsItem item);

    /**
     * Returns nothing, so any exported content has to be written through the response object
     * passed in.
     */
    @RequestMapping(params="export")
    @ResponseBody
    public void export(HttpServletRequest request, HttpServletResponse response);
}
