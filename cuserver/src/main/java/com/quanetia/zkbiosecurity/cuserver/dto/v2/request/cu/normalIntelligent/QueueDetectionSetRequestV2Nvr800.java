/*
 * Turns a QueueDetectionV2Request into the JSON body held in data. The constructor walks the
 * channel list once and builds one settings object per channel, keyed by that channel's code under
 * channel_info, then adds page_type. The whole body is built during construction; getData returns
 * it afterward and setData replaces it wholesale.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.v2.request.cu.normalIntelligent;

import com.alibaba.fastjson.JSONObject;

import org.apache.commons.lang3.StringUtils;

public class QueueDetectionSetRequestV2Nvr800 {
    private JSONObject data;

    public QueueDetectionSetRequestV2Nvr800(QueueDetectionV2Request queueDetectionRequest) {
        JSONObject channelInfo = new JSONObject();
        for (int i = 0; i < queueDetectionRequest.getChannelList().size(); i++) {
            JSONObject requestInfo = new JSONObject();
            QueueDetectionV2Request.ChannelInfo channelList = queueDetectionRequest.getChannelList().get(i);
            // Only buzzer, latch_time and post_recording are skipped when blank; every other key
            // is written even when its value is null.
            if (StringUtils.isNotBlank(channelList.getBuzzer())) {
                requestInfo.put("buzzer", channelList.getBuzzer());
            }
            requestInfo.put("show_message", channelList.getShowMessage());
            requestInfo.put("full_screen", channelList.getFullScreen());
            requestInfo.put("send_email", channelList.getSendEmail());
            requestInfo.put("alarm_out", channelList.getAlarmOuts());
            if (StringUtils.isNotBlank(channelList.getLatchTime())) {
                requestInfo.put("latch_time", channelList.getLatchTime());
            }
            requestInfo.put("record_enable", channelList.getRecordEnable());
            requestInfo.put("record_channel", channelList.getRecordChannels());
            if (StringUtils.isNotBlank(channelList.getPostRecording())) {
                requestInfo.put("post_recording", channelList.getPostRecording());
            }
            requestInfo.put("snap_enable", channelList.getSnapEnable());
            // A repeated channel code overwrites the earlier entry, so two entries with code "3"
            // leave only the second one's settings.
            channelInfo.put(channelList.getChannelCode(), requestInfo);
        }
        data = new JSONObject();
        data.put("channel_info", channelInfo);
        data.put("page_type", queueDetectionRequest.getPageType());
    }

    public JSONObject getData() {
        return data;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }
}
