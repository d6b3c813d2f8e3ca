/*
 * Spring MVC handler contract for one base path: request parameters pick the view, grid, save and
 * license-check handlers, while two handlers are reached by GET sub-paths instead.
 */
package com.quanetia.zkbiosecurity.pers.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.pers.vo.PersDesfireCardEncodeItem;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/persDesfireCardEncode.do")
public interface PersDesfireCardEncodeRemote {

	@RequestMapping
	public ModelAndView index();

	@RequestMapping(params = "list")
	public @ResponseBody DxGrid list(PersDesfireCardEncodeItem item);

	/**
	 * personValue is required, so Spring rejects a request without it before this method runs.
	 */
	@GetMapping("/getEncryptAesKey")
	@ResponseBody
	ZKResultMsg getEncryptAesKey(@RequestParam String personValue);

	@GetMapping("/getEncryptAesCommand")
	@ResponseBody
	ZKResultMsg getEncryptAesCommand(@RequestParam String commandText);

	/**
	 * Item fields bind from request parameters, not from a JSON body.
	 */
	@RequestMapping(params = "saveItem")
	public @ResponseBody ZKResultMsg saveItem(PersDesfireCardEncodeItem item);

	@RequestMapping(params = "checkLicense")
	public @ResponseBody ZKResultMsg checkLicense(@RequestParam String password);
}
