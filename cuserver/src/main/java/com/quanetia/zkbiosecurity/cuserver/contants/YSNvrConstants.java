/*
 * Maps protocol type codes 1 to 4 to display names; get returns null for any other code.
 */
package com.quanetia.zkbiosecurity.cuserver.contants;

import java.util.HashMap;
import java.util.Map;

public class YSNvrConstants {

    public static final Map<Integer, String> PROTOCOL_TYPE_MAP_CODE = new HashMap<>();

    static {
        PROTOCOL_TYPE_MAP_CODE.put(1, "Onvif");
        PROTOCOL_TYPE_MAP_CODE.put(2, "Unv");
        PROTOCOL_TYPE_MAP_CODE.put(3, "National standard");
        PROTOCOL_TYPE_MAP_CODE.put(4, "Rtsp");
    }
}
