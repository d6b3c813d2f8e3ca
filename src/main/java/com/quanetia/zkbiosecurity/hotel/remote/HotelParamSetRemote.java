package com.quanetia.zkbiosecurity.hotel.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

/**
 * 参数设置remote
 * 
 */
@RequestMapping("/hotelParamSet.do")
public interface HotelParamSetRemote {
	/**
	 * 参数设置首页
	 * 
	 * @return
	 */
	@RequestMapping()
	public ModelAndView index();

	/**
	 * 保存参数设置
	 * 
	 * @param vo
	 * @return
	 */
	@RequestMapping(params = "save")
	@ResponseBody
	public ZKResultMsg save(@RequestParam Map<String, String> vo);

	/**
	 * 保存字段设置
	 * 
	 * @param vo
	 * @return
	 */
	@RequestMapping(params = "saveMap")
	@ResponseBody
	public ZKResultMsg saveMap(@RequestParam Map<String, String> vo);

	/**
	 * 获取参数
	 * 
	 * @return
	 */
	@RequestMapping(params = "getParams")
	@ResponseBody
	public ZKResultMsg getParams();

	/**
	 * 新增一个房型信息，编辑一个房型
	 * 
	 * @param flag
	 * @return
	 */
	@RequestMapping(params = "add")
	@ResponseBody
	public ModelAndView add(@RequestParam(value = "flag", required = false) String flag);

	/**
	 * 获取列表
	 * 
	 * @param section
	 * @return
	 */
	@RequestMapping(params = "getSectionList")
	@ResponseBody
	public ZKResultMsg getSectionList(@RequestParam(required = false) String section);

	/**
	 * 上传房型图片
	 * 
	 * @param uploadImage
	 * @param request
	 * @param response
	 * @return
	 */
	@RequestMapping(params = "photoUpload")
	@ResponseBody
	public ZKResultMsg photoUpload(MultipartFile uploadImage,
		HttpServletRequest request, HttpServletResponse response);

	/**
	 * 打开新增币种集合编辑页面
	 *
	 * @return
	 */
	@RequestMapping(params = "addCurrencySetInit")
	@ResponseBody
	public ModelAndView addCurrencySetInit();

	/**
	 * 保存币种集合编辑页面
	 *
	 * @param currencySet 1,2,3
	 * @return
	 */
	@RequestMapping(params = "addCurrencySet")
	@ResponseBody
	public ZKResultMsg addCurrencySet(@RequestParam("currencySet") String currencySet);

	/**
	 * 判断币种集合是否存在
	 *
	 * @param currencySet 1,2,3
	 * @return
	 */
	@RequestMapping(params = "existCurrencySet")
	@ResponseBody
	public ZKResultMsg existCurrencySet(@RequestParam("currencySet") String currencySet);

	/**
	 * 酒店设置中的币种集合
	 *
	 * @return
	 */
	@RequestMapping(params = "getHotelSetCurrencySet")
	@ResponseBody
	public ZKResultMsg getHotelSetCurrencySet();
}
