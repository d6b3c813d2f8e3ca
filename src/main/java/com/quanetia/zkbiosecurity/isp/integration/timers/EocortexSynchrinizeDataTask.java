/*
 * Pulls camera devices from an Eocortex server into the system for one configured server item.
 * When the item is enabled, it syncs once right away on the calling thread, then schedules a
 * repeating task on the supplied executor and records that executor in the runner's shared map
 * under the server id. When disabled, it asks the runner to stop whatever is registered for that
 * id.
 */
package com.quanetia.zkbiosecurity.isp.integration.timers;

import com.quanetia.zkbiosecurity.isp.integration.service.consumer.IspIntegrationEocortexDeviceService;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationServerItem;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class EocortexSynchrinizeDataTask {
    private static final Logger log = LoggerFactory.getLogger(EocortexSynchrinizeDataTask.class);

    /**
     * With required=false, the field stays null when no such bean exists, so the sync call needs
     * the bean to be present.
     */
    @Autowired(required = false)
    private IspIntegrationEocortexDeviceService ispIntegrationEocortexDeviceService;

    /**
     * Period in seconds for the scheduler: 60 * 60 = 3600, one hour.
     */
    private final Integer INTERVALS_EOCORTEX = 60 * 60;

    /**
     * 同步Eocortex数据定时任务
     */
    protected void eocortexTimers(IspIntegrationServerItem ispIntegrationServerItem, ScheduledExecutorService service) {
        //如果服务配置生效，则定时任务同步数据
        if (ispIntegrationServerItem.getEnabled()) {
            //初始立即同步
            synEocortexDevBase(ispIntegrationServerItem);
            //开启定时器，当前任务为空
            Runnable runnableKeepAlive = new Runnable() {
                public void run() {
                }
            };
            // An initial delay of 0 starts the first run immediately, then repeats every 3600
            // seconds.
            service.scheduleAtFixedRate(runnableKeepAlive, 0, INTERVALS_EOCORTEX, TimeUnit.SECONDS);
            // Keyed by server id so that stop(id) in the disabled branch can find this executor.
            TaskIntegrationInitRunner.scheduledExecutorServiceMap.put(ispIntegrationServerItem.getId(), service);

        } else {
            //停掉定时器
            TaskIntegrationInitRunner.getIspSynchronizeRunner().stop(ispIntegrationServerItem.getId());
        }
    }

    public void synEocortexDevBase(IspIntegrationServerItem ispIntegrationServerItem) {
        //同步Eocortex,数据设备到系统
        ispIntegrationEocortexDeviceService.synchronousCameraDevices(ispIntegrationServerItem.getId(), ispIntegrationServerItem.getAuthAreaId());
    }

}
