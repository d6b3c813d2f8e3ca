package com.quanetia.zkbiosecurity.system.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.system.vo.BaseMessageItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/** 模式二 模拟前台界面的相关操作接口
 *
 */
@RequestMapping("/baseMessage.do")
public interface BaseMessageRemote{
	/**
	 * 页面模板
	 * @return ModelAndView
	 */
	@RequestMapping
	ModelAndView index();
	
	/** 页面的编辑方法
	 * @param id 需要编辑的本地资源
	 * @return ModelAndView
	 */
	@RequestMapping(params = "edit")
	ModelAndView edit(@RequestParam(value = "id", required = false) String id);

	/**
	 * 保存草稿或者是原件（含图片上传）
	 * @param item 相关参数
	 * @return ZKResultMsg
	 */
	@RequestMapping(params = "save")
	@ResponseBody
	ZKResultMsg save(BaseMessageItem item);

	/**
	 * 支持多字段查询的查询接口
	 * @param item 相关参数
	 * @return DxGrid
	 */
	@RequestMapping(params = "list")
	@ResponseBody
	DxGrid list(BaseMessageItem item);

	/**
	 * 删除消息信息
	 * @param ids 需要删除的id集合（多个）
	 * @return ZKResultMsg
	 */
	@RequestMapping(params = "del")
	@ResponseBody
	ZKResultMsg del(String ids);

	/**
	 * 获取消息
	 * @param item 相关参数
	 * @return ZKResultMsg
	 */
	@RequestMapping(params = "getMessages")
	@ResponseBody
	ZKResultMsg getMessages(BaseMessageItem item);

	/**
	 * 读取相关数据，表明消息已读
	 * @param id 消息id
	 * @return ZKResultMsg
	 */
	@RequestMapping(params = "read")
	@ResponseBody
	ZKResultMsg read(String  id);

}
