/*
 * Exposes the report endpoints at /iasReport.do, with the action chosen by request parameter name;
 * list takes an IasReportItem filter while the other actions take no typed input.
 */
package com.quanetia.zkbiosecurity.ias.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ias.vo.IasReportItem;

import java.lang.reflect.InvocationTargetException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 
 * IasReportRemote
 *
 */
@RequestMapping("/iasReport.do")
public interface IasReportRemote {
	
    @RequestMapping()
    public ModelAndView index();

    @RequestMapping(params = "list")
    @ResponseBody
    public DxGrid list(IasReportItem param);
    
    @RequestMapping(params = "clearData")
    @ResponseBody
    public ZKResultMsg clearData();
    
    @RequestMapping(params = "export")
    public void export (HttpServletRequest request, HttpServletResponse response) throws InvocationTargetException, IllegalAccessException;

}
