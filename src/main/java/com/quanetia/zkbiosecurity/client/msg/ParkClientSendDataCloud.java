/*
 * Schedules a job at startup that runs every 30 minutes. When cloud sync is on and a license app
 * id is present, the job gets the remaining-space totals of the parking areas and sends them to
 * the cloud. The sync and app-id check is repeated on every run rather than once at startup, so a
 * change to either takes effect at the next run without a restart.
 */
package com.quanetia.zkbiosecurity.client.msg;

import com.quanetia.zkbiosecurity.license.service.BaseLicenseService;
import com.quanetia.zkbiosecurity.park.service.ParkCloudService;
import com.quanetia.zkbiosecurity.park.service.ParkParamsService;
import com.quanetia.zkbiosecurity.park.service.ParkParkingAreaService;
import com.quanetia.zkbiosecurity.park.vo.ParkParkingRemainingSpacesItem;
import com.quanetia.zkbiosecurity.scheduler.ScheduleService;

import java.util.concurrent.ScheduledFuture;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.CommandLineRunner;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

@Component
@Order(2021)
public class ParkClientSendDataCloud implements CommandLineRunner {
    private static final Logger log = LoggerFactory.getLogger(ParkClientSendDataCloud.class);
    /**
     * Keeps the handle of the scheduled job so a repeated start can cancel the previous one before
     * scheduling again.
     */
    private ScheduledFuture<?> scedulefuture;
    @Autowired
    private ParkParkingAreaService parkParkingAreaService;
    @Autowired
    private ParkCloudService parkCloudService;
    @Autowired
    private ParkParamsService parkParamsService;
    @Autowired
    private ScheduleService scheduleService;

    @Autowired(required = false)
    private BaseLicenseService baseLicenseService;

    @Override
    public void run(String... args) throws Exception {
        startSendParkingLotMsgTask();
    }

    /**
     * 定时任务，发送车场剩余车位数据到云端。
     */
    private void startSendParkingLotMsgTask() {

        log.info("ParkParkingRemainingSpaces Start ... ");
        if (scedulefuture != null) {
            scedulefuture.cancel(true);
        }

        // "0 0/30 * * * ?" fires at second 0 of minutes 0 and 30 of every hour.
        scedulefuture = scheduleService.startScheduleTask(() -> {
            String appId = baseLicenseService.getAppId();
            if(parkParamsService.isSyncDataToCloud() && StringUtils.isNotBlank(appId)){
                // The item built by parkingAreaAllSpaceNumber is passed to the cloud service
                // without changes.
                ParkParkingRemainingSpacesItem parkParkingRemainingSpacesItem = parkParkingAreaService.parkingAreaAllSpaceNumber();
                parkCloudService.sendParkingRemainingSpace(parkParkingRemainingSpacesItem);

            }
        },"0 0/30 * * * ?");

    }

}
