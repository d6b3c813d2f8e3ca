package com.quanetia.zkbiosecurity.hotel.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.hotel.bean.HotelCardInfoBean;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 酒店操作卡
 * 
 */
@RequestMapping("/hotelOperationCard.do")
public interface HotelOperationCardRemote {

	/**
	 * 设置卡白名单
	 * 
	 * @return ZKResultMsg
	 */
	@RequestMapping(params = "setCardWhite")
	@ResponseBody
	public ZKResultMsg setCardWhite();

	/**
	 * 根据房间ID设置黑名单
	 * 
	 * @return
	 */
	@RequestMapping(params = "setCardBlackByRoomId")
	@ResponseBody
	public ZKResultMsg setCardBlackByRoomId();

	/**
	 * 设置卡黑名单
	 * 
	 * @return ZKResultMsg
	 */
	@RequestMapping(params = "setCardBlack")
	@ResponseBody
	public ZKResultMsg setCardBlack();

	/**
	 * 重新下发实时房态
	 * 
	 * @return
	 */
	@RequestMapping(params = "hotelRealtimeRoomStatusReissueCard")
	public ModelAndView hotelRealtimeRoomStatusReissueCard();

	/**
	 * 读取实时房态卡
	 * 
	 * @return
	 */
	@RequestMapping(params = "hotelRealtimeRoomStatusReadCard")
	public ModelAndView hotelRealtimeRoomStatusReadCard();

	/**
	 * 已发卡，获取卡片信息
	 * 
	 * @return
	 */
	@RequestMapping(params = "getCardData")
	@ResponseBody
	public ZKResultMsg getCardData(HotelCardInfoBean vo);

	/**
	 * 未发卡，获取卡片信息
	 * 
	 * @return
	 */
	@RequestMapping(params = "getLoadCardData")
	@ResponseBody
	public ZKResultMsg getLoadCardData();

	/**
	 * 获取区域信息
	 * 
	 * @return
	 */
	@RequestMapping(params = "getAreaData")
	@ResponseBody
	public ZKResultMsg getAreaData();

	/**
	 * 下发卡
	 * 
	 * @param vo
	 * @return
	 */
	@RequestMapping(params = "sendCard")
	@ResponseBody
	public ZKResultMsg sendCard(HotelCardInfoBean vo);

	/**
	 * 判断卡物理卡号 是否使用了,酒店：加了正在使用的客人状态的判断
	 * 
	 * @param physicalNo 物理卡号
	 * @param persPersonId
	 * @return 是否使用 1代表已发卡，0代表未发卡
	 */
	@RequestMapping(params = "isPhysicalNoUsed")
	@ResponseBody
	public ZKResultMsg isPhysicalNoUsed(@RequestParam("physicalNo") String physicalNo,
			@RequestParam("persPersonId") String persPersonId);

	/**
	 * 判断是否为最后一张卡
	 * 
	 * @param cardNum
	 * @return
	 */
	@RequestMapping(params = "isLastCard")
	@ResponseBody
	public ZKResultMsg isLastCard(@RequestParam("cardNum") String cardNum);

	/**
	 * 根据物理卡号获取黑名单
	 * 
	 * @param physicalNo
	 * @return
	 */
	@RequestMapping(params = "getBlackCardByCardNo")
	@ResponseBody
	public ZKResultMsg getBlackCardByCardNo(@RequestParam("physicalNo") String physicalNo);

	/**
	 * 取消发卡
	 * 
	 * @param physicalNo
	 * @param cardType
	 * @param fromCardCenter
	 * @return
	 */
	@RequestMapping(params = "cancelHotelCardInfo")
	@ResponseBody
	public ZKResultMsg cancelHotelCardInfo(@RequestParam("physicalNo") String physicalNo,
			@RequestParam("cardType") String cardType,
			@RequestParam(value = "fromCardCenter", required = false) Boolean fromCardCenter);

	/**
	 * 退卡删除云平台的卡
	 * 
	 * @param physicalNo
	 * @param cardType   卡类型:不能为空
	 * @param fromCardCenter
	 * @return
	 */
	@RequestMapping(params = "cancelCardDelCloud")
	@ResponseBody
	public ZKResultMsg cancelCardDelCloud(@RequestParam("physicalNo") String physicalNo,
			@RequestParam("cardType") String cardType,
			@RequestParam(value = "fromCardCenter", required = false) Boolean fromCardCenter);

	/**
	 * 获取错误信息
	 * 
	 * @param errorCode
	 * @param cardNo
	 * @return
	 */
	@RequestMapping(params = "getErrorInfo")
	@ResponseBody
	public ZKResultMsg getErrorInfo(@RequestParam("errorCode") String errorCode, @RequestParam("cardNo") String cardNo);

	/**
	 * 校验房卡是否被占用使用
	 * 
	 * @param physicalNo
	 * @param subOrderId
	 * @param registerId
	 * @param roomIds
	 * @return
	 */
	@RequestMapping(params = "checkRoomCardUsed")
	@ResponseBody
	public ZKResultMsg checkRoomCardUsed(@RequestParam("physicalNo") String physicalNo,
			@RequestParam(value = "subOrderId", required = false) String subOrderId,
			@RequestParam(value = "registerId", required = false) String registerId,
			@RequestParam(value = "roomIds", required = false) String roomIds);

	/**
	 * 旅游团组续住发卡
	 * 
	 * @return
	 */
	@RequestMapping(params = "groupContinueCard")
	@ResponseBody
	public ZKResultMsg groupContinueCard(HotelCardInfoBean vo);

	/**
	 * 远程换房发卡
	 * 
	 * @return
	 */
	@RequestMapping(params = "hotelRemoteWriteCard4ChangeRoom")
	@ResponseBody
	public ZKResultMsg hotelRemoteWriteCard4ChangeRoom(HotelCardInfoBean vo);

	/**
	 * 远程退房发卡
	 * 
	 * @return
	 */
	@RequestMapping(params = "checkOutRemoteWriteCard")
	@ResponseBody
	public ZKResultMsg checkOutRemoteWriteCard();

	/**
	 * 获取权限等级和门禁
	 * 
	 * @return
	 */
	@RequestMapping(params = "getAccAndLevel")
	@ResponseBody
	public ZKResultMsg getAccAndLevel();
}
