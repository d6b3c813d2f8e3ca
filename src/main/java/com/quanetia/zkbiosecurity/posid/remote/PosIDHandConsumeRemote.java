/*
 * Declares the page and data endpoints under /posIDHandConsume.do for manual consumption entries;
 * each method is chosen by the request parameter name in its params.
 */
package com.quanetia.zkbiosecurity.posid.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.posid.vo.PosIDHandConsumeItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 手工消费Remote
 * 
 */
@RequestMapping("/posIDHandConsume.do")
public interface PosIDHandConsumeRemote {

	/**
	 * Takes requests under this path that carry none of the named parameters below.
	 */
	@RequestMapping
	public ModelAndView index();

	/**
	 * Unlike the edit endpoints in the other files here, this one takes no id parameter.
	 */
	@RequestMapping(params = "edit")
	public ModelAndView edit();

	@RequestMapping(params = "save")
	@ResponseBody
	public ZKResultMsg save(PosIDHandConsumeItem handConsumeItem);

	@RequestMapping(params = "list")
	@ResponseBody
	public DxGrid list(PosIDHandConsumeItem handConsumeItem);

	/**
	 * The ids parameter is required, so a request without it is rejected before the method runs.
	 */
	@RequestMapping(params = "del")
	@ResponseBody
	public ZKResultMsg delete(@RequestParam("ids") String ids);

	/**
	 * Takes no arguments yet returns a ZKResultMsg body rather than a view.
	 */
	@RequestMapping(params = "editHandConsume")
	@ResponseBody
	public ZKResultMsg editHandConsume();

}
