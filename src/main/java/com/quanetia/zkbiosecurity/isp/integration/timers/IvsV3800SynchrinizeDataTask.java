/*
 * Drives periodic data synchronisation for one IVS-V3800 server item on an executor that the
 * caller passes in. For an enabled item it first runs the sync chain: camera base, domain routes,
 * camera list and algorithm codes. It then schedules a keepalive and a camera heartbeat sync, and
 * stores the executor in TaskIntegrationInitRunner's map under the server id. A disabled item is
 * passed to the runner's stop instead. The injected services do the remote work. This class orders
 * the calls and keeps a concurrent set of server ids, so overlapping heartbeat calls for one
 * server are skipped.
 */
package com.quanetia.zkbiosecurity.isp.integration.timers;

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

@Component
public class IvsV3800SynchrinizeDataTask {

    private static final Logger log = LoggerFactory.getLogger(IvsV3800SynchrinizeDataTask.class);

    @Autowired(required = false)
    private IspIntegrationIVSGetVidService ispIntegrationIVSGetVidService;

    @Autowired
    private IspIntegrationIvsApiService ispIntegrationIvsApiService;

    @Autowired(required = false)
    private IspIntegrationServerService ispIntegrationServerService;

    /**
     * Ids of servers whose heartbeat request is still in progress.
     */
    private final Set<String> ivsVcnKeepAliveRunning = ConcurrentHashMap.newKeySet();

    /**
     * Seconds, used as both the initial delay and the period of the camera heartbeat sync, so the
     * first run comes 6 minutes after scheduling and then every 6 minutes.
     */
    private final Integer INTERVALS_V3800 = 360;

    protected void ivsV3800Timers(final IspIntegrationServerItem ispIntegrationServerItem, ScheduledExecutorService service) {
        if (ispIntegrationServerItem.getEnabled()) {
            //初始化同步数据
            ivsVcmSynchronous(ispIntegrationServerItem.getId());
            //IVS-V3800 心跳
            Runnable runnableKeepAlive = new Runnable() {
                @Override
                public void run() {
                    // Catching here keeps the periodic task alive, because an exception escaping
                    // run would make the executor suppress every later run of this task.
                    try {
                        ivsVcnKeepAliveTimers(ispIntegrationServerItem.getId());
                    } catch (Exception ex) {
                        log.error(ex.getMessage());
                    }
                }
            };
            // Keepalive starts with no delay and repeats every 10 minutes; with a fixed rate, a
            // run that takes too long delays the next one rather than overlapping it.
            service.scheduleAtFixedRate(runnableKeepAlive, 0, 10, TimeUnit.MINUTES);
            Runnable runnableVcnSynCamera = new Runnable() {
                @Override
                public void run() {
                    try {
                        ivsVcnSynchronousCameraHeartbeat(ispIntegrationServerItem.getId());
                    } catch (Exception ex) {
                        log.info("zkbiosecurity-isp-integration ivsV3800SynchrinizeDataTask error");
                    }
                }
            };
            service.scheduleAtFixedRate(runnableVcnSynCamera, INTERVALS_V3800, INTERVALS_V3800, TimeUnit.SECONDS);
            // Stored under the server id only after both tasks have been scheduled.
            TaskIntegrationInitRunner.scheduledExecutorServiceMap.put(ispIntegrationServerItem.getId(), service);
        } else {
            // A disabled item schedules nothing; stopping is left to the runner, keyed by server
            // id.
            TaskIntegrationInitRunner.getIspSynchronizeRunner().stop(ispIntegrationServerItem.getId());
        }
    }

    public void serverLogout(String serverId) {
        ispIntegrationIvsApiService.serverLogout(serverId);
    }

