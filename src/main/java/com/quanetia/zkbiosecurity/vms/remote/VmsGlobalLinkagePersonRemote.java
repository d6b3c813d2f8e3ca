/*
 * Declares the endpoints under /vmsGlobalLinkagePerson.do that return person grids for a global
 * linkage. Both methods bind request parameters into a VmsGlobalLinkageSelectPersonItem and write
 * a DxGrid into the response body.
 */
package com.quanetia.zkbiosecurity.vms.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.vms.vo.VmsGlobalLinkageSelectPersonItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping(value = "/vmsGlobalLinkagePerson.do")
public interface VmsGlobalLinkagePersonRemote {

	@ResponseBody
	@RequestMapping(params = "selectPersonList")
	public DxGrid selectPersonList(VmsGlobalLinkageSelectPersonItem item);

	@ResponseBody
	@RequestMapping(params = "getGlobalLinkagePerson")
	public DxGrid getGlobalLinkagePerson(VmsGlobalLinkageSelectPersonItem item);

}
