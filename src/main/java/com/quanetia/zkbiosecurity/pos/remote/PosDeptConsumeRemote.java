/*
 * Serves department consumption reports. index renders the page, list binds a PosDeptConsumeItem
 * from request parameters and returns a DxGrid body, and export writes to the raw response.
 */
package com.quanetia.zkbiosecurity.pos.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.pos.vo.PosDeptConsumeItem;

import java.lang.reflect.InvocationTargetException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/posDeptConsume.do")
public interface PosDeptConsumeRemote {

    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(PosDeptConsumeItem item);

    /**
     * The reflection exceptions declared here propagate out of the handler to Spring's exception
     * handling.
     */
    @RequestMapping(params = "export")
    void export(HttpServletRequest request, HttpServletResponse response) throws InvocationTargetException, IllegalAccessException;

}
