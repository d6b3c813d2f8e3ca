/*
 * At startup, loads every configured integration server, starts the platform-specific sync timers
 * for the enabled ones, and launches a background thread that drains access-control events from a
 * Redis list and forwards them to the Hanwha service. start and stop are the per-server entry
 * points. start registers the server under "platformCode_serverCode" in a shared enabled-server
 * map and hands a fresh single-thread scheduler to the platform's timer task. stop shuts that
 * scheduler down, unregisters the server and asks the platform task to log out or clean up.
 * Schedulers are shared with the task classes through the static scheduledExecutorServiceMap,
 * keyed by server id; the WiFi attendance task stores its scheduler there after scheduling.
 */
package com.quanetia.zkbiosecurity.isp.integration.timers;

import com.alibaba.fastjson.JSON;
import com.quanetia.zkbiosecurity.acc.vo.AccTransactionInfo;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.isp.integration.constants.IspIntegrationConstUtil;
import com.quanetia.zkbiosecurity.isp.integration.service.api.IspIntegrationCacheService;
import com.quanetia.zkbiosecurity.isp.integration.service.api.IspIntegrationServerService;
import com.quanetia.zkbiosecurity.isp.integration.service.hanwha.IspIntegrationHanwhaService;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegration4AccTransactionItem;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationServerItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.CommandLineRunner;
import org.springframework.core.annotation.Order;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Component;

@Component
@Order(value = 110)
public class TaskIntegrationInitRunner implements CommandLineRunner {
    private static Logger log = LoggerFactory.getLogger(TaskIntegrationInitRunner.class);

    @Autowired
    private IspIntegrationServerService ispIntegrationServerService;

    @Autowired
    private IspIntegrationCacheService ispIntegrationCacheService;

    @Autowired
    private IvsV3800SynchrinizeDataTask ivsV3800SynchrinizeDataTask;
    @Autowired
    private IvsV1800SynchrinizeDataTask ivsV1800SynchrinizeDataTask;
    @Autowired
    private BolidSynchrinizeDataTask bolidSynchrinizeDataTask;
    @Autowired
    private MilestoneSynchrinizeDataTask milestoneSynchrinizeDataTask;
    @Autowired
    private ElevatorDCSSynchinizeDataTask elevatorDCSSynchinizeDataTask;
    @Autowired
    private SmsModemSynchrinizeDataTask smsModemSynchrinizeDataTask;
    @Autowired
    private WifiAttSynchrinizeDataTask wifiAttSynchrinizeDataTask;
    @Autowired
    private LinkingvisionSynchrinizeDataTask linkingvisionSynchrinizeDataTask;
    @Autowired
    private HanwhaSynchrinizeDataTask hanwhaSynchrinizeDataTask;

    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    @Autowired
    private IspIntegrationHanwhaService ispIntegrationHanwhaService;
    /**
     * Server id to the scheduler running that server's timers. start builds a new scheduler only
     * when the entry is absent or shut down; stop shuts it down but leaves the entry in place.
     */
    public static Map<String,ScheduledExecutorService> scheduledExecutorServiceMap=new HashMap<>();

    /**
     * Publishes this Spring-injected bean as the static instance. Because the static field then
     * equals this, the assignments that follow copy each reference onto itself.
     */
    public void init(){
        taskIntegrationInitRunner = this;
        taskIntegrationInitRunner.ispIntegrationServerService = ispIntegrationServerService;
        taskIntegrationInitRunner.ivsV3800SynchrinizeDataTask = ivsV3800SynchrinizeDataTask;
        taskIntegrationInitRunner.ivsV1800SynchrinizeDataTask = ivsV1800SynchrinizeDataTask;
        taskIntegrationInitRunner.bolidSynchrinizeDataTask = bolidSynchrinizeDataTask;
        taskIntegrationInitRunner.elevatorDCSSynchinizeDataTask = elevatorDCSSynchinizeDataTask;
        taskIntegrationInitRunner.linkingvisionSynchrinizeDataTask = linkingvisionSynchrinizeDataTask;
        taskIntegrationInitRunner.hanwhaSynchrinizeDataTask = hanwhaSynchrinizeDataTask;
    }




