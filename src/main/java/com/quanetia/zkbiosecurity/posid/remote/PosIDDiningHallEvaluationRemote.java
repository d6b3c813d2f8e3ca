/*
 * Maps the dining-hall evaluation screens under /posIDDiningHallEvaluation.do. It offers a page, a
 * DxGrid listing bound from PosIDDiningHallEvaluationItem, deletion by ids and an export that
 * writes directly to the response.
 */
package com.quanetia.zkbiosecurity.posid.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.posid.vo.PosIDDiningHallEvaluationItem;

import java.lang.reflect.InvocationTargetException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/posIDDiningHallEvaluation.do")
public interface PosIDDiningHallEvaluationRemote {
	
	@RequestMapping
	public ModelAndView index();

	
	@RequestMapping(params = "list")
	@ResponseBody
    public DxGrid list(PosIDDiningHallEvaluationItem item);
	
	/**
	 * ids is one required string whose format the mapping leaves to the implementation. A request
	 * missing ids is answered with 400 before delete runs.
	 */
	@RequestMapping(params = "del")
	@ResponseBody
	public ZKResultMsg delete(@RequestParam("ids") String ids);


	/**
	 * A void return plus an HttpServletResponse argument means the method produces the output
	 * itself and no view is rendered. Reflection failures propagate out of it.
	 */
	@RequestMapping(params = "export")
    public void export(HttpServletRequest request, HttpServletResponse response) throws  InvocationTargetException, IllegalAccessException;


}
