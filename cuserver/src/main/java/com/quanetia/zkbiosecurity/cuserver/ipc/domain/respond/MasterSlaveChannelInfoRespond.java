/*
 * Holds master and slave channel capacities, counts and ChannelInfo arrays, plus a reserved
 * string. Each count is a separate long, set independently of its array's length.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond;

import com.quanetia.zkbiosecurity.cuserver.ipc.domain.ChannelInfo;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class MasterSlaveChannelInfoRespond {
    private long masterChanCap;

    private long slaveChanCap;

    private long masterChanNum;

    private long slaveChanNum;

    private ChannelInfo[] masterChannelInfo;

    private ChannelInfo[] slaveChannelInfo;

    private String reserved;
}
