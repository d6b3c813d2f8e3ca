/*
 * Declares the face-repository operations that a server implementation of IService<Server> must or
 * may supply. Adding, updating, deleting and searching repositories are abstract, so every
 * implementation must provide them. Add and update both return a FaceRepositoryRespond, while
 * delete reports only a boolean. Listing everything and searching people are default methods that
 * return fresh empty response objects, so callers get a non-null result even when an
 * implementation leaves them out.
 */
package com.quanetia.zkbiosecurity.cuserver.service.v2;

import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.facerepository.FaceRepositoryRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.facerepository.FaceRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.facerepository.FaceRepositoryRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.facerepository.FaceRepositorySearchRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.facerepository.PeopleSearchRespond;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.IService;

/**
 * @Description 人脸库管理
 */
public interface FaceRepositoryManagementV2Service<Server extends IServerType.IServer> extends IService<Server> {


    /**
     * 新增人脸库
     *
     * @param vcmReqBaseInfo
     * @param faceRepositoryRequest
     * @return
     */
    FaceRepositoryRespond add(VcmReqBaseInfo vcmReqBaseInfo, FaceRepositoryRequest faceRepositoryRequest);

    /**
     * 修改人脸库
     *
     * @param vcmReqBaseInfo
     * @param faceRepositoryRequest
     * @return
     */
    FaceRepositoryRespond update(VcmReqBaseInfo vcmReqBaseInfo, FaceRepositoryRequest faceRepositoryRequest);

    /**
     * 删除人脸库
     *
     * @param vcmReqBaseInfo
     * @param faceRepositoryRequest
     * @return
     */
    boolean delete(VcmReqBaseInfo vcmReqBaseInfo, FaceRepositoryRequest faceRepositoryRequest);

    /**
     * 查询人脸库
     *
     * @param vcmReqBaseInfo
     * @param faceRepositoryRequest
     * @return
     */
    FaceRepositorySearchRespond search(VcmReqBaseInfo vcmReqBaseInfo, FaceRepositoryRequest faceRepositoryRequest);

    /**
     * 查询所有
     *
     * @param vcmReqBaseInfo
     * @param faceRepositoryRequest
     * @return
     */
    public default FaceRepositorySearchRespond searchAll(VcmReqBaseInfo vcmReqBaseInfo, FaceRepositoryRequest faceRepositoryRequest){
        // Returns a new empty respond rather than null when not overridden, so a caller can call
        // its getters without first checking for null, though the values they return may be unset.
        return new FaceRepositorySearchRespond();
    };

    /**
     * 查询人
     *
     * @param vcmReqBaseInfo
     * @param faceRequest
     * @return
     */
    public default PeopleSearchRespond searchPeople(VcmReqBaseInfo vcmReqBaseInfo, FaceRequest faceRequest){
        // Unlike the repository search, this takes a FaceRequest rather than a
        // FaceRepositoryRequest; its default is likewise a new empty PeopleSearchRespond.
        return new PeopleSearchRespond();
    }
}
