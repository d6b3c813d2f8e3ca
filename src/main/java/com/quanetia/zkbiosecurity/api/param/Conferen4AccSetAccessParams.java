/*
 * Holds the inputs for setting controller access for a conference: the room, theme, attendees and
 * a start and end date.
 */
package com.quanetia.zkbiosecurity.api.param;

import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class Conferen4AccSetAccessParams {
    private String ApplicationId;
    private String conferenRoomName;
    private String ConferenceTheme;
    private String accDeviceId;// 门禁控制器ID

    private String personIds;// 参会者ID列表,多个使用逗号分隔

    private Date startDate;
    private Date endDate;

    /**
     * Visitor and personnel IDs are kept in separate lists, apart from the comma-separated
     * personIds string.
     */
    private List<String> visitorIds;
    private List<String> persPersonIds;
}
