/*
 * Personal meal summary report at one URL: a request without a marker gives the page, list gives
 * grid data bound from request parameters into the summary item, and export writes to the
 * response.
 */
package com.quanetia.zkbiosecurity.posid.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.posid.vo.PosIDPersMealSummaryItem;

import java.lang.reflect.InvocationTargetException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/posIDPersMealSummary.do")
public interface PosIDPersMealSummaryRemote {

    @RequestMapping()
    ModelAndView index();

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(PosIDPersMealSummaryItem posIDPersMealSummaryItem);

    /**
     * Takes raw servlet objects and returns void, so the implementation owns the response content.
     */
    @RequestMapping(params = "export")
    void export(HttpServletRequest request, HttpServletResponse response) throws InvocationTargetException, IllegalAccessException;
}
