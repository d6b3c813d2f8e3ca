/*
 * Declares the endpoints for the transaction log under one path, each picked by an action
 * parameter. Grid and result endpoints cover listing, deletion, clearing, today's latest records,
 * card reads, app queries, and linked video and photo lookups. export and exportPhoto return void
 * instead of a body value.
 */
package com.quanetia.zkbiosecurity.acc.remote;

import com.quanetia.zkbiosecurity.acc.vo.AccTransactionItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.lang.reflect.InvocationTargetException;
import java.util.Date;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/accTransaction.do")
public interface AccTransactionRemote {
	
	@RequestMapping
	ModelAndView index();
	
	@RequestMapping(params = "list")
	@ResponseBody
	DxGrid list(AccTransactionItem item);

	@RequestMapping(params = "del")
	@ResponseBody
	ZKResultMsg del(@RequestParam("ids") String ids);
	
	@RequestMapping(params="clearData")
	public @ResponseBody ZKResultMsg clearData();
	
	@RequestMapping(params = "export")
	    public void export(HttpServletRequest request, HttpServletResponse response)throws InvocationTargetException, IllegalAccessException;
	
	/**
	 * The value comes from the request parameter vidLinkageHandle, not from one named after the
	 * Java parameter.
	 */
	@RequestMapping(params = "isFileExist")
    @ResponseBody
    public ZKResultMsg isFileExist(@RequestParam("vidLinkageHandle") String fileName);

	@RequestMapping(params = "getTransactionsTodayLast")
	@ResponseBody
	DxGrid getTransactionsTodayLast(AccTransactionItem item);

	/**
	 * readerIds and type are required, while time may be left out and then arrives as null.
	 */
	@RequestMapping(params = "readerCardNo")
	@ResponseBody
	ZKResultMsg readerCardNo(@RequestParam("readerIds") String readerIds,@RequestParam("type") String type,@RequestParam(value = "time",required=false) Date startTime);

	/**
	 * recordCount and queryType are primitive ints, so they cannot be bound as null and must be
	 * present; door and ultimityTime are optional strings.
	 */
	@RequestMapping(params = "listByApp")
	@ResponseBody
	ZKResultMsg listByApp(String door,String ultimityTime,int recordCount,int queryType);

	@RequestMapping(params = "viewVidLinkData")
	@ResponseBody
	ZKResultMsg viewVidLinkData(String vidLinkageHandle, String vidLinkageParam);

	@RequestMapping(params = "getVideoFile")
	@ResponseBody
	public ZKResultMsg getVideoFile(String vidLinkageParam);

	@RequestMapping(params =  "exportPhoto")
	void exportPhoto() throws Exception;

	/**
	 * id is a primitive long, so the request must supply it.
	 */
	@RequestMapping(params =  "getDigifortVideoFile")
	@ResponseBody
	public ZKResultMsg getDigifortVideoFile(String adUrl, long id);

	/**
	 * Mapped to the getDecryptPhotoBase64 action, so clients call it by that parameter name even
	 * though the Java method is getPhotoBase64.
	 */
	@RequestMapping(params =  "getDecryptPhotoBase64")
	@ResponseBody
	public ZKResultMsg getPhotoBase64(String path);

    /**
     * initNewDate is unannotated, so a request that omits it binds null.
     */
    @RequestMapping(params = "listPersonalInfoByPage")
    @ResponseBody
    ZKResultMsg listPersonalInfoByPage(Date initNewDate, String filterParam);

    @RequestMapping(params = "getCardNoByPin")
    @ResponseBody
    ZKResultMsg getCardNoByPin(String pin);
}
