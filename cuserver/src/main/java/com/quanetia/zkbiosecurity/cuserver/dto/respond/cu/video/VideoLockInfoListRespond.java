/*
 * Wraps video file lock information as a raw fastjson JSONArray, null until set, leaving the
 * element layout to whoever builds the array.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.video;

import com.alibaba.fastjson.JSONArray;

public class VideoLockInfoListRespond {

    /**
     * 视频文件锁定信息列表
     */
    private JSONArray lockInfoList;

    public JSONArray getLockInfoList() {
        return lockInfoList;
    }

    public void setLockInfoList(JSONArray lockInfoList) {
        this.lockInfoList = lockInfoList;
    }

}
