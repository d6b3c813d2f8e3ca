/*
 * Runs a daily job that sends two kinds of cloud messages when cloud sync is on and a license app
 * id is present. The first is reminders for fixed-car authorizations whose end time falls at or
 * before a warning cutoff. The second is warnings for cars still marked as parked past a
 * configured stay limit. Spring calls run once after startup, and run calls startTask, which
 * replaces any earlier scheduled future with one that invokes authAndRecordinMsg. Each message is
 * built as a BaseMessageItem and handed to saveAndSendToCloud one at a time.
 */
package com.quanetia.zkbiosecurity.client.msg;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.license.service.BaseLicenseService;
import com.quanetia.zkbiosecurity.park.constants.ParkConstants;
import com.quanetia.zkbiosecurity.park.service.ParkAuthorizeService;
import com.quanetia.zkbiosecurity.park.service.ParkParamsService;
import com.quanetia.zkbiosecurity.park.service.ParkPersonService;
import com.quanetia.zkbiosecurity.park.service.ParkRecordinService;
import com.quanetia.zkbiosecurity.park.vo.ParkAuthorizeItem;
import com.quanetia.zkbiosecurity.park.vo.ParkPersonItem;
import com.quanetia.zkbiosecurity.park.vo.ParkRecordinItem;
import com.quanetia.zkbiosecurity.scheduler.ScheduleService;
import com.quanetia.zkbiosecurity.system.service.BaseMessageService;
import com.quanetia.zkbiosecurity.system.vo.BaseMessageItem;

import java.util.Date;
import java.util.List;
import java.util.concurrent.ScheduledFuture;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.CommandLineRunner;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

@Component
@Order(87)
public class ParkClientMsg implements CommandLineRunner {
    private static final Logger log = LoggerFactory.getLogger(ParkClientMsg.class);

    @Autowired
    private ScheduleService scheduleService;// 执行定时任务
    // 定时任务
    private ScheduledFuture<?> scedulefuture;

    @Autowired
    private ParkRecordinService parkRecordinService;
    @Autowired
    private ParkAuthorizeService parkAuthorizeService;
    @Autowired
    private ParkPersonService parkPersonService;
    @Autowired
    private ParkParamsService parkParamsService;
    /**
     * Injected only if a matching bean exists; otherwise the field stays null.
     */
    @Autowired(required = false)
    private BaseLicenseService baseLicenseService;
    @Autowired(required = false)
    private BaseMessageService baseMessageService;

    @Override
    public void run(String... strings) throws Exception {
        // 启动当前定时任务
        startTask();
    }

    /**
     * 启动定时发送车辆延期、超时消息
     */
    public void startTask() {

        // Cancelling first keeps a repeated startTask call from leaving two daily jobs running;
        // cancel(true) also interrupts a run in progress.
        if (scedulefuture != null) {
            scedulefuture.cancel(true);
        }

        // The cron fields are second, minute, hour, so "0 0 1 * * ?" fires once a day at 01:00:00.
        scedulefuture = scheduleService.startScheduleTask(() -> {
            authAndRecordinMsg();
        }, "0 0 1 * * ?");
    }

