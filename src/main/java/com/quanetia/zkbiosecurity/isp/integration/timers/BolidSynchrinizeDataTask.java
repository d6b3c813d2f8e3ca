/*
 * Schedules periodic Bolid synchronization for one integration server on an executor supplied by
 * the caller: every 360 seconds, starting at once, it pulls devices and device items, then event
 * types, then event groups. The executor is then stored in TaskIntegrationInitRunner's shared map
 * under the server id, which lets the runner stop it later. Each sync method builds its own
 * parameter map and asks the Bolid service for a token before calling the fetch service.
 */
package com.quanetia.zkbiosecurity.isp.integration.timers;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.isp.integration.service.bolid.IspIntegrationBolidService;
import com.quanetia.zkbiosecurity.isp.integration.service.consumer.IspIntegrationGetBolidService;
import com.quanetia.zkbiosecurity.isp.integration.service.producer.IspIntegrationIvsApiService;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationServerItem;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationServerParamItem;

import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class BolidSynchrinizeDataTask {

    private final static Logger log = LoggerFactory.getLogger(BolidSynchrinizeDataTask.class);

    @Autowired
    private IspIntegrationIvsApiService ispIntegrationIvsApiService;

    /**
     * Optional bean: if no implementation exists the field stays null, and each sync method throws
     * NullPointerException, which the scheduled task catches and logs.
     */
    @Autowired(required = false)
    private IspIntegrationBolidService ispIntegrationBolidService;

    @Autowired(required = false)
    private IspIntegrationGetBolidService ispIntegrationGetBolidService;

    //Bolid定时操作时间间隔(360s)
    private final Integer INTERVALS_BOLID = 360;

    /**
     * A disabled server gets nothing scheduled; instead the runner is asked to stop whatever it
     * holds for this id.
     */
    protected void bolidTimers(final IspIntegrationServerItem ispIntegrationServerItem, final ScheduledExecutorService service) {
        if (ispIntegrationServerItem.getEnabled()) {
            //Bolid数据同步定时任务
            final Runnable runnableKeepAlive = new Runnable() {
                @Override
                public void run() {
                    // The three syncs run in order, so an exception in one skips the rest for this
                    // round. The catch is needed because an exception escaping a
                    // scheduleAtFixedRate task cancels all its later runs.
                    try {
                        //同步设备
                        synBolidDev(ispIntegrationServerItem);
                        //同步事件类型
                        synEventType(ispIntegrationServerItem);
                        //同步事件分组
                        synEventsGroups(ispIntegrationServerItem);
                    } catch (Exception ex) {
                        // Only the message is logged, with no stack trace, and some exceptions
                        // have a null message.
                        log.error(ex.getMessage());
                    }
                }
            };
            // Initial delay 0 runs the first round at once, then one every 360 s. At a fixed rate,
            // a round that takes longer than 360 s delays the next one; rounds never overlap.
            service.scheduleAtFixedRate(runnableKeepAlive, 0, INTERVALS_BOLID, TimeUnit.SECONDS);
            //缓存当前定时任务
            TaskIntegrationInitRunner.scheduledExecutorServiceMap.put(ispIntegrationServerItem.getId(), service);
        } else {
            //服务关闭循环任务
            TaskIntegrationInitRunner.getIspSynchronizeRunner().stop(ispIntegrationServerItem.getId());
        }
    }


    /**
     * 同步设备及设备项
     *
     * @param ispIntegrationServerItem
     */
    public void synBolidDev(IspIntegrationServerItem ispIntegrationServerItem) {
        // Collectors.toMap throws IllegalStateException on a duplicate param name and
        // NullPointerException on a null value; a missing bolidServerUrl leaves serverAddress
        // null.
        Map<String, String> params = ispIntegrationServerItem.getIspIntegrationServerParam().stream().collect(Collectors.toMap(IspIntegrationServerParamItem::getParamName, IspIntegrationServerParamItem::getParamValue));
        String serverAddress = params.get("bolidServerUrl");
        String serverId = ispIntegrationServerItem.getId();
        // getToken is called in each of the three sync methods, so three times per round.
        ZKResultMsg zKResultMsgToekn = ispIntegrationBolidService.getToken(serverId);
        // The cast expects the result data to be the token string; any other type throws
        // ClassCastException.
        String token = (String) zKResultMsgToekn.getData();
        ispIntegrationGetBolidService.synDevice(serverAddress, token, serverId);
        // Devices are synced before their items, using the same address and token.
        ispIntegrationGetBolidService.synDeviceItems(serverAddress, token, serverId);
    }


    /**
     * 事件类型同步
     * @param ispIntegrationServerItem
     */
    public void synEventType(IspIntegrationServerItem ispIntegrationServerItem) {
        Map<String, String> params = ispIntegrationServerItem.getIspIntegrationServerParam().stream().collect(Collectors.toMap(IspIntegrationServerParamItem::getParamName, IspIntegrationServerParamItem::getParamValue));
        String serverAddress = params.get("bolidServerUrl");
        String serverId = ispIntegrationServerItem.getId();
        ZKResultMsg zKResultMsgToekn = ispIntegrationBolidService.getToken(serverId);
        String token = (String) zKResultMsgToekn.getData();
        ispIntegrationGetBolidService.synEventType(serverAddress, token, serverId);
    }

    /**
     * Same parameter and token steps as synEventType, ending in the event-group fetch; it runs
     * last in each round.
     */
    public void synEventsGroups(IspIntegrationServerItem ispIntegrationServerItem) {
        Map<String, String> params = ispIntegrationServerItem.getIspIntegrationServerParam().stream().collect(Collectors.toMap(IspIntegrationServerParamItem::getParamName, IspIntegrationServerParamItem::getParamValue));
        String serverAddress = params.get("bolidServerUrl");
        String serverId = ispIntegrationServerItem.getId();
        ZKResultMsg zKResultMsgToekn = ispIntegrationBolidService.getToken(serverId);
        String token = (String) zKResultMsgToekn.getData();
        ispIntegrationGetBolidService.synEventsGroups(serverAddress, token, serverId);
    }

}
