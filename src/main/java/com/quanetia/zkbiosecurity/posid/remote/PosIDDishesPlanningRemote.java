/*
 * Maps dish planning under /posIDDishesPlanning.do with the same page, list, edit, save, delete
 * and export pattern as the other POS ID endpoints. It adds checkDisheseg, which takes no
 * arguments and returns a ZKResultMsg. export writes to the response itself instead of returning a
 * view.
 */
package com.quanetia.zkbiosecurity.posid.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.posid.vo.PosIDDishesPlanningItem;

import java.lang.reflect.InvocationTargetException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/posIDDishesPlanning.do")
public interface PosIDDishesPlanningRemote {
	
	@RequestMapping
	public ModelAndView index();
	
	@RequestMapping(params = "list")
	@ResponseBody
    public DxGrid list(PosIDDishesPlanningItem item);

	/**
	 * Without id, the edit view is requested with id null.
	 */
	@RequestMapping(params = "edit")
	public ModelAndView edit(@RequestParam(value = "id", required = false) String id) ;
	
	@RequestMapping(params = "save")
	@ResponseBody
	public ZKResultMsg save(PosIDDishesPlanningItem item);
	
	@RequestMapping(params = "del")
	@ResponseBody
	public ZKResultMsg delete(@RequestParam("ids") String ids);
	
	/**
	 * No request input reaches this method, so its answer depends only on what the implementation
	 * reads itself.
	 */
	@ResponseBody
	@RequestMapping(params = "checkDisheseg")
    public ZKResultMsg checkDisheseg();
	 
	 /**
	  * Writes directly to the response. No view is resolved for this void handler with an
	  * HttpServletResponse argument.
	  */
	 @RequestMapping(params = "export")
    public void export(HttpServletRequest request, HttpServletResponse response) throws  InvocationTargetException, IllegalAccessException;

}
