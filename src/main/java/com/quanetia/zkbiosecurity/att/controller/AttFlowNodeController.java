/*
 * Manages the flow-node mappings through AttFlowNodeService. index and edit return views, and edit
 * puts an existing item in the request when it is given an id. save and delete forward to the
 * service and return an empty ZKResultMsg after I18nUtil. list pages the items into a grid. Each
 * of the five methods declares its own att:flowNodeMap permission.
 */
package com.quanetia.zkbiosecurity.att.controller;

import com.quanetia.zkbiosecurity.att.remote.AttFlowNodeRemote;
import com.quanetia.zkbiosecurity.att.service.AttFlowNodeService;
import com.quanetia.zkbiosecurity.att.vo.AttFlowNodeItem;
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
public class AttFlowNodeController extends BaseController implements AttFlowNodeRemote {

	@Autowired
	private AttFlowNodeService attFlowNodeService;
	 
	/**
	 * 首页
	 * 
	 * @return
	 */
	@RequiresPermissions("att:flowNodeMap:view")
	public ModelAndView index() {

		return new ModelAndView("att/flowNodeMap/attFlowNodeMap");
	}
    
	/**
	 * 编辑页面
	 * @param id 参数
	 * @return
	 */
    @RequiresPermissions("att:flowNodeMap:edit")
	public ModelAndView edit(String id) {
		// A blank id yields the edit view with no item attribute, which serves as the form for a
		// new mapping.
		if(StringUtils.isNotBlank(id)){
			request.setAttribute("item", attFlowNodeService.getItemById(id));
		}
		return new ModelAndView("att/flowNodeMap/editAttFlowNodeMap");
	}
	
	  /**
     * 保存
     * @param item 响应参数
     * @return
     */
    @RequiresPermissions("att:flowNodeMap:edit")
	@LogRequest(module = "att_module", object = "att_flowNodeMap", opType = "common_op_edit", 
    requestParams = "id", opContent = "att_common_id")
    public ZKResultMsg save(AttFlowNodeItem item) {
		
    	ZKResultMsg res = new ZKResultMsg();

    	//保存
    	attFlowNodeService.saveItem(item);
    	
        // The reply never carries data from saveItem because it is a new ZKResultMsg. Errors from
        // the service propagate as exceptions.
        return I18nUtil.i18nMsg(res);
    }
	
    /**
     * 修改查看页面查询
     * @param condition 响应参数
     * @return
     */
    @RequiresPermissions("att:flowNodeMap:refresh")
    public DxGrid list(AttFlowNodeItem condition) {

        // Paging uses BaseController's page number and size, and the result is converted with the
        // condition's runtime class.
        Pager pager = attFlowNodeService.getItemsByPage(condition, this.getPageNo(), this .getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }
    
    /**
     * 删除
     * @param ids
     * @return
     */
    @RequiresPermissions("att:flowNodeMap:del")
	@LogRequest(module = "att_module", object = "att_flowNodeMap", opType = "common_op_del", 
    requestParams = "ids", opContent = "att_common_id")
    public ZKResultMsg delete(String ids) {

    	// The ids string is passed on unparsed. The message that follows is fresh and the same
    	// whatever the service removed.
    	attFlowNodeService.deleteByIds(ids);
    	
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }
}
