/*
 * Declares the Spring MVC endpoints for positions, all under the path persPosition.do. The bare
 * path serves the main page, and each other method is picked by which named request parameter is
 * present, such as edit, save or tree. Form fields bind into PersPositionItem for both saving and
 * list filtering. Results go back as ZKResultMsg for writes and checks, as DxGrid for the list and
 * as TreeItem for the tree. The export methods return nothing and write to the servlet response
 * instead.
 */
package com.quanetia.zkbiosecurity.pers.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.pers.vo.PersPositionItem;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

/**
 * 职位远程调用接口
 * 
 */
@RequestMapping(value = "persPosition.do")
public interface PersPositionRemote {

	/**
	 * 主页显示
	 * @return
	 */
	@RequestMapping
	public ModelAndView index();
	
	/**
	 * 新增修改编辑页面
	 * @return
	 */
	@RequestMapping(params = "edit")
	public ModelAndView edit(@RequestParam(value = "id", required = false)String id);
	/**
	 * 职位保存接口
	 * @param persPositionInfo 保存的属性信息
	 *  {@link PersPositionItem}
	 * @return
	 * <lu>
	 * <li>resultCode： 0为成功， 请查看业务常量类以复选</li>
	 * <li>resType: 操作结果返回类型， 如 new 新增， inedit ，重新编辑以重新保存， 不可编辑 noedit</li>
	 * <li>resultMsg: 操作结果信息描述</li>
	 * </lu>
	 */
	@RequestMapping(params="save")
	@ResponseBody
	public ZKResultMsg save(PersPositionItem persPositionInfo);
	/**
	 * 查询职位信息列表
	 * @return DxGrid
	 */
	@RequestMapping(params="list")
	@ResponseBody
	public DxGrid list(PersPositionItem persPositionInfo );
	
	/**
	 * Deletes positions named in the single "ids" parameter, which is required, so a request
	 * without it fails parameter binding before reaching any implementation.
	 */
	@RequestMapping(params = "del")
	@ResponseBody
	public ZKResultMsg del(@RequestParam("ids")String ids);
	
	/**
	 * 获取职位树结构
	 * @return
	 */
	@RequestMapping(params = "tree")
	@ResponseBody
	public TreeItem tree();
	
	/**职位是否存在*/
	@RequestMapping(params="isExist")
	@ResponseBody
	String isExist(@RequestParam("code") String code);
	
	/**职位名称是否存在*/
	@RequestMapping(params="isNameExist")
	@ResponseBody
	ZKResultMsg isNameExist(@RequestParam("name") String name,@RequestParam("id") String id,@RequestParam("parentId") String parentId);
	
	@RequestMapping(params = "exportTemplate")
	public void exportTemplate(HttpServletRequest request, HttpServletResponse response);
	
	/**
	 * 输出职位Excel
	 * 
	 * @param request
	 * @param response
	 */
	@RequestMapping(params = "export")
	@ResponseBody
	public void export(HttpServletRequest request, HttpServletResponse response);
	
	/**
	 * 导入职位
	 * @param upload
	 * @return
	 * @throws IOException 
	 */
	@RequestMapping(params = "import")
	@ResponseBody
	public ZKResultMsg importExcel(@RequestParam("upload")MultipartFile upload, @RequestParam(value = "docPassword", required = false) String docPassword) throws IOException;
	

	
}
