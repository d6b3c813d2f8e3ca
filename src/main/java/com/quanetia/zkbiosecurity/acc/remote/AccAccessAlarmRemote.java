/*
 * Declares the Spring MVC routes for access-alarm records under one path, and the query parameter
 * key a request carries picks the handler. Page handlers return a ModelAndView for a view to
 * render. The @ResponseBody handlers have their DxGrid or ZKResultMsg written straight to the
 * response body. Item-typed arguments are filled from request parameters by field name, and export
 * writes to the raw servlet response itself. An interface holds no method bodies, so an
 * implementing class supplies every handler.
 */
package com.quanetia.zkbiosecurity.acc.remote;

import com.quanetia.zkbiosecurity.acc.vo.AccAccessAlarmRecordItem;
import com.quanetia.zkbiosecurity.acc.vo.AccRTMonitorAlarmEventsItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.lang.reflect.InvocationTargetException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * A request with none of the listed keys falls to index. For example,
 * /accAccessAlarm.do?detail&id=7 reaches detail with id bound to "7", and omitting id gives null.
 * confirmAlarmList needs both ids and IntroductionReport, spelled with that capital I, or Spring
 * rejects the request.
 */
@RequestMapping(value="/accAccessAlarm.do")
public interface AccAccessAlarmRemote {

    /**
     * 进入访问警告页面
     */
    @RequestMapping()
    public ModelAndView index();

    /**
     * 获取警告访问列表
     * @param item
     */
    @RequestMapping(params="list")
	@ResponseBody
    public DxGrid list(AccAccessAlarmRecordItem item);

    /**
     * 打开警告详情
     */
    @RequestMapping(params="detail")
    public ModelAndView detail(@RequestParam(value="id",required = false) String id);
    
    /**
     * 打开批量确认警告
     */
    
    @RequestMapping(params="editList")
    public ModelAndView editList(@RequestParam(value="ids",required = false)  String ids);
    
    /**
     * 获取警告访问详情
     */
    @RequestMapping(params="isVerifyAlarmDetail")
    @ResponseBody
    public ZKResultMsg isVerifyAlarmDetail(@RequestParam(value="id",required = false) String id, @RequestParam(value="alartType",required = false) String alartType);

    /**
     * 打开普通闯入警报详情
     */
    @RequestMapping(params="commonAlertAlarmDetail")
    public ModelAndView commonAlertAlarmDetail(@RequestParam(value="id",required = false) String id, @RequestParam(value="alartType",required = false) String alartType);

    /**
     * 点击确认
     */
    @RequestMapping(params="confirmAlarmList")
    @ResponseBody
    public ZKResultMsg confirmAlarmList(
    			@RequestParam(value="ids") String ids,
    			@RequestParam(value="IntroductionReport") String introductionReport);

    /**
     * Fills grid rows from an AccRTMonitorAlarmEventsItem filter bound from request fields.
     */
    @RequestMapping(params="listNoVerifyFlagAlarm")
    @ResponseBody
    public DxGrid listNoVerifyFlagAlarm(AccRTMonitorAlarmEventsItem item);
    
    /**
     * Takes the same filter as listNoVerifyFlagAlarm but answers in a ZKResultMsg, so the key a
     * client sends chooses the response shape.
     */
    @RequestMapping(params="getNoVerifyFlagAlarmList")
    @ResponseBody
    public ZKResultMsg getNoVerifyFlagAlarmList(AccRTMonitorAlarmEventsItem item);

    /**
     * 警告事件列表
     * @param item
     * @param isAllData 是否关注所有的数据
     */
    @RequestMapping(params="getAlarmEventList")
    @ResponseBody
    public DxGrid getAlarmEventList(
    				AccRTMonitorAlarmEventsItem item,
    				@RequestParam(value="isAllData",required = false) String isAllData
    		);

    /**
     * 输出数据
     */
    @RequestMapping(params="export")
    public void export(HttpServletRequest request, HttpServletResponse response) throws InvocationTargetException, IllegalAccessException;

}
