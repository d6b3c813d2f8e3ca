/*
 * Routes requests for reader records under /psgReader.do, each picked by a selector request
 * parameter. It serves page views for the list and the edit form, plus save, list, delete,
 * duplicate checks, binding or unbinding channels, and reading back a reader's bound channel ids.
 */
package com.quanetia.zkbiosecurity.psg.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.psg.vo.PsgBindOrUnBindItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgReaderItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 读卡器 远程调用
 * 
 */
@RequestMapping("/psgReader.do")
public interface PsgReaderRemote {
	@RequestMapping()
	public ModelAndView index();

	/**
	 * id is optional, so the method receives null when the request has none.
	 */
	@RequestMapping(params = "edit")
	public ModelAndView edit(@RequestParam(value = "id", required = false) String id);

	@RequestMapping(params = "save")
	@ResponseBody
	public ZKResultMsg save(PsgReaderItem item);

	@RequestMapping(params = "list")
	@ResponseBody
	public DxGrid list(PsgReaderItem item);

	/**
	 * The value is read from the required ids request parameter, and Spring rejects a request
	 * without it.
	 */
	@RequestMapping(params = "delete")
	@ResponseBody
	public ZKResultMsg delete(@RequestParam("ids") String ids);

	// 判断读卡器是否重复
	@RequestMapping(params = "isExist")
	@ResponseBody
	public boolean isExist(PsgReaderItem item);

	@RequestMapping(params = "isExistVid")
	@ResponseBody
	public boolean isExistVid();

	@RequestMapping(params = "getChannelByEntityId")
	@ResponseBody
	public ModelAndView getChannelByEntityId();

	@RequestMapping(params = "bindOrUnbindChannel")
	@ResponseBody
	public ZKResultMsg bindOrUnbindChannel();

	/**
	 * Fills a PsgBindOrUnBindItem from request parameters by field name, unlike
	 * bindOrUnbindChannel above, which takes no arguments.
	 */
	@RequestMapping(params = "psgBindOrUnbindChannel")
	@ResponseBody
	public ZKResultMsg psgBindOrUnbindChannel(PsgBindOrUnBindItem psgBindOrUnBindItem);

	/**
	 * 读取绑定的摄像机的channelId数组
	 */
	@RequestMapping(params = "getReaderBindChannelByReaderId")
	@ResponseBody
	public ZKResultMsg getReaderBindChannelByReaderId(String readerId);
}
