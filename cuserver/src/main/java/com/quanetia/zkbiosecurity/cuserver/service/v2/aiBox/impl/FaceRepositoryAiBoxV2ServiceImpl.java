/*
 * Creates face groups on an AI box. add copies the caller's string id, name and type into an
 * ADD_FACE_GROUPS JSON body and sends it with a connection-closing header. After the reply check
 * passes, it returns the box IP, a success flag and the caller's own group id. A failure is turned
 * into an InvokeException whose message comes from the device's error code.
 */
package com.quanetia.zkbiosecurity.cuserver.service.v2.aiBox.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.AiBoxMsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.facerepository.FaceRepositoryRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.facerepository.FaceRepositoryRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.facerepository.FaceRepositorySearchRespond;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.impl.aiBox.AbstractAiBoxService;
import com.quanetia.zkbiosecurity.cuserver.service.v2.FaceRepositoryManagementV2Service;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import org.springframework.stereotype.Service;

@Service("faceRepositoryAiBoxV2Service")
public class FaceRepositoryAiBoxV2ServiceImpl extends AbstractAiBoxService implements FaceRepositoryManagementV2Service<IServerType.AiBox> {

    @Override
    public FaceRepositoryRespond add(VcmReqBaseInfo vcmReqBaseInfo, FaceRepositoryRequest faceRepository) {
        FaceRepositoryRespond respond = new FaceRepositoryRespond();

        JSONObject jsonObject = new JSONObject();
        // The caller chooses the group id; the same value is echoed back as the repository id on
        // success, not read from the reply.
        jsonObject.put("groupId", faceRepository.getGroupStrId());
        jsonObject.put("groupName", faceRepository.getName());
        jsonObject.put("groupType", faceRepository.getType());

        try {
            JSONObject requestResult = HttpRequestUtil.request(vcmReqBaseInfo,
                    AiBoxMsgType.ADD_FACE_GROUPS,
                    objectToMsgConvertor(jsonObject, false),
                    this.<JSONObject>msgToObjectConvertor(null, JSONObject.class),
                    this.getJSONHeaderWithCloseConnection(vcmReqBaseInfo));
            // Nothing is set on the respond before the check passes, so a failing reply never
            // yields a partly filled result.
            checkJsonRespond(requestResult);
            respond.setIp(vcmReqBaseInfo.getVcmIp());
            respond.setSuccess(true);
            respond.setRepositoryId(faceRepository.getGroupStrId());
            return respond;
        } catch (SDKException e) {
            // The exception message is parsed as a JSON object, and its code field chooses the
            // error reported to the caller.
            String code = JSONObject.parseObject(e.getMessage()).getString("code");
            switch (code) {
                // Both device codes fall through to the same reported code "912323016". Any other
                // code reports the exception's own error code instead of the device code.
                case "104310":
                case "104300":
                    throw new InvokeException("500", "912323016");
                default:
                    throw new InvokeException("500", e.getErrorCode());
            }
        }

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

    /**
     * The request object is wrapped as a JSON message as-is; isTransferred is ignored.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<E>(e);
    }

    /**
     * Replies are parsed into cClass only; pClass plays no part.
     */
    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<T>(cClass);
    }
}
