/*
 * Holds a channel's hot-map settings: a channel ID, int enable and send-meta flags, a PTZ
 * location, an area list and a reserved string, with Lombok-generated accessors and toString.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond;

import com.quanetia.zkbiosecurity.cuserver.ipc.domain.BaseAreaParam;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.PTZCurrentLocation;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@Getter
@Setter
public class HotMapParasRespond {

    private String channelId;

    private int enEnable;

    private int enSendMeta;

    private PTZCurrentLocation ptzPara;

    private BaseAreaParam.AreaList areaList;

    private String szReserved;

}
