/*
 * Declares the endpoints for space access transactions under one .do path. Each request is routed
 * by the parameter it carries: list returns a grid filtered by the bound condition, and export
 * writes its output to the response.
 */
package com.quanetia.zkbiosecurity.space.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.space.vo.SpaceAccessTransactionItem;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/spaceAccessTransaction.do")
public interface SpaceAccessTransactionRemote {
	/**
	 * With no params condition, this handles requests that carry neither list nor export.
	 */
	@RequestMapping
	ModelAndView index();
	

    //查询空间门禁交易
    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(SpaceAccessTransactionItem condition);

    //空间门禁交易导出
    @RequestMapping(params = "export")
    @ResponseBody
    void export(HttpServletRequest request, HttpServletResponse response);
	
}
