/*
 * Maps the transaction record requests: index and edit views, save, a grid list, clearing by ids,
 * and JSON endpoints for captures and video files. Several handlers take no arguments at all, so
 * whatever they act on is not passed to them as method arguments.
 */
package com.quanetia.zkbiosecurity.vid.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vid.vo.VidTransactionItem;

import java.io.InputStream;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/vidTransaction.do")
public interface VidTransactionRemote  {
	
	@RequestMapping
	public ModelAndView index();
	
	@RequestMapping(params = "edit")
	public ModelAndView edit(@RequestParam(value = "id", required = false) String id);
	
	@RequestMapping(params = "save")
	public @ResponseBody ZKResultMsg save(VidTransactionItem item);

	@ResponseBody
	@RequestMapping(params = "list")
	public DxGrid list(VidTransactionItem item);
	
	/**
	 * ids is one required String, and how it is split into records is left to the implementation.
	 */
	@ResponseBody
	@RequestMapping(params = "clearData")
	public ZKResultMsg clearData(@RequestParam("ids")String ids);
	
	@ResponseBody
	@RequestMapping(params = "isExistCapture")
	public ZKResultMsg isExistCapture();
	
	@ResponseBody
	@RequestMapping(params = "getVidCapture")
	public String getVidCapture();

	
	@ResponseBody
	@RequestMapping(params = "getVideoFile")
	public ZKResultMsg getVideoFile();
	

	/**
	 * Returns an InputStream as the response body, so what the client receives depends on the
	 * message converter the application registers for that type.
	 */
	@ResponseBody
	@RequestMapping(params = "getDownVideoFile")
	public InputStream getDownVideoFile();
	
	/**
	 * ids is required, and the result comes back as a raw String body rather than a ZKResultMsg.
	 */
	@ResponseBody
	@RequestMapping(params = "batchDownloadPic")
	public String batchDownloadPic(@RequestParam("ids")String ids);
	
	@ResponseBody
	@RequestMapping(params = "getAllCapture")
	public ZKResultMsg getAllCapture(VidTransactionItem item);
	
	/**
	 * Takes no arguments, so nothing about the data to add is read from the request by this
	 * signature.
	 */
	@ResponseBody
	@RequestMapping(params = "addData")
	public ZKResultMsg addData();
	
}
