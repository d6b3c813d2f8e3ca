/*
 * Pushes gate-device logs to Redis, keyed by device IP rather than serial: each message is wrapped
 * as {devIp: data} and appended to the real-time or query list named on the SicmGateDeviceInfo
 * passed in. Each list name is added, on first use, to a static set on SicmGateDeviceInfo and to a
 * matching Redis set.
 */
package com.quanetia.zkbiosecurity.sis.router;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.core.utils.SpringUtil;
import com.quanetia.zkbiosecurity.sis.websocket.SicmGateDeviceInfo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.redis.core.StringRedisTemplate;

/**
 * Carries no Spring annotation, so the Redis template is looked up through SpringUtil when an
 * instance is created.
 */
public class SicmGateDevDataRouter {
    private final static Logger log = LoggerFactory.getLogger(SicmGateDevDataRouter.class);
    private StringRedisTemplate stringRedisTemplate = (StringRedisTemplate)SpringUtil.getBean("stringRedisTemplate");

    public void sendRTLog(SicmGateDeviceInfo dev, JSONObject data) {
        JSONObject rtLogJson = new JSONObject();

        // Only JSONException is caught, so Redis errors and a null dev propagate to the caller
        // instead of being logged.
        try {
            rtLogJson.put(dev.devIp, data);
            this.stringRedisTemplate.opsForList().rightPush(dev.rtLogQueneName, rtLogJson.toString());
            // register the queue name once in the shared redis set
            if ("sis".equals("sis") &&
                    !SicmGateDeviceInfo.activeQueneNameSet.contains(dev.rtLogQueneName)) {
                SicmGateDeviceInfo.activeQueneNameSet.add(dev.rtLogQueneName);
                this.stringRedisTemplate.opsForSet().add("sis:sis_gate_rtlog_quene_name_set", new String[]{dev.rtLogQueneName});
            }
        } catch (JSONException e) {
            log.error("Sicm Gate Device sendRTLog() error", e);
        }

    }

    public void queryRTLog(SicmGateDeviceInfo dev, JSONObject data) {
        JSONObject rtLogJson = new JSONObject();

        try {
            // Same flow as sendRTLog, but into the query list and the gate query-log Redis set.
            rtLogJson.put(dev.devIp, data);
            this.stringRedisTemplate.opsForList().rightPush(dev.queryQueneName, rtLogJson.toString());
            if ("sis".equals("sis") &&
                    !SicmGateDeviceInfo.queryQueneNameSet.contains(dev.queryQueneName)) {
                SicmGateDeviceInfo.queryQueneNameSet.add(dev.queryQueneName);
                this.stringRedisTemplate.opsForSet().add("sis:sis_gate_querylog_quene_name_set", new String[]{dev.queryQueneName});
            }
        } catch (JSONException e) {
            log.error("Sicm Gate Device queryRTLog() error", e);
        }

    }
}
