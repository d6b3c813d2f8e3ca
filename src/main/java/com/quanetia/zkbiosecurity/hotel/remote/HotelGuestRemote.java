package com.quanetia.zkbiosecurity.hotel.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.hotel.vo.HotelGuestItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 客人信息remote
 * 
 */
@RequestMapping("/hotelGuest.do")
public interface HotelGuestRemote {

	/**
	 * 入住管理人员首页
	 * 
	 * @return
	 */
	@RequestMapping()
	public ModelAndView index();

	/**
	 * 编辑Guest人员信息
	 * 
	 * @param id
	 * @return
	 */
	@RequestMapping(params = "edit")
	public ModelAndView edit(@RequestParam(value = "id", required = false) String id);

	/**
	 * 保存Guest人员信息
	 * 
	 * @param vo
	 * @return
	 */
	@RequestMapping(params = "save")
	@ResponseBody
	public ZKResultMsg save(HotelGuestItem vo);

	/**
	 * 获取客人信息
	 * 
	 * @param vo
	 * @return DxGrid
	 */
	@RequestMapping(params = "list")
	@ResponseBody
	public DxGrid list(HotelGuestItem vo);

	/**
	 * 删除客人信息
	 * 
	 * @param ids
	 * @return ZKResultMsg
	 */
	@RequestMapping(params = "del")
	@ResponseBody
	public ZKResultMsg delete(@RequestParam("ids") String ids);

	/**
	 * 根据每个人的特殊信息查询guest，客人信息只能唯一
	 *
	 * @param mobile
	 * @param certTypeCode
	 * @param certNo
	 * @return
	 */
	@RequestMapping(params = "checkGuestOnly")
	@ResponseBody
	public ZKResultMsg checkGuestOnly(@RequestParam(value = "mobile", required = false) String mobile,
			@RequestParam(value = "certTypeCode", required = false) String certTypeCode,
			@RequestParam(value = "certNo", required = false) String certNo);

	/**
	 * 获取客人
	 * 
	 * @param vo
	 * @return
	 */
	@RequestMapping(params = "find")
	@ResponseBody
	public ZKResultMsg find(HotelGuestItem vo);
}
