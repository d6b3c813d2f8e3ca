/*
 * Builds a DensityEvent from one frame's items when the frame's kind value is 12. Only the density
 * item is read, and if it appears more than once, the last value wins.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.callback.processor;

import com.quanetia.zkbiosecurity.cuserver.ipc.domain.bean.event.DensityEvent;
import com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.HWPuSDK;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @Description : 当前人群密度信息
 *
 */
public class DensityProcessor implements MetadataProcessor {

    private static final Logger log = LoggerFactory.getLogger(DensityProcessor.class);

    @Override
    public DensityEvent process(HWPuSDK.PU_UserData[] targetUserData) {
        DensityEvent densityEvent = new DensityEvent();
        for (HWPuSDK.PU_UserData item : targetUserData) {
            switch (item.eType) {
                case 117440647:
                    log.debug("当前人群密度: {}", item.unMetaData.uIntValue.intValue());
                    // If no density item arrives, the event keeps whatever value DensityEvent
                    // starts with.
                    densityEvent.setDensity(item.unMetaData.uIntValue.intValue());
                    break;

                default:
                    break;
            }
        }

        return densityEvent;
    }

    @Override
    public boolean supports(int type) {
        // This processor is selected only when the kind item's value is 12.
        return type == 12;
    }
}
