package com.quanetia.zkbiosecurity.hotel.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.hotel.vo.RealtimeRoomStatusItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 实时房态remote
 * 
 */
@RequestMapping("/hotelRealtimeRoomStatus.do")
public interface HotelRealtimeRoomStatusRemote {

	/**
	 * 实时房态首页
	 *
	 * @param roomId 房间ID
	 * @param bookId 流水号
	 * @param type   存储状态
	 * @return
	 */
	@RequestMapping()
	public ModelAndView index(@RequestParam(value = "roomId", required = false) String roomId,
							  @RequestParam(value = "bookId", required = false) String bookId,
							  @RequestParam(value = "type", required = false) String type);

	/**
	 * 获取房间列表， 所属房间信息
	 * 
	 * @param vo
	 * @return ZKResultMsg
	 */
	@RequestMapping(params = "getRoomList")
	@ResponseBody
	public ZKResultMsg getRoomList(RealtimeRoomStatusItem vo);

	/**
	 * 实时房态中房间状态改变
	 * 
	 * @param vo
	 * @return ZKResultMsg
	 */
	@RequestMapping(params = "changeRoomStatus")
	@ResponseBody
	public ZKResultMsg changeRoomStatus(RealtimeRoomStatusItem vo);

	/**
	 * 取消全部开锁
	 * 
	 * @return ZKResultMsg
	 */
	@RequestMapping(params = "cancelAllUnLock")
	@ResponseBody
	public ZKResultMsg cancelAllUnLock();

	/**
	 * 提供实住重新下发的人员信息
	 * 
	 * @return
	 */
	@RequestMapping(params = "getReissueGuestBySubOrderId")
	@ResponseBody
	public DxGrid getReissueGuestBySubOrderId();

	/**
	 * 提供个人入住\Guest
	 * 
	 * @return
	 */
	@RequestMapping(params = "getGuestBySubOrderId")
	@ResponseBody
	public DxGrid getGuestBySubOrderId();

	/**
	 * 提供旅游团组入住Guest
	 * 
	 * @return
	 */
	@RequestMapping(params = "getTourGroupGuestBySubOrderId")
	@ResponseBody
	public DxGrid getTourGroupGuestBySubOrderId();

	/**
	 * 个人退房
	 * 
	 * @return
	 */
	@RequestMapping(params = "getHotelPersonalCheckOut")
	public ModelAndView getHotelPersonalCheckOut(RealtimeRoomStatusItem vo);

	/**
	 * 个人换房
	 * 
	 * @return
	 */
	@RequestMapping(params = "getHotelIndividualExchange")
	public ModelAndView getHotelIndividualExchange(RealtimeRoomStatusItem vo);

	/**
	 * 个人续住
	 * 
	 * @return
	 */
	@RequestMapping(params = "getPersonalRenewal")
	public ModelAndView getPersonalRenewal(RealtimeRoomStatusItem vo);

	/**
	 * 个人入住
	 * 
	 * @return
	 */
	@RequestMapping(params = "getIndividualCheckInInfo")
	public ModelAndView getIndividualCheckInInfo(RealtimeRoomStatusItem vo);

	/**
	 * 旅游团体入住
	 * 
	 * @return
	 */
	@RequestMapping(params = "getTourGroupCheckInInfo")
	public ModelAndView getTourGroupCheckInInfo(RealtimeRoomStatusItem vo);

	/**
	 * 预定中心(点击预约这个按钮)
	 * 
	 * @return 打开一个信息界面
	 */
	@RequestMapping(params = "getReservationCenterInfo")
	public ModelAndView getReservationCenterInfo(RealtimeRoomStatusItem vo);

	/**
	 * 团组续住
	 * 
	 * @return
	 */
	@RequestMapping(params = "getTourGroupRenewalInfo")
	public ModelAndView getTourGroupRenewalInfo(RealtimeRoomStatusItem vo);

	/**
	 * 团组换房接口
	 * 
	 * @return
	 */
	@RequestMapping(params = "getTourGroupExchangeInfo")
	public ModelAndView getTourGroupExchangeInfo(RealtimeRoomStatusItem vo);

	/**
	 * 团队退房接口
	 * 
	 * @return
	 */
	@RequestMapping(params = "getTourGroupCheckOutInfo")
	public ModelAndView getTourGroupCheckOutInfo(RealtimeRoomStatusItem vo);

	/**
	 * 统计各房态数量
	 * 
	 * @return
	 */
	@RequestMapping(params = "countRoomStatus")
	@ResponseBody
	public ZKResultMsg countRoomStatus();

	/**
	 * 获取实时房态信息
	 * 
	 * @param roomId
	 * @param bookId
	 * @return
	 */
	@RequestMapping(params = "getRealTimeRoomStatusInfo")
	@ResponseBody
	public ZKResultMsg getRealTimeRoomStatusInfo(@RequestParam(value = "roomId") String roomId,
			@RequestParam(value = "bookId", required = false) String bookId);

	/**
	 * 判断退房延时
	 * 
	 * @param roomId
	 * @return
	 */
	@RequestMapping(params = "checkIfDelay")
	@ResponseBody
	public ZKResultMsg checkIfDelay(@RequestParam(value = "roomId") String roomId);

	/**
	 * 根据bookId查入住或预定的时间
	 * 
	 * @param bookId
	 * @return
	 */
	@RequestMapping(params = "getCheckInTimeByBookId")
	@ResponseBody
	public ZKResultMsg getCheckInTimeByBookId(@RequestParam(value = "bookId") String bookId);
}
