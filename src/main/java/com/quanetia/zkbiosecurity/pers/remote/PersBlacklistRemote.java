/*
 * Declares the blacklist web endpoints under /persBlacklist.do. A request without the list
 * parameter returns the page view, and one carrying list returns a grid of matching rows written
 * straight to the response body.
 */
package com.quanetia.zkbiosecurity.pers.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.pers.vo.PersBlacklistItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/persBlacklist.do")
public interface PersBlacklistRemote {

	@RequestMapping
	public ModelAndView index();

	/**
	 * 获取黑名单列表(分页、条件，排序)
	 * 
	 * @param item
	 * @return DxGrid
	 */
	@RequestMapping(params = "list")
	@ResponseBody
	public DxGrid list(PersBlacklistItem item);
}
