/*
 * Starts one thread that waits 30 s and then drains the Redis list sis:sis_ied_rtlog of
 * semicolon-separated IED log lines, passing each line whose fourth field is "2" to the IED
 * transaction service.
 */
package com.quanetia.zkbiosecurity.sis.distributor;

import com.quanetia.zkbiosecurity.sis.service.SisIEDTransactionService;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.CommandLineRunner;
import org.springframework.core.annotation.Order;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Component;

@Component
@Order(112002)
public class SisRTIEDDevMonitorServer implements CommandLineRunner {
    private static final Logger log = LoggerFactory.getLogger(SisRTIEDDevMonitorServer.class);

    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    @Autowired
    private SisIEDTransactionService sisIEDTransactionService;

    @Override
    public void run(String... strings) throws Exception {
        //监控实时日志
        new HandleRTLogThread("handleRTLog").start();
    }

    class HandleRTLogThread extends Thread {

        HandleRTLogThread(String name) {
            super.setName(name);
        }

        @Override
        public void run() {
            try {
                // The 30 s wait runs once; an interrupt during it reaches the outer catch, is
                // logged and ends the thread.
                Thread.sleep(30000);
                while (true) {
                    try {
                        // leftPop 取出时已从队列中移除
                        String rtLog = stringRedisTemplate.opsForList().leftPop("sis:sis_ied_rtlog");
                        if (StringUtils.isNotBlank(rtLog)) {
                            // Example: "a;b;c;2" splits into four fields and array[3] is "2", so
                            // it is handled. "a;b;c;" yields only three fields, because split
                            // drops trailing empty strings, so it throws
                            // ArrayIndexOutOfBoundsException and is printed and lost, having
                            // already been popped.
                            String array[] = rtLog.split(";");
                            // Lines with any other fourth field are discarded.
                            if (array[3].equalsIgnoreCase("2")) {
                                sisIEDTransactionService.handleTrans(array);
                            }
                        } else {
                            // A null or blank pop waits 5 s; after a line the next pop follows at
                            // once.
                            Thread.sleep(5000);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                log.error("SisIEDHandleRTLogThread Start Error", e);
            }
        }
    }

}
