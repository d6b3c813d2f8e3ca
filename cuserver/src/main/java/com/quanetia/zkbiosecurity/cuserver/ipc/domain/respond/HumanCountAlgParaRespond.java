/*
 * Holds human-counting algorithm parameters: three boolean switches, an on-screen point, four long
 * tuning values, a reference line and an int direction code. Lombok names the primitive boolean
 * getters isXxx.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond;

import com.quanetia.zkbiosecurity.cuserver.ipc.domain.IgtLine;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.IgtPoint;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@Getter
@Setter
public class HumanCountAlgParaRespond {

    private boolean enHCEnable;

    private boolean enOSDEnable;

    private boolean enClearAtZero;

    private IgtPoint stOSDLocation;

    private long sensitivity;

    private long alarmTime;

    private long alarmHumanNum;

    private long minHeadSize;

    private IgtLine stRefLine;

    private int enInDir;
}
