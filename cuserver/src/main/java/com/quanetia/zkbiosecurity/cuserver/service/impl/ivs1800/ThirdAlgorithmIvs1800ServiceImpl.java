/*
 * Manages third-party algorithm plugins on an analysis device and its attached cameras over HTTP.
 * It covers listing, chunked package upload and replace, install, uninstall, start/stop, licence
 * upload, upload-result polling, package deletion, per-camera package upload, install and control,
 * space queries and clearing, language parameters, web entry points, and algorithm-name sync
 * through a camera passthrough request. Each method builds a JSON body, a multipart form or URL
 * parameters and sends it with HttpRequestUtil, a message type, and the JSON convertors returned
 * by this class's own overrides, with headers from the inherited getJSONHeaders or getHeaders.
 * Methods handle failure in one of two ways: some turn an SDKException into InvokeException("500",
 * reason) and throw it, while others return a respond object whose resultCode carries the error.
 * No state is kept between calls, so the caller must pass back the chunk numbers and file IDs that
 * link the steps of an upload.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.ivs1800;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.util.IOUtils;
import com.quanetia.zkbiosecurity.cuserver.contants.Ivs1800MsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.HttpUrlParam;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligentAnalysis.AlgorithmRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.thirdAlgorithm.InstallAlgorithmRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.thirdAlgorithm.ThirdAlgorithmRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.penetrateRequest.CameraPassThroughInfoIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.penetrateRequest.CameraPassThrouthRequestIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.BaseRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.PageRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.intelligentAnalysis.Algorithm;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.intelligentAnalysis.AlgorithmRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.thirdAlgorithm.AlgorithmConfigRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.thirdAlgorithm.AlgorithmSpaceRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.thirdAlgorithm.DeviceAlgorithmRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.thirdAlgorithm.InstallAlgorithmRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.thirdAlgorithm.InstallLicenseRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.penetrateRequest.CameraPassThrouthRespondIvs1800;
import com.quanetia.zkbiosecurity.cuserver.enums.HttpMethodEnum;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.ThirdAlgorithmService;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.Ivs1800Utils;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.hc.client5.http.entity.mime.ByteArrayBody;
import org.apache.hc.client5.http.entity.mime.FileBody;
import org.apache.hc.client5.http.entity.mime.MultipartEntityBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * Registered under an explicit bean name and bound through the generic parameter to the
 * IServerType.IVS1800 server type, which is how callers can pick this implementation among other
 * ThirdAlgorithmService beans.
 */
@Service("ThirdAlgorithmIvs1800ServiceImpl")
public class ThirdAlgorithmIvs1800ServiceImpl extends AbstractIvs1800Service implements ThirdAlgorithmService<IServerType.IVS1800> {
    private static final Logger LOGGER = LoggerFactory.getLogger(ThirdAlgorithmIvs1800ServiceImpl.class);

