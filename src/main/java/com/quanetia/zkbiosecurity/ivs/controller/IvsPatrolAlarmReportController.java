/*
 * Serves the patrol alarm report pages: the record grid, uploading a report, the alarm detail
 * form, looking up a channel's alarm photo path, a simplified grid and Excel export. Every method
 * hands its work to IvsPatrolAlarmReportService. Paging, row limits and export ranges come from
 * the inherited ExportController.
 */
package com.quanetia.zkbiosecurity.ivs.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.ivs.remote.IvsPatrolAlarmReportRemote;
import com.quanetia.zkbiosecurity.ivs.service.IvsPatrolAlarmReportService;
import com.quanetia.zkbiosecurity.ivs.vo.patrol.IvsAlarmPhotoPathParams;
import com.quanetia.zkbiosecurity.ivs.vo.patrol.IvsPatrolAlarmReportItem;
import com.quanetia.zkbiosecurity.ivs.vo.patrol.IvsSimplePatrolAlarmReportItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 告警上报记录
 */
@Controller
public class IvsPatrolAlarmReportController extends ExportController implements IvsPatrolAlarmReportRemote {

    /**
     * The one service behind every endpoint in this controller.
     */
    @Autowired
    private IvsPatrolAlarmReportService ivsPatrolAlarmReportService;


    /**
     * 首页
     */
    @Override
    public ModelAndView index() {
        return new ModelAndView("ivs/patrolReport/ivsPatrolAlarmReport");
    }

    @Override
    public DxGrid list(IvsPatrolAlarmReportItem condition) {
        // getLimitCount passes a cap on the number of rows to the service query.
        Pager pager = ivsPatrolAlarmReportService.getItemsByPage(condition, getPageNo(), getPageSize(), getLimitCount());
        // getPageList is passed to GridUtil together with the row type.
        return GridUtil.convert(pager, condition.getClass(), getPageList());
    }

    @Override
    public ZKResultMsg uploadAlarmReport(IvsPatrolAlarmReportItem item) {
        // The service result becomes the message data, and the message is then localised.
        return I18nUtil.i18nMsg(new ZKResultMsg(ivsPatrolAlarmReportService.uploadAlarmReport(item)));
    }

    @Override
    public ModelAndView getAlarmInfo(String planId, String shiftId, String isLastIvs, String ivsParentDevId,
                                     String channelCode, String channelId, boolean isLinkMap) {
        // The report is built for this session from the plan, shift and channel identifiers given.
        IvsPatrolAlarmReportItem item =
                ivsPatrolAlarmReportService.getAlarmReportInfo(request.getSession().getId(), planId, shiftId, isLastIvs, ivsParentDevId, channelCode, channelId);
        request.setAttribute("item", item);
        // isLinkMap is passed to the view as it is.
        request.setAttribute("isLinkMap", isLinkMap);
        return new ModelAndView("ivs/patrol/editAlarmReport");
    }

    @Override
    public ZKResultMsg getAlarmPhotoPath(IvsAlarmPhotoPathParams vidAlarmPhotoPathParams) {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        // Only the channel id from the parameter object is used to find the photo path.
        zkResultMsg.setData(ivsPatrolAlarmReportService.getAlarmReportPhotoPath(vidAlarmPhotoPathParams.getChannelId()));
        return zkResultMsg;
    }

    @Override
    public DxGrid simplList(IvsSimplePatrolAlarmReportItem condition) {
        // Unlike list, this query passes no limit count.
        Pager pager = ivsPatrolAlarmReportService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }


    /**
     * 导出
     */
    @Override
    @RequiresPermissions("ivs:patrolAlarmReport:export")
    public void export(HttpServletRequest request, HttpServletResponse response) {
        // The item is filled from the request's common query conditions, and rows from
        // getBeginIndex to getEndIndex are loaded.
        IvsPatrolAlarmReportItem item = new IvsPatrolAlarmReportItem();
        /*** 设置公共查询条件开始 ***/
        setConditionValue(item);
        /*** 设置公共查询条件结束 ***/
        List<IvsPatrolAlarmReportItem> itemList = ivsPatrolAlarmReportService.getItemDate(item, getBeginIndex(), getEndIndex());
        // The rows are written as an Excel file, with columns taken from IvsPatrolAlarmReportItem.
        excelExport(itemList, IvsPatrolAlarmReportItem.class);
    }


}
