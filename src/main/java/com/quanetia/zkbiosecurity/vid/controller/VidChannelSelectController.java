/*
 * Serves the paged grid for the channel picker, turning the picker's selected ids and tab type
 * into in or not-in filters on enabled channels, scoped to the current session.
 */
package com.quanetia.zkbiosecurity.vid.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.vid.remote.VidChannelSelectRemote;
import com.quanetia.zkbiosecurity.vid.service.VidChannelService;
import com.quanetia.zkbiosecurity.vid.vo.VidChannelSelectItem;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@Controller
public class VidChannelSelectController extends BaseController implements VidChannelSelectRemote {
	
	@Autowired
	private VidChannelService vidChannelService;

	@Override
	public DxGrid list(VidChannelSelectItem condition) {
		// A blank selection becomes "-1", so the in or not-in filter below always gets a non-blank
		// value.
		if(StringUtils.isBlank(condition.getSelectId())){
			condition.setSelectId("-1");
		}
		// "noSelected" excludes the selected ids, "selected" limits the grid to them; any other
		// type sets neither filter.
		if(condition.getType().equals("noSelected")){
			condition.setNotInId(condition.getSelectId());
		}else if(condition.getType().equals("selected")){
			condition.setInId(condition.getSelectId());
		}
		condition.setEnabled(true);//是否启用
		// The session id is passed so the service can filter the channels for the current session.
		Pager pager = vidChannelService.loadPagerByAuthFilter(request.getSession().getId(), condition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}

}
