/*
 * Decides whether a grid column is shown, using the service's isArteco() answer for both
 * overloads, so the column appears only when that check returns true.
 */
package com.quanetia.zkbiosecurity.ivideo.dhx;

import com.quanetia.zkbiosecurity.core.utils.ShowGridColumn;
import com.quanetia.zkbiosecurity.core.utils.SpringContextUtil;
import com.quanetia.zkbiosecurity.ivideo.service.IVideoControlEntityService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("iVideoIsArtecoToShow")
public class IVideoIsArtecoToShow implements ShowGridColumn {
	@Autowired
	private IVideoControlEntityService iVideoControlEntityService;
	@Override
	public boolean isShow(Object id) {
		// The row id is ignored, so every row gets the same answer.
		return iVideoControlEntityService.isArteco();
	}
	@Override
	public boolean isShow() {
		// Looks up the service bean from the Spring context and does not use the injected field.
		IVideoControlEntityService iVideoControlEntityService = SpringContextUtil.getBean(IVideoControlEntityService.class);
		return iVideoControlEntityService.isArteco();
	}
}
