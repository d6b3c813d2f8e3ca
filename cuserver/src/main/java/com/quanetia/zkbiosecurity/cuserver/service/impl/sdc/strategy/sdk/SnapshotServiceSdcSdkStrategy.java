/*
 * Takes a manual snapshot from an SDC device and returns it to the client as a Base64 string.
 * createSnapshot builds a CaptureImageRequest whose image path is the directory named by the
 * jna.library.path system property. It attaches the caller's session and lets FaceLibraryService
 * capture and encode the picture. An IpcException is logged and turned into an InvokeException
 * with code "500".
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.sdc.strategy.sdk;

import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.common.SnapshotRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.SnapshotRespond;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.DeviceRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.CaptureImageRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.exception.IpcException;
import com.quanetia.zkbiosecurity.cuserver.ipc.service.FaceLibraryService;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.SnapshotService;
import com.quanetia.zkbiosecurity.cuserver.service.impl.sdc.config.SdcServiceType;
import com.quanetia.zkbiosecurity.cuserver.service.impl.sdc.config.SessionCheck;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.io.File;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("snapshotServiceSdcSdkStrategy")
@SdcServiceType
public class SnapshotServiceSdcSdkStrategy implements SnapshotService<IServerType.SDC> {

    private static final Logger LOGGER = LoggerFactory.getLogger(SnapshotServiceSdcSdkStrategy.class);

    /**
     * Device-layer service that captures the picture and returns it Base64-encoded.
     */
    @Autowired
    private FaceLibraryService faceLibraryService;

    @Override
    @SessionCheck
    public SnapshotRespond createSnapshot(VcmReqBaseInfo vcmInfo, SnapshotRequest req) {
        SnapshotRespond snapshotRespond;
        try {
            CaptureImageRequest captureImageRequest = new CaptureImageRequest();
            // The path is the property value plus the platform separator; for example, "/opt/lib"
            // becomes "/opt/lib/" on Unix. If the property is unset, getProperty returns null and
            // the concatenation yields the text "null" followed by the separator.
            String tmpFilePath = System.getProperty("jna.library.path") + File.separator;
            captureImageRequest.setImagePath(tmpFilePath);
            // Unlike realPlay, no device IP is set here; only the session identifies the device.
            DeviceRequest<CaptureImageRequest> deviceRequest = new DeviceRequest<>();
            deviceRequest.setRequest(captureImageRequest);
            deviceRequest.setSession(vcmInfo.getVcmSession());
            String base64 = faceLibraryService.saveBase64ManualSnapshot(deviceRequest);
            LOGGER.debug("Save snapshot picture success");
            snapshotRespond = new SnapshotRespond();
            // The Base64 text is passed to the response as returned, with no check for null or
            // empty.
            snapshotRespond.setImgBase64Str(base64);
        } catch (IpcException e) {
            LOGGER.error("Save snapshot occurs error ", e);
            // Only the exception message reaches the caller; the stack trace goes to the log line
            // above.
            throw new InvokeException("500", e.getMessage());
        }
        return snapshotRespond;
    }

    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        return null;
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return null;
    }
}
