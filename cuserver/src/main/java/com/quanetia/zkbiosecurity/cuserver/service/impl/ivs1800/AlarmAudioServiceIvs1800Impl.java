/*
 * Lists, uploads and deletes alarm audio files on IVS1800 channels, and lists them in batch by
 * device. Listing and deletion wrap a device request line in a camera passthrough message, which
 * the private cameraPass helper sends and unpacks, mapping error codes to InvokeException. Upload
 * decodes base64 audio into a temporary file, posts it with JSON file info once per channel, and
 * removes the file afterwards. Batch listing posts the device list directly. SDKException from
 * these calls is logged and rethrown as InvokeException with code "500" and a reason from
 * Ivs1800Utils.reasonHelper.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.ivs1800;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.Ivs1800MsgType;
import com.quanetia.zkbiosecurity.cuserver.contants.SdcMsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.alarmAudio.AlarmAudioRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.penetrateRequest.CameraPassThroughInfoIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.penetrateRequest.CameraPassThrouthRequestIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarmAudio.AlarmAudioRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.penetrateRequest.CameraPassThrouthRespondIvs1800;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.AlarmAudioService;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.utils.FileUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.Ivs1800Utils;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

import java.util.Base64;

/**
 * Relies on AbstractIvs1800Service for getJSONHeaders and checkJsonRespond, and overrides its
 * converter factories so request bodies and replies are handled as JSON.
 */
