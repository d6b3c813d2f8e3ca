/*
 * Declares the /admsDevice.do handlers, routed by which request parameter is present, with index
 * as the default. Besides edit, save, list and delete for AdmsDeviceItem, it covers authorizing
 * devices: a grid and page of devices pending authorization, authorizing one id, confirming with
 * an AdmsDeviceServerInfoItem, and adding a device. Further handlers open, save and delete the
 * registration key setting, and open an import view and accept an uploaded authorization file.
 * ZKResultMsg and DxGrid results are serialized as the response body.
 */
package com.quanetia.zkbiosecurity.adms.remote;

import com.quanetia.zkbiosecurity.adms.vo.AdmsAuthDeviceItem;
import com.quanetia.zkbiosecurity.adms.vo.AdmsDeviceItem;
import com.quanetia.zkbiosecurity.adms.vo.AdmsDeviceKeyItem;
import com.quanetia.zkbiosecurity.adms.vo.AdmsDeviceServerInfoItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value="/admsDevice.do")
public interface AdmsDeviceRemote {
	
	@RequestMapping
	ModelAndView index();

	/**
	 * id binds from the request parameter of the same name and is null when absent.
	 */
	@RequestMapping(params="edit")
	ModelAndView edit(String id);

	/**
	 * Item fields bind from request parameters of the same names, and the ZKResultMsg is
	 * serialized as the body.
	 */
	@RequestMapping(params="save")
	@ResponseBody
	public ZKResultMsg save(AdmsDeviceItem item);

	/**
	 * Binds the same AdmsDeviceItem type as save, this time from the list request's parameters.
	 */
	@RequestMapping(params="list")
	@ResponseBody
	public DxGrid list(AdmsDeviceItem item);

	/**
	 * 删除设备
	 * @param id
	 * @return
	 */
	@RequestMapping(params="del")
	@ResponseBody
	public ZKResultMsg delete(String id);

	/**
	 * 获取待授权设备列表
	 * @param item
	 * @return
	 */
	@RequestMapping(params="authDeviceList")
	@ResponseBody
	public DxGrid authDeviceList(AdmsAuthDeviceItem item);

	/**
	 * 授权设备首页
	 * @return
	 */
	@RequestMapping(params="authDeviceIndex")
	@ResponseBody
	public ModelAndView authDeviceIndex();

	/**
	 * 授权设备
	 * @param id
	 * @return
	 */
	@RequestMapping(params="authDevice")
	@ResponseBody
	public ZKResultMsg authDevice(@RequestParam(required=false, value = "id") String id);

	/**
	 * 添加授权设备
	 * @param id
	 * @return
	 */
	@RequestMapping(params="addAuthDevice")
	@ResponseBody
	public ModelAndView addAuthDevice(@RequestParam(required=false, value = "id") String id);

	/**
	 * 确认设备信息并授权
	 * @param item
	 * @return
	 */
	@RequestMapping(params="authConfirm")
	@ResponseBody
	public ZKResultMsg authConfirm(AdmsDeviceServerInfoItem item);

	/**
	 * 添加设备
	 * @param item
	 * @return
	 */
	@RequestMapping(params="addDevice")
	@ResponseBody
	public ZKResultMsg addDevice(AdmsDeviceItem item);

	/**
	 * 设置注册码模态框
	 * @return
	 */
	@RequestMapping(params="setAuthDeviceKey")
	@ResponseBody
	public ModelAndView setAuthDeviceKey();

	/**
	 * 保存注册码设置
	 * @param item
	 * @return
	 */
	@RequestMapping(params="saveAuthDeviceCode")
	@ResponseBody
	public ZKResultMsg saveAuthDeviceCode(AdmsDeviceKeyItem item);

	/**
	 * 删除注册码
	 * @return
	 */
	@RequestMapping(params="delAuthDeviceKey")
	@ResponseBody
	public ZKResultMsg delAuthDeviceKey();

	/**
	 * 导入授权
	 * @return
	 */
	@RequestMapping(params="importAuthManagement")
	public ModelAndView importAuthManagement();

	/**
	 * 上传授权文件
	 * @return
	 */
	@RequestMapping(params="uploadAuthManagement")
	@ResponseBody
	public ZKResultMsg uploadAuthManagement(MultipartFile file);
}
