/*
 * Translates face searches from the caller's request format into JSON requests for an NVR800
 * device and converts the device's answers back. There are two entry points: faceSearch filters by
 * attributes such as gender, age, mask, hat and glasses, and faceSearchByImage first uploads a
 * picture to get a face id and then searches by similarity. Both run the same sequence. They fill
 * a FaceSearchRequest, send a count query that carries the filters, and, when there are hits and a
 * positive searchCount, send a paged info query. The device's SnapedFaceInfo entries become
 * FaceInfo objects and then FaceInfo1800 results. Failures surface as InvokeException with code
 * "500".
 */
package com.quanetia.zkbiosecurity.cuserver.service.v2.nvr800.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.Nvr800MsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.picturesearch.FaceSearchRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.picturesearch.FaceSearchRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.picturesearch.FaceSearchRespond.FaceInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.picturesearch.FaceSearchRespond.FaceInfo1800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.nvr800.CommonRespondNvr800;
import com.quanetia.zkbiosecurity.cuserver.dto.v2.request.cu.picturesearch.FaceSearchV2Request;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.impl.nvr800.AbstractNvr800Service;
import com.quanetia.zkbiosecurity.cuserver.service.v2.PictureSearchV2Service;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.Nvr800Utils;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Spring service bound to the NVR800 server type; it keeps no state between calls beyond its
 * logger, so each search depends only on its parameters.
 */
@Service
public class PictureSearchNVR800V2ServiceImpl extends AbstractNvr800Service implements PictureSearchV2Service<IServerType.NVR800> {

    private static final Logger LOGGER = LoggerFactory.getLogger(PictureSearchNVR800V2ServiceImpl.class);

