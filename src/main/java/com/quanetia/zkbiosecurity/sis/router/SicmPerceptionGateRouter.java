/*
 * Routes messages from perception gate devices. Real-time logs and events from a serial registered
 * in SicmGateWebsocketInfo are wrapped as {sn: data} and appended to one shared Redis list, and
 * sendRTLog also acknowledges the upload over the device's websocket. Danger logs, query logs and
 * sendRTDate follow SicmDataRouter, with query logs using SicmWebsocketInfo's per-device queue and
 * registration sets. Each boolean method catches and logs its exceptions and returns true.
 */
package com.quanetia.zkbiosecurity.sis.router;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.core.utils.SpringUtil;
import com.quanetia.zkbiosecurity.sis.service.SisDeviceService;
import com.quanetia.zkbiosecurity.sis.service.SisTransactionService;
import com.quanetia.zkbiosecurity.sis.util.SicmCmdGateUtil;
import com.quanetia.zkbiosecurity.sis.websocket.SicmGateWebsocketInfo;
import com.quanetia.zkbiosecurity.sis.websocket.SicmWebsocketInfo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Component;

@Component
public class SicmPerceptionGateRouter {
    private final static Logger log = LoggerFactory.getLogger(SicmPerceptionGateRouter.class);
    /**
     * Dependencies are fetched through SpringUtil in field initializers, once when the instance is
     * constructed.
     */
    private StringRedisTemplate stringRedisTemplate = (StringRedisTemplate)SpringUtil.getBean("stringRedisTemplate");
    private SisDeviceService sisDeviceService = SpringUtil.getBean(SisDeviceService.class);
    private SisTransactionService sisTransactionService = SpringUtil.getBean(SisTransactionService.class);

    /**
     * All gate devices share one list; the {sn: data} wrapper keeps each entry tagged with its
     * serial.
     */
    public boolean sendRTLog(String sn, JSONObject data,JSONObject retCmd) {
        boolean ret = true;
        JSONObject rtLogJson = new JSONObject();

        try {
            SicmGateWebsocketInfo websocketClient = SicmGateWebsocketInfo.totalWebsocketInfoMap.get(sn);
            if (websocketClient != null) {
                rtLogJson.put(sn, data);
                // The push comes before the acknowledgement, so if Redis throws no acknowledgement
                // is sent; the ack echoes the message's id and func with code 0 and the caller's
                // retCmd.
                stringRedisTemplate.opsForList().rightPush("sis:sis_perception_upload_gate", rtLogJson.toString());
                // acknowledge the upload back to the device
                websocketClient.sendMsg(SicmCmdGateUtil.retCmd(data.getString("id"),0,data.getString("func"),retCmd));
            } else {
                log.info("-----------sendRTLog error----sn not in totalWebsocketInfoMap----------");
            }
        } catch (Exception e) {
            log.error("Sicm sendRTLog() error", e);
        }

        return ret;
    }

    /**
     * Same push to the shared list as sendRTLog, but nothing is sent back to the device.
     */
    public boolean sendRTLogEvent(String sn, JSONObject data ,JSONObject retCmd) {
        boolean ret = true;
        try {
            SicmGateWebsocketInfo websocketClient = SicmGateWebsocketInfo.totalWebsocketInfoMap.get(sn);
            if (websocketClient != null) {
                JSONObject object = new JSONObject();

                object.put(sn,data);
                stringRedisTemplate.opsForList().rightPush("sis:sis_perception_upload_gate", object.toString());

            } else {
                log.info("-----------sendRTLogEvent error----sn not in totalWebsocketInfoMap----------");
            }
        } catch (Exception e) {
            log.error("Sicm sendRTLog() error", e);
        }

        return ret;
    }

    /**
     * Danger logs go straight to SisTransactionService.dangerUpload; exceptions are only logged.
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
            // Looks the serial up in SicmWebsocketInfo, not SicmGateWebsocketInfo, and uses that
            // entry's queryQueneName and the shared query-log Redis set.
            SicmWebsocketInfo websocketClient = SicmWebsocketInfo.totalWebsocketInfoMap.get(sn);
            if (websocketClient != null) {
                rtLogJson.put(sn, data);


                // A missing "data" object or a non-Integer work_mode throws here; the catch logs
                // it and the query log is not pushed. For work_mode 3, convertAndSend receives
                // (sn, "3").
                JSONObject object = (JSONObject) data.get("data");
                Integer workMode = (Integer) object.get("work_mode");
                if(null != workMode){
                    String value = workMode.toString();
                    sisDeviceService.convertAndSend(sn, value);
                }


                stringRedisTemplate.opsForList().rightPush(websocketClient.queryQueneName, rtLogJson.toString());
                // register the queue name once in the shared redis set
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
     * Delegates to SisDeviceService.sendRTLog without a catch, so its exceptions reach the caller.
     */
    public void sendRTDate(String sn, JSONObject textJsonContent) {
        sisDeviceService.sendRTLog(sn, textJsonContent);
    }
}
