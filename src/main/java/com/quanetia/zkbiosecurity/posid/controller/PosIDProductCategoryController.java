/*
 * Manages product categories. index and edit open pages, save and delete change data through
 * PosIDProductCategoryService, and list returns a paged grid. validCode and validName answer
 * uniqueness checks, while getProductCategoryList and selectLabel supply option data. Unlike the
 * session-filtered list screens, list here pages without a session id. save and delete also carry
 * LogRequest annotations naming the module, object and operation type.
 */
package com.quanetia.zkbiosecurity.posid.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.posid.constants.PosIDConstants;
import com.quanetia.zkbiosecurity.posid.remote.PosIDProductCategoryRemote;
import com.quanetia.zkbiosecurity.posid.service.PosIDProductCategoryService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDProductCategoryItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PosIDProductCategoryController extends BaseController implements PosIDProductCategoryRemote {

	@Autowired
	private PosIDProductCategoryService posIDProductCategoryService;

	@RequiresPermissions("posid:productCategory")
    public ModelAndView index() {
        return new ModelAndView("posid/productCategory/posIDProductCategory");
    }

	@RequiresPermissions("posid:productCategory:edit")
    public ModelAndView edit(String id) {
        // With a blank or missing id the form opens empty for a new category. Otherwise the stored
        // category is exposed to the view as item.
        if (StringUtils.isNotBlank(id)) {
            PosIDProductCategoryItem item = posIDProductCategoryService.getItemById(id);
            request.setAttribute("item", item);
        }
        return new ModelAndView("posid/productCategory/editPosIDProductCategory");
    }

	@RequiresPermissions("posid:productCategory:edit")
	@LogRequest(module="posid_module",object="posid_leftMenu_productCategory",opType="common_op_edit",requestParams="name",opContent="posid_productCategory_name")			
    public ZKResultMsg save(PosIDProductCategoryItem item) {
        ZKResultMsg res = new ZKResultMsg();
        // Saving is delegated entirely to the service, and the reply is a localized default
        // message.
        posIDProductCategoryService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    @RequiresPermissions("posid:productCategory:refresh")
    public DxGrid list(PosIDProductCategoryItem codition) {
        // No session id is passed, so this paging does not go through an authorization filter
        // argument.
        Pager pager = posIDProductCategoryService.getItemsByPage(codition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

	@RequiresPermissions("posid:productCategory:del")
	@LogRequest(module="posid_module",object="posid_leftMenu_productCategory",opType="common_op_del",requestParams="names",opContent="posid_productCategory_name")			
	public ZKResultMsg delete(String ids) {
		// ids arrives as one string and is passed through unchanged, so any splitting is done by
		// the service.
		posIDProductCategoryService.deleteByIds(ids);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}
	
	@Override
	public String validCode(String code) {
		// The reply is the text "true" when no category uses this code and "false" when one does.
		// For example, an unused code returns null here, rs becomes true, and the reply is "true".
		PosIDProductCategoryItem item = posIDProductCategoryService.getItemByCode(code);
		boolean rs = item==null;
		return  rs+"";
	}

	@Override
	public String validName(String name) {
		// This is the same check as validCode but by name: "true" means no category has the name
		// yet.
		PosIDProductCategoryItem item = posIDProductCategoryService.getItemByName(name);
		boolean rs = item==null;
		return  rs+"";
	}

	@Override
	public ZKResultMsg getProductCategoryList() {
		// Options arrive as SelectItem value and text pairs and are returned wrapped in the result
		// message.
		List<SelectItem> items = posIDProductCategoryService.getProductCategoryList();
		return new ZKResultMsg(items);
	}
	
	@Override
	public ZKResultMsg selectLabel() {
		// Returns the fixed label map from PosIDConstants rather than data from the service.
		return new ZKResultMsg(PosIDConstants.POSID_PRODUCT_CATEGORY_LABLE_MAP);
	}
}
