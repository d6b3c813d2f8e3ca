/*
 * Starts two background checkers that watch Redis sets of gate-device queue names. One set is for
 * real-time logs and one for query logs. Each checker starts a worker thread for any queue list
 * that needs one. Each worker registers itself in a static map keyed by its list name, pops JSON
 * messages from that list and passes each to findBizEnterByEventType, which routes every device
 * entry by its func field to a transaction or command service. The checkers use the maps and each
 * worker's last-active time to replace dead or stalled workers, and workers leave the map after
 * ten idle minutes.
 */
package com.quanetia.zkbiosecurity.sis.distributor;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.sis.service.SisDevCmdService;
import com.quanetia.zkbiosecurity.sis.service.SisDeviceService;
import com.quanetia.zkbiosecurity.sis.service.SisGateTransactionService;
import com.quanetia.zkbiosecurity.sis.vo.SisDeviceItem;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.CommandLineRunner;
import org.springframework.core.annotation.Order;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Component;

/**
 * Spring calls run once the context has started, ordering it among CommandLineRunner beans by this
 * value; run only starts threads and returns at once.
 */
@Component
@Order(112000)
public class SisRTGateDevDataMonitorServer implements CommandLineRunner {

    private static final Logger log = LoggerFactory.getLogger(SisRTGateDevDataMonitorServer.class);

    @Autowired
    private SisGateTransactionService sisGateTransactionService;

    @Autowired
    private SisDeviceService sisDeviceService;

    @Autowired
    private SisDevCmdService sisDevCmdService;

    @Autowired
    private StringRedisTemplate stringRedisTemplate;


    /**
     * Keyed by Redis list name, which is also the worker's thread name; a worker adds itself when
     * its run begins and removes itself on idle exit, and the RT checker reads the map to decide
     * on restarts.
     */
    public static final Map<String, DealGateDevRTLogThread> rtLogDealThreadMap = new ConcurrentHashMap<>();
    /**
     * Same contract as the RT map, for query-log workers and the query checker.
     */
    public static final Map<String, DealGateDevQueryLogThread> queryLogDealThreadMap = new ConcurrentHashMap<>();

    /**
     * Idle limit in ms (600000 = 10 minutes): an RT worker that pops nothing for longer than this
     * leaves the map and ends.
     */
    private final long rtLogThreadMaxFreeTime = 600000;

    /**
     * Same ten-minute idle limit, applied to query-log workers.
     */
    private final long queryLogThreadMaxFreeTime = 600000;

    /**
     * Stall limit in ms (60000 = 1 minute), used by both checkers. Workers refresh their active
     * time on every loop pass, so only a single pass longer than a minute, such as one slow
     * message, goes past it.
     */
    private final long rtLogthreadMaxNotActiveTime = 60000;

    //查询日志检测线程出错后的退出标志
    public volatile boolean exit = false;

    @Override
    public void run(String... strings) throws Exception {
        // The RT checker loops for the life of the process; the query checker stops once exit is
        // set.
        new CheckGateDevRTLogQuene("checkGateDevRTLog").start();
        new CheckGateDevQueryLogQuene("checkGateDevQueryLog").start();
    }

    // 定时获取设备工作参数和报警灯状态
    class GetGateDevWorkInfoThread extends Thread {

        GetGateDevWorkInfoThread(String threadName) {
            super.setName(threadName);
        }

        @Override
        public void run() {
            // Polls every gate device. When the device's Redis status key holds "0", it asks the
            // command service for work parameters and alarm-light state. It then sleeps 20 s after
            // a pass over a non-empty list and 50 s when there are no devices.
            while (true) {
                try {
                    List<SisDeviceItem> devList = sisDeviceService.getAllGateDevice();
                    if (devList.size() > 0) {
                        for (SisDeviceItem dev : devList) {
                            // Status is keyed by device IP; a missing key gives null, which is not
                            // equal to "0", so that device is skipped.
                            String status = stringRedisTemplate.opsForValue().get("sis:sis_gate_device_status_" + dev.getIp());
                            if (StringUtils.equals("0", status)) {
                                sisDevCmdService.getDeviceWorkParams(dev);
                                sisDevCmdService.getAlarmLight(dev);
                            }
                        }

                        Thread.sleep(20000);
                    } else {
                        Thread.sleep(50000);
                    }
                } catch (Exception e) {
                    log.error("exception", e);
                }
            }
        }
    }

    //检测缓存中的DevRTLog队列是否要创建线程去消费
    class CheckGateDevRTLogQuene extends Thread {

        CheckGateDevRTLogQuene(String threadName) {
            super.setName(threadName);
        }