    @Override
    public FaceSearchRespond faceSearch(ParamBean<FaceSearchV2Request> obj) {
        ParamBean<FaceSearchRequest> faceSearch = new ParamBean<>();
        FaceSearchRequest faceSearchNVR800 = new FaceSearchRequest();
        faceSearchNVR800.setSearchCount(obj.getRequestBody().getSearchCount());
        List<String> cameraList = new ArrayList<>();
        // Camera codes are expected as "<channel>#<rest>", so "CH3#abc" yields "CH3"; a code
        // without "#" makes indexOf return -1 and substring throws.
        for (int i = 0; i < obj.getRequestBody().getCameraList().size(); i++) {
            String cameraCode = obj.getRequestBody().getCameraList().get(i);
            String channelCode = cameraCode.substring(0, cameraCode.indexOf("#"));
            cameraList.add(channelCode);
        }
        faceSearchNVR800.setChannelCodes(cameraList);

        List<Integer> sexArray = new ArrayList<>();
        // -1 means no gender filter and leaves the list empty. Codes 0, 1 and 2 pass through
        // unchanged, and any other code also leaves the list empty, which faceSearchCount treats
        // as no filter.
        if (obj.getRequestBody().getGender() != -1) {
            if (obj.getRequestBody().getGender() == 0) {
                sexArray.add(0);//女
            } else if (obj.getRequestBody().getGender() == 1) {
                sexArray.add(1);//男

            } else if (obj.getRequestBody().getGender() == 2) {
                sexArray.add(2);//未知

            }
        }
        faceSearchNVR800.setSex(sexArray);

        List<Integer> ageArray = new ArrayList<>();

        // Each caller age code adds device age values: 0 adds 7, 1 or 2 adds 0, 3 adds 1, 2 and 3,
        // 4 adds 4 and 5, and 5 adds 6. For [3, 5] the list becomes [1, 2, 3, 6]. A list holding
        // both 1 and 2 adds 0 twice. Codes -1 and unknown codes add nothing.
        for (int i = 0; i < obj.getRequestBody().getAgeValue().size(); i++) {
            int age = obj.getRequestBody().getAgeValue().get(i);
            if (age == -1) {

            } else if (age == 0) {//婴儿

                ageArray.add(7);
                faceSearchNVR800.setAge(ageArray);
                // AgeGrpType receives the caller's whole original code list, not the translated
                // values. It is set only when at least one recognised code is present, so a list
                // of only -1 leaves both Age and AgeGrpType unset.
                faceSearchNVR800.setAgeGrpType(obj.getRequestBody().getAgeValue());

            } else if (age == 1 || age == 2) {//儿童少年

                ageArray.add(0);
                faceSearchNVR800.setAge(ageArray);
                faceSearchNVR800.setAgeGrpType(obj.getRequestBody().getAgeValue());

            } else if (age == 3) {//青年

                ageArray.add(1);
                ageArray.add(2);
                ageArray.add(3);
                faceSearchNVR800.setAge(ageArray);
                faceSearchNVR800.setAgeGrpType(obj.getRequestBody().getAgeValue());

            } else if (age == 4) {//中年

                ageArray.add(4);
                ageArray.add(5);
                faceSearchNVR800.setAge(ageArray);
                faceSearchNVR800.setAgeGrpType(obj.getRequestBody().getAgeValue());

            } else if (age == 5) {//老年

                ageArray.add(6);
                faceSearchNVR800.setAge(ageArray);
                faceSearchNVR800.setAgeGrpType(obj.getRequestBody().getAgeValue());

            }
        }

        List<Integer> mouthMaskTypeArray = new ArrayList<>();
        // Mask codes are swapped between the two numbering schemes: caller 1 becomes device 2 and
        // caller 2 becomes device 1. 0 is kept, and -1 or other values give no filter. The hat
        // block below follows the same scheme.
        if (obj.getRequestBody().getMouthmask() != -1) {
            if (obj.getRequestBody().getMouthmask() == 0) {
                mouthMaskTypeArray.add(0);//未知
            } else if (obj.getRequestBody().getMouthmask() == 1) {
                mouthMaskTypeArray.add(2);//戴口罩
            } else if (obj.getRequestBody().getMouthmask() == 2) {
                mouthMaskTypeArray.add(1);//未戴口罩
            }
        }
        faceSearchNVR800.setMouthMaskType(mouthMaskTypeArray);

        faceSearchNVR800.setHairType(obj.getRequestBody().getHairType());

        List<Integer> hatTypeArray = new ArrayList<>();
        if (obj.getRequestBody().getHat() != -1) {
            if (obj.getRequestBody().getHat() == 0) {
                hatTypeArray.add(0);//未知
            } else if (obj.getRequestBody().getHat() == 1) {
                hatTypeArray.add(2);//戴帽子
            } else if (obj.getRequestBody().getHat() == 2) {
                hatTypeArray.add(1);//未戴帽子
            }
        }
        faceSearchNVR800.setHatType(hatTypeArray);

        List<Integer> glassTypeArray = new ArrayList<>();
        // Caller 1 expands to both device glass types 2 and 3, caller 2 becomes device 1, and 0
        // stays 0.
        if (obj.getRequestBody().getEyeglass() != -1) {
            if (obj.getRequestBody().getEyeglass() == 0) {
                glassTypeArray.add(0);//未知
            } else if (obj.getRequestBody().getEyeglass() == 1) {
                glassTypeArray.add(2);//轻度眼镜
                glassTypeArray.add(3);//重度眼镜
            } else if (obj.getRequestBody().getEyeglass() == 2) {
                glassTypeArray.add(1);
            }
        }
        faceSearchNVR800.setGlassType(glassTypeArray);

        faceSearchNVR800.setGroupIds(obj.getRequestBody().getGroupIds());//告警组

        // Caller times arrive as epoch-millisecond strings and are turned into "yyyy-MM-dd
        // HH:mm:ss" text for the device.
        faceSearchNVR800.setStartTime(dateToStamp(obj.getRequestBody().getStartTime()));
        faceSearchNVR800.setEndTime(dateToStamp(obj.getRequestBody().getEndTime()));
        faceSearch.setRequestBody(faceSearchNVR800);
        faceSearch.setVcmInfo(obj.getVcmInfo());
        // Passing -1 as the face id selects attribute mode in faceSearchCount. The filters travel
        // only in this count request; the later info request carries paging fields only, so the
        // count query must run first.
        JSONObject countInfo = faceSearchCount(faceSearch, -1);
        int count = countInfo.getIntValue("Count");
        FaceSearchRespond faceSearchRespond = new FaceSearchRespond();
        // With no hits, or a searchCount of 0 or less, the info query is skipped and an empty
        // FaceSearchRespond is converted instead, giving an empty result list.
        if (count > 0 && obj.getRequestBody().getSearchCount() > 0) {
            faceSearchRespond = faceSearchInfo(faceSearch, obj.getRequestBody().getSearchCount(), obj.getRequestBody().getStartIndex());
        }

        FaceSearchRespond faceSearch800 = new FaceSearchRespond();
        List<FaceInfo1800> peoplefaces = new ArrayList<>();

        // faceSearchRespond is reassigned above, so the lambda needs this effectively final copy.
        FaceSearchRespond finalFaceSearchRespond = faceSearchRespond;
        finalFaceSearchRespond.getFaceInfos().forEach(face -> {
            FaceInfo1800 faceInfo1800 = new FaceInfo1800();
            // Slashes in the device UUId become underscores, so "a/b/c" becomes "a_b_c".
            faceInfo1800.setPicfileId(face.getFileId().replace("/", "_"));
            faceInfo1800.setCameraCode(face.getChannelCode());
            faceInfo1800.setCameraName(face.getAlias());
            Date parse;
            try {
                // The device start time text becomes epoch milliseconds for recordTime. An
                // unparsable time aborts the whole search with "param_error" rather than skipping
                // that face.
                parse = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")).parse(face.getStartTime());
            } catch (ParseException e) {
                LOGGER.error("Date parse happen exception", e);
                throw new InvokeException("500", "param_error");
            }
            Long time1 = parse.getTime();
            faceInfo1800.setRecordTime(String.valueOf(time1));

            faceInfo1800.setGender(face.getGender());

            // faceSearchRspConvert stores -1 when the device sent no AgeGrp. In that case the
            // group is derived from the numeric age, so age 40 gives 4.
            if (face.getAgeGrp() == -1) {
                faceInfo1800.setAge(ageValueToAge(face.getAge()));
            } else {
                faceInfo1800.setAge(face.getAgeGrp());
            }


            // The condition is true when the device glass type is 2 or 3, which maps to caller 1;
            // device 1 maps to caller 2. Any other value leaves eyeglass unset.
            if (!(face.getGlassType() != 2 && face.getGlassType() != 3)) {
                faceInfo1800.setEyeglass(1);
            } else if (face.getGlassType() == 1) {
                faceInfo1800.setEyeglass(2);

            }


            // The mask and hat swaps reverse the request mapping: device 1 gives caller 2 and
            // device 2 gives caller 1. Other device values leave the field at its default.
            if (face.getMouthMask() == 1) {
                faceInfo1800.setMouthmask(2);
            } else if (face.getMouthMask() == 2) {
                faceInfo1800.setMouthmask(1);
            }

            if (face.getHat() == 1) {
                faceInfo1800.setHat(2);
            } else if (face.getHat() == 2) {
                faceInfo1800.setHat(1);
            }


            faceInfo1800.setHair(face.getHair());

            faceInfo1800.setDomainCode(obj.getVcmInfo().getDomainCode());
            // Right and bottom were already computed in faceSearchRspConvert as X+Width and
            // Y+Height.
            FaceInfo1800.PosInfo posInfo = new FaceInfo1800.PosInfo();
            posInfo.setLeft(face.getLeftTopX());
            posInfo.setRight(face.getRightBtmX());
            posInfo.setBottom(face.getRightBtmY());
            posInfo.setTop(face.getLeftTopY());
            faceInfo1800.setPos(posInfo);
            peoplefaces.add(faceInfo1800);
        });

        // The count copied here is the info response's Count, which is the size of the returned
        // page, not TotalCount. It stays at the default when the info query was skipped.
        faceSearch800.setCount(faceSearchRespond.getCount());
        faceSearch800.setPeoplefaces(peoplefaces);
        return faceSearch800;
    }

