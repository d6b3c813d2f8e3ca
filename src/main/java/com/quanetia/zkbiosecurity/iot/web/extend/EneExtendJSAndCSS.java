/*
 * Spring component that implements ExtendJSAndCSS and supplies one stylesheet path, css/ene.css.
 */
package com.quanetia.zkbiosecurity.iot.web.extend;

import com.quanetia.zkbiosecurity.core.web.extend.ExtendJSAndCSS;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class EneExtendJSAndCSS implements ExtendJSAndCSS {

	@Override
	public List<String> extend() {
		// Each call builds and returns a new list.
		List<String> exts = new ArrayList<String>();
		exts.add("css/ene.css");
		return exts;
	}

}
