/*
 * Every four hours, builds date strings for one, two and three days back and passes them to
 * VidFaceAlertsService to update face alert status.
 */
package com.quanetia.zkbiosecurity.vid.timers;

import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.vid.service.VidFaceAlertsService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.annotation.Order;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

/**
 * 定时任务
 */
@Component
@Order(200)
public class TaskVidFaceDataTimer {


    private static final Logger log = LoggerFactory.getLogger(TaskVidFaceDataTimer.class);

    @Autowired
    private VidFaceAlertsService vidFaceAlertsService;

    /**
     * 4小时定时判断预警过期时间，把时候变成禁用
     */
    @Scheduled(cron = "0 0 0/4 * * ?")
    public void syncVidFaceAlertData(){
        log.info("Timed judgment of warning expiration time, change from enabled to disabled");
        // Each date comes from DateUtil.getDateBefore with offsets 1, 2 and 3 from the current
        // time, formatted as YYYY_MM_DD day strings.
        String endDate1 = DateUtil.dateToString(DateUtil.getDateBefore(new Date(), 1), DateUtil.DateStyle.YYYY_MM_DD);
        String endDate2 = DateUtil.dateToString(DateUtil.getDateBefore(new Date(), 2), DateUtil.DateStyle.YYYY_MM_DD);
        String endDate3 = DateUtil.dateToString(DateUtil.getDateBefore(new Date(), 3), DateUtil.DateStyle.YYYY_MM_DD);
        List<String> endDate = new ArrayList<>();
        endDate.add(endDate1);
        endDate.add(endDate2);
        endDate.add(endDate3);
        // The two false flags and the three day strings are passed as they are; the service
        // decides which alerts match.
        vidFaceAlertsService.updateVidFaceAlertsStatus(false,false,endDate);
    }

}
