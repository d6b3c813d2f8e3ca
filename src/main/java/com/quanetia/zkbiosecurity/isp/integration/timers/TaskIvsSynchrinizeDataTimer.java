/*
 * Runs nightly device synchronisation jobs on Spring's scheduler, each delegating to the video
 * service: IVS and Milestone at 03:00 every day, Linkingvision and Hanwha at 02:00, since Spring
 * cron fields are second, minute, hour, day, month and weekday.
 */
package com.quanetia.zkbiosecurity.isp.integration.timers;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vid.service.VidGetIspIntegrationService;
import com.quanetia.zkbiosecurity.vid.vo.Vid4IspIntegrationSyncItem;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

@Component
public class TaskIvsSynchrinizeDataTimer {
    private static final Logger log = LoggerFactory.getLogger(TaskIvsSynchrinizeDataTimer.class);

    @Autowired
    private VidGetIspIntegrationService vidGetIspIntegrationService;

    /**
     * Syncs algorithm codes, devices and domain routes in one call. With no catch, an exception
     * goes to the scheduler, which logs it and still runs the job the next night.
     */
    @Scheduled(cron = "0 0 3 * * ?")
    public void syncIvsData(){
        Vid4IspIntegrationSyncItem vid4IspIntegrationSyncItem = new Vid4IspIntegrationSyncItem();
        vid4IspIntegrationSyncItem.setSyncAlgorithmCodes(true);
        vid4IspIntegrationSyncItem.setSyncDevice(true);
        vid4IspIntegrationSyncItem.setSyncDomainRoute(true);
        vidGetIspIntegrationService.syncDevice(vid4IspIntegrationSyncItem);
    }

    @Scheduled(cron = "0 0 3 * * ?")
    public void syncMilestoneData(){
        try {
            vidGetIspIntegrationService.syncMilestoneDevice();
        }catch (Exception e){
            log.info("zkbiosecurity-isp-integration syncMilestoneData time task error");
        }
        
    }

    @Scheduled(cron = "0 0 2 * * ?")
    public void syncLinkingvisionData() {
        try {
            // A null result makes getMsg throw, which the catch below logs.
            ZKResultMsg zkResultMsg = vidGetIspIntegrationService.syncLinkingvisionDevice();
            log.info("syncLinkingvisionData:"+zkResultMsg.getMsg());
        } catch (Exception e) {
            log.error("zkbiosecurity-isp-integration syncLinkingvisionData time task error");
        }
    }

    @Scheduled(cron = "0 0 2 * * ?")
    public void syncHanwhaData() {
        try {
            ZKResultMsg zkResultMsg = vidGetIspIntegrationService.syncHanwhaDevice();
            log.info("syncLinkingvisionData:"+zkResultMsg.getMsg());
        } catch (Exception e) {
            log.error("zkbiosecurity-isp-integration syncLinkingvisionData time task error");
        }
    }

}
