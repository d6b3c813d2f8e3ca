/*
 * Handles /posPersonConsume.do: index returns the page, a request with list binds its fields into
 * PosPersonConsumeItem and gets a DxGrid body, and export writes its own output.
 */
package com.quanetia.zkbiosecurity.pos.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.pos.vo.PosPersonConsumeItem;

import java.lang.reflect.InvocationTargetException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/posPersonConsume.do")
public interface PosPersonConsumeRemote {

    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(PosPersonConsumeItem item);

    /**
     * With the response passed in and a void return, the method itself fills the response and
     * nothing is rendered afterwards.
     */
    @RequestMapping(params = "export")
    void export(HttpServletRequest request, HttpServletResponse response) throws InvocationTargetException, IllegalAccessException;
}
