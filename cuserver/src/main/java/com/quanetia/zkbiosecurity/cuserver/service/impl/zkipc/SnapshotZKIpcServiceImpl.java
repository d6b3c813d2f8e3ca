/*
 * Captures a still image from channel 1 of a camera with a CAPTURE_V2 digest request and returns
 * the image as text. The response body is streamed through FileUtil, stripped of whitespace and
 * asterisks, and stored on the response object. An empty body leaves the image string unset. Both
 * a failed request and a failed stream read end in an InvokeException with code "500".
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.zkipc;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.ZKIpcMsgType;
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

/**
 * @Describe zkipc快照服务类
 */
@Service("snapshotZKIpcService")
public class SnapshotZKIpcServiceImpl extends AbstractZKIpcService implements SnapshotService<IServerType.ZKIPC> {

    private static final Logger LOGGER = LoggerFactory.getLogger(SnapshotZKIpcServiceImpl.class);

    @Override
    public SnapshotRespond createSnapshot(VcmReqBaseInfo vcmReqBaseInfo, SnapshotRequest req) {
        SnapshotRespond snapshotRespond = new SnapshotRespond();
        // Starts empty, so if nothing is read the length check below skips setting the image.
        String content = "";
        JSONObject jsonObject = new JSONObject();
        // Only the channel is sent; the SnapshotRequest argument is not used.
        jsonObject.put("Ch", 1);
        CloseableHttpResponse result;
        try {
            // Asks for the raw CloseableHttpResponse so the body can be streamed below, and no
            // checkJsonRespond call is made on this reply.
            result = HttpRequestUtil.requestDigest(vcmReqBaseInfo, ZKIpcMsgType.CAPTURE_V2,
                    objectToMsgConvertor(jsonObject, false),
                    msgToObjectConvertor(null, CloseableHttpResponse.class),
                    getHeaders(vcmReqBaseInfo));
        } catch (SDKException e) {
            throw new InvokeException("500", e.getMessage());
        }
        // try-with-resources closes the entity stream whether the read succeeds or throws.
        try (InputStream inputStream = result.getEntity().getContent()) {
            content = FileUtil.getContentFromInputStream(inputStream, result);
        } catch (IOException e) {
            LOGGER.error("stream failed", e);
            throw new InvokeException("500", e.getMessage());
        }
        if (content.length() > 0) {
            // The character class removes whitespace and literal asterisks, so for example
            // "ab\r\ncd*" becomes "abcd".
            content = content.replaceAll("[\\s*\t\n\r]", "");
            snapshotRespond.setImgBase64Str(content);
        }
        return snapshotRespond;
    }

    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<>(e);
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<>(cClass);
    }
}
