/*
 * Turns the decoded items of one metadata frame into a MetadataEvent. It scans for the item whose
 * type code carries the frame's metadata kind and asks each registered processor whether it
 * supports that kind. The first processor that does builds the event target from the whole item
 * array. The same MetadataEvent instance is changed and returned on every call, so a caller must
 * be finished with it before this dispatcher is called again.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.callback;

import com.quanetia.zkbiosecurity.cuserver.ipc.domain.bean.event.MetadataEvent;
import com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.HWPuSDK;
import com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.callback.processor.CrosslineProcessor;
import com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.callback.processor.DensityProcessor;
import com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.callback.processor.FaceProcessor;
import com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.callback.processor.MetadataProcessor;

import java.util.HashSet;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @Description : 元数据处理分发器（见下面构造器的几个处理类）
 *
 */
public class MetadataDispatcher {

    private static final Logger log = LoggerFactory.getLogger(MetadataDispatcher.class);

    /**
     * A HashSet does not keep insertion order, so processors are tried in no fixed order. Of the
     * three added here, each supports a different kind value, so at most one of them can match a
     * given kind.
     */
    private final Set<MetadataProcessor> metadataProcessors;

    private final MetadataEvent metadataEvent = new MetadataEvent();

    public MetadataDispatcher() {
        metadataProcessors = new HashSet<>();
        metadataProcessors.add(new CrosslineProcessor()); // 越线
        metadataProcessors.add(new FaceProcessor()); // 人脸
        metadataProcessors.add(new DensityProcessor()); // 人群密度
    }

    /**
     * 往实体设置session、type、target，最后返回实体（每次复用同一个实例）。
     *
     * @param session        会话ID
     * @param targetUserData UserData
     * @return 元数据事件
     */
    public MetadataEvent process(String session, HWPuSDK.PU_UserData[] targetUserData) {
        metadataEvent.setSession(session);
        metadataEvent.reset();

        // The method returns at the first kind item that some processor supports. Any later items
        // with the same type code are not examined.
        for (HWPuSDK.PU_UserData item : targetUserData) {
            switch (item.eType) {
                // 该项的值为元数据类型，交给支持该类型的处理器
                case 117440547:
                    for (MetadataProcessor processor : metadataProcessors) {
                        if (processor.supports(item.unMetaData.uIntValue.intValue())) {
                            // The processor receives the full array, not just this item, because
                            // its fields come from the other items in the frame.
                            Object result = processor.process(targetUserData);
                            metadataEvent.setType(item.unMetaData.uIntValue.intValue());
                            metadataEvent.setTarget(result);
                            return metadataEvent;
                        }
                    }
                    break;
                default:
                    break;
            }
        }

        // This is reached for an empty array, or when no processor supports the kind; type and
        // target are then not set by this call. SdcMetadataCallback drops events whose target is
        // null.
        return metadataEvent;
    }

}
