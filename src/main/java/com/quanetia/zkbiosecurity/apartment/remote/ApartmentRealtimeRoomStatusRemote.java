/*
 * Declares real-time room status endpoints: a status page that may open on a given room, booking
 * and type, a room listing, a count per status, details for one room, and a status change between
 * out, idle and occupied.
 */
package com.quanetia.zkbiosecurity.apartment.remote;

import com.quanetia.zkbiosecurity.hotel.vo.RealtimeRoomStatusItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * index treats all three parameters as optional, while getRealTimeRoomStatusInfo requires roomId.
 * getRoomList and changeRoomStatus both bind RealtimeRoomStatusItem from request fields, so one
 * item type carries the query in the first and the new state in the second.
 */
@RequestMapping("/apartmentRealtimeRoomStatus.do")
public interface ApartmentRealtimeRoomStatusRemote {

	/**
	 * 首页跳转
	 *
	 * @param roomId
	 * @param bookId
	 * @param type
	 * @return
	 */
	@RequestMapping
	ModelAndView index(@RequestParam(value = "roomId", required = false) String roomId,
			@RequestParam(value = "bookId", required = false) String bookId,
			@RequestParam(value = "type", required = false) String type);

	/**
	 * 获取房间信息
	 *
	 * @param item
	 * @return
	 */
	@ResponseBody
	@RequestMapping(params = { "getRoomList" })
	ZKResultMsg getRoomList(RealtimeRoomStatusItem item);

	/**
	 * 统计房间状态
	 *
	 * @return
	 */
	@ResponseBody
	@RequestMapping(params = { "countRoomStatus" })
	ZKResultMsg countRoomStatus();

	/**
	 * 获取房间实时信息
	 *
	 * @param roomId
	 * @return
	 */
	@ResponseBody
	@RequestMapping(params = "getRealTimeRoomStatusInfo")
	ZKResultMsg getRealTimeRoomStatusInfo(@RequestParam("roomId") String roomId);

	/**
	 * 更改房间处于外出、空闲、住宿
	 *
	 * @param item
	 * @return
	 */
	@ResponseBody
	@RequestMapping(params = "changeRoomStatus")
	ZKResultMsg changeRoomStatus(RealtimeRoomStatusItem item);
}
