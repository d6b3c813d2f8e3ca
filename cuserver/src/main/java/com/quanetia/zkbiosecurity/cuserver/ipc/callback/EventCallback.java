/*
 * Event listener whose handlers default to no-ops, so an implementation overrides only the event
 * kinds it needs. The process overload is chosen by the argument's compile-time type.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.callback;

import com.quanetia.zkbiosecurity.cuserver.ipc.domain.bean.event.AlarmEvent;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.bean.event.FaceMatchEvent;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.bean.event.MetadataEvent;

public interface EventCallback {

    public default void process(AlarmEvent alarmEvent) {
        //DO NOTHING
    }

    public default void process(FaceMatchEvent faceMatchEvent) {
        //DO NOTHING
    }

    public default void processMetadata(MetadataEvent metadataEvent) {
        //DO NOTHING
    }
}