        @Override
        public void run() {
            DealGateDevRTLogThread currentThread = null;
            Set<String> activeQueneNameSet = null;
            while (true) {
                try {
                    //获取保存还有数据队列的set
                    activeQueneNameSet = stringRedisTemplate.opsForSet().members("sis:sis_gate_rtlog_quene_name_set");
                    // The set holds names of queue lists; a missing set reads as empty, so a pass
                    // then starts nothing.
                    for (String queneName : activeQueneNameSet) {
                        currentThread = rtLogDealThreadMap.get(queneName);
                        /**
                         * currentThread==null:此队列下没有线程
                         * 数据库存在此队列，创建取推的线程
                         *
                         * currentThread!==null:线程存在
                         * !currentThread.isAlive():线程死了，重新开一个
                         * System.currentTimeMillis() - currentThread.threadLastActiveTime > rtLogthreadMaxNotActiveTime:线程活跃时间超过一分钟，认为线程死了，重新开启一个
                         */
                        if (
                                (currentThread == null && stringRedisTemplate.hasKey(queneName))
                                        ||
                                        (currentThread != null
                                                && (
                                                !currentThread.isAlive() || System.currentTimeMillis() - currentThread.threadLastActiveTime > rtLogthreadMaxNotActiveTime
                                        )
                                        )
                        ) {
                            // Example: a worker last active 61000 ms ago exceeds the 60000 limit,
                            // so a new worker starts and replaces the map entry under the same
                            // name once it runs. A name with no worker whose list key is absent
                            // gets none, because Redis drops a list once it is emptied.
                            new DealGateDevRTLogThread(queneName).start();
                        }
                    }
                    Thread.sleep(3000);
                } catch (Exception e) {
                    // A failed pass is logged and the loop continues, so this checker never ends.
                    log.error("Exception CheckGateDevRTLogQuene : " + this.getName() + "deal rtLog error", e);
                }
            }
        }
    }

    //检测缓存中的QueryLog队列是否要创建线程去消费
    class CheckGateDevQueryLogQuene extends Thread {

        CheckGateDevQueryLogQuene(String threadName) {
            super.setName(threadName);
        }

        @Override
        public void run() {
            DealGateDevQueryLogThread currentThread = null;
            Set<String> activeQueneNameSet = null;
            // The catch below sets exit, so one failed pass ends this checker for good; workers
            // already running keep going.
            while (!exit) {
                try {
                    // The read is skipped while the name set is absent.
                    if (stringRedisTemplate.hasKey("sis:sis_gate_querylog_quene_name_set")) {
                        //获取保存还有数据队列的set
                        activeQueneNameSet = stringRedisTemplate.opsForSet().members("sis:sis_gate_querylog_quene_name_set");
                        for (String queneName : activeQueneNameSet) {
                            currentThread = queryLogDealThreadMap.get(queneName);
                            /**
                             * currentThread==null:此队列下没有线程
                             * 数据库存在此队列，创建取推的线程
                             *
                             * currentThread!==null:线程存在
                             * !currentThread.isAlive():线程死了，重新开一个
                             * System.currentTimeMillis() - currentThread.threadLastActiveTime > rtLogthreadMaxNotActiveTime:线程活跃时间超过一分钟，认为线程死了，重新开启一个
                             */
                            if (
                                    (currentThread == null && stringRedisTemplate.hasKey(queneName))
                                            ||
                                            (currentThread != null
                                                    && (
                                                    !currentThread.isAlive()
                                                            || System.currentTimeMillis() - currentThread.threadLastActiveTime > rtLogthreadMaxNotActiveTime
                                            )
                                            )
                            ) {
                                // Restart rules match the RT checker, including the shared 60000
                                // ms stall limit, but passes here run every 300 ms.
                                new DealGateDevQueryLogThread(queneName).start();
                            }
                        }
                    }
                    Thread.sleep(300);
                } catch (Exception e) {
                    exit = true;
                    log.error("Exception CheckGateDevQueryLogQuene : " + this.getName() + "deal rtLog error", e);
                    e.printStackTrace();
                }
            }
        }
    }

    //根据数据缓存中对应队列处理实时日志
    class DealGateDevRTLogThread extends Thread {

        /**
         * Set when the thread object is built and again at the top of each loop pass, so it stays
         * fresh while the worker idles in 200 ms sleeps.
         */
        public long threadLastActiveTime = System.currentTimeMillis();

        DealGateDevRTLogThread(String threadName) {
            super.setName(threadName);
        }


