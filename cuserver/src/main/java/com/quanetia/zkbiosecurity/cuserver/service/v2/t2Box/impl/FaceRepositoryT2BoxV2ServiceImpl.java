/*
 * Creates face groups on a T2 box through its JSON HTTP interface and refuses a name that is
 * already in use. add first fetches every group with GROUP_GET and compares their names with the
 * requested one. If the name is free, it posts GROUP_ADD with only that name and copies the
 * group_id the box returns into the reply. The converter pair fixes every request and reply to
 * JSON.
 */
package com.quanetia.zkbiosecurity.cuserver.service.v2.t2Box.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.T2BoxMsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.facerepository.FaceRepositoryRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.facerepository.FaceRepositoryRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.facerepository.FaceRepositorySearchRespond;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.impl.t2Box.AbstractT2BoxService;
import com.quanetia.zkbiosecurity.cuserver.service.v2.FaceRepositoryManagementV2Service;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.util.Objects;

import org.springframework.stereotype.Service;

/**
 * 人脸库具体实现类
 *
 */
@Service("faceRepositoryT2BoxV2Service")
public class FaceRepositoryT2BoxV2ServiceImpl extends AbstractT2BoxService implements FaceRepositoryManagementV2Service<IServerType.T2Box> {

    @Override
    public FaceRepositoryRespond add(VcmReqBaseInfo vcmReqBaseInfo, FaceRepositoryRequest faceRepository) {
        // The reply carries the box IP and success true from the start; add reports failure by
        // throwing InvokeException, never by clearing this flag.
        FaceRepositoryRespond respond=new FaceRepositoryRespond();
        respond.setIp(vcmReqBaseInfo.getVcmIp());
        respond.setSuccess(true);
        //1.查询是否存在同名
        JSONObject requestResult=null;
        try {
            // An empty JSON object is sent as the body, and the reply lists every group under
            // data.groups.
            requestResult = HttpRequestUtil.request(vcmReqBaseInfo,T2BoxMsgType.GROUP_GET, objectToMsgConvertor( new JSONObject(), false), msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmReqBaseInfo));
            checkJsonRespond(requestResult);
        } catch (SDKException e) {
            throw new InvokeException("500", e.getErrorCode());
        }
        if(Objects.nonNull(requestResult)){
            JSONArray groups = requestResult.getJSONObject("data").getJSONArray("groups");
            for (Object group : groups) {
                //如果名称相同则抛出异常
                if(faceRepository.getName().equals(((JSONObject)group).getString("group_name"))){
                    respond.setRepositoryId(((JSONObject)group).getString("group_id"));
                   throw new InvokeException("500", "912323016");
                }
            }
        }

        //2.添加分组
        JSONObject jsonObject=new JSONObject();
        // Only the group name is sent; the box assigns the id.
        jsonObject.put("group_name",faceRepository.getName());
        try {
            // SDK failures on the add are rethrown as InvokeException with code 500 and the SDK's
            // error code.
            requestResult = HttpRequestUtil.request(vcmReqBaseInfo,T2BoxMsgType.GROUP_ADD, objectToMsgConvertor(jsonObject, false), msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmReqBaseInfo));
        } catch (SDKException e) {
            throw new InvokeException("500", e.getErrorCode());
        }
        checkJsonRespond(requestResult);
        // The new group's id is read from data.group_id of the GROUP_ADD reply and returned as
        // repositoryId.
        respond.setRepositoryId(requestResult.getJSONObject("data").getString("group_id"));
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
        return new ObjectToJSONMsgConvertor<E>(e);
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<>(cClass);
    }
}
