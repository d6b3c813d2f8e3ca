/*
 * Schedules the daily WiFi attendance sync. When an enabled server is started, it runs the
 * service's initial sync once, then pulls login records for the last two days from Portal and
 * Radius every 24 hours, starting at the next 03:00. The scheduler it receives is stored in
 * TaskIntegrationInitRunner's shared map under the server id, which lets the runner's stop shut it
 * down.
 */
package com.quanetia.zkbiosecurity.isp.integration.timers;

import com.quanetia.zkbiosecurity.isp.integration.service.wifiAtt.IspIntegrationWifiAttService;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationServerItem;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class WifiAttSynchrinizeDataTask {
    private static final Logger log = LoggerFactory.getLogger(WifiAttSynchrinizeDataTask.class);
    @Autowired(required = false)
    private IspIntegrationWifiAttService ispIntegrationWifiAttService;
    //24小时，单位：s
    private final Integer INTERVALS_WIFI = 24*60*60;
    //2天
    private final Integer RECORDS_DAY = 2;

    protected void WifiTimers(IspIntegrationServerItem ispIntegrationServerItem, ScheduledExecutorService service) {
        if (ispIntegrationServerItem.getEnabled()){
            // The initial sync runs on the caller's thread, before anything is scheduled.
            ispIntegrationWifiAttService.syncInitData();
            Runnable runnableKeepAlive = new Runnable() {
                @Override
                public void run() {
                    // Catching here keeps the schedule alive, because with scheduleAtFixedRate an
                    // exception escaping the task cancels all later runs.
                    try {
                        synLoginInfo(RECORDS_DAY);
                    }catch (Exception ex){
                        log.error(ex.getMessage());
                    }
                }
            };
            //每天03:00执行
            long init=getStartTime("03:00:00");
            service.scheduleAtFixedRate(runnableKeepAlive, init, INTERVALS_WIFI, TimeUnit.SECONDS);
            TaskIntegrationInitRunner.scheduledExecutorServiceMap.put(ispIntegrationServerItem.getId(),service);
            ispIntegrationWifiAttService.setEnableState(true);
        } else {
            ispIntegrationWifiAttService.setEnableState(false);
        }
    }

    /**
     * 从Portal和Radius中获取用户登录信息
     * @param days 查询并保存最近n天的记录
     */
    public void synLoginInfo(Integer days){
        log.info("==================================sync wifi data:"+new Date());
        // 从Portal中获取登录信息
        ispIntegrationWifiAttService.syncPartalLoginInfo(days);
        // 从Radius中获取登录信息
        ispIntegrationWifiAttService.syncRadiusLoginInfo(days);
    }

    /**
     * Returns the seconds until the next occurrence of the given time of day. At 05:00, today's
     * 03:00 is 2 h past, so the delay is 24 h − 2 h = 79200 s; at 01:00 it is 7200 s. A parse
     * failure returns 0, so the first run starts at once.
     */
    private long getStartTime(String time){
        long initDelay=0l;
        try {
            DateFormat dateFormat = new SimpleDateFormat( "yy-MM-dd HH:mm:ss" ) ;
            DateFormat dayFormat = new SimpleDateFormat( "yy-MM-dd") ;
            String dayStr = dayFormat.format(new Date());
            Date curDate = dateFormat.parse( dayStr + " " + time ) ;
            initDelay= curDate.getTime()-System.currentTimeMillis();
            initDelay=initDelay>0? initDelay:24*60*60*1000+initDelay;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return initDelay/1000;
    }
}
