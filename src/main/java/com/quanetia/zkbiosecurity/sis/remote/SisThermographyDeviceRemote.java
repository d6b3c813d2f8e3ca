/*
 * Declares the thermography device page and its device grid, filtered by SisDeviceItem.
 */
package com.quanetia.zkbiosecurity.sis.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.sis.vo.SisDeviceItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value="/sisThermoDevice.do")
public interface SisThermographyDeviceRemote {
		
		//加载基页
		@RequestMapping
		public ModelAndView index();
		
		
		/**
		 * A request carrying the list parameter goes here, and without it the same path opens
		 * index.
		 */
		@RequestMapping(params="list")
		@ResponseBody
		public DxGrid list(SisDeviceItem item);
}
