/*
 * Drains device data that arrives in Redis lists and gives each named list its own worker thread,
 * so separate queues run in parallel while each queue is handled in order. Three monitor threads
 * read sets of queue names for real-time, query and danger logs. A monitor starts a worker for a
 * queue when the queue has data and no worker, or when its registered worker has died or stopped
 * updating its heartbeat. Workers register themselves in static maps keyed by queue name, pop
 * entries one at a time and retire after ten idle minutes. Real-time and query entries go through
 * findBizEnterByEventType to the transaction, tip and training services, danger entries go
 * straight to dangerUpload, and a separate thread saves package transactions in batches.
 */
package com.quanetia.zkbiosecurity.sis.distributor;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.sis.constants.SisConstUtil;
import com.quanetia.zkbiosecurity.sis.service.SisDeviceService;
import com.quanetia.zkbiosecurity.sis.service.SisPackageTransactionService;
import com.quanetia.zkbiosecurity.sis.service.SisTipPicService;
import com.quanetia.zkbiosecurity.sis.service.SisTrainingTipService;
import com.quanetia.zkbiosecurity.sis.service.SisTransactionService;
import com.quanetia.zkbiosecurity.sis.vo.SisDeviceItem;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.CommandLineRunner;
import org.springframework.core.annotation.Order;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Component;

/**
* Desc: 终端上传的数据监听服务，每个队列由一个线程处理
*/
@Component
@Order(111000)
public class SisRTDataMonitorServer implements CommandLineRunner {
    private final   static  Logger log = LoggerFactory.getLogger( SisRTDataMonitorServer.class );
    @Autowired
    private StringRedisTemplate stringRedisTemplate;
    @Autowired
    private SisTransactionService sisTransactionService;
    @Autowired
    private SisPackageTransactionService sisPackageTransactionService;
    @Autowired
    private SisTipPicService sisTipPicService;
    @Autowired
    private SisDeviceService sisDeviceService;
    @Autowired
    private SisTrainingTipService sisTrainingTipService;
    /**
     * Idle limit for real-time and danger workers: a worker that pops nothing for 600000 ms (10
     * minutes) removes itself and ends.
     */
    private   final  long  rtLogThreadMaxFreeTime = 600000;//如果空闲10分钟，自动退出
    /**
     * The same 10-minute idle limit, applied to query-log workers.
     */
    private   final  long  queryLogThreadMaxFreeTime = 600000;//如果空闲10分钟，自动退出
    /**
     * Heartbeat staleness limit: a registered worker whose threadLastActiveTime is more than 60000
     * ms old gets a replacement from the monitor; danger queues use this limit too.
     */
    private   final  long  rtLogthreadMaxNotActiveTime = 60000; //超过1分钟未活动视为失效
    /**
     * Registry of live workers by queue name; the monitors read it and the workers add and remove
     * themselves.
     */
    public  static  final Map<String, DealRTLogThread> rtLogDealThreadMap = new ConcurrentHashMap<>();
    public  static  final Map<String, DealDangerLogThread> dangerLogDealThreadMap = new ConcurrentHashMap<>();
    public  static  final Map<String, DealQueryLogThread> queryLogDealThreadMap = new ConcurrentHashMap<>();
    /**
     * Staleness limit used by the query-log monitor.
     */
    private   final  long  queryLogthreadMaxNotActiveTime = 60000; //超过1分钟未活动视为失效
    private                 Thread queryDataThread = null;
    ThreadPoolExecutor queryDataThreadPool = new ThreadPoolExecutor( 1, 5, 3,
            TimeUnit.SECONDS, new ArrayBlockingQueue<>(10), new ThreadPoolExecutor.CallerRunsPolicy());

