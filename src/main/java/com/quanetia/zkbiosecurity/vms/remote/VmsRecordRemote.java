/*
 * Declares two endpoints at /vmsRecord.do: the record page as a view and, when the tree parameter
 * is present, a TreeItem written to the response body.
 */
package com.quanetia.zkbiosecurity.vms.remote;

import com.quanetia.zkbiosecurity.base.bean.TreeItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/vmsRecord.do")
public interface VmsRecordRemote {

	@RequestMapping
	public ModelAndView index();

	@ResponseBody
	@RequestMapping(params = "tree")
	public TreeItem tree();

}
