/*
 * Spring MVC handler contract for one path: a plain request returns the page view, and a request
 * with a list parameter returns grid rows.
 */
package com.quanetia.zkbiosecurity.pers.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.pers.vo.PersDesfireCardEncodeRecordItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/persDesfireCardEncodeRecord.do")
public interface PersDesfireCardEncodeRecordRemote {

	@RequestMapping
	public ModelAndView index();

	/**
	 * Filter fields bind from request parameters into the item.
	 */
	@RequestMapping(params = "list")
	public @ResponseBody
	DxGrid list(PersDesfireCardEncodeRecordItem item);
}
