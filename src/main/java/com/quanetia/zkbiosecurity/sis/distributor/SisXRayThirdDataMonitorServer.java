/*
 * Drains two Redis lists of data uploaded by third-party X-ray machines and hands each entry to a
 * service. After a thirty-second delay, one thread passes entries of
 * sis:sis_xraythird_upload_message to xRayThirdUpload. The other passes entries of
 * sis:sis_xraythird_upload_xray to getXaryRayData and pushes any failed entry back to the tail for
 * a later retry.
 */
package com.quanetia.zkbiosecurity.sis.distributor;

import com.quanetia.zkbiosecurity.sis.service.SisDeviceService;
import com.quanetia.zkbiosecurity.sis.service.SisPackageTransactionService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.CommandLineRunner;
import org.springframework.core.annotation.Order;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Component;

@Component
@Order(value = 120004)
public class SisXRayThirdDataMonitorServer implements CommandLineRunner {

    private final static Logger log = LoggerFactory.getLogger(SisXRayThirdDataMonitorServer.class);

    @Autowired
    private SisDeviceService sisDeviceService;

    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    @Autowired
    private SisPackageTransactionService sisPackageTransactionService;

    public void run(String... strings) {
        new xRayThirdUploadThread("xRayThirdUploadThread").start();
        new xRayThirdUploadXRayThread("xRayThirdUploadXRayThread").start();
    }

    //redis中获取第三方安检机上传消息线程
    class xRayThirdUploadThread extends Thread {
        xRayThirdUploadThread(String threadName) {
            super.setName(threadName);
        }

        public void run() {
            try {
                Thread.sleep(30000);
                while (true) {
                    try {
                        // The end index 10 is inclusive, so each pass reads at most eleven entries
                        // from the head. Each entry is removed before it is handled, so one whose
                        // handling throws is logged and not retried by this thread.
                        List<String> cmdList = stringRedisTemplate.opsForList().range("sis:sis_xraythird_upload_message", 0, 10);

                        if (cmdList.size() > 0) {

                            for (String devCmd : cmdList) {
                                // Count 1 removes only the first equal copy, so an entry queued
                                // twice is handled twice.
                                stringRedisTemplate.opsForList().remove("sis:sis_xraythird_upload_message", 1, devCmd);
                                sisDeviceService.xRayThirdUpload(devCmd);

                            }


                        } else {
                            Thread.sleep(10 * 1000);
                        }
                    } catch (Exception e) {
                        log.error("xRayThirdUploadThread exception", e);
                        // The pause keeps a persistent Redis or service failure from looping
                        // without delay.
                        Thread.sleep(10 * 1000);
                    }
                }

            } catch (Exception e) {
                log.error("xRayThirdUploadThread exception", e);
            }
        }

    }

    //redis中获取X光指令线程
    class xRayThirdUploadXRayThread extends Thread {
        xRayThirdUploadXRayThread(String threadName) {
            super.setName(threadName);
        }

        public void run() {
            try {
                Thread.sleep(30000);
                while (true) {
                    List<String> cmdList = stringRedisTemplate.opsForList().range("sis:sis_xraythird_upload_xray", 0, 10);

                    if (cmdList.size() > 0) {

                        for (String devCmd : cmdList) {
                            stringRedisTemplate.opsForList().remove("sis:sis_xraythird_upload_xray", 1, devCmd);

                            // The 10 ms wait spaces out calls, adding about 110 ms to a full batch
                            // of eleven.
                            sleep(10);
                            try {
                                sisPackageTransactionService.getXaryRayData(devCmd);
                            } catch (Exception e) {
                                log.error("xRayThirdUploadXRayThread exception", e);
                                // A failed entry is queued behind newer entries, followed by a
                                // three-second pause. An entry that always fails is retried
                                // without limit.
                                stringRedisTemplate.opsForList().rightPush("sis:sis_xraythird_upload_xray", devCmd);
                                Thread.sleep(3 * 1000);
                            }
                        }
                    } else {
                        Thread.sleep(3 * 1000);
                    }
                }

            } catch (Exception e) {
                log.error("xRayThirdUploadXRayThread exception", e);
            }
        }

    }

}
