/*
 * Gives external systems read access to stored gate, package-scanner (X device), under-vehicle and
 * anti-device data. Each endpoint takes an optional device serial number. When a serial is given,
 * the device service must know that device or the reply is code -301. Endpoints that take a date
 * range also reject spans longer than 90 days with code -300, using differentDays. The remaining
 * work is delegated to the matching transaction or device service, whose result becomes the data
 * of a success message.
 */
package com.quanetia.zkbiosecurity.sis.controller.api.controller;

import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.sis.service.SisCarUnderInfoService;
import com.quanetia.zkbiosecurity.sis.service.SisDeviceService;
import com.quanetia.zkbiosecurity.sis.service.SisGateTransactionService;
import com.quanetia.zkbiosecurity.sis.service.SisLiquidTransactionService;
import com.quanetia.zkbiosecurity.sis.service.SisPackageTransactionService;
import com.quanetia.zkbiosecurity.sis.service.SisThermographyInfoService;
import com.quanetia.zkbiosecurity.sis.validator.SendInfoData;
import com.quanetia.zkbiosecurity.sis.vo.SisDeviceItem;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Calendar;
import java.util.Date;

import javax.validation.Valid;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api")
@Api(value = "Sis Module Information",tags = {"SisDeviceInfo"})
public class SisSendDataInfoApi {
    private static final Logger log = LoggerFactory.getLogger(SisSendDataInfoApi.class);
    @Autowired
    private SisLiquidTransactionService sisLiquidTransactionService;
    @Autowired
    private SisGateTransactionService sisGateTransactionService;
    @Autowired
    private SisThermographyInfoService sisThermographyInfoService;
    @Autowired
    private SisPackageTransactionService sisPackageTransactionService;
    @Autowired
    private SisCarUnderInfoService sisCarUnderInfoService;
    @Autowired
    private SisDeviceService sisDeviceService;

    @PostMapping(value = "/send/getGateList")
    @ApiOperation(value = "get gateInfo list", response = ApiResultMessage.class)
    public ApiResultMessage getGateList(@Valid @RequestBody SendInfoData sendInfoData) {
        // The success message is created up front and only filled in once both checks pass.
        ApiResultMessage rs = ApiResultMessage.successMessage();
        String startDate = sendInfoData.getStartDate();
        String endDate = sendInfoData.getEndDate();
        // Device lookup runs only for a non-empty serial, so a null or blank devSn skips the check
        // and is passed to the service as given.
        if (StringUtils.isNotEmpty(sendInfoData.getDevSn())) {
            SisDeviceItem sisDeviceItem = sisDeviceService.findByDevSn(sendInfoData.getDevSn());
            // ObjectUtils.isEmpty treats a null lookup result as empty, so an unknown serial ends
            // here.
            if (ObjectUtils.isEmpty(sisDeviceItem)) {
                return ApiResultMessage.message(-301, I18nUtil.i18nCode("sis_api_device_not"));
            }
        }
        // Both strings are parsed with the pattern yyyy-MM-dd HH:mm:ss. The limit is strictly
        // greater than 90, so a span of exactly 90 days is accepted.
        if (SisSendDataInfoApi.differentDays(DateUtil.stringToDate(startDate, "yyyy-MM-dd HH:mm:ss"), DateUtil.stringToDate(endDate, "yyyy-MM-dd HH:mm:ss")) > 90) {
            return ApiResultMessage.message(-300, I18nUtil.i18nCode("sis_api_date_90"));
        }
        // This service takes the dates first and the serial last, while getSendPackAgeData takes
        // the serial first.
        rs.setData(sisGateTransactionService.getSendGateData(startDate, endDate, sendInfoData.getDevSn()));
        return rs;
    }

    @GetMapping(value = "/send/getGateDev")
    @ApiOperation(value = "get gate device list", response = ApiResultMessage.class)
    public ApiResultMessage getGateDev(@RequestParam(value = "devSn", required = false) String devSn) {
        ApiResultMessage msg = ApiResultMessage.successMessage();
        // The same optional serial check as getGateList applies, but with no date range.
        if (StringUtils.isNotEmpty(devSn)) {
            SisDeviceItem sisDeviceItem = sisDeviceService.findByDevSn(devSn);
            if (ObjectUtils.isEmpty(sisDeviceItem)) {
                return ApiResultMessage.message(-301, I18nUtil.i18nCode("sis_api_device_not"));
            }
        }
        // The serial is passed through even when empty.
        msg.setData(sisDeviceService.getSendGateDev(devSn));
        return msg;
    }


    @PostMapping(value = "/send/getXDevList")
    @ApiOperation(value = "get xDevInfo list", response = ApiResultMessage.class)
    @ResponseBody
    public ApiResultMessage getXDevList(@Valid @RequestBody SendInfoData sendInfoData) {
        ApiResultMessage msg = ApiResultMessage.successMessage();
        // Here the device check runs before the dates are read, so an unknown device yields -301
        // even when the range is also too long.
        if (StringUtils.isNotEmpty(sendInfoData.getDevSn())) {
            SisDeviceItem sisDeviceItem = sisDeviceService.findByDevSn(sendInfoData.getDevSn());
            if (ObjectUtils.isEmpty(sisDeviceItem)) {
                return ApiResultMessage.message(-301, I18nUtil.i18nCode("sis_api_device_not"));
            }
        }
        String startDate = sendInfoData.getStartDate();
        String endDate = sendInfoData.getEndDate();
        if (SisSendDataInfoApi.differentDays(DateUtil.stringToDate(startDate, "yyyy-MM-dd HH:mm:ss"), DateUtil.stringToDate(endDate, "yyyy-MM-dd HH:mm:ss")) > 90) {
            return ApiResultMessage.message(-300, I18nUtil.i18nCode("sis_api_date_90"));
        }
        // The argument order is serial, start, end, unlike the gate and car-under calls.
        msg.setData(sisPackageTransactionService.getSendPackAgeData(sendInfoData.getDevSn(), startDate, endDate));
        return msg;
    }