    /**
     * Built with new when the class loads, so its autowired fields are null until init replaces it
     * with the injected bean.
     */
    private static TaskIntegrationInitRunner taskIntegrationInitRunner = new TaskIntegrationInitRunner();

    /**
     * Returns whatever the static field holds: before run has called init, this is the un-injected
     * instance from the field initializer.
     */
    public static TaskIntegrationInitRunner getIspSynchronizeRunner(){
        if (null == taskIntegrationInitRunner){
            taskIntegrationInitRunner = new TaskIntegrationInitRunner();
        }
        return taskIntegrationInitRunner;
    }

    @Override
    public void run(String... args) throws Exception {
        log.info("zkbiosecurity-isp-integration module initialization configuration start");
        // init comes first so that anything reaching the runner through getIspSynchronizeRunner
        // while servers start gets this injected bean.
        init();
        IspIntegrationServerItemListInit();
        // The sender thread's loop has no exit, so it keeps polling Redis alongside the server
        // timers.
        new AccSendEventToHanwhaServerThread("AccSendEventThreadToArteco").start();
    }

    private void IspIntegrationServerItemListInit() {
        List<IspIntegrationServerItem> ispIntegrationServerItemList = ispIntegrationServerService.findAllItem();
        // Collectors.toMap throws IllegalStateException if two items share an id, which makes run
        // fail before any timer is started.
        IspIntegrationConstUtil.ispIntegrationServerItemMap = ispIntegrationServerItemList.stream().collect(Collectors.toMap(IspIntegrationServerItem::getId, Function.identity()));
        if (null != ispIntegrationServerItemList){
            for (int i = 0;i<ispIntegrationServerItemList.size();i++){
                IspIntegrationServerItem ispIntegrationServerItem = ispIntegrationServerItemList.get(i);
                // start re-reads each item by id rather than using this list entry, so it acts on
                // the stored state.
                start(ispIntegrationServerItem.getId());
            }
        }
    }

    /**
     * Calling this again for a server whose scheduler is still running creates no second scheduler
     * for the platforms in the first switch, but the elevator platforms are started on every call.
     */
    public void start(String id){
        IspIntegrationServerItem ispIntegrationServerItem = ispIntegrationServerService.getItemById(id);
        if (null != ispIntegrationServerItem.getEnabled() && ispIntegrationServerItem.getEnabled() && null != ispIntegrationServerItem.getPlatformCode()){
            String serverCode = ispIntegrationServerItem.getPlatformCode() + "_" + ispIntegrationServerItem.getServerCode();
            // The key joins platform and server code with an underscore; for example, platform
            // "hanwha" with server code "A1" gives "hanwha_A1", mapped to the server id.
            IspIntegrationConstUtil.ispIntegrationEnableServer.put(serverCode,ispIntegrationServerItem.getId());
                //判断定时器是否关闭，防止多线程并发冲突
                synchronized (this) {
                    ScheduledExecutorService scheduledExecutorService = scheduledExecutorServiceMap.get(id);
                    // A shut-down scheduler counts as absent, so a server stopped with stop can be
                    // started again here.
                    if (scheduledExecutorService==null||scheduledExecutorService.isShutdown()) {
                    // If the platform task does not store the new scheduler in
                    // scheduledExecutorServiceMap under the server id, a later start finds no
                    // entry and creates another.
                    switch (ispIntegrationServerItem.getPlatformCode()) {
                        case  "IVS1800":
                            ivsV1800SynchrinizeDataTask.ivsV1800Timers(ispIntegrationServerItem,Executors.newSingleThreadScheduledExecutor());
                            break;
                        case  "IVS3800":
                            ivsV3800SynchrinizeDataTask.ivsV3800Timers(ispIntegrationServerItem,Executors.newSingleThreadScheduledExecutor());
                            break;
                        case  "Bolid":
                            bolidSynchrinizeDataTask.bolidTimers(ispIntegrationServerItem,Executors.newSingleThreadScheduledExecutor());
                            break;
                        case  "smsmodem":
                            smsModemSynchrinizeDataTask.smsModemTimers(ispIntegrationServerItem,Executors.newSingleThreadScheduledExecutor());
                            break;
                        case  "milestone":
                            milestoneSynchrinizeDataTask.milestoneTimers(ispIntegrationServerItem,Executors.newSingleThreadScheduledExecutor());
                            break;
                        case "WifiAttendance":
                            wifiAttSynchrinizeDataTask.WifiTimers(ispIntegrationServerItem,Executors.newSingleThreadScheduledExecutor());
                            break;
                        case "linkingvision":
                            linkingvisionSynchrinizeDataTask.linkingvisionTimers(ispIntegrationServerItem,Executors.newSingleThreadScheduledExecutor());
                            break;
                        case "hanwha":
                            hanwhaSynchrinizeDataTask.hanwhaTimers(ispIntegrationServerItem,Executors.newSingleThreadScheduledExecutor());
                            break;
                        // These messaging platforms fall through to the empty default, so they get
                        // no scheduler here.
                        case "whatsapp":
                        case "twilio":
                        case "line":
                        case "AmazonSNS":
                        default:
                    }
                }
                    // Elevator platforms are handled outside the scheduler check and get no
                    // executor, so their task runs on every start while the lock is held.
                    switch (ispIntegrationServerItem.getPlatformCode()) {
                        case "kone":
                        case "mitsubishi":
                        case "mitsubishiELSGW":
                        case "hitachi":
                        case "otis":
                        case "schindler":
                            elevatorDCSSynchinizeDataTask.startEleDCSTimers(ispIntegrationServerItem);
                            break;
                        default:
                    }
                }
        }
    }

