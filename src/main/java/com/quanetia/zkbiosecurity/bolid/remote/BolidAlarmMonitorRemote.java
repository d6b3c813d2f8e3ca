/*
 * Declares the alarm monitor's web entry points on one URL: opening the monitor page,
 * acknowledging an alarm by its id, and fetching new messages as a response body.
 */
package com.quanetia.zkbiosecurity.bolid.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import javax.xml.soap.SOAPException;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/bolidAlarmMonitor.do")
public interface BolidAlarmMonitorRemote 
{
    /**
     * 进入报警监控界面
     * @return
     */
    @RequestMapping
    public ModelAndView index();
    
    /**
     * 确认报警
     * @param alarmId
     * @return
     * @throws SOAPException
     */
    @RequestMapping(params = "ackAlarm")
    public @ResponseBody ZKResultMsg ackAlarm(String alarmId)
    		throws SOAPException;

    /**
     * Matches only when a newMessages parameter is present, whatever its value.
     */
    @RequestMapping(params = "newMessages")
    public @ResponseBody ZKResultMsg receiveNewMessagesRequest();
}
