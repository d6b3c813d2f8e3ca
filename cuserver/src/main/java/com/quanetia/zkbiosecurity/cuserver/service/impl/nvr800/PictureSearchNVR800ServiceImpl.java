/*
 * Translates the platform's picture-search calls into JSON requests for an NVR800 device. It
 * covers picture playback, face search by attributes or by an uploaded image, face grouping by
 * identity, snapped-object lookup and human retrieval. Most operations wrap their parameters in a
 * top-level "data" object and send it through HttpRequestUtil.request with a message type from
 * Nvr800MsgType and the JSON convertors defined below, then map the device fields into response
 * DTOs. faceSearch, faceSearchByImage, getReturnFace and getFaceSearchCount first call
 * faceSearchCount, which carries the filters, and then page or fetch by UUId. Where a device call
 * is wrapped, an SDKException is logged and rethrown as InvokeException with code "500".
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.nvr800;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.Nvr800MsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.alarm.SnapObjectDetailRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.alarm.SnapObjectRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.picturesearch.FaceImageSearchRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.picturesearch.FaceSearchRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.picturesearch.HumanSearchRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.picturesearch.PicturePlaybackRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.vehicleRepository.VehicleDynamicRetrievalRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.vehicleRepository.VehicleRepositoryRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.PageRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.picturesearch.FaceSearchRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.picturesearch.HumanSearchRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.picturesearch.PicturePlaybackRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.picturesearch.SnapObjectRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.vehicleRepository.VehicleRepositorySearchRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.nvr800.CommonRespondNvr800;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.PictureSearchService;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.Nvr800Utils;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class PictureSearchNVR800ServiceImpl extends AbstractNvr800Service implements PictureSearchService<IServerType.NVR800> {

    private static final Logger LOGGER = LoggerFactory.getLogger(PictureSearchNVR800ServiceImpl.class);

    /**
     * Used only by humanDynamicRetrieval, which hands the whole search to its
     * vehicleDynamicRetrieval method.
     */
    @Autowired
    private VehicleRepositoryNvr800ServiceImpl vehicleRepositoryNvr800Service;
    /**
     * Fetches playback data through getCommonPicturePlayback and converts it. The request's
     * picInfoKey is passed along so the converter knows whether the reply holds one picture or a
     * list.
     */
    @Override
    public PicturePlaybackRespond picturePlayback(ParamBean<PicturePlaybackRequest> obj) {
        CommonRespondNvr800 rsp = getCommonPicturePlayback(obj);
        return picturePlaybackRspConvert(obj.getVcmInfo(), rsp.getData(), obj.getRequestBody().getPicInfoKey());
    }

    /**
     * Reuses the same device call but returns only the third-party algorithm name, read from
     * picture.third_object.alog_name. When the reply's picture has no third_object, the returned
     * JSON object is empty.
     */
    @Override
    public JSONObject picturePlaybackInfo(ParamBean<PicturePlaybackRequest> obj) {
        JSONObject jsonObject = new JSONObject();
        CommonRespondNvr800 rsp = getCommonPicturePlayback(obj);

        boolean isHaveThirdObj = rsp.getData().getJSONObject("picture").containsKey("third_object");
        if (isHaveThirdObj) {
            String thirdAlgorithmName = rsp.getData().getJSONObject("picture").getJSONObject("third_object").getString("alog_name");
            jsonObject.put("thirdAlgorithmName",thirdAlgorithmName);
        }
        return jsonObject;

    }

    /**
     * Shared by both playback methods: it builds the body with picturePlaybackReq, sends
     * PICTURE_PLAY_BACK_GET and runs checkRespond before handing back the response. An
     * SDKException is logged and becomes an InvokeException with code 500, with its message taken
     * from Nvr800Utils.reasonHelper.
     */
    private CommonRespondNvr800 getCommonPicturePlayback(ParamBean<PicturePlaybackRequest> obj) {
        // 调SDK获取图片播放数据信息
        JSONObject request = picturePlaybackReq(obj.getRequestBody());
        try {
            CommonRespondNvr800 rsp = HttpRequestUtil.request(obj.getVcmInfo(), Nvr800MsgType.PICTURE_PLAY_BACK_GET, objectToMsgConvertor(request, false),
                    msgToObjectConvertor(null, CommonRespondNvr800.class), getJSONHeaders(obj.getVcmInfo()));
            checkRespond(rsp);
            return rsp;
        } catch (SDKException e) {
            LOGGER.error("get picture playback happen exception ", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }

    }

    /**
     * Attribute face search in two steps. faceSearchCount with faceId -1 sends the filters and
     * returns Count. faceSearchInfo fetches a page only when both Count and the requested
     * searchCount are positive. Otherwise an empty FaceSearchRespond is returned; for example,
     * Count 0 or searchCount 0 means no paging call is made.
     */
    @Override
    public FaceSearchRespond faceSearch(ParamBean<FaceSearchRequest> obj) {
        // 人脸搜索
        JSONObject countInfo = faceSearchCount(obj, -1);
        int count = countInfo.getIntValue("Count");
        FaceSearchRespond faceSearchRespond = new FaceSearchRespond();
        if (count > 0 && obj.getRequestBody().getSearchCount() > 0) {
            faceSearchRespond = faceSearchInfo(obj, obj.getRequestBody().getSearchCount(), obj.getRequestBody().getStartIndex());
        }
        return faceSearchRespond;
    }

    /**
     * Looks up snapped faces directly by the given file ids, sent as UUIds, asking for face and
     * background images but no feature data. There is no count step and no checkRespond call, so
     * the reply goes straight to faceSearchRspConvert.
     */
    @Override
    public FaceSearchRespond faceImageSearch(ParamBean<FaceImageSearchRequest> obj) {
        JSONObject data = new JSONObject();
        data.put("Engine", 0);
        data.put("WithFaceImage", 1);
        data.put("WithBackgroud", 1);
        data.put("WithFeature", 0);
        data.put("UUIds", obj.getRequestBody().getFileIds());
        JSONObject request = new JSONObject();
        request.put("data", data);
        try {
            CommonRespondNvr800 rsp = HttpRequestUtil.request(obj.getVcmInfo(), Nvr800MsgType.FACE_IMAGE_SEARCH_INFO, objectToMsgConvertor(request, false),
                    msgToObjectConvertor(null, CommonRespondNvr800.class), getJSONHeaders(obj.getVcmInfo()));
            return faceSearchRspConvert(obj.getVcmInfo(), rsp.getData());
        } catch (SDKException e) {
            LOGGER.error("search face image info happen exception ", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    /**
     * Image search. addToDeviceGetId uploads the base64 image and returns the device's face Id.
     * faceSearchCount then sends that Id with Similarity in place of the attribute filters. Paging
     * afterwards works the same way as in faceSearch.
     */
    @Override
    public FaceSearchRespond faceSearchByImage(ParamBean<FaceSearchRequest> obj) {
        int faceID = addToDeviceGetId(obj);
        JSONObject countInfo = faceSearchCount(obj, faceID);
        int count = countInfo.getIntValue("Count");
        FaceSearchRespond faceSearchRespond = new FaceSearchRespond();
        if (count > 0 && obj.getRequestBody().getSearchCount() > 0) {
            faceSearchRespond = faceSearchInfo(obj, obj.getRequestBody().getSearchCount(), obj.getRequestBody().getStartIndex());
        }
        return faceSearchRespond;
    }

    /**
     * 人脸去重功能
     * 1. 根据筛选条件获取快照图像的UUId数组
     * 2. 过滤快照并匹配同一个人的人脸
     * 3. 根据匹配结果中的UUId搜索快照图像
     * @param obj
     * @return
     */
    @Override
    public JSONArray getReturnFace(ParamBean<FaceSearchRequest> obj) {
        // 人脸查询数量 AlarmGroup
        JSONObject countInfo = faceSearchCount(obj, -1);
        // Count is also passed as the number of UUIds to fetch, so every face the filters matched
        // is requested in one call, starting at the request's startIndex.
        int count = countInfo.getIntValue("Count");//获得查询到的人脸数量
        JSONArray result = new JSONArray();//定义初始返回数组
        //判断查询出的的人脸数量是否大于0
        if (count > 0) {
            //获取人脸快照图像ID
            JSONArray uuIdsAry = getSnapedFeaturesIdUUIdsAry(obj,count);
            // Each stage can yield nothing. A null or empty UUId list, an empty filter result or
            // an empty match result ends the pipeline, and the empty result array is returned.
            if(!CollectionUtils.isEmpty(uuIdsAry)){
                // 获取过滤快照品
                JSONArray filterSnapedFacesAry = getFilterSnapedFacesAry(obj,uuIdsAry);
                if(!CollectionUtils.isEmpty(filterSnapedFacesAry)) {
                    // 获取同一性的结果信息
                    JSONArray matchAddedFacesAry = getMatchAddedFacesAry(obj,filterSnapedFacesAry);
                    if(!CollectionUtils.isEmpty(matchAddedFacesAry)) {
                        // 获取快照图像
                        JSONObject data = new JSONObject();
                        data.put("WithFaceImage", 1);
                        data.put("WithBackgroud", 1);
                        data.put("WithFeature", 0);
                        // Each element of matchAddedFacesAry is itself a UUId array. One
                        // getSnapedFacesById call is made per group, and one FaceSearchRespond is
                        // added per group, or null when the reply has no data. The same data
                        // object is reused, and only UUIds changes on each pass.
                        for (int i=0; i < matchAddedFacesAry.size(); i++) {
                            data.put("UUIds", matchAddedFacesAry.get(i));
                            FaceSearchRespond snapedFacesById = getSnapedFacesById(obj,data);
                            result.add(snapedFacesById);
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * 根据筛选条件 返回所有查询到的人脸快照ID
     */
    @Override
    public JSONArray getFaceSearchCount(ParamBean<FaceSearchRequest> obj) {
        // Forces sort type 0 on the caller's request body before counting, so faceSearchCount
        // sends SortType 0 instead of its blank default of 1. The change stays on the request
        // object after this method returns.
        obj.getRequestBody().setSortType("0");

        JSONObject countInfo = faceSearchCount(obj, -1);
        int count = countInfo.getIntValue("Count");//获得查询到的人脸数量
        JSONArray result = new JSONArray();//定义初始返回数组
        //判断查询出的的人脸数量是否大于0
        if (count > 0) {
            //获取人脸快照图像ID
            JSONArray uuIdsAry = getSnapedFeaturesIdUUIdsAry(obj,count);
            // With a positive count, every matched UUId is returned as the device gave it,
            // including null when the array is absent. A zero count gives a new empty array.
            return uuIdsAry;
        }
        return result;
    }

    @Override
    public JSONArray getFilterSnapedFace(ParamBean<FaceSearchRequest> obj) {
        JSONArray result = new JSONArray();//定义初始返回数组
        //  UUids数组
        JSONArray uuIdsAry = getSnapedFeaturesIdUUIdsAry(obj,obj.getRequestBody().getCount());
        if(!CollectionUtils.isEmpty(uuIdsAry)){
            // 获取过滤快照品
            JSONArray matchAddedFacesAry = getFilterSnapedFacesAry2(obj,uuIdsAry);
            if(matchAddedFacesAry.size()>0) {
                // 获取快照图像
                JSONObject data = new JSONObject();
                data.put("WithFaceImage", 1);
                data.put("WithBackgroud", 1);
                data.put("WithFeature", 0);
                // Each group holds matching UUIds. Only the first UUId is looked up for images;
                // the response's count is then overwritten with the group size and the whole group
                // is attached as uuidArray. Example: a group of 4 ids gives one entry showing the
                // first face, with count 4 and all 4 ids.
                for (int i=0; i < matchAddedFacesAry.size(); i++) {
                    JSONArray jsonArray = new JSONArray();
                    JSONArray dataList = (JSONArray)matchAddedFacesAry.get(i);
                    jsonArray.add(dataList.get(0));
                    data.put("UUIds", jsonArray);
                    FaceSearchRespond snapedFacesById = getSnapedFacesById(obj,data);
                    snapedFacesById.setCount(dataList.size());
                    snapedFacesById.setUuidArray(dataList);
                    result.add(snapedFacesById);
                }
            }
        }
        return result;
    }

    /**
     * Fetches details for the UUIds already held in the request and wraps the single
     * FaceSearchRespond in an array. The result always has exactly one element, which is null when
     * the device reply has no data object.
     */
    @Override
    public JSONArray getSnapedFacesById(ParamBean<FaceSearchRequest> obj) {
        JSONArray result = new JSONArray();//定义返回数组
        // 定义请求数据 data
        JSONObject data = new JSONObject();
        data.put("WithFaceImage", 1);
        data.put("WithBackgroud", 1);
        data.put("WithFeature", 0);
        data.put("UUIds", obj.getRequestBody().getUuIdsAry());
        FaceSearchRespond snapedFacesById = getSnapedFacesById(obj,data);
        result.add(snapedFacesById);
        return result;
    }

    /**
     * Sends FACE_IMAGE_SEARCH_INFO with the caller-built data (output flags plus UUIds) and
     * converts the reply. It returns null instead of throwing when the reply has no data object,
     * so callers may receive null.
     */
    public FaceSearchRespond getSnapedFacesById(ParamBean<FaceSearchRequest> obj, JSONObject data) {
        // 定义请求数据 data
        JSONObject request = new JSONObject();
        request.put("data", data);
        CommonRespondNvr800 rsp = null;
        try {
            rsp = HttpRequestUtil.request(obj.getVcmInfo(), Nvr800MsgType.FACE_IMAGE_SEARCH_INFO, objectToMsgConvertor(request, false),
                    msgToObjectConvertor(null, CommonRespondNvr800.class), getJSONHeaders(obj.getVcmInfo()));
            if(rsp.getData()==null){
                return null;
            }
            rsp.getData().getIntValue("Result");
            return faceSearchRspConvert(obj.getVcmInfo(), rsp.getData());
        } catch (SDKException e) {
            LOGGER.error("error",e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    /**
     * 获取列表ID信息
     */
    public JSONArray getMatchAddedFacesAry(ParamBean<FaceSearchRequest> obj,JSONArray filterSnapedFacesAry) {
        // Runs one MATCH_ADDED_FACES_GET per group in filterSnapedFacesAry, with message id,
        // engine, similarity and group ids fixed. The device's FaceIds list is read as parallel to
        // the group's UUIds, and a UUId is kept when the FaceIds entry at the same index is not
        // the string "-1". Example: UUIds [a,b,c] with FaceIds ["5","-1","7"] keeps [a,c]. One
        // filtered array, possibly empty, is added per group, so the result has as many elements
        // as the input.
        JSONArray resultArr = new JSONArray();//定义返回数组
        // JSON对象
        JSONObject matchAddedFacesJson = new JSONObject();
        matchAddedFacesJson.put("MsgId", obj.getRequestBody().getMsgId());
        matchAddedFacesJson.put("Engine", obj.getRequestBody().getEngine());
        matchAddedFacesJson.put("Similarity",obj.getRequestBody().getSimilarity());
        matchAddedFacesJson.put("GrpIds", obj.getRequestBody().getGroupIds());
        int i=0;
        while(i< filterSnapedFacesAry.size()){
            JSONArray faceIdsArr = new JSONArray();
            JSONArray faceUUidArr = filterSnapedFacesAry.getJSONArray(i);
            // The single request object is shared across iterations; each pass only replaces UUIds
            // before sending.
            matchAddedFacesJson.put("UUIds",faceUUidArr);
            JSONObject matchAddedFacesReq = new JSONObject();
            matchAddedFacesReq.put("data", matchAddedFacesJson);
            try {
                CommonRespondNvr800 matchAddedFacesRsp = HttpRequestUtil.request(obj.getVcmInfo(), Nvr800MsgType.MATCH_ADDED_FACES_GET, objectToMsgConvertor(matchAddedFacesReq, false),
                        msgToObjectConvertor(null, CommonRespondNvr800.class), getJSONHeaders(obj.getVcmInfo()));
                checkRespond(matchAddedFacesRsp);
                JSONArray faceIds = matchAddedFacesRsp.getData().getJSONArray("FaceIds");
                int j=0;
                while(j<faceIds.size()){
                    if(!"-1".equals(faceIds.get(j))){
                        faceIdsArr.add(faceUUidArr.get(j));
                    }
                    j++;
                }
                resultArr.add(faceIdsArr);
                // The index advances only after a successful call. Any SDKException leaves the
                // loop by rethrowing, so no partial result list is returned.
                i++;
            } catch (SDKException e) {
                LOGGER.error("error",e);
                throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
            }
        }
        return resultArr;
    }

    /**
     * 过滤快照品函数
     */
    public JSONArray getFilterSnapedFacesAry(ParamBean<FaceSearchRequest> obj,JSONArray uuIdsAry) {
        // JSON对象
        JSONObject filterSnapedFacesJson = new JSONObject();
        // Builds a FILTER_SNAPED_FACES_GET request over the whole UUId set. The caller must pass a
        // non-empty array, because the first UUId is read as the Filter value; getReturnFace
        // checks this before calling.
        filterSnapedFacesJson.put("Engine", obj.getRequestBody().getEngine());
        filterSnapedFacesJson.put("MsgId", obj.getRequestBody().getMsgId());
        filterSnapedFacesJson.put("MinInterval", obj.getRequestBody().getMinInterval());
        filterSnapedFacesJson.put("Similarity",obj.getRequestBody().getSimilarity());
        //uuIdsAry数组转换成list
        List<String> uuIdsList = uuIdsAry.toJavaList(String.class);
        JSONArray resultArr = new JSONArray();//定义返回数组
        JSONArray countingAry = new JSONArray();
        // Filter is the first UUId of the set. For example, set [a,b,c] sends Filter a with
        // UUIdSet [a,b,c].
        filterSnapedFacesJson.put("Filter",uuIdsList.get(0));
        filterSnapedFacesJson.put("UUIdSet",uuIdsList);
        JSONObject filterSnapedFacesReq = new JSONObject();
        filterSnapedFacesReq.put("data", filterSnapedFacesJson);
        try {
            CommonRespondNvr800 filterSnapedFacesRsp = HttpRequestUtil.request(obj.getVcmInfo(), Nvr800MsgType.FILTER_SNAPED_FACES_GET, objectToMsgConvertor(filterSnapedFacesReq, false),
                    msgToObjectConvertor(null, CommonRespondNvr800.class), getJSONHeaders(obj.getVcmInfo()));
            checkRespond(filterSnapedFacesRsp);
            // MatchedIds and Counting are read as parallel lists, and a matched id is kept only
            // where Counting at the same index equals 1. Example: MatchedIds [a,b,c] with Counting
            // [1,0,1] gives [a,c]. The loop runs over Counting's length. The kept ids go into one
            // group, so the result has at most one element and is empty when MatchedIds is missing
            // or empty.
            JSONArray matchedUUIds = filterSnapedFacesRsp.getData().getJSONArray("MatchedIds");
            JSONArray counting = filterSnapedFacesRsp.getData().getJSONArray("Counting");
            if(matchedUUIds!=null && matchedUUIds.size()>0) {
                int j = 0;
                while (j < counting.size()) {
                    if (1 == counting.getIntValue(j)) {
                        countingAry.add(matchedUUIds.get(j));
                    }
                    j++;
                }
                resultArr.add(countingAry);
            }
        } catch (SDKException e) {
            LOGGER.error("error",e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
        return resultArr;
    }
    /**
     * 过滤快照品函数
     */
    public JSONArray getFilterSnapedFacesAry2(ParamBean<FaceSearchRequest> obj,JSONArray uuIdsAry) {
        // JSON对象
        JSONObject filterSnapedFacesJson = new JSONObject();
        // Differs from getFilterSnapedFacesAry in two ways. Filter is taken from the request's
        // filterStr instead of the first UUId, and the Result code is checked inline rather than
        // through checkRespond.
        filterSnapedFacesJson.put("Engine", obj.getRequestBody().getEngine());
        filterSnapedFacesJson.put("MsgId", obj.getRequestBody().getMsgId());
        filterSnapedFacesJson.put("MinInterval", obj.getRequestBody().getMinInterval());
        filterSnapedFacesJson.put("Similarity",obj.getRequestBody().getSimilarity());
        //uuIdsAry数组转换成list
        List<String> uuIdsList = uuIdsAry.toJavaList(String.class);
        JSONArray resultArr = new JSONArray();//定义返回数组
        JSONArray countingAry = new JSONArray();
        filterSnapedFacesJson.put("Filter",obj.getRequestBody().getFilterStr());
        filterSnapedFacesJson.put("UUIdSet",uuIdsList);
        JSONObject filterSnapedFacesReq = new JSONObject();
        filterSnapedFacesReq.put("data", filterSnapedFacesJson);
        try {
            CommonRespondNvr800 filterSnapedFacesRsp = HttpRequestUtil.request(obj.getVcmInfo(), Nvr800MsgType.FILTER_SNAPED_FACES_GET, objectToMsgConvertor(filterSnapedFacesReq, false),
                    msgToObjectConvertor(null, CommonRespondNvr800.class), getJSONHeaders(obj.getVcmInfo()));
            // Result is read with getIntValue, so a missing field counts as 0 and passes. Any
            // other code raises InvokeException 500 with the message from Nvr800Utils.get.
            int resultCode = filterSnapedFacesRsp.getData().getIntValue("Result");
            if (!"0".equals(String.valueOf(resultCode))) {
                throw new InvokeException("500", Nvr800Utils.get(resultCode));
            }
            JSONArray matchedUUIds = filterSnapedFacesRsp.getData().getJSONArray("MatchedIds");
            JSONArray counting = filterSnapedFacesRsp.getData().getJSONArray("Counting");
            // Uses the same parallel MatchedIds/Counting selection as getFilterSnapedFacesAry,
            // giving zero or one group.
            if(matchedUUIds!=null && matchedUUIds.size()>0) {
                int j = 0;
                while (j < counting.size()) {
                    if (1 == counting.getIntValue(j)) {
                        countingAry.add(matchedUUIds.get(j));
                    }
                    j++;
                }
                resultArr.add(countingAry);
            }
        } catch (SDKException e) {
            LOGGER.error("error",e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
        return resultArr;
    }

    /**
     * 获取快照Id
     */
    public JSONArray getSnapedFeaturesIdUUIdsAry(ParamBean<FaceSearchRequest> obj,int count) {
        // Fetches snapped-face UUIds through SNAPED_FEATURES_ID_GET, paging by the request's
        // startIndex and the given count. The result is the device's UUIds array as returned,
        // which may be null when absent.
        JSONObject snapedFeaturesIdJson = new JSONObject();
        snapedFeaturesIdJson.put("Engine", obj.getRequestBody().getEngine());
        snapedFeaturesIdJson.put("MsgId", obj.getRequestBody().getMsgId());
        snapedFeaturesIdJson.put("Count", count);
        snapedFeaturesIdJson.put("StartIndex",obj.getRequestBody().getStartIndex());
        JSONObject snapedFeaturesIdReq = new JSONObject();
        snapedFeaturesIdReq.put("data", snapedFeaturesIdJson);
        try {
            CommonRespondNvr800 snapedFeaturesIdRsp = HttpRequestUtil.request(obj.getVcmInfo(), Nvr800MsgType.SNAPED_FEATURES_ID_GET, objectToMsgConvertor(snapedFeaturesIdReq, false),
                    msgToObjectConvertor(null, CommonRespondNvr800.class), getJSONHeaders(obj.getVcmInfo()));
            // A missing Result reads as 0 and is accepted. Any other code throws an
            // InvokeException built from Nvr800Utils.get.
            int resultCode = snapedFeaturesIdRsp.getData().getIntValue("Result");
            if (!"0".equals(String.valueOf(resultCode))) {
                throw new InvokeException("500", Nvr800Utils.get(resultCode));
            }
            return  snapedFeaturesIdRsp.getData().getJSONArray("UUIds");
        } catch (SDKException e) {
            LOGGER.error("error",e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    /**
     * Uploads one base64 face image with FACE_SEARCH_BY_IMAGE (Count 1, image kept, no feature)
     * and returns the Id of the first FaceInfo entry in the reply. faceSearchByImage passes that
     * Id to faceSearchCount, which treats only ids above -1 as an image search.
     */
    public int addToDeviceGetId(ParamBean<FaceSearchRequest> obj) {
        JSONObject data = new JSONObject();
        data.put("Count", 1);
        data.put("WithImage", 1);
        data.put("WithFeature", 0);
        JSONObject faceInfo = new JSONObject();
        faceInfo.put("Image", obj.getRequestBody().getImageBase64());
        JSONArray faceInfos = new JSONArray();
        faceInfos.add(faceInfo);
        data.put("FaceInfo", faceInfos);

        JSONObject request = new JSONObject();
        request.put("data", data);
        try {
            CommonRespondNvr800 rsp = HttpRequestUtil.request(obj.getVcmInfo(), Nvr800MsgType.FACE_SEARCH_BY_IMAGE, objectToMsgConvertor(request, false),
                    msgToObjectConvertor(null, CommonRespondNvr800.class), getJSONHeaders(obj.getVcmInfo()));
            checkRespond(rsp);
            return rsp.getData().getJSONArray("FaceInfo").getJSONObject(0).getIntValue("Id");
        } catch (SDKException e) {
            LOGGER.error("search face image info happen exception ", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    /**
     * Fetches one page of face results with FACE_SEARCH_INFO. The body carries only paging and
     * output flags, with no filter criteria; the criteria are sent by the faceSearchCount call
     * that faceSearch and faceSearchByImage make first. Face and background images are not
     * requested.
     */
    public FaceSearchRespond faceSearchInfo(ParamBean<FaceSearchRequest> obj, int searchCount, int startIndex) {
        JSONObject data = new JSONObject();
        data.put("Engine", 0);
        data.put("SimpleInfo", 0);
        data.put("WithFaceImage", 0);
        data.put("WithBackgroud", 0);
        // A negative start index is clamped to 0. For example, -3 sends 0, while 20 stays 20.
        data.put("StartIndex", Math.max(startIndex, 0));
        data.put("Count", searchCount);
        data.put("MatchedFaces", 1);

        JSONObject request = new JSONObject();
        request.put("data", data);
        try {
            // Passes 120 as an extra argument to the request, as faceSearchCount and getSnapObject
            // do. The DTO response is turned back into a JSONObject so checkJsonRespond can
            // inspect it.
            CommonRespondNvr800 rsp = HttpRequestUtil.request(obj.getVcmInfo(), Nvr800MsgType.FACE_SEARCH_INFO, objectToMsgConvertor(request, false),
                    msgToObjectConvertor(null, CommonRespondNvr800.class), getJSONHeaders(obj.getVcmInfo()),120);
            checkJsonRespond((JSONObject) JSONObject.toJSON(rsp));
            return faceSearchRspConvert(obj.getVcmInfo(), rsp.getData());
        } catch (SDKException e) {
            LOGGER.error("search face info happen exception ", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    /**
     * Sends FACE_SEARCH_COUNT with the time range, optional channels, alarm groups and sort type,
     * and returns the reply's data object without a result check. faceId selects the mode: above
     * -1 it is an image search by device face Id and Similarity; otherwise the optional attribute
     * filters are added instead.
     */
    public JSONObject faceSearchCount(ParamBean<FaceSearchRequest> obj, int faceId) {
        FaceSearchRequest request = obj.getRequestBody();
        JSONObject data =  new JSONObject();
        if (!CollectionUtils.isEmpty(request.getChannelCodes())) {
            JSONArray chn = new JSONArray();
            // Channel codes become zero-based device indexes by dropping the first two characters
            // and subtracting one. For example, "CH3" becomes 2. A code whose remainder is not a
            // number throws NumberFormatException.
            request.getChannelCodes().forEach(code -> chn.add(Integer.parseInt(code.substring(2))-1));
            data.put("Chn", chn);
        }
        data.put("StartTime",request.getStartTime());
        data.put("EndTime",request.getEndTime());
        data.put("AlarmGroup",request.getGroupIds());
        // A blank sort type defaults to 1; any other value must parse as an integer.
        data.put("SortType",StringUtils.isBlank(request.getSortType())?1:Integer.parseInt(request.getSortType()));
        if (faceId > -1) {
            data.put("Similarity",obj.getRequestBody().getSimilarity());
            JSONObject faceInfo = new JSONObject();
            faceInfo.put("Id", faceId);
            JSONArray faceInfos = new JSONArray();
            faceInfos.add(faceInfo);
            data.put("FaceInfo", faceInfos);
        } else {
            // Each attribute list is sent only when it is non-empty, so an absent filter does not
            // narrow the search. The request's glassType goes out under the key GlassesType.
            if (!CollectionUtils.isEmpty(request.getSex())) {
                data.put("Sex",request.getSex());
            }
            if (!CollectionUtils.isEmpty(request.getAge())) {
                data.put("Age", request.getAge());
            }
            if (!CollectionUtils.isEmpty(request.getMouthMaskType())) {
                data.put("MouthMaskType", request.getMouthMaskType());
            }
            if (!CollectionUtils.isEmpty(request.getHairType())) {
                data.put("HairType", request.getHairType());
            }
            if (!CollectionUtils.isEmpty(request.getGlassType())) {
                data.put("GlassesType", request.getGlassType());
            }
            if (!CollectionUtils.isEmpty(request.getHatType())) {
                data.put("HatType", request.getHatType());
            }
            if (!CollectionUtils.isEmpty(request.getGroupIds())) {
                data.put("AlarmGroup", request.getGroupIds());
            }
        }

        JSONObject countReq = new JSONObject();
        countReq.put("data", data);
        try {
            CommonRespondNvr800 rsp = HttpRequestUtil.request(obj.getVcmInfo(), Nvr800MsgType.FACE_SEARCH_COUNT, objectToMsgConvertor(countReq, false),
                    msgToObjectConvertor(null, CommonRespondNvr800.class), getJSONHeaders(obj.getVcmInfo()),120);
            // The reply is not passed through checkRespond. Callers read Count with getIntValue,
            // which yields 0 for an absent key, so a reply without Count behaves as no matches.
            return rsp.getData();
        } catch (SDKException e) {
            LOGGER.error("search face count happen exception ", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    /**
     * Maps the device's SnapedFaceInfo entries into FaceInfo items. Channel indexes are shifted
     * back to one-based codes, and the alias joins the device IP with that code, as in "ip_CH3".
     * TotalCount and Count are copied from the top of the reply.
     */
    public FaceSearchRespond faceSearchRspConvert(VcmReqBaseInfo vcmInfo, JSONObject object) {
        // 人脸信息转换
        FaceSearchRespond faceSearchRespond = new FaceSearchRespond();
        faceSearchRespond.setTotalCount(object.getIntValue("TotalCount"));
        faceSearchRespond.setCount(object.getIntValue("Count"));
        faceSearchRespond.setCount(object.getIntValue("Count"));
        JSONArray faceInfosJson = object.getJSONArray("SnapedFaceInfo");
        for (int i = 0 ; i < faceInfosJson.size(); i++) {
            FaceSearchRespond.FaceInfo faceInfo = new FaceSearchRespond.FaceInfo();
            faceInfo.setFileId(faceInfosJson.getJSONObject(i).getString("UUId"));
            // Reverses the channel mapping in faceSearchCount: device Chn 2 becomes "CH3".
            faceInfo.setChannelCode("CH" + (faceInfosJson.getJSONObject(i).getIntValue("Chn") + 1));
            faceInfo.setStartTime(faceInfosJson.getJSONObject(i).getString("StartTime"));
            faceInfo.setEndTime(faceInfosJson.getJSONObject(i).getString("EndTime"));
            faceInfo.setGender(faceInfosJson.getJSONObject(i).getIntValue("Gender"));
            faceInfo.setAge(faceInfosJson.getJSONObject(i).getIntValue("Age"));
            faceInfo.setHat(faceInfosJson.getJSONObject(i).getIntValue("Hat"));
            faceInfo.setHair(faceInfosJson.getJSONObject(i).getIntValue("Hair"));
            faceInfo.setSimilarity(faceInfosJson.getJSONObject(i).getDoubleValue("Similarity"));
            faceInfo.setGlassType(faceInfosJson.getJSONObject(i).getIntValue("GlassType"));
            faceInfo.setMouthMask(faceInfosJson.getJSONObject(i).getIntValue("MouthMask"));
            faceInfo.setFaceImage(faceInfosJson.getJSONObject(i).getString("FaceImage"));
            faceInfo.setAlias(vcmInfo.getVcmIp()+"_" + faceInfo.getChannelCode());
            faceInfo.setBackground(faceInfosJson.getJSONObject(i).getString("Background"));
            faceInfo.setSnapId(faceInfosJson.getJSONObject(i).getString("SnapId"));
            faceInfo.setPersonId(faceInfosJson.getJSONObject(i).getString("MatchedFaceId"));
            faceInfo.setAppearCount(faceInfosJson.getJSONObject(i).getString("AppearCnt"));
            //人脸框
            faceInfo.setLeftTopX(faceInfosJson.getJSONObject(i).getJSONObject("FaceRect").getIntValue("X"));
            faceInfo.setLeftTopY(faceInfosJson.getJSONObject(i).getJSONObject("FaceRect").getIntValue("Y"));
            faceInfo.setRightBtmX(faceInfo.getLeftTopX() + faceInfosJson.getJSONObject(i).getJSONObject("FaceRect").getIntValue("Width"));
            faceInfo.setRightBtmY(faceInfo.getLeftTopY() + faceInfosJson.getJSONObject(i).getJSONObject("FaceRect").getIntValue("Height"));

            faceSearchRespond.getFaceInfos().add(faceInfo);
        }
        return faceSearchRespond;
    }

    /**
     * Both convertor factories ignore their extra parameters (isTransferred and pClass) and always
     * use JSON. Every request here is therefore sent as JSON and parsed back into the requested
     * class.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E el, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<>(el);
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<>(cClass);
    }

    /**
     * Builds the playback body in one of two forms. A non-blank picInfoKey asks for that single
     * picture only; otherwise the body is a search by one channel, date and time range, record
     * type and sort order.
     */
    private JSONObject picturePlaybackReq(PicturePlaybackRequest cuRequest) {
        JSONObject req = new JSONObject();
        JSONObject data = new JSONObject();
        if (StringUtils.isNotBlank(cuRequest.getPicInfoKey())) {
            data.put("pic_info",cuRequest.getPicInfoKey());
        } else {
            JSONArray channel = new JSONArray();
            channel.add(cuRequest.getChannelCode());
            data.put("channel",channel);
            data.put("start_date",cuRequest.getStartDate());
            data.put("start_time",cuRequest.getStartTime());
            data.put("end_date",cuRequest.getEndDate());
            data.put("end_time",cuRequest.getEndTime());
            // Request record type 0 maps to 0x7FFFF, 1 maps to 0x7, and any other value maps to
            // 0x40000. The reply converter maps 0x40000 back to 2 and every other value to 1.
            if (cuRequest.getRecordType() == 0) {
                data.put("record_type", 0x7FFFF);
            } else if (cuRequest.getRecordType() == 1) {
                data.put("record_type",0x7);
            } else {
                data.put("record_type",0x40000);
            }
            data.put("pic_sort",cuRequest.getSort());
        }
        req.put("data",data);
        return req;
    }

    /**
     * Converts a playback reply, with infoKey deciding its shape. With a key, it fills the single
     * picture from the reply's picture object and keeps the key. Without one, it copies overload,
     * the total picture count and each entry of all_pic_info into picInfos, using each entry's own
     * pic_info as its key.
     */
    public PicturePlaybackRespond picturePlaybackRspConvert(VcmReqBaseInfo vcmInfo, JSONObject obj, String infoKey) {
        PicturePlaybackRespond picturePlaybackRespond = new PicturePlaybackRespond();
        if (StringUtils.isNotBlank(infoKey)) {
            JSONObject picture = obj.getJSONObject("picture");
            picturePlaybackRespond.getPicture().setImage(picture.getString("image"));
            picturePlaybackRespond.getPicture().setPicInfoKey(infoKey);
            picturePlaybackRespond.getPicture().setChannelCode(picture.getString("channel"));
            picturePlaybackRespond.getPicture().setTime(picture.getString("time"));
            picturePlaybackRespond.getPicture().setAlias(vcmInfo.getVcmIp() + "_" + picture.getString("channel"));
            picturePlaybackRespond.getPicture().setSize(picture.getString("size"));
            // Only 0x40000 becomes record type 2; any other device value becomes 1.
            int recordType = picture.getIntValue("record_type");
            if (recordType == 0x40000) {
                picturePlaybackRespond.getPicture().setRecordType(2);
            } else {
                picturePlaybackRespond.getPicture().setRecordType(1);
            }
        } else {
            picturePlaybackRespond.setOverLoad(obj.getBoolean("overload"));
            picturePlaybackRespond.setPicNum(obj.getIntValue("all_pic_num"));
            List<PicturePlaybackRespond.Picture> picInfos = picturePlaybackRespond.getPicInfos();
            JSONArray picArray = obj.getJSONArray("all_pic_info");
            for (int i = 0; i < picArray.size(); i++) {
                PicturePlaybackRespond.Picture picture = new PicturePlaybackRespond.Picture();
                picture.setPicInfoKey(picArray.getJSONObject(i).getString("pic_info"));
                picture.setChannelCode(picArray.getJSONObject(i).getString("channel"));
                picture.setTime(picArray.getJSONObject(i).getString("time"));
                picture.setAlias(vcmInfo.getVcmIp() + "_" + picture.getChannelCode());
                picture.setSize(picArray.getJSONObject(i).getString("size"));
                int recordType = picArray.getJSONObject(i).getIntValue("record_type");
                if (recordType == 0x40000) {
                    picture.setRecordType(2);
                } else {
                    picture.setRecordType(1);
                }
                picInfos.add(picture);
            }
        }
        return picturePlaybackRespond;
    }

    /**
     * Fetches one snapped object by UUId with VEHICLE_SEARCH_PAGINATION_FOR_UUID and parses the
     * reply as a raw JSONObject. Only the first SnapedObjInfo entry is used; with none, an empty
     * SnapObjectRespond is returned. Object and background images are copied when present.
     */
    @Override
    public SnapObjectRespond getSnapObjectDetailById(VcmReqBaseInfo vcmInfo, SnapObjectDetailRequest request) {
        JSONObject paramObject = new JSONObject();
        SnapObjectRespond respond = new SnapObjectRespond();
        paramObject.put("WithObjectImage", request.getWithObjectImage());
        paramObject.put("WithBackgroud", request.getWithBackGround());
        paramObject.put("UUIds",request.getUuids());
        JSONObject dataObject = new JSONObject();
        dataObject.put("data",paramObject);
        try {
            JSONObject rsp = HttpRequestUtil.request(vcmInfo, Nvr800MsgType.VEHICLE_SEARCH_PAGINATION_FOR_UUID, objectToMsgConvertor(dataObject, false),
                    msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmInfo));
            checkJsonRespond(rsp);

            JSONArray snapArray = rsp.getJSONObject("data").getJSONArray("SnapedObjInfo");
            if (!CollectionUtils.isEmpty(snapArray)) {
                JSONObject snapObject = snapArray.getJSONObject(0);
                // The channel code here is the device's raw Chn value, not the "CH" form that
                // getSnapObject produces.
                respond.setChannelCode(snapObject.getString("Chn"));
                respond.setType(snapObject.getInteger("Type"));
                respond.setStartTime(snapObject.getString("StartTime"));
                respond.setEndTime(snapObject.getString("EndTime"));
                respond.setPlateNo(snapObject.getString("LicensePlate"));
                respond.setCarBrand(snapObject.getString("CarPreBrandId"));
                respond.setCarSubBrand(snapObject.getString("CarSubBrandId"));
                respond.setCarType(snapObject.getString("CarType"));
                respond.setCarColor(snapObject.getString("CarColor"));
                JSONObject positionObject;
                // The box comes from a type-specific key: type 1 uses HumanBgPos, 2 uses ObjPos
                // and 7 uses NonVehicleBgPos. Any other type uses an empty object, so all four
                // coordinates become 0. Bottom-right is top-left plus width and height.
                if (respond.getType().intValue() == 1) {
                    positionObject = snapObject.getJSONObject("HumanBgPos");
                } else if (respond.getType().intValue() == 2) {
                    positionObject = snapObject.getJSONObject("ObjPos");
                } else if (respond.getType().intValue() == 7) {
                    positionObject = snapObject.getJSONObject("NonVehicleBgPos");
                } else {
                    positionObject = new JSONObject();
                }
                respond.setLeftTopX(positionObject.getIntValue("X"));
                respond.setLeftTopY(positionObject.getIntValue("Y"));
                respond.setRightBtmX(respond.getLeftTopX() + positionObject.getIntValue("Width"));
                respond.setRightBtmY(respond.getLeftTopY() + positionObject.getIntValue("Height"));
                respond.setImageId(snapObject.getString("UUId"));
                respond.setChannelCode(snapObject.getString("Chn"));
                respond.setObjectImage(snapObject.getString("ObjectImage"));
                respond.setBackgroundImage(snapObject.getString("Background"));
            }
            return respond;
        } catch (SDKException e) {
            LOGGER.error("get snap object detail by id error", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

   /**
    * Human retrieval reuses the vehicle dynamic retrieval. The request's cameras, time range, type
    * and paging are copied into a VehicleRepositoryRequest and sent through
    * vehicleRepositoryNvr800Service. The returned vehicle entries are then flattened into pass
    * records.
    */
   @Override
    public HumanSearchRespond  humanDynamicRetrieval(ParamBean<HumanSearchRequest> obj) {
        VehicleRepositoryRequest searchRespond =new VehicleRepositoryRequest();
        VehicleDynamicRetrievalRequest retrievalRequest=new VehicleDynamicRetrievalRequest();
        // Camera codes are passed as the toString form of the camera list, with every comma
        // replaced by a semicolon.
        retrievalRequest.setCameraCode(obj.getRequestBody().getCameraList().toString().replaceAll(",",";"));
        retrievalRequest.setStartTime(obj.getRequestBody().getStartTime());
        retrievalRequest.setEndTime(obj.getRequestBody().getEndTime());
        retrievalRequest.setType(obj.getRequestBody().getType());
        searchRespond.setCondition(retrievalRequest);
        searchRespond.setSearchCount(obj.getRequestBody().getSearchCount());
        searchRespond.setStartIndex(obj.getRequestBody().getStartIndex());
        searchRespond.setPage(obj.getRequestBody().getPage());
        VehicleRepositorySearchRespond respond  = vehicleRepositoryNvr800Service.vehicleDynamicRetrieval(obj.getVcmInfo(),searchRespond);
        HumanSearchRespond rps=new HumanSearchRespond();
        List<HumanSearchRespond.peoplePassInfo> peoplePassInfo=new ArrayList<>();
        // Each ObjInResult item becomes one peoplePassInfo that repeats its parent entry's time,
        // camera code and picture file id, so an entry with two items yields two records. The
        // domain code comes from the request's device info.
        respond.getVehicleList().forEach(vehicleInfo->{
            List<VehicleRepositorySearchRespond.VehicleList.ObjInResult> objInResult=vehicleInfo.getObjInResult();
            for (VehicleRepositorySearchRespond.VehicleList.ObjInResult item:objInResult){
                HumanSearchRespond.peoplePassInfo result =new HumanSearchRespond.peoplePassInfo();
                result.setRecordTime(vehicleInfo.getImageTimestamp());
                result.setCameraCode(vehicleInfo.getCameraCode());
                result.setPicfileId(vehicleInfo.getPicfileID());
                result.setDomainCode(obj.getVcmInfo().getDomainCode());
                result.setHumanBgPos(item.getHumanBgPos());
                result.setHumanImagePos(item.getHumanImagePos());
                result.setNonVehicleBgPos(item.getNonVehicleBgPos());
                peoplePassInfo.add(result);
            }
        });
        // Total is set only when the reply has a page object; totalCount is parsed from its string
        // form with Integer.valueOf.
        if (Objects.nonNull(respond.getPage())) {
            rps.setTotal(Integer.valueOf(respond.getPage().getString("totalCount")));
        }
        rps.setPeoplepass(peoplePassInfo);
        return rps;
    }

    /**
     * Two-step snapped-object search. VEHICLE_SEARCH sends the time range, types, optional
     * channels and SortType 1, and returns Count. Only when Count is above 0 does
     * VEHICLE_SEARCH_PAGINATION fetch the page at the request's startIndex and count. Total is
     * always the first call's Count, so a zero count gives an empty list and total 0.
     */
    @Override
    public PageRespond<SnapObjectRespond> getSnapObject(VcmReqBaseInfo vcmInfo, SnapObjectRequest request) {
        PageRespond<SnapObjectRespond> pageRespond = new PageRespond<>();
        List<SnapObjectRespond> respondList = new ArrayList<>();
        JSONObject paramObject = new JSONObject();
        paramObject.put("StartTime", request.getStartTime());
        paramObject.put("EndTime", request.getEndTime());
        paramObject.put("SortType", 1);
        paramObject.put("Type", request.getTypes());
        if (!CollectionUtils.isEmpty(request.getChannelCodes())) {
            // Channel codes are sent as given, without the CH-to-index conversion that
            // faceSearchCount applies.
            paramObject.put("Chn", request.getChannelCodes());
        }
        JSONObject dataObject = new JSONObject();
        dataObject.put("data", paramObject);
        try {
            CommonRespondNvr800 rsp = HttpRequestUtil.request(vcmInfo, Nvr800MsgType.VEHICLE_SEARCH, objectToMsgConvertor(dataObject, false),
                    msgToObjectConvertor(null, CommonRespondNvr800.class), getJSONHeaders(vcmInfo), 120);
            checkJsonRespond((JSONObject) JSONObject.toJSON(rsp));
            if (rsp.getData().getIntValue("Count") > 0) {
                paramObject = new JSONObject();
                paramObject.put("StartIndex", request.getStartIndex());
                paramObject.put("Count", request.getCount());
                paramObject.put("SimpleInfo", 0);
                dataObject = new JSONObject();
                dataObject.put("data", paramObject);
                JSONObject rspObject = HttpRequestUtil.request(vcmInfo, Nvr800MsgType.VEHICLE_SEARCH_PAGINATION, objectToMsgConvertor(dataObject, false),
                        msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmInfo));
                checkJsonRespond(rspObject);
                JSONArray snapArray = rspObject.getJSONObject("data").getJSONArray("SnapedObjInfo");
                if (!CollectionUtils.isEmpty(snapArray)) {
                    // Field mapping and box selection match getSnapObjectDetailById, but no images
                    // are copied and the channel code is rewritten at the end.
                    for (int i = 0; i < snapArray.size(); i++) {
                        JSONObject snapObject = snapArray.getJSONObject(i);
                        SnapObjectRespond respond = new SnapObjectRespond();
                        respond.setChannelCode(snapObject.getString("Chn"));
                        respond.setType(snapObject.getInteger("Type"));
                        respond.setStartTime(snapObject.getString("StartTime"));
                        respond.setEndTime(snapObject.getString("EndTime"));
                        respond.setPlateNo(snapObject.getString("LicensePlate"));
                        respond.setCarBrand(snapObject.getString("CarPreBrandId"));
                        respond.setCarSubBrand(snapObject.getString("CarSubBrandId"));
                        respond.setCarType(snapObject.getString("CarType"));
                        respond.setCarColor(snapObject.getString("CarColor"));
                        JSONObject positionObject;
                        if (respond.getType().intValue() == 1) {
                            positionObject = snapObject.getJSONObject("HumanBgPos");
                        } else if (respond.getType().intValue() == 2) {
                            positionObject = snapObject.getJSONObject("ObjPos");
                        } else if (respond.getType().intValue() == 7) {
                            positionObject = snapObject.getJSONObject("NonVehicleBgPos");
                        } else {
                            positionObject = new JSONObject();
                        }
                        respond.setLeftTopX(positionObject.getIntValue("X"));
                        respond.setLeftTopY(positionObject.getIntValue("Y"));
                        respond.setRightBtmX(respond.getLeftTopX() + positionObject.getIntValue("Width"));
                        respond.setRightBtmY(respond.getLeftTopY() + positionObject.getIntValue("Height"));
                        respond.setImageId(snapObject.getString("UUId"));
                        // Overwrites the raw channel set above with a one-based code. For example,
                        // Chn 0 becomes "CH1".
                        respond.setChannelCode("CH" + (snapObject.getInteger("Chn") + 1));
                        respondList.add(respond);
                    }
                }
            }
            pageRespond.setData(respondList);
            pageRespond.setTotal(rsp.getData().getIntValue("Count"));
            return pageRespond;
        } catch (SDKException e) {
            LOGGER.error("vehicleSearchCount happen exception ", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }
}
