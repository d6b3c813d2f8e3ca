/*
 * Declares the Spring MVC endpoints under /iasEvent.do: a view at the bare path, plus a grid list,
 * clear and export chosen by request parameter. These are the same operations and signatures as
 * /iasAlarmEvent.do, bound to a different path.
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

@RequestMapping("/iasEvent.do")
public interface IasEventRemote {

    @RequestMapping
    public ModelAndView index();

    @RequestMapping(params = "list")
    @ResponseBody
    public DxGrid list(IasEventItem item);

    @RequestMapping(params = "clearData")
    @ResponseBody
    public ZKResultMsg clearData();

    /**
     * The implementation writes the export to the response directly; the declared reflection
     * exceptions propagate to Spring.
     */
    @RequestMapping(params = "export")
    void export(HttpServletRequest request, HttpServletResponse response) throws InvocationTargetException, IllegalAccessException;

}