    /**
     * Sends an empty JSON object as the body and maps every entry of pluginList.list to a
     * DeviceAlgorithmRespond, with a trailing argument of 40 where most other calls here pass 30,
     * 60 or nothing.
     */
    @Override
    public PageRespond<DeviceAlgorithmRespond> getDeviceAlgorithm(VcmReqBaseInfo vcmReqBaseInfo) {

        try {
            JSONObject rsp = HttpRequestUtil.request(vcmReqBaseInfo, Ivs1800MsgType.ALGORITHM_GET_LIST,
                objectToMsgConvertor(new JSONObject(), false), msgToObjectConvertor(null, JSONObject.class),
                getJSONHeaders(vcmReqBaseInfo), 40);
            // The response is validated before pluginList is read; pluginList must be present for
            // the chained lookup, while a present but empty or absent list just yields an empty
            // result with total 0.
            checkWebRespond(rsp);
            PageRespond<DeviceAlgorithmRespond> respond = new PageRespond<>();
            JSONArray algorithmArray = rsp.getJSONObject("pluginList").getJSONArray("list");
            List<DeviceAlgorithmRespond> algorithmRespondList = new ArrayList<DeviceAlgorithmRespond>();
            if(!CollectionUtils.isEmpty(algorithmArray)){
                for(int i = 0; i < algorithmArray.size(); i++){
                    JSONObject algorithmObject = algorithmArray.getJSONObject(i);
                    DeviceAlgorithmRespond algorithmRespond = new DeviceAlgorithmRespond();
                    algorithmRespond.setAlgorithmType(algorithmObject.getString("PluginTypes"));
                    algorithmRespond.setAlgorithmVersion(algorithmObject.getString("PluginVersion"));
                    algorithmRespond.setAlgorithmId(algorithmObject.getString("plugin_id"));
                    algorithmRespond.setAlgorithmTypeDesc(algorithmObject.getString("PluginTypesDesc"));
                    algorithmRespond.setAlgorithmName(algorithmObject.getString("pluginName"));
                    algorithmRespond.setSourceType(algorithmObject.getString("source_type"));
                    algorithmRespond.setStopStatus(algorithmObject.getString("isStop"));
                    // The installed flag is true only when install_status is exactly "2", and the
                    // next check then forces it false when isStop is "0". For example, status "2"
                    // with isStop "1" gives true, status "2" with isStop "0" gives false, and
                    // status "1" gives false whatever isStop holds.
                    algorithmRespond.setAlgorithmState(StringUtils.equals(algorithmObject.getString("install_status"), "2"));
                    if(StringUtils.equals(algorithmRespond.getStopStatus(),"0")){
                        algorithmRespond.setAlgorithmState(false);
                    }
                    algorithmRespond.setGroupName(algorithmObject.getString("GroupName"));
                    algorithmRespondList.add(algorithmRespond);
                }
            }
            respond.setData(algorithmRespondList);
            // Total is the size of this single reply, because no paging parameters are sent and
            // the device's full list is returned as one page.
            respond.setTotal(algorithmRespondList.size());
            return respond;
        } catch (SDKException e) {
            LOGGER.error("get device algorithm list error,IP:" + vcmReqBaseInfo.getVcmIp(), e);
            // Device and transport errors leave this method only as an InvokeException with code
            // "500" and a readable reason, the same convention used by the other throwing methods
            // in this class.
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
    }

    /**
     * Sends one chunk of a plugin package per call, so the caller splits the file and numbers the
     * chunks; numbering and size are passed through as text fields, and the type field is always
     * "0". Errors never propagate and are reported through resultCode instead.
     */
    @Override
    public InstallAlgorithmRespond uploadDeviceAlgorithm(VcmReqBaseInfo vcmReqBaseInfo, String fileName,
                                                         String fileSize, String currentChunk, String totalChunk, String timestamp, File algorithmFile) {
        InstallAlgorithmRespond respond = new InstallAlgorithmRespond();
        respond.setDomainCode(vcmReqBaseInfo.getDomainCode());
        respond.setParentDeviceId(vcmReqBaseInfo.getParentDeviceId());
        try {
            MultipartEntityBuilder builder = MultipartEntityBuilder.create();
            builder.addPart("file",new FileBody(algorithmFile));
            builder.addTextBody("file_name",fileName);
            builder.addTextBody("blob_num",currentChunk);
            builder.addTextBody("total_blob_num",totalChunk);
            builder.addTextBody("file_size",fileSize);
            builder.addTextBody("type","0");
            builder.addTextBody("timestamp",timestamp);

            // A multipart form request uses getHeaders rather than the JSON headers, and it is
            // given a trailing 60 here while the JSON calls use 30 or 40.
            JSONObject rsp = HttpRequestUtil.requestForm(vcmReqBaseInfo, Ivs1800MsgType.ALGORITHM_UPLOAD_PACKAGE,
                    msgToObjectConvertor(null, JSONObject.class), getHeaders(vcmReqBaseInfo), builder.build(), 60);
            respond.setResultCode(rsp.getString("resultCode"));
            respond.setMsg(rsp.getString("msg"));
            // A msg of "Relogin", in any letter case, overrides whatever resultCode the device
            // sent with "session_expired", so callers can detect an expired session by code alone.
            if("Relogin".equalsIgnoreCase(respond.getMsg())){
                respond.setResultCode("session_expired");
            }
        } catch (SDKException e) {
            LOGGER.error("upload algorithm error,IP:" + vcmReqBaseInfo.getVcmIp(), e);
            respond.setResultCode(Ivs1800Utils.reasonHelper(e));
        } catch (InvokeException e){
            if("500".equals(e.getCode())){
                respond.setResultCode(e.getMessage());
            }else{
                respond.setResultCode(e.getCode());
            }
        }
        return respond;
    }

    /**
     * Builds the same chunked form as uploadDeviceAlgorithm, adds the target plugin name and its
     * status, and posts it to the replace message type; resultCode handling, including the
     * "Relogin" case, is identical.
     */
    @Override
    public InstallAlgorithmRespond replaceDeviceAlgorithm(VcmReqBaseInfo vcmReqBaseInfo, String fileName,
                                                          String fileSize, String currentChunk, String totalChunk, String timestamp, String algorithmName,
                                                          String algorithmStatus, File algorithmFile) {
        InstallAlgorithmRespond respond = new InstallAlgorithmRespond();
        respond.setDomainCode(vcmReqBaseInfo.getDomainCode());
        respond.setParentDeviceId(vcmReqBaseInfo.getParentDeviceId());
        try {
            MultipartEntityBuilder builder = MultipartEntityBuilder.create();
            builder.addPart("file",new FileBody(algorithmFile));
            builder.addTextBody("file_name",fileName);
            builder.addTextBody("blob_num",currentChunk);
            builder.addTextBody("total_blob_num",totalChunk);
            builder.addTextBody("file_size",fileSize);
            builder.addTextBody("type","0");
            builder.addTextBody("timestamp",timestamp);
            builder.addTextBody("PluginName",algorithmName);
            builder.addTextBody("PluginStatus",algorithmStatus);

            JSONObject rsp = HttpRequestUtil.requestForm(vcmReqBaseInfo, Ivs1800MsgType.ALGORITHM_REPLACE_PACKAGE,
                    msgToObjectConvertor(null, JSONObject.class), getHeaders(vcmReqBaseInfo), builder.build(), 60);
            respond.setResultCode(rsp.getString("resultCode"));
            respond.setMsg(rsp.getString("msg"));
            if("Relogin".equalsIgnoreCase(respond.getMsg())){
                respond.setResultCode("session_expired");
            }
        } catch (SDKException e) {
            LOGGER.error("replace algorithm error,IP:" + vcmReqBaseInfo.getVcmIp(), e);
            respond.setResultCode(Ivs1800Utils.reasonHelper(e));
        } catch (InvokeException e){
            if("500".equals(e.getCode())){
                respond.setResultCode(e.getMessage());
            }else{
                respond.setResultCode(e.getCode());
            }
        }
        return respond;
    }

    /**
     * Installs an already uploaded package named by type, name and source type. Domain code and
     * parent device ID are set only after checkJsonRespond accepts the reply, because any failure
     * throws and no respond is returned.
     */
    @Override
    public InstallAlgorithmRespond installAlgorithm(VcmReqBaseInfo vcmReqBaseInfo, ThirdAlgorithmRequest request) {
        InstallAlgorithmRespond respond = new InstallAlgorithmRespond();
        try {
            JSONObject dataObject = new JSONObject();
            dataObject.put("PluginType",request.getAlgorithmType());
            dataObject.put("PluginName",request.getAlgorithmName());
            dataObject.put("sourceType",request.getSourceType());
            JSONObject rsp = HttpRequestUtil.request(vcmReqBaseInfo, Ivs1800MsgType.ALGORITHM_INSTALL,
                    objectToMsgConvertor(dataObject, false), msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmReqBaseInfo),30);
            checkJsonRespond(rsp);
            respond.setResultCode(rsp.getString("resultCode"));
            respond.setMsg(rsp.getString("msg"));
            respond.setDomainCode(vcmReqBaseInfo.getDomainCode());
            respond.setParentDeviceId(vcmReqBaseInfo.getParentDeviceId());
        } catch (SDKException e) {
            LOGGER.error("install algorithm error,IP:" + vcmReqBaseInfo.getVcmIp(), e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
        return respond;
    }

    /**
     * Sends the same identifying fields as install plus the caller's IsForce flag; it either
     * returns true or throws InvokeException, so a false result never occurs.
     */
    @Override
    public Boolean uninstallAlgorithm(VcmReqBaseInfo vcmInfo, ThirdAlgorithmRequest request) {
        JSONObject dataObject = new JSONObject();
        dataObject.put("PluginType",request.getAlgorithmType());
        dataObject.put("PluginName",request.getAlgorithmName());
        dataObject.put("sourceType",request.getSourceType());
        dataObject.put("IsForce",request.getIsForce());
        try {
            JSONObject rsp = HttpRequestUtil.request(vcmInfo,Ivs1800MsgType.ALGORITHM_UNINSTALL,objectToMsgConvertor(dataObject,false),
                    msgToObjectConvertor(null,JSONObject.class),getJSONHeaders(vcmInfo),30);
            checkJsonRespond(rsp);
        } catch (SDKException e) {
            LOGGER.error("uninstall algorithm error,IP:" + vcmInfo.getVcmIp(), e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
        return true;
    }

    /**
     * Starts or stops a plugin within the fixed group "others": a true algorithm status sends
     * operation 0 and false sends 1. Unlike most calls here, no trailing number is passed to the
     * request.
     */
    @Override
    public Boolean operateAlgorithm(VcmReqBaseInfo vcmInfo, ThirdAlgorithmRequest request) {
        JSONObject dataObject = new JSONObject();
        dataObject.put("groupName","others");
        dataObject.put("appName",request.getAlgorithmName());
        dataObject.put("operation",request.getAlgorithmStatus() ? 0 : 1);
        try {
            JSONObject rsp = HttpRequestUtil.request(vcmInfo,Ivs1800MsgType.ALGORITHM_OPERATE,
                    objectToMsgConvertor(dataObject,false),msgToObjectConvertor(null,JSONObject.class),getJSONHeaders(vcmInfo));
            checkJsonRespond(rsp);
        } catch (SDKException e) {
            LOGGER.error("IVS 1800 operate algorithm error,IP:" + vcmInfo.getVcmIp(), e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
        return true;
    }

    /**
     * Uploads a licence file for the named plugin as one multipart request. IsFriendly is always
     * "Y" and the timestamp is taken from the clock at call time rather than from the caller;
     * errors are folded into resultCode as in the package uploads.
     */
    @Override
    public InstallLicenseRespond uploadDeviceLicense(VcmReqBaseInfo vcmReqBaseInfo, String fileName,
                                                     String fileSize, String algorithmName, File licenseFile) {
        InstallLicenseRespond respond = new InstallLicenseRespond();
        respond.setDomainCode(vcmReqBaseInfo.getDomainCode());
        respond.setParentDeviceId(vcmReqBaseInfo.getParentDeviceId());
        try {
            MultipartEntityBuilder builder = MultipartEntityBuilder.create();
            builder.addPart("file",new FileBody(licenseFile));
            builder.addTextBody("PluginName",algorithmName);
            builder.addTextBody("IsFriendly","Y");
            builder.addTextBody("timestamp",String.valueOf(System.currentTimeMillis()));
            JSONObject rsp = HttpRequestUtil.requestForm(vcmReqBaseInfo, Ivs1800MsgType.LICENSE_UPLOAD_PACKAGE,
                    msgToObjectConvertor(null, JSONObject.class), getHeaders(vcmReqBaseInfo), builder.build());
            respond.setResultCode(rsp.getString("resultCode"));
            respond.setMsg(rsp.getString("msg"));
            if("Relogin".equalsIgnoreCase(respond.getMsg())){
                respond.setResultCode("session_expired");
            }
        } catch (SDKException e) {
            LOGGER.error("upload algorithm error,IP:" + vcmReqBaseInfo.getVcmIp(), e);
            respond.setResultCode(Ivs1800Utils.reasonHelper(e));
        } catch (InvokeException e){
            if("500".equals(e.getCode())){
                respond.setResultCode(e.getMessage());
            }else{
                respond.setResultCode(e.getCode());
            }
        }
        return respond;
    }

    /**
     * Asks the device for the outcome of an upload, sending the algorithm name in the fileName
     * field with the current time. A null reply becomes "cu_device_not_return", and an
     * SDKException contributes its raw error code rather than the reasonHelper text used
     * elsewhere.
     */
    @Override
    public BaseRespond getUploadResult(VcmReqBaseInfo vcmReqBaseInfo, ThirdAlgorithmRequest request) {
        BaseRespond respond = new BaseRespond();
        respond.setDomainCode(vcmReqBaseInfo.getDomainCode());
        respond.setParentDeviceId(vcmReqBaseInfo.getParentDeviceId());

        try {
            JSONObject dataObject = new JSONObject();
            dataObject.put("fileName",request.getAlgorithmName());
            dataObject.put("timestamp",System.currentTimeMillis());
            JSONObject rsp = HttpRequestUtil.request(vcmReqBaseInfo,Ivs1800MsgType.ALGORITHM_UPLOAD_RESULT,
                    objectToMsgConvertor(dataObject,false),msgToObjectConvertor(null,JSONObject.class),getJSONHeaders(vcmReqBaseInfo),30);
            if (Objects.nonNull(rsp)) {
                respond.setResultCode(rsp.getString("resultCode"));
            } else {
                respond.setResultCode("cu_device_not_return");
            }
        } catch (SDKException e) {
            LOGGER.error("IVS1800 get upload result,IP:" + vcmReqBaseInfo.getVcmIp(), e);
            respond.setResultCode(e.getErrorCode());
        }
        return respond;
    }

    /**
     * Identifies the package by type and name in URL parameters rather than a JSON body, and
     * passes no headers argument.
     */
    @Override
    public Boolean deleteDeviceAlgorithm(VcmReqBaseInfo vcmReqBaseInfo, ThirdAlgorithmRequest request) {
        HttpUrlParam httpUrlParam = new HttpUrlParam();
        httpUrlParam.addParam("PluginType", request.getAlgorithmType());
        httpUrlParam.addParam("PluginName", request.getAlgorithmName());
        try {
            JSONObject rsp = HttpRequestUtil.request(vcmReqBaseInfo, Ivs1800MsgType.ALGORITHM_DELETE_PACKAGE,
                    httpUrlParam, msgToObjectConvertor(null, JSONObject.class), 30);
            checkJsonRespond(rsp);
        } catch (SDKException e) {
            LOGGER.error("IVS 1800 delete algorithm package error,IP:" + vcmReqBaseInfo.getVcmIp(), e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        } catch (InvokeException e) {
            LOGGER.error("IVS 1800 delete algorithm package error,IP:" + vcmReqBaseInfo.getVcmIp(), e);
            throw e;
        }

        return true;
    }

    /**
     * Uploads one 10 MiB slice of the local file at request.getFilePath() per call, using 1-based
     * chunk numbers. The fileID returned in the respond must be fed back on later chunks and
     * finally to installSdcAlgorithm.
     */
    @Override
    public InstallAlgorithmRespond uploadSdcAlgorithmPackage(VcmReqBaseInfo vcmReqBaseInfo, InstallAlgorithmRequest request) {
        InstallAlgorithmRespond respond = new InstallAlgorithmRespond();
        respond.setDomainCode(vcmReqBaseInfo.getDomainCode());
        respond.setParentDeviceId(vcmReqBaseInfo.getParentDeviceId());
        RandomAccessFile accessFile = null;
        try {

            MultipartEntityBuilder builder = MultipartEntityBuilder.create();
            JSONObject data = new JSONObject();
            // The first chunk identifies the upload by fileName; every later chunk must carry the
            // fileID the device returned for the earlier chunks.
            if (request.getCurrentChunk() != 1) {
                data.put("fileID", request.getFileId());
            } else {
                data.put("fileName", request.getFileName());
            }
            // fileType must be a numeric string; a non-numeric value throws NumberFormatException,
            // which none of the catch blocks below handle.
            data.put("fileType", Integer.parseInt(request.getFileType()));
            // partNum is -1 on the last chunk and the chunk number otherwise. For example, with 3
            // chunks the calls send 1, 2 and -1, and a single-chunk upload sends -1 straight away.
            data.put("partNum", request.getCurrentChunk() == request.getTotalChunk() ? -1 : request.getCurrentChunk());
            builder.addTextBody("json", data.toJSONString());
            LOGGER.info("upload sdc algorithm json: {}", data.toJSONString());

            File file = new File(request.getFilePath());
            accessFile = new RandomAccessFile(file, "r");
            // The offset is (chunk - 1) × 10,485,760 bytes, computed in long through 1024L so it
            // does not overflow int past 2 GiB; chunk 3, for example, starts at byte 20,971,520.
            accessFile.seek((request.getCurrentChunk() - 1) * 1024L * 1024 * 10);
            // fileType "3" sizes the buffer to the whole file and sends it in one piece, so it
            // only makes sense with chunk 1, whose offset is 0; every other type reads at most one
            // 10 MiB slice.
            int size = "3".equals(request.getFileType()) ? (int) file.length() : 10 * 1024 * 1024;
            byte[] fileByte = new byte[size];
            int readSize = accessFile.read(fileByte);
            // The last slice is usually short and the buffer is trimmed to what was read. A 25 MiB
            // file's chunk 3 reads 5,242,880 bytes, and a read at end of file returns -1, which
            // Math.max turns into an empty array.
            if (readSize < size) {
                fileByte = Arrays.copyOf(fileByte, Math.max(readSize, 0));
            }
            builder.addPart("file", new ByteArrayBody(fileByte, request.getFileName()));
            JSONObject rsp = HttpRequestUtil.requestForm(vcmReqBaseInfo, Ivs1800MsgType.DEVICE_FILE_MANGE, msgToObjectConvertor(
                    null, JSONObject.class), getHeaders(vcmReqBaseInfo), builder.build());
            respond.setResultCode(rsp.getString("resultCode"));
            respond.setMsg(rsp.getString("msg"));
            respond.setFileId(rsp.getString("fileID"));
        } catch (SDKException e) {
            LOGGER.error("upload algorithm error,IP:" + vcmReqBaseInfo.getVcmIp(), e);
            respond.setResultCode(Ivs1800Utils.reasonHelper(e));
        } catch (InvokeException e) {
            if ("500".equals(e.getCode())) {
                respond.setResultCode(e.getMessage());
            } else {
                respond.setResultCode(e.getCode());
            }
        } catch (IOException e) {
            LOGGER.error("upload algorithm file not found error,IP:" + vcmReqBaseInfo.getVcmIp(), e);
            respond.setResultCode("500");
        } finally {
            // The file handle is released on every path, including after the request fails.
            IOUtils.close(accessFile);
        }
        return respond;
    }

    /**
     * Asks the device to install the package previously uploaded under fileID onto the camera
     * named by deviceCode, sending 0 for both maxCPU and maxMem. A null reply becomes
     * "cu_device_not_return", and an SDKException contributes its raw error code.
     */
    @Override
    public InstallAlgorithmRespond installSdcAlgorithm(VcmReqBaseInfo vcmReqBaseInfo, InstallAlgorithmRequest request) {
        JSONObject data = new JSONObject();
        data.put("deviceCode", request.getCameraCode());
        data.put("fileID", request.getFileId());
        data.put("maxCPU", 0);
        data.put("maxMem", 0);
        InstallAlgorithmRespond respond = new InstallAlgorithmRespond();
        try {
            JSONObject result = HttpRequestUtil.request(vcmReqBaseInfo, Ivs1800MsgType.DEVICE_INSTALL_ALGORITHM, objectToMsgConvertor(
                    data, false), msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmReqBaseInfo));
            if (Objects.nonNull(result)) {
                respond.setResultCode(result.getString("resultCode"));
            } else {
                respond.setResultCode("cu_device_not_return");
            }
        } catch (SDKException e) {
            LOGGER.error("IVS 1800 install sdc algorithm error", e);
            respond.setResultCode(e.getErrorCode());
        }
        return respond;
    }

    /**
     * Controls one algorithm on one camera with a PUT request whose path is built per call. For
     * example, camera "cam01" and algorithm "demo" give /device/thirdalgorithm/cam01/app/demo;
     * both values are inserted without escaping, and actionType must be numeric or parseInt
     * throws.
     */
    @Override
    public InstallAlgorithmRespond operateSdcAlgorithm(VcmReqBaseInfo vcmReqBaseInfo, InstallAlgorithmRequest request) {
        JSONObject data = new JSONObject();
        data.put("actionType", Integer.parseInt(request.getActionType()));
        InstallAlgorithmRespond respond = new InstallAlgorithmRespond();
        Ivs1800MsgType msgType = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_PUT, String.format("/device/thirdalgorithm/%s/app/%s",
                request.getCameraCode(), request.getAlgorithmName()));
        try {
            JSONObject rsp = HttpRequestUtil.request(vcmReqBaseInfo, msgType, objectToMsgConvertor(data, false),
                    msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmReqBaseInfo),30);
            if (Objects.nonNull(rsp)) {
                respond.setResultCode(rsp.getString("resultCode"));
            } else {
                respond.setResultCode("cu_device_not_return");
            }
        } catch (SDKException e) {
            LOGGER.error("IVS 1800 operate algorithm error, ip:" + vcmReqBaseInfo.getVcmIp(), e);
            respond.setResultCode(e.getErrorCode());
        }
        return respond;
    }

    /**
     * Clears third-party algorithm space on a single camera with a DELETE request that has the
     * camera code appended to the path and no body. The result codes follow the same null and
     * SDKException rules as installSdcAlgorithm.
     */
    @Override
    public InstallAlgorithmRespond clearSpace(VcmReqBaseInfo vcmReqBaseInfo, InstallAlgorithmRequest request) {
        InstallAlgorithmRespond respond = new InstallAlgorithmRespond();

        String url = "/device/thirdalgorithm-space/" + request.getCameraCode();

        Ivs1800MsgType msgType = new Ivs1800MsgType(HttpMethodEnum.HTTP_METHOD_DELETE, url);
        try {
            JSONObject result = HttpRequestUtil.request(vcmReqBaseInfo, msgType,
                    msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmReqBaseInfo));
            if (Objects.nonNull(result)) {
                respond.setResultCode(result.getString("resultCode"));
            } else {
                respond.setResultCode("cu_device_not_return");
            }
        } catch (SDKException e) {
            LOGGER.error("IVS 1800 install sdc algorithm error", e);
            respond.setResultCode(e.getErrorCode());
        }
        return respond;
    }

    /**
     * Reads the named plugin's parameters in the requested language, again within group "others",
     * and copies each key/value pair into the respond's appParams list in the device's order.
     */
    @Override
    public AlgorithmConfigRespond getAlgorithmLang(VcmReqBaseInfo vcmReqBaseInfo, ThirdAlgorithmRequest request) {

        JSONObject data = new JSONObject();
        data.put("groupName","others");
        data.put("appName",request.getAlgorithmName());
        data.put("language",request.getLanguage());
        try {
            JSONObject result = HttpRequestUtil.request(vcmReqBaseInfo, Ivs1800MsgType.DEVICE_ALGORITHM_LANG, objectToMsgConvertor(
                    data, false), msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmReqBaseInfo));
            checkJsonRespond(result);

            AlgorithmConfigRespond respond = new AlgorithmConfigRespond();
            respond.setDesc(result.getString("desc"));
            // The reply must contain an appParam array, which is looked up afresh on every
            // iteration; the desc field may be absent and then stays null.
            for (int i = 0; i < result.getJSONArray("appParam").size(); i++) {
                JSONObject param = result.getJSONArray("appParam").getJSONObject(i);
                AlgorithmConfigRespond.AppParam appParam = new AlgorithmConfigRespond.AppParam();
                appParam.setKey(param.getString("key"));
                appParam.setValue(param.getString("value"));
                respond.getAppParams().add(appParam);
            }

            return respond;
        } catch (SDKException e) {
            LOGGER.error("IVS 1800 get algorithm config error", e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
    }

    /**
     * Lists the web entry points that installed plugins expose. A reply without appWebInfoList
     * gives an empty list, while a present list must carry all four fields on every entry for the
     * replaceAll calls to run.
     */
    @Override
    public AlgorithmConfigRespond getThirdWebInfo(VcmReqBaseInfo vcmReqBaseInfo) {
        try {
            JSONObject result = HttpRequestUtil.request(vcmReqBaseInfo, Ivs1800MsgType.THIRD_WEB_INFO_GET, msgToObjectConvertor(
                    null, JSONObject.class), getJSONHeaders(vcmReqBaseInfo));
            checkJsonRespond(result);

            List<AlgorithmConfigRespond.AppWebInfo> appWebInfos = new ArrayList<>();
            if (result.containsKey("appWebInfoList")) {
                for (int i = 0; i < result.getJSONArray("appWebInfoList").size(); i++) {
                    JSONObject appWebInfo = result.getJSONArray("appWebInfoList").getJSONObject(i);
                    AlgorithmConfigRespond.AppWebInfo webInfo = new AlgorithmConfigRespond.AppWebInfo();
                    // Carriage returns are stripped from each field, so a value of "demo\r"
                    // becomes "demo"; the device's fullUri field is stored through setFullUrl.
                    webInfo.setAppName(appWebInfo.getString("appName").replaceAll("\r", ""));
                    webInfo.setDesc(appWebInfo.getString("desc").replaceAll("\r", ""));
                    webInfo.setFullUrl(appWebInfo.getString("fullUri").replaceAll("\r", ""));
                    webInfo.setIndexHtmlPath(appWebInfo.getString("indexHtmlPath").replaceAll("\r", ""));
                    appWebInfos.add(webInfo);
                }
            }
            AlgorithmConfigRespond respond = new AlgorithmConfigRespond();
            respond.setAppWebInfoList(appWebInfos);

            return respond;
        } catch (SDKException e) {
            LOGGER.error("IVS 1800 get Third Web Info error", e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
    }

    /**
     * Reports device-level algorithm storage. totalSize and availableSize are copied as Integer
     * and stay null if the reply omits them; errors are folded into resultCode via reasonHelper
     * instead of being thrown.
     */
    @Override
    public AlgorithmSpaceRespond getAlgorithmSpace(VcmReqBaseInfo vcmReqBaseInfo) {
        AlgorithmSpaceRespond respond = new AlgorithmSpaceRespond();
        try {
            JSONObject rsp = HttpRequestUtil.request(vcmReqBaseInfo, Ivs1800MsgType.ALGORITHM_GET_SPACE,
                    msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmReqBaseInfo));
            respond.setResultCode(rsp.getString("resultCode"));
            respond.setTotalSize(rsp.getInteger("totalSize"));
            respond.setAvailableSize(rsp.getInteger("availableSize"));
        } catch (SDKException e) {
            LOGGER.error("IVS 1800 get algorithm space error", e);
            respond.setResultCode(Ivs1800Utils.reasonHelper(e));
        }
        return respond;
    }

    /**
     * Clears algorithm storage on the device as a whole, unlike clearSpace, which targets a single
     * camera. Only resultCode is returned, and errors are folded in the same way as
     * getAlgorithmSpace.
     */
    @Override
    public BaseRespond clearAlgorithmSpace(VcmReqBaseInfo vcmReqBaseInfo) {
        BaseRespond respond = new BaseRespond();
        try {
            JSONObject rsp = HttpRequestUtil.request(vcmReqBaseInfo, Ivs1800MsgType.ALGORITHM_CLEAR_SPACE,
                    msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmReqBaseInfo));
            respond.setResultCode(rsp.getString("resultCode"));
        } catch (SDKException e) {
            LOGGER.error("IVS 1800 get algorithm space error", e);
            respond.setResultCode(Ivs1800Utils.reasonHelper(e));
        }
        return respond;
    }

    /**
     * Fetches algorithm display names directly from a camera through a passthrough GET. The
     * language "zh_CN" selects ZH, and any other value, including null, selects EN.
     */
    @Override
    public AlgorithmRespond syncAlgorithmName(VcmReqBaseInfo vcmReqBaseInfo, AlgorithmRequest request) {
        AlgorithmRespond respond = new AlgorithmRespond();
        CameraPassThrouthRequestIvs1800 passThrouthRequestIvs1800 = new CameraPassThrouthRequestIvs1800();
        passThrouthRequestIvs1800.setCameraCode(request.getCameraCode());

        CameraPassThroughInfoIvs1800 infoIvs1800 = new CameraPassThroughInfoIvs1800();
        infoIvs1800.setRequestUrl("GET /SDCAPI/V1.0/AlarmPaas/AppResourceFile?Language=" + ("zh_CN".equals(request.getLanguage()) ? "ZH": "EN"));

        passThrouthRequestIvs1800.setInfo(infoIvs1800);
        try {
            CameraPassThrouthRespondIvs1800 respondIvs1800 = HttpRequestUtil.request(vcmReqBaseInfo,
                    Ivs1800MsgType.DEVICE_REQUEST_PASSTHROUGH, objectToMsgConvertor(passThrouthRequestIvs1800, false),
                    msgToObjectConvertor(null, CameraPassThrouthRespondIvs1800.class), getJSONHeaders(vcmReqBaseInfo));
            // resultInfo is a JSON array string whose first element's Data object maps each
            // algorithm code to an object. Every key except utilIaas and itgtSaas must hold an
            // object, and an entry is kept only if that object has a field named like the key
            // itself. For example, {"fire":{"fire":"Fire alarm"}} yields code "fire" and name
            // "Fire alarm".
            checkRespond(respondIvs1800);
            JSONObject ret = JSONArray.parseArray(respondIvs1800.getResultInfo()).getJSONObject(0).getJSONObject("Data");
            List<Algorithm> algorithmList = new ArrayList<>();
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
        } catch (SDKException e) {
            LOGGER.error("IVS 1800 sync camera algorithm name error, IP:" + vcmReqBaseInfo.getVcmIp(), e);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(e));
        }
        return respond;
    }

    /**
     * isTransferred is ignored, so every outgoing body in this class is serialised as JSON.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<>(e);
    }

    /**
     * pClass is ignored and only the target class cClass drives parsing, which is why callers here
     * pass null for it.
     */
    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<>(cClass);
    }


}