    /**
     * Maps a numeric age to the caller's age group using half-open ranges: 1 to 11 gives 1, 12 to
     * 17 gives 2, 18 to 35 gives 3, 36 to 59 gives 4 and 60 to 98 gives 5. Age 17 gives 2; 0,
     * negative ages and ages of 99 or more give 0.
     */
    public static int ageValueToAge(int ageValue) {
        if (1 <= ageValue && ageValue < 12) {
            return 1;
        }
        if (12 <= ageValue && ageValue < 18) {
            return 2;
        }
        if (18 <= ageValue && ageValue < 36) {
            return 3;
        }
        if (36 <= ageValue && ageValue < 60) {
            return 4;
        }
        if (60 <= ageValue && ageValue < 99) {
            return 5;
        }
        return 0;

    }


    /**
     * Despite the name, the input is read as epoch milliseconds and the output is formatted text
     * in the JVM's default time zone. Non-numeric input throws NumberFormatException, and null
     * also fails in parseLong because String.valueOf turns it into "null".
     */
    public static String dateToStamp(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(new Date(Long.parseLong(String.valueOf(time))));
    }


    @Override
    public FaceSearchRespond faceSearchByImage(ParamBean<FaceSearchV2Request> obj) {
        ParamBean<FaceSearchRequest> faceSearch = new ParamBean<>();
        FaceSearchRequest faceSearchNVR800 = new FaceSearchRequest();
        faceSearchNVR800.setSearchCount(obj.getRequestBody().getSearchCount());
        List<String> cameraList = new ArrayList<>();
        for (int i = 0; i < obj.getRequestBody().getCameraList().size(); i++) {
            String cameraCode = obj.getRequestBody().getCameraList().get(i);
            String channelCode = cameraCode.substring(0, cameraCode.indexOf("#"));
            cameraList.add(channelCode);
        }
        faceSearchNVR800.setChannelCodes(cameraList);
        faceSearchNVR800.setStartTime(dateToStamp(obj.getRequestBody().getStartTime()));
        faceSearchNVR800.setEndTime(dateToStamp(obj.getRequestBody().getEndTime()));
        // Each picture overwrites imageBase64, so only the last picture's base64 is sent. With no
        // pictures the field is never set.
        for (JSONObject picture : obj.getRequestBody().getPictures()) {
            faceSearchNVR800.setImageBase64(picture.getString("base64"));
        }

        // The fractional part is cut off rather than rounded, so "85.9" becomes "85" and then the
        // integer 85. The request body's own value is modified in place.
        if (obj.getRequestBody().getConfidenceThreshold().contains(".")) {
            String intConfidence = obj.getRequestBody().getConfidenceThreshold();
            obj.getRequestBody().setConfidenceThreshold(intConfidence.substring(0, intConfidence.lastIndexOf(".")));
        }
        faceSearchNVR800.setSimilarity(Integer.parseInt(obj.getRequestBody().getConfidenceThreshold()));
        faceSearch.setRequestBody(faceSearchNVR800);
        faceSearch.setVcmInfo(obj.getVcmInfo());
        // The upload must come first, because its returned face id is what switches
        // faceSearchCount into image mode. An id of -1 or less would fall back to attribute mode.
        int faceID = addToDeviceGetId(faceSearch);
        JSONObject countInfo = faceSearchCount(faceSearch, faceID);
        int count = countInfo.getIntValue("Count");
        FaceSearchRespond faceSearchRespond = new FaceSearchRespond();
        if (count > 0 && obj.getRequestBody().getSearchCount() > 0) {
            faceSearchRespond = faceSearchInfo(faceSearch, obj.getRequestBody().getSearchCount(), obj.getRequestBody().getStartIndex());
        }

        FaceSearchRespond faceSearch800 = new FaceSearchRespond();
        List<FaceInfo1800> peoplefaces = new ArrayList<>();

        FaceSearchRespond finalFaceSearchRespond = faceSearchRespond;
        finalFaceSearchRespond.getFaceInfos().forEach(face -> {
            FaceInfo1800 faceInfo1800 = new FaceInfo1800();
            faceInfo1800.setPicfileId(face.getFileId().replace("/", "_"));
            faceInfo1800.setCameraCode(face.getChannelCode());
            faceInfo1800.setCameraName(face.getAlias());
            Date parse;
            try {
                parse = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")).parse(face.getStartTime());
            } catch (ParseException e) {
                LOGGER.error("Date parse happen exception", e);
                // Unlike faceSearch, this branch reports the parse exception's message instead of
                // "param_error".
                throw new InvokeException("500", e.getMessage());
            }
            Long time1 = parse.getTime();
            faceInfo1800.setRecordTime(String.valueOf(time1));

            faceInfo1800.setGender(face.getGender());

            if (face.getAgeGrp() == -1) {
                faceInfo1800.setAge(ageValueToAge(face.getAge()));
            } else {
                faceInfo1800.setAge(face.getAgeGrp());
            }


            if (!(face.getGlassType() != 2 && face.getGlassType() != 3)) {
                faceInfo1800.setEyeglass(1);
            } else if (face.getGlassType() == 1) {
                faceInfo1800.setEyeglass(2);

            }
            if (face.getMouthMask() == 1) {
                faceInfo1800.setMouthmask(2);
            } else if (face.getMouthMask() == 2) {
                faceInfo1800.setMouthmask(1);
            }

            if (face.getHat() == 1) {
                faceInfo1800.setHat(2);
            } else if (face.getHat() == 2) {
                faceInfo1800.setHat(1);
            }


            faceInfo1800.setHair(face.getHair());

            faceInfo1800.setDomainCode(obj.getVcmInfo().getDomainCode());
            FaceInfo1800.PosInfo posInfo = new FaceInfo1800.PosInfo();
            posInfo.setLeft(face.getLeftTopX());
            posInfo.setRight(face.getRightBtmX());
            posInfo.setBottom(face.getRightBtmY());
            posInfo.setTop(face.getLeftTopY());
            faceInfo1800.setPos(posInfo);
            peoplefaces.add(faceInfo1800);

            // The confidence is set after the object is added to the list; the list holds the same
            // reference, so the value still appears. The similarity is truncated, so 87.9 becomes
            // 87.
            faceInfo1800.setConfidence(new Double(face.getSimilarity()).intValue());
        });

        faceSearch800.setCount(faceSearchRespond.getCount());
        faceSearch800.setPeoplefaces(peoplefaces);
        return faceSearch800;
    }

