/*
 * Backs the attendance node screens through AttNodeService. It covers index and edit views,
 * saving, paged listing, deletion, a selection grid, a position tree, person lookups by pin, and
 * checks that a node number or name is free. Unlike the sibling controllers, save returns the
 * message built by the service. delete first asks the service whether the ids are initial data and
 * skips the deletion if they are.
 */
package com.quanetia.zkbiosecurity.att.controller;

import com.quanetia.zkbiosecurity.att.remote.AttNodeRemote;
import com.quanetia.zkbiosecurity.att.service.AttNodeService;
import com.quanetia.zkbiosecurity.att.vo.AttNodeItem;
import com.quanetia.zkbiosecurity.att.vo.AttNodeSelectItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class AttNodeController extends BaseController implements
		AttNodeRemote {

	@Autowired
	private AttNodeService attNodeService;
	 
	/**
	 * 首页
	 * @return
	 */
    @RequiresPermissions("att:node:view")
    public ModelAndView index() {

        return new ModelAndView("att/node/attNode");
    }
    
	/**
	 * 编辑页面
	 * @param id 参数
	 * @return
	 */
    @RequiresPermissions("att:node:edit")
	public ModelAndView edit(String id) {
		if(StringUtils.isNotBlank(id)){
			request.setAttribute("item", attNodeService.getItemById(id));
		}
		return new ModelAndView("att/node/editAttNode");
	}
	
	  /**
     * 保存
     * @param item 响应参数
     * @return
     */
    @RequiresPermissions("att:node:edit")
	@LogRequest(module = "att_module", object = "att_leftMenu_node", opType = "common_op_new",
    requestParams = "nodeNo", opContent = "common_number")
    public ZKResultMsg save(AttNodeItem item) {

    	// The node name is overwritten with the flowNodeName request parameter before saving, so
    	// any nodeName bound from the form is replaced, even by null when that parameter is
    	// absent.
    	item.setNodeName(request.getParameter("flowNodeName"));
    	
    	//更改，新增
    	ZKResultMsg res = attNodeService.saveItem(item);
    	
        return I18nUtil.i18nMsg(res);
    }

    /**
     * 修改查看页面查询
     * @param condition 响应参数
     * @return
     */
    @RequiresPermissions("att:node:refresh")
    public DxGrid list(AttNodeItem condition) {

        // This uses the service's getAttNodeItemByPage, not the generic getItemsByPage, with
        // BaseController's page number and size.
        Pager pager = attNodeService.getAttNodeItemByPage(condition,this.getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }
    
    /**
     * 根据工号模糊查询人员
     */
    @Override
    public List<Map<String, String>> getPersPersonByBlurPin(String pin) {
    	
    	// The partial pin is handed to the service unchanged, and its list of string maps is
    	// returned as is.
    	return attNodeService.getPersPersonByBlurPin(pin);
    }
    
    /**
     * 根据工号获取人员信息
     */
    public Map<String, String>  getPersPersonByPin(String pin) {
    	
    	// No permission annotation applies here, and the service's map is returned directly.
    	return attNodeService.getPersPersonByPin(pin);
    }
    
    /**
     * 删除
     * @param ids
     * @return
     */
    @RequiresPermissions("att:node:del")
	@LogRequest(module = "att_module", object = "att_leftMenu_node", opType = "common_op_del", 
    requestParams = "ids", opContent = "att_common_id")
    public ZKResultMsg delete(String ids) {
    	
    	ZKResultMsg res = new ZKResultMsg();
    	// If the service reports initial data among the ids, nothing is deleted and the reply
    	// carries ret "false" with the key common_prompt_initDataCanNotDel. Otherwise the ids are
    	// deleted and the reply stays a default message.
    	if(attNodeService.isInitData(ids)){
    		res.setRet("false");
    		res.setMsg("common_prompt_initDataCanNotDel");
    	}else{
    		attNodeService.deleteByIds(ids);
    	}
        return  I18nUtil.i18nMsg(res);
    }
    
    public DxGrid selectList(AttNodeSelectItem condition) {
        
    	Pager pager = new Pager();
    	// Type "noSelected" asks the service for nodes outside the current choice, and "selected"
    	// returns an empty list. Any other type leaves a new Pager with nothing set.
    	if(condition.getType().equals("noSelected")){
    		 pager = attNodeService.getNoExistAttNode(condition, getPageNo(), getPageSize());
    	}else if(condition.getType().equals("selected")){
    		// The selected side is always empty here, so that grid starts with no rows.
    		pager.setData(new ArrayList<>());
    	}
        return GridUtil.convert(pager, condition.getClass());
    }
    
    /**
     * 获取职位树
     * @return 
     */
    @Override
	public TreeItem tree(){
		
		// The position tree comes straight from the service with no filtering in this method.
		return attNodeService.getPersPositionTree();
	}
    
    /*
     * 判断节点编号是否被占用
     */
    @Override
    public String isNodeNoExist(String nodeNo) {

    	boolean exitNodeNo = attNodeService.isNodeNoExist(nodeNo);

		// The result is inverted. A nodeNo that already exists returns "false", and a free one
		// returns "true".
		return String.valueOf(!exitNodeNo);
    } 
    
    /*
     * 判断节点名称是否被占用
     */
    @Override
    public String isNodeNameExist(String flowNodeName) {

    	boolean exitNodeName = attNodeService.isNodeNameExist(flowNodeName);

		// The same inversion applies to names: a taken flowNodeName gives "false".
		return String.valueOf(!exitNodeName);
    } 
}
