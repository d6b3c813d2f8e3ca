/*
 * Grid-column visibility check driven by the Spring property system.levelTime.support. The value
 * is injected once, defaults to false when unset, and applies to every row alike.
 */
package com.quanetia.zkbiosecurity.ele.dhx;

import com.quanetia.zkbiosecurity.core.utils.ShowGridColumn;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class EleShowLevelTime implements ShowGridColumn{
	@Value("${system.levelTime.support:false}")
	private boolean isSupportLevelTime;

	@Override
	public boolean isShow(Object row) {
		return isSupportLevelTime;
	}
}
