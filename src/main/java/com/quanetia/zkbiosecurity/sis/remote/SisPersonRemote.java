/*
 * Declares the person page, its grid listing filtered by SisPersonItem, and the edit page.
 */
package com.quanetia.zkbiosecurity.sis.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.sis.vo.SisPersonItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value="/sisPerson.do")
public interface SisPersonRemote {
	//加载基页
	@RequestMapping
	public ModelAndView index();
	
	//加载列表信息
	@RequestMapping(params="list")
	@ResponseBody
	public DxGrid list(SisPersonItem item);
	
	/**
	 * The request parameter is named personId, though the Java argument is personid. It is
	 * optional, so the handler receives null when it is absent.
	 */
	@RequestMapping(params="edit")
	public ModelAndView edit(@RequestParam(value="personId",required=false) String personid);
}
