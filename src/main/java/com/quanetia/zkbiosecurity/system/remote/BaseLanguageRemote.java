package com.quanetia.zkbiosecurity.system.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.system.vo.BaseLanguageItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 语言接口层
 *
 */
@RequestMapping("/baseLanguage.do")
public interface BaseLanguageRemote {

	/** 页面模板
	 * @return ModelAndView
	 */
	@RequestMapping
	public ModelAndView index();

	/** 编辑方法
	 * @param id 语言表的id
	 * @return ModelAndView
	 */
	@RequestMapping(params = "edit")
	public ModelAndView edit(String id);

	/** 保存语言信息，主要是方法的操作
	 * @param item 语言信息
	 * @return ZKResultMsg
	 */
	@RequestMapping(params = "save")
	@ResponseBody
	public ZKResultMsg save(BaseLanguageItem item);
	
	/** 语言信息的分页查询
	 * @param item 语言对象
	 * @return DxGrid 
	 */
	@RequestMapping(params = "list")
	@ResponseBody
	public DxGrid list(BaseLanguageItem item);

	/** 删除方法
	 * @param ids 所选的语言信息表id
	 * @return 删除数据之后的处理结果
	 */
	@RequestMapping(params = "del")
	@ResponseBody
	public ZKResultMsg del(String ids);
	
	/** 下载语言资源（和语言设置挂钩，只有语言设置里面勾选过，才会进行同步统计）
	 * @return void
	 */
	@RequestMapping(params = "downloadResource")
	public void downloadResource();


	/**
	 * 语言对照
	* @param languageIds
	* @return ModelAndView
	 */
	@RequestMapping(params = "contrast")
	public ModelAndView contrast(@RequestParam(value="languageIds")String languageIds);


	/**
	 * Unlike edit, which returns a view, this returns its result as a response body. The id has no
	 * annotation, so it binds to the request parameter named id and is null when that parameter is
	 * absent.
	 */
	@RequestMapping(params = "preview")
	@ResponseBody
	ZKResultMsg preview(String id);

	/**
	 * 获取指定语言下各个key的内容
	 */
	@RequestMapping(params = "getLanguage")
	@ResponseBody
	ZKResultMsg getLanguage(String language, String codes);
}
