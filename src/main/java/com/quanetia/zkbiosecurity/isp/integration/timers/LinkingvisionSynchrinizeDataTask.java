/*
 * Runs Linkingvision camera synchronisation for one server item on an executor that the caller
 * passes in. An enabled item gets a one-off camera base sync followed by a recurring camera
 * heartbeat sync, and the executor is then stored in TaskIntegrationInitRunner's map under the
 * server id. A disabled item is passed to the runner's stop instead.
 */
package com.quanetia.zkbiosecurity.isp.integration.timers;

import com.quanetia.zkbiosecurity.isp.integration.service.consumer.IspIntegrationLinkingvisionGetVidService;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationServerItem;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class LinkingvisionSynchrinizeDataTask {

    private static final Logger log = LoggerFactory.getLogger(LinkingvisionSynchrinizeDataTask.class);

    @Autowired(required = false)
    private IspIntegrationLinkingvisionGetVidService ispIntegrationLinkingvisionGetVidService;

    /**
     * Seconds; 480 gives a heartbeat sync every 8 minutes.
     */
    private final Integer INTERVALS_Linkingvision = 480;

    /**
     * The base sync runs directly before scheduling, so if it throws, the exception reaches the
     * caller and neither the heartbeat task nor the executor map entry is created.
     */
    protected void linkingvisionTimers(final IspIntegrationServerItem ispIntegrationServerItem, ScheduledExecutorService service) {
        if (ispIntegrationServerItem.getEnabled()) {
            //1- 同步摄像头基础信息
            synLinkingvisionDevBase(ispIntegrationServerItem);
            //2- 定时同步摄像头心跳信息
            Runnable runnableKeepAlive = new Runnable() {
                @Override
                public void run() {
                    // Exceptions are caught so that a failed sync does not cancel later runs of
                    // the fixed-rate task.
                    try {
                        synLinkingvisionDevBaseHeartbeat(ispIntegrationServerItem);
                    } catch (Exception ex) {
                        log.error(ex.getMessage());
                    }
                }
            };
            // With a zero initial delay, the first heartbeat sync can start as soon as the base
            // sync has returned.
            service.scheduleAtFixedRate(runnableKeepAlive, 0, INTERVALS_Linkingvision, TimeUnit.SECONDS);
            TaskIntegrationInitRunner.scheduledExecutorServiceMap.put(ispIntegrationServerItem.getId(), service);
        } else {
            TaskIntegrationInitRunner.getIspSynchronizeRunner().stop(ispIntegrationServerItem.getId());
        }
    }

    /**
     * @Desc:同步Linkingvision 摄像头基础信息
     */
    public void synLinkingvisionDevBase(IspIntegrationServerItem ispIntegrationServerItem) {
        ispIntegrationLinkingvisionGetVidService.linkingvisionSynchronousCameraBase(ispIntegrationServerItem.getId(), ispIntegrationServerItem.getAuthAreaId());
    }

    /**
     * @Desc:定时同步Linkingvision 摄像头心跳信息
     */
    public void synLinkingvisionDevBaseHeartbeat(IspIntegrationServerItem ispIntegrationServerItem) {
        ispIntegrationLinkingvisionGetVidService.linkingvisionSynchronousCameraHeartbeat(ispIntegrationServerItem.getId(), ispIntegrationServerItem.getAuthAreaId());
    }

    public void serverLogout(String serverId) {
        ispIntegrationLinkingvisionGetVidService.serverLogout(serverId);
    }
}