    /**
     * @Desc:获取vcm 同步数据
     */
    @Async("ispIntegrationTaskExecutor")
    public void ivsVcmSynchronous(String ispIntegrationServerId) {
        //#######第一步######
        //1- ivs-v3800 同步摄像头基础信息
        ivsVcnSynchronousCameraBase(ispIntegrationServerId);
        //#######第二步######
        //2- ivs-v3800 获取域名映射集合
        ivsVcnSynchronousDomainRoute(ispIntegrationServerId);
        //#######第三步######
        //3- ivs-v3800 获取摄像头集合
        ivsVcmSynchronousCameraList(ispIntegrationServerId);
        //4- ivs-v3800 获取算法编码表
        ivsVcmSynchronousAlgorithmCodes(ispIntegrationServerId);
    }

    /**
     * @Desc:获取vcm 同步摄像头数据
     */
    public void ivsVcmSynchronousCameraList(String ispIntegrationServerId) {
        ispIntegrationIVSGetVidService.ivsVcmSynchronousCameraListV3800(ispIntegrationServerId);
    }

    /**
     * @Desc:获取vcm 同步v3800算法编码表
     */
    public void ivsVcmSynchronousAlgorithmCodes(String ispIntegrationServerId) {
        ispIntegrationIVSGetVidService.ivsVcmSynchronousAlgorithmCodesV3800(ispIntegrationServerId);
    }

    /**
     * @Desc:发送心跳 同一服务器上次请求尚未结束时 跳过本次请求
     */
    public void ivsVcnKeepAliveTimers(String ispIntegrationServerId) {
        //是否有请求正在进行
        if (ivsVcnKeepAliveRunning.add(ispIntegrationServerId)) {
            // The server id is added before the call and removed in finally, so a heartbeat that
            // throws still lets the next run proceed. A run that finds it already present only
            // logs and returns.
            //调用心跳接口
            try {
                ispIntegrationIvsApiService.getAliveTimers(ispIntegrationServerId);
            } catch (Exception e) {
                // Failures are logged at info level with a fixed text, and the exception and its
                // message are not logged.
                log.info("zkbiosecurity-isp-integration ivsVcnKeepAliveTimers error");
            } finally {
                ivsVcnKeepAliveRunning.remove(ispIntegrationServerId);
            }
        } else {
            // A single scheduled task never runs concurrently with itself, so this branch is
            // reached when another caller for the same id, such as a second schedule, is still
            // inside the heartbeat.
            log.info("zkbiosecurity-isp-integration ivsVcnKeepAliveTimers processing");
        }
    }

    /**
     * @Desc:获取vcm 同步摄像头基础信息
     */
    public void ivsVcnSynchronousCameraBase(String ispIntegrationServerId) {
        // The server item is fetched by id on every call to get its auth area id, which the camera
        // base sync needs together with the server id.
        IspIntegrationServerItem ispIntegrationServerItem = ispIntegrationServerService.getItemById(ispIntegrationServerId);
        ispIntegrationIVSGetVidService.ivsVcnSyncV3800CameraBase(ispIntegrationServerId, ispIntegrationServerItem.getAuthAreaId());
    }

    /**
     * @Desc:定时获取vcm 同步摄像头心跳数据
     */
    public void ivsVcnSynchronousCameraHeartbeat(String ispIntegrationServerId) {
        // Same lookup as the base sync; this runs from the scheduled task, where any exception,
        // including one from a missing item, is caught and logged.
        IspIntegrationServerItem ispIntegrationServerItem = ispIntegrationServerService.getItemById(ispIntegrationServerId);
        ispIntegrationIVSGetVidService.ivsVcnSyncV3800CameraHeartbeat(ispIntegrationServerId, ispIntegrationServerItem.getAuthAreaId());
    }

    /**
     * @Desc:获取vcm 同步v3800域名映射集合
     */
    public void ivsVcnSynchronousDomainRoute(String ispIntegrationServerId) {
        ispIntegrationIVSGetVidService.ivsVcnSynchronousDomainV3800Route(ispIntegrationServerId);
    }
}
