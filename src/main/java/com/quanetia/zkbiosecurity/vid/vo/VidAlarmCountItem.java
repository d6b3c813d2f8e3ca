/*
 * Serializable carrier of an alarm level and type, their count, and the area ids in scope, with
 * accessors generated by Lombok @Data.
 */
package com.quanetia.zkbiosecurity.vid.vo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class VidAlarmCountItem implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer alarmLevelCount;
    private Integer alarmLevel;
    private String alarmType;
    private List<String> authAreaIdList;

}
