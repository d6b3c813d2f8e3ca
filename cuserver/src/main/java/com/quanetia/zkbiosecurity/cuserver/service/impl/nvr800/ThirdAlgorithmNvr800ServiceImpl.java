/*
 * Manages third-party algorithm packages on the device and on the cameras behind its channels. It
 * uploads a package file, installs it on channels, starts, stops or unmounts it, clears app space,
 * and lists algorithm names. Every request except the upload, which posts raw bytes, goes through
 * HttpRequestUtil as JSON wrapped under a top-level "data" key. The upload returns the device's
 * file_name as fileId, and install sends request.getFileId() under that same key. clearSpace and
 * syncAlgorithmName forward a raw request line and body to one camera through a DEVICE_SDC_PASS
 * envelope keyed by camera code.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.nvr800;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.util.IOUtils;
import com.quanetia.zkbiosecurity.cuserver.contants.Nvr800MsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligentAnalysis.AlgorithmRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.thirdAlgorithm.InstallAlgorithmRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.intelligentAnalysis.Algorithm;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.intelligentAnalysis.AlgorithmRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.thirdAlgorithm.InstallAlgorithmRespond;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.ThirdAlgorithmService;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.Nvr800Utils;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.apache.hc.core5.http.ContentType;
import org.apache.hc.core5.http.io.entity.ByteArrayEntity;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("ThirdAlgorithmNvr800ServiceImpl")
public class ThirdAlgorithmNvr800ServiceImpl extends AbstractNvr800Service implements ThirdAlgorithmService<IServerType.NVR800> {

    private static final Logger LOGGER = LoggerFactory.getLogger(ThirdAlgorithmNvr800ServiceImpl.class);

    /**
     * Loads the whole package file into memory and posts it as an octet-stream form entity with
     * the non-JSON headers. The array is sized from file.length() cast to int, so the file must
     * fit in one int-sized array. Errors are returned as result codes, not thrown.
     */
    @Override
    public InstallAlgorithmRespond uploadSdcAlgorithmPackage(VcmReqBaseInfo vcmReqBaseInfo, InstallAlgorithmRequest request) {
        InstallAlgorithmRespond respond = new InstallAlgorithmRespond();
        respond.setDomainCode(vcmReqBaseInfo.getDomainCode());
        respond.setParentDeviceId(vcmReqBaseInfo.getParentDeviceId());
        RandomAccessFile accessFile = null;
        ByteArrayEntity arrayEntity = null;
        try {
            File file = new File(request.getFilePath());
            byte[] fileByte = new byte[(int) file.length()];
            accessFile = new RandomAccessFile(file, "r");
            accessFile.read(fileByte);
            arrayEntity = new ByteArrayEntity(fileByte, ContentType.APPLICATION_OCTET_STREAM);
            JSONObject rsp = HttpRequestUtil.requestForm(vcmReqBaseInfo,
                    Nvr800MsgType.DEVICE_FILE_MANGE,
                    msgToObjectConvertor(null, JSONObject.class),
                    getHeaders(vcmReqBaseInfo),
                    arrayEntity);
            // A null reply maps to "cu_device_not_return".
            if (rsp == null) {
                respond.setResultCode("cu_device_not_return");
                return respond;
            }
            // A data.result of "success" in any letter case becomes "0", and any other text is
            // passed through as the code. fileId is filled from data.file_name whatever the
            // result.
            if ("success".equalsIgnoreCase(rsp.getJSONObject("data").getString("result"))) {
                respond.setResultCode("0");
            } else {
                respond.setResultCode(rsp.getJSONObject("data").getString("result"));
            }
            respond.setFileId(rsp.getJSONObject("data").getString("file_name"));
        } catch (SDKException e) {
            LOGGER.error("NVR 800 upload algorithm error,IP:" + vcmReqBaseInfo.getVcmIp(), e);
            respond.setResultCode(Nvr800Utils.reasonHelper(e));
            return respond;
        } catch (IOException e) {
            LOGGER.error("NVR800 upload algorithm file not found error,IP:" + vcmReqBaseInfo.getVcmIp(), e);
            respond.setResultCode("500");
            return respond;
        } catch (InvokeException e) {
            if ("500".equals(e.getCode())) {
                respond.setResultCode(e.getMessage());
                return respond;
            } else {
                respond.setResultCode(e.getCode());
                return respond;
            }
        } finally {
            // Runs on every exit, including the early returns above, so the entity and the file
            // handle are released in every case.
            IOUtils.close(arrayEntity);
            IOUtils.close(accessFile);
            System.gc();
        }
        return respond;
    }

    /**
     * Asks the device to install an uploaded package, given its file name and numeric file type,
     * on the listed channels. Integer.parseInt runs before the try, so a non-numeric fileType
     * throws NumberFormatException to the caller instead of becoming a result code.
     */
    @Override
    public InstallAlgorithmRespond installSdcAlgorithm(VcmReqBaseInfo vcmReqBaseInfo, InstallAlgorithmRequest request) {
        LOGGER.info("NVR800 1st install sdc algorithm IP: {}",vcmReqBaseInfo.getVcmIp());
        JSONObject fileObject = new JSONObject();
        fileObject.put("channel", request.getCameraCodes());
        fileObject.put("file_name", request.getFileId());
        fileObject.put("file_type", Integer.parseInt(request.getFileType()));

        JSONObject data = new JSONObject();
        data.put("data", fileObject);

        InstallAlgorithmRespond respond = new InstallAlgorithmRespond();

        LOGGER.info("NVR800 2nd install sdc algorithm IP: {}",vcmReqBaseInfo.getVcmIp());
        try {
            JSONObject result = HttpRequestUtil.request(vcmReqBaseInfo,
                    Nvr800MsgType.DEVICE_INSTALL_ALGORITHM,
                    objectToMsgConvertor(data, false),
                    msgToObjectConvertor(null, JSONObject.class),
                    getJSONHeaders(vcmReqBaseInfo),300);
            // Only an exact, case-sensitive "success" maps to "0", unlike the upload. A null reply
            // maps to "cu_device_not_return".
            if (Objects.nonNull(result)) {
                if (StringUtils.equals(result.getString("result"),"success")) {
                    respond.setResultCode("0");
                } else {
                    respond.setResultCode(result.getString("result"));
                }
            } else {
                respond.setResultCode("cu_device_not_return");
            }
        } catch (SDKException e) {
            LOGGER.error("NVR 800 install Sdc Algorithm error",e);
            // The SDK error code and message are set first as a fallback. The message is then
            // parsed as JSON to look for a more specific code.
            respond.setResultCode(e.getErrorCode());
            respond.setMsg(e.getMessage());
            try {
                JSONObject message = JSONObject.parseObject(e.getMessage());
                // Per-channel errors take priority. Each ch_error_code entry whose channel is
                // among the requested camera codes overwrites the result, so the last matching
                // entry wins.
                if (message.containsKey("ch_error_code")) {
                    JSONArray jsonArray = message.getJSONArray("ch_error_code");
                    for (int i = 0; i < jsonArray.size(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        if (request.getCameraCodes().contains(jsonObject.getString("channel"))) {
                            respond.setResultCode(jsonObject.getString("error_code"));
                        }
                    }
                } else if (message.containsKey("error_code")) {
                    // Without per-channel errors, the top-level error_code is used, and
                    // "file_error" is reported as "hdd_error".
                    respond.setResultCode(message.getString("error_code"));
                    if ("file_error".equalsIgnoreCase(respond.getResultCode())) {
                        respond.setResultCode("hdd_error");
                    }
                }
            } catch (Exception exception) {
                // When the message is not JSON or lacks these keys, the fallback code and message
                // set above are kept.
                LOGGER.error("installSdcAlgorithm parse return data error", e);
            }
        } catch (Exception e) {
            respond.setResultCode("unknown_error");
            LOGGER.error("installSdcAlgorithm unknown error,IP:" + vcmReqBaseInfo.getVcmIp(), e);
        }

        LOGGER.info("NVR800 3rd install sdc algorithm IP: {}",vcmReqBaseInfo.getVcmIp());

        return respond;
    }

    /**
     * Sends one command for a named algorithm to a single camera channel. actionType "0", "1" and
     * "2" map to Start, Stop and Unmount; any other value sends the entry with no operation_type.
     * The body nests as data.channel_info.<cameraCode>.app_list, keyed by getCameraCode(). Error
     * entries are matched against getCameraCodes().
     */
    @Override
    public InstallAlgorithmRespond operateSdcAlgorithm(VcmReqBaseInfo vcmReqBaseInfo, InstallAlgorithmRequest request) {
        JSONObject appListObject = new JSONObject();
        appListObject.put("app_name", request.getAlgorithmName());
        if ("0".equals(request.getActionType())) {
            appListObject.put("operation_type", "Start");
        } else if ("1".equals(request.getActionType())) {
            appListObject.put("operation_type", "Stop");
        } else if ("2".equals(request.getActionType())) {
            appListObject.put("operation_type", "Unmount");
        }
        JSONArray appList = new JSONArray();
        appList.add(appListObject);
        JSONObject appObject = new JSONObject();
        appObject.put("app_list", appList);
        JSONObject chnObject = new JSONObject();
        chnObject.put(request.getCameraCode(), appObject);
        JSONObject channelInfo = new JSONObject();
        channelInfo.put("channel_info", chnObject);
        JSONObject data = new JSONObject();
        data.put("data", channelInfo);

        InstallAlgorithmRespond respond = new InstallAlgorithmRespond();
        try {
            JSONObject result = HttpRequestUtil.request(vcmReqBaseInfo,
                    Nvr800MsgType.DEVICE_DETAIL_INFO_3RD_ALGORITHM_SET,
                    objectToMsgConvertor(data, false),
                    msgToObjectConvertor(null, JSONObject.class),
                    getJSONHeaders(vcmReqBaseInfo));
            if ("success".equalsIgnoreCase(result.getString("result"))) {
                respond.setResultCode("0");
            } else {
                respond.setResultCode(result.getString("result"));
            }
        } catch (SDKException e) {
            LOGGER.error("NVR 800 operate SdcAlgorithm error,IP:" + vcmReqBaseInfo.getVcmIp(), e);
            // Starts from the SDK error code and replaces it with the error_code of the last
            // matching ch_error_code entry. Unlike install, this path does not read a top-level
            // error_code and sets no message.
            respond.setResultCode(e.getErrorCode());
            try {
                JSONObject message = JSONObject.parseObject(e.getMessage());
                if (message.containsKey("ch_error_code")) {
                    JSONArray jsonArray = message.getJSONArray("ch_error_code");
                    for (int i = 0; i < jsonArray.size(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        if (request.getCameraCodes().contains(jsonObject.getString("channel"))) {
                            respond.setResultCode(jsonObject.getString("error_code"));
                        }
                    }
                }
            } catch (Exception exception) {
                LOGGER.error("NVR 800 operateSdcAlgorithm parse return data error", e);
            }

        }

        return respond;
    }

    /**
     * Forwards a fixed PUT request line with the body {"Status":1} to one camera. request_data
     * holds that body as a serialized JSON string, not as a nested object.
     */
    @Override
    public InstallAlgorithmRespond clearSpace(VcmReqBaseInfo vcmReqBaseInfo, InstallAlgorithmRequest request) {
        JSONObject channelData = new JSONObject();
        JSONObject requestData = new JSONObject();
        requestData.put("Status", 1);
        channelData.put("request_url", "PUT /HWAPI/V1.0/App/Space/Status");
        channelData.put("request_data", requestData.toJSONString());
        JSONObject channel = new JSONObject();
        channel.put(request.getCameraCode(), channelData);
        JSONObject channelInfo = new JSONObject();
        channelInfo.put("channel_info", channel);
        JSONObject data = new JSONObject();
        data.put("data", channelInfo);

        InstallAlgorithmRespond respond = new InstallAlgorithmRespond();
        // Preset to "0", then overwritten by the device result, or by the SDK error code on
        // SDKException.
        respond.setResultCode("0");
        try {
            JSONObject result = HttpRequestUtil.request(vcmReqBaseInfo,
                    Nvr800MsgType.DEVICE_SDC_PASS,
                    objectToMsgConvertor(data, false),
                    msgToObjectConvertor(null, JSONObject.class),
                    getJSONHeaders(vcmReqBaseInfo));
            if ("success".equalsIgnoreCase(result.getString("result"))) {
                respond.setResultCode("0");
            } else {
                respond.setResultCode(result.getString("result"));
            }
        } catch (SDKException e) {
            LOGGER.error("NVR 800 operate SdcAlgorithm error,IP:" + vcmReqBaseInfo.getVcmIp(), e);
            respond.setResultCode(e.getErrorCode());
        }

        return respond;
    }

    /**
     * Requests the camera's algorithm resource file in Chinese when the language is "zh_CN" and in
     * English otherwise. Failures are thrown as InvokeException "500" rather than returned as
     * codes.
     */
    @Override
    public AlgorithmRespond syncAlgorithmName(VcmReqBaseInfo vcmReqBaseInfo, AlgorithmRequest request) {
        JSONObject channelData = new JSONObject();
        JSONObject requestData = new JSONObject();
        requestData.put("Status", 1);
        channelData.put("request_url", "GET /SDCAPI/V1.0/AlarmPaas/AppResourceFile?Language=" + ("zh_CN".equals(request.getLanguage()) ? "ZH" : "EN"));
        channelData.put("request_data", requestData.toJSONString());
        JSONObject channel = new JSONObject();
        channel.put(request.getCameraCode(), channelData);
        JSONObject channelInfo = new JSONObject();
        channelInfo.put("channel_info", channel);
        JSONObject data = new JSONObject();
        data.put("data", channelInfo);

        AlgorithmRespond respond = new AlgorithmRespond();
        try {
            JSONObject result = HttpRequestUtil.request(vcmReqBaseInfo,
                    Nvr800MsgType.DEVICE_SDC_PASS,
                    objectToMsgConvertor(data, false),
                    msgToObjectConvertor(null, JSONObject.class),
                    getJSONHeaders(vcmReqBaseInfo));

            // The camera's own answer sits at data.channel_info.<cameraCode>.respond_data as a
            // JSON string, so it is parsed a second time.
            checkJsonRespond(result);
            JSONObject ret = JSONObject.parseObject(result.getJSONObject("data").getJSONObject("channel_info").getJSONObject(request.getCameraCode()).getString("respond_data"));
            List<Algorithm> algorithmList = new ArrayList<>();
            // Each top-level key other than utilIaas and itgtSaas is a candidate code. It is
            // listed only when its object value holds an entry under that same key, which gives
            // the name. For example, {"A1":{"A1":"Alpha"}} yields code A1 named Alpha, while
            // {"A2":{"x":"y"}} is skipped.
            for (Map.Entry<String, Object> entry : ret.entrySet()) {
                if (!"utilIaas".equals(entry.getKey()) && !"itgtSaas".equals(entry.getKey())) {
                    JSONObject algorithmObject = (JSONObject) entry.getValue();
                    if (algorithmObject.containsKey(entry.getKey())) {
                        Algorithm algorithm = new Algorithm();
                        algorithm.setName(algorithmObject.getString(entry.getKey()));
                        algorithm.setCode(entry.getKey());
                        algorithmList.add(algorithm);
                    }
                }
            }
            respond.setAlgorithms(algorithmList);
            return respond;
        } catch (SDKException e) {
            LOGGER.error("NVR 800 sync camera algorithm name error,IP:" + vcmReqBaseInfo.getVcmIp(), e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));

        }

    }

    /**
     * Both factories ignore isTransferred and pClass, so bodies are always sent as JSON and
     * replies are always parsed as JSON.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<>(e);
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<>(cClass);
    }

}
