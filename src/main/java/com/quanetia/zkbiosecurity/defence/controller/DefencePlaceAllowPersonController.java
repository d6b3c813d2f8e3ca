/*
 * Looks up the people allowed in a controlled area, and persons or visitors by id, each through
 * DefencePlaceAllowPersonService.
 */
package com.quanetia.zkbiosecurity.defence.controller;

import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.defence.remote.DefencePlaceAllowPersonRemote;
import com.quanetia.zkbiosecurity.defence.service.DefencePlaceAllowPersonService;
import com.quanetia.zkbiosecurity.defence.vo.DefencePlaceAllowPersonItem;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@Controller
public class DefencePlaceAllowPersonController extends BaseController implements DefencePlaceAllowPersonRemote {

	@Autowired
	private DefencePlaceAllowPersonService defencePlaceAllowPersonService;

	@Override
	public ZKResultMsg getAllowPersonByAreaControlId(String areaControlId) {
		ZKResultMsg res = new ZKResultMsg();
		// A blank area control id returns an empty message without a query.
		if (StringUtils.isNotBlank(areaControlId)) {
			List<DefencePlaceAllowPersonItem> items = defencePlaceAllowPersonService.getPersonName(areaControlId);
			res.setData(items);
		}
		return res;
	}

	@Override
	public ZKResultMsg getPersonByIds(String ids) {
		// The service builds the message itself and it is returned unchanged; getVisitorByIds does
		// the same for visitors.
		ZKResultMsg msg = defencePlaceAllowPersonService.getPersonByIds(ids);
		return msg;
	}

	@Override
	public ZKResultMsg getVisitorByIds(String ids) {
		ZKResultMsg msg = defencePlaceAllowPersonService.getVisitorByIds(ids);
		return msg;
	}

}
