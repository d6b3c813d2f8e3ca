/*
 * Declares the picture-search operations that a server type `S` must provide, each taking its
 * arguments wrapped in a `ParamBean`. The two face searches are abstract, so every implementation
 * has to supply them. The Base64 variant has a default body, so implementations may leave it out.
 */
package com.quanetia.zkbiosecurity.cuserver.service.v2;

import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.picturesearch.FaceSearchRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.picturesearch.FaceSearchRespondBase64;
import com.quanetia.zkbiosecurity.cuserver.dto.v2.request.cu.picturesearch.FaceSearchV2Request;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.IService;

/**
 * @ClassName PictureSearchV2Service
 * @Description 图片搜索
 */
public interface PictureSearchV2Service<S extends IServerType.IServer> extends IService<S> {

    /**
     * 人脸搜图
     */
    FaceSearchRespond faceSearch(ParamBean<FaceSearchV2Request> request);

    /**
     * 人脸图片搜图
     */
    FaceSearchRespond faceSearchByImage(ParamBean<FaceSearchV2Request> request);


    /**
     * 人脸图片搜图
     */
    default FaceSearchRespondBase64 faceSearchByImageBase64(ParamBean<String> request){
     // The default returns null, so any implementation that does not override it yields no result,
     // and callers must handle a null `FaceSearchRespondBase64`.
     return null;
    }
}
