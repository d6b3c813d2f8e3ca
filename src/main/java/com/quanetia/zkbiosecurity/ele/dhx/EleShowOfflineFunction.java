/*
 * Reports whether the stored parameter ele.offlineFlag is exactly the string "true". Null, "TRUE"
 * or any other value gives false, and unlike its neighbours it takes no row.
 */
package com.quanetia.zkbiosecurity.ele.dhx;

import com.quanetia.zkbiosecurity.ele.service.EleParamsService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class EleShowOfflineFunction {
	@Autowired
	private EleParamsService eleParamsService;

	public boolean isShow() {
		return "true".equals(eleParamsService.getValByName("ele.offlineFlag"));
	}
	
}
