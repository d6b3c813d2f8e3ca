/*
 * Declares the Spring MVC endpoints under /psgPersonLastAddr.do for PsgPersonLastAddrItem records:
 * a page, a filtered grid list, deletion by ids, clearing all data and export, each chosen by the
 * selector parameter on the request. export writes straight to the servlet response, has no
 * @ResponseBody, and declares InvocationTargetException and IllegalAccessException, which callers
 * must handle or let propagate.
 */
package com.quanetia.zkbiosecurity.psg.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.psg.vo.PsgPersonLastAddrItem;

import java.lang.reflect.InvocationTargetException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 
 * @Pattern:TODO
 * @Package:com.quanetia.zkbiosecurity.psg.remote
 * @Filename:PsgPersonLastAddrRemote.java
 * @Description:TODO人员最后出现区域控制器
 */
@RequestMapping("/psgPersonLastAddr.do")
public interface PsgPersonLastAddrRemote {
    
	@RequestMapping
    public ModelAndView index();
	
	/**
	 * Filter fields are bound from request parameters into PsgPersonLastAddrItem.
	 */
	@RequestMapping(params="list")
	@ResponseBody
	public DxGrid list(PsgPersonLastAddrItem lastAddrItem);
	
	/**
	 * ids is required, while clearData below takes no arguments at all.
	 */
	@RequestMapping(params="del")
	@ResponseBody
	public ZKResultMsg del(@RequestParam("ids")String ids);
	/**
	 * 
	 * @Title:clearData
	 * @Description:TODO清空数据
	 * @Param:@return
	 * @Return:ZKResultMsg
	 * @Throws
	 */
	@RequestMapping(params="clearData")
	@ResponseBody
	public ZKResultMsg clearData();
	/**
	 * 
	 * @Title:export
	 * @Description:TODO导出最后出现人员
	 * @Param:@param request
	 * @Param:@param response
	 * @Return:void
	 * @Throws
	 */
	@RequestMapping(params="export")
    public void export(final HttpServletRequest request,final HttpServletResponse response)throws InvocationTargetException, IllegalAccessException;
	

}
