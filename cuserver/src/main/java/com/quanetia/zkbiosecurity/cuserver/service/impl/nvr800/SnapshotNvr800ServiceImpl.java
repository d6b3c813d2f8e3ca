/*
 * Takes a snapshot of one NVR800 channel and returns the image as a base64 string. createSnapshot
 * builds a device request that carries only the channel code and sends it to the snapshot message
 * type. It decodes the reply as a plain JSONObject and copies data.img_data into a
 * SnapshotRespond. The statistics service in this document calls it through the SnapshotService
 * interface to add a background image to heat map results.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.nvr800;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.Nvr800MsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.common.SnapshotRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.nvr800.SnapshotRequestNvr800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.SnapshotRespond;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.SnapshotService;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.Nvr800Utils;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("snapshotNvr800Service")
public class SnapshotNvr800ServiceImpl implements SnapshotService<IServerType.NVR800> {
    private static final Logger LOGGER = LoggerFactory.getLogger(SnapshotNvr800ServiceImpl.class);

    @Override
    public SnapshotRespond createSnapshot(VcmReqBaseInfo vcmInfo, SnapshotRequest req) {
        SnapshotRequestNvr800 snapshotRequestNvr800 = requestToNvr800(req);
        JSONObject result;
        try {
            // The reply is kept as raw JSON, not a typed response class, so the image is read from
            // it by key below.
            result = HttpRequestUtil.request(vcmInfo, Nvr800MsgType.SNAPSHOT_NVR800_URI,
                    objectToMsgConvertor(snapshotRequestNvr800, false),
                    msgToObjectConvertor(null, JSONObject.class),
                    getJSONHeaders(vcmInfo));
        } catch (SDKException e) {
            LOGGER.error("error", e);
            // Transport or device errors become a "500" InvokeException with a reason from
            // Nvr800Utils.reasonHelper.
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }

        // Expects data.img_data to be a string; the value goes into SnapshotRespond as it is.
        String imgBase64 = (String) result.getJSONObject("data").get("img_data");
        SnapshotRespond snapshotRespond = new SnapshotRespond();
        snapshotRespond.setImgBase64Str(imgBase64);
        return snapshotRespond;
    }

    /**
     * Maps the generic snapshot request to the device form, keeping only the channel code.
     */
    private SnapshotRequestNvr800 requestToNvr800(SnapshotRequest req) {
        SnapshotRequestNvr800 snapshotRequestNvr800 = new SnapshotRequestNvr800();
        // Relies on the SnapshotRequestNvr800 constructor to create a non-null data map. The
        // channel code goes in under "channel", for example "CH2" when called from the heat map
        // path.
        snapshotRequestNvr800.getData().put("channel", req.getChannelCode());
        return snapshotRequestNvr800;
    }

    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E el, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<>(el);
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<>(cClass);
    }
}
