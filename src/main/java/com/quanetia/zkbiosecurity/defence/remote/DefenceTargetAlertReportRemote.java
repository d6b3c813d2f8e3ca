/*
 * Declares the web endpoints for browsing, inspecting and exporting target alert alarm records
 * under /defenceTargetAlertReport.do. Spring routes each request by which parameter name it
 * carries, and index catches requests that match none of them. Most lookups take one optional
 * string and answer with a result message. Export instead writes straight to the servlet response.
 */
package com.quanetia.zkbiosecurity.defence.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.defence.vo.DefenceTargetAlertAlarmItem;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 
 * @ClassName: DefenceTargetAlertReportRemote.java
 */
@RequestMapping(value = "/defenceTargetAlertReport.do")
public interface DefenceTargetAlertReportRemote {

    /**
     * 
     * @Title: index
     */
    @RequestMapping
    public @ResponseBody
    ModelAndView index();

    /**
     * 
     * @Title: list
     */
    @RequestMapping(params = "list")
    public @ResponseBody
    DxGrid list(DefenceTargetAlertAlarmItem defenceTargetAlertAlarmItem);

    /**
     * id is optional, so the method must cope with a null id when it is missing.
     */
    @RequestMapping(params = "detail")
    public @ResponseBody
    ModelAndView detail(@RequestParam(value = "id", required = false) String id);

    /**
     * vidLinkageHandle is required, so Spring rejects a request without it before the method runs.
     */
    @RequestMapping(params = "isFileExist")
    public @ResponseBody
    ZKResultMsg isFileExist(@RequestParam(value = "vidLinkageHandle") String vidLinkageHandle);

    /**
     * Takes the raw servlet request and response instead of a bound item, so input is read from
     * the request and output goes to the response directly.
     */
    @RequestMapping(params = "export")
    public @ResponseBody
    void export(HttpServletRequest request, HttpServletResponse response);
    
    /**
     * id is optional and arrives null when absent.
     */
    @RequestMapping(params = "getFaceAlarmDevice")
    public @ResponseBody ZKResultMsg getFaceAlarmDevice(@RequestParam(value = "id",required=false) String id);
    
    /**
     * photoPath is optional and arrives null when absent.
     */
    @RequestMapping(params = "getPhotoBase64")
    public @ResponseBody ZKResultMsg getPhotoBase64(@RequestParam(value = "photoPath",required=false) String photoPath);
    
    /**
     * Routed by the getById parameter, not the method name, and returns the item itself, which a
     * message converter writes into the response body.
     */
    @RequestMapping(params = "getById")
    public @ResponseBody DefenceTargetAlertAlarmItem getItemById(@RequestParam(value = "id",required=false) String id);
    
    /**
     * sn is optional and arrives null when absent.
     */
    @RequestMapping(params = "getDeviceBySn")
    public @ResponseBody ZKResultMsg getDeviceBySn(@RequestParam(value = "sn",required=false) String sn);
}
