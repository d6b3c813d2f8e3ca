/*
 * Backs the device picker used when selecting devices for personnel. Both methods normalise the
 * same PersDeviceSelectItem condition in place, turning its type flag and selected-id string into
 * an include or exclude filter. They then ask PersDeviceService for one page at the current page
 * number and size. selectDeviceList returns that page as a grid, while selectDeviceInputList
 * reduces it to id/alias pairs for an input list.
 */
package com.quanetia.zkbiosecurity.pers.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.pers.remote.PersDeviceRemote;
import com.quanetia.zkbiosecurity.pers.service.PersDeviceService;
import com.quanetia.zkbiosecurity.pers.vo.PersDeviceSelectItem;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

/**
 * 人员设备Controller
 */
@Controller
public class PersDeviceController extends ExportController implements PersDeviceRemote {

    @Autowired
	private PersDeviceService persDeviceService;
	@Override
	public DxGrid selectDeviceList(PersDeviceSelectItem condition) {
		// A blank selection becomes "-1" so that the in/not-in filter set below always gets a
		// non-empty id string.
		if(StringUtils.isBlank(condition.getSelectId())){
			condition.setSelectId("-1");
		}
		// "noSelected" excludes the chosen ids and "selected" keeps only them; any other type,
		// including null, adds neither filter and pages all devices.
		if("noSelected".equals(condition.getType())){
			condition.setNotInId(condition.getSelectId());
		}else if("selected".equals(condition.getType())){
			condition.setInId(condition.getSelectId());
		}
		Pager pager = persDeviceService.getSelectDeviceItemByPage(condition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}
	
	/**
	 * Uses the same filtering and paging as selectDeviceList but returns only each row's id as
	 * value and device alias as text.
	 */
	public ZKResultMsg selectDeviceInputList(PersDeviceSelectItem condition) {
		List<SelectItem> selectItems = new ArrayList<SelectItem>();
		SelectItem selectItem = null;
		if(StringUtils.isBlank(condition.getSelectId())){
			condition.setSelectId("-1");
		}
		if("noSelected".equals(condition.getType())){
			condition.setNotInId(condition.getSelectId());
		}else if("selected".equals(condition.getType())){
			condition.setInId(condition.getSelectId());
		}
		Pager pager = persDeviceService.getSelectDeviceItemByPage(condition, getPageNo(), getPageSize());
		List<PersDeviceSelectItem> persDeviceSelectItems = pager.getData();
		// An empty page yields an empty list inside the result message.
		for(PersDeviceSelectItem persDeviceSelectItem : persDeviceSelectItems){
			selectItem = new SelectItem();
			selectItem.setValue(persDeviceSelectItem.getId());
			selectItem.setText(persDeviceSelectItem.getDeviceAlias());
			selectItems.add(selectItem);
		}
		return new ZKResultMsg(selectItems);
	}

}
