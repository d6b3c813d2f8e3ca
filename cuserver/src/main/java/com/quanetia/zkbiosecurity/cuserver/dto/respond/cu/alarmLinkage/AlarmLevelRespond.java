/*
 * A result code plus a list of alarm levels, each with id, name, value, color, description and
 * user-defined flag.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarmLinkage;

import lombok.Getter;
import lombok.Setter;

import java.util.ArrayList;
import java.util.List;

@Setter
@Getter
public class AlarmLevelRespond {
    private Integer resultCode;

    /**
     * Starts as an empty list, so the getter gives null only if null is set explicitly.
     */
    private List<AlarmLevel> alarmlevellist = new ArrayList<>();

    @Setter
    @Getter
    public static class AlarmLevel{
        private Integer alarmLevelId;
        private String alarmLevelName;
        private Integer alarmLevelValue;
        private String alarmLevelColor;
        private String alarmLevelDesc;
        private Integer isUserDefined;
    }
}
