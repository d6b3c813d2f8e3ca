/*
 * Fetches a still image for one NVR channel over digest-authenticated HTTP and returns the reply
 * text as the image string. createSnapshot strips the "CH" prefix, builds a per-channel request
 * target with getSnapshotURL, and turns an SDKException into an InvokeException with code "500".
 * Replies are read as plain strings through the JSON message converter.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.dahua;

import com.quanetia.zkbiosecurity.cuserver.contants.DHNvrMsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.common.SnapshotRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.SnapshotRespond;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.SnapshotService;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * Snapshot service
 */
@Service("snapshotDHNvrService")
public class SnapshotDHNvrServiceImpl implements SnapshotService<IServerType.DHNVR> {

    /**
     * log mark
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(SnapshotDHNvrServiceImpl.class);

    @Override
    public SnapshotRespond createSnapshot(VcmReqBaseInfo vcmInfo, SnapshotRequest req) throws SDKException {
        SnapshotRespond snapshotRespond = new SnapshotRespond();
        String channelCode = req.getChannelCode();
        // If it starts with "CH", remove the "CH" prefix; otherwise, keep the original string.
        if (channelCode.startsWith("CH")) {
            channelCode = channelCode.substring(2);
        }
        // Starts empty; a blank reply leaves the image unset.
        String rsp = "";
        try {
            // The request target is built per call from the stripped channel, so "CH2" yields "2"
            // in the URI, and the reply is read as a String.
            rsp = HttpRequestUtil.requestDigestForDaHua(vcmInfo,
                    getSnapshotURL(channelCode), msgToObjectConvertor(null, String.class), getHeaders(vcmInfo));
        } catch (SDKException e) {
            // The SDKException is logged and thrown on as a "500" InvokeException, so callers get
            // the error.
            LOGGER.error("HIKVISION Nvr Get Snapshot  Fail", e);
            throw new InvokeException("500", e.getMessage());
        }
        // A blank reply is not treated as an error here; the response is returned with the image
        // field unset.
        if (StringUtils.isNotBlank(rsp)) {
            snapshotRespond.setImgBase64Str(rsp);
        }
        return snapshotRespond;
    }

    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        // Outgoing objects use a JSON converter; isTransferred is ignored.
        return new ObjectToJSONMsgConvertor<>(e);
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        // Replies are decoded as JSON into cClass; pClass is ignored, so the snapshot call passes
        // null for it.
        return new JSONMsgToObjectConvertor<>(cClass);
    }
    /**
     * Builds a new DHNvrMsgType with the snapshot method and a URI in which every "%" in the
     * template is replaced by channelId, because String.replace substitutes all occurrences; the
     * URI of the shared GET_CREATE_SNAPSHOT constant is left as it was.
     */
    public DHNvrMsgType getSnapshotURL(String channelId) {
        // Replace % with the actual channel id
        String replacedUrl = DHNvrMsgType.GET_CREATE_SNAPSHOT.getUri().replace("%", channelId);
        return new DHNvrMsgType(DHNvrMsgType.GET_CREATE_SNAPSHOT.getMethod(),
                replacedUrl);
    }

}