    /**
     * Sends one base64 image to the device and returns the id the device assigns to it, which
     * faceSearchCount then uses as the search face. WithImage is 1 and WithFeature is 0.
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
            // Only the first entry of Result is checked. Zero means success, and the id is read
            // from the first FaceInfo entry. Any other code is turned into a message by
            // Nvr800Utils.get and thrown.
            int resultCode = rsp.getData().getJSONArray("Result").getIntValue(0);
            if ("0".equals(String.valueOf(resultCode))) {
                int faceID = rsp.getData().getJSONArray("FaceInfo").getJSONObject(0).getIntValue("Id");
                return faceID;
            } else {
                throw new InvokeException("500", Nvr800Utils.get(resultCode));
            }
        } catch (SDKException e) {
            LOGGER.error("search face image info happen exception ", e);
            // Transport-level SDK failures are rethrown as InvokeException so callers see a single
            // exception type.
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    /**
     * Builds and sends the count query and returns the raw data object, from which callers read
     * "Count". A faceId above -1 selects image mode (Similarity plus the face id); otherwise the
     * attribute filters are used.
     */
    public JSONObject faceSearchCount(ParamBean<FaceSearchRequest> obj, int faceId) {
        FaceSearchRequest request = obj.getRequestBody();
        JSONObject data = new JSONObject();
        if (!CollectionUtils.isEmpty(request.getChannelCodes())) {
            JSONArray chn = new JSONArray();
            request.getChannelCodes().forEach(code -> {
                // Channel codes become zero-based device indexes by dropping the first two
                // characters: "CH3" becomes 2. faceSearchRspConvert applies the inverse.
                chn.add(Integer.parseInt(code.substring(2)) - 1);
            });
            data.put("Chn", chn);
        }
        data.put("StartTime", request.getStartTime());
        data.put("EndTime", request.getEndTime());
        // AlarmGroup is always written here, even when null. The attribute branch writes the same
        // value again when it is non-empty.
        data.put("AlarmGroup", request.getGroupIds());
        // A blank sort type falls back to 1; a non-numeric one throws NumberFormatException.
        data.put("SortType", StringUtils.isBlank(request.getSortType()) ? 1 : Integer.parseInt(request.getSortType()));
        if (faceId > -1) {
            data.put("Similarity", obj.getRequestBody().getSimilarity());
            JSONObject faceInfo = new JSONObject();
            faceInfo.put("Id", faceId);
            JSONArray faceInfos = new JSONArray();
            faceInfos.add(faceInfo);
            data.put("FaceInfo", faceInfos);
        } else {
            // In attribute mode each filter is added only when its list is non-empty, so an empty
            // list means that attribute is not restricted.
            if (!CollectionUtils.isEmpty(request.getSex())) {
                data.put("Sex", request.getSex());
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
            if (!CollectionUtils.isEmpty(request.getAgeGrpType())) {
                data.put("AgeGrpType", request.getAgeGrpType());
            }
        }

        JSONObject countReq = new JSONObject();
        countReq.put("data", data);

        try {
            CommonRespondNvr800 rsp = HttpRequestUtil.request(obj.getVcmInfo(), Nvr800MsgType.FACE_SEARCH_COUNT, objectToMsgConvertor(countReq, false),
                    msgToObjectConvertor(null, CommonRespondNvr800.class), getJSONHeaders(obj.getVcmInfo()), 120);
            return rsp.getData();
        } catch (SDKException e) {
            LOGGER.error("search face count happen exception ", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    /**
     * Requests one page of results with fixed flags; no face images, backgrounds or filters are
     * sent. The page is that of the preceding count query, which carried the filters.
     */
    public FaceSearchRespond faceSearchInfo(ParamBean<FaceSearchRequest> obj, int searchCount, int startIndex) {
        JSONObject data = new JSONObject();
        data.put("Engine", 0);
        data.put("SimpleInfo", 0);
        data.put("WithFaceImage", 0);
        data.put("WithBackgroud", 0);
        // A negative start index is clamped, so -5 becomes 0.
        data.put("StartIndex", Math.max(startIndex, 0));
        data.put("Count", searchCount);
        data.put("MatchedFaces", 1);
        JSONObject request = new JSONObject();
        request.put("data", data);
        try {
            CommonRespondNvr800 rsp = HttpRequestUtil.request(obj.getVcmInfo(), Nvr800MsgType.FACE_SEARCH_INFO, objectToMsgConvertor(request, false),
                    msgToObjectConvertor(null, CommonRespondNvr800.class), getJSONHeaders(obj.getVcmInfo()), 120);
            // The inherited response check runs on the whole response before its data is
            // converted.
            checkJsonRespond((JSONObject) JSONObject.toJSON(rsp));
            return faceSearchRspConvert(obj.getVcmInfo(), rsp.getData());
        } catch (SDKException e) {
            LOGGER.error("search face info happen exception ", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    /**
     * Converts the device's SnapedFaceInfo array into FaceInfo objects, copying TotalCount and
     * Count alongside.
     */
    public FaceSearchRespond faceSearchRspConvert(VcmReqBaseInfo vcmInfo, JSONObject object) {
        FaceSearchRespond faceSearchRespond = new FaceSearchRespond();
        faceSearchRespond.setTotalCount(object.getIntValue("TotalCount"));
        faceSearchRespond.setCount(object.getIntValue("Count"));
        JSONArray faceInfosJson = object.getJSONArray("SnapedFaceInfo");
        for (int i = 0; i < faceInfosJson.size(); i++) {
            FaceInfo faceInfo = new FaceInfo();
            JSONObject faceJson = faceInfosJson.getJSONObject(i);
            faceInfo.setFileId(faceJson.getString("UUId"));
            // Zero-based device channel 2 becomes "CH3", matching the channel codes callers send.
            faceInfo.setChannelCode("CH" + (faceJson.getIntValue("Chn") + 1));
            faceInfo.setStartTime(faceJson.getString("StartTime"));
            faceInfo.setEndTime(faceJson.getString("EndTime"));
            faceInfo.setGender(faceJson.getIntValue("Gender"));
            faceInfo.setAge(faceJson.getIntValue("Age"));
            if(faceJson.containsKey("AgeGrp")){
                faceInfo.setAgeGrp(faceJson.getIntValue("AgeGrp"));
            }else{
                faceInfo.setAgeGrp(-1);
            }
            faceInfo.setHat(faceJson.getIntValue("Hat"));
            faceInfo.setHair(faceJson.getIntValue("Hair"));

            faceInfo.setSimilarity(faceJson.getDoubleValue("Similarity"));
            faceInfo.setGlassType(faceJson.getIntValue("GlassType"));
            faceInfo.setMouthMask(faceJson.getIntValue("MouthMask"));
            faceInfo.setFaceImage(faceJson.getString("FaceImage"));
            // The alias is built from the device IP and channel code joined by "_"; faceSearch
            // later uses it as the camera name.
            faceInfo.setAlias(vcmInfo.getVcmIp() + "_" + faceInfo.getChannelCode());
            faceInfo.setBackground(faceJson.getString("Background"));
            faceInfo.setSnapId(faceJson.getString("SnapId"));
            // The device gives a rectangle as origin and size, and it is stored as two corners: X
            // 100 with Width 50 gives a right edge of 150. Without FaceRect all corners keep their
            // defaults.
            if (faceJson.containsKey("FaceRect")) {
                JSONObject faceRect = faceJson.getJSONObject("FaceRect");
                faceInfo.setLeftTopX(faceRect.getIntValue("X"));
                faceInfo.setLeftTopY(faceRect.getIntValue("Y"));
                faceInfo.setRightBtmX(faceInfo.getLeftTopX() + faceRect.getIntValue("Width"));
                faceInfo.setRightBtmY(faceInfo.getLeftTopY() + faceRect.getIntValue("Height"));
            }
            faceSearchRespond.getFaceInfos().add(faceInfo);
        }
        return faceSearchRespond;
    }

    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E el, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<>(el);
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<T>(cClass);
    }
}
