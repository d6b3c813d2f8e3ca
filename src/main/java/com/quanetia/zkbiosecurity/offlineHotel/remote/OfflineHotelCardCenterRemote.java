package com.quanetia.zkbiosecurity.offlineHotel.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelAccLevelSelectItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelCardSelectPersonItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelEleLevelSelectItem;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelTourGroupCardSelectRoomItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 发卡中心接口
 */
@RequestMapping("/offlineHotelCardCenter.do")
public interface OfflineHotelCardCenterRemote {

	/**
	 * 跳转发卡中心界面
	 * 
	 * @return
	 */
	@RequestMapping
	ModelAndView index();

	/**
	 * 获取所有可发卡住户列表
	 * 
	 * @param offlineHotelCardSelectPersonItem
	 * @return
	 */
	@RequestMapping(params = "getSelectPersonList")
	@ResponseBody
	DxGrid getSelectPersonList(OfflineHotelCardSelectPersonItem offlineHotelCardSelectPersonItem);

	/**
	 * 获取所有房间卡发卡列表
	 * 
	 * @param tourGroupCardSelectRoomItem
	 * @return
	 */
	@RequestMapping(params = "getRoomCardList")
	@ResponseBody
	DxGrid getRoomCardList(OfflineHotelTourGroupCardSelectRoomItem tourGroupCardSelectRoomItem);

	/**
	 * 根据输入人员编号 返回人员信息
	 * 
	 * @param pin
	 *            人员编号
	 * @return
	 */
	@RequestMapping(params = "getPersonInfoById")
	@ResponseBody
	ZKResultMsg getPersonInfoById(@RequestParam(name = "personId") String pin);

	/**
	 * 获取所有授权门禁集合
	 * 
	 * @param accLevelItem
	 * @return
	 */
	@RequestMapping(params = "getAccList")
	@ResponseBody
	DxGrid getAccList(OfflineHotelAccLevelSelectItem accLevelItem);

	/**
	 * 获取所有电梯授权集合
	 * 
	 * @param eleLevelItem
	 * @return
	 */
	@RequestMapping(params = "getEleList")
	@ResponseBody
	DxGrid getEleList(OfflineHotelEleLevelSelectItem eleLevelItem);
}
