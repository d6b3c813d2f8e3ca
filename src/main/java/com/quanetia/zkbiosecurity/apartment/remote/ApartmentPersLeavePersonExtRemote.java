/*
 * Declares a two-step leave flow: edit opens a form for the selected people from ids, pins and
 * names strings, and save submits the bound leave item with the person ids.
 */
package com.quanetia.zkbiosecurity.apartment.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.pers.vo.PersLeavePersonItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * Every parameter here is required, so Spring rejects a request lacking any of them before the
 * handler runs.
 */
@RequestMapping("apartmentPersLeavePersonExt.do")
public interface ApartmentPersLeavePersonExtRemote {
	/**
	 * 跳转编辑界面
	 * @return
	 */
	@RequestMapping(params = "edit")
	ModelAndView edit(@RequestParam("ids") String ids,
			@RequestParam("pins") String pins,
			@RequestParam("names")String names);
	/**
	 * 离职
	 * @return
	 */
	@ResponseBody
	@RequestMapping(params = { "save" })
	ZKResultMsg save(PersLeavePersonItem item,
            @RequestParam("personIds") String personIds);
}
