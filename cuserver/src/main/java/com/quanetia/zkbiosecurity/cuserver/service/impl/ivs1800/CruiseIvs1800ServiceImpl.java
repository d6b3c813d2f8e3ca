/*
 * Maps generic PTZ cruise requests onto a remote video server's REST cruise API. Add, update and
 * delete turn the request into a CruiseRequestIvs1800 body through a private mapper and send it as
 * JSON. List and detail send domain and camera codes as URL parameters instead. Every remote call
 * goes through HttpRequestUtil with this class's JSON convertors and JSON headers, then
 * checkRespond. An SDKException is logged with the server IP and rethrown as an InvokeException
 * with code "500". getCruiseNoByCondition combines list and add to resolve a cruise name to its
 * number, creating an empty cruise when none matches.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.ivs1800;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.Ivs1800MsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.HttpUrlParam;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.ptz.CruiseRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.ptz.CruiseRequestIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.ptz.CruiseDetailRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.ptz.CruiseListRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.ptz.CruiseRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.CruiseRespondIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.bean.CruiseTrack;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.CruiseService;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.Ivs1800Utils;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * IVS1800 的巡航设置
 */
@Service("cruiseIvs1800Service")
public class CruiseIvs1800ServiceImpl extends AbstractIvs1800Service implements CruiseService<IServerType.IVS1800> {

    private static final Logger LOGGER = LoggerFactory.getLogger(CruiseIvs1800ServiceImpl.class);

    /**
     * Answers locally with no server call and ignores both arguments. The result is always
     * {"resultCode":"0","content":{"cruiseNo":"1"}}, with the number held as a string.
     */
    @Override
    public JSONObject getCruiseNo(VcmReqBaseInfo vcmInfo, CruiseRequest req) {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("resultCode", "0");
        jsonObject.put("content", new JSONObject());
        jsonObject.getJSONObject("content").put("cruiseNo", "1");

        return jsonObject;
    }

    /**
     * Looks up the cruise number by req.getName() among the camera's tracks. The loop does not
     * stop at the first hit, so when two tracks share the name, the cruiseNo of the later one in
     * the list is returned. The result holds only the key cruiseNo, not the resultCode/content
     * shape of getCruiseNo.
     */
    @Override
    public JSONObject getCruiseNoByCondition(VcmReqBaseInfo vcmReqBaseInfo, CruiseRequest req) {

        //先查询列表，如果有相应名称的巡航，则返回对应的No， 如果没有 则添加新的别且返回新的cruiseNo
        CruiseListRespond cruiseListRespond = list(vcmReqBaseInfo, req);
        List<CruiseTrack> cruiseTracks = cruiseListRespond.getCruiseTracks();
        JSONObject result = new JSONObject();
        for (CruiseTrack cruiseTrack : cruiseTracks) {
            String name = cruiseTrack.getName();
            if (req.getName().equals(name)) {
                result.put("cruiseNo", cruiseTrack.getCruiseNo());
            }
        }
        // When no name matched, the caller's request is changed in place so that the new cruise is
        // created with an empty point list. The number the server assigns in add is then returned.
        if (result.get("cruiseNo") == null) {
            req.setCruisePoints(new ArrayList<>());
            CruiseRespond add = add(vcmReqBaseInfo, req);
            result.put("cruiseNo", add.getCruiseNo());
        }
        return result;
    }

