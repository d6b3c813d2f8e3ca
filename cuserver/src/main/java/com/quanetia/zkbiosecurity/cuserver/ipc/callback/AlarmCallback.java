/*
 * Single-method callback through which an alarm event is handed to its handler.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.callback;

import com.quanetia.zkbiosecurity.cuserver.ipc.domain.bean.event.AlarmEvent;

public interface AlarmCallback {

    public void processAlarm(AlarmEvent alarmEvent);
}
