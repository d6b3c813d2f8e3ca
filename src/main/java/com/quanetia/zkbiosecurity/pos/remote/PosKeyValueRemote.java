/*
 * Routes requests on /posKeyValue.do by which selector parameter is present: edit, save or list
 * picks that method, and a request with none of them falls to index.
 */
package com.quanetia.zkbiosecurity.pos.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.pos.vo.PosKeyValueItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/posKeyValue.do")
public interface PosKeyValueRemote {

	@RequestMapping
    ModelAndView index();

	/**
	 * Because id is optional, a bare edit request reaches the method with id null.
	 */
	@RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

	@RequestMapping(params = "save")
	@ResponseBody
	ZKResultMsg save(PosKeyValueItem item);

	@RequestMapping(params="list")
	@ResponseBody
    DxGrid list(PosKeyValueItem item);
}
