/*
 * Routes /vdbUnlockRecords.do requests for unlock records: the page, a filtered grid, a trigger to
 * upload records, an export and a device picker grid.
 */
package com.quanetia.zkbiosecurity.vdb.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vdb.vo.VdbRecordsSelectDeviceItem;
import com.quanetia.zkbiosecurity.vdb.vo.VdbUnlockRecordsItem;

import java.lang.reflect.InvocationTargetException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/vdbUnlockRecords.do")
public interface VdbUnlockRecordsRemote {
    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(VdbUnlockRecordsItem item);

    /**
     * Takes no arguments, so nothing from the request is bound into the upload call.
     */
    @RequestMapping(params = "uploadRecords")
    @ResponseBody
    ZKResultMsg uploadRecords();

    @RequestMapping(params = "export")
    void export(HttpServletRequest request, HttpServletResponse response) throws InvocationTargetException, IllegalAccessException;

    @RequestMapping(params = "selectDeviceList")
    @ResponseBody
    DxGrid selectDeviceList(VdbRecordsSelectDeviceItem item);

}
