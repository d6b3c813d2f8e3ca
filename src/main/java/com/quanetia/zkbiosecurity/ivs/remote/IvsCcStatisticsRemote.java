/*
 * Declares the endpoints under /ivsCcStatistics.do for statistics: a page view, a grid list, pie
 * chart options, channel and device select data, and an export. Select data for channels can be
 * narrowed by a parent device id that the device list supplies.
 */
package com.quanetia.zkbiosecurity.ivs.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.vo.IvsCcStatisticsReqItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/ivsCcStatistics.do")
public interface IvsCcStatisticsRemote {

    @RequestMapping
    ModelAndView index();

    /**
     * The grid is selected only by the required gridName; a list request without it is rejected
     * during binding.
     */
    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(@RequestParam("gridName") String gridName);

    @RequestMapping(params = "getCcStatisticsPieOpt")
    @ResponseBody
    ZKResultMsg getCcStatisticsPieOpt(IvsCcStatisticsReqItem item);

    /**
     * vidExtParentDeviceId is optional and arrives as null when absent.
     */
    @RequestMapping(params = "getVidExtChannelSelectData")
    @ResponseBody
    ZKResultMsg getVidExtChannelSelectData(@RequestParam(value = "vidExtParentDeviceId", required = false) String vidExtParentDeviceId);

    @RequestMapping(params = "getVidExtDeviceSelectData")
    @ResponseBody
    ZKResultMsg getVidExtDeviceSelectData();

    /**
     * Mapped to the exportData flag, not export, and needs both dataKey and statisticsWay; a
     * request missing either fails binding.
     */
    @RequestMapping(params = "exportData")
    void export(@RequestParam("dataKey") String dataKey, @RequestParam("statisticsWay") String statisticsWay);
}
