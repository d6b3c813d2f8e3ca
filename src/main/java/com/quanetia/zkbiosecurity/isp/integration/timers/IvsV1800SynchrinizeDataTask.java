/*
 * Drives periodic sync with an IVS 1.8.0 video server. For an enabled server it runs a full sync
 * (camera base, domain routes, camera list, algorithm codes). It then schedules a keep-alive every
 * 10 minutes starting at once, and a camera heartbeat every 360 seconds after an initial
 * 360-second delay, and stores the executor in TaskIntegrationInitRunner's shared map. A
 * concurrent set of server ids stops keep-alive calls for one server from overlapping. A disabled
 * server is stopped through the runner instead.
 */
package com.quanetia.zkbiosecurity.isp.integration.timers;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.isp.integration.service.api.IspIntegrationServerService;
import com.quanetia.zkbiosecurity.isp.integration.service.consumer.IspIntegrationIVSGetVidService;
import com.quanetia.zkbiosecurity.isp.integration.service.producer.IspIntegrationIvsApiService;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationServerItem;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Component;

/**
 * ivs-cvs 1.8.0 定时同步线程
 */
@Component
public class IvsV1800SynchrinizeDataTask {

    private final static Logger log = LoggerFactory.getLogger(IvsV1800SynchrinizeDataTask.class);

    @Autowired
    private IspIntegrationIvsApiService ispIntegrationIvsApiService;

    @Autowired(required = false)
    private IspIntegrationIVSGetVidService ispIntegrationIVSGetVidService;

    @Autowired(required = false)
    private IspIntegrationServerService ispIntegrationServerService;

    /**
     * 正在执行保活的服务器
     */
    private final Set<String> ivsVcnKeepAliveRunning = ConcurrentHashMap.newKeySet();

    // 定时同步摄像头心跳V1800(360s)
    private final Integer INTERVALS_V1800 = 360;

    protected void ivsV1800Timers(final IspIntegrationServerItem ispIntegrationServerItem, final ScheduledExecutorService service) {
        if (ispIntegrationServerItem.getEnabled()) {
            // ivs数据同步(包含区域,摄像机,算法模块)
            ivsVcmSynchronous(ispIntegrationServerItem.getId());

            //服务器保持在线 10分钟执行一次
            final Runnable runnableKeepAlive = new Runnable() {
                @Override
                public void run() {
                    try {
                        ivsVcnKeepAliveTimers(ispIntegrationServerItem.getId());
                    } catch (Exception ex) {
                        log.error(ex.getMessage());
                    }
                }
            };
            // Both repeating tasks share the supplied executor, so if it has a single thread, a
            // slow keep-alive delays the heartbeat and the reverse.
            service.scheduleAtFixedRate(runnableKeepAlive, 0, 10, TimeUnit.MINUTES);

            //同步摄像头心跳
            final Runnable runnableVcnSynCamera = new Runnable() {
                @Override
                public void run() {
                    try {
                        ivsVcnSynchronousCameraHeartbeat(ispIntegrationServerItem.getId());
                    } catch (Exception ex) {
                        log.error(ex.getMessage());
                    }
                }
            };
            // The heartbeat waits 360 s before its first run, unlike the keep-alive. Example:
            // keep-alives run at 0, 10 and 20 min and heartbeats at 6, 12 and 18 min.
            service.scheduleAtFixedRate(runnableVcnSynCamera, INTERVALS_V1800, INTERVALS_V1800, TimeUnit.SECONDS);
            //缓存当前定时任务
            TaskIntegrationInitRunner.scheduledExecutorServiceMap.put(ispIntegrationServerItem.getId(), service);
        } else {
            //服务关闭循环任务
            TaskIntegrationInitRunner.getIspSynchronizeRunner().stop(ispIntegrationServerItem.getId());
        }
    }


    public void serverLogout(String serverId) {
        // Passes the server id straight to the IVS API service.
        ispIntegrationIvsApiService.serverLogout(serverId);
    }


