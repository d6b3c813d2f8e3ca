/*
 * Maps the dining-hall consumption screens under /posIDDiningHallConsume.do. index returns the
 * page, list returns a DxGrid filtered by the bound item, and export writes straight to the
 * response.
 */
package com.quanetia.zkbiosecurity.posid.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.posid.vo.PosIDDiningHallConsumeItem;

import java.lang.reflect.InvocationTargetException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/posIDDiningHallConsume.do")
public interface PosIDDiningHallConsumeRemote {
	
	@RequestMapping
	public ModelAndView index();
	
	@RequestMapping(params = "list")
	@ResponseBody
    public DxGrid list(PosIDDiningHallConsumeItem item);

    /**
     * A void return with an HttpServletResponse argument tells Spring the method writes the
     * response itself, so no view is resolved. The reflection exceptions in the signature pass up
     * to Spring's exception handling.
     */
    @RequestMapping(params = "export")
    public void export(HttpServletRequest request, HttpServletResponse response) throws  InvocationTargetException, IllegalAccessException;
}
