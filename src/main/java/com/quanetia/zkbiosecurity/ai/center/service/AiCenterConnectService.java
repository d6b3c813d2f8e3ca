/*
 * Face-library operations driven by image files: a start-up call, a check against a score, adding
 * and removing faces by library id, and a comparison capped by a limit that returns a JSON array;
 * every method may throw ZKBusinessException.
 */
package com.quanetia.zkbiosecurity.ai.center.service;

import com.alibaba.fastjson.JSONArray;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;

import java.io.File;

/**
* 人脸搜索接口
*/
public interface AiCenterConnectService {
    /**
    * 初始化加载
     */
    void initAiCenterConnect() throws ZKBusinessException;

    /**
     * 检查图片是否存在
     */
    boolean existByImgAndScore(File imgFile,double score) throws ZKBusinessException;

    void addFaceByImg(String libraryId, File ImgFile) throws ZKBusinessException;

    void removeFaceById(String libraryId) throws ZKBusinessException;

    JSONArray comparePerson(File imgFile, int limit) throws ZKBusinessException;
}
