/*
 * Declares read-only endpoints for service transaction records under /spaceServiceTransaction.do.
 * index returns the page and list a grid filtered by a SpaceServiceTransactionItem bound from
 * request parameters. export gets the raw request and response and returns nothing, so it writes
 * its output to the response directly.
 */
package com.quanetia.zkbiosecurity.space.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.space.vo.SpaceServiceTransactionItem;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/spaceServiceTransaction.do")
public interface SpaceServiceTransactionRemote {

	@RequestMapping()
	public ModelAndView index();

	@RequestMapping(params = "list")
	@ResponseBody
	public DxGrid list(SpaceServiceTransactionItem item);
	
	@RequestMapping(params = "export")
	@ResponseBody
	public void export(HttpServletRequest request, HttpServletResponse response);

}
