/*
 * Holds alarm audio data returned to a client: the available audio files, a volume and an extra
 * JSON object.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarmAudio;

import com.alibaba.fastjson.JSONObject;
import com.fasterxml.jackson.annotation.JsonInclude;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Setter
@Getter
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AlarmAudioRespond {
    private List<AudioList> audioList;
    private Integer volume;
    private JSONObject audioObject;

    @Setter
    @Getter
    public static class AudioList {
        private String fileName;
        private boolean internal;
    }
}
