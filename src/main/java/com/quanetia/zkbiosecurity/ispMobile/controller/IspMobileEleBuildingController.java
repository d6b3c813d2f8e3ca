/*
 * Mobile elevator endpoints: one returns the buildings the logged-in user may access, converted to
 * mobile VOs, and the other checks whether a building has any elevator device. The caller is
 * resolved from the session id, with the access_token header as fallback, and the chosen key is
 * handed to the building service for its permission filter.
 */
package com.quanetia.zkbiosecurity.ispMobile.controller;

import com.quanetia.zkbiosecurity.auth.provider.AuthSessionProvider;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.ele.service.EleDevice2OtherService;
import com.quanetia.zkbiosecurity.ele.vo.EleDeviceToOtherItem;
import com.quanetia.zkbiosecurity.ispMobile.base.vo.IspMobileEleBuildingVo;
import com.quanetia.zkbiosecurity.ispMobile.base.vo.IspMobileResultMessage;
import com.quanetia.zkbiosecurity.ispMobile.contans.IspMobileResultErrorCodeContans;
import com.quanetia.zkbiosecurity.ispMobile.service.IspMobileElebuildingService;
import com.quanetia.zkbiosecurity.ispMobile.vo.IspMobileEleBuildingItem;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RequestMapping("/ispMobile/eleBuilding.do")
@RestController
public class IspMobileEleBuildingController extends BaseController {

	@Autowired
	private IspMobileElebuildingService ispMobileElebuildingService;
	
	/**
	 * Optional bean: when no implementation exists in the context, Spring leaves this field null.
	 */
	@Autowired(required = false)
	private EleDevice2OtherService eleDevice2OtherService;
	
	@Autowired
	private AuthSessionProvider authSessionProvider;
	
	/**
	 * 
	 * <p>Description: 获取当前登录用户有权限的楼栋列表</p>
	 */
	@RequestMapping(params="eleBuildingList",method=RequestMethod.GET)
	public IspMobileResultMessage<List<IspMobileEleBuildingVo>> eleBuildingList() {
		// If the session id yields no subject, the header token is used as the key without
		// checking it here; the building service receives whichever key was chosen.
		SecuritySubject securitySubject = authSessionProvider.getSecuritySubject(request.getSession().getId());
		String sessionId = request.getSession().getId();
		if(securitySubject == null) {
			sessionId = request.getHeader("access_token");
		}
		List<IspMobileEleBuildingItem> eleBuildingVos = ispMobileElebuildingService.getListByAuthFilter(sessionId);
		List<IspMobileEleBuildingVo> mobileUserPermissionVos=ModelUtil.copyListProperties(eleBuildingVos, IspMobileEleBuildingVo.class);
		return new IspMobileResultMessage<List<IspMobileEleBuildingVo>>(mobileUserPermissionVos);
	}
	
	/**
	 * 查询楼栋中是否有相应的电梯设备
	 */
	@RequestMapping(params = "buildingHaveDevice" , method = RequestMethod.GET)
	public IspMobileResultMessage eleFloorList(String buildingId) {
		IspMobileResultMessage message = new IspMobileResultMessage<>();
		// buildingId is bound from the request parameter of the same name.
		if(StringUtils.isEmpty(buildingId)) {
			throw new ZKBusinessException(IspMobileResultErrorCodeContans.USER_BUILDING_ID_CANNOT_EMPTY);
		}
		List<EleDeviceToOtherItem> otherItems = eleDevice2OtherService.getDeviceListByBuildingId(buildingId);
		if(otherItems == null || otherItems.size() <1) {
			// Having no device is reported as an error with this message key; a building with at
			// least one device returns an empty success message.
			throw new ZKBusinessException("ele_floor_noDevTrigger");
		}
		return message;
	}
	
}
