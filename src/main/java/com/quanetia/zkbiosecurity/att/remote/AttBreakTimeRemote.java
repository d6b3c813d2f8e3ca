/*
 * Declares the /attBreakTime.do endpoints: page, edit, save, list and delete, a selection grid, a
 * name check and an overlap check. Each is chosen by a request parameter name. Most return
 * ZKResultMsg or DxGrid as the response body. validName instead returns a raw string.
 */
package com.quanetia.zkbiosecurity.att.remote;

import com.quanetia.zkbiosecurity.att.vo.AttBreakTimeItem;
import com.quanetia.zkbiosecurity.att.vo.AttBreakTimeSelectItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value="/attBreakTime.do")
public interface AttBreakTimeRemote{ 
	
	/**
	 * Handles a request with none of the selector parameters below.
	 */
	@RequestMapping
	public ModelAndView index();
	
	/**
	 * id is optional, and null when absent.
	 */
	@RequestMapping(params = "edit")
	public ModelAndView edit(@RequestParam(value = "id",required=false)String id);

	@RequestMapping(params = "save")
	@ResponseBody
	public ZKResultMsg save(AttBreakTimeItem param);

	@RequestMapping(params = "list")
	@ResponseBody
	public DxGrid list(AttBreakTimeItem param);
	
    @RequestMapping(params = "del")
    @ResponseBody
    public ZKResultMsg delete(@RequestParam("ids") String ids);
    
    /**
     * Binds to AttBreakTimeSelectItem rather than AttBreakTimeItem, so the selection grid accepts
     * its own set of filter properties.
     */
    @RequestMapping(params="selectList")
    @ResponseBody
    public DxGrid selectList(AttBreakTimeSelectItem param);
    
    @ResponseBody
    @RequestMapping(params = "validName")
    public String validName(@RequestParam("name") String name);
    
    /**
     * id is optional, while startTime and endTime are required. All three arrive as unparsed
     * strings.
     */
    @ResponseBody
    @RequestMapping(params = "isExistBreakTime")
    public ZKResultMsg isExistBreakTime(@RequestParam(value = "id", required = false) String id,
            @RequestParam("startTime") String startTime, @RequestParam("endTime") String endTime);
}
