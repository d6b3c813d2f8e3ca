/*
 * Serves the department shift scheduling screens, with all data work done by AttDeptSchService.
 * index and edit return views, and edit places the shift ids and the schedule item in the request.
 * save passes the bound item and three raw request parameters to the service. list pages the
 * schedules of one department into a grid, delete removes schedules by an id string, and
 * getAttShiftSchJsonByDate fetches one department's schedule for a chosen date.
 */
package com.quanetia.zkbiosecurity.att.controller;

import com.quanetia.zkbiosecurity.att.remote.AttDeptSchRemote;
import com.quanetia.zkbiosecurity.att.service.AttDeptSchService;
import com.quanetia.zkbiosecurity.att.utils.AttDateUtils;
import com.quanetia.zkbiosecurity.att.vo.AttDeptSchItem;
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

/**
 * 部门排班
 */
@Controller
public class AttDeptSchController extends BaseController implements
		AttDeptSchRemote {

	@Autowired
	private AttDeptSchService attDeptSchService;
	 
	/**
	 * 首页
	 * @return
	 */
    @RequiresPermissions("att:deptsch")
    public ModelAndView index() {
        return new ModelAndView("att/deptSch/attDeptSch");
    }
    
    @RequiresPermissions("att:deptsch:edit")
    public ModelAndView edit(String id) {    
    	
    	// A blank id opens the edit view with no request attributes, so the form starts empty for
    	// a new schedule.
    	if(StringUtils.isNotBlank(id)){
    		//班次
			request.setAttribute("shiftIds", attDeptSchService.getShiftIds(id));
			AttDeptSchItem attDeptSchItem = attDeptSchService.getItemById(id);
			String endTime = AttDateUtils.sdfDateyMd.format(attDeptSchItem.getEndDate());
			String maxTime = AttDateUtils.sdfDateyMd.format(AttDateUtils.getMaxEndDate());
			// Both dates go through the same formatter and are compared as text. An end date whose
			// formatted text equals that of the maximum end date counts as never-ending and is set
			// to null, so the form shows no end date.
			if(endTime.equals(maxTime)){//永不结束
				attDeptSchItem.setEndDate(null);
			}
			request.setAttribute("item", attDeptSchItem);
		}    	
        return new ModelAndView("att/deptSch/editAttDeptSch");
    }
	
    /**
     * 保存
     * @param item 响应参数
     * @return
     */
    @RequiresPermissions("att:deptsch:edit")
	@LogRequest(module = "att_module", object = "att_leftMenu_deptSch", opType = "common_op_new", requestParams = "deptIds", opContent = "att_common_deptId")
    public ZKResultMsg save(AttDeptSchItem item) {
		
    	ZKResultMsg res = new ZKResultMsg();
    	// The shift ids, department ids and isIncludeLower flag are read straight from the
    	// request, not from the bound item. They reach the service as unparsed strings.
    	String shiftIds = request.getParameter("shiftIds");
    	String deptIds = request.getParameter("deptIds");
    	String isIncludeLower = request.getParameter("isIncludeLower");
    	
    	attDeptSchService.saveItem(item, shiftIds, deptIds, isIncludeLower);
        return I18nUtil.i18nMsg(res);
    }
    
    /**
     * 修改查看页面查询
     * @param condition 响应参数
     * @return
     */
    @RequiresPermissions("att:deptsch:refresh")
    public DxGrid list(AttDeptSchItem condition) {
    	
    	// This has to run before getItemsByPage. A condition with no department id then matches
    	// nothing, and the grid comes back with no rows.
    	if(null == condition.getDeptId()){//如果没有部门主键设置一个不存在的id，防止全部查出来
    		condition.setId("-1");
    	}
        Pager pager = attDeptSchService.getItemsByPage(condition, this.getPageNo(), this .getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }
    
    /**
     * 删除
     * @param ids
     * @return
     */
    @RequiresPermissions("att:deptsch:del")
	@LogRequest(module = "att_module", object = "att_leftMenu_deptSch", opType = "common_op_del", requestParams = "ids", opContent = "att_common_id")
    public ZKResultMsg delete(String ids) {
    	
    	attDeptSchService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

	
	/**
	 * 获取部门班次排班json
	 * @return
	 */
	public ZKResultMsg getAttShiftSchJsonByDate() {
		String deptId = request.getParameter("schId");
		String dateSelected = request.getParameter("dateSelected");
		// When no date is selected nothing is queried and null is returned. The schId parameter is
		// used as the department id and is passed on even if it is blank.
		if(StringUtils.isNotBlank(dateSelected)){
			return attDeptSchService.getAttDeptSchJson(deptId,dateSelected);
		}
		return null;
	}
}
