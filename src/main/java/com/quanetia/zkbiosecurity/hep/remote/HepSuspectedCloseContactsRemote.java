/*
 * Declares the Spring MVC endpoints for suspected close contacts. The item type serves as the
 * index input, the list filter, the saved form and the isExist query. A condition page is served
 * by getConditionPage, and isExist answers whether matching data exists.
 */
package com.quanetia.zkbiosecurity.hep.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.hep.vo.HepSuspectedCloseContactsItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/hepSuspectedCloseContacts.do")
public interface HepSuspectedCloseContactsRemote {

	@RequestMapping
	ModelAndView index(HepSuspectedCloseContactsItem item);

	@ResponseBody
	@RequestMapping(params="list")
	DxGrid list(HepSuspectedCloseContactsItem search);

	/**
	 * Returns a view without a response body, unlike the other parameter-selected handlers here.
	 */
	@RequestMapping(params="getConditionPage")
	ModelAndView getConditionPage();

	@ResponseBody
	@RequestMapping(params="save")
	ZKResultMsg save(HepSuspectedCloseContactsItem form);

	/**
	 * The fields that are filled in on the bound item form the query, and the answer comes back in
	 * a result message.
	 */
	@ResponseBody
	@RequestMapping(params="isExist")
	ZKResultMsg isExist(HepSuspectedCloseContactsItem search);

}
