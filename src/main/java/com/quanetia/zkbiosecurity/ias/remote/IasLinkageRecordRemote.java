/*
 * Declares the Spring MVC endpoints under /iasLinkageRecord.do for browsing, clearing and
 * exporting linkage records. It also has lookups keyed by recordId for a record's file URL and
 * video information. The request parameter present selects the method, and index handles the bare
 * path.
 */
package com.quanetia.zkbiosecurity.ias.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ias.vo.IasLinkageRecordItem;

import java.lang.reflect.InvocationTargetException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/iasLinkageRecord.do")
public interface IasLinkageRecordRemote {
    @RequestMapping
    public ModelAndView index();

    @RequestMapping(params = "list")
    @ResponseBody
    public DxGrid list(IasLinkageRecordItem item);

    @RequestMapping(params = "clearData")
    @ResponseBody
    public ZKResultMsg clearData();

    /**
     * void with raw servlet objects means the implementation streams the export itself.
     */
    @RequestMapping(params = "export")
    void export(HttpServletRequest request, HttpServletResponse response) throws InvocationTargetException, IllegalAccessException;

    @RequestMapping(params = "getLinkageFileUrl")
    @ResponseBody
    public ZKResultMsg getLinkageFileUrl(String recordId);

    /**
     * Takes no arguments and returns a String written as the response body as-is.
     */
    @RequestMapping(params = "getLinkageImageByUrl")
    @ResponseBody
    public String getLinkageImageByUrl();

    /**
     * recordId is unannotated and optional, so it is null when not sent.
     */
    @RequestMapping(params = "getLinkageVideoInfo")
    @ResponseBody
    public ZKResultMsg getLinkageVideoInfo(String recordId);
}
