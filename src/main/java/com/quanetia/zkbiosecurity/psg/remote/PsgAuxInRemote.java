/*
 * Exposes auxiliary input management on /psgAuxIn.do, choosing the handler by request parameter.
 * It covers page rendering, editing, saving, listing, deletion, an existence check and channel
 * binding.
 */
package com.quanetia.zkbiosecurity.psg.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.psg.vo.PsgAuxInItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/psgAuxIn.do")
public interface PsgAuxInRemote {

	@RequestMapping
	public ModelAndView index();

	@RequestMapping(params="edit")
	public ModelAndView edit(@RequestParam(value="id",required = false) String id);

	@ResponseBody
	@RequestMapping(params="save")
	public ZKResultMsg save(PsgAuxInItem psgAuxInItem);

	@ResponseBody
	@RequestMapping(params="list")
	public DxGrid list(PsgAuxInItem searchItem);

	/**
	 * The action parameter here is delete, not del as on the sibling remotes, and ids is required
	 * and arrives as one undivided String.
	 */
	@ResponseBody
	@RequestMapping(params="delete")
	public ZKResultMsg delete(@RequestParam("ids")String ids);

	/**
	 * Returns a bare boolean written straight into the response body, so callers get true or false
	 * rather than a ZKResultMsg wrapper.
	 */
	@ResponseBody
	@RequestMapping(params="isExist")
	public boolean isExist(PsgAuxInItem psgAuxInItem);
	
	@ResponseBody
	@RequestMapping(params="getChannelByEntityId")
	public ModelAndView getChannelByEntityId();
	
	/**
	 * Declares no parameters, so Spring binds no request input through this signature.
	 */
	@ResponseBody
	@RequestMapping(params="bindOrUnbindChannel")
	public ZKResultMsg bindOrUnbindChannel();
	
}
