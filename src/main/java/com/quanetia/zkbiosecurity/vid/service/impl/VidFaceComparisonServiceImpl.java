package com.quanetia.zkbiosecurity.vid.service.impl;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vid.service.VidFaceComparisonService;

import org.springframework.stereotype.Service;

/**
 * The one-to-one comparison of two faces is done by the video server's face service (IVS), which
 * the platform does not reach: the comparison answers so.
 */
@Service
public class VidFaceComparisonServiceImpl implements VidFaceComparisonService {

    @Override
    public ZKResultMsg faceComparisonOnebyOneIVSAPI(String fileUrlOne, String fileUrlTwo, String faceFileFormat, String faceFileFormatTemp) {
        return ZKResultMsg.failMsg("vid_ivs_connectFail");
    }
}