    public void stop(String id){
        if(null!=scheduledExecutorServiceMap.get(id)){
            // Locks the scheduler object rather than this, so stop does not wait for a start call
            // holding the runner's lock.
            synchronized(scheduledExecutorServiceMap.get(id)) {
                ScheduledExecutorService scheduledExecutorService = scheduledExecutorServiceMap.get(id);
                // shutdown stops further periodic runs; the map entry remains, so start later sees
                // isShutdown() and builds a fresh scheduler.
                if (scheduledExecutorService != null && !scheduledExecutorService.isShutdown()) {
                    scheduledExecutorService.shutdown();
                    scheduledExecutorService = null;
                    log.debug("Turn off TODO timer!");
                }
            }
        }
        IspIntegrationServerItem ispIntegrationServerItem = ispIntegrationServerService.getItemById(id);
        String serverCode = ispIntegrationServerItem.getPlatformCode() + "_" + ispIntegrationServerItem.getServerCode();
        IspIntegrationConstUtil.ispIntegrationEnableServer.remove(serverCode,ispIntegrationServerItem.getId());
        // Platform cleanup runs only if the stored item is still enabled, whereas the scheduler
        // shutdown above happens for any id that has a map entry.
        if (null != ispIntegrationServerItem.getEnabled() && ispIntegrationServerItem.getEnabled()  && null != ispIntegrationServerItem.getPlatformCode()) {
            switch (ispIntegrationServerItem.getPlatformCode()) {
                case  "IVS1800":
                    ivsV1800SynchrinizeDataTask.serverLogout(id);
                    break;
                case  "IVS3800":
                    ivsV3800SynchrinizeDataTask.serverLogout(id);
                    break;
                case "kone":
                case "mitsubishi":
                case "mitsubishiELSGW":
                case "hitachi":
                case "otis":
                case "schindler":
                    elevatorDCSSynchinizeDataTask.stopEleDCSDataTask(ispIntegrationServerItem);
                    break;
                case "WifiAttendance":
                    // Marking the item disabled sends WifiTimers down its else branch, which only
                    // clears the WiFi service's enabled state, so the null scheduler is never
                    // used.
                    ispIntegrationServerItem.setEnabled(false);
                    wifiAttSynchrinizeDataTask.WifiTimers(ispIntegrationServerItem,null);
                    break;
                case "linkingvision":
                    linkingvisionSynchrinizeDataTask.serverLogout(id);
                    break;
                default:

            }
        }
    }