@Service
public class AlarmAudioServiceIvs1800Impl extends AbstractIvs1800Service implements
        AlarmAudioService<IServerType.IVS1800> {
    private final static Logger LOGGER = LoggerFactory.getLogger(AlarmAudioServiceIvs1800Impl.class);


    /**
     * Returns one entry per element of the device's "files" array, taken from the Data object that
     * cameraPass returns.
     */
    @Override
    public AlarmAudioRespond alarmAudioGet(VcmReqBaseInfo vcmReqBaseInfo, AlarmAudioRequest requestBody) {
        CameraPassThrouthRequestIvs1800 CameraPassThrouthRequestIvs1800 = new CameraPassThrouthRequestIvs1800();
        for (int i = 0; i < requestBody.getChannel().size(); i++) {
            CameraPassThrouthRequestIvs1800.setCameraCode(requestBody.getChannel().getString(i));
        }
        CameraPassThroughInfoIvs1800 cameraPassThroughInfoIvs1800 = new CameraPassThroughInfoIvs1800();
        // The request line is the HTTP method, a space, then the device URI, which the platform
        // forwards to the camera as given.
        cameraPassThroughInfoIvs1800.setRequestUrl("GET " + SdcMsgType.ALARM_AUDIO_GET.getUri());

        CameraPassThrouthRequestIvs1800.setInfo(cameraPassThroughInfoIvs1800);
        JSONObject jsonObject = this.cameraPass(vcmReqBaseInfo, CameraPassThrouthRequestIvs1800);
        JSONArray files = jsonObject.getJSONArray("files");

        AlarmAudioRespond.AudioList audioList2;
        List<AlarmAudioRespond.AudioList> audioList = new ArrayList<>();
        for (int i = 0; i < files.size(); i++) {
            audioList2 = new AlarmAudioRespond.AudioList();
            JSONObject jsonObject1 = files.getJSONObject(i);
            audioList2.setFileName(jsonObject1.getString("fileName"));
            // Only isCustom equal to 1 marks a custom file; any other value sets internal, e.g.
            // isCustom 0 gives internal true.
            audioList2.setInternal(jsonObject1.getInteger("isCustom") != 1);
            audioList.add(audioList2);
        }
        AlarmAudioRespond alarmAudioRespond = new AlarmAudioRespond();
        alarmAudioRespond.setAudioList(audioList);
        return alarmAudioRespond;
    }

    /**
     * Blank file data returns an empty JSONObject without contacting the platform.
     */
    @Override
    public JSONObject alarmAudioAdd(VcmReqBaseInfo vcmReqBaseInfo, AlarmAudioRequest alarmAudioRequest) {
        if (StringUtils.isEmpty(alarmAudioRequest.getFileData())) {
            return new JSONObject();
        }
        File file = base64ToAudio(alarmAudioRequest.getFileData());
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("fileName", alarmAudioRequest.getFileName());
        // The declared audio type is always "pcm", whatever the decoded bytes contain.
        String audioType = "pcm";
        jsonObject.put("audioType",audioType);
        // fileSize is the byte length of the decoded file on disk, not the length of the base64
        // text.
        jsonObject.put("fileSize",file.length());

        JSONObject jsonContent = new JSONObject();
        jsonContent.put("fileInfo", jsonObject);
        JSONObject rsp;
        try {
            // Each channel except the last is posted and checked inside the loop, and the last is
            // posted below so its reply can be returned; for channels [A, B, C], A and B are sent
            // here and C after the loop. With no channels, one request is sent without a
            // deviceCode.
            for (int i = 0; i < alarmAudioRequest.getChannel().size(); i++) {
                jsonContent.put("deviceCode", alarmAudioRequest.getChannel().getString(i));
                if (i < alarmAudioRequest.getChannel().size() - 1) {
                    this.checkJsonRespond(HttpRequestUtil.request(vcmReqBaseInfo,Ivs1800MsgType.ALARM_AUDIO_LINKAGE_CONFIGURATION_ADD,file,jsonContent.toJSONString(),
                            this.msgToObjectConvertor(null, JSONObject.class),this.getJSONHeaders(vcmReqBaseInfo)));
                }
            }
            // jsonContent still holds the deviceCode of the last channel from the loop.
            rsp = HttpRequestUtil.request(vcmReqBaseInfo,Ivs1800MsgType.ALARM_AUDIO_LINKAGE_CONFIGURATION_ADD,file,jsonContent.toJSONString(),
                    this.msgToObjectConvertor(null, JSONObject.class),this.getJSONHeaders(vcmReqBaseInfo));
            this.checkJsonRespond(rsp);
        } catch (SDKException e) {
            LOGGER.error("alarmAudioAdd exception", e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
        finally {
            // Runs on success and on failure, so the temporary audio file does not outlive the
            // call.
            FileUtil.deleteFile(file);
        }
        return rsp;
    }

    /**
     * Writes the decoded audio to a new temporary file and returns it, or returns whatever file
     * was created when an IOException occurs.
     */
    public static File base64ToAudio(String base64) {
        // Drops a data URI header up to the first comma, e.g. "data:audio/wav;base64,QUJD" becomes
        // "QUJD".
        if (base64.contains("data:audio")) {
            base64 = base64.substring(base64.indexOf(",") + 1);
        }
        base64 = base64.replace("\r\n", "");
        BufferedOutputStream bos = null;
        FileOutputStream fos = null;
        String prefix = ".wav";
        File file = null;
        try {
            //创建base64解码器
            Base64.Decoder decoder = Base64.getMimeDecoder();
            // The MIME decoder ignores characters outside the base64 alphabet, but invalid padding
            // throws IllegalArgumentException, which the IOException handler below does not catch.
            byte[] bytes = decoder.decode(base64);
            // A random UUID prefix keeps concurrent uploads from sharing a file name in the
            // default temp directory.
            file = File.createTempFile(UUID.randomUUID().toString(), prefix);
            fos = new FileOutputStream(file);
            bos = new BufferedOutputStream(fos);
            bos.write(bytes);
        } catch (IOException e) {
            // Failures are only logged at debug level, so the caller gets null if the file was
            // never created, or a partly written file.
            LOGGER.debug("base64ToAudio fail.." + e);
        } finally {
            try {
                // The buffered stream is closed first so its buffer is flushed into fos before fos
                // itself is closed.
                if (bos != null) {
                    bos.close();
                }
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        return file;
    }

    /**
     * Deletes each named audio file through a passthrough DELETE request and returns the Data
     * object of the last deletion.
     */
    @Override
    public JSONObject alarmAudioDel(VcmReqBaseInfo vcmReqBaseInfo, AlarmAudioRequest requestBody) {
        CameraPassThrouthRequestIvs1800 CameraPassThrouthRequestIvs1800 = new CameraPassThrouthRequestIvs1800();
        CameraPassThroughInfoIvs1800 cameraPassThroughInfoIvs1800 = new CameraPassThroughInfoIvs1800();
        for (int i = 0; i < requestBody.getChannel().size(); i++) {
            CameraPassThrouthRequestIvs1800.setCameraCode(requestBody.getChannel().getString(i));
        }
        for (int i = 0; i < requestBody.getAudioList().size(); i++) {
            // The file name comes from each audio entry's "file_name" key and is appended as the
            // fileName query parameter.
            cameraPassThroughInfoIvs1800.setRequestUrl("DELETE " + SdcMsgType.ALARM_AUDIO_DELETE.getUri() +
                    "?fileName=" + requestBody.getAudioList().getJSONObject(i).getString("file_name"));
            // Every entry but the last is sent here; the shared info object keeps the last URL so
            // the final call below sends it and returns its result.
            if (i < requestBody.getAudioList().size() - 1) {
                CameraPassThrouthRequestIvs1800.setInfo(cameraPassThroughInfoIvs1800);
                this.cameraPass(vcmReqBaseInfo, CameraPassThrouthRequestIvs1800);
            }
        }
        CameraPassThrouthRequestIvs1800.setInfo(cameraPassThroughInfoIvs1800);
        return this.cameraPass(vcmReqBaseInfo, CameraPassThrouthRequestIvs1800);
    }

    /**
     * Posts {"deviceList": ...} to the platform's batch audio query and returns only the file
     * names; the internal flag is not filled here.
     */
    @Override
    public AlarmAudioRespond alarmAudioBatchGet(VcmReqBaseInfo vcmReqBaseInfo, AlarmAudioRequest requestBody) {
        AlarmAudioRespond respond = new AlarmAudioRespond();
        JSONObject deviceObject = new JSONObject();
        deviceObject.put("deviceList", requestBody.getDeviceList());

        try {
            JSONObject rsp = HttpRequestUtil.request(vcmReqBaseInfo, Ivs1800MsgType.AUDIO_FILE_BATCH_GET, this.objectToMsgConvertor(deviceObject, false),
                    this.msgToObjectConvertor(null, JSONObject.class), this.getJSONHeaders(vcmReqBaseInfo));
            this.checkJsonRespond(rsp);
            JSONArray files=rsp.getJSONArray("files");
            // A missing or empty "files" array leaves the audio list unset on the returned
            // respond.
            if(!CollectionUtils.isEmpty(files)){
                List<AlarmAudioRespond.AudioList> audioList = new ArrayList<>();
                for(int i=0;i<files.size();i++){
                    AlarmAudioRespond.AudioList au=new AlarmAudioRespond.AudioList();
                    JSONObject audioObject = files.getJSONObject(i);
                    au.setFileName(audioObject.getString("fileName"));
                    audioList.add(au);
                }
                respond.setAudioList(audioList);
            }

            return respond;
        } catch (SDKException e) {
            LOGGER.error("alarmAudioBatchGet method exception", e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
    }

    /**
     * Sends one camera passthrough request and returns the Data object of its first result entry
     * when RspCode is 0.
     */
    private JSONObject cameraPass(VcmReqBaseInfo vcmReqBaseInfo, CameraPassThrouthRequestIvs1800 passThrouthRequestIvs1800) {
        try {
            CameraPassThrouthRespondIvs1800 respondIvs1800 = HttpRequestUtil.request(vcmReqBaseInfo, Ivs1800MsgType.DEVICE_REQUEST_PASSTHROUGH, this.objectToMsgConvertor(passThrouthRequestIvs1800, false),
                    this.msgToObjectConvertor((Class) null, CameraPassThrouthRespondIvs1800.class), this.getJSONHeaders(vcmReqBaseInfo));
            // resultInfo is a JSON array in string form; an empty or absent array is reported as
            // param_error.
            JSONArray jsonArray = JSONObject.parseArray(respondIvs1800.getResultInfo());
            if (CollectionUtils.isEmpty(jsonArray)) {
                throw new InvokeException("500", "param_error");
            } else {
                JSONObject returnJson = (JSONObject) jsonArray.get(0);
                JSONObject responseStatus = returnJson.getJSONObject("Data");
                if (returnJson.getInteger("RspCode") == 0) {
                    LOGGER.debug("setCameraPass end..");
                    return responseStatus;
                } else {
                    // Without a ResponseStatus the RspCode itself becomes the error reason;
                    // StatusCode 3 maps to cu_not_supported_error, and any other status maps to
                    // param_error.
                    if (returnJson.getJSONObject("Data").getJSONObject("ResponseStatus") == null) {
                        throw new InvokeException("500", returnJson.getString("RspCode"));
                    }
                    if (returnJson.getJSONObject("Data").getJSONObject("ResponseStatus").getInteger("StatusCode") == 3) {
                        throw new InvokeException("500", "cu_not_supported_error");
                    }
                    throw new InvokeException("500", "param_error");
                }
            }
        } catch (SDKException e) {
            LOGGER.error("setCameraPass error", e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
    }


    /**
     * isTransferred is ignored; the entity is always serialised as JSON.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E entity, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<>(entity);
    }

    /**
     * targetClass is ignored; the reply is always parsed as JSON into cClass.
     */
    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> targetClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<>(cClass);
    }

}
