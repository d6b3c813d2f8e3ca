/*
 * Supplies the video channel picker: a paged channel list split into selected and unselected sets,
 * and a check for whether any video channel exists.
 */
package com.quanetia.zkbiosecurity.psg.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.psg.remote.PsgChannelRemote;
import com.quanetia.zkbiosecurity.psg.service.PsgChannelService;
import com.quanetia.zkbiosecurity.psg.vo.PsgChannelSelectItem;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

/**
 * @desc vid通道选择控制类
 **/
@Controller()
public class PsgChannelController extends BaseController implements PsgChannelRemote {
	@Autowired
	private PsgChannelService psgChannelService;

	@Override
	public DxGrid list(PsgChannelSelectItem condition) {
		// As in the device picker, a blank selection becomes "-1". The unselected list shows only
		// enabled channels not in the selection, the selected list only those in it, and the list
		// is scoped through the session id.
		if (StringUtils.isBlank(condition.getSelectId())){
			condition.setSelectId("-1");
		}
		if (condition.getType().equals("noSelected")){
			condition.setEnabled(true);
			condition.setNotInId(condition.getSelectId());
		} else if (condition.getType().equals("selected")){
			condition.setInId(condition.getSelectId());
		}
		Pager pager = psgChannelService.loadPagerByAuthFilter(request.getSession().getId(),condition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}

	@Override
	public ZKResultMsg isExistVidChannel() {
		// Returns the service's message unchanged, without localization.
		return psgChannelService.isExistVidChannel();
	}
}
