/*
 * Declares the Spring MVC endpoints under /sisTipPic.do for tip pictures: page views, save, paged
 * list, delete, a tree, image lookups, export and two upload paths. Every method shares the one
 * path and is picked by which request parameter is present, so /sisTipPic.do?list reaches list,
 * while a request with none of the listed parameters reaches index. Methods marked @ResponseBody
 * write their return value as the response body; the others return a ModelAndView naming a page.
 * Form fields bind into SisTipPicItem for save, list and export.
 */
package com.quanetia.zkbiosecurity.sis.remote;

import com.alibaba.fastjson.JSONArray;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Tree;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.sis.vo.SisTipPicItem;

import java.io.IOException;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

/**
 * 提示出图
 */
@RequestMapping("/sisTipPic.do")
public interface SisTipPicRemote {
	/**
	 * 首页
	 */
	@RequestMapping
	public ModelAndView index();
	
	/**
	 * 新增
	 */
	@RequestMapping(params = "edit")
	public ModelAndView edit(@RequestParam(value = "id", required = false) String id);
	
	@RequestMapping(params = "tipIndex")
	public ModelAndView tipIndex();
	
	/**
	 * 保存
	 */
	@RequestMapping(params = "save")
	@ResponseBody
	public ZKResultMsg save(SisTipPicItem sisTipPicItem);
	/**
	 * 列表分页
	 */
	@RequestMapping(params = "list")
	@ResponseBody
	public DxGrid list(SisTipPicItem SisTipPicItem);
	/**
	 * 删除
	 */
	@RequestMapping(params = "del")
	@ResponseBody
	public ZKResultMsg del(@RequestParam("ids") String ids);
	
	/**
	 * 树形目录
	 */
	@RequestMapping(params = "dynaTree", produces="application/xml;charset=UTF-8")
	@ResponseBody
	public Tree dynaTree(@RequestParam( value = "id", required = false) String id);
	
	/**
	 * 获取所有JPG图片
	 */
	@RequestMapping(params = "getAllJPGPhoto")
	@ResponseBody
	public JSONArray getAllJPGPhoto();
	
	/**
	 * 获取该区域的默认图片
	 */
	@RequestMapping(params = "loadTipPic")
	@ResponseBody
	public ZKResultMsg loadTipPic(@RequestParam(name = "typeId", required = false) String typeId,@RequestParam(name = "stgId", required = false) String stgId);
	
	@RequestMapping(params = "getTipPicTypeList")
	@ResponseBody
	public ZKResultMsg getTipPicTypeList();
	
	
	@RequestMapping(params="exportPhoto")
	public void exportPhoto(SisTipPicItem sisTipPicItem)throws Exception ;
	
	/**
	 * 导入数据
	 */
	@RequestMapping(params="import")
	@ResponseBody
	public ZKResultMsg importTipPic(@RequestParam("upload") MultipartFile upload,@RequestParam("type") String type) throws IOException;
	
	/**
	 * 导入数据
	 */
	@RequestMapping(params="importData")
	@ResponseBody
	public ZKResultMsg importData(@RequestParam("upload") MultipartFile upload, @RequestParam("type") String type);
}
