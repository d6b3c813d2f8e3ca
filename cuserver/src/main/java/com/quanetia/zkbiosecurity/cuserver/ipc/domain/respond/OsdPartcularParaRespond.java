/*
 * Holds one channel's OSD settings: an encoding type, date-time parameters and string entries.
 * OsdStringNum is stored apart from the array length, and Lombok names its accessors
 * getOsdStringNum and setOsdStringNum.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond;

import com.quanetia.zkbiosecurity.cuserver.ipc.domain.OsdDateTimePara;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.OsdStringPara;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class OsdPartcularParaRespond {

    private int charEncodeType;

    private long channelID;

    private OsdDateTimePara osdDateTimePara;

    private long OsdStringNum;

    private OsdStringPara[] osdStringPara;

}
