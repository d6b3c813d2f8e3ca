/*
 * Holds queue detection algorithm parameters with Lombok toString. Apart from the int enable code,
 * each value is a String, so numeric settings arrive as text.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@Getter
@Setter
public class QueueDetectAlgParaRespond {

    private int enEnable;

    private String timeThreshold;

    private String alarmTime;

    private String sensitivity;

    private String averTimePerCapita;

    private String szReserved;
}
