/*
 * Declares the Spring MVC endpoints for transaction records under one path. The present request
 * parameter chooses edit, save, list, listCustom, del or export, and index handles the rest. The
 * item type serves as both the saved form and the search filter for both grid queries.
 */
package com.quanetia.zkbiosecurity.hep.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.hep.vo.HepTransactionItem;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/hepTransaction.do")
public interface HepTransactionRemote {

	@RequestMapping
	ModelAndView index();

	@RequestMapping(params="edit")
	ModelAndView edit(@RequestParam(value="id", required = false) String id);

	@ResponseBody
	@RequestMapping(params="save")
	ZKResultMsg save(HepTransactionItem form);

	@ResponseBody
	@RequestMapping(params="list")
	DxGrid list(HepTransactionItem search);
	
	/**
	 * A second grid query with the same search item type as list, reached through the listCustom
	 * parameter.
	 */
	@ResponseBody
	@RequestMapping(params="listCustom")
	DxGrid listCustom(HepTransactionItem search);
	
	@ResponseBody
	@RequestMapping(params = "del")
	ZKResultMsg delete(@RequestParam("ids") String ids);

    /**
     * Writes the export directly to the servlet response, so nothing is returned.
     */
    @ResponseBody
	@RequestMapping(params = "export")
	void export(HttpServletRequest request, HttpServletResponse response);


}
