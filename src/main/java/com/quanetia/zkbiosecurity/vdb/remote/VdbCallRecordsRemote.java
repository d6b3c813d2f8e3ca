/*
 * Declares the web endpoints for call records on /vdbCallRecords.do, each chosen by the request
 * parameter key that is present. The list and selectDeviceList mappings return DxGrid table data,
 * opUploadCallRecords returns a page, and uploadCallRecords returns a ZKResultMsg for the same
 * item type.
 */
package com.quanetia.zkbiosecurity.vdb.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vdb.vo.VdbCallRecordsItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbRecordsSelectDeviceItem;

import java.lang.reflect.InvocationTargetException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/vdbCallRecords.do")
public interface VdbCallRecordsRemote {

    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(VdbCallRecordsItem item);

    @RequestMapping(params = "opUploadCallRecords")
    ModelAndView opUploadCallRecords(VdbCallRecordsItem item);

    /**
     * This handler declares reflection's checked exceptions, so an implementation can let them
     * propagate out of the handler into Spring's exception handling.
     */
    @RequestMapping(params = "export")
    void export(HttpServletRequest request, HttpServletResponse response) throws InvocationTargetException, IllegalAccessException;

    @RequestMapping(params = "selectDeviceList")
    @ResponseBody
    DxGrid selectDeviceList(VdbRecordsSelectDeviceItem item);

    @RequestMapping(params = "uploadCallRecords")
    @ResponseBody
    ZKResultMsg uploadCallRecords(VdbCallRecordsItem item);

}
