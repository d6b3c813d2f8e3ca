package com.quanetia.zkbiosecurity.esdc.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcLeavePostReportItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcLeavePostReportSaveItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcSearchResultEventItem;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 离岗报表remote
 */
@RequestMapping("/esdcLeavePostReport.do")
public interface EsdcLeavePostReportRemote {

    /**
     * 构建离岗报表主界面框架
     *
     * @return
     */
    @RequestMapping
    public ModelAndView index();

    /**
     * 保存离岗报表
     *
     * @param item
     * @return
     */
    @RequestMapping(params = "save")
    @ResponseBody
    public ZKResultMsg save(EsdcLeavePostReportItem item);

    /**
     * 查询满足条件的所有离岗报表
     *
     * @param item
     * @return
     */
    @RequestMapping(params = "list")
    @ResponseBody
    public DxGrid list(EsdcLeavePostReportItem item);

    /**
     * 删除离岗报表
     *
     * @param ids
     * @return
     */
    @RequestMapping(params = "del")
    @ResponseBody
    public ZKResultMsg delete(@RequestParam("ids") String ids);

    /**
     * 生成保存离岗查询记录跳转页面..
     *
     * @param item
     * @return
     */
    @RequestMapping(params = "buildAddReportInfo")
    @ResponseBody
    public ModelAndView buildAddReportInfo(EsdcLeavePostReportSaveItem item);

    /**
     * 根据查询结果生成离岗报表
     *
     * @param reportNameStr
     * @param searchId
     * @return
     */
    @RequestMapping(params = "report")
    @ResponseBody
    public ModelAndView report(String reportNameStr, String searchId);

    /**
     * 判断离岗报表名称是否存在
     *
     * @param reportName
     * @return
     */
    @RequestMapping(params = "reportNameIsExist")
    @ResponseBody
    public boolean reportNameIsExist(@RequestParam("reportName") String reportName);

    /**
     * 根据已创建的自定义离岗记录 id 查询事件记录
     *
     * @param item
     * @return
     */
    @RequestMapping(params = "eventListByReportId")
    @ResponseBody
    public DxGrid eventListByReportId(EsdcSearchResultEventItem item);

    /**
     * 导出事件
     *
     * @param request
     * @param response
     * @param withPhoto
     */
    @RequestMapping(params = "export")
    @ResponseBody
    public void export(HttpServletRequest request, HttpServletResponse response, Boolean withPhoto);


}
