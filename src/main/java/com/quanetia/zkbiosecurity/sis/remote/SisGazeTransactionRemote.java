/*
 * Declares the /sisGazeTransaction.do endpoints: a bare request renders the page, and two
 * flag-selected handlers return JSON results.
 */
package com.quanetia.zkbiosecurity.sis.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/sisGazeTransaction.do")
public interface SisGazeTransactionRemote {
    /**
     * 主页面展示
     *
     * @return
     */
    @RequestMapping
    public ModelAndView index();


    /**
     * Takes no parameters. The getAlarmGateDate flag alone selects it.
     */
    @RequestMapping(params = {"getAlarmGateDate"})
    @ResponseBody
    public ZKResultMsg getAlarmGateDate();

    /**
     * Selected here by a query flag, whereas SisDeviceRemote and SisGateRTMonitorRemote map a
     * same-named handler as a sub-path.
     */
    @RequestMapping(params = {"getGateTrancatToday"})
    @ResponseBody
    public ZKResultMsg getGateTrancatTodayEchart();
}
