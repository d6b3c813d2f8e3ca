/*
 * Declares endpoints for browsing transactions grouped by door. The bare path opens the page, list
 * returns the door grid and personList returns a person grid bound from its own item, while export
 * produces its output itself.
 */
package com.quanetia.zkbiosecurity.acc.remote;

import com.quanetia.zkbiosecurity.acc.vo.AccTransactionDoorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccTransactionDoorPersonItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/accTransactionByDoor.do")
public interface AccTransactionByDoorRemote {
	
	@RequestMapping
	ModelAndView index();
	
	@RequestMapping(params = "list")
	@ResponseBody
	DxGrid list(AccTransactionDoorItem item);
	
	@RequestMapping(params = "personList")
	@ResponseBody
	DxGrid personList(AccTransactionDoorPersonItem item);
	
	/**
	 * Returns void and takes the raw servlet request and response, so output is written to the
	 * response directly instead of through a view or body conversion.
	 */
	@RequestMapping(params = "export")
	    public void export(HttpServletRequest request, HttpServletResponse response);

}
