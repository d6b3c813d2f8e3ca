package com.quanetia.zkbiosecurity.cmd.tiny.acc.timezone;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * One time segment of a time zone list: its number, day type (0 Sunday to 6 Saturday, 7 to 9 the holiday types) and times.
 */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class CmdTinyTimezone implements Serializable {

    private Long tzNum;
    private Integer type;
    private String startTime;
    private String endTime;
}
