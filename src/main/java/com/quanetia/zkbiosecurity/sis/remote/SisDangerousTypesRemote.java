/*
 * Declares the contraband-type setting endpoints on one base path, each chosen by a request
 * parameter and each returning a result message in the response body. setDangerousGoods binds its
 * types array by parameter name.
 */
package com.quanetia.zkbiosecurity.sis.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 主功能：危险品类型管理服务-远程接口类
 *
 */
@RequestMapping("/sisDangerousTypes.do")
public interface SisDangerousTypesRemote {

	/**
	 * 获取违禁品设置
	 * 
	 * @return
	 */
	@RequestMapping(params = "getDangerousGoods")
	@ResponseBody
	public ZKResultMsg getDangerousGoods();
	
	/**
	 * 设置违禁品
	 * 
	 * @param types
	 * @return
	 */
	@RequestMapping(params = "setDangerousGoods")
	@ResponseBody
	public ZKResultMsg setDangerousGoods(String[] types);

	/**
	 * Its name differs from getDangerousGoods by one letter, and it requires a searchName
	 * parameter; without that parameter the request is rejected.
	 */
	@RequestMapping(params = "getDangerousGood")
	@ResponseBody
	public ZKResultMsg getDangerousGood(@RequestParam("searchName") String searchName);
	
	/**
	 * 获取车结构违禁品设置列表
	 * 
	 * @return
	 */
	@RequestMapping(params = "getDangerousTypeList")
	@ResponseBody
	public ZKResultMsg getDangerousGoodsitem();
}
