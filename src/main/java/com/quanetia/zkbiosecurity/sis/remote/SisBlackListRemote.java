/*
 * Declares the blacklist web endpoints on one base path, each told apart by which request
 * parameter is present. Index and edit render views, while save, list, del, sync and ID-number
 * validation write their return value into the response body. Edit accepts a missing id, but del
 * and validation reject a request lacking their named parameter.
 */
package com.quanetia.zkbiosecurity.sis.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.sis.vo.SisBlackListItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 主功能：黑名单管理服务-远程接口类
 *
 */
@RequestMapping("/sisBlackList.do")
public interface SisBlackListRemote {

	/**
	 * 系统启动访问首页
	 * 
	 * @return
	 */
	@RequestMapping
	ModelAndView index();

	/**
	 * 黑名单会员信息编辑页面
	 * 
	 * @param id
	 * @return
	 */
	@RequestMapping(params = "edit")
	ModelAndView edit(@RequestParam(value = "id", required = false) String id);

	/**
	 * 保存黑名单监会员信息
	 * 
	 * @param item
	 * @return
	 */
	@RequestMapping(params = "save")
	@ResponseBody
	public ZKResultMsg save(SisBlackListItem item);

	/**
	 * 检查黑名单会员list数据
	 * 
	 * @return
	 */
	@RequestMapping(params = "list")
	@ResponseBody
	public DxGrid list(SisBlackListItem item);

	/**
	 * 删除黑名单会员数据
	 * 
	 * @param ids
	 * @return
	 */
	@RequestMapping(params = "del")
	@ResponseBody
	public ZKResultMsg del(@RequestParam("ids") String ids);

	@RequestMapping(params = "synBlackListByIds")
	@ResponseBody
	public ZKResultMsg synBlackListByIds(String ids);

	/**
	 * 校验证件号
	 *
	 * @param idCardNumber 证件号
	 * @return
	 */
	@RequestMapping(params = "validateIdCardNumber")
	@ResponseBody
	public String validateIdCardNumber(@RequestParam("idCardNumber") String idCardNumber);
}
