/*
 * Sits between the HTTP handler and the module processors. requestData picks a module for the
 * serial number, reads the cached device info once, passes both to that module's processor, and
 * wraps the text it returns with the encoding to write it in. The other public methods serve fixed
 * routes: secure data is always refused, face verification goes to the access processor, and MQTT
 * device requests go to the MQTT processor.
 */
package com.quanetia.zkbiosecurity.adms.distributor.push.processor;

import com.quanetia.zkbiosecurity.adms.cache.AdmsCacheManager;
import com.quanetia.zkbiosecurity.adms.distributor.bean.ResponseInfo;
import com.quanetia.zkbiosecurity.adms.distributor.best.processor.BestPidProcessor;
import com.quanetia.zkbiosecurity.adms.distributor.mqtt.processor.MqttPushProcessor;
import com.quanetia.zkbiosecurity.adms.distributor.utils.RequestUtil;
import com.quanetia.zkbiosecurity.adms.service.AdmsAuthDeviceService;
import com.quanetia.zkbiosecurity.adms.vo.AdmsAuthDeviceItem;

import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.http.HttpRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Hands each request of a push device to the processor of the device's module: the module it registered
 * with, else the module of its authorisation record, else the one its request shows (registry and
 * the cash register routes for the cash registers, registry and options=all for access control, attendance
 * for the other first requests).
 */
@Component
public class PushProcessor {

    @Autowired
    private AccPushProcessor accPushProcessor;
    @Autowired
    private AttPushProcessor attPushProcessor;
    @Autowired
    private InsPushProcessor insPushProcessor;
    @Autowired
    private ElePushProcessor elePushProcessor;
    @Autowired
    private PosPushProcessor posPushProcessor;
    @Autowired
    private PosIDPushProcessor posIDPushProcessor;
    @Autowired
    private AiPushProcessor aiPushProcessor;
    @Autowired
    private MqttPushProcessor mqttPushProcessor;
    @Autowired
    private BestPidProcessor bestPidProcessor;
    @Autowired
    private AdmsCacheManager admsCacheManager;
    @Autowired
    private AdmsAuthDeviceService admsAuthDeviceService;

    public ResponseInfo requestData(ChannelHandlerContext ctx, HttpRequest httpRequest, String sn, String uri, String requestPath)
        throws Exception {
        // PID devices write their own reply, and the empty text tells the handler to send nothing
        // more.
        if (requestPath.startsWith("/apiv1")) {
            bestPidProcessor.handlerPidBest(ctx, httpRequest, requestPath);
            return new ResponseInfo("", "UTF-8");
        }
        String module = getModule(sn, uri, requestPath);
        String devJson = admsCacheManager.getDeviceInfo(sn);
        switch (module) {
            case "att":
                // Only the att and ins processors choose an encoding per device; every other
                // module answers in UTF-8.
                return new ResponseInfo(attPushProcessor.handleReqData(ctx, httpRequest, sn, devJson), attPushProcessor.getEncoding(sn));
            case "ins":
                return new ResponseInfo(insPushProcessor.handleReqData(ctx, httpRequest, sn, devJson), insPushProcessor.getEncoding(sn));
            case "ele":
                return new ResponseInfo(elePushProcessor.handleReqData(ctx, httpRequest, sn, devJson), "UTF-8");
            case "pos":
                return new ResponseInfo(posPushProcessor.handleReqData(ctx, httpRequest, sn, devJson), "UTF-8");
            case "posid":
                return new ResponseInfo(posIDPushProcessor.handleReqData(ctx, httpRequest, sn, devJson), "UTF-8");
            case "ai":
                return new ResponseInfo(aiPushProcessor.handleReqData(ctx, httpRequest, sn, devJson), "UTF-8");
            // Any other module name, "acc" included, falls through to the access processor.
            default:
                return new ResponseInfo(accPushProcessor.handleReqData(ctx, httpRequest, sn, devJson), "UTF-8");
        }
    }

    private String getModule(String sn, String uri, String requestPath) {
        // The cache comes first, then the authorisation record's device type, then the request
        // itself. For example, an unknown device posting "/iclock/cdata?SN=X&options=all" goes to
        // "acc", "/iclock/cpos/..." goes to "pos", and "/iclock/getrequest?SN=X" goes to "att".
        String module = admsCacheManager.getDevModuleType(sn);
        if (StringUtils.isBlank(module)) {
            AdmsAuthDeviceItem authInfo = admsAuthDeviceService.getAuthDeviceInfo(sn);
            module = authInfo == null ? null : authInfo.getDeviceType();
        }
        if (StringUtils.isBlank(module)) {
            // The cash register paths are checked before options=all, so a cash register request
            // carrying options=all still goes to "pos".
            if (requestPath.startsWith("/iclock/cpos") || requestPath.startsWith("/iclock/pos")) {
                module = "pos";
            } else if ("/iclock/registry".equals(requestPath) || "all".equals(RequestUtil.getParams(uri, "options"))) {
                module = "acc";
            } else {
                module = "att";
            }
        }
        return module;
    }

    /**
     * The secure data exchange that devices may ask at /secure/data is not described by the platform: it is
     * refused.
     */
    public ResponseInfo securityAuth(ChannelHandlerContext ctx, HttpRequest httpRequest, String sn, String uri) {
        return new ResponseInfo("406", "UTF-8");
    }

    /**
     * The count is the sequence number the HTTP handler drew from its shared counter for this
     * request.
     */
    public ResponseInfo faceVerify(ChannelHandlerContext ctx, HttpRequest httpRequest, int count) throws Exception {
        return new ResponseInfo(accPushProcessor.faceVerify(ctx, httpRequest, count), "UTF-8");
    }

    public void mqttPushDataHandle(ChannelHandlerContext ctx, HttpRequest httpRequest) throws Exception {
        mqttPushProcessor.requestHandle(ctx, httpRequest);
    }
}
