/*
 * Maps a view page and a grid query for close contacts, and both bind request parameters into the
 * same item type.
 */
package com.quanetia.zkbiosecurity.hep.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.hep.vo.HepCloseContactsItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/hepCloseContacts.do")
public interface HepCloseContactsRemote {

	/**
	 * Unlike a bare index, this one also binds request parameters into an item when the page
	 * opens.
	 */
	@RequestMapping
	ModelAndView index(HepCloseContactsItem item);

	@ResponseBody
	@RequestMapping(params="list")
	DxGrid list(HepCloseContactsItem search);
}
