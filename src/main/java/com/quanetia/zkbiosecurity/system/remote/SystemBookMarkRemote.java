/*
 * Maps /systemBookMark.do to saving, listing and deleting bookmarks, plus a user-type check. Each
 * action is selected by its flag parameter, and its result is returned in the response body.
 */
package com.quanetia.zkbiosecurity.system.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.system.vo.SystemBookMarkItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping(value="/systemBookMark.do")
public interface SystemBookMarkRemote {
	/**
	 * queryJsonText is required and bound on its own, while item is filled from the remaining
	 * request fields by name.
	 */
	@RequestMapping(params="save")
	public @ResponseBody ZKResultMsg save(SystemBookMarkItem item,
			@RequestParam(value="queryJsonText")String queryJsonText);
	
	@RequestMapping(params="list")
	public @ResponseBody ZKResultMsg list(SystemBookMarkItem item);
	
	/**
	 * bookMarkId is required; without it the request is rejected.
	 */
	@RequestMapping(params="del")
	public @ResponseBody ZKResultMsg del(@RequestParam(value="bookMarkId")String bookMarkId);
	
	/**
	 * Returns a raw boolean as the body instead of wrapping it in a ZKResultMsg.
	 */
	@RequestMapping(params="judgeUserType")
	public @ResponseBody boolean judgeUserType();
}
