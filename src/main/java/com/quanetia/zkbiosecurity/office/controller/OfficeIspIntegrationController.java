/*
 * Lists the enabled ISP integration servers for choosing an online meeting server. When a meeting
 * time window is given, it leaves out servers already booked in that window. In both branches,
 * each server's platform name is replaced with its localised text before the pager is turned into
 * a grid.
 */
package com.quanetia.zkbiosecurity.office.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.office.remote.OfficeIspIntegrationRemote;
import com.quanetia.zkbiosecurity.office.service.OfficeConferenApplicationService;
import com.quanetia.zkbiosecurity.office.service.OfficeIspIntegrationService;
import com.quanetia.zkbiosecurity.office.vo.Office4IspIntegrationSelectServerItem;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.util.CollectionUtils;

@Controller
public class OfficeIspIntegrationController extends BaseController implements OfficeIspIntegrationRemote {

	@Autowired
	private OfficeIspIntegrationService OfficeIspIntegrationService;
	@Autowired
	private OfficeConferenApplicationService officeConferenApplicationService;
	@Override
	public DxGrid listIspIntegrationServer(Office4IspIntegrationSelectServerItem codition) {
		Pager pager = null;
		// Forces the filter to enabled servers, whatever the caller sent.
		codition.setEnabled(true);
		// whether  onlineMeeting time is empty
		if(StringUtils.isBlank(codition.getOnlineMeetingStart()) || StringUtils.isBlank(codition.getOnlineMeetingEnd())) {
			pager = OfficeIspIntegrationService.getServerItemsByPage(codition,getPageNo(),getPageSize());
			List<Office4IspIntegrationSelectServerItem> ispIntegrationServerItemList = pager.getData();
			if(null != ispIntegrationServerItemList) {
				ispIntegrationServerItemList.forEach(ispIntegrationServerItem ->{
					// The stored platform name is used as an i18n key, and the localised text
					// replaces it on each item.
					ispIntegrationServerItem.setPlatformName(I18nUtil.i18nCode(ispIntegrationServerItem.getPlatformName()));
				});
			}
		}else {
			String onlineMeetingStart = codition.getOnlineMeetingStart();
			String onlineMeetingEnd = codition.getOnlineMeetingEnd();
			// Both bounds must use the "yyyy-MM-dd HH:mm:ss" style set by YYYY_MM_DD_HH_MM_SS.
			Date meetingStart = DateUtil.stringToDate(onlineMeetingStart,DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS);
			Date meetingEnd = DateUtil.stringToDate(onlineMeetingEnd, DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS);
			// Gets the ids of the servers that applications already use within this window.
			List<String> onlineMeetingServerIdList = officeConferenApplicationService.onlineMeetingServerByTwice(meetingStart, meetingEnd);
			if(!CollectionUtils.isEmpty(onlineMeetingServerIdList)) {
				// Booked ids are joined into an exclusion filter, for example ["s1","s2"] becomes
				// "s1,s2". With no booked ids, no exclusion is set.
				String onlineMeetingServerIds =onlineMeetingServerIdList.stream().collect(Collectors.joining(","));
				codition.setIdNotIn(onlineMeetingServerIds);
			}
			pager = OfficeIspIntegrationService.getServerItemsByPage(codition,getPageNo(),getPageSize());
			List<Office4IspIntegrationSelectServerItem> ispIntegrationServerItemList = pager.getData();
			// Spring's CollectionUtils.isEmpty also treats a null list as empty, so this check
			// covers what the null check does in the other branch.
			if(!CollectionUtils.isEmpty(ispIntegrationServerItemList)) {
				ispIntegrationServerItemList.forEach(ispIntegrationServerItem->{
					ispIntegrationServerItem.setPlatformName(I18nUtil.i18nCode(ispIntegrationServerItem.getPlatformName()));
				});
			}
		}	
		// Both branches give a pager here, and the grid is built for the filter item's class.
		return GridUtil.convert(pager,codition.getClass());
	}

}