    @Override
    public void run( String... strings ) throws Exception {
        // Starts the three queue monitors and the batch saver; each loops forever on its own
        // thread, so run returns at once.
        CheckRTLogQuene checkRTLogQuene = new CheckRTLogQuene( "deal CheckRTLogQuene" );
        checkRTLogQuene.start();
        SisPackTransactionSaveThread sisPackTransactionSaveThread = new SisPackTransactionSaveThread("SisRTLogSaveToDBThread" );
        sisPackTransactionSaveThread.start();
        CheckDangerLogQuene checkDangerLogQuene = new CheckDangerLogQuene( "deal CheckDangerLogQuene" );
        checkDangerLogQuene.start();
        CheckQueryLogQuene checkQueryLogQuene = new CheckQueryLogQuene("deal CheckQueryLogQuene" );
        checkQueryLogQuene.start();
    }

    class CheckRTLogQuene extends Thread {
        CheckRTLogQuene( String threadName ) {
            super.setName( threadName );
        }
        @Override
        public void run() {
            DealRTLogThread currentThread = null;
            Set<String> activeQueneNameSet = null;
            while (true) {
                try {
                    // Queue names come from a Redis set, and a name stays listed even after its
                    // list is empty, so the checks below decide whether a worker is needed.
                    activeQueneNameSet = stringRedisTemplate.opsForSet().members( "sis:sis_rtlog_quene_name_set" );
                    for (String queneName : activeQueneNameSet) {
                        //这个队列现在是否还有处理线程
                        currentThread = rtLogDealThreadMap.get( queneName );
                        // A new worker starts in two cases: no worker is registered and the list
                        // key exists, so an empty or missing queue gets none; or the registered
                        // worker has ended or its heartbeat is over 60 seconds old. For example, a
                        // worker stuck for 70 seconds in one handler is joined by a second worker
                        // for the same queue, and the second one takes over the map entry.
                        if ((currentThread == null && stringRedisTemplate.hasKey( queneName )) ||
                                (currentThread != null &&
                                        (currentThread.isAlive() == false || System.currentTimeMillis() - currentThread.threadLastActiveTime > rtLogthreadMaxNotActiveTime))) {
                            // The thread is named after the queue, and the worker uses that name
                            // as both its list key and its map key.
                            new DealRTLogThread( queneName ).start();
                        }
                    }
                    // Checks every 3 seconds, so a newly filled queue waits roughly that long for
                    // its worker.
                    Thread.sleep( 3 * 1000 );   //3秒后再执行
                } catch ( Exception e ) {
                    // An exception skips the 3-second sleep, so the next pass starts immediately.
                    log.error( "Exception CheckRTLogQuene : " + this.getName() + "deal rtLog error", e );
                }
            }
        }
    }
    class SisPackTransactionSaveThread extends Thread {
        SisPackTransactionSaveThread( String threadName ) {
            super.setName( threadName );
        }
        @Override
        public void run() {
            while (true){
                try {
                    // Saves in batches while the list exists; sleeps 5 seconds only when the key
                    // is absent.
                    if( stringRedisTemplate.hasKey( SisConstUtil.SIS_PACKAGE_TRANSACTIONS_TO_DB)){
                        saveRtTransaction();
                    }else{
                        Thread.sleep( 5 * 1000 );
                    }
                }  catch ( Exception e ) {
                    log.error( "Exception SisPackageTransactionSaveThread : " + this.getName() + "deal rtLog error", e );
                }
            }
        }
        private void saveRtTransaction(){
            short except=0;
            // The inclusive range 0..200 reads up to 201 entries; with 250 queued, 201 go to
            // saveTrans and trim(201, -1) leaves the other 49.
            List<String> transList = stringRedisTemplate.opsForList().range(SisConstUtil.SIS_PACKAGE_TRANSACTIONS_TO_DB, 0, 200 );
            try {
                //保存记录
                if( transList.size() > 0 ){
                    sisTransactionService.saveTrans( transList );
                }
            }catch (Exception e){
                log.error("-----------------------------------get sistransaction error message:"+e.getMessage(), e);
                except=1;
            }
            //删除已处理的数据
            stringRedisTemplate.opsForList().trim(SisConstUtil.SIS_PACKAGE_TRANSACTIONS_TO_DB, transList.size(), -1 );
        }
    }

