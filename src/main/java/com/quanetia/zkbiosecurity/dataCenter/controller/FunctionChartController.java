/*
 * Serves the data-center function chart, rendering its pages by view name and answering alarm,
 * device and face or vehicle library queries by handing each one to FunctionChartAlarmService.
 * Most data methods read the optional "page" request parameter, subtract one from it to get a
 * zero-based index, and pass that on; several also pass the current HTTP session id. The request
 * field comes from BaseController, so these methods rely on it being bound to the call being
 * served.
 */
package com.quanetia.zkbiosecurity.dataCenter.controller;

import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.dataCenter.remote.FunctionChartRemote;
import com.quanetia.zkbiosecurity.dataCenter.service.FunctionChartAlarmService;

import java.util.Date;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.messaging.handler.annotation.MessageMapping;
import org.springframework.messaging.handler.annotation.SendTo;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class FunctionChartController extends BaseController implements FunctionChartRemote {

    /**
     * This is the only collaborator, and each data method returns the service's result unchanged,
     * so all filtering and shaping happens there.
     */
    @Autowired
    private FunctionChartAlarmService functionChartAlarmService;

    @Override
    public Map<String,Map> getAlarmData(Date startDate, Date endDate, String timeType, String itemType) {
        // The client sends "page" counting from one, which is why one is subtracted after parsing;
        // for example "3" becomes index 2. A non-numeric value makes Integer.parseInt throw
        // NumberFormatException before the service is reached.
        String pageNo = request.getParameter("page");
        if (StringUtils.isBlank(pageNo)) {
            pageNo = "0";
        }
        return functionChartAlarmService.getAlarmChartData(request.getSession().getId(),
                startDate, endDate, timeType, itemType, Integer.parseInt(pageNo) - 1);
    }

    @Override
    public ZKResultMsg getAccDeviceAlarm(String devId, Date startDate, Date endDate) {
        // Defaulting to "1" means a request without a page gets index 0, the first page.
        String pageNo = request.getParameter("page");
        if (StringUtils.isBlank(pageNo)) {
            pageNo = "1";
        }
        return functionChartAlarmService.getAccDeviceAlarm(devId, startDate, endDate, Integer.parseInt(pageNo) - 1);
    }

    @Override
    public ZKResultMsg getAlarmDetail(String alarmId, String alarmType) {
        return functionChartAlarmService.getAlarmDetail(alarmId, alarmType);
    }

    @Override
    public ZKResultMsg getIvsAlarmByEventType(String eventType,
                                              Date startDate, Date endDate) {
        // This lookup takes no page number, only the session id, the event type and the date
        // range.
        return functionChartAlarmService.getIvsAlarmByEventType(request.getSession().getId(), eventType, startDate, endDate);
    }

    @Override
    public ZKResultMsg getLibraryPersonInfo(String groupId) {
        String pageNo = request.getParameter("page");
        if (StringUtils.isBlank(pageNo)) {
            pageNo = "1";
        }
        return functionChartAlarmService.getFaceLibraryPersonByGroupId(groupId, Integer.parseInt(pageNo) - 1);
    }

    @Override
    public ZKResultMsg getFaceAlarmByVcmId(String vcmId, Date startDate,
                                           Date endDate) {
        String pageNo = request.getParameter("page");
        if (StringUtils.isBlank(pageNo)) {
            pageNo = "1";
        }
        // The service takes the dates before vcmId, so the argument order here differs from this
        // method's own parameter order.
        return functionChartAlarmService.getFaceAlarmByVcmId(request.getSession().getId(), startDate, endDate , vcmId, Integer.parseInt(pageNo) - 1);
    }

    @Override
    public ZKResultMsg getVehicleAlarmByVcmId(String vcmId, Date startDate,
                                           Date endDate) {
        String pageNo = request.getParameter("page");
        if (StringUtils.isBlank(pageNo)) {
            pageNo = "1";
        }
        return functionChartAlarmService.getVehicleAlarmByVcmId(request.getSession().getId(), startDate, endDate , vcmId, Integer.parseInt(pageNo) - 1);
    }

    @Override
    public ZKResultMsg getLibraryCarInfo(String groupId) {
        String pageNo = request.getParameter("page");
        if (StringUtils.isBlank(pageNo)) {
            pageNo = "1";
        }
        return functionChartAlarmService.getVehicleLibraryPersonByGroupId(groupId, Integer.parseInt(pageNo) - 1);
    }

    @Override
    public ZKResultMsg getIvsDeviceAlarm(String devId, Date startDate,
                                           Date endDate) {
        String pageNo = request.getParameter("page");
        if (StringUtils.isBlank(pageNo)) {
            pageNo = "0";
        }
        return functionChartAlarmService.getIvsDeviceAlarm(devId, startDate, endDate, Integer.parseInt(pageNo) - 1);
    }

    @Override
    public ZKResultMsg getIvsAlarmByAreaId(String areaId, Date startDate,
                                           Date endDate, String eventType) {
        String pageNo = request.getParameter("page");
        if (StringUtils.isBlank(pageNo)) {
            pageNo = "0";
        }
        return functionChartAlarmService.getIvsAlarmByAreaId(areaId, eventType, startDate, endDate, Integer.parseInt(pageNo) - 1);
    }

    @Override
    public ModelAndView showFunChart() {
        String alarmPager = request.getParameter("alarmPager");
        // The parameter is used only if it is non-blank and passes isViewName; otherwise the
        // overview page is shown. For example, "alarmDetail" renders
        // dataCenter/functionChart/alarmDetail, while "../x" falls back to functionChartOverview.
        String pager = StringUtils.isNotBlank(alarmPager) && isViewName(alarmPager) ? alarmPager : "functionChartOverview";
        String view = "dataCenter/functionChart/" + pager;
        return new ModelAndView(view);
    }

    /**
     * The pattern allows only letters, digits, underscore and hyphen, and matches() tests the
     * whole string. Slashes and dots are therefore rejected, so the chosen view name always stays
     * under dataCenter/functionChart.
     */
    private static boolean isViewName(String name) {
        return name.matches("[A-Za-z0-9_-]+");
    }

    @Override
    public ModelAndView index() {
        // This is a fixed view with no request input, unlike showFunChart, which picks its page
        // from a parameter.
        return new ModelAndView("dataCenter/functionChart/functionChart");
    }

    @Override
    public ModelAndView showNewTabFunChart() {
        return new ModelAndView("dataCenter/functionChart/functionChartTab");
    }

    @SendTo("/topic/functionCharMonitor/pushAlarmTransaction")
    @MessageMapping("/functionCharMonitor/pushAlarmTransaction")
    @Override
    public Object getAlertsAlarmState(String reqData) {
        return null;
    }
}
