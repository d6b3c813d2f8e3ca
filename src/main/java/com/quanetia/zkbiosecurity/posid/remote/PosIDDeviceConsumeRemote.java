/*
 * Serves device consumption data under one path. The plain request returns the page, list returns
 * a filtered grid in the response body, and export writes directly to the servlet response.
 */
package com.quanetia.zkbiosecurity.posid.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.posid.vo.PosIDDeviceConsumeItem;

import java.lang.reflect.InvocationTargetException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/posIDDeviceConsume.do")
public interface PosIDDeviceConsumeRemote
{

    @RequestMapping
    ModelAndView index();

    /**
     * Request parameters are bound onto the item's properties as filter values.
     */
    @ResponseBody
    @RequestMapping(params = "list")
    DxGrid list(PosIDDeviceConsumeItem vo);

    /**
     * Returns nothing, and the declared reflection exceptions propagate.
     */
    @RequestMapping(params = "export")
    void export(HttpServletRequest request, HttpServletResponse response)
        throws InvocationTargetException, IllegalAccessException;

}
