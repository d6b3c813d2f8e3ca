/*
 * Handles pass records keyed by person. The edit page combines a person's item from
 * InsPersonService with area ids from InsAreaPersonService. list, save and delete pass straight
 * through to InsPersonService. Both edit branches render the same view and differ only in which
 * request attributes they fill.
 */
package com.quanetia.zkbiosecurity.ins.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.ins.remote.InsPersonRemote;
import com.quanetia.zkbiosecurity.ins.service.InsAreaPersonService;
import com.quanetia.zkbiosecurity.ins.service.InsPersonService;
import com.quanetia.zkbiosecurity.ins.vo.InsPersonItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
 * 名称：通行证管理
 */
@Controller
public class InsPersonController extends BaseController implements InsPersonRemote {

    @Autowired
    private InsPersonService insPersonService;
    
    @Autowired
    private InsAreaPersonService insAreaPersonService;

    /**
     * 方法：通行证管理主页
     * 描述：打开通行证管理主页
     */
    @Override
    @RequiresPermissions("ins:person:view")
    public ModelAndView index() {
        return new ModelAndView("ins/person/insPerson");
    }

    /**
     * 方法：编辑通行证
     * 描述：编辑通行证信息或新增通行证
     */
    @Override
    @RequiresPermissions({"ins:person:edit","pers:person:insEdit"})
	public ModelAndView edit(@RequestParam(value = "personId", required = false) String personId) {
		if(StringUtils.isNotBlank(personId)) {
            InsPersonItem insPersonItem = insPersonService.getItemByPersonId(personId);
            // A person with no pass record still gets a new empty item, so on this branch the view
            // always receives a non-null "item" attribute.
            if(Objects.isNull(insPersonItem)) {
                insPersonItem = new InsPersonItem();
            }
            request.setAttribute("item", insPersonItem);
            // Areas are looked up by personId even when no pass item existed, so the person's
            // stored area ids are shown either way.
            request.setAttribute("insPersonAreas", insAreaPersonService.getAreaIdsByPersonId(personId));
            return new ModelAndView("ins/person/editInsPerson");
		}
        // Without a personId no item attribute is set, and the area selection is seeded with the
        // root area id instead of a person's areas.
        request.setAttribute("insPersonAreas", insAreaPersonService.getRootAreaId());
		return new ModelAndView("ins/person/editInsPerson");
	}

	/**
	  * 方法：保存通行证
	  * 描述：保存通行证信息
	  */
    @Override
	@RequiresPermissions("ins:person:edit")
    public ZKResultMsg save(InsPersonItem item) {
        ZKResultMsg res = new ZKResultMsg();
        // The result is an empty localized message; a failure in saveItem surfaces as an exception
        // rather than as a message.
        insPersonService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }
    
    /**
     * 方法：加载通行列表
     * 描述：查询通行列表信息
     */
    @Override
    @RequiresPermissions("ins:person:refresh")
    public DxGrid list(InsPersonItem condition) {
        Pager pager  = insPersonService.getItemsByPage(condition,getPageNo(), getPageSize());
        // condition must be non-null, because its runtime class is what GridUtil receives
        // alongside the page.
        return GridUtil.convert(pager, condition.getClass());
    }
    
    /**
     * 方法：删除通行证
     * 描述：删除通行证信息
     */
    @Override
    @RequiresPermissions("ins:person:del")
    @LogRequest(module = "ins_module", object = "ins_leftMenu_person", opType = "common_op_del", requestParams = "ids", opContent = "ins_common_id")
    public ZKResultMsg delete(String ids){
        // The LogRequest annotation names ids as its request parameter, and the same raw ids
        // string goes to deleteByIds unsplit.
        insPersonService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }
    
}
