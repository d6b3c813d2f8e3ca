/*
 * Seeds a video linkage event-type dictionary at application startup: a Spring CommandLineRunner,
 * ordered 31 among runners, creates the parent dictionary entry and then two values attached to it
 * by id.
 */
package com.quanetia.zkbiosecurity.vid.init;

import com.quanetia.zkbiosecurity.system.service.BaseDictionaryService;
import com.quanetia.zkbiosecurity.system.service.BaseDictionaryValueService;
import com.quanetia.zkbiosecurity.system.vo.BaseDictionaryItem;
import com.quanetia.zkbiosecurity.system.vo.BaseDictionaryValueItem;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.CommandLineRunner;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

@Component
@Order(31)
public class VidDictionaryInit implements CommandLineRunner {

    @Autowired
    private BaseDictionaryService baseDictionaryService;

    @Autowired
    private BaseDictionaryValueService baseDictionaryValueService;

    /**
     * Defaults to true when the property is absent, so the dictionary is seeded unless the
     * property is set to false.
     */
    @Value("${system.disableGSPackage:true}")
    private Boolean disableGSPackage;

    @Override
    public void run(String... args) throws Exception {

        // Register the video linkage event types only when the GS package is disabled
        if (disableGSPackage) {
            BaseDictionaryItem item = new BaseDictionaryItem("VidLinkageEventType", "acc_trans_eventType", false, "vid_module");
            // Reassigned to the returned item because its id, not the locally built object, is
            // what the values below reference, so those calls must come after this one.
            item = baseDictionaryService.initData(item);
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("1", "acc_rtMonitor_remoteOpen", 0, item.getId()));
            baseDictionaryValueService.initData(new BaseDictionaryValueItem("2", "acc_rtMonitor_remoteClose", 0, item.getId()));
        }
    }
}
