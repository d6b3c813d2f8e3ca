/*
 * Grid-column visibility check that ignores the row and returns whatever the service-config
 * service's isExistEleDCS() reports. Every row therefore shows or hides together, and the service
 * is asked again on each call.
 */
package com.quanetia.zkbiosecurity.ele.dhx;

import com.quanetia.zkbiosecurity.core.utils.ShowGridColumn;
import com.quanetia.zkbiosecurity.ele.service.EleServiceConfigService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class EleShowDCSIntegration implements ShowGridColumn{
	
	@Autowired
	private EleServiceConfigService eleServiceConfigService;
	
	public boolean isShow(Object row) {
		return eleServiceConfigService.isExistEleDCS();
	};

}
