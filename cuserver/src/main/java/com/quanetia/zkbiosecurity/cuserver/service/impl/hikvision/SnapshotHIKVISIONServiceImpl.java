/*
 * Fetches a snapshot image from a HIKVISION device over a digest-authenticated HTTP request and
 * returns the reply text as the response's image string. The channel code is rewritten first, and
 * getSnapshotURL then fills it into the GET_CREATE_SNAPSHOT template. An SDK failure is logged and
 * rethrown as an InvokeException with code "500".
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.hikvision;

import com.quanetia.zkbiosecurity.cuserver.contants.HIKVISONMsgType;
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

@Service("snapshotHIKVISIONService")
public class SnapshotHIKVISIONServiceImpl implements SnapshotService<IServerType.HIKVISION> {

    private static final Logger LOGGER = LoggerFactory.getLogger(SnapshotHIKVISIONServiceImpl.class);

    @Override
    public SnapshotRespond createSnapshot(VcmReqBaseInfo vcmInfo, SnapshotRequest req) {
        SnapshotRespond snapshotRespond = new SnapshotRespond();
        // The code must be non-null, since startsWith is called on it directly.
        String channelCode = req.getChannelCode();
        if (channelCode.startsWith("CH")) {
            // A "CH3" code becomes "301", the channel number followed by the "01" stream suffix;
            // codes without the prefix pass through unchanged, with no suffix added.
            channelCode = channelCode.substring(2, channelCode.length()) + "01";
        }
        // A failed request throws; a blank reply leaves the image unset.
        String result = "";
        try {
            result = HttpRequestUtil.requestDigestForHIKVISION(vcmInfo,getSnapshotURL(channelCode),null, msgToObjectConvertor(null,String.class),getJSONHeaders(vcmInfo));
        } catch (SDKException e) {
            LOGGER.error("HIKVISION Nvr Get Snapshot  Fail",e);
            throw new InvokeException("500", e.getMessage());
        }
        if (StringUtils.isNotBlank(result)) {
            snapshotRespond.setImgBase64Str(result);
        }
        return snapshotRespond;
    }

    /**
     * Request bodies are serialized as JSON; isTransferred is ignored.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<>(e);
    }

    /**
     * createSnapshot asks for String.class, so the reply body comes back as text; pClass is
     * ignored.
     */
    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<>(cClass);
    }

    /**
     * Replaces every "%" in the template URI with the channel id and wraps the result in a new
     * message type that keeps the template's HTTP method. The shared GET_CREATE_SNAPSHOT constant
     * keeps its original URI, so each call starts from the unfilled template.
     */
    public HIKVISONMsgType getSnapshotURL(String channelId){
         String replacedUrl = HIKVISONMsgType.GET_CREATE_SNAPSHOT.getUri().replace("%",channelId);
        return new HIKVISONMsgType(HIKVISONMsgType.GET_CREATE_SNAPSHOT.getMethod(),replacedUrl);
    }
}
