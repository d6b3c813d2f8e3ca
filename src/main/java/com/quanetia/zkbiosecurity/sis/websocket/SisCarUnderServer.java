/*
 * Starts two endless background threads once Spring Boot has started, and both share Redis and the
 * injected services through the outer instance. The status thread polls every enabled "carUnder"
 * device every 30 seconds and writes its reachability to a short-lived Redis key per IP. The query
 * thread reads queued query requests from a Redis list and calls each device's "/api/query". It
 * passes every returned record to the info service, then removes the request from the queue. A
 * request whose call fails stays queued and is retried on a later cycle.
 */
package com.quanetia.zkbiosecurity.sis.websocket;

import com.alibaba.fastjson.JSON;
import com.quanetia.zkbiosecurity.sis.service.SisCarUnderInfoService;
import com.quanetia.zkbiosecurity.sis.service.SisCarUnderService;
import com.quanetia.zkbiosecurity.sis.service.SisDeviceService;
import com.quanetia.zkbiosecurity.sis.util.RestTemplateUtils;
import com.quanetia.zkbiosecurity.sis.vo.SisDeviceItem;
import com.quanetia.zkbiosecurity.sis.vo.resultMsg.QueryResultMsg;
import com.quanetia.zkbiosecurity.sis.vo.resultMsg.StatusResultMsg;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import lombok.SneakyThrows;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.CommandLineRunner;
import org.springframework.core.annotation.Order;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Component;

/**
 * Runners with lower order values run first, so this one starts late in the startup sequence.
 */
@Component
@Order(value = 120000)
public class SisCarUnderServer implements CommandLineRunner {
    private final static Logger log = LoggerFactory.getLogger(SisCarUnderServer.class);

    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    @Autowired
    private SisCarUnderService sisCarUnderService;

    @Autowired
    private SisCarUnderInfoService sisCarUnderInfoService;

    @Autowired
    private SisDeviceService sisDeviceService;

    /**
     * Returns as soon as both threads are started, so startup does not wait for their 30-second
     * initial delays.
     */
    @Override
    public void run(String... args) {
        new SisUnderStatusThread("SisUnderStatusThread").start();

        new SisUnderQueyThread("SisUnderQueyThread").start();
    }

    /**
     * A non-static inner class, so it reads the outer instance's injected Redis template and
     * services.
     */
    class SisUnderStatusThread extends Thread {
        SisUnderStatusThread(String threadName) {
            super.setName(threadName);
        }

        /**
         * SneakyThrows lets InterruptedException from the sleeps leave run without a throws
         * clause; an interrupt therefore ends the thread.
         */
        @SneakyThrows
        public void run() {
            log.info("-----------------SisUnderStatusThread Start----------------------");

            Thread.sleep(30 * 1000);

            while (true) {
                long cycleStart = System.currentTimeMillis();
                try {
                    SisDeviceItem sisDeviceItem = new SisDeviceItem();
                    sisDeviceItem.setState(true);
                    sisDeviceItem.setType("carUnder");
                    // The filter asks the device service only for devices with state true and type
                    // "carUnder".
                    List<SisDeviceItem> sisDeviceItemList = sisDeviceService.getByCondition(sisDeviceItem);
                    for (SisDeviceItem sisDeviceItemItem : sisDeviceItemList) {
                        if (sisDeviceItemItem != null && sisDeviceItemItem.getState()) {
                            StatusResultMsg statusResultMsg = null;
                            try {
                                // A failed status call is logged and leaves statusResultMsg null,
                                // which the check below records as state "2".
                                statusResultMsg = sisCarUnderService.getStatusResultMsg(sisDeviceItemItem);
                            } catch (Exception e) {
                                log.error("SisUnderStatusThread statusResultMsg exception: " + e);
                            }
                            // String.valueOf lets the check work whatever type resultcode has;
                            // only a code that prints as "0" counts as online ("1").
                            if (statusResultMsg != null && "0".equals(String.valueOf(statusResultMsg.getResultcode()))) {
                                // The 31-second TTL is one second longer than the 30-second cycle,
                                // so the key stays present between writes; if polling stops, the
                                // key expires and the state disappears.
                                stringRedisTemplate.opsForValue().set("sis.stateCarUnder" + sisDeviceItemItem.getIp(), "1", 31, TimeUnit.SECONDS);
                            } else {
                                stringRedisTemplate.opsForValue().set("sis.stateCarUnder" + sisDeviceItemItem.getIp(), "2", 31, TimeUnit.SECONDS);
                            }
                        }
                    }
                } catch (Exception e) {
                    // A failure while listing or writing ends only the current cycle; the loop
                    // keeps running.
                    log.error("SisUnderStatusThread exception: " + e);
                }
                // Each cycle starts 30 seconds after the previous one, however long the polling took.
                Thread.sleep(Math.max(0, 30 * 1000 - (System.currentTimeMillis() - cycleStart)));
            }
        }
    }

