/*
 * Starts the SMS modem send job for one server item on an executor that the caller passes in. An
 * enabled item gets the job scheduled at a fixed rate and the executor stored in
 * TaskIntegrationInitRunner's map under the server id. A disabled item is passed to the runner's
 * stop instead.
 */
package com.quanetia.zkbiosecurity.isp.integration.timers;

import com.quanetia.zkbiosecurity.isp.integration.service.smsmodem.IspIntegrationSmsModemTimerService;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationServerItem;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class SmsModemSynchrinizeDataTask {

    private static Logger log = LoggerFactory.getLogger(SmsModemSynchrinizeDataTask.class);

    @Autowired(required = false)
    private IspIntegrationSmsModemTimerService ispIntegrationSmsModemTimerService;

    protected void smsModemTimers(final IspIntegrationServerItem ispIntegrationServerItem, ScheduledExecutorService service) {

        if (ispIntegrationServerItem.getEnabled()) {
            //1- sms-modem 定时执行短信发送任务
            Runnable runnableSendMessage = new Runnable() {
                @Override
                public void run() {
                    // Caught so that one failing run does not cancel the remaining fixed-rate
                    // runs.
                    try {
                        smsModemSendMessageJob();
                    } catch (Exception ex) {
                        log.error(ex.getMessage());
                    }
                }
            };
            // Runs immediately and then every 10 seconds; runs of this one task never overlap, and
            // a slow run only delays the next.
            service.scheduleAtFixedRate(runnableSendMessage, 0, 10, TimeUnit.SECONDS);
            TaskIntegrationInitRunner.scheduledExecutorServiceMap.put(ispIntegrationServerItem.getId(), service);
        } else {
            TaskIntegrationInitRunner.getIspSynchronizeRunner().stop(ispIntegrationServerItem.getId());
        }
    }

    public void smsModemSendMessageJob() {
    }
}
