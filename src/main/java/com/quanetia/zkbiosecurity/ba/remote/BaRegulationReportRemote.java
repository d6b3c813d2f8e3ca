package com.quanetia.zkbiosecurity.ba.remote;

import com.quanetia.zkbiosecurity.ba.vo.BaRegulationReportItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.lang.reflect.InvocationTargetException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * <p>Description: 联动报告</p>
 */
@RequestMapping("baRegulationReport.do")
public interface BaRegulationReportRemote {

    /**
     * 视图加载<p>Description: </p>
     *
     * @return
     */
    @RequestMapping
    ModelAndView index();

    /**
     * 联动页面列表数据查询<p>Description: </p>
     *
     * @return
     */
    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(BaRegulationReportItem baRegulationReport);

    /**
     * 根据id来查询视频地址<p>Description: </p>
     *
     * @param id
     * @param type
     * @return
     */
    @RequestMapping(params = "viewVidLinkData")
    @ResponseBody
    ZKResultMsg viewVidLinkData(String id,String type);
    
    /**
     * 联动报告列表导出<p>Description: </p>
     *
     * @param request
     * @param response
     */
    @RequestMapping(params = "export")
    void export(HttpServletRequest request, HttpServletResponse response)
        throws InvocationTargetException, IllegalAccessException;
}