    class SisUnderQueyThread extends Thread {
        SisUnderQueyThread(String threadName) {
            super.setName(threadName);
        }

        /**
         * All of the loop sits inside one try. An exception not caught per entry, such as a Redis
         * error from range or an interrupt during sleep, ends this thread for good.
         */
        public void run() {
            log.info("-----------------SisUnderQueyThread Start----------------------");

            try {
                Thread.sleep(30 * 1000);

                while (true) {
                    // range(0, 9) reads up to the first ten entries without removing them; only a
                    // successful query removes an entry.
                    List<String> queryInfo = stringRedisTemplate.boundListOps("sis:sis_car_under_info_query_quene").range(0, 9);
                    if (queryInfo != null && queryInfo.size() > 0) {
                        for (String info : queryInfo) {
                            try {
                            Map<String, String> map = JSON.parseObject(info, Map.class);
                            // The target is "ip:port"; RestTemplateUtils is given the path
                            // "/api/query" separately.
                            String url = map.get("ip") + ":" + map.get("port");
                            Map<String, Object> params = new HashMap<>();
                            params.put("username", map.get("username"));
                            params.put("password", map.get("password"));
                            // A blank plate number (cphm) is left out of the request parameters
                            // entirely.
                            if (StringUtils.isNotBlank(map.get("cphm"))) {
                                params.put("cphm", map.get("cphm"));
                            }
                            params.put("starttime", map.get("starttime"));
                            params.put("endtime", map.get("endtime"));

                            QueryResultMsg queryResultMsg = null;
                            try {
                                queryResultMsg = RestTemplateUtils.requestForGet(url, params, QueryResultMsg.class, "/api/query");
                            } catch (Exception e) {
                                log.error("SisUnderQueyThread /api/query exception: " + e);
                            }
                            // A null result or a non-zero code leaves the entry queued, so it is
                            // tried again 30 seconds later.
                            if (queryResultMsg != null && "0".equals(String.valueOf(queryResultMsg.getResultcode()))) {
                                List<HashMap<String, String>> list = queryResultMsg.getData();
                                if (list != null && list.size() > 0) {
                                    list.forEach(item -> {
                                        // Each upload joins the request's id, credentials and sbbm
                                        // with the record's cphm, zp1–zp4 and time.
                                        Map<String, Object> itemParams = new HashMap<>();
                                        itemParams.put("id", map.get("id"));
                                        itemParams.put("username", map.get("username"));
                                        itemParams.put("password", map.get("password"));
                                        itemParams.put("sbbm", map.get("sbbm"));
                                        itemParams.put("cphm", item.get("cphm"));
                                        itemParams.put("zp1", item.get("zp1"));
                                        itemParams.put("zp2", item.get("zp2"));
                                        itemParams.put("zp3", item.get("zp3"));
                                        itemParams.put("zp4", item.get("zp4"));
                                        itemParams.put("time", item.get("time"));
                                        String itemStr = JSON.toJSONString(itemParams);
                                        sisCarUnderInfoService.uploadMethod(itemStr, false);
                                    });
                                }
                                // remove(1, info) deletes one occurrence equal to this entry's
                                // string. If an upload above throws, the removal is skipped and
                                // all records are uploaded again next cycle.
                                stringRedisTemplate.boundListOps("sis:sis_car_under_info_query_quene").remove(1, info);
                            }
                            } catch (Exception e) {
                                // A malformed entry or an upload failure is logged and the loop
                                // moves on to the next entry.
                                log.error("SisUnderQueyThread query entry exception: " + e);
                            }
                        }
                    }
                    // This delay is a fixed 30 seconds after processing ends, so the cycle length
                    // grows with the time spent querying.
                    Thread.sleep(30 * 1000);
                }
            } catch (Exception e) {
                log.error("SisUnderQueyThread exception: " + e);
            }
        }
    }
}
