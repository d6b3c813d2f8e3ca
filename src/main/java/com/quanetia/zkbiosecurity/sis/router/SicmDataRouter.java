/*
 * Routes device messages by serial number. Real-time and query logs are wrapped as {sn: data} and
 * appended to Redis lists named on the device's SicmWebsocketInfo entry, danger logs go to
 * SisTransactionService, and a query log's work_mode goes to SisDeviceService. Each queue name is
 * added, on first use, to a static set and to a Redis set of active queue names.
 */
package com.quanetia.zkbiosecurity.sis.router;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.core.utils.SpringUtil;
import com.quanetia.zkbiosecurity.sis.service.SisDeviceService;
import com.quanetia.zkbiosecurity.sis.service.SisTransactionService;
import com.quanetia.zkbiosecurity.sis.websocket.SicmWebsocketInfo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Component;

@Component
public class SicmDataRouter {
    private final static Logger log = LoggerFactory.getLogger(SicmDataRouter.class);
    /**
     * The three dependencies are fetched through SpringUtil in field initializers, once per
     * instance when it is constructed, rather than injected.
     */
    private StringRedisTemplate stringRedisTemplate = (StringRedisTemplate)SpringUtil.getBean("stringRedisTemplate");
    private SisDeviceService sisDeviceService = SpringUtil.getBean(SisDeviceService.class);
    private SisTransactionService sisTransactionService = SpringUtil.getBean(SisTransactionService.class);

    /**
     * Returns true in every case, including an unknown serial or a failed push; failures show up
     * only in the log.
     */
    public boolean sendRTLog(String sn, JSONObject data) {
        boolean ret = true;
        JSONObject rtLogJson = new JSONObject();

        try {
            SicmWebsocketInfo websocketClient = SicmWebsocketInfo.totalWebsocketInfoMap.get(sn);
            if (websocketClient != null) {
                // For sn "A1" the pushed string is {"A1":<data>}, so each entry carries its
                // device's serial.
                rtLogJson.put(sn, data);

                // Pushed before the registration below, so a Redis failure here skips registration
                // and is only logged.
                stringRedisTemplate.opsForList().rightPush(websocketClient.rtLogQueneName, rtLogJson.toString());
                // register the queue name once in the shared redis set
                if("sis".equals("sis") &&
                        !SicmWebsocketInfo.activeQueneNameSet.contains(websocketClient.rtLogQueneName)) {
                    SicmWebsocketInfo.activeQueneNameSet.add(websocketClient.rtLogQueneName);
                    stringRedisTemplate.opsForSet().add("sis:sis_rtlog_quene_name_set", new String[]{
                        websocketClient.rtLogQueneName
                    });
                }
            } else {
                log.info("-----------sendRTLog error----sn not in totalWebsocketInfoMap----------");
            }
        } catch (Exception e) {
            log.error("Sicm sendRTLog() error", e);
        }

        return ret;
    }

    /**
     * Any exception from dangerUpload is logged and true is still returned.
     */
    public boolean sendDangerLog(String sn, JSONObject data) {
        boolean ret = true;
        try {
            sisTransactionService.dangerUpload(sn, data);

        } catch (Exception e) {
            log.error("Sicm sendDangerLog() error", e);
        }
        return ret;
    }

    public boolean sendQueryLog(String sn, JSONObject data) {
        boolean ret = true;

        JSONObject rtLogJson = new JSONObject();

        try {
            SicmWebsocketInfo websocketClient = SicmWebsocketInfo.totalWebsocketInfoMap.get(sn);
            if (websocketClient != null) {
                rtLogJson.put(sn, data);


                // Without a "data" object, object is null and the next line throws; a non-Integer
                // work_mode throws a ClassCastException. Either way the catch logs it and nothing
                // is pushed.
                JSONObject object = (JSONObject) data.get("data");
                Integer workMode = (Integer) object.get("work_mode");
                if(null != workMode){
                    // For {"data":{"work_mode":2}}, convertAndSend receives (sn, "2").
                    String value = workMode.toString();
                    sisDeviceService.convertAndSend(sn, value);
                }


                stringRedisTemplate.opsForList().rightPush(websocketClient.queryQueneName, rtLogJson.toString());
                if("sis".equals("sis") &&
                        !SicmWebsocketInfo.queryQueneNameSet.contains(websocketClient.queryQueneName)) {
                    SicmWebsocketInfo.queryQueneNameSet.add(websocketClient.queryQueneName);
                    stringRedisTemplate.opsForSet().add("sis:sis_querylog_quene_name_set", new String[]{
                            websocketClient.queryQueneName
                    });
                }
            } else {
                log.info("-----------sendQueryLog error----sn not in totalWebsocketInfoMap----------");
            }
        } catch (Exception e) {
            log.error("Sicm sendQueryLog() error", e);
        }

        return ret;
    }


    /**
     * Delegates with no catch, so exceptions reach the caller, unlike the methods above.
     */
    public void sendRTDate(String sn, JSONObject textJsonContent) {
        sisDeviceService.sendRTLog(sn, textJsonContent);
    }
}
