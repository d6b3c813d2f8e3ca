/*
 * Backs the area-person web pages: it renders the page view, lists persons and areas through
 * EneAreaPersonService for the current session, and adds persons to areas or removes them. Paging
 * comes from BaseController's getPageNo and getPageSize. Each Pager is converted into a DxGrid
 * using the condition's class. The add and delete methods are permission-checked and logged
 * through their annotations, with personPins named as the logged request parameter.
 */
package com.quanetia.zkbiosecurity.iot.web.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.ene.remote.EneAreaPersonRemote;
import com.quanetia.zkbiosecurity.ene.service.EneAreaPersonService;
import com.quanetia.zkbiosecurity.ene.vo.EneAreaPersonAreaItem;
import com.quanetia.zkbiosecurity.ene.vo.EneAreaPersonItem;
import com.quanetia.zkbiosecurity.ene.vo.EneAreaSelectPersonItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
 * 区域人员
 */
@Controller
public class EneAreaPersonController extends BaseController implements EneAreaPersonRemote {

	@Autowired
    private EneAreaPersonService eneAreaPersonService;

	@Override
	public ModelAndView index() {
		return new ModelAndView("ene/areaPerson/eneAreaPerson");
	}

	@Override
	@RequiresPermissions("ene:areaPerson:refresh")
	public DxGrid list(EneAreaPersonItem condition) {

		// The caller's session id is passed along with the condition, so the rows returned depend
		// on who is logged in.
		Pager pager = eneAreaPersonService.loadPagerByAuthUserFilter(request.getSession().getId(), condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
	}
	
	/**
	 * 区域列表
	 * @param condition
     * @return
     */
	@Override
	@RequiresPermissions("ene:areaPerson:refresh")
	public DxGrid areaList(EneAreaPersonAreaItem condition) {

		Pager pager = eneAreaPersonService.loadAreaPagerByAuthUserFilter(request.getSession().getId(), condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
	}

	/**
	 * 获取 未分配人员
	 * @param condition
	 * @return
	 */
	@Override
	public DxGrid selectPersonList(EneAreaSelectPersonItem condition) {
		Pager pager = new Pager();
		// Only "noSelected" queries the service. "selected" yields an empty data list, and any
		// other type converts the blank Pager created above.
		if ( condition.getType().equals("noSelected")) {//未分配人员
            pager = eneAreaPersonService.getNoExistPerson(request.getSession().getId(), condition, getPageNo(), getPageSize());
		}else if (condition.getType().equals("selected")){
			pager.setData(new ArrayList<EneAreaSelectPersonItem>());
		}

		return GridUtil.convert(pager, condition.getClass());
	}

	@Override
	@RequiresPermissions("ene:areaPerson:addPerson")
	@LogRequest(module = "ene_module", object = "ene_areaPerson"
    		, opType = "common_op_new", requestParams = "personPins", opContent = "pers_person_pin")
	public ZKResultMsg addPerson(String areaId, String personIds, String deptIds) {

		// personIds and deptIds are both forwarded, and the service's ZKResultMsg is returned
		// without translation.
		return eneAreaPersonService.addPerson(areaId, personIds, deptIds);
	}

	@Override
	@RequiresPermissions("ene:areaPerson:delPerson")
	@LogRequest(module = "ene_module", object = "ene_areaPerson"
    		, opType = "pers_common_delPerson", requestParams = "personPins", opContent = "pers_person_pin")
	public ZKResultMsg delPerson(String ids) {

		// The deletion's outcome is not inspected; the reply is a default ZKResultMsg translated
		// by I18nUtil.
		eneAreaPersonService.deleteByIds(ids);

		ZKResultMsg i18nMsg = new ZKResultMsg();
		return I18nUtil.i18nMsg(i18nMsg);
	}

	/**
	 * 根据部门获取人员个数
	 * @param deptIds 部门ID
     * @return ZKResultMsg
     */
	@Override
	public ZKResultMsg getPersonCountByDept(@RequestParam(value = "deptIds", required = false) String deptIds) {

		// deptIds is optional and may be null here; the count is boxed as a Long and carried as
		// the message data.
		long personCount = eneAreaPersonService.getPersonCountByDept(deptIds);
		return I18nUtil.i18nMsg(new ZKResultMsg(Long.valueOf(personCount)));
	}

}
