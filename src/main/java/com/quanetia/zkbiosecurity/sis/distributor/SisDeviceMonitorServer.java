/*
 * Starts three background loops at application startup that keep device connection state and
 * command delivery in step with the shared session map SicmWebsocketInfo.totalWebsocketInfoMap,
 * which is keyed by device serial number. The monitor loop walks the device list from
 * SisDeviceService every 10 seconds and sets each session's connection state from its heartbeat, a
 * copy of which is kept in Redis. The two download loops walk the same map and ask each session to
 * send its pending commands: the immediate ones every 1.5 seconds and the others every 10 seconds.
 * A failing pass is logged and the loop goes on, while an exception thrown by a sleep ends that
 * loop.
 */
package com.quanetia.zkbiosecurity.sis.distributor;

import com.quanetia.zkbiosecurity.sis.service.SisDevCmdService;
import com.quanetia.zkbiosecurity.sis.service.SisDeviceService;
import com.quanetia.zkbiosecurity.sis.util.SicmDeviceDataUtil;
import com.quanetia.zkbiosecurity.sis.vo.SisDeviceItem;
import com.quanetia.zkbiosecurity.sis.websocket.SicmWebsocketInfo;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.CommandLineRunner;
import org.springframework.core.annotation.Order;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Component;

/**
 * Order 111003 places this runner after the gate (111000) and fluid (111002) runners; run only
 * starts threads and returns, so it does not hold up application startup.
 */
@Component
@Order(111003)
public class SisDeviceMonitorServer implements CommandLineRunner {
    private static final Logger log = LoggerFactory.getLogger(SisDeviceMonitorServer.class);
    @Autowired
    private SisDeviceService sisDeviceService;
    @Autowired
    private SisDevCmdService sisDevCmdService;
    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    @Override
    public void run(String... strings) {
        // The threads start in this order, but each one sleeps first, so the first monitor and
        // normal-command passes come 30 s after startup and the first immediate-command pass after
        // 10 s.
        SicmDeviceMonitorThread sicmDeviceMonitorThread = new SicmDeviceMonitorThread("SicmDeviceMonitorThread");
        sicmDeviceMonitorThread.start();
        SicmImmeCmdDownloadThread immeCmdDownloadThread = new SicmImmeCmdDownloadThread("SicmImmeCmdDownloadThread");
        immeCmdDownloadThread.start();
        SicmCmdDownloadThread sicmCmdDownloadThread = new SicmCmdDownloadThread("SicmCmdDownloadThread");
        sicmCmdDownloadThread.start();
    }

    class SicmDeviceMonitorThread extends Thread {
        SicmDeviceDataUtil sicmDeviceDataUtil = new SicmDeviceDataUtil();

        SicmDeviceMonitorThread(String threadName) {
            super.setName(threadName);
        }

