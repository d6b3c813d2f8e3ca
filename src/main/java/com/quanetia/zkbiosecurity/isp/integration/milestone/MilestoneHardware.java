/*
 * Wraps a list of hardware records, each holding a HardwareId and its Uri as strings.
 */
package com.quanetia.zkbiosecurity.isp.integration.milestone;

import java.util.List;

import lombok.Data;

@Data
public class MilestoneHardware {
    private List<HardwareInfo> HardwareInfo;


    @Data
    public static class HardwareInfo {
        private String HardwareId;
        private String Uri;
    }
}
