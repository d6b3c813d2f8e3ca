/*
 * Holds one page of PTZ presets for a channel: begin and end indexes, the total count and the
 * preset entries.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond;

import com.quanetia.zkbiosecurity.cuserver.ipc.domain.PtzPresetInfo;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class PtzPresetListRespond {

    private String channelId;

    private long beginIndex;

    private long endIndex;

    private long totalNum;

    private PtzPresetInfo[] presetInfo;

}
