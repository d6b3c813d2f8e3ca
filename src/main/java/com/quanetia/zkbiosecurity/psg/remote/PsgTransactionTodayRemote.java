/*
 * Maps requests for today's transaction records under /psgTransactionToday.do, in the same shape
 * as the full record endpoints. It offers a page view, a grid list, delete, clear and export, each
 * selected by request parameter.
 */
package com.quanetia.zkbiosecurity.psg.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.psg.vo.PsgTransactionTodayItem;

import java.lang.reflect.InvocationTargetException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 今天的交易记录 远程调用
 * 
 */
@RequestMapping("/psgTransactionToday.do")
public interface PsgTransactionTodayRemote {
	@RequestMapping()
	public ModelAndView index();

	@RequestMapping(params = "list")
	@ResponseBody
	public DxGrid list(PsgTransactionTodayItem psgTransactionItem);

	@RequestMapping(params = "del")
	@ResponseBody
	public ZKResultMsg del(@RequestParam("ids") String id);

	@RequestMapping(params = "clearData")
	@ResponseBody
	public ZKResultMsg clearData();

	/**
	 * The method returns void and receives the raw response, so Spring treats the response as
	 * handled by the method, which must write any output itself and may throw reflection
	 * exceptions.
	 */
	@RequestMapping(params = "export")
	public void export(HttpServletRequest request, HttpServletResponse response)
			throws InvocationTargetException, IllegalAccessException;

}
