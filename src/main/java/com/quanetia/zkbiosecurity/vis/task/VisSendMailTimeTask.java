/*
 * At application startup, run calls initSendMail, which reads the vis.sendMailTime setting and
 * hands visTransactionRemote.sendMail to the scheduler; calling initSendMail again reschedules the
 * task.
 */
package com.quanetia.zkbiosecurity.vis.task;

import com.quanetia.zkbiosecurity.scheduler.ScheduleService;
import com.quanetia.zkbiosecurity.vis.remote.VisTransactionRemote;
import com.quanetia.zkbiosecurity.vis.service.VisPrintTemplateService;

import java.util.concurrent.ScheduledFuture;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.CommandLineRunner;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

@Component
@Order(55557)
public class VisSendMailTimeTask implements CommandLineRunner {

    @Autowired
    private VisTransactionRemote visTransactionRemote;

    @Autowired
    private ScheduleService scheduleService;

    private ScheduledFuture<?> scedulefuture;
    
    @Autowired
    private VisPrintTemplateService visPrintTemplateService;

    @Override
    public void run(String... args) throws Exception {
        initSendMail();
    }

    public void initSendMail() {
        if (scedulefuture != null) {
            // Cancels the previous schedule first, interrupting a send in progress, so the old and
            // new schedules do not both run.
            scedulefuture.cancel(true);
        }
        // Any failure while reading the setting or scheduling is swallowed; the field then keeps
        // the old, already cancelled future, and no mail task runs.
        try {
            String sendMailTime = visPrintTemplateService.getValByName("vis.sendMailTime");
            scedulefuture = scheduleService.startScheduleTask(() -> visTransactionRemote.sendMail(), sendMailTime);
        } catch (Exception e) {
        }
    }
}
