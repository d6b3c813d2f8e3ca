/*
 * Captures a still image from one recorder channel by sending a capture request and reading the
 * whole response body as text into the snapshot response. The channel code loses any "CH" prefix
 * and is sent as a number. The raw HTTP response is handed back unparsed, and its content is read
 * and stripped before being stored as the image string. Request failures and read failures both
 * become InvokeException "500".
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.zknvr;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.ZKNvrMsgType;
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

@Service("snapshotZKNvrServiceImpl")
public class SnapshotZKNvrServiceImpl extends AbstractZKNvrService implements SnapshotService<IServerType.ZKNVR> {

    private static final Logger LOGGER = LoggerFactory.getLogger(SnapshotZKNvrServiceImpl.class);


    @Override
    public SnapshotRespond createSnapshot(VcmReqBaseInfo vcmReqBaseInfo, SnapshotRequest req) {
        SnapshotRespond snapshotRespond = new SnapshotRespond();
        JSONObject jsonObject = new JSONObject();
        String channelCode = req.getChannelCode();
        // Only a leading "CH" is removed, e.g. "CH3" gives 3. The remainder must parse as an
        // integer, and a null channel code fails at this check.
        if (channelCode.startsWith("CH")) {
            channelCode = channelCode.substring(2);
        }
        jsonObject.put("Ch", Integer.valueOf(channelCode));
        String content = "";
        CloseableHttpResponse result = null;
        try {
            // The handler passes the raw response through, so the body can be read as a stream
            // below instead of being converted to JSON.
            result = HttpRequestUtil.request(vcmReqBaseInfo, ZKNvrMsgType.CAPTURE,
                    objectToMsgConvertor(jsonObject, false), response -> (CloseableHttpResponse) response);
        } catch (SDKException e) {
            throw new InvokeException("500", e.getMessage());
        }
        // try-with-resources closes the content stream once it has been read, whether or not
        // reading succeeds.
        try(InputStream inputStream = result.getEntity().getContent()){
            content = FileUtil.getContentFromInputStream(inputStream,result);
        } catch (IOException e) {
            LOGGER.error("stream failed",e);
            throw new InvokeException("500", e.getMessage());
        }
        // An empty body leaves the image string unset, so the response is returned without it.
        if(content.length()>0){
            // The character class removes whitespace characters and also every '*' character from
            // the content.
            content = content.replaceAll("[\\s*\t\n\r]", "");
            snapshotRespond.setImgBase64Str(content);
        }
        return snapshotRespond;
    }

    /**
     * Ignores isTransferred and wraps the object for JSON serialization.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<>(e);
    }

    /**
     * Ignores pClass; the response body is parsed into cClass.
     */
    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<>(cClass);
    }

}
