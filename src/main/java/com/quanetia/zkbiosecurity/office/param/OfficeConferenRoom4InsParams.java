/*
 * Holds one meeting room's name, capacity and location together with a device id and a repair
 * status; Lombok @Data generates the accessors.
 */
package com.quanetia.zkbiosecurity.office.param;

import lombok.Data;

@Data
public class OfficeConferenRoom4InsParams {
    private String insDeviceId;


    /** 会议室 */
    private String MeetingRoom	;

    /** 会议室容量 */
    private String  MeetingRoomCapacity	;

    /** 会议室位置 */
    private String MeetingLocation;

    private Integer repairsStatus;

}
