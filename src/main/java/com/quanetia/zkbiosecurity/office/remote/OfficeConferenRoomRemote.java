/*
 * Declares the meeting room management endpoints: an edit page, a paged room grid, save and
 * delete, a check of whether a room name is available, and a lookup of access control devices. The
 * edit page takes an optional id, so the same view can open with or without a room id. Save binds
 * the same OfficeConferenRoomItem type that the grid uses as its filter. The name check returns a
 * bare String body, not a ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.office.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.office.param.AccDeviceParams;
import com.quanetia.zkbiosecurity.office.vo.OfficeConferenRoomItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * delConferenRoom marks ids as not required, so a request without ids still reaches the handler,
 * with a null argument, instead of being rejected.
 */
@RequestMapping("/conferenRoom.do")
public interface OfficeConferenRoomRemote {

	/**
	 * Serves the bare /conferenRoom.do path when no other params name matches.
	 */
	@RequestMapping()
	public ModelAndView index();

	/**
	 * 会议室编辑页面
	 * 
	 * @param id
	 * @return
	 */
	@RequestMapping(params = "conferenRoomEditView")
	public ModelAndView conferenRoomEditView(@RequestParam(value="id",required = false)String id);

	/**
	 * 查询会议室数据集合
	 * 
	 * @param item
	 * @return
	 */
	@RequestMapping(params = "listConferenRoomPager")
	@ResponseBody
	public DxGrid listConferenRoomPager(OfficeConferenRoomItem item);

	/**
	 * 保存会议室信息
	 * 
	 * @param item
	 * @return
	 */
	@RequestMapping(params = "saveConferenRoom")
	@ResponseBody
	public ZKResultMsg saveConferenRoom(OfficeConferenRoomItem item);
	
	/**
	 * 删除会议室
	 * @param ids
	 * @return
	 */
	@RequestMapping(params="delConferenRoom")
	@ResponseBody
	public ZKResultMsg delConferenRoom(@RequestParam(value="ids",required=false)String ids);
	
	/**
	 * 验证会议室名称是否可用
	 * @param conferenRoomName
	 * @return
	 */
	@RequestMapping(params="validateConferenRoom")
	@ResponseBody
	public String validateConferenRoom(String conferenRoomName);
	
	/**
	 * 查询门禁设备
	 * @param params
	 * @return AccDevice
	 */
	@RequestMapping(params="listAccDevice")
	@ResponseBody
	public DxGrid listAccDevice(AccDeviceParams params);
}
