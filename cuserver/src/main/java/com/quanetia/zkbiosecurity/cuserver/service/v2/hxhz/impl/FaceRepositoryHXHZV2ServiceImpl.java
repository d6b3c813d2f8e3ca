/*
 * Creates a face group on an HXHZ server and returns the group id that the server reports. The add
 * method builds a JSON body holding the group id and name and sends it through
 * HttpRequestUtil.requestDigest, using the two convertor factories at the end of the class. It
 * then checks the reply with checkJsonRespond before reading data.group_id from it. Any
 * SDKException is logged and rethrown as an InvokeException with code "500". The convertor
 * factories ignore their extra arguments: outgoing objects are always serialized as JSON, and
 * replies are parsed into the requested class.
 */
package com.quanetia.zkbiosecurity.cuserver.service.v2.hxhz.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.HXHZMsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.facerepository.FaceRepositoryRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.facerepository.FaceRepositoryRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.facerepository.FaceRepositorySearchRespond;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.impl.hxhz.AbstractHXHZService;
import com.quanetia.zkbiosecurity.cuserver.service.v2.FaceRepositoryManagementV2Service;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * @Description 人脸底库信息管理-HXHZ
 * @ClassName FaceRepositoryHXHZV2ServiceImpl
 */
@Service("faceRepositoryHXHZV2Service")
public class FaceRepositoryHXHZV2ServiceImpl extends AbstractHXHZService implements FaceRepositoryManagementV2Service<IServerType.HXHZ> {

    private static final Logger LOGGER = LoggerFactory.getLogger(FaceRepositoryHXHZV2ServiceImpl.class);
    @Override
    public FaceRepositoryRespond add(VcmReqBaseInfo vcmReqBaseInfo, FaceRepositoryRequest faceRepository) {
        FaceRepositoryRespond respond = new FaceRepositoryRespond();
        JSONObject jsonObject = new JSONObject();
        // The group id is passed through as the request's string id, and the group_id echoed in
        // the reply becomes the repository id below.
        jsonObject.put("group_id",faceRepository.getGroupStrId());
        jsonObject.put("group_name",faceRepository.getName());
        try {
            // Sends the GROUP_ADD message with the digest auth headers from getAuthHeaders. The
            // false flag and the null parent class are both ignored by this class's convertor
            // factories.
            JSONObject rsp = HttpRequestUtil.requestDigest(vcmReqBaseInfo, HXHZMsgType.GROUP_ADD, objectToMsgConvertor(jsonObject,false),
                    msgToObjectConvertor(null, JSONObject.class), getAuthHeaders(vcmReqBaseInfo));
            // The check runs before any field is read, so an error reply is turned into an
            // exception here instead of reaching the data lookup.
            checkJsonRespond(rsp);
            respond.setIp(vcmReqBaseInfo.getVcmIp());
            respond.setSuccess(true);
            // The repository id is taken from the nested data object, read as data.group_id.
            respond.setRepositoryId(rsp.getJSONObject("data").getString("group_id"));
        } catch (SDKException e) {
            LOGGER.error("HXHZ add faceRepository error ", e.getMessage());
            // Only SDKException is converted. The caller receives an InvokeException carrying code
            // "500" and the SDK message.
            throw new InvokeException("500",e.getMessage());
        }
        return respond;
    }

    @Override
    public FaceRepositoryRespond update(VcmReqBaseInfo vcmReqBaseInfo, FaceRepositoryRequest faceRepository) {
        return null;
    }

    @Override
    public boolean delete(VcmReqBaseInfo vcmReqBaseInfo, FaceRepositoryRequest faceRepository) {
        return false;
    }

    @Override
    public FaceRepositorySearchRespond search(VcmReqBaseInfo vcmReqBaseInfo, FaceRepositoryRequest faceRepository) {
        return null;
    }

    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        // isTransferred is not consulted, so every payload is serialized as JSON.
        return new ObjectToJSONMsgConvertor<>(e);
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        // pClass is not used, and the reply is parsed straight into cClass.
        return new JSONMsgToObjectConvertor<>(cClass);
    }
}
