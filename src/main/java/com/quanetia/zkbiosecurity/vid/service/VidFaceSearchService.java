/*
 * Declares face and face-plus-body searches over the system library and over face repositories.
 * Each search takes a parameter object and answers with a result message. A lookup of algorithm
 * items by example sits alongside them.
 */
package com.quanetia.zkbiosecurity.vid.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vid.param.VidFaceRepositoriesSearchParams;
import com.quanetia.zkbiosecurity.vid.param.VidFaceSearchParams;
import com.quanetia.zkbiosecurity.vid.vo.VidVcmAlgorithmItem;

import java.util.List;

public interface VidFaceSearchService {

    /**
     * 人脸搜索人脸库搜索
     */
    ZKResultMsg pagerForfaceSearchFaceRepositoriesAPI(VidFaceRepositoriesSearchParams param);

    /**
     * 人脸搜索系统库搜索
     */
    ZKResultMsg pagerForfaceSearchAPI(VidFaceSearchParams param);

    /**
     * 人脸搜索系统库搜索
     */
    ZKResultMsg pagerForfaceBodySearchAPI(VidFaceSearchParams param);

    List<VidVcmAlgorithmItem> listVidVcmAlgorithmItem(VidVcmAlgorithmItem vcmAlgorithmItem);

    /**
     * Uses the same parameter type as the paged system-library searches.
     */
    ZKResultMsg faceSearchIVSAPI(VidFaceSearchParams param);

    ZKResultMsg faceSearchFaceRepositoriesIVSAPI(VidFaceRepositoriesSearchParams param);
}
