/*
 * Runs Milestone camera synchronisation for one server item on an executor that the caller passes
 * in. An enabled item gets a one-off camera base sync and then a recurring camera heartbeat sync,
 * and the executor is stored in TaskIntegrationInitRunner's map under the server id. A disabled
 * item is passed to the runner's stop instead.
 */
package com.quanetia.zkbiosecurity.isp.integration.timers;

import com.quanetia.zkbiosecurity.isp.integration.service.consumer.IspIntegrationMilestoneGetVidService;
import com.quanetia.zkbiosecurity.isp.integration.service.milestone.IspIntegrationMilestoneService;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationServerItem;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class MilestoneSynchrinizeDataTask {

    private static final Logger log = LoggerFactory.getLogger(MilestoneSynchrinizeDataTask.class);

    @Autowired(required = false)
    private IspIntegrationMilestoneService ispIntegrationMilestoneService;

    @Autowired(required = false)
    private IspIntegrationMilestoneGetVidService ispIntegrationMilestoneGetVidService;

    /**
     * Seconds, used as both the initial delay and the period, so the first heartbeat sync comes 6
     * minutes after scheduling and then every 6 minutes.
     */
    private final Integer INTERVALS_Milestone = 360;

    /**
     * The base sync runs before anything is scheduled, so if it throws, the exception reaches the
     * caller and no heartbeat task or map entry is created.
     */
    protected void milestoneTimers(final IspIntegrationServerItem ispIntegrationServerItem, ScheduledExecutorService service) {
        if (ispIntegrationServerItem.getEnabled()) {
            //1- 同步摄像头基础信息
            synMilestoneDevBase(ispIntegrationServerItem);
            //2- 定时同步摄像头心跳信息
            Runnable runnableKeepAlive = new Runnable() {
                @Override
                public void run() {
                    // Caught so that one failing sync does not cancel the later fixed-rate runs.
                    try {
                        synMilestoneDevBaseHeartbeat(ispIntegrationServerItem);
                    } catch (Exception ex) {
                        log.error(ex.getMessage());
                    }
                }
            };
            service.scheduleAtFixedRate(runnableKeepAlive, INTERVALS_Milestone, INTERVALS_Milestone, TimeUnit.SECONDS);
            // Registered only after the heartbeat task has been scheduled.
            TaskIntegrationInitRunner.scheduledExecutorServiceMap.put(ispIntegrationServerItem.getId(), service);
        } else {
            TaskIntegrationInitRunner.getIspSynchronizeRunner().stop(ispIntegrationServerItem.getId());
        }
    }

    /**
     * @Desc:同步Milestone 摄像头基础信息
     */
    public void synMilestoneDevBase(IspIntegrationServerItem ispIntegrationServerItem) {
        ispIntegrationMilestoneGetVidService.milestoneSynchronousCameraBase(ispIntegrationServerItem.getId(), ispIntegrationServerItem.getAuthAreaId());
    }

    /**
     * @Desc:定时同步Milestone 摄像头心跳信息
     */
    public void synMilestoneDevBaseHeartbeat(IspIntegrationServerItem ispIntegrationServerItem) {
        ispIntegrationMilestoneGetVidService.milestoneSynchronousCameraHeartbeat(ispIntegrationServerItem.getId(), ispIntegrationServerItem.getAuthAreaId());
    }

}
