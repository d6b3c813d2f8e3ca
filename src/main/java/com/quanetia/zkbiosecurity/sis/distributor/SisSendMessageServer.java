/*
 * Starts one thread that forwards queued real-time messages. While the Redis list
 * sis:sis_real_send_message exists, the thread repeatedly takes a batch from its head and parses
 * each entry as JSON. It hands each entry to the real-time device API service and then trims the
 * handled entries off the list.
 */
package com.quanetia.zkbiosecurity.sis.distributor;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.sis.service.SisRTDevApiService;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.CommandLineRunner;
import org.springframework.core.annotation.Order;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Component;

@Component
@Order(111000)
public class SisSendMessageServer implements CommandLineRunner {
    private static final Logger log = LoggerFactory.getLogger(SisSendMessageServer.class);

    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    @Autowired
    private SisRTDevApiService sisRTDevApiService;

    public static final Map<String, realSendThread> realSendThreadMap = new ConcurrentHashMap<>();

    @Override
    public void run(String... args) throws Exception {
        //实时推送
        new realSendThread("realSendThread").start();
    }

    //推送缓存中待发送的实时消息
    class realSendThread extends Thread {

        realSendThread(String threadName) {
            super.setName(threadName);
        }

        @Override
        public void run() {
            while (true) {
                try {
                    // Redis drops an emptied list, so a missing key means nothing is queued and
                    // the thread waits 10 s; while entries remain, batches follow with no pause.
                    if (stringRedisTemplate.hasKey("sis:sis_real_send_message")) {
                        realSend();
                    } else {
                        Thread.sleep(10000);
                    }
                } catch (Exception e) {
                    log.error("Exception send : " + this.getName() + "deal rtLog error", e);
                }

            }
        }

        private void realSend() {
            JSONObject sendJson = null;
            // The range ends are inclusive, so a batch holds up to 101 entries.
            List<String> transList = stringRedisTemplate.opsForList().range("sis:sis_real_send_message", 0, 100);
            short except = 0;
            int sent = 0;
            try {
                if (transList.size() > 0) {
                    for (String tranStr : transList) {
                        sent++;
                        // Only a standalone null value after ':', '[' or ',' becomes "" before parsing.
                        sendJson = JSONObject.parseObject(tranStr.replaceAll("([:\\[,]\\s*)null(?=\\s*[,}\\]])", "$1\"\""));
                       log.info("sendJson---:"+sendJson);
                        sisRTDevApiService.realTimeSend(sendJson);
                    }
                }
            }catch (Exception e){
                log.info("-----------------------------------get realSend error message:"+e.getMessage());
                except = 1;
            }
            // Removes the entries handled so far. If a send threw, the failing entry is removed
            // and the unsent rest of the batch stays queued.
            stringRedisTemplate.opsForList().trim("sis:sis_real_send_message",sent,-1);
        }
    }
}
