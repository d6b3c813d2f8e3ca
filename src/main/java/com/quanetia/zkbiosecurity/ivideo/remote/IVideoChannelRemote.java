/*
 * Maps channel pages and operations under /iVideoChannel.do, where the request parameter that is
 * present, such as list, edit or save, picks the handler. The index and edit handlers return a
 * ModelAndView to render. The handlers marked @ResponseBody send their grid, result or boolean
 * straight back as the response body.
 */
package com.quanetia.zkbiosecurity.ivideo.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivideo.vo.IVideoChannelItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/iVideoChannel.do")
public interface IVideoChannelRemote {
	@RequestMapping
	ModelAndView index();

	@ResponseBody
	@RequestMapping(params = "list")
	DxGrid list(IVideoChannelItem item);

	/**
	 * The id is optional, so a request that omits it reaches edit with null instead of failing.
	 */
	@RequestMapping(params = "edit")
	ModelAndView edit(@RequestParam(value = "id", required = false) String id);

	@ResponseBody
	@RequestMapping(params = "save")
	ZKResultMsg save(IVideoChannelItem item);

	@ResponseBody
	@RequestMapping(params = "isExist")
	boolean isExist(IVideoChannelItem item);

	@ResponseBody
	@RequestMapping(params = "isExistCameraId")
	boolean isExistCameraId(IVideoChannelItem item);

	@ResponseBody
	@RequestMapping(params = "del")
	ZKResultMsg del(String id);

	@ResponseBody
	@RequestMapping(params = "getChannelByEntityId")
	ModelAndView getChannelByEntityId();
}
