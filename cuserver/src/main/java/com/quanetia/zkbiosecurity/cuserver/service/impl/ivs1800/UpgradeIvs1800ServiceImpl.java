/*
 * Drives a firmware upgrade on an IVS1800 device over HTTP. It uploads the package in chunks,
 * triggers and polls device checks, reads progress and status, and sends heartbeats, a password
 * confirmation and a package-removal request. Each operation copies the caller's parent device id
 * and domain code into a new UpgradeRespond, sends one request through HttpRequestUtil and maps
 * the JSON reply onto that object. Most operations pass the reply to checkWebRespond and turn an
 * SDKException into an InvokeException with code "500". getUpgradeStatus instead reports failures
 * through the result code. Request bodies and replies are converted by the two factory methods at
 * the end, which always use JSON convertors.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.ivs1800;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.util.IOUtils;
import com.quanetia.zkbiosecurity.cuserver.contants.Ivs1800MsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.bean.UpgradeDeviceStatus;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.upgrade.UpgradeRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.upgrade.UpgradeRespond;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.UpgradeService;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.Ivs1800Utils;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.XMLConvertor;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import javax.xml.bind.JAXBException;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.apache.hc.client5.http.entity.mime.MultipartEntityBuilder;
import org.apache.hc.core5.http.ContentType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * Registered under this explicit bean name and bound to the IVS1800 server type through the
 * UpgradeService type argument.
 */
@Service("UpgradeIvs1800ServiceImpl")
public class UpgradeIvs1800ServiceImpl extends AbstractIvs1800Service implements UpgradeService<IServerType.IVS1800> {

    private static final Logger LOGGER = LoggerFactory.getLogger(UpgradeIvs1800ServiceImpl.class);


