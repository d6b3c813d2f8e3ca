/*
 * Answers a grid's visibility question for the client-mode column from the global park parameters,
 * ignoring the object it is given.
 */
package com.quanetia.zkbiosecurity.park.web.dhx;

import com.quanetia.zkbiosecurity.core.utils.ShowGridColumn;
import com.quanetia.zkbiosecurity.park.service.ParkParamsService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 显示客户端识别隐藏车辆识别模式列
 *
 */
@Component
public class ParkPavilioShowClientMode implements ShowGridColumn{
	
	@Autowired
	private ParkParamsService parkParamsService;

	@Override
	public boolean isShow(Object obj) {
		
		// Both conditions must hold: the column shows only when the LPR camera setting and the
		// Chinese-language check are both true.
		return parkParamsService.isLprCamera() && parkParamsService.isChineseLanguage();
	}

}
