/*
 * Asks IVS1800 for a snapshot of one camera and returns the raw response body as the image string.
 * The HTTP response is taken uncoverted so its body can be read as text here. The body decides the
 * outcome: text containing "resultCode" is treated as an error reply and parsed for its code, and
 * any other text is returned as the snapshot.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.ivs1800;

import com.quanetia.zkbiosecurity.cuserver.contants.Ivs1800MsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.common.SnapshotRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.device.SnapshotRequestIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.SnapshotRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.BaseRespondIvs1800;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.SnapshotService;
import com.quanetia.zkbiosecurity.cuserver.utils.FileUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.Ivs1800Utils;
import com.quanetia.zkbiosecurity.cuserver.utils.JsonUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.io.IOException;
import java.io.InputStream;
import java.util.Optional;

import org.apache.hc.client5.http.impl.classic.CloseableHttpResponse;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * @Description IVS1800截图
 */
@Service("snapshotIvs1800Service")
public class SnapshotIvs1800ServiceImpl implements SnapshotService<IServerType.IVS1800> {

    private static final Logger LOGGER = LoggerFactory.getLogger(SnapshotIvs1800ServiceImpl.class);

    @Override
    public SnapshotRespond createSnapshot(VcmReqBaseInfo vcmInfo, SnapshotRequest req) {
        SnapshotRespond snapshotRespond;
        SnapshotRequestIvs1800 snapshotRequestIvs1800 = requestToIvs1800(req);
        CloseableHttpResponse result;
        try {
            // The response handler only casts the raw response to CloseableHttpResponse, so no
            // JSON parsing happens on this path and the body is read below.
            result = HttpRequestUtil.request(vcmInfo, Ivs1800MsgType.SNAPSHOT_IVS1800_URI,
                    objectToMsgConvertor(snapshotRequestIvs1800, false), response -> (CloseableHttpResponse) response);
        } catch (SDKException e) {
            LOGGER.error("IVS1800 createSnapshot error", e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));

        }
        String content = null;
        // The try-with-resources closes the entity stream after FileUtil reads it, even if reading
        // fails. An IOException becomes an InvokeException carrying its own message.
        try (InputStream inputStream = result.getEntity().getContent()) {
            content = FileUtil.getContentFromInputStream(inputStream, result);
        } catch (IOException e) {
            LOGGER.error("stream failed", e);
            throw new InvokeException("500", e.getMessage());
        }
        // Failure is found by a plain substring check, so any body containing the text resultCode
        // takes the error branch. The whole body is passed on as the exception message. The third
        // argument is the parsed result code, or "unknown_error" when the body cannot be mapped to
        // BaseRespondIvs1800.
        if (content.contains("resultCode")) {
            //存在失败状态码
            Optional<BaseRespondIvs1800> baseRespondIvs1800 = JsonUtil.convertJsonToBean(content, BaseRespondIvs1800.class);
            if (baseRespondIvs1800.isPresent()) {
                throw new InvokeException("500", content, String.valueOf(baseRespondIvs1800.get().getResultCode()));
            } else {
                throw new InvokeException("500", content, "unknown_error");
            }
        } else {
            //成功
            snapshotRespond = new SnapshotRespond();
            // The body is stored exactly as received, with no encoding or decoding in this class.
            snapshotRespond.setImgBase64Str(content);
            return snapshotRespond;
        }
    }

    /**
     * Only the channel code is carried over from the client request; it becomes the camera code.
     */
    private SnapshotRequestIvs1800 requestToIvs1800(SnapshotRequest req) {
        SnapshotRequestIvs1800 snapshotRequestIvs1800 = new SnapshotRequestIvs1800();
        snapshotRequestIvs1800.setCameraCode(req.getChannelCode());
        return snapshotRequestIvs1800;
    }

    /**
     * The isTransferred flag is ignored; the snapshot request is always sent as JSON.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E el, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<>(el);
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<>(cClass);
    }
}
