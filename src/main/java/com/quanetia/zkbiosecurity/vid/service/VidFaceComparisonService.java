package com.quanetia.zkbiosecurity.vid.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

/**
 * A single-method service for one-to-one image comparison. It takes two image URLs plus two format
 * strings, and the result comes back in a ZKResultMsg.
 */
public interface VidFaceComparisonService {

    /**
     * 提供两张图片进行一对一比对
     * @param fileUrlOne 图片URL一
     * @param fileUrlTwo 图片URL二
     * @return
     */
    ZKResultMsg faceComparisonOnebyOneIVSAPI(String fileUrlOne, String fileUrlTwo, String faceFileFormat, String faceFileFormatTemp);
}
