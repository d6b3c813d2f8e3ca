/*
 * Starts two threads for thermography devices, each after a 30 s delay. One turns Redis heartbeat
 * timestamps into an online state for each device serial number. The other drains a Redis list of
 * JSON device reports and saves each one on a five-thread pool. A report is saved as extranet data
 * when it carries a serial number and as intranet data otherwise.
 */
package com.quanetia.zkbiosecurity.sis.distributor;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.sis.service.SisDeviceService;
import com.quanetia.zkbiosecurity.sis.util.SicmDeviceDataUtil;
import com.quanetia.zkbiosecurity.sis.vo.SisDeviceItem;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.CommandLineRunner;
import org.springframework.core.annotation.Order;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Component;

@Component
@Order(120001)
public class SisThermographyCommServer implements CommandLineRunner {

    private static final Logger log = LoggerFactory.getLogger(SisThermographyCommServer.class);

    @Autowired
    private SisDeviceService sisDeviceService;
    @Autowired
    private StringRedisTemplate stringRedisTemplate;
    @Autowired
    private SicmDeviceDataUtil sicmDeviceDataUtil;

    @Override
    public void run(String... args) {
        //http心跳
        new SisThermographyMonitorHttpThread("SisThermographyMonitorHttpThread").start();
        //处理推送到队列中的数据
        new SisThermographyDataHttpThread("SisThermographyDataHttpThread").start();
    }

    class SisThermographyMonitorHttpThread extends Thread {

        SisThermographyMonitorHttpThread(String threadName) {
            super.setName(threadName);
        }

        /**
         * After a 30 s delay, checks every 10 s. A device is marked state 1 when its heartbeat
         * (epoch ms, keyed by serial number) is under 60 s old, and 0 when older. An exception,
         * such as a non-numeric heartbeat, is logged and the next check runs 10 s later.
         */
        @Override
        public void run() {
            try {
                Thread.sleep(30000);
                while (true) {
                    try {
                    // The device list is reloaded on every pass, so a device added later is
                    // checked within about 10 s.
                    List<SisDeviceItem> deviceList = sisDeviceService.getThermographyDevice();
                    for (SisDeviceItem device : deviceList) {
                        // Example: a heartbeat 59000 ms old gives state 1 and one 61000 ms old
                        // gives 0, while one exactly 60000 ms old matches neither comparison and
                        // leaves the state as it was.
                        if (stringRedisTemplate.hasKey("sis:sicm_sisthermography_heartbeat_" + device.getSn())) {
                            //获取心跳信息
                            long heartbeat = Long.valueOf(stringRedisTemplate.opsForValue().get("sis:sicm_sisthermography_heartbeat_" + device.getSn()));
                            //判断心跳时间是否正常:正常:心跳时间和当前时间小于60000毫秒
                            if (System.currentTimeMillis() - heartbeat < 60000) {
                                // 正常
                                new SicmDeviceDataUtil().updateThermographyState(device.getSn(), (short)1);
                            } else if (System.currentTimeMillis() - heartbeat > 60000) {
                                // 异常
                                new SicmDeviceDataUtil().updateThermographyState(device.getSn(), (short)0);
                            } else if (System.currentTimeMillis() - heartbeat < 0) {
                                // 防止当前时间小于当前设备心跳时间引起计算的时间差出现负数
                                heartbeat = System.currentTimeMillis();
                                stringRedisTemplate.opsForValue().set("sis:sicm_sisthermography_heartbeat_" + device.getSn(), heartbeat + "");
                            }
                        } else {
                            // A device with no heartbeat key is set to state 0, the same as a
                            // stale one.
                            new SicmDeviceDataUtil().updateThermographyState(device.getSn(), (short) 0);
                        }
                    }
                    } catch (Exception e) {
                        log.error("exception", e);
                    }
                    // The 10 s pause follows both successful and failed passes.
                    Thread.sleep(10000);
                }
            } catch (Exception e) {
                // Reached when a sleep outside the inner try is interrupted, which ends the
                // thread.
                log.error("exception", e);
            }
        }

    }

    class SisThermographyDataHttpThread extends Thread {

        SisThermographyDataHttpThread(String threadName) {
            super.setName(threadName);
        }

        @Override
        public void run() {
            try {
                Thread.sleep(30000);
                // A fixed pool queues extra tasks without limit, so at most five saves run at once
                // while reading carries on.
                ExecutorService executorService = Executors.newFixedThreadPool(5);
                while (true) {
                    try {
                    // Reads up to 11 entries (indices 0 to 10 inclusive) without removing them.
                    List<String> cmdList = stringRedisTemplate.opsForList().range("sis:sicm_sisthermography_infrared_aiom_picture", 0, 10);
                    if (cmdList.size() > 0) {
                        for (String devCmd : cmdList) {
                            // Each entry leaves the list before its task is submitted, so it is
                            // gone even if the save later fails. Removing one matching occurrence
                            // per copy read means identical entries in one batch are each removed
                            // and each saved.
                            stringRedisTemplate.opsForList().remove("sis:sicm_sisthermography_infrared_aiom_picture", 1, devCmd);
                            executorService.submit(() -> {
                                // Parsing happens on the pool thread, so a malformed entry fails
                                // inside its own task without stopping the reader.
                                JSONObject jsonObject = JSONObject.parseObject(devCmd);
                                // A missing key yields "", so an entry without serialno goes to
                                // the intranet save, and an entry without ip passes an empty ip.
                                String serialno = jsonObject.containsKey("serialno") ? jsonObject.getString("serialno") : "";
                                String ip = jsonObject.containsKey("ip") ? jsonObject.getString("ip") : "";
                                if (StringUtils.isNotBlank(serialno)) {
                                    sicmDeviceDataUtil.saveExtranentInfo(jsonObject, ip);
                                } else {
                                    sicmDeviceDataUtil.saveIntranetInfo(jsonObject, ip);
                                }
                            });
                        }
                    } else {
                        // An empty list waits 10 s; a non-empty batch is followed at once by the
                        // next read.
                        Thread.sleep(10000);
                    }
                    } catch (Exception e) {
                        // A Redis error is logged and the queue is read again 10 s later.
                        // Exceptions inside submitted tasks stay in their Futures and are not logged.
                        log.error("exception", e);
                        Thread.sleep(10000);
                    }
                }
            } catch (Exception e) {
                // Reached when the startup sleep or the sleep in the inner catch is interrupted,
                // which ends the reader thread.
                log.error("exception", e);
            }
        }
    }

}
