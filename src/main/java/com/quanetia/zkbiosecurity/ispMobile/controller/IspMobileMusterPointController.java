/*
 * Gives mobile clients a person's muster-point records and lets them check in. getMusterPointInfo
 * asks IspMobileGetMusterPointService for reports by person type and pin. It then maps each report
 * through getPointInfoByReport into a view object with formatted times and a display name for the
 * check point. checkIn forwards the same two values to the service.
 */
package com.quanetia.zkbiosecurity.ispMobile.controller;

import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.isp.integration.service.IspMobileGetMusterPointService;
import com.quanetia.zkbiosecurity.isp.integration.vo.MusterPointReport4IspMobileItem;
import com.quanetia.zkbiosecurity.ispMobile.base.vo.IspMobileMusterPointForPersonVo;
import com.quanetia.zkbiosecurity.ispMobile.base.vo.IspMobileResultMessage;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/app/v1/ispMobile/musterPoint.do")
public class IspMobileMusterPointController extends BaseController {
    /**
     * Optional dependency (required = false); both endpoints call it once their inputs pass the
     * blank checks.
     */
    @Autowired( required = false)
    private IspMobileGetMusterPointService ispMobileGetMusterPointService;

    /**
     * 获取人员集合点信息
     * @param personType
     * @param personPin
     * @return
     */
    @RequestMapping(params = "getMusterPointInfo", method = RequestMethod.GET)
    public IspMobileResultMessage<List<IspMobileMusterPointForPersonVo>> getMusterPointInfo(
            @RequestParam(name = "personType") String personType,
            @RequestParam(name = "personPin") String personPin){
        List<IspMobileMusterPointForPersonVo> musterPointInfos = new ArrayList<>();
        // If either value is blank, the service is skipped and an empty list is returned rather
        // than an error.
        if(StringUtils.isNotBlank(personType) && StringUtils.isNotBlank(personPin)){
            List<MusterPointReport4IspMobileItem> reportInfo = ispMobileGetMusterPointService.getMusterPointReportByPersonPin(personType, personPin);
            for (MusterPointReport4IspMobileItem report : reportInfo) {
                IspMobileMusterPointForPersonVo person =getPointInfoByReport(report);
                musterPointInfos.add(person);
            }
        }
        return new IspMobileResultMessage<>(musterPointInfos);
    }

    /**
     * Copies the identity fields directly. Times and the check-point name are filled only when the
     * matching status is true; otherwise they stay null.
     */
    private IspMobileMusterPointForPersonVo getPointInfoByReport(MusterPointReport4IspMobileItem report) {
        IspMobileMusterPointForPersonVo person=new IspMobileMusterPointForPersonVo();
        person.setId(report.getId());
        person.setMusterPointId(report.getMusterPointId());
        person.setMusterPointName(report.getMusterPointName());
        person.setMusterPointActive(report.getMusterPointActiveStatus());
        // The null test comes first because the status is a boxed Boolean, and unboxing null would
        // throw. The active time is formatted in the YYYY_MM_DD_HH_MM_SS style only for an active
        // point that has a recorded time.
        if(report.getMusterPointActiveStatus()!=null && report.getMusterPointActiveStatus()&&report.getMusterPointActiveTime()!=null){
            person.setMusterPointActiveTime(DateUtil.dateToString(report.getMusterPointActiveTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
        }
        person.setIsCheck(report.getStatus());
        // Check-in details appear only when status is true and a time exists; a checked record
        // with a null time gets neither a check time nor a point name.
        if(report.getStatus()!=null&&report.getStatus()&&report.getTime()!=null){
            String checkTime= DateUtil.dateToString(report.getTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS);
            person.setCheckTime(checkTime);
            //有NoManualPointName则显示该名称，否则显示签到点名称的国际化值
            String checkPointName;
            if(StringUtils.isNotBlank(report.getNoManualPointName())){
                checkPointName = report.getNoManualPointName();
            } else {
                // The sign point name is treated as an i18n key and translated for display.
                checkPointName = I18nUtil.i18nCode(report.getSignPointName());
            }
            person.setCheckPointName(checkPointName);
        }
        person.setPersonType(report.getPersonnelType());
        person.setPersonId(report.getPointPersonnelId());
        return person;
    }

    /**
     * 移动端签到
     * @param personType
     * @param personPin
     * @return
     */
    @RequestMapping(params = "checkIn", method = RequestMethod.POST)
    public IspMobileResultMessage checkIn(@RequestParam(name = "personType") String personType,
                                                 @RequestParam(name = "personPin") String personPin){
        // Blank input skips the service call; otherwise the service is called. In both cases a new
        // empty IspMobileResultMessage is returned.
        if(StringUtils.isNotBlank(personType) && StringUtils.isNotBlank(personPin)){
            ispMobileGetMusterPointService.checkInForMobile(personType, personPin);
        }
        return new IspMobileResultMessage();
    }
}
