/*
 * Answers a grid's column-visibility question for the unmanned channel code column, using only the
 * park parameters and not the row passed in.
 */
package com.quanetia.zkbiosecurity.park.web.dhx;

import com.quanetia.zkbiosecurity.core.utils.ShowGridColumn;
import com.quanetia.zkbiosecurity.park.service.ParkParamsService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 车辆管理无人值守渠道码展示
 */
@Component
public class ParkChannelShowUnmannedQR implements ShowGridColumn{

	@Autowired
	private ParkParamsService parkParamsService;
	
	@Override
	public boolean isShow(Object obj) {
		
		// The obj argument is ignored, so the answer is the same for every row and changes only
		// when the unmanned setting changes.
		return parkParamsService.isUnmanned();
	}

}