    /**
     * 同步摄像机信息
     */
    @Async("ispIntegrationTaskExecutor")
    public void ivsVcmSynchronous(String ispIntegrationServerId) {
        //同步摄像机基础信息信息
        ivsVcnSynchronousCameraBase(ispIntegrationServerId);
        // 获取区域信息
        ivsVcnSynchronousDomainRoute(ispIntegrationServerId);
        // 获取相机列表
        ivsVcmSynchronousCameraList(ispIntegrationServerId);
        // 获取算法列表
        ivsVcmSynchronousAlgorithmCodes(ispIntegrationServerId);

    }


    /**
     * Third step of the full sync, after domain routes; uses the V1800 variant of the fetch call.
     */
    public void ivsVcmSynchronousCameraList(String ispIntegrationServerId) {
        ispIntegrationIVSGetVidService.ivsVcmSynchronousCameraListV1800(ispIntegrationServerId);
    }

    /**
     * Last step of the full sync.
     */
    public void ivsVcmSynchronousAlgorithmCodes(String ispIntegrationServerId) {
        ispIntegrationIVSGetVidService.ivsVcmSynchronousAlgorithmCodesV1800(ispIntegrationServerId);
    }

    /**
     * ivs服务器轮训
     */
    public void ivsVcnKeepAliveTimers(String ispIntegrationServerId) {
        // The set skips a keep-alive for a server while one for that server is still running and
        // is cleared in finally even on failure. Other servers are not affected.
        //设置标识终止重复执行
        if (ivsVcnKeepAliveRunning.add(ispIntegrationServerId)) {
            try {
                // The cast throws ClassCastException if the data is not a JSONObject. Like any
                // failure here it is caught and logged at info level without its message, and the
                // id is still released in finally.
                ZKResultMsg zkResultMsg = ispIntegrationIvsApiService.getAliveTimers(ispIntegrationServerId);
                JSONObject data = (JSONObject) zkResultMsg.getData();
            } catch (Exception ex) {
                log.info("zkbiosecurity-isp-integration ivsVcnKeepAliveTimers error");
            } finally {
                ivsVcnKeepAliveRunning.remove(ispIntegrationServerId);
            }
        } else {
            // A call that arrives while one is in progress for the same server only logs and
            // returns; it is not queued.
            log.info("zkbiosecurity-isp-integration ivsVcnKeepAliveTimers processing");
        }
    }


    /**
     * 通道心跳信息同步
     */
    public void ivsVcnSynchronousCameraHeartbeat(String ispIntegrationServerId) {
        // The server item is looked up on each run instead of being captured when scheduling, so
        // the auth area id comes from the latest lookup. A null item throws NullPointerException,
        // which the scheduled task catches and logs.
        IspIntegrationServerItem ispIntegrationServerItem = ispIntegrationServerService.getItemById(ispIntegrationServerId);
        ispIntegrationIVSGetVidService.ivsVcnSyncV1800CameraHeartbeat(ispIntegrationServerId, ispIntegrationServerItem.getAuthAreaId());
    }

    /**
     * 通道基础信息同步
     */
    public void ivsVcnSynchronousCameraBase(String ispIntegrationServerId) {
        // Same lookup as the heartbeat sync; this step runs first in the full sync.
        IspIntegrationServerItem ispIntegrationServerItem = ispIntegrationServerService.getItemById(ispIntegrationServerId);
        ispIntegrationIVSGetVidService.ivsVcnSyncV1800CameraBase(ispIntegrationServerId, ispIntegrationServerItem.getAuthAreaId());
    }

    /**
     * 获取区域信息
     **/
    public void ivsVcnSynchronousDomainRoute(String ispIntegrationServerId) {
        // Second step of the full sync, after camera base info and before the camera list.
        ispIntegrationIVSGetVidService.ivsVcnSynchronousDomainV1800Route(ispIntegrationServerId);
    }

}