    /**
     * Creates a cruise. The body carries camera code, name and points but no domain code, and the
     * returned number is the one the server assigned.
     */
    @Override
    public CruiseRespond add(VcmReqBaseInfo vcmInfo, CruiseRequest req) {

        CruiseRespond cruiseRespond = new CruiseRespond();

        CruiseRequestIvs1800 cruiseRequestIvs1800 = addRequestToIvs1800(req);
        CruiseRespondIvs1800 cruiseRespondIvs1800;
        try {
            cruiseRespondIvs1800 = HttpRequestUtil.request(vcmInfo, Ivs1800MsgType.PTZ_ADD_CRUISE_IVS1800_URI,
                    objectToMsgConvertor(cruiseRequestIvs1800, false), msgToObjectConvertor(null, CruiseRespondIvs1800.class),
                    getJSONHeaders(vcmInfo));
            // checkRespond runs before the number is read, so cruiseNo is only copied from a
            // response that passed the check.
            checkRespond(cruiseRespondIvs1800);
            cruiseRespond.setCruiseNo(cruiseRespondIvs1800.getCruiseNo());
        } catch (SDKException e) {
            LOGGER.error("PTZ add error,IP:" + vcmInfo.getVcmIp(), e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }

        return cruiseRespond;
    }

    /**
     * Updates the cruise identified by req.getCruiseNo(). The number returned is taken from the
     * request, not from the server response.
     */
    @Override
    public CruiseRespond upt(VcmReqBaseInfo vcmInfo, CruiseRequest req) {

        CruiseRespond cruiseRespond = new CruiseRespond();

        CruiseRequestIvs1800 cruiseRequestIvs1800 = uptRequestToIvs1800(req);
        CruiseRespondIvs1800 cruiseRespondIvs1800;
        try {
            cruiseRespondIvs1800 = HttpRequestUtil.request(vcmInfo, Ivs1800MsgType.PTZ_UPT_CRUISE_IVS1800_URI,
                    objectToMsgConvertor(cruiseRequestIvs1800, false), msgToObjectConvertor(null, CruiseRespondIvs1800.class),
                    getJSONHeaders(vcmInfo));
            checkRespond(cruiseRespondIvs1800);
            cruiseRespond.setCruiseNo(req.getCruiseNo());
        } catch (SDKException e) {
            LOGGER.error("IVS 1800 update cruise error,IP:" + vcmInfo.getVcmIp(), e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }

        return cruiseRespond;
    }

    /**
     * Deletes by domain code, camera code and cruise number, and passes the response's cruiseNo
     * back to the caller.
     */
    @Override
    public CruiseRespond del(VcmReqBaseInfo vcmInfo, CruiseRequest req) {

        CruiseRespond cruiseRespond = new CruiseRespond();

        CruiseRequestIvs1800 cruiseRequestIvs1800 = delRequestToIvs1800(req);
        CruiseRespondIvs1800 cruiseRespondIvs1800;
        try {
            cruiseRespondIvs1800 = HttpRequestUtil.request(vcmInfo, Ivs1800MsgType.PTZ_DEL_CRUISE_IVS1800_URI,
                    objectToMsgConvertor(cruiseRequestIvs1800, false), msgToObjectConvertor(null, CruiseRespondIvs1800.class),
                    getJSONHeaders(vcmInfo));
            checkRespond(cruiseRespondIvs1800);
            cruiseRespond.setCruiseNo(cruiseRespondIvs1800.getCruiseNo());
        } catch (SDKException e) {
            LOGGER.error("IVS 1800 del cruise error,IP:" + vcmInfo.getVcmIp(), e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }

        return cruiseRespond;
    }

    /**
     * Fetches every cruise of one camera; the request's channel code is sent as the cameraCode
     * parameter.
     */
    @Override
    public CruiseListRespond list(VcmReqBaseInfo vcmInfo, CruiseRequest req) {

        CruiseListRespond cruiseListRespond = new CruiseListRespond();

        HttpUrlParam httpUrlParam = new HttpUrlParam();
        httpUrlParam.addParam("domainCode", req.getDomainCode());
        httpUrlParam.addParam("cameraCode", req.getChannelCode());

        try {
            CruiseRespondIvs1800 cruiseRespondIvs1800 = HttpRequestUtil.request(vcmInfo, Ivs1800MsgType.PTZ_LIST_CRUISE_IVS1800_URI,
                    httpUrlParam, msgToObjectConvertor(null, CruiseRespondIvs1800.class), getJSONHeaders(vcmInfo));
            checkRespond(cruiseRespondIvs1800);
            // The tracks sit in a cruiseTracks array inside cruiseTrackList. The array is
            // serialized and parsed again with fastjson to get typed CruiseTrack objects for the
            // response.
            JSONArray cruiseTracks = cruiseRespondIvs1800.getCruiseTrackList().getJSONArray("cruiseTracks");
            cruiseListRespond.setCruiseTracks(JSONObject.parseArray(cruiseTracks.toJSONString(), CruiseTrack.class));
        } catch (SDKException e) {
            LOGGER.error("IVS 1800 list cruise error,IP:" + vcmInfo.getVcmIp(), e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
        return cruiseListRespond;
    }

    /**
     * Reads one cruise identified by domain, camera and cruise number. On SDKException it logs a
     * generic message and passes the exception's own message as the reason, whereas the other
     * calls in this class build it with Ivs1800Utils.reasonHelper.
     */
    @Override
    public CruiseDetailRespond detail(VcmReqBaseInfo vcmInfo, CruiseRequest req) {
        CruiseDetailRespond cruiseDetailRespond = new CruiseDetailRespond();
        HttpUrlParam urlParam = new HttpUrlParam();
        urlParam.addParam("domainCode", req.getDomainCode());
        urlParam.addParam("cameraCode", req.getChannelCode());
        urlParam.addParam("cruiseNo", req.getCruiseNo());

        try {
            CruiseRespondIvs1800 cruiseRespondIvs1800 = HttpRequestUtil.request(vcmInfo, Ivs1800MsgType.PTZ_DETAIL_CRUISE_IVS1800_URI,
                    urlParam, msgToObjectConvertor(null, CruiseRespondIvs1800.class), getJSONHeaders(vcmInfo));
            checkRespond(cruiseRespondIvs1800);
            cruiseDetailRespond.setCruiseInfo(cruiseRespondIvs1800.getCruiseInfo());
        } catch (SDKException e) {
            LOGGER.error("error", e);
            throw new InvokeException("500", e.getMessage());
        }
        return cruiseDetailRespond;
    }

    /**
     * The three mappers copy different field sets: add sends camera, name and points; update also
     * sends domain and cruise number; delete sends only domain, camera and cruise number. In each,
     * the request's channel code becomes the camera code.
     */
    private CruiseRequestIvs1800 addRequestToIvs1800(CruiseRequest req) {
        CruiseRequestIvs1800 cruiseRequestIvs1800 = new CruiseRequestIvs1800();

        cruiseRequestIvs1800.setCameraCode(req.getChannelCode());
        cruiseRequestIvs1800.setName(req.getName());
        cruiseRequestIvs1800.setCruisePoints(req.getCruisePoints());

        return cruiseRequestIvs1800;
    }

    private CruiseRequestIvs1800 uptRequestToIvs1800(CruiseRequest req) {
        CruiseRequestIvs1800 cruiseRequestIvs1800 = new CruiseRequestIvs1800();
        cruiseRequestIvs1800.setCameraCode(req.getChannelCode());
        cruiseRequestIvs1800.setDomainCode(req.getDomainCode());
        cruiseRequestIvs1800.setName(req.getName());
        cruiseRequestIvs1800.setCruisePoints(req.getCruisePoints());
        cruiseRequestIvs1800.setCruiseNo(req.getCruiseNo());
        return cruiseRequestIvs1800;
    }

    private CruiseRequestIvs1800 delRequestToIvs1800(CruiseRequest req) {
        CruiseRequestIvs1800 cruiseRequestIvs1800 = new CruiseRequestIvs1800();
        cruiseRequestIvs1800.setDomainCode(req.getDomainCode());
        cruiseRequestIvs1800.setCameraCode(req.getChannelCode());
        cruiseRequestIvs1800.setCruiseNo(req.getCruiseNo());
        return cruiseRequestIvs1800;
    }

    /**
     * 对象转换Msg方法.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        // The isTransferred flag is not read; each call gets a JSON convertor wrapping the given
        // object.
        return new ObjectToJSONMsgConvertor<>(e);
    }

    /**
     * 消息转换为对象方法
     */
    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        // pClass is not read; responses are always parsed as JSON into cClass.
        return new JSONMsgToObjectConvertor<>(cClass);
    }

}
