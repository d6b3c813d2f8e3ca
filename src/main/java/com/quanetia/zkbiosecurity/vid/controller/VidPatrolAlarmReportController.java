/*
 * Serves patrol alarm reports through a page view and two grids: a full grid with a row limit and
 * a simplified one. It also uploads a report, and prepares the report edit form with data from the
 * service, keyed by session, plan, shift and device. It looks up alarm photo paths and exports an
 * Excel list. Every method forwards to the patrol alarm report service and only shapes the request
 * or the response.
 */
package com.quanetia.zkbiosecurity.vid.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.vid.param.VidAlarmPhotoPathParams;
import com.quanetia.zkbiosecurity.vid.remote.VidPatrolAlarmReportRemote;
import com.quanetia.zkbiosecurity.vid.service.VidPatrolAlarmReportService;
import com.quanetia.zkbiosecurity.vid.vo.VidPatrolAlarmReportItem;
import com.quanetia.zkbiosecurity.vid.vo.VidSimplePatrolAlarmReportItem;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class VidPatrolAlarmReportController extends ExportController implements VidPatrolAlarmReportRemote {

    @Autowired
    private VidPatrolAlarmReportService vidPatrolAlarmReportService;

    @Override
    public ModelAndView index() {
        return new ModelAndView("vid/patrolReport/vidPatrolAlarmReport");
    }

    @Override
    public DxGrid list(VidPatrolAlarmReportItem condition) {
        // Only the full grid passes the inherited limit count to the service as an extra argument.
        long limit = getLimitCount();
       Pager pager = vidPatrolAlarmReportService.getItemsByPage(condition, getPageNo(), getPageSize(), limit);
       return GridUtil.convert(pager, condition.getClass(), getPageList());
    }

    @Override
    public ZKResultMsg uploadAlarmReport(VidPatrolAlarmReportItem item) {
        // The service result becomes the message data and is then translated.
        return I18nUtil.i18nMsg(new ZKResultMsg(vidPatrolAlarmReportService.uploadAlarmReport(item)));
    }

    @Override
    public ModelAndView getAlarmInfo(String planId, String shiftId, String devSn, String isLastIvs) {
        // The HTTP session id is passed together with the plan, shift, device serial and the
        // isLastIvs string. The returned item is exposed as "item" to the edit view.
        VidPatrolAlarmReportItem item = vidPatrolAlarmReportService.getAlarmReportInfo(request.getSession().getId(), planId, shiftId, devSn, isLastIvs);
        request.setAttribute("item", item);
        return new ModelAndView("vid/patrol/editAlarmReport");
    }

    @Override
    public ZKResultMsg getAlarmPhotoPath(VidAlarmPhotoPathParams vidAlarmPhotoPathParams) {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        // Only the device serial and plan id are read from the parameters. The message carries the
        // service's result as data and is not translated.
        zkResultMsg.setData(vidPatrolAlarmReportService.getAlarmReportPhotoPath(vidAlarmPhotoPathParams.getDevSn(), vidAlarmPhotoPathParams.getPlanId()));
        return zkResultMsg;

    }

    @Override
    public DxGrid simplList(VidSimplePatrolAlarmReportItem condition) {
        // The simplified grid calls the getItemsByPage form without a limit, chosen by its
        // VidSimplePatrolAlarmReportItem condition type.
        Pager pager = vidPatrolAlarmReportService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @RequiresPermissions("vid:patrolAlarmReport:export")
    @Override
    public void export(HttpServletRequest request, HttpServletResponse response){
        // As with the grid, the export starts from an empty item filled from request filters by
        // setConditionValue. It is bounded by the inherited begin and end index.
        VidPatrolAlarmReportItem item = new VidPatrolAlarmReportItem();
        setConditionValue(item);
        List<VidPatrolAlarmReportItem> itemList = vidPatrolAlarmReportService.getItemDate(item,getBeginIndex(),getEndIndex());
        excelExport(itemList, VidPatrolAlarmReportItem.class);
    }
}
