/*
 * Declares the Spring MVC endpoints under /messageRecord.do for the message center page, its
 * record grid, and lookups of source modules, message types and an edit URL by alarm event id. The
 * grid comes back as a DxGrid, and the lookups come back as ZKResultMsg bodies.
 */
package com.quanetia.zkbiosecurity.message.center.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.message.center.vo.MessageRecordItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * <p>
 * 描述:消息中心远程接口类
 */
@RequestMapping("/messageRecord.do")
public interface MessageRecordRemote {
    
	@RequestMapping
    ModelAndView index();

	/**
	 * Request fields bind onto MessageRecordItem, and the DxGrid return is written to the response
	 * body rather than rendered as a view.
	 */
	@RequestMapping(params = "list")
    @ResponseBody DxGrid list(MessageRecordItem messageRecordItem);

    /**
     * @param alarmEvtId
     * @return com.quanetia.zkbiosecurity.base.vo.ZKResultMsg
     */
    @RequestMapping(params = "getEditUrlById")
    @ResponseBody
    ZKResultMsg getEditUrlById(String alarmEvtId);


    /**
     * @return com.quanetia.zkbiosecurity.base.vo.ZKResultMsg
     * @description 获取所有子系统
     */
    @RequestMapping(params = "getSourceModuleList")
    @ResponseBody
    ZKResultMsg getSourceModuleList();


    /**
     * @return com.quanetia.zkbiosecurity.base.vo.ZKResultMsg
     * @description 获取所有消息类型
     */
    @RequestMapping(params = "getMsgTypeList")
    @ResponseBody
    ZKResultMsg getMsgTypeList();

}
