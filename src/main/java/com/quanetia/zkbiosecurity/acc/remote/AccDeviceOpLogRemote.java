/*
 * Declares page, edit, save, list, delete and export routes for device operation logs under
 * accDeviceOpLog.do, each keyed by a request parameter.
 */
package com.quanetia.zkbiosecurity.acc.remote;

import com.quanetia.zkbiosecurity.acc.vo.AccDeviceOpLogItem;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceOptionItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.lang.reflect.InvocationTargetException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value="accDeviceOpLog.do")
public interface AccDeviceOpLogRemote{

    @RequestMapping()
    public ModelAndView index();

    @RequestMapping(params="edit")
    public ModelAndView edit(@RequestParam(value="id",required = false) String id);

    /**
     * save binds an AccDeviceOptionItem, while list filters with an AccDeviceOpLogItem, so the two
     * routes read different field sets from the request.
     */
    @RequestMapping(params="save")
	@ResponseBody
    public ZKResultMsg save(AccDeviceOptionItem item);

    @RequestMapping(params="list")
	@ResponseBody
    public DxGrid list(AccDeviceOpLogItem item);

    /**
     * ids is required, so a del request without it fails parameter binding and never reaches the
     * handler.
     */
    @RequestMapping(params="del")
	@ResponseBody
    public ZKResultMsg del(@RequestParam("ids") String ids);

    /**
     * The export handler writes directly to the given response instead of returning a body or a
     * view.
     */
    @RequestMapping(params="export")
    public void export(HttpServletRequest request, HttpServletResponse response) throws InvocationTargetException, IllegalAccessException;
}
