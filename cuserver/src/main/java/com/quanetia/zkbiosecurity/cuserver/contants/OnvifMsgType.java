/*
 * Defines service endpoints as POST constants: device, media, PTZ and imaging service paths, plus
 * one constant whose uri is empty.
 */
package com.quanetia.zkbiosecurity.cuserver.contants;

import com.quanetia.zkbiosecurity.cuserver.dto.MsgType;
import com.quanetia.zkbiosecurity.cuserver.enums.HttpMethodEnum;

public class OnvifMsgType extends MsgType {
    public static final OnvifMsgType DEVICE_SERVICE = new OnvifMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/onvif/device_service");
    public static final OnvifMsgType DEVICE_MEDIA = new OnvifMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/onvif/Media");
    public static final OnvifMsgType DEVICE_PTZ = new OnvifMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/onvif/PTZ");
    public static final OnvifMsgType DEVICE_IMAGE = new OnvifMsgType(HttpMethodEnum.HTTP_METHOD_POST, "/onvif/Imaging");
    public static final OnvifMsgType DEVICE_EMPTY = new OnvifMsgType(HttpMethodEnum.HTTP_METHOD_POST, "");

    /**
     * The public constructor passes method and uri to MsgType, so other code may define further
     * service paths.
     */
    public OnvifMsgType(HttpMethodEnum method, String uri) {
        super(method, uri);
    }
}
