/*
 * Maps /ivsFaceReport.do to a report page, age and sex pie-chart data, and a data export. The
 * charts and the export all take the same IvsAnalyseFaceItem filter fields.
 */
package com.quanetia.zkbiosecurity.ivs.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.vo.IvsAnalyseFaceItem;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/ivsFaceReport.do")
public interface IvsFaceReportRemote {

    /**
     *  主页面
     * @return
     */
    @RequestMapping
    public ModelAndView index();

    /**
     * 获取年龄饼状图
     * @return
     */
    @RequestMapping(params = "getAgePieData")
    @ResponseBody
    public ZKResultMsg getAgePieData(IvsAnalyseFaceItem item);

    /**
     * 获取性别饼状图
     * @return
     */
    @RequestMapping(params = "getSexPieData")
    @ResponseBody
    public ZKResultMsg getSexPieData(IvsAnalyseFaceItem item);

    @RequestMapping(params = "exportData")
    public void export(HttpServletRequest request, HttpServletResponse response, IvsAnalyseFaceItem item);
}