    /**
     * 发送车辆延期、超时消息
     */
    private void authAndRecordinMsg() {
        log.info("PARK_CLOUD authAndRecordinMsg start ... ");
        String appId = baseLicenseService.getAppId();
        // If either check fails, nothing is queried or sent, and only the start and end log lines
        // appear.
        if (parkParamsService.isSyncDataToCloud() && StringUtils.isNotBlank(appId)) { // 联网模式

            ParkAuthorizeItem parkAuthorizeItem = new ParkAuthorizeItem();
            // The filter combines status 1, the fixed car type and an end time no later than
            // delayDate, which is computed from now and fixedCarWarningDay.
            parkAuthorizeItem.setStatus((short) 1);
            int fixedCarWarningDay = parkParamsService.getFixedCarWarningDay();
            Date delayDate = DateUtil.getDateAfter(new Date(),fixedCarWarningDay);

            parkAuthorizeItem.setCarTypeType(ParkConstants.CAR_TYPE_FIX);//设置定期车
            parkAuthorizeItem.setEndTimeLessEqual(delayDate);
            List<ParkAuthorizeItem> parkCloudAuthorizeItemList = parkAuthorizeService.getByCondition(parkAuthorizeItem);
            // Each matching authorization gets one reminder, with its id as the business id, the
            // owner's pin as the receiver and the car number as the content. Nothing here marks it
            // as reminded, so it is reminded again on every daily run while it still matches.
            if (CollectionUtils.isNotEmpty(parkCloudAuthorizeItemList)) {
                for (ParkAuthorizeItem authorizeItem : parkCloudAuthorizeItemList) {
                    BaseMessageItem baseMessageItem = new BaseMessageItem();
                    baseMessageItem.setType("RemindMsg");
                    baseMessageItem.setBusinessId(authorizeItem.getId());
                    baseMessageItem.setBusinessCode("ParkDelayNotify");
                    baseMessageItem.setReceiverId(authorizeItem.getPersPersonPin());
                    baseMessageItem.setRemindTime(new Date());
                    baseMessageItem.setStatus("0");
                    baseMessageItem.setTitle("车辆延期提醒");
                    baseMessageItem.setContent(authorizeItem.getCarNumber());

                    baseMessageService.saveAndSendToCloud(baseMessageItem);
                }
            }

            ParkRecordinItem parkRecordinItem = new ParkRecordinItem();
            // Only entry records still in the CAR_STATUS_IN state are considered for the overtime
            // warning.
            parkRecordinItem.setStatus(ParkConstants.CAR_STATUS_IN);
            String dayOrHour = parkParamsService.getDayOrHour();
            int longTime = parkParamsService.getNotAppearDay();
            //设置按天/按小时
            if("day".equals(dayOrHour)){
                Date delayDateEnd = DateUtil.getDateBefore(new Date(), longTime);
                parkRecordinItem.setTimeEnd(delayDateEnd);
            }else{
                Date delayDateEnd = DateUtil.addHour(new Date(), -longTime);
                parkRecordinItem.setTimeEnd(delayDateEnd);
            }
            List<ParkRecordinItem> parkRecordinItemList = parkRecordinService.getByCondition(parkRecordinItem);
            if (parkRecordinItemList != null && !parkRecordinItemList.isEmpty()) {
                for (ParkRecordinItem recordinItem : parkRecordinItemList) {
                    ParkPersonItem parkPersonItem = parkPersonService.getByCarNumber(recordinItem.getCarNumber());
                    // A car number with no linked park person produces no warning, because both
                    // the receiver pin and the person info come from that person.
                    if(parkPersonItem != null){
                        JSONObject extendJson = new JSONObject();
                        BaseMessageItem baseMessageItem = new BaseMessageItem();
                        baseMessageItem.setType("WarnMsg");
                        baseMessageItem.setBusinessCode("ParkOvertimeWarn");
                        baseMessageItem.setStatus("0");
                        baseMessageItem.setTitle("车辆停留超时报警");
                        baseMessageItem.setReceiverId(parkPersonItem.getPersPersonPin());
                        // For example, a person named Name with pin 1001 gives "Name(1001)".
                        String personInfo = String.format("%s(%s)",parkPersonItem.getPersPersonName(),parkPersonItem.getPersPersonPin());
                        baseMessageItem.setRemindTime(new Date());
                        extendJson.put("personInfo",personInfo);
                        // The extend JSON carries a fixed warnType, the car number, and the
                        // check-in time formatted in the YYYY_MM_DD_HH_MM_SS style.
                        extendJson.put("warnType","1000");
                        extendJson.put("warnContent1",recordinItem.getCarNumber());
                        extendJson.put("warnContent2",DateUtil.dateToString(recordinItem.getCheckInTime(),DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
                        baseMessageItem.setExtendJson(extendJson.toJSONString());
                        baseMessageService.saveAndSendToCloud(baseMessageItem);
                    }

                }
            }
        }

        // This end log is written whether or not the sync and app-id check passed.
        log.info("PARK_CLOUD authAndRecordinMsg end ... ");

    }


}
