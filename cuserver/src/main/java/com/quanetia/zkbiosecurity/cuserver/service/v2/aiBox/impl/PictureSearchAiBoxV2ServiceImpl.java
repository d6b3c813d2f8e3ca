/*
 * Identifies a face from a base64 image by searching every face group on an AI box and taking the
 * single best match. faceSearchByImageBase64 first obtains the group ids through fetchGroupIds,
 * then sends a FACE_SEARCH request. It reads the top match's description as the pin and its
 * searchScore as the score. fetchGroupIds keeps the id list per box in a map held by this Spring
 * singleton, so every request to the same box after the first reuses it. Device errors arrive as
 * SDKException and become InvokeException, with one code mapped to FACE_NOT_FOUND.
 */
package com.quanetia.zkbiosecurity.cuserver.service.v2.aiBox.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.AiBoxMsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.picturesearch.FaceSearchRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.picturesearch.FaceSearchRespondBase64;
import com.quanetia.zkbiosecurity.cuserver.dto.v2.request.cu.picturesearch.FaceSearchV2Request;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.impl.aiBox.AbstractAiBoxService;
import com.quanetia.zkbiosecurity.cuserver.service.v2.PictureSearchV2Service;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class PictureSearchAiBoxV2ServiceImpl extends AbstractAiBoxService implements PictureSearchV2Service<IServerType.AiBox> {

    private static final Logger LOGGER = LoggerFactory.getLogger(PictureSearchAiBoxV2ServiceImpl.class);
    /**
     * Maps a box key, the box IP in this class, to its face group ids. The private map is only
     * written by fetchGroupIds and entries are never removed, so a key's list stays fixed after
     * its first successful fetch. The synchronized wrapper makes each single get or put atomic,
     * but not the check-then-fetch sequence. Two concurrent first calls for one box can therefore
     * both query the device, and the later put wins.
     */
    private Map<String, List<String>> groupCache = Collections.synchronizedMap(new HashMap<>());

    @Override
    public FaceSearchRespond faceSearch(ParamBean<FaceSearchV2Request> obj) {
        return null;
    }


    @Override
    public FaceSearchRespondBase64 faceSearchByImageBase64(ParamBean<String> obj) {
        FaceSearchRespondBase64 faceSearchRespondBase64 = new FaceSearchRespondBase64();
        JSONObject jsonObject = new JSONObject();
        try {
            // This empty object is only a placeholder; the request call below replaces it.
            JSONObject requestResult = new JSONObject();
            jsonObject.put("featureUpload", false);
            // Searching all groups means every group known for this box when its list was first
            // cached; the IP doubles as the cache key.
            jsonObject.put("group", fetchGroupIds(obj.getVcmInfo(), obj.getVcmInfo().getVcmIp()));
            jsonObject.put("image", obj.getRequestBody());
            jsonObject.put("livenessEnabled", false);
            // topN is 1, matching the reply handling, which reads only the top1 entry.
            jsonObject.put("topN", 1);
            requestResult = HttpRequestUtil.request(obj.getVcmInfo(),
                    AiBoxMsgType.FACE_SEARCH,
                    objectToMsgConvertor(jsonObject, false),
                    this.<JSONObject>msgToObjectConvertor(null, JSONObject.class),
                    this.getJSONHeaderWithCloseConnection(obj.getVcmInfo()));
            checkJsonRespond(requestResult);
            // The pin comes from the matched face's description field, not from an id field.
            faceSearchRespondBase64.setPin(requestResult.getJSONObject("data").getJSONObject("top1").getString("description"));
            faceSearchRespondBase64.setScore(requestResult.getJSONObject("data").getJSONObject("top1").getString("searchScore"));
            return faceSearchRespondBase64;
        } catch (SDKException e) {
            // The exception message is parsed as JSON. Device code 104200 becomes FACE_NOT_FOUND,
            // and any other code reports the exception's error code.
            String code = JSONObject.parseObject(e.getMessage()).getString("code");
            switch (code) {
                case "104200":
                    throw new InvokeException("500", "FACE_NOT_FOUND");
                default:
                    throw new InvokeException("500", e.getErrorCode());
            }
        }
    }

    /**
     * Returns the cached list when the key is present and otherwise asks the box for its groups. A
     * failed request or check throws before the put, so nothing is cached and the next call tries
     * again.
     */
    public List<String> fetchGroupIds(VcmReqBaseInfo vcmReqBaseInfo, String vcmKey) throws SDKException {
        // 检查缓存是否已有数据
        if (groupCache.containsKey(vcmKey)) {
            return groupCache.get(vcmKey);
        }
        JSONObject requestResult = HttpRequestUtil.request(vcmReqBaseInfo,
                AiBoxMsgType.GET_FACE_GROUPS,
                objectToMsgConvertor(new JSONObject(), false),
                this.<JSONObject>msgToObjectConvertor(null, JSONObject.class),
                this.getJSONHeaderWithCloseConnection(vcmReqBaseInfo));
        checkJsonRespond(requestResult);
        // Ids are collected in the order the box lists them. A box with no groups caches an empty
        // list, and later searches reuse that empty list.
        JSONArray groups = requestResult.getJSONObject("data").getJSONArray("faceGroupList");
        List<String> groupIds = new ArrayList<>();
        for (int i = 0; i < groups.size(); i++) {
            groupIds.add(groups.getJSONObject(i).getString("groupId"));
        }

        groupCache.put(vcmKey, groupIds);
        return groupIds;
    }


    @Override
    public FaceSearchRespond faceSearchByImage(ParamBean<FaceSearchV2Request> obj) {
        return null;
    }



    /**
     * The body is wrapped as a JSON message as-is, with isTransferred ignored.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<E>(e);
    }

    /**
     * Replies are parsed into cClass, with pClass ignored.
     */
    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<T>(cClass);
    }
}
