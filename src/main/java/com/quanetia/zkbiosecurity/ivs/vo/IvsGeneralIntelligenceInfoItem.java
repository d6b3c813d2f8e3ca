/*
 * Holds one channel's detection settings as a serializable value object: enable flag, areas,
 * sensitivity, interval, alarm schedule, and audio and white-light options. fastjson maps
 * annotated fields to the snake_case keys given in @JSONField and other fields to their own names,
 * while Lombok @Data generates the accessors, equals, hashCode and toString.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;

import lombok.Data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Data
public class IvsGeneralIntelligenceInfoItem implements Serializable {
  
  private static final long serialVersionUID = 1L;
  
  private String selectType;
  
  private Boolean enable;               // 是否开启
  
  //通道id
  private String channelCode;
  
  private String parentDeviceId;
  
  @JSONField(name = "area_list")
  private List<IvsAreaPointItem> areaList;     // 检测区域和边界
  
  private String areaListStr;
  
  @JSONField(name = "rects")
  private List<JSONObject> rects;
  
  /**
   * Starts empty, as does alarmPlanList, so a newly built item returns an empty list rather than
   * null until a setter or parsed JSON replaces it.
   */
  @JSONField(name = "index_list")
  private List<String> indexList = new ArrayList<>();
  
  private Integer sensitivity;           // 灵敏度
  
  @JSONField(name = "intervals")
  private Integer intervals;            // 间隔时间
  
  @JSONField(name = "alarm_plan_list")
  private List<IvsAlarmPlanTime> alarmPlanList = new ArrayList<>(); // 时间
  
  /**
   * The key mixes snake_case and camelCase exactly as written, so JSON must use
   * "alarm_plan_listStr" to fill this field.
   */
  @JSONField(name = "alarm_plan_listStr")
  private String alarmPlanListStr;
  
  @JSONField(name = "audio_enable")
  private Boolean audioEnable; // 声音
  
  @JSONField(name = "audio_file")
  private String audioFile; // 声音
  
  private JSONArray audioList;
  
  @JSONField(name = "audio_playback_times")
  private Integer audioPlaybackTimes;
  
  @JSONField(name = "white_light_illuminator_enable")
  private Boolean whiteLightIllumEnable;  // 灯打开
  
  @JSONField(name = "flash_duration")
  private Integer flashDuration;    //闪烁
  
  @JSONField(name = "white_light_illuminator")
  private String whiteLightIlluminator;
  
}
