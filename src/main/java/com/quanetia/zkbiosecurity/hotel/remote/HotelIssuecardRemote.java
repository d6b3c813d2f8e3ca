package com.quanetia.zkbiosecurity.hotel.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 发卡remote
 */
@RequestMapping("/hotelIssuecard.do")
public interface HotelIssuecardRemote {
	/**
	 * 分配梯控权限等级
	 * 
	 * @param physCardNo
	 * @param logicCardNo
	 * @param levelIds
	 * @return ZKResultMsg
	 */
	@RequestMapping(params = "assignLevels")
	@ResponseBody
	public ZKResultMsg assignLevels(@RequestParam("physCardNo") String physCardNo,
			@RequestParam("logicCardNo") String logicCardNo, @RequestParam("levelIds") String levelIds);
}