    @Override
    public UpgradeRespond uploadPackage(VcmReqBaseInfo vcmReqBaseInfo, UpgradeRequest request) {
        UpgradeRespond respond = new UpgradeRespond();
        respond.setParentDeviceId(vcmReqBaseInfo.getParentDeviceId());
        respond.setDomainCode(vcmReqBaseInfo.getDomainCode());
        RandomAccessFile randomAccessFile = null;
        try {
            File f = new File(request.getFilePath());
            randomAccessFile = new RandomAccessFile(f, "r");
            byte[] buff;
            // The chunk's start offset is chunkSize * (currentChunk - 1), computed in long so
            // large files don't overflow int. If fewer than chunkSize bytes remain, the buffer is
            // sized to the remainder. Example: length 2,500,000, chunkSize 1,048,576, chunk 3
            // gives offset 2,097,152 and a 402,848-byte buffer.
            if (f.length() - (long) request.getChunkSize() * (Integer.parseInt(request.getCurrentChunk()) - 1) < request.getChunkSize()) {
                buff = new byte[(int) (f.length() - (long) request.getChunkSize() * (Integer.parseInt(request.getCurrentChunk()) - 1))];
            } else {
                buff = new byte[request.getChunkSize()];
            }
            // Positions the file at the same offset used to size the buffer, so the bytes read
            // belong to this chunk only.
            randomAccessFile.seek((long) request.getChunkSize() * (Integer.parseInt(request.getCurrentChunk()) - 1));
            randomAccessFile.read(buff);
            MultipartEntityBuilder builder = MultipartEntityBuilder.create();
            // For versions containing "8.1", the part's filename carries a "__" suffix with the
            // chunk number. Those versions also get a timestamp field below. Other versions send
            // the plain filename.
            if (StringUtils.isNotBlank(request.getVersion()) && request.getVersion().contains("8.1")){
                builder.addBinaryBody("file", buff, ContentType.DEFAULT_BINARY, f.getName() + "__" + request.getCurrentChunk());
            } else {
                builder.addBinaryBody("file", buff, ContentType.DEFAULT_BINARY, f.getName());
            }
            // These form fields tell the device which chunk this is, how many chunks there are,
            // and the full file size in bytes.
            builder.addTextBody("file_name", f.getName());
            builder.addTextBody("blob_num", request.getCurrentChunk());
            builder.addTextBody("total_blob_num", request.getTotalChunk());
            builder.addTextBody("file_size", String.valueOf(f.length()));
            if (StringUtils.isNotBlank(request.getVersion()) && request.getVersion().contains("8.1")) {
                builder.addTextBody("timestamp", request.getTimestamp());
            }
            builder.addTextBody("type", "0");
            // The final chunk gets a 600 timeout instead of 120. The two chunk values are compared
            // as strings, so they must be formatted the same way ("3" and "03" do not match).
            int timeOut = StringUtils.equals(request.getCurrentChunk(), request.getTotalChunk()) ? 600 : 120;
            JSONObject rsp = HttpRequestUtil.requestForm(vcmReqBaseInfo, Ivs1800MsgType.UPGRADE_UPLOAD_PACKAGE,
                    msgToObjectConvertor(null, JSONObject.class),
                    getHeaders(vcmReqBaseInfo),
                    builder.build(),
                    timeOut);
            // If the reply has no resultCode key, the respond goes back with no result code set.
            if (rsp.containsKey("resultCode")) {
                // Code 1004 is accepted either as the exact string or as a number.
                // NumberUtils.toInt yields 0 for text that does not parse, so such text fails the
                // numeric test. On 1004 the raw code goes into status, the message is prefixed
                // with the chunk number, and resultCode becomes "0". Any other code and message
                // are passed through as they are.
                if ("1004".equals(rsp.getString("resultCode")) || NumberUtils.toInt(rsp.getString("resultCode")) == 1004) {
                    respond.setStatus(rsp.getString("resultCode"));
                    respond.setMsg("CurrentChunk: " + request.getCurrentChunk() + ";" + rsp.getString("msg"));
                    respond.setResultCode("0");
                } else {
                    respond.setResultCode(rsp.getString("resultCode"));
                    respond.setMsg(rsp.getString("msg"));
                }
            }
        } catch (SDKException sdkExc) {
            LOGGER.error("upload upgrade package error, IP:" + vcmReqBaseInfo.getVcmIp(), sdkExc);
            // Device and SDK failures are rethrown to the caller as InvokeException with code
            // "500" and the reason text from Ivs1800Utils.reasonHelper.
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(sdkExc));
        } catch (IOException e) {
            LOGGER.error("upload package io exception error, ip:" + vcmReqBaseInfo.getVcmIp(), e);
            // A missing or unreadable file does not throw. The caller gets the respond with this
            // result code instead.
            respond.setResultCode("cu_file_not_exit");
        } finally {
            if (null != randomAccessFile) {
                // Runs on every path, including the rethrown SDK failure, so the file handle is
                // released.
                IOUtils.close(randomAccessFile);
            }
        }
        return respond;
    }

    @Override
    public UpgradeRespond baseCheck(VcmReqBaseInfo vcmReqBaseInfo, UpgradeRequest request) {
        UpgradeRespond respond = new UpgradeRespond();
        respond.setParentDeviceId(vcmReqBaseInfo.getParentDeviceId());
        respond.setDomainCode(vcmReqBaseInfo.getDomainCode());
        try {
            JSONObject rsp = HttpRequestUtil.request(vcmReqBaseInfo, Ivs1800MsgType.UPGRADE_BASE_CHECK, msgToObjectConvertor(null, JSONObject.class),
                    getJSONHeaders(vcmReqBaseInfo), 300);
            checkWebRespond(rsp);
            respond.setResultCode("0");
        } catch (SDKException sdkE) {
            LOGGER.error("IVS 1800 base check package error, IP:" + vcmReqBaseInfo.getVcmIp(), sdkE);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(sdkE));
        }
        return respond;
    }

    @Override
    public UpgradeRespond signCheck(VcmReqBaseInfo vcmReqBaseInfo, UpgradeRequest request) {
        UpgradeRespond respond = new UpgradeRespond();
        respond.setParentDeviceId(vcmReqBaseInfo.getParentDeviceId());
        respond.setDomainCode(vcmReqBaseInfo.getDomainCode());
        try {
            JSONObject rsp = HttpRequestUtil.request(vcmReqBaseInfo, Ivs1800MsgType.UPGRADE_SIGN_CHECK, msgToObjectConvertor(null, JSONObject.class),
                    getJSONHeaders(vcmReqBaseInfo), 300);
            checkWebRespond(rsp);
            respond.setResultCode("0");
        } catch (SDKException sdkE) {
            LOGGER.error("IVS 1800 base check package error, IP:" + vcmReqBaseInfo.getVcmIp(), sdkE);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(sdkE));
        }
        return respond;
    }

    @Override
    public UpgradeRespond sendCheck(VcmReqBaseInfo vcmReqBaseInfo, UpgradeRequest request) {
        UpgradeRespond respond = new UpgradeRespond();
        respond.setParentDeviceId(vcmReqBaseInfo.getParentDeviceId());
        respond.setDomainCode(vcmReqBaseInfo.getDomainCode());
        JSONObject dataObject = new JSONObject();
        dataObject.put("Stage", Integer.parseInt(request.getType()));
        try {
            JSONObject rsp = HttpRequestUtil.request(vcmReqBaseInfo, Ivs1800MsgType.UPGRADE_SEND_CHECK,
                    objectToMsgConvertor(dataObject, false), msgToObjectConvertor(null, JSONObject.class),
                    getJSONHeaders(vcmReqBaseInfo));
            checkWebRespond(rsp);
            respond.setResultCode("0");
        } catch (SDKException sdkE) {
            LOGGER.error("IVS 1800 base check package error, IP:" + vcmReqBaseInfo.getVcmIp(), sdkE);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(sdkE));
        }
        return respond;
    }

    @Override
    public UpgradeRespond getCheckResult(VcmReqBaseInfo vcmReqBaseInfo, UpgradeRequest request) {
        UpgradeRespond respond = new UpgradeRespond();
        respond.setParentDeviceId(vcmReqBaseInfo.getParentDeviceId());
        respond.setDomainCode(vcmReqBaseInfo.getDomainCode());
        try {
            JSONObject rsp = HttpRequestUtil.request(vcmReqBaseInfo, Ivs1800MsgType.UPGRADE_GET_CHECK_RESULT, msgToObjectConvertor(null, JSONObject.class),
                    getJSONHeaders(vcmReqBaseInfo));
            respond.setResultCode(rsp.getString("resultCode"));
        } catch (SDKException sdkE) {
            LOGGER.error("IVS 1800 base check package error, IP:" + vcmReqBaseInfo.getVcmIp(), sdkE);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(sdkE));
        }
        return respond;
    }

    @Override
    public UpgradeRespond queryProcess(VcmReqBaseInfo vcmReqBaseInfo, UpgradeRequest request) {
        UpgradeRespond respond = new UpgradeRespond();
        respond.setParentDeviceId(vcmReqBaseInfo.getParentDeviceId());
        respond.setDomainCode(vcmReqBaseInfo.getDomainCode());
        try {
            JSONObject rsp = HttpRequestUtil.request(vcmReqBaseInfo, Ivs1800MsgType.UPGRADE_GET_PROCESS, msgToObjectConvertor(null, JSONObject.class),
                    getJSONHeaders(vcmReqBaseInfo));
            checkWebRespond(rsp);
            respond.setResultCode("0");
            respond.setRate(rsp.getIntValue("data"));
        } catch (SDKException sdkE) {
            LOGGER.error("IVS 1800 base check package error, IP:" + vcmReqBaseInfo.getVcmIp(), sdkE);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(sdkE));
        }
        return respond;
    }

    @Override
    public UpgradeRespond getUpgradeStatus(VcmReqBaseInfo vcmReqBaseInfo, UpgradeRequest request) {
        UpgradeRespond respond = new UpgradeRespond();
        respond.setParentDeviceId(vcmReqBaseInfo.getParentDeviceId());
        respond.setDomainCode(vcmReqBaseInfo.getDomainCode());
        try {
            JSONObject rsp = HttpRequestUtil.request(vcmReqBaseInfo, Ivs1800MsgType.UPGRADE_GET_STATUS,
                    msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmReqBaseInfo));
            checkWebRespond(rsp);
            respond.setResultCode(rsp.getString("resultCode"));
            // Content containing "UTF-8" is treated as an escaped XML document; any other content
            // is returned in status as raw text.
            if (rsp.getString("content").contains("UTF-8")){
                // The two-character sequence backslash-n is removed first, then every remaining
                // backslash. If the order were reversed, stripping the backslashes would leave a
                // stray "n" wherever a "\n" had been. The cleaned XML is unmarshalled into
                // UpgradeDeviceStatus and stored in status as a JSON string.
                String content = rsp.getString("content").replace("\\n", "").replaceAll("\\\\", "");
                UpgradeDeviceStatus bean = XMLConvertor.convertXMLToBean(content, UpgradeDeviceStatus.class);
                respond.setStatus(JSON.toJSONString(bean));
            }else {
                respond.setStatus(rsp.getString("content"));
            }
        } catch (SDKException sdkE) {
            LOGGER.error("IVS 1800 base check package error, IP:" + vcmReqBaseInfo.getVcmIp(), sdkE);
            respond.setResultCode(Ivs1800Utils.reasonHelper(sdkE));
        } catch (InvokeException exception) {
            respond.setResultCode(exception.getCode());
        } catch (JAXBException e) {
            // A parse failure is only logged. resultCode keeps the device's value and status stays
            // unset.
            LOGGER.error("IVS 1800 XML parsing error, IP:" + vcmReqBaseInfo.getVcmIp(), e);
        }
        return respond;
    }

    @Override
    public UpgradeRespond heartBeat(VcmReqBaseInfo vcmReqBaseInfo, UpgradeRequest request) {
        UpgradeRespond respond = new UpgradeRespond();
        respond.setParentDeviceId(vcmReqBaseInfo.getParentDeviceId());
        respond.setDomainCode(vcmReqBaseInfo.getDomainCode());
        try {
            JSONObject rsp =  HttpRequestUtil.request(vcmReqBaseInfo, Ivs1800MsgType.UPGRADE_GET_HEART_BEAT,
                    msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmReqBaseInfo));
            checkWebRespond(rsp);
            respond.setResultCode("0");
        } catch (SDKException sdkE) {
            LOGGER.error("IVS 1800 heartBeat error, IP:" + vcmReqBaseInfo.getVcmIp(), sdkE);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(sdkE));
        }
        return respond;
    }

    @Override
    public UpgradeRespond doubleCheck(VcmReqBaseInfo vcmReqBaseInfo, UpgradeRequest request) {
        UpgradeRespond respond = new UpgradeRespond();
        respond.setParentDeviceId(vcmReqBaseInfo.getParentDeviceId());
        respond.setDomainCode(vcmReqBaseInfo.getDomainCode());
        JSONObject loginPwd = new JSONObject();
        loginPwd.put("LoginPWD", request.getPassWord());
        try {
            JSONObject rsp = HttpRequestUtil.request(vcmReqBaseInfo, Ivs1800MsgType.UPGRADE_DOUBLE_CHECK,
                    objectToMsgConvertor(loginPwd, false), msgToObjectConvertor(null, JSONObject.class),
                    getJSONHeaders(vcmReqBaseInfo));
            checkWebRespond(rsp);
            respond.setResultCode("0");
        } catch (SDKException sdkE) {
            LOGGER.error("IVS 1800 doubleCheck error, IP:" + vcmReqBaseInfo.getVcmIp(), sdkE);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(sdkE));
        }
        return respond;
    }

    @Override
    public Boolean removePackages(VcmReqBaseInfo vcmReqBaseInfo) {
        try {
            JSONObject rsp = HttpRequestUtil.request(vcmReqBaseInfo, Ivs1800MsgType.UPGRADE_REMOVE_PACKAGE,
                    msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmReqBaseInfo));
            checkWebRespond(rsp);
            return true;
        } catch (SDKException sdkE) {
            LOGGER.error("IVS 1800 removePackages error, IP:" + vcmReqBaseInfo.getVcmIp(), sdkE);
            throw new InvokeException("500", Ivs1800Utils.reasonHelper(sdkE));
        }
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
