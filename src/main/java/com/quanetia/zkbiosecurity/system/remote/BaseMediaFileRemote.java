package com.quanetia.zkbiosecurity.system.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.system.vo.BaseMediaFileItem;
import com.quanetia.zkbiosecurity.system.vo.BaseMediaFileSelectItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

/** 保存上传图片接口层
 *
 */
@RequestMapping("/baseMediaFile.do")
public interface BaseMediaFileRemote {
	
	/**
	 * 页面模板
	 * @return ModelAndView
	 */
	@RequestMapping
	ModelAndView index();
	
	/** 编辑图片信息
	 * @param id 图片信息id
	 * @return ModelAndView
	 */
	@RequestMapping(params = "edit")
	ModelAndView edit(@RequestParam(value = "id", required = false) String id);
	
	/**
	 * 保存图片信息
	 * @param file 上传的图片文件
	 * @param item 上传的图片实体
	 * @return 处理的结果信息的提示
	 */
	@RequestMapping(params = "save")
	@ResponseBody
	ZKResultMsg save(@RequestParam(value = "file", required = false) MultipartFile file, BaseMediaFileItem item);

	/** 分页查询图片信息
	 * @param item 图片信息
	 * @return DxGrid
	 */
	@RequestMapping(params = "list")
	@ResponseBody
	DxGrid list(BaseMediaFileItem item);
	
	/** 删除选中图片信息
	 * @param ids 选中的文件信息id
	 * @return 返回删除图片成功的余数
	 */
	@RequestMapping(params = "del")
	@ResponseBody
	ZKResultMsg del(String ids);

	/** 判断名称是否重复
	 * @param name 需要保存的或另存为图片名称
	 * @param id 选中图片的id（如果值为空则是保存则否置另存为）
	 * @return 
	 */
	@RequestMapping(params = "valid")
	@ResponseBody
	String valid(String name,String id);

	/**
	 * 获取图片资源分组列表
	* @return TreeItem
	 */
	@ResponseBody
	@RequestMapping(params = "getMediaFileList")
	TreeItem getMediaFileList();
	
	/**
	 * 获取文件上传web服务器地址
	* @return ZKResultMsg
	 */
	@ResponseBody
	@RequestMapping(params = "getFileWebUrl")
	ZKResultMsg getFileWebUrl();
	

	/** 选择图片信息
	 * @param item 图片信息
	 * @return DxGrid
	 */
	@RequestMapping(params = "getMediaFileSelectList")
	@ResponseBody
	DxGrid getMediaFileSelectList(BaseMediaFileSelectItem item);

	/**
	 * 获取图片资源分组列表（去除了logo，封面，bio图标，界面图标）
	* @return TreeItem
	 */
	@RequestMapping(params = "getMediaFileListSop")
	@ResponseBody
	TreeItem getMediaFileListSop();

	/**
	 * 获取图片资源分组列表(按文件类型获取)
	 * @return TreeItem
	 */
	@RequestMapping(params = "getMediaFileListByFileType")
	@ResponseBody
	TreeItem getMediaFileListByFileType();
	
	

	/**
	 * 保存上传的文件到服务器
	 * @param upload 上传的文件
	 * @param delPath 需要被删除的文件
	 * @return 文件的名称、路径、大小与后缀
	 */
	@RequestMapping(params = "saveUploadFile")
	@ResponseBody
	ZKResultMsg saveUploadFile(@RequestParam(value = "upload", required = false) MultipartFile upload,
			@RequestParam(value = "delPath", required = false) String delPath);
}
