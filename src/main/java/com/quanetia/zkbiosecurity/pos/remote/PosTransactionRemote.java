/*
 * Declares the Spring MVC endpoints for POS transaction records. All of them share one path and
 * are told apart by which request parameter is present. Page views return ModelAndView, data calls
 * return body-serialized results, and export writes straight to the response.
 */
package com.quanetia.zkbiosecurity.pos.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.pos.vo.PosTransactionItem;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

/**
 * 交易流水表控制层
 * 
 */
@RequestMapping("/posTransaction.do")//路径
public interface PosTransactionRemote {
	
	/**
	 * With no params condition, this handles requests to the path that carry none of the other
	 * selector parameters.
	 */
	@RequestMapping
	public ModelAndView index();

	/**
	 * The id is optional, so the same handler is reached with or without one.
	 */
	@RequestMapping(params = "edit")
	public ModelAndView edit(@RequestParam(value = "id", required = false) String id);

	
	@RequestMapping(params = "save")
	public @ResponseBody ZKResultMsg save(PosTransactionItem post);

	@RequestMapping(params = "list")
	public @ResponseBody DxGrid list(PosTransactionItem post);

	/**
	 * The ids parameter is required, so Spring rejects a request that omits it.
	 */
	@ResponseBody
	@RequestMapping(params = "del")
	public ZKResultMsg delete(@RequestParam(value = "ids") String ids);

	/**
	 * Returns void and takes the raw response, so the implementation writes the export output
	 * itself.
	 */
	@RequestMapping(params = "export")
	public void export(HttpServletRequest request, HttpServletResponse response)
			throws InvocationTargetException, IllegalAccessException;
	
	/**
	 * error recovery
	 * @param tid
	 * @return
	 */
	@RequestMapping(params = "errorRecovery")
	public ModelAndView errorRecovery(String tid);
	
	
	/**
	 * error recovery data
	 * @param tid
	 * @return
	 */
	@RequestMapping(params = "errorRecoveryData")
	public @ResponseBody ZKResultMsg errorRecoveryData(String tid);
	
	/**
	 * check error recovery
	 * @return
	 */
	@RequestMapping(params = "checkErrorRecovery")
	public @ResponseBody ZKResultMsg checkErrorRecovery();
	
	/**
	 * The multipart part must be named "upload", and an IOException from reading it propagates to
	 * the caller.
	 */
	@RequestMapping(params = "importTxt")
	public @ResponseBody ZKResultMsg importTxt(@RequestParam("upload")MultipartFile upload) throws IOException;
}
