package com.quanetia.zkbiosecurity.att.controller;

import com.quanetia.zkbiosecurity.att.remote.AttGroupSchRemote;
import com.quanetia.zkbiosecurity.att.service.AttGroupSchService;
import com.quanetia.zkbiosecurity.att.utils.AttDateUtils;
import com.quanetia.zkbiosecurity.att.vo.AttGroupSchItem;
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
 * 组排班
 */
@Controller
public class AttGroupSchController extends BaseController implements
		AttGroupSchRemote {

	@Autowired
	private AttGroupSchService attGroupSchService;
	 
	/**
	 * 首页
	 * @return
	 */
    @RequiresPermissions("att:groupsch")
    public ModelAndView index() {
        return new ModelAndView("att/groupSch/attGroupSch");
    }
    
    @RequiresPermissions("att:groupsch:edit")
    public ModelAndView edit(String id) {    
    	
    	// The shift ids and the item are loaded only for an existing schedule. A blank id opens an
    	// empty form.
    	if(StringUtils.isNotBlank(id)){
    		//班次
			request.setAttribute("shiftIds", attGroupSchService.getShiftIds(id));
			AttGroupSchItem attGroupSchItem = attGroupSchService.getItemById(id);
			String endTime = AttDateUtils.sdfDateyMd.format(attGroupSchItem.getEndDate());
			// Both dates are formatted with the same day pattern, so a difference in time of day
			// does not stop the match.
			String maxTime = AttDateUtils.sdfDateyMd.format(AttDateUtils.getMaxEndDate().getTime());
			// A schedule stored with the maximum end date never ends. Nulling the end date makes
			// the edit page show no end rather than that far-off date.
			if(endTime.equals(maxTime)){//永不结束
				attGroupSchItem.setEndDate(null);
			}
			request.setAttribute("item", attGroupSchItem);
		}    	
        return new ModelAndView("att/groupSch/editAttGroupSch");
    }
	
    /**
     * 保存
     * @param item 响应参数
     * @return
     */
    @RequiresPermissions("att:groupsch:edit")
	@LogRequest(module = "att_module", object = "att_leftMenu_groupSch", opType = "common_op_edit", 
    requestParams = "groupIds", opContent = "att_common_groupId")
    public ZKResultMsg save(AttGroupSchItem item) {
		
    	ZKResultMsg res = new ZKResultMsg();
    	// Shift ids and group ids are raw request parameters, not fields of the bound item. They
    	// are passed on unparsed and are null when absent.
    	String shiftIds = request.getParameter("shiftIds");
    	String groupIds = request.getParameter("groupIds");
    	
    	attGroupSchService.saveItem(item, shiftIds, groupIds);
        // The service's outcome is not inspected. The reply is always the default localized
        // message unless saving throws.
        return I18nUtil.i18nMsg(res);
    }
    
    /**
     * 修改查看页面查询
     * @param condition 响应参数
     * @return
     */
    @RequiresPermissions("att:groupsch:refresh")
    public DxGrid list(AttGroupSchItem condition) {
    	
    	// Only a null group id triggers this. An empty string is passed through as a filter.
    	if(null == condition.getGroupId()){//如果没有分组主键设置一个不存在的id，防止全部查出来
    		condition.setId("-1");
    	}
        Pager pager = attGroupSchService.getItemsByPage(condition, this.getPageNo(), this .getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }
    
    /**
     * 删除
     * @param ids
     * @return
     */
    @RequiresPermissions("att:groupsch:del")
	@LogRequest(module = "att_module", object = "att_leftMenu_groupSch", opType = "common_op_del", 
    requestParams = "names", opContent = "common_name")
    public ZKResultMsg delete(String ids) {
    	
    	attGroupSchService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

	
	/**
	 * 获取分组班次排班json
	 * @return
	 */
	public ZKResultMsg getAttShiftSchJsonByDate() {
		String groupId = request.getParameter("schId");
		String dateSelected = request.getParameter("dateSelected");
		// The schId parameter is taken as the group id. A blank date skips the lookup and the
		// response body is null.
		if(StringUtils.isNotBlank(dateSelected)){
			return attGroupSchService.getAttGroupSchJson(groupId,dateSelected);
		}
		return null;
	}
}
