/*
 * Declares the page, edit, save, list and del endpoints under /accLinkageInOut.do, each picked by
 * the presence of a same-named request parameter, with save and list binding request parameters
 * onto an AccLinkageInOutItem.
 */
package com.quanetia.zkbiosecurity.acc.remote;

import com.quanetia.zkbiosecurity.acc.vo.AccLinkageInOutItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 进出区域联动
 */
@RequestMapping(value = "/accLinkageInOut.do")
public interface AccLinkageInOutRemote {

	@RequestMapping
	public ModelAndView index();

	@RequestMapping(params = "edit")
	public ModelAndView edit(@RequestParam(value = "id", required = false) String id);

	@RequestMapping(params = "save")
	@ResponseBody
	public ZKResultMsg save(AccLinkageInOutItem item);

	@RequestMapping(params = "list")
	@ResponseBody
	public DxGrid list(AccLinkageInOutItem item);

	/**
	 * ids is optional, so a request without it reaches del with null.
	 */
	@RequestMapping(params = "del")
	@ResponseBody
	public ZKResultMsg del(@RequestParam(value = "ids", required = false) String ids);

}
