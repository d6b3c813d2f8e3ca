/*
 * Serves PTZ cruise requests for the NVR800 server type. The shown methods answer locally and send
 * no HTTP request to the device. getCruiseNo builds a fixed JSON reply in the resultCode/content
 * shape. The two convertor factories give the abstract base a JSON request serializer and a JSON
 * reply parser, the same pair used by the other NVR800 services.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.nvr800;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.ptz.CruiseRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.ptz.CruiseDetailRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.ptz.CruiseListRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.ptz.CruiseRespond;
import com.quanetia.zkbiosecurity.cuserver.service.CruiseService;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("cruiseNvr800Service")
public class CruiseNvr800ServiceImpl extends AbstractNvr800Service implements CruiseService<IServerType.NVR800> {
    private static final Logger LOGGER = LoggerFactory.getLogger(CruiseNvr800ServiceImpl.class);

    /**
     * Always reports cruise number "1" without querying the device.
     */
    @Override
    public JSONObject getCruiseNo(VcmReqBaseInfo vcmInfo, CruiseRequest req) {
        // The reply mirrors a device result: resultCode "0" at the top level, with the payload
        // nested under "content".
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("resultCode", "0");
        // content is created empty and then filled through getJSONObject, so cruiseNo ends up at
        // content.cruiseNo, giving {"resultCode":"0","content":{"cruiseNo":"1"}}.
        jsonObject.put("content", new JSONObject());
        jsonObject.getJSONObject("content").put("cruiseNo", "1");
        return jsonObject;
    }

    @Override
    public CruiseRespond upt(VcmReqBaseInfo vcmInfo, CruiseRequest req) {
        return new CruiseRespond();
    }

    @Override
    public CruiseRespond add(VcmReqBaseInfo vcmInfo, CruiseRequest req) {
        return null;
    }

    @Override
    public CruiseRespond del(VcmReqBaseInfo vcmInfo, CruiseRequest req) {
        return null;
    }

    @Override
    public CruiseListRespond list(VcmReqBaseInfo vcmInfo, CruiseRequest req) {
        return null;
    }

    @Override
    public CruiseDetailRespond detail(VcmReqBaseInfo vcmInfo, CruiseRequest req) {
        return null;
    }

    /**
     * isTransferred is ignored; eTemplate is wrapped for JSON serialization.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E eTemplate, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<>(eTemplate);
    }

    /**
     * pClass is ignored; replies are parsed as JSON straight into cClass.
     */
    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<>(cClass);
    }
}
