/*
 * Declares the picture and snapshot search operations, covering face, body and image retrieval,
 * picture playback and vehicle dictionary lookup, as default methods of one service interface that
 * is generic over a server type. No method is abstract, so an implementing class compiles while
 * overriding only the searches its server supports. Twelve of the defaults return null and three
 * return a newly built empty object, so callers must check the former for null before use.
 * Requests arrive either wrapped in a ParamBean or split into a VcmReqBaseInfo and a request
 * object.
 */
package com.quanetia.zkbiosecurity.cuserver.service;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.alarm.SnapObjectDetailRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.alarm.SnapObjectRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.picturesearch.DataDictionaryRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.picturesearch.FaceImageSearchRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.picturesearch.FaceSearchRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.picturesearch.HumanSearchRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.picturesearch.PerInfoSearchRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.picturesearch.PicturePlaybackRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.PageRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.picturesearch.DataDictionaryRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.picturesearch.FaceSearchRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.picturesearch.HumanSearchRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.picturesearch.PicturePlaybackRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.picturesearch.SnapObjectRespond;

public interface PictureSearchService<S extends IServerType.IServer> extends IService<S> {
    /**
     * 图片回放
     *
     * @param paramBean
     * @return
     */
    default PicturePlaybackRespond picturePlayback(ParamBean<PicturePlaybackRequest> paramBean) {
        // Returns null unless overridden, while picturePlaybackInfo defaults to an empty
        // JSONObject for the same request type, so the two need different checks.
        return null;
    }

    /**
     * 人脸检索
     *
     * @param paramBean
     * @return
     */
    default FaceSearchRespond faceSearch(ParamBean<FaceSearchRequest> paramBean) {
        // Returns null by default, like faceImageSearch and faceSearchByImage, which share
        // FaceSearchRespond as their result type.
        return null;
    }

    /**
     * 以图搜图检索
     *
     * @param paramBean
     * @return
     */
    default FaceSearchRespond faceImageSearch(ParamBean<FaceImageSearchRequest> paramBean) {
        // Takes a FaceImageSearchRequest rather than the FaceSearchRequest the neighbouring face
        // queries use, and returns null unless overridden.
        return null;
    }

    /**
     * 以图搜人检索
     *
     * @param paramBean
     * @return
     */
    default FaceSearchRespond faceSearchByImage(ParamBean<FaceSearchRequest> paramBean) {
        // Shares both request and result types with faceSearch, and the default result is null.
        return null;
    }

    /**
     * 查询返回人脸
     *
     * @param paramBean
     * @return
     */
    default JSONArray getReturnFace(ParamBean<FaceSearchRequest> paramBean) {
        // The four JSONArray queries from here on each default to null, not to an empty JSONArray,
        // so iterate only after a null check.
        return null;
    }

    /**
     * 根据姓名查询抓拍人脸记录总数
     *
     * @param paramBean
     * @return
     */
    default JSONArray getFaceSearchCount(ParamBean<FaceSearchRequest> paramBean) {
        // Returns null by default even though a count is expected, so a caller cannot read zero
        // from it.
        return null;
    }

    /**
     * 根据查询条件分组统计每个分组中最新抓拍的以图人
     *
     * @param paramBean
     * @return
     */
    default JSONArray getFilterSnapedFace(ParamBean<FaceSearchRequest> paramBean) {
        return null;
    }

    /**
     * 查询相关人脸记录
     *
     * @param paramBean
     * @return
     */
    default JSONArray getSnapedFacesById(ParamBean<FaceSearchRequest> paramBean) {
        return null;
    }

    /**
     * 读取某个人员的所有属性数据
     *
     * @param paramBean
     * @return
     */
    default JSONObject getPerInfoByBase64(ParamBean<PerInfoSearchRequest> paramBean) {
        // Returns null by default, and the person is looked up through a PerInfoSearchRequest
        // rather than the face search request.
        return null;
    }

    /**
     * 获取某个抓拍记录详细信息
     *
     * @param vcmReqBaseInfo
     * @param request
     * @return
     */
    default SnapObjectRespond getSnapObjectDetailById(VcmReqBaseInfo vcmReqBaseInfo, SnapObjectDetailRequest request) {
        // Unlike the searches above, the default builds a new SnapObjectRespond with its
        // no-argument constructor, so it never returns null.
        return new SnapObjectRespond();
    }

    /**
     * 人体动态检索
     *
     * @param paramBean
     * @return
     */
    default HumanSearchRespond humanDynamicRetrieval(ParamBean<HumanSearchRequest> paramBean) {
        return null;
    }

    /**
     * 获取相关行人
     *
     * @param paramBean
     * @return
     */
    default JSONObject getFaceToFace(ParamBean<FaceSearchRequest> paramBean) {
        return null;
    }

    /**
     * 获取车辆数据字典
     *
     * @param paramBean
     * @return
     */
    default DataDictionaryRespond getVehicleData(ParamBean<DataDictionaryRequest> paramBean) {
        // Returns null unless overridden, so the vehicle dictionary is absent rather than empty
        // for a server type that does not supply it.
        return null;
    }

    /**
     * 通用抓拍对象查询
     *
     * @param vcmReqBaseInfo
     * @param request
     * @return
     */
    default PageRespond<SnapObjectRespond> getSnapObject(VcmReqBaseInfo vcmReqBaseInfo, SnapObjectRequest request) {
        // Defaults to a new PageRespond built with its no-argument constructor, so paging callers
        // get a non-null object from the default.
        return new PageRespond<>();
    }

    /**
     * 图片回放信息
     *
     * @param requestParamBean
     * @return
     */
    default JSONObject picturePlaybackInfo(ParamBean<PicturePlaybackRequest> requestParamBean){
        // Defaults to a new empty JSONObject rather than null, unlike picturePlayback, which
        // shares its request type.
        return new JSONObject();
    }
}
