/*
 * Spring component implementing ExtendJSAndCSS that contributes no extra script or stylesheet
 * entries.
 */
package com.quanetia.zkbiosecurity.acc.dhx;

import com.quanetia.zkbiosecurity.core.web.extend.ExtendJSAndCSS;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class AccAdvancedExtendJSAndCSS implements ExtendJSAndCSS {
	@Override
	public List<String> extend() {
		List<String> exts = new ArrayList<String>();
		// Returns a fresh empty list on each call, never null.
		return exts;
	}
}
