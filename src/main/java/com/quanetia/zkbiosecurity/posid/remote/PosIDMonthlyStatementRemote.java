/*
 * Serves the monthly statement screen at one URL and picks the handler by request parameter: a
 * request without a marker parameter returns the page view, while list and export return grid data
 * or write to the response.
 */
package com.quanetia.zkbiosecurity.posid.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.posid.vo.PosIDMonthlyStatementItem;

import java.lang.reflect.InvocationTargetException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/posIDMonthlyStatement.do")
public interface PosIDMonthlyStatementRemote {

    @RequestMapping()
    ModelAndView index();

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(PosIDMonthlyStatementItem posIDMonthlyStatementItem);

    /**
     * Returns nothing, so the implementation must write the export output into the given response
     * itself.
     */
    @RequestMapping(params = "export")
    void export(HttpServletRequest request, HttpServletResponse response) throws InvocationTargetException, IllegalAccessException;
}
