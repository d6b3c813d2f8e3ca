/*
 * Routes /posTransactionCard.do by selector parameter to the page, edit form, save, list, delete
 * and export. save and list both bind request fields into PosTransactionCardItem, which
 * PosTransactionCardRecordRemote.list also binds; export alone receives the raw request and
 * response.
 */
package com.quanetia.zkbiosecurity.pos.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.pos.vo.PosTransactionCardItem;

import java.lang.reflect.InvocationTargetException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/posTransactionCard.do")
public interface PosTransactionCardRemote {

	@RequestMapping
    ModelAndView index();

	@RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

	@RequestMapping(params = "save")
	@ResponseBody
	ZKResultMsg save(PosTransactionCardItem item);

	@RequestMapping(params="list")
	@ResponseBody
    DxGrid list(PosTransactionCardItem item);

	/**
	 * ids is required and passed as one string; a request naming two selectors, such as del and
	 * save, matches two equally specific mappings and Spring rejects it as ambiguous.
	 */
	@RequestMapping(params = "del")
	@ResponseBody
	ZKResultMsg delete(@RequestParam("ids") String ids);

	@RequestMapping(params = "export")
	void export(HttpServletRequest request, HttpServletResponse response) throws InvocationTargetException, IllegalAccessException;
}
