/*
 * Carries one alarm notification: session, module id, level, numeric type, timestamp, action,
 * alarm id and descriptions. Lombok @Data generates accessors, equals, hashCode and toString over
 * all these fields.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.domain.bean.event;

import com.quanetia.zkbiosecurity.cuserver.ipc.enums.AlarmActionType;
import com.quanetia.zkbiosecurity.cuserver.ipc.enums.AlarmLevel;
import lombok.Data;

import java.io.Serializable;

@Data
public class AlarmEvent implements Serializable {
    private String session;
    private String moduleId;
    private AlarmLevel level;
    private int type;
    private long timestamp;
    private AlarmActionType action;
    private String alarmId;
    private String desc;
    private String cleanDesc;
}
