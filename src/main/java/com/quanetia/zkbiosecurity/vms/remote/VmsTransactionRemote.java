/*
 * Declares the web endpoints for transaction records under one path. Spring MVC picks each handler
 * by the selector request parameter the request carries, such as list or clearData. Methods marked
 * @ResponseBody have their return value written into the response body. The rest either return a
 * view or, like export, write to the servlet response they are given.
 */
package com.quanetia.zkbiosecurity.vms.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vms.vo.VmsTransactionItem;

import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * vms transaction
 *
 */
@RequestMapping("/vmsTransaction.do")
public interface VmsTransactionRemote {
	
	/**
	 * A request carrying none of the selector parameters matches only this unconditioned mapping,
	 * which returns a view.
	 */
	@RequestMapping
	ModelAndView index();
	
	/**
	 * id may be left out and is then passed as null, so implementations must accept a null id.
	 */
	@RequestMapping(params = "edit")
	ModelAndView edit(@RequestParam(name = "id", required = false) String id);

	/**
	 * Request parameters are bound onto the item's fields by name before the call, and the outcome
	 * comes back as a ZKResultMsg, not a view.
	 */
	@RequestMapping(params = "save")
	@ResponseBody
	ZKResultMsg save(VmsTransactionItem vmsTransaction);

	/**
	 * Binds request fields onto the item the same way save does and answers with a DxGrid.
	 */
	@RequestMapping(params = "list")
	@ResponseBody
	DxGrid list(VmsTransactionItem vmsTransaction);

	/**
	 * ids is required, so Spring rejects a request without it before this runs; it arrives as one
	 * string.
	 */
	@RequestMapping(params = "clearData")
	@ResponseBody
	ZKResultMsg clearData(@RequestParam("ids") String ids);

	/**
	 * 判断event_vms_pic 表是否有数据
	 * @return ZKResultMsg
	 */
	@RequestMapping(params = "isExistCapture")
	@ResponseBody
	ZKResultMsg isExistCapture();

	/**
	 * 返回视频抓拍图片url路径
	 * @return url路径
	 */
	@RequestMapping(params = "getVmsCapture")
	@ResponseBody
	String getVmsCapture();

	/**
	 * 获取视频文件地址
	 * @return ZKResultMsg
	 */
	@RequestMapping(params = "getVideoFile")
	@ResponseBody
	ZKResultMsg getVideoFile();

	/**
	 * 获取视频文件流 返回 InputStream 视频文件流
	 * @return video content
	 */
	@RequestMapping(params = "getDownVideoFile")
	@ResponseBody
	InputStream getDownVideoFile();

	/**
	 * 批量下载图片
	 * @param ids Transaction ids
	 * @return pictures
	 */
	@RequestMapping(params = "batchDownloadPic")
	@ResponseBody
	String batchDownloadPic(@RequestParam("ids") String ids);

	/**
	 * getAllCapture
	 * @param vmsTransaction param
	 * @return all captures
	 */
	@RequestMapping(params = "getAllCapture")
	@ResponseBody
	ZKResultMsg getAllCapture(VmsTransactionItem vmsTransaction);

	/**
	 * 接口功能：根据交易ID获取关联录像记录
	 * 请求参数：(1)id(交易ID) 返回值：ZKResultMsg
	 */
	@RequestMapping(params = "getVideoRecordInfo")
	@ResponseBody
	ZKResultMsg getVideoRecordInfo(String id);

	/**
	 * 接口功能：试看关联录像记录
	 * 请求参数：(1)hikVideoId(逻辑存储服务器ID)/zkVideoId(视频主机ID) (2)recordId(录像记录ID) 返回值：ZKResultMsg
	 */
	@RequestMapping(params = "viewVidLinkData")
	@ResponseBody
	ZKResultMsg viewVidLinkData(String hikVideoId, String recordId);

    @RequestMapping(params = "export")
    void export(HttpServletRequest request,HttpServletResponse response)throws InvocationTargetException, IllegalAccessException;

    /**
     * 获取事件类型列表
     * @return ZKResultMsg
     */
    @RequestMapping(params = "getEventTypeList")
    @ResponseBody
    ZKResultMsg getEventTypeList();
}
