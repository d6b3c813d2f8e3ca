/*
 * Builds the paged grid of readers for a reader-picking dialog. The request's type decides the id
 * filter: "noSelected" excludes the already chosen ids plus any extra filter ids, and "selected"
 * keeps only the chosen ids. The grid is then limited to the areas the current session may see,
 * and the service page is converted into a grid of the condition's own class.
 */
package com.quanetia.zkbiosecurity.acc.controller;

import com.quanetia.zkbiosecurity.acc.remote.AccSelectReaderRemote;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceService;
import com.quanetia.zkbiosecurity.acc.service.AccReaderService;
import com.quanetia.zkbiosecurity.acc.vo.AccSelectReaderItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@Controller
public class AccSelectReaderController extends BaseController implements AccSelectReaderRemote {

	@Autowired
	private AccReaderService accReaderService;

	@Autowired
	private AccDeviceService accDeviceService;

	@Override
	public DxGrid list(AccSelectReaderItem condition) {
		String type = condition.getType();
		if (StringUtils.isBlank(condition.getSelectId())) {
			// A blank selection becomes "-1" so the in and not-in id strings built below are never
			// empty.
			condition.setSelectId("-1");
		}
		if ("noSelected".equals(type)) {
			// The chosen ids and the extra ids are joined with a comma into one exclusion list.
			// For example, selectId "a,b" and filterIds "c" give "a,b,c", while a blank filterIds
			// leaves just "a,b".
			condition.setNotInId((condition.getSelectId() + (StringUtils.isNotBlank(condition.getFilterIds())?","+condition.getFilterIds():"")));
		} else if ("selected".equals(type)) {
			condition.setInId(condition.getSelectId());
		}

		// The allowed area ids come from the session id. When the result is blank, no area filter
		// is set.
		String authAreaIds = accDeviceService.getAreaIdsByAuthFilter(request.getSession().getId());
        if (StringUtils.isNotBlank(authAreaIds)) {
            condition.setAuthAreaIdIn(authAreaIds);
        }
        
		Pager pager = accReaderService.getReaderZoneItemByPage(condition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}

}
