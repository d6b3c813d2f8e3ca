/*
 * Keeps a UnitedSecurityCenter server's camera data in sync for one configured server item. When
 * the item is enabled, it runs a full camera base sync once on the calling thread. It then
 * schedules a heartbeat sync on the supplied executor every 480 seconds, starting immediately, and
 * registers the executor in the runner's shared map by server id. When disabled, it asks the
 * runner to stop that id. The initial sync and the heartbeat both pass the item's id and auth area
 * id to the same injected service.
 */
package com.quanetia.zkbiosecurity.isp.integration.timers;

import com.quanetia.zkbiosecurity.isp.integration.service.consumer.IspIntegrationUscGetVidService;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationServerItem;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class UscSynchrinizeDataTask {

    private static final Logger log = LoggerFactory.getLogger(UscSynchrinizeDataTask.class);

    /**
     * Left null when no such bean exists; every method here calls through it.
     */
    @Autowired(required = false)
    private IspIntegrationUscGetVidService ispIntegrationUscGetVidService;

    /**
     * Heartbeat period in seconds: 60 * 8 = 480, eight minutes.
     */
    private final Integer INTERVALS_USC = 60 * 8;

    /**
     * 同步UnitedSecurityCenter数据定时任务
     */
    protected void uscTimers(final IspIntegrationServerItem ispIntegrationServerItem, ScheduledExecutorService service) {
        //如果服务配置生效，则定时任务同步数据
        if (ispIntegrationServerItem.getEnabled()) {
            //初始立即同步
            synUscDevBase(ispIntegrationServerItem);
            //开启定时器去执行心跳检测
            Runnable runnableKeepAlive = new Runnable() {
                public void run() {
                    // scheduleAtFixedRate suppresses all later runs once a task throws, so
                    // catching here keeps the heartbeat repeating after a failure.
                    try {
                        synUscDevBaseHeartbeat(ispIntegrationServerItem);
                    } catch (Exception ex) {
                        // Only the message is logged; the stack trace is dropped.
                        log.error(ex.getMessage());
                    }
                }
            };
            // With no initial delay, the first heartbeat follows the full sync done just above.
            service.scheduleAtFixedRate(runnableKeepAlive, 0, INTERVALS_USC, TimeUnit.SECONDS);
            TaskIntegrationInitRunner.scheduledExecutorServiceMap.put(ispIntegrationServerItem.getId(), service);
        } else {
            //停掉定时器去执行心跳检测
            TaskIntegrationInitRunner.getIspSynchronizeRunner().stop(ispIntegrationServerItem.getId());
        }
    }

    public void synUscDevBase(IspIntegrationServerItem ispIntegrationServerItem) {
        //同步USC设备基础信息
        ispIntegrationUscGetVidService.uscSynchronousCameraBase(ispIntegrationServerItem.getId(), ispIntegrationServerItem.getAuthAreaId());
    }

    /**
     * 心跳实现
     */
    public void synUscDevBaseHeartbeat(IspIntegrationServerItem ispIntegrationServerItem) {
        ispIntegrationUscGetVidService.uscSynchronousCameraHeartbeat(ispIntegrationServerItem.getId(), ispIntegrationServerItem.getAuthAreaId());
    }

    /**
     * Forwards the server id to the service's logout; nothing in this class calls it.
     */
    public void serverLogout(String serverId) {
        ispIntegrationUscGetVidService.serverLogout(serverId);
    }
}
