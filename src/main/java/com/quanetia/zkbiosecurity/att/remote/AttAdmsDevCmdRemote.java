/*
 * Declares the /attAdmsDevCmd.do endpoints: a page, a grid listing, an Excel export and a clean
 * action, each chosen by a request parameter name.
 */
package com.quanetia.zkbiosecurity.att.remote;

import com.quanetia.zkbiosecurity.att.vo.AttAdmsDevCmdItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/attAdmsDevCmd.do")
public interface AttAdmsDevCmdRemote{ 
	
	@RequestMapping
	public ModelAndView index();
	
	/**
	 * Grid filters arrive as request parameters bound by name onto one AttAdmsDevCmdItem.
	 */
	@RequestMapping(params = "list")
	@ResponseBody
	public DxGrid list(AttAdmsDevCmdItem param);
	
	 /**
     * 导出 Excel
     * 
     * @param request
     * @param response
     */
    @RequestMapping(params = "export")
    @ResponseBody
    public void export(HttpServletRequest request, HttpServletResponse response);
    
    /**
     * ids is required, so a request without it is rejected before this method is called.
     */
    @RequestMapping(params = "clean")
    @ResponseBody
    public ZKResultMsg clean(@RequestParam("ids") String ids);
}
