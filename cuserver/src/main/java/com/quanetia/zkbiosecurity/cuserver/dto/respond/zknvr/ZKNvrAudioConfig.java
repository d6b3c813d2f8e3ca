/*
 * Pairs an audio index with its name for audio selection lists; fastjson maps both fields to
 * capitalised JSON keys.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.zknvr;

import com.alibaba.fastjson.annotation.JSONField;

public class ZKNvrAudioConfig {

    /**
     * The fastjson name makes this field read and write the key AudioIdx, not audioIdx.
     */
    @JSONField(name = "AudioIdx")
    private Integer audioIdx;

    @JSONField(name = "AudioName")
    private String audioName;

    public Integer getAudioIdx() {
        return audioIdx;
    }

    public String getAudioName() {
        return audioName;
    }

    public void setAudioIdx(Integer audioIdx) {
        this.audioIdx = audioIdx;
    }

    public void setAudioName(String audioName) {
        this.audioName = audioName;
    }
}
