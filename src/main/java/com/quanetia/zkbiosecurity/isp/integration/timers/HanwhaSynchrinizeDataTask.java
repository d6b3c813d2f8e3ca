/*
 * Sets up Hanwha camera sync for one server. When the server is enabled, camera base info is
 * pulled once on the calling thread, then a heartbeat sync is scheduled every 480 seconds on the
 * supplied executor, starting at once. The executor is stored in TaskIntegrationInitRunner's
 * shared map under the server id. A disabled server instead has its tasks stopped through the
 * runner.
 */
package com.quanetia.zkbiosecurity.isp.integration.timers;

import com.quanetia.zkbiosecurity.isp.integration.service.consumer.IspIntegrationHanwhaGetVidService;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationServerItem;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Hanwha 定时同步线程
 */
@Component
public class HanwhaSynchrinizeDataTask {

    private final static Logger log = LoggerFactory.getLogger(HanwhaSynchrinizeDataTask.class);

    @Autowired(required = false)
    private IspIntegrationHanwhaGetVidService ispIntegrationHanwhaGetVidService;

    //Hanwha线程执行频次（480s）
    private final Integer INTERVALS_HANWHA = 480;

    protected void hanwhaTimers(final IspIntegrationServerItem ispIntegrationServerItem, final ScheduledExecutorService service) {
        // The base sync below runs before scheduling and outside any try, so an exception there
        // reaches the caller and no heartbeat is scheduled or recorded.
        if (ispIntegrationServerItem.getEnabled()) {
            //Hanwha同步摄像头基础信息
            synHanwhaDevBase(ispIntegrationServerItem);

            //Hanwha心跳检测（480s）
            final Runnable runnableKeepAlive = new Runnable() {
                @Override
                public void run() {
                    try {
                        //Hanwha摄像头心跳同步
                        synHanwhaDevBaseHeartbeat(ispIntegrationServerItem);
                    } catch (Exception ex) {
                        log.error(ex.getMessage());
                    }
                }
            };
            // With initial delay 0 the first heartbeat follows the base sync right away, then
            // repeats every 480 s.
            service.scheduleAtFixedRate(runnableKeepAlive, 0, INTERVALS_HANWHA, TimeUnit.SECONDS);
            //缓存当前定时任务
            TaskIntegrationInitRunner.scheduledExecutorServiceMap.put(ispIntegrationServerItem.getId(), service);
        } else {
            //服务关闭循环任务
            TaskIntegrationInitRunner.getIspSynchronizeRunner().stop(ispIntegrationServerItem.getId());
        }
    }


    /**
     * 获取摄像头基础信息
     *
     * @param ispIntegrationServerItem
     */
    public void synHanwhaDevBase(final IspIntegrationServerItem ispIntegrationServerItem) {
        // Both sync calls pass the server id and its auth area id. If the optional service bean is
        // absent, they throw NullPointerException.
        ispIntegrationHanwhaGetVidService.hanwhaSynchronousCameraBase(ispIntegrationServerItem.getId(), ispIntegrationServerItem.getAuthAreaId());

    }

    public void synHanwhaDevBaseHeartbeat(final IspIntegrationServerItem ispIntegrationServerItem) {
        ispIntegrationHanwhaGetVidService.hanwhaSynchronousCameraHeartbeat(ispIntegrationServerItem.getId(), ispIntegrationServerItem.getAuthAreaId());
    }

}
