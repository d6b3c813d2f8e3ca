/*
 * Holds face-capture settings as JSON: a wrapper with a typed Config block and an untyped range
 * object. Each Config field carries a Jackson and a fastjson annotation naming the same snake_case
 * key, so both libraries map identical JSON. Under Jackson's NON_NULL rule, null Boolean, list and
 * object fields are left out of the output. The int fields are always written, and they stay 0
 * when their key is missing. Polygon detection areas sit in the nested AreaList entries.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.ArrayList;
import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@Getter
@Setter
public class FaceCaptureRespond {
    private Config config;
    /**
     * range has no typed model: whatever JSON object arrives is kept as a fastjson JSONObject
     * without further mapping.
     */
    private JSONObject range;
    @Getter
    @Setter
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static class Config {
        @JsonProperty("face_img_quality")
        @JSONField(name = "face_img_quality")
        private int faceImgQuality;
        @JsonProperty("face_cap_mode")
        @JSONField(name = "face_cap_mode")
        private int faceCapMode;
        @JsonProperty("time_capture")
        @JSONField(name = "time_capture")
        private int timeCapture;
        @JsonProperty("face_enhancement")
        @JSONField(name = "face_enhancement")
        private Boolean faceEnhancement;
        @JsonProperty("face_attr_switch")
        @JSONField(name = "face_attr_switch")
        private Boolean faceAttrSwitch;
        @JsonProperty("face_detect_mode")
        @JSONField(name = "face_detect_mode")
        private int faceDetectMode;
        @JsonProperty("area_list")
        @JSONField(name = "area_list")
        private List<AreaList> areaList = new ArrayList<>();
        @JsonProperty("send_body_num")
        @JSONField(name = "send_body_num")
        private int sendBodyNum;
        @JsonProperty("face_exposure")
        @JSONField(name = "face_exposure")
        private Boolean faceExposure;
        /**
         * The key switch cannot be a Java field name, so the field is switchIn and both
         * annotations restore the key.
         */
        @JsonProperty("switch")
        @JSONField(name = "switch")
        private Boolean switchIn;
        @JsonProperty("send_body_img")
        @JSONField(name = "send_body_img")
        private Boolean sendBodyImg;
        @JsonProperty("face_cap_sensitivity")
        @JSONField(name = "face_cap_sensitivity")
        private int faceCapSensitivity;
        @JsonProperty("alarm_interval")
        @JSONField(name = "alarm_interval")
        private int alarmInterval;
        @JsonProperty("max_pixel")
        @JSONField(name = "max_pixel")
        private int maxPixel;
        @JsonProperty("send_face_img")
        @JSONField(name = "send_face_img")
        private Boolean sendFaceImg;
        @JsonProperty("body_img_quality")
        @JSONField(name = "body_img_quality")
        private int bodyImgQuality;
        @JsonProperty("face_sensitivity")
        @JSONField(name = "face_sensitivity")
        private int faceSensitivity;
        /**
         * This key keeps the mixed case face_KpsSensitivity, as body_KpsSensitivity does below,
         * unlike the all-lowercase keys around it.
         */
        @JsonProperty("face_KpsSensitivity")
        @JSONField(name = "face_KpsSensitivity")
        private int faceKpsSensitivity;
        @JsonProperty("send_face_num")
        @JSONField(name = "send_face_num")
        private int sendFaceNum;
        @JsonProperty("body_sensitivity")
        @JSONField(name = "body_sensitivity")
        private int bodySensitivity;
        @JsonProperty("body_KpsSensitivity")
        @JSONField(name = "body_KpsSensitivity")
        private int bodyKpsSensitivity;
        @JsonProperty("face_exposure_time")
        @JSONField(name = "face_exposure_time")
        private int faceExposureTime;
        @JsonProperty("roi_meter_level")
        @JSONField(name = "roi_meter_level")
        private int roiMeterLevel;
        @JsonProperty("min_pixel")
        @JSONField(name = "min_pixel")
        private int minPixel;
        @JsonProperty("panorama_img_quality")
        @JSONField(name = "panorama_img_quality")
        private int panoramaImgQuality;
        @JsonProperty("send_panorama")
        @JSONField(name = "send_panorama")
        private Boolean sendPanorama;
        @JsonProperty("alarm_plan_list")
        @JSONField(name = "alarm_plan_list")
        private List<BehaviorAlarmPlanItemRespond> alarmPlanList;
        /**
         * One detection area. The NON_NULL rule on the enclosing classes does not reach this
         * class, so Jackson writes an entry's null fields as null.
         */
        @Getter
        @Setter
        public static class AreaList {
            @JsonProperty("point_num")
            @JSONField(name = "point_num")
            private int pointNum;
            /**
             * enable and index have no name annotations, so their JSON keys are the property names
             * themselves.
             */
            private Boolean enable;
            private int index;
            /**
             * The points stay a raw JSONArray with no typed coordinates, and nothing here keeps
             * pointNum equal to its size.
             */
            @JsonProperty("point_list")
            @JSONField(name = "point_list")
            private JSONArray pointList;
        }
    }
}