    class CheckQueryLogQuene extends Thread {
        CheckQueryLogQuene( String threadName ) {
            super.setName( threadName );
        }
        @Override
        public void run() {
            DealQueryLogThread currentThread = null;
            Set<String> activeQueneNameSet = null;
            while (true) {
                try {
                    // Applies the same start rules as the real-time monitor to the query-log name
                    // set and registry.
                    activeQueneNameSet = stringRedisTemplate.opsForSet().members( "sis:sis_querylog_quene_name_set" );
                    for (String queneName : activeQueneNameSet) {
                        //这个队列现在是否还有处理线程
                        currentThread = queryLogDealThreadMap.get( queneName );
                        if ((currentThread == null && stringRedisTemplate.hasKey( queneName )) ||
                                (currentThread != null &&
                                        (currentThread.isAlive() == false || System.currentTimeMillis() - currentThread.threadLastActiveTime > queryLogthreadMaxNotActiveTime))) {
                            new DealQueryLogThread( queneName ).start();
                        }
                    }
                    Thread.sleep( 3 * 1000 );   //3秒后再执行
                } catch ( Exception e ) {
                    log.error( "Exception CheckRTLogQuene : " + this.getName() + "deal rtLog error", e );
                }
            }
        }
    }

    /**
    * Desc: 处理实时数据
    */
    class DealRTLogThread extends Thread {
        /**
         * Heartbeat read by CheckRTLogQuene; it is refreshed at the top of every loop pass,
         * whether or not a message was popped.
         */
        public long threadLastActiveTime = System.currentTimeMillis();
        DealRTLogThread( String threadName ) {
            super.setName( threadName );
        }
        @Override
        public void run() {
            JSONObject rtLogJson = null;
            String rtLog = null;
            // Registers under the queue name on start, replacing any older entry for that queue.
            rtLogDealThreadMap.put( this.getName(), this );
            // Time of the last popped message, used for the idle limit; unlike the heartbeat, it
            // moves only when data arrives.
            long activeTime = System.currentTimeMillis();
            while (true) {
                try {
                    threadLastActiveTime = System.currentTimeMillis();
                    // Takes one entry at a time from the head of the list named after this thread;
                    // null means the list is empty or missing.
                    rtLog = stringRedisTemplate.opsForList().leftPop( this.getName() );
                    if (rtLog != null) {
                        activeTime = System.currentTimeMillis();
                        // Each entry is one JSON object keyed by device serial; a parse error is
                        // logged by the catch below, and the entry is already gone from the list.
                        rtLogJson = JSONObject.parseObject(rtLog);
                        findBizEnterByEventType(rtLogJson);
                        rtLog = null;
                        rtLogJson = null;
                    } else {
                        //如果超过rtLogThreadMaxFreeTime无法获取队列则销毁此线程
                        if ( System.currentTimeMillis() - activeTime > rtLogThreadMaxFreeTime ) {
                            // remove(key, value) removes the entry only if it still maps to this
                            // thread, so a replacement worker started by the monitor stays
                            // registered.
                            rtLogDealThreadMap.remove( this.getName(), this );
                            break;
                        }
                        // Pauses 200 ms between polls of an empty queue; when there is data, the
                        // loop pops again at once.
                        Thread.sleep( 200 );   //200毫秒后再执行
                    }
                } catch ( Exception e ) {
                    // Errors are logged for each entry and the loop continues with the next pop.
                    log.error( "Exception DealRTLogThread : " + this.getName() + "deal rtLog error", e );
                }
            }
        }
    }
    class DealQueryLogThread extends Thread {
        /**
         * Heartbeat read by CheckQueryLogQuene, refreshed on every loop pass.
         */
        public long threadLastActiveTime = System.currentTimeMillis();
        DealQueryLogThread( String threadName ) {
            super.setName( threadName );
        }
        @Override
        public void run() {
            JSONObject queryLogJson = null;
            String rtLog = null;
            // Follows the same lifecycle as DealRTLogThread: register, pop, dispatch through the
            // shared router and retire after the idle limit.
            queryLogDealThreadMap.put( this.getName(), this );
            long activeTime = System.currentTimeMillis();
            while (true) {
                try {
                    threadLastActiveTime = System.currentTimeMillis();
                    rtLog = stringRedisTemplate.opsForList().leftPop( this.getName() );
                    if (rtLog != null) {
                        activeTime = System.currentTimeMillis();
                        queryLogJson = JSONObject.parseObject(rtLog);
                        findBizEnterByEventType(queryLogJson);
                        rtLog = null;
                        queryLogJson = null;
                    } else {
                        //如果超过queryLogThreadMaxFreeTime无法获取队列则销毁此线程
                        if ( System.currentTimeMillis() - activeTime > queryLogThreadMaxFreeTime ) {
                            // The conditional removal keeps a newer worker for this queue
                            // registered.
                            queryLogDealThreadMap.remove( this.getName(), this );
                            break;
                        }
                        Thread.sleep( 200 );   //200毫秒后再执行
                    }
                } catch ( Exception e ) {
                    log.error( "Exception DealQueryLogThread : " + this.getName() + "deal queryLog error", e );
                }
            }
        }
    }

