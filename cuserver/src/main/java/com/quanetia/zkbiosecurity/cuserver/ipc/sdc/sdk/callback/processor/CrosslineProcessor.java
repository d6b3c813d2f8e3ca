/*
 * Builds a CrosslineEvent from one frame's item array. MetadataDispatcher chooses this processor
 * when the frame's kind value is 15. Four counters are copied into the event; two other item types
 * are only logged, and all remaining types are ignored. If an item type appears more than once,
 * the last value wins. A counter with no matching item keeps whatever value CrosslineEvent starts
 * with.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.callback.processor;

import com.quanetia.zkbiosecurity.cuserver.ipc.domain.bean.event.CrosslineEvent;
import com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.HWPuSDK;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @Description : 越线
 *
 */
public class CrosslineProcessor implements MetadataProcessor {

    private static final Logger log = LoggerFactory.getLogger(CrosslineProcessor.class);

    @Override
    public CrosslineEvent process(HWPuSDK.PU_UserData[] targetUserData) {
        CrosslineEvent crosslineEvent = new CrosslineEvent();
        for (HWPuSDK.PU_UserData item : targetUserData) {
            switch (item.eType) {
                //进入人数
                case 117442313:
                    // This count and the one in the next case are only logged, not stored in the
                    // event.
                    log.debug("进入人数: {}", item.unMetaData.uIntValue.intValue());
                    break;

                //离开人数
                case 117442314:
                    log.debug("离开人数: {}", item.unMetaData.uIntValue.intValue());
                    break;

                //进入总人数
                case 117442816:
                    log.debug("进入总人数: {}", item.unMetaData.uIntValue.intValue());
                    // The total is stored exactly as the device reports it, with no adding across
                    // frames.
                    crosslineEvent.setTotalIn(item.unMetaData.uIntValue.intValue());
                    break;

                // 离开总人数
                case 117442817:
                    log.debug("离开总人数: {}", item.unMetaData.uIntValue.intValue());
                    crosslineEvent.setTotalOut(item.unMetaData.uIntValue.intValue());
                    break;

                // 进入增量
                case 117442818:
                    log.debug("进入增量: {}", item.unMetaData.uIntValue.intValue());
                    // The increment is stored as reported and is not checked against the totals.
                    crosslineEvent.setIncrementIn(item.unMetaData.uIntValue.intValue());
                    break;

                // 离开增量
                case 117442819:
                    log.debug("离开增量: {}", item.unMetaData.uIntValue.intValue());
                    crosslineEvent.setIncrementOut(item.unMetaData.uIntValue.intValue());
                    break;

                default:
                    break;
            }
        }

        return crosslineEvent;
    }

    @Override
    public boolean supports(int type) {
        // MetadataDispatcher passes the value of the frame's kind item, so this processor is
        // chosen only when that value is 15.
        return type == 15;
    }
}
