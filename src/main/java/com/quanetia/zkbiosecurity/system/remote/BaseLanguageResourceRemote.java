package com.quanetia.zkbiosecurity.system.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.system.vo.BaseLanguageResourceItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 语言资源接口层
 *
 */
@RequestMapping("/baseLanguageResource.do")
public interface BaseLanguageResourceRemote {
	
	/** 页面模板
	 * @return ModelAndView
	 */
	@RequestMapping
	ModelAndView index();

	/** 编辑方法
	 * @param id 语言资源表的id
	 * @return ModelAndView
	 */
	@RequestMapping(params = "edit")
	ModelAndView edit(String id);

	/** 保存语言资源信息，主要是方法的操作
	 * @param item 语言资源信息
	 * @return ZKResultMsg
	 */
	@RequestMapping(params = "save")
	@ResponseBody
	ZKResultMsg save(BaseLanguageResourceItem item);
	
	/** 语言资源信息的分页查询
	 * @param item 语言资源对象
	 * @return DxGrid 
	 */
	@RequestMapping(params = "list")
	@ResponseBody
	DxGrid list(BaseLanguageResourceItem item);

	/** 删除方法
	 * @param ids 所选的语言资源信息表id
	 * @return 删除数据之后的处理结果
	 */
	@RequestMapping(params = "del")
	@ResponseBody
	ZKResultMsg del(String ids);
	
	
	/**
	 * 初始界面响应语言资源的摸块
	* @return ModelAndView
	 */
	@RequestMapping(params = "loadModuleLangResource")
	ModelAndView loadModuleLangResource();
	

	/**
	 * 保存修改后的语言资源
	* @return ZKResultMsg
	 */
	@RequestMapping(params = "saveChangedLangRes")
	@ResponseBody
	ZKResultMsg saveChangedLangRes();

}