        @Override
        public void run() {
            try {
                Thread.sleep(30000);
                while (true) {
                    // The inner try keeps one failed pass, such as a service or Redis error, from
                    // ending the loop; the 10 s sleep sits outside it, so an interrupt there ends
                    // the thread.
                    try {
                    List<SisDeviceItem> deviceList = sisDeviceService.getAllDevice();
                    for (SisDeviceItem device : deviceList) {
                        SicmWebsocketInfo websocketClient = SicmWebsocketInfo.totalWebsocketInfoMap.get(device.getSn());
                        if (websocketClient != null) {
                            // A session whose connect is 2 skips the heartbeat test and has state
                            // 2 applied again on every pass.
                            if (websocketClient.connect == 2) {
                                websocketClient.updateDevConnState(2, true);
                            } else {
                                // Only a session whose local heartbeat is still within
                                // heartbeatDif is rechecked against Redis, and the Redis value
                                // replaces the local one (0 when the key is absent). Example with
                                // heartbeatDif 60000 and a local heartbeat 20 s old: the first
                                // test passes; if Redis holds a time 5 s old the device gets state
                                // 1 and CONNECT, and if the key is missing the elapsed time is
                                // measured from 0, so the state drops to 0.
                                if (System.currentTimeMillis() - websocketClient.heartbeat < websocketClient.heartbeatDif) {
                                    String temp = stringRedisTemplate.opsForValue().get("sis:sicm_sisdev_heartbeat_" + device.getSn());
                                    websocketClient.heartbeat = temp != null ? Long.valueOf(temp) : 0;

                                    if (System.currentTimeMillis() - websocketClient.heartbeat > websocketClient.heartbeatDif) {
                                        websocketClient.updateDevConnState(0, true);
                                    } else {
                                        websocketClient.updateDevConnState(1, true);
                                        new SicmDeviceDataUtil().updateDevState(device.getSn(), (short) 1, "CONNECT", "1");
                                    }
                                } else {
                                    // Otherwise no state is changed; the heartbeat is reset to
                                    // now, both locally and in Redis, only when it lies ahead of
                                    // the current clock.
                                    if (System.currentTimeMillis() - websocketClient.heartbeat < 0) {
                                        websocketClient.heartbeat = System.currentTimeMillis();
                                        stringRedisTemplate.opsForValue().set("sis:sicm_sisdev_heartbeat_" + device.getSn(), websocketClient.heartbeat+"");
                                    }
                                }
                            }
                        } else {
                            // A device with no session in the map has its stored state set to 0
                            // with DISCONNECT on every pass.
                            new SicmDeviceDataUtil().updateDevState(device.getSn(), (short) 0, "DISCONNECT", "0");
                        }
                    }
                    } catch (Exception e) {
                        log.error("exception", e);
                    }
                    Thread.sleep(10000);
                }
            } catch (Exception e) {
                log.error("exception", e);
            }

        }
    }

    class SicmCmdDownloadThread extends Thread {
        SicmCmdDownloadThread(String threadName) {
            super.setName(threadName);
        }

        @Override
        public void run() {
            try {
                Thread.sleep(30000);
                while (true) {
                    try {
                    // An exception from one session ends the current pass, so sessions later in
                    // the iteration wait for the next pass.
                    Map<String, SicmWebsocketInfo> websocketMap = SicmWebsocketInfo.totalWebsocketInfoMap;
                    log.debug("--------------------------SicmCmdDownloadThread----websocketMap size=" + websocketMap.size());
                    for (String key : websocketMap.keySet()) {
                        SicmWebsocketInfo clientInfo = websocketMap.get(key);
                        clientInfo.getCmdAndSend();
                    }
                    } catch (Exception e) {
                        log.error("exception", e);
                        // 出错后重新进入循环
                    }
                    Thread.sleep(10000);
                }
            } catch (Exception e) {
                log.error("exception", e);
            }
        }
    }

    class SicmImmeCmdDownloadThread extends Thread {
        SicmImmeCmdDownloadThread(String threadName) {
            super.setName(threadName);
        }

        @Override
        public void run() {
            try {
                Thread.sleep(10000);
                while (true) {
                    try {
                    // Same walk as the normal command loop, but it calls getImmeCmdAndSend and
                    // repeats every 1.5 s.
                    Map<String, SicmWebsocketInfo> websocketMap = SicmWebsocketInfo.totalWebsocketInfoMap;
                    log.debug("--------------------------SicmImmeCmdDownloadThread----websocketMap size=" + websocketMap.size());
                    for (String key : websocketMap.keySet()) {
                        SicmWebsocketInfo clientInfo = websocketMap.get(key);
                        clientInfo.getImmeCmdAndSend();
                    }
                    } catch (Exception e) {
                        log.error("exception", e);
                        // 出错后重新进入循环
                    }
                    Thread.sleep(1500);
                }
            } catch (Exception e) {
                log.error("exception", e);
            }
        }
    }
}
