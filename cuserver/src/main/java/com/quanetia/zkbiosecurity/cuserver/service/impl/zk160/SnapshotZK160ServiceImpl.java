/*
 * Captures a still image from a device channel by posting {"Ch": n} with message type CAPTURE and
 * reading the raw HTTP response body. The channel number comes from the request's channel code
 * with a leading "CH" removed, the entity is read to text through FileUtil, whitespace is stripped
 * and the result is stored as the base64 image string. Request failures and stream-read failures
 * both become InvokeException with code "500", and the convertor overrides make the request JSON.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.zk160;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.ZK160MsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.common.SnapshotRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.SnapshotRespond;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.SnapshotService;
import com.quanetia.zkbiosecurity.cuserver.utils.FileUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.io.IOException;
import java.io.InputStream;

import org.apache.hc.client5.http.impl.classic.CloseableHttpResponse;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("snapshotZK160ServiceImpl")
public class SnapshotZK160ServiceImpl extends AbstractZK160Service implements SnapshotService<IServerType.ZK160> {

    private static final Logger LOGGER = LoggerFactory.getLogger(SnapshotZK160ServiceImpl.class);
    @Override
    public SnapshotRespond createSnapshot(VcmReqBaseInfo vcmReqBaseInfo, SnapshotRequest req) {

        SnapshotRespond snapshotRespond = new SnapshotRespond();

        JSONObject jsonObject = new JSONObject();

        String channelCode = req.getChannelCode();
        // A code like "CH4" becomes 4, and a plain "4" passes through; a null code throws
        // NullPointerException and a non-numeric one throws NumberFormatException from
        // Integer.valueOf.
        if (channelCode.startsWith("CH")) {
            channelCode = channelCode.substring(2);
        }
        jsonObject.put("Ch", Integer.valueOf(channelCode));

        CloseableHttpResponse result = null;
        String content;
        try {
            // The reply handler casts the raw result back to CloseableHttpResponse so the body can
            // be streamed below instead of being parsed as JSON.
            result = HttpRequestUtil.request(vcmReqBaseInfo, ZK160MsgType.CAPTURE, objectToMsgConvertor(jsonObject, false), rst -> (CloseableHttpResponse)rst);
            content = "";
        } catch (SDKException e) {
            throw new InvokeException(String.valueOf(500), e.getMessage());
        }

        // Try-with-resources closes the entity's input stream once it has been read, even when
        // reading fails.
        try (InputStream inputStream = result.getEntity().getContent()) {
            content = FileUtil.getContentFromInputStream(inputStream, result);
        } catch (IOException e) {
            LOGGER.error("stream failed", e);
            throw new InvokeException("500", e.getMessage());
        }
        // An empty body leaves imgBase64Str unset, and the empty response object is still
        // returned.
        if (content.length()>0) {
            // The character class removes whitespace as well as literal '*' characters, so line
            // breaks inside the encoded image disappear.
            content = content.replaceAll("[\\s*\t\n\r]", "");
            snapshotRespond.setImgBase64Str(content);
        }

        return snapshotRespond;
    }

    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        // isTransferred is ignored; the payload always goes out as JSON.
        return new ObjectToJSONMsgConvertor<>(e);
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        // Only the target class matters here, and pClass is ignored.
        return new JSONMsgToObjectConvertor<>(cClass);
    }
}
