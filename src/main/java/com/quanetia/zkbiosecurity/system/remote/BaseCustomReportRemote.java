package com.quanetia.zkbiosecurity.system.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 条件查询的操作和RMI远程调用接口
 * 
 *
 */
@RequestMapping("/baseCustomReport.do")
public interface  BaseCustomReportRemote {

	/** 通过名字在数据库中搜寻存在相同名称的条件配置
	 * @param name 前台传递过来的名称
	 * @return boolean 名称是否重复
	 */
	@ResponseBody
	@RequestMapping(params = "isExistName")
	boolean isExistName(@RequestParam(value="name")String name);
	
	/**
	 * 根据id获取对象
	* @param id id主键
	* @return ZKResultMsg
	 */
	@ResponseBody
	@RequestMapping(params="getItemById")
	ZKResultMsg getItemById(@RequestParam(value="id")String id);
}
