package com.quanetia.zkbiosecurity.acc.remote;

import com.quanetia.zkbiosecurity.acc.vo.AccGlobalInterlockItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * Maps /accGlobalInterlock.do requests to handler methods, chosen by the action parameter present.
 * index and edit return views. save, list, del, isExist and addGroup return data in the response
 * body, and addGroup links a string of group ids to one interlock.
 */
@RequestMapping("/accGlobalInterlock.do")
public interface AccGlobalInterlockRemote {

	@RequestMapping
	ModelAndView index();

	@RequestMapping(params = "edit")
	ModelAndView edit(@RequestParam(value = "id", required = false) String id);

	@RequestMapping(params = "save")
	@ResponseBody
	ZKResultMsg save(AccGlobalInterlockItem globalInterlockItem);

	@RequestMapping(params = "list")
	@ResponseBody
	DxGrid list(AccGlobalInterlockItem globalInterlockItem);

	@RequestMapping(params = "del")
	@ResponseBody
	ZKResultMsg del(@RequestParam("ids") String ids);

	/**
	 * Binds the request into a whole item, so the implementation decides which fields the
	 * existence test compares. The answer is a bare true or false.
	 */
	@RequestMapping(params = "isExist")
	@ResponseBody
	boolean isExist(AccGlobalInterlockItem globalInterlockItem);

	/**
	 * interlockId and groupIds are both required request parameters.
	 */
	@RequestMapping(params = "addGroup")
	@ResponseBody
	ZKResultMsg addGroup(@RequestParam("interlockId") String interlockId, @RequestParam("groupIds") String groupIds);
}
