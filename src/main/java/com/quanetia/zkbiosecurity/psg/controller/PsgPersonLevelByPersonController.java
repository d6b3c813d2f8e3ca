/*
 * Supplies the level picker used when assigning levels to one person. getPersonSelectLevel turns
 * the client's selected ids and picker type into in or not-in filters. It limits results to the
 * areas authorized for the session and pages the levels through PsgLevelService.
 */
package com.quanetia.zkbiosecurity.psg.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.psg.remote.PsgPersonLevelByPersonRemote;
import com.quanetia.zkbiosecurity.psg.service.PsgDeviceService;
import com.quanetia.zkbiosecurity.psg.service.PsgLevelService;
import com.quanetia.zkbiosecurity.psg.vo.PsgPersonLevelByPersonItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgPersonSelectLevelItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 按人员设置
 * PsgPersonLevelByPersonController
 */
@Controller
public class PsgPersonLevelByPersonController extends ExportController implements PsgPersonLevelByPersonRemote {

	@Autowired
	private PsgDeviceService psgDeviceService;
	@Autowired
	private PsgLevelService psgLevelService;
	
	@Override
	public ModelAndView index() {
		return null;
	}

	@Override
	public DxGrid list(PsgPersonLevelByPersonItem codition) {
		return null;
	}

	@Override
	public DxGrid getPersonSelectLevel(PsgPersonSelectLevelItem codition) {
		// A blank selection becomes "-1" so the joined id filter is never an empty string.
		if(StringUtils.isBlank(codition.getSelectId())){
			codition.setSelectId("-1");
		}
		List<String> selectLevelIds = new ArrayList<String>(Arrays.asList(codition.getSelectId().split(",")));
		// On the unselected side, the already chosen ids are excluded together with any existing
		// notInId: selectId "a,b" and notInId "c" give "a,b,c". The selected side lists only the
		// chosen ids, and other types set neither filter.
		if(codition.getType().equals("noSelected")){
			StringBuilder notInLevelId = new StringBuilder();
			notInLevelId.append(StringUtils.join(selectLevelIds,","));
			if(StringUtils.isNotBlank(codition.getNotInId())){
				notInLevelId.append(",").append(codition.getNotInId());
			}
			codition.setNotInId(notInLevelId.toString());
		}else if(codition.getType().equals("selected")){
			codition.setInId(StringUtils.join(selectLevelIds,","));
		}
		
		// The person id is copied into filterId for the level query.
		codition.setFilterId(codition.getPersonId());
		String authAreaIds = psgDeviceService.getAreaIdsByAuthFilter(request.getSession().getId());
		// When no authorized area ids come back, this method adds no area filter.
		if(StringUtils.isNotBlank(authAreaIds)){
			codition.setAuthAreaIdIn(authAreaIds);
		}
		Pager pager = psgLevelService.getItemsByPage(codition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, codition.getClass());
	}

}