    @GetMapping(value = "/send/getXDev")
    @ApiOperation(value = "get xDevInfo list", response = ApiResultMessage.class)
    public ApiResultMessage getXDev(@RequestParam(value = "devSn", required = false) String devSn) {
        ApiResultMessage msg = ApiResultMessage.successMessage();
        if (StringUtils.isNotEmpty(devSn)) {
            SisDeviceItem sisDeviceItem = sisDeviceService.findByDevSn(devSn);
            if (ObjectUtils.isEmpty(sisDeviceItem)) {
                return ApiResultMessage.message(-301, I18nUtil.i18nCode("sis_api_device_not"));
            }
        }
        // An empty serial is passed through to the device service.
        msg.setData(sisDeviceService.getSendXDev(devSn));
        return msg;
    }


    @PostMapping(value = "/send/getCarUnderInfoList")
    @ApiOperation(value = "get carUnderInfo list", response = ApiResultMessage.class)
    public ApiResultMessage getCarUnderInfoList(@Valid @RequestBody SendInfoData sendInfoData) {
        ApiResultMessage msg = ApiResultMessage.successMessage();
        if (StringUtils.isNotEmpty(sendInfoData.getDevSn())) {
            SisDeviceItem sisDeviceItem = sisDeviceService.findByDevSn(sendInfoData.getDevSn());
            if (ObjectUtils.isEmpty(sisDeviceItem)) {
                return ApiResultMessage.message(-301, I18nUtil.i18nCode("sis_api_device_not"));
            }
        }
        String startDate = sendInfoData.getStartDate();
        String endDate = sendInfoData.getEndDate();
        // This uses the same 90-day rule as the gate and package lists.
        if (SisSendDataInfoApi.differentDays(DateUtil.stringToDate(startDate, "yyyy-MM-dd HH:mm:ss"), DateUtil.stringToDate(endDate, "yyyy-MM-dd HH:mm:ss")) > 90) {
            return ApiResultMessage.message(-300, I18nUtil.i18nCode("sis_api_date_90"));
        }
        // Argument order is start, end, serial.
        msg.setData(sisCarUnderInfoService.getSendCarUnderInfoData(startDate, endDate, sendInfoData.getDevSn()));
        return msg;
    }

    @GetMapping(value = "/send/getCarUnderDev")
    @ApiOperation(value = "get carUnder list", response = ApiResultMessage.class)
    public ApiResultMessage getCarUnderDev(@RequestParam(value = "devSn", required = false) String devSn) {
        ApiResultMessage msg = ApiResultMessage.successMessage();
        if (StringUtils.isNotEmpty(devSn)) {
            SisDeviceItem sisDeviceItem = sisDeviceService.findByDevSn(devSn);
            if (ObjectUtils.isEmpty(sisDeviceItem)) {
                return ApiResultMessage.message(-301, I18nUtil.i18nCode("sis_api_device_not"));
            }
        }
        // An empty serial is passed through to the device service.
        msg.setData(sisDeviceService.getSendCarUnderDev(devSn));
        return msg;
    }

    @GetMapping(value = "/send/getAntiDevState")
    @ApiOperation(value = "get antiDev state", response = ApiResultMessage.class)
    public ApiResultMessage getAntiDevState(@Valid @RequestParam("devSn") String devSn) throws Exception {
        ApiResultMessage msg = ApiResultMessage.successMessage();
        SisDeviceItem sisDeviceItem = null;
        if (StringUtils.isNotEmpty(devSn)) {
            // The lookup result serves only as an existence check and is not used afterwards.
            sisDeviceItem = sisDeviceService.findByDevSn(devSn);
            if (ObjectUtils.isEmpty(sisDeviceItem)) {
                return ApiResultMessage.message(-301, I18nUtil.i18nCode("sis_api_device_not"));
            }
        }
        // The device service builds the whole reply, including its code, so success and failure
        // codes come from that service.
        return sisDeviceService.antiDevApiState(devSn);
    }


    /**
     * Number of calendar days from date1 to date2, counting leap years.
     */
    public static int differentDays(Date date1, Date date2) {
        // Calendar.getInstance uses the default time zone, so the same instant can fall on
        // different days on servers with different zones.
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date1);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);
        // Only the day of the year is compared, so the time of day is ignored. Late evening to
        // just after midnight the next day counts as 1 day.
        int day1 = cal1.get(Calendar.DAY_OF_YEAR);
        int day2 = cal2.get(Calendar.DAY_OF_YEAR);
        int year1 = cal1.get(Calendar.YEAR);
        int year2 = cal2.get(Calendar.YEAR);
        // When the dates are reversed, the count is made in forward order and negated, so a date2
        // earlier than date1 gives a negative result.
        if (year1 > year2) {
            return -differentDays(date2, date1);
        }
        if (year1 != year2) {
            int timeDistance = 0;
            for (int i = year1; i < year2; i++) {
                // The Gregorian leap rule: a year divisible by 4 but not by 100, or divisible by
                // 400, has 366 days.
                if (i % 4 == 0 && i % 100 != 0 || i % 400 == 0) {
                    timeDistance += 366;
                } else {
                    timeDistance += 365;
                }
            }
            // The full years from year1 are summed and then adjusted by the day offsets. From day
            // 364 of a 365-day year to day 2 of the next year, the result is 365 + (2 − 364) = 3.
            return timeDistance + (day2 - day1);
        } else {
            // Within one year the result is just the difference in day of year, for example 45 −
            // 10 = 35.
            return day2 - day1;
        }
    }
}