        @Override
        public void run() {
            JSONObject rtLogJson = null;
            String rtLog = null;
            // Registering under the thread name replaces any earlier entry, so from now on the
            // checker judges this thread.
            rtLogDealThreadMap.put(getName(), this);
            // activeTime marks the last successful pop and drives the idle exit, while
            // threadLastActiveTime marks the last loop pass and drives the checker's stall test.
            long activeTime = System.currentTimeMillis();
            while (true) {
                try {
                    threadLastActiveTime = System.currentTimeMillis();
                    // leftPop removes the message before it is handled, so a message whose
                    // handling throws is logged and not retried.
                    rtLog = stringRedisTemplate.opsForList().leftPop(this.getName());
                    if (rtLog != null) {
                        activeTime = System.currentTimeMillis();
                        rtLogJson = JSONObject.parseObject(rtLog);
                        findBizEnterByEventType(rtLogJson);
                        rtLog = null;
                        rtLogJson = null;
                        // With data present the loop pops again at once and skips the sleep, so a
                        // backlog drains without pauses.
                        continue;
                    }

                    //空闲十分钟销毁
                    if ((System.currentTimeMillis() - activeTime) > rtLogThreadMaxFreeTime) {
                        // Removed before exiting, only while this worker is still the registered
                        // one. A later checker pass then finds no worker and starts one if the key
                        // still exists.
                        rtLogDealThreadMap.remove(this.getName(), this);
                        // Example: the last pop was at time T and nothing has arrived since, so at
                        // T+600001 ms the worker leaves the map and ends.
                        break;
                    }
                    Thread.sleep(200);
                } catch (Exception e) {
                    log.error("Exception DealRTLogThread : " + this.getName() + "deal rtLog error", e);
                }
            }
        }

    }

    //根据数据缓存中对应队列处理查询日志
    class DealGateDevQueryLogThread extends Thread {

        public long threadLastActiveTime = System.currentTimeMillis();

        DealGateDevQueryLogThread(String threadName) {
            super.setName(threadName);
        }


        @Override
        public void run() {
            JSONObject queryLogJson = null;
            String rtLog = null;
            // Same flow as the RT worker, using the query map, the query idle limit and the same
            // dispatcher.
            queryLogDealThreadMap.put(getName(), this);
            long activeTime = System.currentTimeMillis();
            while (true) {
                try {
                    threadLastActiveTime = System.currentTimeMillis();
                    rtLog = stringRedisTemplate.opsForList().leftPop(this.getName());
                    if (rtLog != null) {
                        activeTime = System.currentTimeMillis();
                        queryLogJson = JSONObject.parseObject(rtLog);
                        findBizEnterByEventType(queryLogJson);
                        rtLog = null;
                        queryLogJson = null;
                        continue;
                    }

                    //空闲十分钟销毁
                    if ((System.currentTimeMillis() - activeTime) > queryLogThreadMaxFreeTime) {
                        // The two-argument remove drops the entry only while it still points to
                        // this thread, so a replacement started by the checker stays registered.
                        queryLogDealThreadMap.remove(this.getName(), this);
                        break;
                    }
                    Thread.sleep(200);
                } catch (Exception e) {
                    log.error("Exception DealGateDevQueryLogThread : " + this.getName() + "deal queryLog error", e);
                }
            }
        }

    }

    /**
     * Each top-level key is a device IP whose value is an object with a func string that picks the
     * handler. For example, an entry {"func":"gate.heartbeat"} under key D calls dealHeartbeat(D,
     * entry). A func value with no matching case is ignored.
     */
    private void findBizEnterByEventType(JSONObject rtLogJson) {
        for (String devIp : rtLogJson.keySet()) {
            JSONObject logData = rtLogJson.getJSONObject(devIp);
            // A missing func gives null, and a switch on a null String throws
            // NullPointerException. That skips the remaining keys of this message, and the calling
            // worker logs the exception.
            switch (logData.getString("func")) {
                case "gate.id":
                    // 单个设备的ID处理
                    log.info(">>>设备ID处理、<<<======" + devIp + ":" + logData);
                    sisGateTransactionService.handleQueryId(devIp, logData);
                    break;
                case "work.param":
                    //工作参数设置
                    log.info(">>>获取工作参数、<<<======" + devIp + ":" + logData);
                    sisGateTransactionService.handleWorkParamRTLog(devIp, logData);
                    break;
                case "alarm.light":
                    //报警灯设置
                    log.info(">>>页面获取报警灯状态、<<<======" + devIp + ":" + logData);
                    sisGateTransactionService.handleAlarmLightRTLog(devIp, logData);
                    break;
                case "system.param":
                    //参数设置
                    log.info(">>>参数设置、<<<======" + devIp + ":" + logData);
                    sisGateTransactionService.handleReadSystemParam(devIp, logData);
                    break;
                case "zone.sencitivity":
                    //区域灵敏度
                    log.info(">>>区域灵敏度、<<<======" + devIp + ":" + logData);
                    sisGateTransactionService.handleReadZoneSencitivity(devIp, logData);
                    break;
                case "gate.model":
                    // 版本号获取
                    log.info(">>>获取版本号<<<======" + devIp + ":" + logData);
                    // Unlike the other handlers, this one receives only the entry, not the device
                    // IP.
                    sisGateTransactionService.handleModelVersion(logData);
                    break;
                case "gate.heartbeat":
                    // 心跳包处理
                    log.info(">>>心跳包<<<======" + devIp + ":" + logData);
                    sisDevCmdService.dealHeartbeat(devIp, logData);
                    break;
            }
        }
    }
}
