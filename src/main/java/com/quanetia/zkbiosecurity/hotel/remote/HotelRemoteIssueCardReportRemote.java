package com.quanetia.zkbiosecurity.hotel.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.hotel.vo.HotelRemoteIssueCardRecordItem;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 远程发卡对账表
 */
@RequestMapping("/hotelRemoteIssueCardReport.do")
public interface HotelRemoteIssueCardReportRemote {

    /**
     * 远程发卡对账表
     * @return
     */
    @RequestMapping()
    public ModelAndView index();

    /**
     * 根据远程下发ID获取房间列表 --> 报表名称联动查询
     * @return ZKResultMsg
     */
    @RequestMapping(params = "getRoomByRemoteId")
    @ResponseBody
    public ZKResultMsg getRoomByRemoteId();

    /**
     * 查询
     * @param vo
     * @return
     */
    @RequestMapping(params="list")
    @ResponseBody
    public DxGrid list(HotelRemoteIssueCardRecordItem vo);

    /**
     * 导出excel
     */
    @RequestMapping(params="export")
    public void export(HttpServletRequest request, HttpServletResponse response);
}
