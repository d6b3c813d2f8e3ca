/*
 * Routes requests under /accLinkageMedia.do to five handlers by which request parameter is
 * present: index and edit return views, while save, list and del return response-body results.
 */
package com.quanetia.zkbiosecurity.acc.remote;

import com.quanetia.zkbiosecurity.acc.vo.AccLinkageMediaItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 媒体联动
 */
@RequestMapping(value = "/accLinkageMedia.do")
public interface AccLinkageMediaRemote {

	@RequestMapping
	public ModelAndView index();

	@RequestMapping(params = "edit")
	public ModelAndView edit(@RequestParam(value = "id", required = false) String id);

	@RequestMapping(params = "save")
	@ResponseBody
	public ZKResultMsg save(AccLinkageMediaItem item);

	/**
	 * list binds its request parameters onto the same item type that save takes, and the DxGrid it
	 * returns becomes the response body.
	 */
	@RequestMapping(params = "list")
	@ResponseBody
	public DxGrid list(AccLinkageMediaItem item);

	@RequestMapping(params = "del")
	@ResponseBody
	public ZKResultMsg del(@RequestParam(value = "ids", required = false) String ids);

}
