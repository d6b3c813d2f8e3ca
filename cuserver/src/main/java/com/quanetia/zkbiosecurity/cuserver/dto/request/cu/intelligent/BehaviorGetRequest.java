/*
 * Names a channel by its code, plus a page type that defaults to ChannelConfig.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class BehaviorGetRequest {
    private String channelCode;
    private String pageType = "ChannelConfig";

}
