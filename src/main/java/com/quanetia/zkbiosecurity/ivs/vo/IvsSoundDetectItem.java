/*
 * Holds a channel's sound detection settings in two parallel groups, rise and decline. Each group
 * has a switch, an audio prompt, a sensitivity, a playback count and an alarm plan list. Lombok's
 * @Data generates the accessors, equals, hashCode and toString, and fastjson maps the annotated
 * fields to snake_case JSON keys.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Data
public class IvsSoundDetectItem implements Serializable {
    private static final long serialVersionUID = 1L;

    private String channelCode;
    private String parentDeviceId;
    // rise detection settings
    @JSONField(name = "rise_switch")
    private Boolean riseSwitch;
    @JSONField(name = "rise_audio_enable")
    private Boolean riseAudioEnable;
    @JSONField(name = "rise_sensitivity")
    private Integer riseSensitivity;
    @JSONField(name = "rise_audio_file")
    private String riseAudioFile;
    /**
     * audioList, channelCode, parentDeviceId and the two Str fields have no JSONField name, so
     * fastjson uses their field names as keys.
     */
    private JSONArray audioList;
    @JSONField(name = "rise_audio_playback_times")
    private Integer riseAudioPlaybackTimes;
    /**
     * Both plan lists start as empty ArrayLists, so a fresh object has empty lists rather than
     * null until a setter replaces them.
     */
    @JSONField(name = "rise_alarm_plan_list")
    private List<IvsAlarmPlanTime> riseAlarmPlanList = new ArrayList<>();
    private String riseAlarmPlanListStr;

    // decline detection settings
    @JSONField(name = "decline_alarm_plan_list")
    private List<IvsAlarmPlanTime> declineAlarmPlanList = new ArrayList<>();
    private String declineAlarmPlanListStr;
    @JSONField(name = "decline_switch")
    private Boolean declineSwitch;
    @JSONField(name = "decline_audio_enable")
    private Boolean declineAudioEnable;
    @JSONField(name = "decline_sensitivity")
    private Integer declineSensitivity;
    @JSONField(name = "decline_audio_file")
    private String declineAudioFile;
    @JSONField(name = "decline_audio_playback_times")
    private Integer declineAudioPlaybackTimes;
}
