/*
 * Serves the certificate type pages and actions: the list view, the add/edit form, the grid data,
 * saving and deleting. Each sits behind its own permission, and storage goes to the certificate
 * type service. Saving and deleting are written to the operation log through LogRequest.
 */
package com.quanetia.zkbiosecurity.system.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.license.provider.BaseLicenseProvider;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.system.remote.BaseCerTypeRemote;
import com.quanetia.zkbiosecurity.system.service.BaseCerTypeService;
import com.quanetia.zkbiosecurity.system.vo.BaseCerTypeItem;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.servlet.ModelAndView;

/**
 * 
 * @ClassName: BaseCerTypeController 
 * @Description:证件类型扩展
 */
@RestController
public class BaseCerTypeController extends BaseController implements BaseCerTypeRemote{
    
	@Autowired
	private BaseCerTypeService baseCerTypeService;

	@Autowired
	private BaseLicenseProvider baseLicenseProvider;
	
	@RequiresPermissions("system:cerType")
	public ModelAndView index()
	{
		ModelAndView mv = new ModelAndView("system/cerType/baseCerType");
		// The value of getVisPlaceControlCount from the licence provider is handed to the page as
		// visPlaceControlCount.
		mv.addObject("visPlaceControlCount", baseLicenseProvider.getVisPlaceControlCount());
		return mv;
	}
	
	@RequiresPermissions({"system:cerType:add","system:cerType:edit"})
    public ModelAndView editCerType(@RequestParam(name = "id", required = false) String id) {
        ModelAndView addView = new ModelAndView("system/cerType/editCerType");
        // Without an id the form opens empty, which is the add case; with an id the stored type is
        // loaded for editing.
        if (StringUtils.isNotBlank(id)) {
        	addView.addObject("cerType", baseCerTypeService.findById(id));
        }
        return addView;
    }	
    
	/**
	 * The log records the request parameter dictValue.
	 */
	@LogRequest(module = "base_module", object = "pers_cert_type", opType = "common_op_edit", requestParams = "dictValue", opContent = "pers_cert_type")
	@RequiresPermissions({"system:cerType:add","system:cerType:edit"})
	public ZKResultMsg saveCerType(BaseCerTypeItem baseCerTypeItem){
		baseCerTypeService.editCerType(baseCerTypeItem);
		return ZKResultMsg.successMsg();
	}
	
    @RequiresPermissions("system:cerType:refresh")
    public DxGrid list(BaseCerTypeItem condition) {
     	Pager pager = baseCerTypeService.getItemsByPage(condition, getPageNo(), getPageSize());
        // The grid columns are taken from the condition's class.
        return GridUtil.convert(pager, condition.getClass());
    }
    
	@LogRequest(module = "base_module", object = "pers_cert_type", opType = "common_op_del", requestParams = "ids", opContent = "pers_cert_type")
    @RequiresPermissions("system:cerType:del")
    public ZKResultMsg delCerTypeByIds(String ids) {
        // Success is answered after deleting, without looking at any result of deleteByIds.
        ZKResultMsg res = ZKResultMsg.successMsg();
        baseCerTypeService.deleteByIds(ids);
        return res;
    }    	  
}
