/*
 * Carries a channel ID, an int mode code and a reserve string.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ITGEModeRespond {

    private String channelId;

    private int enITGEMode;

    private String reserve;
}