    /**
    * Desc: 按func分发到对应的业务处理
    */
    private void findBizEnterByEventType(JSONObject rtLogJson){
        JSONObject logData=null;
        Set<String> logKeys = rtLogJson.keySet();
        // Each top-level key is a device serial and its value is the payload for that device; only
        // serials that findByDevSn finds are dispatched by the payload's func field, and a func
        // with no case is ignored. For example, {"A1":{"func":"event.gaze"}} reaches
        // handleGazeRTLog with serial A1 if that device exists.
        for (String devSn : logKeys) {
            // The try sits inside the loop, so a failing device payload, including one with no
            // func, which makes the switch throw, is printed while the other serials in the same
            // message are still handled.
            try{
                logData = rtLogJson.getJSONObject(devSn);
                SisDeviceItem deviceItem = sisDeviceService.findByDevSn(devSn);
                if(deviceItem != null){
                    switch (logData.getString("func")){
                        case "event.package":
                            sisPackageTransactionService.handleRTLog(devSn,logData);
                            break;
                        case "event.gaze":
                            sisTransactionService.handleGazeRTLog(devSn, logData);
                            break;
                        case "event.user.operate":
                            sisTransactionService.handleUserRTLog(devSn, logData);
                            break;
                        case "event.tipinsert":
                            sisTransactionService.handleTipInsertRTLog(devSn, logData);
                            break;
                        case "event.alarm":
                            sisTransactionService.handleAlarmRTLog(devSn, logData);
                            break;
                        case "blacklist.upload":
                            sisTransactionService.handleBlackListRTLog(devSn, logData);
                            break;
                        case "query.user.log":
                            sisTransactionService.handleUserQueryLog(devSn, logData);
                            break;
                        case "query.package":
                            sisTransactionService.handlePackageQueryLog(devSn, logData);
                            break;
                        case "danger.upload":
                            // Danger uploads can arrive here through the real-time or query queues
                            // as well as through the dedicated danger queues handled below.
                            sisTransactionService.dangerUpload( devSn, logData);
                            break;
                        case "query.gaze.log":
                            sisTransactionService.handleGazeQueryLog(devSn, logData);
                            break;
                        case "query.tipinsert":
                            sisTransactionService.handleTipInsertQueryLog(devSn, logData);
                            break;
                        case "tip.upload":
                            // Unlike the other cases, the tip upload handler receives only the
                            // payload, not the serial.
                            sisTipPicService.handleTipUpload(logData);
                            break;
                        case "training.upload":
                            sisTrainingTipService.handleTraining(devSn,logData);
                            break;
                        case "maintenance":
                            System.out.println("状态维护数据推送前台显示");
                            break;
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
    * Desc: 检查危险品数据队列
    */
    class CheckDangerLogQuene extends Thread {
        CheckDangerLogQuene( String threadName ) {
            super.setName( threadName );
        }
        @Override
        public void run() {
            DealDangerLogThread currentThread = null;
            Set<String> activeQueneNameSet = null;
            while (true) {
                try {
                    activeQueneNameSet = stringRedisTemplate.opsForSet().members( "sis:sis_dangerlog_quene_name_set" );
                    for (String queneName : activeQueneNameSet) {
                        //这个队列现在是否还有处理线程
                        currentThread = dangerLogDealThreadMap.get( queneName );
                        // Applies the same start rules as the real-time monitor, reusing its
                        // 60-second heartbeat limit.
                        if ((currentThread == null && stringRedisTemplate.hasKey( queneName )) ||
                                (currentThread != null &&
                                        (currentThread.isAlive() == false || System.currentTimeMillis() - currentThread.threadLastActiveTime >rtLogthreadMaxNotActiveTime))) {
                            new DealDangerLogThread( queneName ).start();
                        }
                    }
                    // Checks only every 60 seconds, so a new danger queue can wait up to a minute
                    // for a worker.
                    Thread.sleep( 60 * 1000 );   //60秒后再执行
                } catch ( Exception e ) {
                    log.error( "Exception CheckDangerLogQuene : " + this.getName() + "deal dangerLog error", e );
                }
            }
        }
    }

    /**
    * Desc: 处理危险品数据
    */

    class DealDangerLogThread extends Thread {
        /**
         * Heartbeat read by CheckDangerLogQuene, refreshed on every loop pass.
         */
        public long threadLastActiveTime = System.currentTimeMillis();
        DealDangerLogThread( String threadName ) {
            super.setName( threadName );
        }
        @Override
        public void run() {
            JSONObject dangerLogJson = null;
            String dangerLog = null;
            dangerLogDealThreadMap.put( this.getName(), this );
            long activeTime = System.currentTimeMillis();
            while (true) {
                try {
                    threadLastActiveTime = System.currentTimeMillis();
                    dangerLog =  stringRedisTemplate.opsForList().leftPop( this.getName() );
                    if (dangerLog != null) {
                        activeTime = System.currentTimeMillis();
                        dangerLogJson = JSONObject.parseObject(dangerLog);
                        // Every serial's payload goes to dangerUpload without the device lookup or
                        // func check that findBizEnterByEventType applies.
                        Set<String> logKeys = dangerLogJson.keySet();
                        for (String devSn : logKeys) {
                            JSONObject logData = dangerLogJson.getJSONObject(devSn);
                            sisTransactionService.dangerUpload( devSn, logData);
                        }
                        dangerLog = null;
                        dangerLogJson = null;
                    } else {
                        //如果超过rtLogThreadMaxFreeTime无法获取队列则销毁此线程
                        if ( System.currentTimeMillis() - activeTime > rtLogThreadMaxFreeTime ) {
                            // Conditional removal, as in the other workers, so a replacement
                            // worker stays registered.
                            dangerLogDealThreadMap.remove( this.getName(), this );
                            break;
                        }
                        Thread.sleep( 200 );   //200毫秒后再执行
                    }
                } catch ( Exception e ) {
                    // An exception in one serial's upload skips the rest of that already-popped
                    // entry, and the loop then continues with the next pop.
                    log.error( "Exception DealDangerLogThread : " + this.getName() + "deal dangerLog error", e );
                }
            }
        }
    }
}
