/*
 * Declares the endpoints at /vmsGroupChannel.do for a group's channels. index and edit render
 * views, and list, channelList and selectDoorlist return DxGrid tables. save, delete,
 * delGroupChannel and addChannel return a ZKResultMsg in the response body. All three grid calls
 * bind their filters into the same VmsGroupChannelItem type.
 */
package com.quanetia.zkbiosecurity.vms.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vms.vo.VmsGroupChannelItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/vmsGroupChannel.do")
public interface VmsGroupChannelRemote {

	@RequestMapping
	public ModelAndView index();

	@ResponseBody
	@RequestMapping(params = "list")
	public DxGrid list(VmsGroupChannelItem item);

	@RequestMapping(params = "edit")
	public ModelAndView edit(@RequestParam(value = "id", required = false) String id);

	@ResponseBody
	@RequestMapping(params = "save")
	public ZKResultMsg save(VmsGroupChannelItem item);

	@ResponseBody
	@RequestMapping(params = "delete")
	public ZKResultMsg delete(@RequestParam(value = "ids") String ids);

	/**
	 * The group is identified by name with personIds beside it, and both must be present or the
	 * request fails with 400.
	 */
	@ResponseBody
	@RequestMapping(params = "delGroupChannel")
	public ZKResultMsg delGroupChannel(@RequestParam(value = "name") String name, @RequestParam(value = "personIds") String personIds);

	@ResponseBody
	@RequestMapping(params = "channelList")
	public DxGrid channelList(VmsGroupChannelItem item);

	@ResponseBody
	@RequestMapping(params = "selectDoorlist")
	public DxGrid selectDoorlist(VmsGroupChannelItem item);

	/**
	 * groupName and channelInfo are both required Strings, and the group is addressed here by name
	 * rather than by id.
	 */
	@ResponseBody
	@RequestMapping(params = "addChannel")
	public ZKResultMsg addChannel(@RequestParam(value = "groupName") String groupName, @RequestParam(value = "channelInfo") String channelInfo);

}
