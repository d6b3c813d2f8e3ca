/*
 * Links person faces with an external face comparison platform, adding or removing a face by
 * person pin.
 */
package com.quanetia.zkbiosecurity.pers.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

public interface PersFaceVerifyService {

    /**
     * Probes the face verification server and returns the status as a ZKResultMsg.
     */
    ZKResultMsg testFaceVerifyServerStatus();

    /**
     * 添加人脸到比对平台，需要专业版授权验证
     */
    ZKResultMsg addFace2Server(String faceFile, String personPin, boolean isRefreshEnable);

    /**
     * 从人脸比对平台平台下发，需要专业要授权验证
     */
    ZKResultMsg delFaceFromServer(String personPin, boolean isRefreshEnable);

    /**
     * 判断是否开启了人脸比对平台同步，需要专业版授权验证
     */
    boolean getFaceVerifyEnable();
}
