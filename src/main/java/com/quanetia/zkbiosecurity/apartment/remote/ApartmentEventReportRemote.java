package com.quanetia.zkbiosecurity.apartment.remote;

import com.quanetia.zkbiosecurity.apartment.vo.ApartmentEventRecordItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 事件记录信息表
 */
@RequestMapping(value = "/apartmentEventReport.do")
public interface ApartmentEventReportRemote {
    /**
     * 进入页面
     */
    @RequestMapping()
    public ModelAndView index();
    /**
     * 查询列表分页信息
     *
     */
    @RequestMapping(params = "list")
    @ResponseBody
    public DxGrid list(ApartmentEventRecordItem item);

    /**
     * 导出excel
     */
    @RequestMapping(params = "export")
    @ResponseBody
    public void export(HttpServletRequest request, HttpServletResponse response);

}
