/*
 * Sends two face pictures to a chosen video server for comparison, and asks a server which
 * comparison algorithms it offers. Both methods only build a JSON body and pass it, with the
 * server's id and a route constant, to IvsCuServerClient.postToServer, and return its result as
 * they get it.
 */
package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.constants.ivs.IvsCuConstans;
import com.quanetia.zkbiosecurity.ivs.service.IvsFaceComparisonService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsFaceComparisonItem;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Intelligent video: two faces compared by a video server (the one chosen, through the CU server)
 * with the algorithm chosen among those it loads.
 */
@Service
public class IvsFaceComparisonServiceImpl implements IvsFaceComparisonService {

    @Autowired
    private IvsCuServerClient ivsCuServerClient;

    @Override
    public ZKResultMsg faceComparison(IvsFaceComparisonItem item) {
        // Both pictures must be given. isAnyBlank counts null, empty and whitespace-only as blank,
        // so a missing second picture returns the fail message key and nothing is sent.
        if (StringUtils.isAnyBlank(item.getImageOne(), item.getImageTwo())) {
            return ZKResultMsg.failMsg("ivs_face_comparison_selectPhoto");
        }
        JSONObject request = new JSONObject();
        // If the item already holds a picture object, it is sent as it is. Otherwise the plain
        // string is wrapped as {"data": imageOne}. The raw strings are also sent under imageOne
        // and imageTwo.
        request.put("image1", item.getImage1() != null ? item.getImage1() : new JSONObject().fluentPut("data", item.getImageOne()));
        request.put("image2", item.getImage2() != null ? item.getImage2() : new JSONObject().fluentPut("data", item.getImageTwo()));
        request.put("imageOne", item.getImageOne());
        request.put("imageTwo", item.getImageTwo());
        request.put("algorithmCode", item.getAlgorithmCode());
        // The server expects the whole body nested under "request". The item's vidExtDeviceId
        // picks the video server.
        return ivsCuServerClient.postToServer(item.getVidExtDeviceId(), IvsCuConstans.FACE_COMPARISON_PATH, new JSONObject().fluentPut("request", request));
    }

    @Override
    public ZKResultMsg getAlgorithmCode(String parentDeviceId) {
        // The list is asked for with an empty body, so only the server id and the route choose the
        // answer.
        return ivsCuServerClient.postToServer(parentDeviceId, IvsCuConstans.FACE_COMPARISON_ALGORITHM_PATH, new JSONObject());
    }
}
