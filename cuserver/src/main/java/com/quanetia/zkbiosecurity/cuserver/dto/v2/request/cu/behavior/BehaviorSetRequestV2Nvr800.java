/*
 * Reshapes a request body into the nested form stored in data: each entry of the channelList array
 * becomes an object keyed by its channelCode under channel_info, and pageType is copied to
 * page_type. All work happens in the constructor, so getData returns the built object at once
 * unless setData has replaced it.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.v2.request.cu.behavior;

import com.alibaba.fastjson.JSONObject;

import org.apache.commons.lang3.StringUtils;

public class BehaviorSetRequestV2Nvr800 {

    private JSONObject data;


    public BehaviorSetRequestV2Nvr800(String jsonBody){
        JSONObject  jsonObject=JSONObject.parseObject(jsonBody);
        JSONObject channel_info=new JSONObject();
        for (int i=0;i<jsonObject.getJSONArray("channelList").size();i++){
            JSONObject temp=new JSONObject();
            JSONObject channelList=jsonObject.getJSONArray("channelList").getJSONObject(i);
            // buzzer, latch_time and post_recording are copied only when StringUtils.isNotBlank
            // holds, so null, empty or whitespace-only values leave the key out; the other fields
            // are copied whatever their value.
            if(StringUtils.isNotBlank(channelList.getString("buzzer"))){
                temp.put("buzzer",channelList.getString("buzzer"));
            }
            temp.put("show_message",channelList.getBoolean("show_message"));
            temp.put("full_screen",channelList.getBoolean("full_screen"));
            temp.put("send_email",channelList.getBoolean("send_email"));
            temp.put("alarm_out",channelList.getJSONArray("alarm_out"));
            if(StringUtils.isNotBlank(channelList.getString("latch_time"))){
                temp.put("latch_time",channelList.getString("latch_time"));
            }
            temp.put("record_enable",channelList.getBoolean("record_enable"));
            temp.put("record_channel",channelList.getJSONArray("record_channel"));
            if(StringUtils.isNotBlank(channelList.getString("post_recording"))){
                temp.put("post_recording",channelList.getString("post_recording"));
            }
            temp.put("snap_enable",channelList.getBoolean("snap_enable"));
            // A repeated channelCode replaces the earlier entry, so the last one in channelList
            // wins.
            channel_info.put(channelList.getString("channelCode"),temp);
        }
        data = new JSONObject();
        data.put("channel_info",channel_info);
        data.put("page_type",jsonObject.getString("pageType"));

    }

    public JSONObject getData() {
        return data;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }


}
