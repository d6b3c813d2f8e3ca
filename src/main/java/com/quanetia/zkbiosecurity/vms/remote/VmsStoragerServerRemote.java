/*
 * Declares the endpoints at /vmsStoragerServer.do for storage servers: a DxGrid list, setting and
 * disk views opened by id, and channel, record-plan and disk calls keyed by serialNum.
 * channelList, addChannel, channelTree, saveChannel and delChannel cover channels. getRecordPlan
 * reads a plan by channelId, and setRecordPlan writes a VmsRecordPlanItem for a serialNum and
 * channelId.
 */
package com.quanetia.zkbiosecurity.vms.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vms.vo.VmsRecordPlanItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsStoragerServerItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/vmsStoragerServer.do")
public interface VmsStoragerServerRemote {

	@RequestMapping
	public ModelAndView index();

	@ResponseBody
	@RequestMapping(params = "list")
	public DxGrid list(VmsStoragerServerItem item);

	/**
	 * id is named explicitly with the default required flag, so a setting request without it is
	 * rejected with 400.
	 */
	@RequestMapping(params = "setting")
	public ModelAndView setting(@RequestParam("id") String id);

	@ResponseBody
	@RequestMapping(params = "channelList")
	public DxGrid channelList(@RequestParam("serialNum") String serialNum);

	/**
	 * serialNum is optional here and binds as null when absent, unlike channelTree and
	 * saveChannel, which require it.
	 */
	@RequestMapping(params = "addChannel")
	public ModelAndView addChannel(@RequestParam(value = "serialNum", required = false) String serialNum);

	@ResponseBody
	@RequestMapping(params = "channelTree")
	public TreeItem channelTree(@RequestParam(value = "serialNum", required = true) String serialNum);

	/**
	 * channelIds is optional, so a request may carry a serialNum with no channel ids, and then the
	 * argument is null.
	 */
	@ResponseBody
	@RequestMapping(params = "saveChannel")
	public ZKResultMsg saveChannel(@RequestParam(value = "serialNum", required = true) String serialNum, @RequestParam(value = "channelIds", required = false) String channelIds);

	@ResponseBody
	@RequestMapping(params = "delChannel")
	public ZKResultMsg delChannel(@RequestParam(value = "ids", required = true) String ids);

	@ResponseBody
	@RequestMapping(params = "getRecordPlan")
	public ZKResultMsg getRecordPlan(@RequestParam("channelId") String channelId);

	/**
	 * Two required named parameters sit beside a VmsRecordPlanItem that data binding fills from
	 * request parameters whose names match its properties.
	 */
	@ResponseBody
	@RequestMapping(params = "setRecordPlan")
	public ZKResultMsg setRecordPlan(@RequestParam("serialNum") String serialNum, @RequestParam("channelId") String channelId, VmsRecordPlanItem recordPlan);

	@RequestMapping(params = "disk")
	public ModelAndView disk(@RequestParam("id") String id);

	/**
	 * diskStr is one required String holding the disk settings for the server given by serialNum.
	 */
	@ResponseBody
	@RequestMapping(params = "setDisk")
	public ZKResultMsg setDisk(@RequestParam("serialNum") String serialNum, @RequestParam("diskStr") String diskStr);

	/**
	 * Takes no parameters and returns one TreeItem root in the response body.
	 */
	@ResponseBody
	@RequestMapping(params = "getStorageTree")
	public TreeItem getStorageTree();

}
