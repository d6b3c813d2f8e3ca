/*
 * Serves face statistics at /ivsFaceStatistic.do. Histogram and pie data are filtered by
 * IvsAnalyseFaceItem. Separate actions supply device and channel option lists for the page, and an
 * export takes the same filter object.
 */
package com.quanetia.zkbiosecurity.ivs.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.vo.IvsAnalyseFaceItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/ivsFaceStatistic.do")
public interface IvsFaceStatisticRemote {

    /**
     *  主页面
     * @return
     */
    @RequestMapping
    public ModelAndView index();

    /**
     * 查询人脸数据直方图
     * @return
     */
    @RequestMapping(params = "getFaceStatisticHistogramData")
    @ResponseBody
    public ZKResultMsg getFaceStatisticHistogramData(IvsAnalyseFaceItem item);

    /**
     * 获取性别饼状图
     * @return
     */
    @RequestMapping(params = "getFaceStatisticPieData")
    @ResponseBody
    public ZKResultMsg getFaceStatisticPieData(IvsAnalyseFaceItem item);

    /**
     * Takes no parameters, so the request cannot narrow this list.
     */
    @RequestMapping(params = "getVidExtDeviceSelectData")
    @ResponseBody
    public ZKResultMsg getVidExtDeviceSelectData();

    /**
     * Also parameterless, so the same list is requested every time.
     */
    @RequestMapping(params = "getVidExtIvsDeviceSelectData")
    @ResponseBody
    public ZKResultMsg getVidExtIvsDeviceSelectData();

    /**
     * vidExtParentDeviceId is optional; when it is absent the handler receives null, and any
     * narrowing by parent is left to the implementation.
     */
    @RequestMapping(params = "getVidExtChannelSelectData")
    @ResponseBody
    public ZKResultMsg getVidExtChannelSelectData(@RequestParam(value = "vidExtParentDeviceId", required = false)String vidExtParentDeviceId);

    /**
     * Accepts the same optional parent filter as the channel list above, under its own action
     * name.
     */
    @RequestMapping(params = "getVidExtChannelCodeSelectData")
    @ResponseBody
    public ZKResultMsg getVidExtChannelCodeSelectData(@RequestParam(value = "vidExtParentDeviceId", required = false)String vidExtParentDeviceId);

    /**
     * 导出数据
     */
    @RequestMapping(params = "exportData")
    public void export(IvsAnalyseFaceItem item);


}
