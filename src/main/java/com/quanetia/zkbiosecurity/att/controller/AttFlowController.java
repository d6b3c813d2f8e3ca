/*
 * Backs the attendance flow screens through AttFlowService. index and edit return views. save
 * passes the bound flow together with the raw nodeIds parameter, list pages flows into a grid, and
 * delete removes flows by an id string. Two check methods report whether a flow number or a flow
 * name is still free. save and delete return empty ZKResultMsg objects after passing them through
 * I18nUtil.
 */
package com.quanetia.zkbiosecurity.att.controller;

import com.quanetia.zkbiosecurity.att.remote.AttFlowRemote;
import com.quanetia.zkbiosecurity.att.service.AttFlowService;
import com.quanetia.zkbiosecurity.att.vo.AttFlowItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class AttFlowController extends BaseController implements AttFlowRemote{

	@Autowired
	private AttFlowService attFlowService;
	 
	/**
	 * 首页
	 * @return
	 */
    @RequiresPermissions("att:flow:view")
    public ModelAndView index() {

        return new ModelAndView("att/flow/attFlow");
    }
    
	/**
	 * 编辑页面
	 * @param id 参数
	 * @return
	 */
    @RequiresPermissions("att:flow:edit")
	public ModelAndView edit(String id) {
		// A blank id leaves the form empty for a new flow, and a non-blank one puts the stored
		// item in the request.
		if(StringUtils.isNotBlank(id)){
			request.setAttribute("item", attFlowService.getItemById(id));
		}
		return new ModelAndView("att/flow/editAttFlow");
	}
	
	 /**
     * 保存
     * @param item 响应参数
     * @return
     */
    @RequiresPermissions("att:flow:edit")
	@LogRequest(module = "att_module", object = "att_leftMenu_flow", opType = "common_op_new", 
    requestParams = "flowName", opContent = "common_name")
    public ZKResultMsg save(AttFlowItem item) {
		
    	ZKResultMsg res = new ZKResultMsg();
    	
    	//更改，新增
    	attFlowService.saveItem(item,request.getParameter("nodeIds"));
    	
        return I18nUtil.i18nMsg(res);
    }
	
    /**
     * 修改查看页面查询
     * @param condition 响应参数
     * @return
     */
    public DxGrid list(AttFlowItem condition) {

        // The page number and size come from BaseController, and the grid is converted with the
        // condition's class.
        Pager pager = attFlowService.getItemsByPage(condition, this.getPageNo(), this .getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }
    
    /**
     * 删除
     * @param ids
     * @return
     */
    @RequiresPermissions("att:flow:del")
	@LogRequest(module = "att_module", object = "att_leftMenu_flow", opType = "common_op_del", 
    requestParams = "ids", opContent = "att_common_id")
    public ZKResultMsg delete(String ids) {
    	
    	// The ids string is passed on with no checks here, and the reply is always an empty
    	// message.
    	attFlowService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }
    
    /*
     * 判断流程编号是否被占用
     */
    @Override
    public String isFlowNoExist(String flowNo) {
    
    	boolean exitFlowNo = attFlowService.isFlowNoExist(flowNo);
    	
		// The service's answer is inverted. An unused flowNo makes the service return false, so
		// this method returns the text "true", meaning the number is free.
		return String.valueOf(!exitFlowNo);
    } 
    
    /*
     * 判断流程名称是否被占用
     */
    @Override
    public String isFlowNameExist(String flowName) {
    
    	boolean exitFlowName = attFlowService.isFlowNameExist(flowName);
    	
		// Names follow the same inversion. An existing flowName gives "false", and an unused name
		// gives "true".
		return String.valueOf(!exitFlowName);
    } 
}