    /**
     * 从redis中读取门禁事件，发送到Hanwha服务器。
     */
    class AccSendEventToHanwhaServerThread extends Thread {
        AccSendEventToHanwhaServerThread(String threadName) {
            super.setName(threadName);
        }

        @Override
        public void run() {

            // Waits 30 s before the first poll; if interrupted, it logs and starts polling anyway.
            try {
                Thread.sleep(30000);
                log.info("AccSendEventToHanwhaServerThread Start send Data......");
            } catch (InterruptedException e) {
                log.error("AccSendEventToHanwhaServerThread Interrupted Error", e);
            }

            // With data, one batch of up to 50 events is forwarded, then the thread pauses 300 ms.
            // With no key, it waits 5 s plus 300 ms. Any Throwable is logged and followed by a 10
            // s pause, so a failing Redis or Hanwha call is not retried in a tight loop.
            while (true) {
                try {
                    int sendEventInterval =300;

                    // The key is absent when the list is empty, since Redis deletes a list once
                    // its last element is removed.
                    if (stringRedisTemplate.hasKey("isp:integration:server:accTransactionsToHanwha")) {
                        List<AccTransactionInfo> accTransactionInfoList = getAccTransactionsForRedis("isp:integration:server:accTransactionsToHanwha");
                        if(null != accTransactionInfoList && accTransactionInfoList.size() >0 ){
                            // The batch has already been trimmed from Redis, so events not yet
                            // sent when an exception occurs are not read again.
                            List<IspIntegration4AccTransactionItem> transactions =  ModelUtil.copyListProperties(accTransactionInfoList, IspIntegration4AccTransactionItem.class);
                            for(IspIntegration4AccTransactionItem ispIntegration4AccTransactionItem:transactions){
                                //语言包转换
                                ispIntegration4AccTransactionItem.setEventName(I18nUtil.i18nCode(ispIntegration4AccTransactionItem.getEventName()));
                                ispIntegration4AccTransactionItem.setVerifyModeName(I18nUtil.i18nCode(ispIntegration4AccTransactionItem.getVerifyModeName()));

                                ispIntegrationHanwhaService.putAccTransactionToHanwha(ispIntegration4AccTransactionItem);
                            }
                        }
                    } else {
                        Thread.sleep(5 * 1000);
                    }
                    Thread.sleep(sendEventInterval);

                } catch (Throwable e) {
                    log.error("AccSendEventToHanwhaServer fail", e);
                    try {
                        Thread.sleep(10000);
                    } catch (Exception ee) {
                        log.error("AccSendEventToHanwhaServer Sleep Error", ee);
                    }
                }
            }
        }
    }

    /**
     * 从redis缓存中获取门禁事件
     */
    private List<AccTransactionInfo> getAccTransactionsForRedis(String transKey) {
        List<AccTransactionInfo> accTransactionInfoList = new ArrayList<>();
        // Reads at most the first 50 entries, indexes 0 to 49 inclusive, from the left of the
        // list.
        List<String> transList = ispIntegrationCacheService.leftRangeForRedis(transKey, 0L, 49L);
        // Parsing stops at the first entry that is not valid JSON; the events parsed before it are
        // still returned.
        try {
            AccTransactionInfo tempTran = null;
            if (Objects.nonNull(transList)) {
                for (String tran : transList) {
                    tempTran = JSON.parseObject(tran, AccTransactionInfo.class);
                    accTransactionInfoList.add(tempTran);
                }
            }
        } catch (Exception e) {
            log.info("---------------key:" + transKey + "--------value:" + transList);
            log.info("---------------error message:" + e.getMessage());
        }
        // The trim keeps the list from index min(parsed + 1, read) to the end. With 50 read and
        // all parsed, min(51, 50) = 50, which removes all 50. If parsing fails at index 3, three
        // are parsed and the start is min(4, 50) = 4, which also drops the bad entry so it is not
        // read again. An empty read gives min(1, 0) = 0 and keeps the list.
        if (Objects.nonNull(transList)) {
            //将已读取的事件从列表中删除
            stringRedisTemplate.opsForList().trim(transKey, ((long) Math.min(accTransactionInfoList.size() + 1, transList.size())), -1L);
        }
        return accTransactionInfoList;
    }
}
