/*
 * Returns video items together with file lock information. The typed VideoItem list and the
 * untyped JSONArray are set independently, both start null, and neither setter copies its
 * argument.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.video;

import com.alibaba.fastjson.JSONArray;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.bean.VideoItem;

import java.util.List;

public class VideoRespond {


    /**
     * 视频信息列表
     */

    List<VideoItem> videoItemList;
    /**
     * 视频文件锁定信息列表
     */
    private JSONArray lockInfoList;

    public List<VideoItem> getVideoItemList() {
        return videoItemList;
    }

    public JSONArray getLockInfoList() {
        return lockInfoList;
    }

    public void setVideoItemList(List<VideoItem> videoItemList) {
        this.videoItemList = videoItemList;
    }

    public void setLockInfoList(JSONArray lockInfoList) {
        this.lockInfoList = lockInfoList;
    }


}
