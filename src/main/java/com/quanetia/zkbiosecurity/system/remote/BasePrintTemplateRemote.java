package com.quanetia.zkbiosecurity.system.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.system.vo.BasePrintTemplateItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

/** 打印的二维码模板接口层
 */
@RequestMapping("/basePrintTemplate.do")
public interface BasePrintTemplateRemote {

	/** 页面模板
	 * @return ModelAndView
	 */
	@RequestMapping
	ModelAndView index();
	
	/** 打印模板信息的分页查询
	 * @param item 打印模板信息
	 * @return 满足条件的打印模板管理列表
	 */
	@RequestMapping(params = "list")
	@ResponseBody
	DxGrid list(BasePrintTemplateItem item);

	/** 打印模板信息的保存或另存为方法
	 * @param item 打印模板信息对象
	 * @return 保存成功的余数
	 */
	@RequestMapping(params = "savePrintTemplate")
	@ResponseBody
	ZKResultMsg savePrintTemplate(BasePrintTemplateItem item);

	/** 编辑打印模板信息
	 * @param id 打印模板信息的id
	 * @return ModelAndView
	 */
	@RequestMapping(params = "edit")
	ModelAndView edit(@RequestParam(value = "id", required = false) String id);
	
	/** 验证打印模板名称即表名称(同时校验创建的模板和商业标准模板)
	 * @param str 打印模板名称
	 * @return 判断是否重复
	 */
	@RequestMapping(params = "validTemplateName")
	@ResponseBody
	String validTemplateName(@RequestParam(value = "name") String str);

	/** 删除打印模板信息方法
	 * @param ids 因选中的ID值组成的字符串
	 * @return ZKResultMsg 
	 */
	@RequestMapping(params = "del")
	@ResponseBody
	ZKResultMsg del(@RequestParam(value = "ids") String ids);
	
	/** 印卡预览
	 * @param id 打印模板信息对象的id
	 * @return ModelAndView 返回模型和视图
	 */
	@RequestMapping(params = "preview")
	ModelAndView preview(@RequestParam(value = "id", required = false) String id) ;
	
	/** 获取打印模板列表
	 * @param moduleCode 模块代码
	 * @return ZKResultMsg 查询结果
	 */
	@RequestMapping(params = "getPrintTemplateByModule")
	@ResponseBody
	ZKResultMsg getPrintTemplateByModule(@RequestParam(value = "moduleCode", required = false) String moduleCode);
	
	/** getItemById
	 * @param id 打印模板信息对象的id
	 * @return ZKResultMsg 返回处理结果
	 */
	@RequestMapping(params = "getItemById")
	@ResponseBody
	ZKResultMsg getItemById(@RequestParam(value = "id") String id);
	
	/** 保存印卡格式末班图片
	 * @param opImage 前景图片
	 * @param bgImage 背景图片
	 * @return 返回处理结果
	 */
	@RequestMapping(params = "saveImages")
	@ResponseBody
	ZKResultMsg saveImages(@RequestParam(value = "opImage", required = false) MultipartFile opImage,
						   @RequestParam(value = "bgImage", required = false) MultipartFile bgImage);
	
	/** 删除印卡格式末班图片
	 * @param filePath 图片路径
	 * @return 返回处理结果
	 */
	@RequestMapping(params = "delImages")
	@ResponseBody
	ZKResultMsg delImages(@RequestParam(value = "filePath") String filePath);
	
	/** 选择持卡人员标准字段总的方法
	 * @return ModelAndView
	 */
	@RequestMapping(params = "selectPersAttribute")
	ModelAndView selectPersAttribute();
	
	/** 标准字段查询
	 * @return 返回查询结果
	 */
	@RequestMapping(params = "getPersAttributes")
	@ResponseBody
	ZKResultMsg getPersAttributes();

	/** 获取 模块名称列表
	 * @return ZKResultMsg
	 */
	@RequestMapping(params = "getModuleNameList")
	@ResponseBody
	ZKResultMsg getModuleNameList();
	
}
