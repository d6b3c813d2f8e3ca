/*
 * Handles /posTransactionBak.do: index returns the page, list binds into PosTransactionBakItem for
 * a DxGrid body, export writes straight to the response, and correct acts on the ids string.
 */
package com.quanetia.zkbiosecurity.pos.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.pos.vo.PosTransactionBakItem;

import java.lang.reflect.InvocationTargetException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/posTransactionBak.do")
public interface PosTransactionBakRemote {

	@RequestMapping
    ModelAndView index();

	@RequestMapping(params="list")
	@ResponseBody
    DxGrid list(PosTransactionBakItem item);

	@RequestMapping(params = "export")
	void export(HttpServletRequest request, HttpServletResponse response) throws InvocationTargetException, IllegalAccessException;

	/**
	 * ids is required; for example /posTransactionBak.do?correct&ids=7 calls correct with "7",
	 * while a correct request without ids is rejected by Spring.
	 */
	@RequestMapping(params = "correct")
	@ResponseBody
	ZKResultMsg correct(@RequestParam("ids") String ids);

}
