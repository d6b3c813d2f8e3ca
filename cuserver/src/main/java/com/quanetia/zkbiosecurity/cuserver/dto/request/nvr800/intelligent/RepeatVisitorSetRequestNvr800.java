/*
 * Builds the JSON data object for a repeat-visitor alarm setting from a RepeatVisitorRequest,
 * copying each value under the device's key name. Most keys are written only when the request
 * value is non-null, so a partial request leaves the other settings out of the payload. The result
 * is read back through getData.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.nvr800.intelligent;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.RepeatVisitorRequest;

import java.util.Objects;

import org.springframework.util.CollectionUtils;

public class RepeatVisitorSetRequestNvr800 {

    /**
     * 数据
     */
    private JSONObject data = new JSONObject();

    /**
     * Note that the frequency threshold goes out under the key frequency_threshold_value, not a
     * name matching its getter.
     */
    public RepeatVisitorSetRequestNvr800(RepeatVisitorRequest repeatVisitorRequest){
        if (Objects.nonNull(repeatVisitorRequest.getAlarmSwitch())){
            data.put("alarm_switch",repeatVisitorRequest.getAlarmSwitch());
        }
        if (Objects.nonNull(repeatVisitorRequest.getFrequencyInterval())){
            data.put("frequency_interval",repeatVisitorRequest.getFrequencyInterval());
        }
        if (Objects.nonNull(repeatVisitorRequest.getFrequencyThreshold())){
            data.put("frequency_threshold_value",repeatVisitorRequest.getFrequencyThreshold());
        }
        if (Objects.nonNull(repeatVisitorRequest.getCycle())){
            data.put("cycle",repeatVisitorRequest.getCycle());
        }
        if (Objects.nonNull(repeatVisitorRequest.getSimilarity())){
            data.put("similarity",repeatVisitorRequest.getSimilarity());
        }
        if (Objects.nonNull(repeatVisitorRequest.getMaxStatistics())){
            data.put("max_statistics",repeatVisitorRequest.getMaxStatistics());
        }
        if (Objects.nonNull(repeatVisitorRequest.getBuzzer())){
            data.put("buzzer",repeatVisitorRequest.getBuzzer());
        }

        // Unlike the keys around them, alarm_out and alarm_channel are put without a null check,
        // so both keys are written even when the request leaves them null.
        data.put("alarm_out",repeatVisitorRequest.getAlarmOut());
        data.put("alarm_channel",repeatVisitorRequest.getAlarmChannel());



        if (Objects.nonNull(repeatVisitorRequest.getLatchTime())){
            data.put("latch_time",repeatVisitorRequest.getLatchTime());
        }
        if (Objects.nonNull(repeatVisitorRequest.getRecordEnable())){
            data.put("record_enable",repeatVisitorRequest.getRecordEnable());
        }
        if (Objects.nonNull(repeatVisitorRequest.getPostRecording())){
            data.put("post_recording",repeatVisitorRequest.getPostRecording());
        }
        if (Objects.nonNull(repeatVisitorRequest.getSnapEnable())){
            data.put("snap_enable",repeatVisitorRequest.getSnapEnable());
        }
        if (Objects.nonNull(repeatVisitorRequest.getShowMessage())){
            data.put("show_message",repeatVisitorRequest.getShowMessage());
        }
        if (Objects.nonNull(repeatVisitorRequest.getSendEmail())){
            data.put("send_email",repeatVisitorRequest.getSendEmail());
        }
        if (Objects.nonNull(repeatVisitorRequest.getFullScreen())){
            data.put("full_screen",repeatVisitorRequest.getFullScreen());
        }

        // CollectionUtils.isEmpty treats null and an empty list alike, so group_info_list is sent
        // only when there is at least one repository entry.
        if (!CollectionUtils.isEmpty(repeatVisitorRequest.getRepository())){
            data.put("group_info_list",repeatVisitorRequest.getRepository());
        }

        // The age filter switch and minimum age are checked on their own: each is sent when
        // present, whether or not the other is.
        if (Objects.nonNull(repeatVisitorRequest.getAgeFilterSwitch())){
            data.put("age_filter_switch",repeatVisitorRequest.getAgeFilterSwitch());
        }
        if (Objects.nonNull(repeatVisitorRequest.getAlarmMinAge())){
            data.put("alarm_min_age",repeatVisitorRequest.getAlarmMinAge());
        }
    }

    public void setData(JSONObject data) {
        this.data = data;
    }

    public JSONObject getData() {
        return data;
    }
}
