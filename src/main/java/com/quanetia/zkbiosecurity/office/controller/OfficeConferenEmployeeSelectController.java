/*
 * Fills the person picker used when choosing meeting attendees. The condition's type decides the
 * source: "noSelected" pages candidates from OfficeConferen4otherService using the session id, and
 * "selected" yields an empty list. Any other type converts the freshly created Pager unchanged.
 */
package com.quanetia.zkbiosecurity.office.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.office.remote.OfficeConferenEmployeeSelectRemote;
import com.quanetia.zkbiosecurity.office.service.OfficeConferen4otherService;
import com.quanetia.zkbiosecurity.office.vo.OfficeConferenEmployeeSelectItem;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

/**
 * 会议申请中人员选择Controller
 * 
 */
@Controller
public class OfficeConferenEmployeeSelectController extends BaseController implements OfficeConferenEmployeeSelectRemote{
    @Autowired
    private OfficeConferen4otherService officeConferen4OtherService;

	@Override
	public DxGrid listEmployeeSelectItem(OfficeConferenEmployeeSelectItem condition) {
		Pager pager =new Pager();
		// When the condition has no selection id, the selectedVisitedEmpId request parameter is
		// used instead, so either the form or the query string can supply it.
		if(StringUtils.isBlank(condition.getSelectId())){
			String selectedVisitedEmpId = request.getParameter("selectedVisitedEmpId");
			condition.setSelectId(selectedVisitedEmpId);
		}
		if("noSelected".equals(condition.getType())){
			//查询未选中的人员信息
			pager = officeConferen4OtherService.getNoSelectPerson(request.getSession().getId(),condition, getPageNo(), getPageSize());
		}else if("selected".equals(condition.getType())){
			//已选中的人员返回空列表
			pager.setData(new ArrayList<>());
		}
		return GridUtil.convert(pager, condition.getClass());
	}
}
