/*
 * Drains a shared static queue of alarm JSON messages and, for each one, looks up the alarm
 * details and pushes them over a web socket using a small thread pool. Other code fills the queue
 * through getLinkedQueue. The run loop continues while CloudConstants.CLOUD_SUB_STATUS equals "1".
 * It takes one message when the pool has room and otherwise sleeps one second. Each message's
 * user_id selects the request context from SubscriptionHelp, and when the loop ends the thread
 * removes its domain code from that helper.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.cloud;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.CloudConstants;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.common.CommonGetImageRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.AlarmEventRespond;
import com.quanetia.zkbiosecurity.cuserver.service.SubscriptionHelp;
import com.quanetia.zkbiosecurity.cuserver.service.WebSocketService;
import com.quanetia.zkbiosecurity.cuserver.utils.SpringContextUtil;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.lang3.ObjectUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * cloud 设备接收告警事件
 */
public class CloudEventGetThread extends Thread {
    /**
     * 异步处理需要的线程池
     */
    private static final ThreadPoolExecutor executorService = new ThreadPoolExecutor(5, 10, 5,
            TimeUnit.MINUTES, new ArrayBlockingQueue<>(10), new ThreadNameFactory());
    private static final Logger LOGGER = LoggerFactory.getLogger(CloudEventGetThread.class);
    private final String domainCode;
    private final WebSocketService webSocketService;
    private final SubscriptionHelp subscriptionHelp;
    private final AlarmCloudServiceImpl alarmService;

    /**
     * Static, so every instance polls this same queue; the class-level lock in run keeps their
     * capacity checks and polls from interleaving.
     */
    private static ConcurrentLinkedQueue<JSONObject> concurrentLinkedQueue = new ConcurrentLinkedQueue<>();

    public static ConcurrentLinkedQueue<JSONObject> getLinkedQueue() {
        return concurrentLinkedQueue;
    }

    /**
     * The three beans are looked up by name from the Spring context; each cast throws
     * ClassCastException if the bean under that name has another type.
     */
    public CloudEventGetThread(String domainCode, String ip) {
        super("Cloud-" + ip + "-eventThread");
        this.domainCode = domainCode;
        this.webSocketService = (WebSocketService) SpringContextUtil.getBean("webSocketService");
        this.subscriptionHelp = (SubscriptionHelp) SpringContextUtil.getBean("subscriptionHelp");
        this.alarmService = (AlarmCloudServiceImpl) SpringContextUtil.getBean("alarmCloudServiceImpl");
    }

    @Override
    public void run() {
        LOGGER.info("cloud alarm linkList start");
        // The status is re-read on every pass, so changing it ends the loop after the current
        // step, which is at most a one-second sleep.
        while ("1".equals(CloudConstants.CLOUD_SUB_STATUS)) {
            // The lock is on the class, so it covers all instances sharing the static pool and
            // queue. The one-second sleeps below also hold it, and other instances wait meanwhile.
            synchronized (CloudEventGetThread.class) {
                //当前线程数小于线程池最大线程数并且队列没有满
                if (executorService.getActiveCount() < executorService.getMaximumPoolSize() &&
                        executorService.getQueue().remainingCapacity() > 0) {
                    // 从头部取出并删除
                    JSONObject poll = concurrentLinkedQueue.poll();
                    // 判断是否有新的数据
                    if (ObjectUtils.isNotEmpty(poll)) {
                        LOGGER.info("cloud alarm pool size:{}", concurrentLinkedQueue.size());
                        try {
                            // runAsync returns at once, so the catch sees only failures to submit
                            // the task. Errors inside the task are logged from the returned
                            // future.
                            CompletableFuture.runAsync(() -> {
                                //根据告警ID查询告警详情并推送
                                CommonGetImageRequest imageRequest = new CommonGetImageRequest();
                                // The image id is alarm_id#alarm_classification, plus
                                // #enterprise_id when that field is non-empty. For example, "a1",
                                // "2" and "e9" give "a1#2#e9".
                                StringBuilder stringBuilder = new StringBuilder();
                                stringBuilder.append(poll.getString("alarm_id"))
                                        .append("#").append(poll.getString("alarm_classification"));
                                if (ObjectUtils.isNotEmpty(poll.getString("enterprise_id"))) {
                                    stringBuilder.append("#").append(poll.getString("enterprise_id"));
                                }
                                imageRequest.setImageId(stringBuilder.toString());
                                // The message's user_id picks the stored request context that
                                // getAlarmInfo uses for the cloud call.
                                VcmReqBaseInfo vcmReqBaseInfo = subscriptionHelp.get(poll.getString("user_id"));
                                AlarmEventRespond alarmInfo = alarmService.getAlarmInfo(vcmReqBaseInfo, imageRequest);
                                webSocketService.send(alarmInfo);
                            }, executorService).exceptionally(ex -> {
                                LOGGER.info("get cloud push alarmInfo error:", ex);
                                return null;
                            });
                        } catch (Exception e) {
                            // A rejected submission ends up here; the message was already polled
                            // and is not put back on the queue.
                            LOGGER.info("get cloud push alarmInfo error:", e);
                        }
                    } else {
                        //休眠1秒
                        try {
                            // An interrupt is only logged and the loop goes on; only the status
                            // flag stops it.
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            LOGGER.info("cloud alarm pool empty sleep error:", e);
                        }
                    }
                } else {
                    // The pool is saturated, so the message stays queued and the capacity check
                    // repeats after a second.
                    try {
                        //休眠1秒
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        LOGGER.info("cloud alarm pool thread sleep error:", e);
                    }
                }
            }
        }
        // Reached only once the status flag leaves "1", dropping this domain's entry from the
        // helper.
        subscriptionHelp.remove(domainCode);
    }

    /**
     * 线程池名称
     */
    static class ThreadNameFactory implements ThreadFactory {
        private AtomicInteger count = new AtomicInteger(0);

        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r);
            // The counter starts at 0 and addAndGet runs before naming, so threads are numbered
            // from 1: deal-cloud-alarm-thread-1, -2, and so on.
            String threadName = "deal-cloud-alarm-thread" + "-" + count.addAndGet(1);
            t.setName(threadName);
            return t;
        }
    }

}
