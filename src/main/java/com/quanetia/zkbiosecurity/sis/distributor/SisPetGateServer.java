/*
 * Drains gate perception messages that arrive through a Redis list and routes them to the
 * perception, video and parameter services. A second thread periodically pushes pending commands
 * to each gate's websocket session. Both threads start when the Spring application finishes
 * starting and loop for the life of the process. realSendThread reads the list in batches, cleans
 * each JSON entry and hands it to findBizEnterByEventType, which looks up the device for each
 * top-level key before dispatching on its func or event field.
 */
package com.quanetia.zkbiosecurity.sis.distributor;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.sis.service.SisDeviceService;
import com.quanetia.zkbiosecurity.sis.service.SisPerceptionService;
import com.quanetia.zkbiosecurity.sis.service.SisPerceptionVideoService;
import com.quanetia.zkbiosecurity.sis.vo.SisDeviceItem;
import com.quanetia.zkbiosecurity.sis.websocket.SicmGateWebsocketInfo;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.CommandLineRunner;
import org.springframework.core.annotation.Order;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Component;

/** 
* Desc: 智能安检门
*/
@Component
@Order(111000)
public class SisPetGateServer implements CommandLineRunner {
    private final   static  Logger log = LoggerFactory.getLogger( SisPetGateServer.class );
    @Autowired
    private StringRedisTemplate stringRedisTemplate;
    @Autowired
    private SisPerceptionService sisPerceptionService;
    public  static  final Map<String, realSendThread> realSendThreadMap =  new ConcurrentHashMap<>(); 
    @Autowired
    private SisPerceptionVideoService sisPerceptionVideoService;
    @Autowired
    private SisDeviceService sisDeviceService;

    @Override
    public void run( String... args ) throws Exception {
        // Both workers run forever on their own threads; run returns right after starting them.
        realSendThread realSendThread = new realSendThread("realSendThread");
        realSendThread.start();
        SicmCmdDownloadThread sicmCmdDownloadThread = new SicmCmdDownloadThread("SicmCmdDownloadThread");
        sicmCmdDownloadThread.start();
    }

    class realSendThread extends Thread {
        realSendThread( String threadName ) {
            super.setName( threadName );
        }
        @Override
        public void run() {
            while (true){
                try {
                    // When the list exists it is drained back to back with no pause; the thread
                    // waits 10 seconds only when the list is absent.
                    if( stringRedisTemplate.hasKey("sis:sis_perception_upload_gate")){
                        perception();
                    }else{
                        Thread.sleep( 10 * 1000 );
                    }
                }  catch ( Exception e ) {
                        // Logging here keeps the polling loop alive after any failure, including a
                        // Redis error.
                        log.error( "Exception send : " + this.getName() + "deal rtLog error", e );
                        }
                }
            }
        private void perception(){
            JSONObject sendJson = null;
            // Range 0..100 is inclusive, so a batch holds at most 101 entries; with 150 queued,
            // 101 are read and 49 stay for the next pass.
            List<String> transList = stringRedisTemplate.opsForList().range( "sis:sis_perception_upload_gate", 0, 100 );
            short except=0;
            try {
                if (transList.size() > 0) {

                    for (String tranStr : transList) {
                        try {
                            // Replaces a bare null value that follows a colon, bracket or comma
                            // and precedes a comma, brace or bracket with an empty string, so
                            // {"a":null} parses as {"a":""}; a quoted "null" is left alone.
                            sendJson = JSONObject.parseObject( tranStr.replaceAll( "(?<=[:\\[,])\\s*null(?=\\s*[,}\\]])", "\"\"" ) );
                            log.info( "perception---:" + sendJson );
                            findBizEnterByEventType( sendJson );
                        }catch (Exception e){
                            log.info("-----------------------------------get perception error message:"+e.getMessage());
                        }
                    }
                }
            }catch (Exception e){
                log.info("-----------------------------------get perception error message:"+e.getMessage());
                except=1;
            }
            // Removes from the head exactly as many entries as were read, keeping anything pushed
            // after the range call; trim(101, -1) keeps the tail from index 101 onward.
            stringRedisTemplate.opsForList().trim( "sis:sis_perception_upload_gate", transList.size(), -1 );
        }
    }

    /**
    * Desc: 下发指令
    */
    class SicmCmdDownloadThread extends Thread {
        SicmCmdDownloadThread( String threadName ) {
            super.setName( threadName );
        }
        @Override
        public void run() {
            try {
                // Waits 30 seconds before the first round, then runs a round every 10 seconds.
                Thread.sleep( 30000 );
                while (true){
                    try {
                        // Shared static registry of gate websocket sessions; getCmdAndSend is
                        // called once per round on each entry.
                        Map<String, SicmGateWebsocketInfo> websocketMap = SicmGateWebsocketInfo.totalWebsocketInfoMap ;
                        log.debug("--------------------------SicmCmdGateDownloadThread----websocketMap size="+websocketMap.size());
                        //向websocket发送指令
                        for(String str : websocketMap.keySet()){
                            websocketMap.get(str).getCmdAndSend();
                        }
                    } catch (Exception e) {
                        // A failure ends only the current round; the next round starts after the
                        // usual 10-second pause.
                        log.error("exception",e);
                    }
                    Thread.sleep( 10000 );
                }
            } catch (Exception e) {
                log.error("exception",e);
            }
        }
    }
    /**
     * Each top-level key of the message is treated as a device serial whose value is that device's
     * payload; for example, {"S1":{"func":"server.query.videoinfo"}} saves video info for S1.
     * Payloads whose serial findByDevSn does not find are ignored, as are func values with no
     * matching case.
     */
    private void findBizEnterByEventType(JSONObject rtLogJson){
        JSONObject logData=null;
        Set<String> logKeys = rtLogJson.keySet();
        try {
            for (String devSn : logKeys) {
                logData = rtLogJson.getJSONObject( devSn );
                // func takes precedence when present; otherwise event is used, so a payload that
                // carries only event still dispatches.
                String func = logData.containsKey( "func" ) ? logData.getString( "func" ) : logData.getString( "event" );
                SisDeviceItem deviceItem = sisDeviceService.findByDevSn( devSn );
                if (deviceItem != null) {
                    // A payload with neither field gives a null switch value, which throws; the
                    // outer catch then skips every remaining device in the same message.
                    switch (func) {
                        case "device.realtime.passerby":
                            sisPerceptionService.savePerception(logData);
                            break;
                        case "server.query.videoinfo":
                            sisPerceptionVideoService.savePerceptionVideo(logData,devSn);
                            break;
                        case "server.query.paraminfo.system":
                            //终端下发系统参数返回参数
                            sisDeviceService.savePerceptionParams(logData,devSn);
                            break;
                        case "server.query.paraminfo.metaldetector":
                            //终端下发金属探测门参数返回参数
                            sisDeviceService.savePerceptionParams(logData,devSn);
                            break;
                        case "server.query.passerby":
                            sisPerceptionService.savePerceptionHistory(logData);
                            break;
                    }
                }
            }
        }catch (Exception e){
            log.error("error func -----" + rtLogJson.getString("func"));
            e.printStackTrace();
        }
    }
}
