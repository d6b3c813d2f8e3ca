/*
 * Declares the group-management endpoints: the page and edit form come back as views, and saving,
 * listing, deleting, name checking, person selection and the tree come back as response bodies.
 * The edit parameter id is optional, so the same endpoint can open a blank form when id is absent.
 */
package com.quanetia.zkbiosecurity.att.remote;

import com.quanetia.zkbiosecurity.att.vo.AttGroupItem;
import com.quanetia.zkbiosecurity.att.vo.AttGroupPersonSelectItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * The bare index mapping matches this path when no listed parameter is present; when one is, such
 * as list, Spring prefers the more specific mapping with that params condition. validName returns
 * a plain String body, not a ZKResultMsg.
 */
@RequestMapping(value="/attGroup.do")
public interface AttGroupRemote {
	
	  /**
     * Index Action
     */
    @RequestMapping()
    public ModelAndView index();
    
	  /**
     * edit Action
     */
    @RequestMapping(params="edit")
    public ModelAndView edit (@RequestParam(value="id",required=false)String id);
    
	/**
	 * save Action
	 * @param AttGroupItem obj
	 * @return ZKResultMsg
	 */
	@RequestMapping(params="save")
	@ResponseBody
	public ZKResultMsg save (AttGroupItem obj);
	/**
	 * List Action
	 * @param AttGroupItem obj
	 * @return DxGrid
	 */
	@RequestMapping(params="list")
	@ResponseBody
	public DxGrid  list (AttGroupItem obj);
	
	/**
	 * del Action
	 * @param ids
	 * @return ZKResultMsg
	 */
	@RequestMapping(params="del")
	@ResponseBody
	public ZKResultMsg delete  (@RequestParam(value = "ids") String ids);
	/**
     * 验证组名唯一性
     */
	@ResponseBody
	@RequestMapping(params="validName")
	public String validName(@RequestParam(value = "groupName") String groupName);
	/**
     * 根据所选区域查出当前区域以及下级区域的人员信息
     */
	@RequestMapping(params="selectList")
	@ResponseBody
	public DxGrid selectList(AttGroupPersonSelectItem personSelectItem);
	
	 /**
     * 获取树形数据
     * @return TreeItem
     */
	@RequestMapping(params="tree")
	@ResponseBody
	public TreeItem  tree();
	

}
