/*
 * Declares the Spring MVC endpoints under /iasAlarmEvent.do; Spring picks a method by which listed
 * request parameter is present and falls back to index when none is. The list and clearData
 * results are written to the response body, and index returns a view.
 */
package com.quanetia.zkbiosecurity.ias.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ias.vo.IasEventItem;

import java.lang.reflect.InvocationTargetException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/iasAlarmEvent.do")
public interface IasAlarmEventRemote {
    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(IasEventItem item);

    @RequestMapping(params = "clearData")
    @ResponseBody
    ZKResultMsg clearData();

    /**
     * Returns void and takes the raw servlet request and response, so the implementation writes
     * the export itself. The reflection exceptions it declares are passed out to Spring.
     */
    @RequestMapping(params = "export")
    void export(HttpServletRequest request, HttpServletResponse response) throws InvocationTargetException, IllegalAccessException;

}
