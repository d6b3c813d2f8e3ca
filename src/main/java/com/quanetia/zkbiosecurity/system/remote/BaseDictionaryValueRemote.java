package com.quanetia.zkbiosecurity.system.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.system.vo.BaseDictionaryValueItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 字典值功能rmi接口类
 * 
 *
 */
@RequestMapping("/baseDictionaryValue.do")
public interface BaseDictionaryValueRemote {
	
	/**
	 * 查询字典值
	 * @param dictionaryValueItem 字典值
	 * @return 字典值列表
	 */
	@RequestMapping(params = "list")
	@ResponseBody
	DxGrid list(BaseDictionaryValueItem dictionaryValueItem);

	/**
	 * 查询相同的字典值
	 * @param name 字典值名称
	 * @return 字典值列表
	 */
	@RequestMapping(params = "selectList")
	@ResponseBody
	ZKResultMsg selectList(@RequestParam String name);
	

	/**
	 * 获取 模块名称列表
	 * @return ZKResultMsg
	 */
	@RequestMapping(params = "getModuleNameList")
	@ResponseBody
	ZKResultMsg getModuleNameList();

	/**
	 * 获取 name列表
	 * @return ZKResultMsg
	 */
	@RequestMapping(params = "getNameList")
	@ResponseBody
	ZKResultMsg getNameList();
	
}
