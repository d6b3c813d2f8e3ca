/*
 * Serves the /posMealConsume.do page through index, a list query that binds request fields into
 * PosMealConsumeItem and returns a DxGrid body, and an export endpoint.
 */
package com.quanetia.zkbiosecurity.pos.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.pos.vo.PosMealConsumeItem;

import java.lang.reflect.InvocationTargetException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/posMealConsume.do")
public interface PosMealConsumeRemote {

    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(PosMealConsumeItem item);

    /**
     * Takes the raw request and response and returns void, so the handler writes its own output
     * and Spring renders no view afterwards.
     */
    @RequestMapping(params = "export")
    void export(HttpServletRequest request, HttpServletResponse response) throws InvocationTargetException, IllegalAccessException;
}
