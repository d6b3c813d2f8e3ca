package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.constants.ivs.IvsCuConstans;
import com.quanetia.zkbiosecurity.ivs.service.IvsFaceRetrievalService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsFaceImageItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsFaceRetrievalItem;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Intelligent video: IvsFaceRetrievalService. A retrieval by face pictures is the video server's (the item's
 * vidExtDeviceId), through the CU server; the faces that it answers are kept, under the retrieval's sign id, for the
 * detail routes. The calls that are not written yet answer that they are not supported.
 */
@Service
public class IvsFaceRetrievalServiceImpl implements IvsFaceRetrievalService {

    @Autowired
    private IvsCuServerClient ivsCuServerClient;

    /** the faces that the video server answered, under the sign id of their retrieval (the last 16 retrievals) */
    private final Map<String, JSONArray> retrievals = Collections.synchronizedMap(new LinkedHashMap<String, JSONArray>() {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, JSONArray> eldest) {
            return size() > 16;
        }
    });

    @Override
    public Pager getItemsByCondition(IvsFaceRetrievalItem retrievalItem) {
        throw new UnsupportedOperationException("IvsFaceRetrievalService.getItemsByCondition");
    }

    @Override
    public Pager getRetrievaInfoBySignId(String signId) {
        JSONArray rows = signId == null ? new JSONArray() : retrievals.getOrDefault(signId, new JSONArray());
        Pager pager = new Pager(0, Math.max(rows.size(), 1));
        pager.setTotal(rows.size());
        pager.setData(rows);
        return pager;
    }

    @Override
    public IvsFaceImageItem getRetrievaInfoByFileId(String fileName, String signId) {
        // as the controller hands them: the retrieval's sign id, then the picture's file id
        List<JSONObject> rows = ((JSONArray)getRetrievaInfoBySignId(fileName).getData()).toJavaList(JSONObject.class);
        return rows.stream().filter(row -> signId != null && signId.equals(row.getString("fileId"))).findFirst().map(row -> row.toJavaObject(IvsFaceImageItem.class))
            .orElseGet(() -> new IvsFaceImageItem().setFileId(signId));
    }

    @Override
    public ZKResultMsg getIvsFaceRetrievalDataAsyn(IvsFaceRetrievalItem retrievalItem) {
        // the faces that the video server finds like the pictures given, kept under a new sign id that the answer gives
        ZKResultMsg answer = ivsCuServerClient.postToServer(retrievalItem.getVidExtDeviceId(), IvsCuConstans.FACE_SEARCH_BY_IMAGE_PATH, retrievalItem);
        if (!answer.isSuccess()) {
            return answer;
        }
        Object content = JSON.toJSON(answer.getData());
        JSONArray rows = content instanceof JSONArray ? (JSONArray)content : content instanceof JSONObject
            ? ((JSONObject)content).values().stream().filter(JSONArray.class::isInstance).map(JSONArray.class::cast).findFirst().orElseGet(JSONArray::new) : new JSONArray();
        String newSignId = UUID.randomUUID().toString();
        retrievals.put(newSignId, rows);
        return new ZKResultMsg(newSignId);
    }

    @Override
    public ZKResultMsg getFaceSearchCount(IvsFaceRetrievalItem item) {
        // the number of faces that the video server holds for the retrieval, as it answers it
        return ivsCuServerClient.postToServer(item.getVidExtDeviceId(), IvsCuConstans.GET_FACE_SEARCH_COUNT_PATH, item);
    }
}
