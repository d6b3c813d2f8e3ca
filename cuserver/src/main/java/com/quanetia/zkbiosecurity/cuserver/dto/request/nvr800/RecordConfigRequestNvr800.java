/*
 * Builds a record setting for one channel. channel_info maps the channel code to an object that
 * holds the stream mode, the record switch and the prerecord flag.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.nvr800;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.video.RecordConfigRequest;

public class RecordConfigRequestNvr800 {

    private JSONObject data;


    public RecordConfigRequestNvr800(RecordConfigRequest recordConfigRequest) {
        JSONObject channelInfo = new JSONObject();
        channelInfo.put(recordConfigRequest.getChannelCode(), new JSONObject());
        data = new JSONObject();
        data.put("channel_info", channelInfo);
        // The inner object is filled after it has been added. This works because getJSONObject
        // returns the stored JSONObject itself, so its changes show through channel_info.
        channelInfo.getJSONObject(recordConfigRequest.getChannelCode()).put("stream_mode", recordConfigRequest.getStreamMode());
        channelInfo.getJSONObject(recordConfigRequest.getChannelCode()).put("record_switch", recordConfigRequest.isRecordSwitch());
        channelInfo.getJSONObject(recordConfigRequest.getChannelCode()).put("prerecord", recordConfigRequest.isPrerecord());
    }

    public JSONObject getData() {
        return data;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }
}
