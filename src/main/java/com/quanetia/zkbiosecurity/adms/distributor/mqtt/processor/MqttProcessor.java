/*
 * Receives device messages from an MQTT broker through the Paho callback, parses each JSON payload
 * on a worker pool, dispatches on its "funcId" and publishes a "cmd.dev.response" reply to the
 * device's control topic. Control runs from messageArrived through dataHandler, which handles only
 * "dev." functions, into devDataHandler. devDataHandler lets the four handshake functions
 * (register, accredit, login, report) through to bindDev and gates every other function on cached
 * device info, the enabled flag and a login state of DEV_LOGIN_ALREADY_REPORT. bindDev moves the
 * login state to waiting or logged in, and a report is accepted only after a successful login.
 */
package com.quanetia.zkbiosecurity.adms.distributor.mqtt.processor;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.adms.bean.DeviceRunState;
import com.quanetia.zkbiosecurity.adms.distributor.mqtt.MqttClientServer;
import com.quanetia.zkbiosecurity.adms.distributor.mqtt.constants.MqttConstants;
import com.quanetia.zkbiosecurity.adms.distributor.mqtt.util.NamedThreadFactory;
import com.quanetia.zkbiosecurity.adms.service.Adms4AccService;
import com.quanetia.zkbiosecurity.adms.service.AdmsAuthDeviceService;
import com.quanetia.zkbiosecurity.adms.service.AdmsCacheService;
import com.quanetia.zkbiosecurity.adms.service.AdmsDeviceService;
import com.quanetia.zkbiosecurity.adms.service.AdmsDistributeService;
import com.quanetia.zkbiosecurity.adms.service.AdmsPackageCmdService;
import com.quanetia.zkbiosecurity.adms.service.AdmsParamsService;
import com.quanetia.zkbiosecurity.adms.vo.AdmsAuthDeviceItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.MD5Util;
import com.quanetia.zkbiosecurity.system.utils.HttpUtils;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class MqttProcessor implements MqttCallback {
    private static final Logger log = LoggerFactory.getLogger(MqttProcessor.class);
    @Autowired
    private AdmsAuthDeviceService admsAuthDeviceService;
    @Autowired
    private AdmsCacheService admsCacheService;
    @Autowired
    private AdmsDeviceService admsDeviceService;
    @Autowired
    private AdmsDistributeService admsDistributeService;
    @Autowired
    private MqttClientServer mqttClientServer;
    @Autowired
    private AdmsPackageCmdService admsPackageCmdService;
    @Autowired
    private AdmsParamsService admsParamsService;

    @Autowired(required = false)
    private Adms4AccService adms4AccService;

    @Value("${adms.mqtt.logMessage:false}")
    private boolean logMessage;


    /**
     * Field initializers run in declaration order, so this must stay above the pool, whose maximum
     * size is derived from it.
     */
    private int processorCount = Runtime.getRuntime().availableProcessors();//获取虚拟机的可用的cpu核数

    /**
     * Messages are handled concurrently and may finish in a different order from arrival. The
     * queue is unbounded, so once the four core threads are busy, new tasks wait in the queue.
     * Extra threads up to the maximum are created only when the queue refuses a task, and this
     * queue never does.
     */
    ThreadPoolExecutor pool = new ThreadPoolExecutor(4, processorCount * 4, 60L, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(),
            new NamedThreadFactory("MqttProcessor")
    );

    /**
     * Only logs the cause. This callback neither reconnects nor resubscribes.
     */
    @Override
    public void connectionLost(Throwable cause) {
        log.error("connection mqtt lost", cause);
    }

    @Override
    public void messageArrived(String topic, MqttMessage message) throws Exception {
        // While the restore flag is set, arriving messages are dropped with no reply and are not
        // kept for later. The flag is read at arrival, not when a queued task runs.
        if (HttpUtils.restoreState.get()) {
            log.info("mqtt restore lock");
            return;
        }
        // Handing off to the pool returns control to Paho's callback thread right away, so slow
        // service calls do not hold up delivery of later messages.
        pool.execute(() -> {
            byte[] payload = message.getPayload();
            String msg = new String(payload, StandardCharsets.UTF_8).trim();
            // Uses the same switch as deliveryComplete, so incoming and outgoing traffic are
            // logged together or not at all.
            if (admsParamsService.isPrintDevCommLog("acc", "print")) {
                log.info(LocalDateTime.now() + " req <<<< topic=" + topic + ",message=" + msg);
            }
            dataHandler(topic, msg);
        });
    }

    /**
     * Any parse or handling exception becomes an error reply carrying the request's "mid" when it
     * could be read. Messages whose funcId does not start with "dev" get no reply. If "sn" is
     * missing from the body, it is taken from the second topic segment, so for topic "a/SN1/b" the
     * sn is "SN1".
     */
    private void dataHandler(String topic, String message) {
        JSONObject json;
        // Starts as an empty object, so the catch blocks can still read "mid" (null) when parsing
        // throws before the assignment.
        JSONObject jsonMsg = new JSONObject();
        try {
            String[] topicArray = topic.split("/");
            jsonMsg = JSON.parseObject(message);
            admsCacheService.updateDevHeartbeat(jsonMsg.getString("sn"));
            String funcId = jsonMsg.getString("funcId");
            if (!jsonMsg.containsKey("sn")) {
                jsonMsg.put("sn", topicArray[1]);
            }
            // A missing funcId makes StringUtils.split return null, and an empty one gives an
            // empty array. Either way the index below throws and the generic S00E0007 reply is
            // sent.
            String[] funArray = StringUtils.split(funcId, ".");
            String fun0 = funArray[0];
            if ("dev".equals(fun0)) {
                devDataHandler(topic, funcId, jsonMsg);
            }
        } catch (JSONException e) {
            log.error("json data error:", e);
            json = new JSONObject();
            json.put("funcId", "cmd.dev.response");
            json.put("code", "S00E0005");
            json.put("message", "data formatter error");
            json.put("imme", "0");// 请求型时使用无特殊响应，通知型时用于标识不用响应
            json.put("mid", jsonMsg.getString("mid"));
            sendResponse(topic, json.toJSONString());
        } catch (Exception e) {
            log.error("data handler error:", e);
            json = new JSONObject();
            json.put("funcId", "cmd.dev.response");
            json.put("code", "S00E0007");
            json.put("message", "server handle data error");
            json.put("imme", "0");// 请求型时使用无特殊响应，通知型时用于标识不用响应
            // The null check covers parseObject returning null instead of throwing.
            json.put("mid", jsonMsg != null ? jsonMsg.getString("mid") : null);
            sendResponse(topic, json.toJSONString());
        }
    }

    /**
     * Builds a success reply first and then overwrites "code" and "message" when a gate or branch
     * fails. Branches fill the shared "results" object in place. A branch that sets json to null
     * suppresses the reply entirely.
     */
    private void devDataHandler(String topic, String funId, JSONObject jsonMsg) {
        String sn = jsonMsg.getString("sn");
        JSONObject json = new JSONObject();
        json.put("funcId", "cmd.dev.response");
        json.put("code", "00000000");
        json.put("message", "success");
        json.put("imme", "0");// 请求型时使用无特殊响应，通知型时用于标识不用响应
        json.put("mid", jsonMsg.getString("mid"));

        JSONObject playload = new JSONObject();
        JSONObject results = new JSONObject();
        playload.put("results", results);
        json.put("payload", playload);

        // Every dev message refreshes the heartbeat of the sender and its child devices. This
        // happens before the gates, so it includes messages that are rejected.
        String moduleType = admsCacheService.getDevModuleType(sn);
        admsCacheService.updateDevHeartbeat(sn);
        admsDeviceService.updateChildDevHeartbeatByParentSn(sn);

        // Only the four handshake functions skip the auth and login checks below.
        if (!"dev.register".equals(funId) && !"dev.accredit".equals(funId) && !"dev.login".equals(funId) && !"dev.report".equals(funId)) {
            String devJson = admsCacheService.getDeviceInfo(sn);
            if (StringUtils.isBlank(devJson)) {
                json.put("code", "S00E0001");
                json.put("message", "wait auth");
            } else if (!admsCacheService.getDevEnabledState(sn)) {
                json.put("code", "S00E0001");
                json.put("message", "wait auth");
                log.info("device sn=" + sn + " diabled ......");
            } else if (admsDeviceService.getDevLoginState(sn) != MqttConstants.DEV_LOGIN_ALREADY_REPORT.shortValue()) {
                json.put("code", "S00E0001");
                json.put("message", "wait login");
            } else {
                // publishSn keeps the device that sent the message and is still used to
                // acknowledge commands. If the message names exactly one target, sn switches to
                // it. For example, sender "P1" with target ["C1"] is handled as "C1" and
                // acknowledged through "P1".
                String publishSn = sn;
                sn = getTargetSn(sn, jsonMsg);
                String devState = null;
                // A heartbeat whose params say isFree "1" resets the run state to GET_RT_LOG and
                // pushes pending commands. A payload without "params" throws and ends in the
                // generic error reply.
                if ("dev.heartbeat".equals(funId)) {
                    if (jsonMsg.getJSONObject("payload") != null) {
                        String isFree = jsonMsg.getJSONObject("payload").getJSONObject("params").getString("isFree");
                        if ("1".equals(isFree)) {
                            admsDeviceService.updateDevOperateState(sn, "GET_RT_LOG", "0");
                            admsDeviceService.sendCmdToDev(sn);
                        }
                    }

                } else if ("dev.data.notify.info".equals(funId)) {
                    admsDeviceService.devDataNotifyInfo(moduleType, sn, jsonMsg.getJSONObject("payload").getJSONObject("params"));
                    setResponseTarget(json, sn);
                } else if ("dev.data.upload.user".equals(funId)) {
                    // If params are absent, the upload is skipped but the reply still reports
                    // success with the target set.
                    JSONObject jsonObject = jsonMsg.getJSONObject("payload").getJSONObject("params");
                    if (jsonObject != null) {
                        JSONArray jsonArray = jsonObject.getJSONArray("users");
                        Long packIndex = jsonObject.getLong("packIndex");
                        Long packCount = jsonObject.getLong("packCount");
                        String cmdId = jsonObject.getString("cmdId");
                        admsDistributeService.devDataUploadUser(moduleType, sn, jsonArray, cmdId, packIndex, packCount);
                    }
                    setResponseTarget(json, sn);
                } else if ("dev.data.upload.bioData".equals(funId)) {
                    JSONObject jsonObject = jsonMsg.getJSONObject("payload").getJSONObject("params");
                    if (jsonObject != null) {
                        JSONArray jsonArray = jsonObject.getJSONArray("bioDatas");
                        Long packIndex = jsonObject.getLong("packIndex");
                        Long packCount = jsonObject.getLong("packCount");
                        String cmdId = jsonObject.getString("cmdId");
                        admsDistributeService.devDataUploadBioData(moduleType, sn, jsonArray, cmdId, packIndex, packCount);
                    }
                    setResponseTarget(json, sn);
                } else if ("dev.data.upload.bioPhoto".equals(funId)) {
                    JSONArray jsonArray = jsonMsg.getJSONObject("payload").getJSONObject("params").getJSONArray("bioPhotos");
                    admsDistributeService.devDataUploadBioPhoto(moduleType, sn, jsonArray);
                    setResponseTarget(json, sn);
                } else if ("dev.data.upload.multiCard".equals(funId)) {
                    JSONObject jsonObject = jsonMsg.getJSONObject("payload").getJSONObject("params");
                    if (jsonObject != null) {
                        JSONArray jsonArray = jsonObject.getJSONArray("multiCards");
                        Long packIndex = jsonObject.getLong("packIndex");
                        Long packCount = jsonObject.getLong("packCount");
                        String cmdId = jsonObject.getString("cmdId");
                        admsDistributeService.devDataUploadMultiCard(moduleType, sn, jsonArray, cmdId, packIndex, packCount);
                    }
                    setResponseTarget(json, sn);
                } else if ("dev.data.upload.transaction".equals(funId)) {
                    JSONObject paramsJsonObject = jsonMsg.getJSONObject("payload").getJSONObject("params");
                    if (paramsJsonObject != null) {
                        JSONArray dataArray = paramsJsonObject.getJSONArray("transactions");
                        Long packIndex = paramsJsonObject.getLong("packIndex");
                        Long packCount = paramsJsonObject.getLong("packCount");
                        String cmdId = paramsJsonObject.getString("cmdId");
                        // Transactions are processed only when both pack fields are present.
                        // Otherwise the upload is ignored, yet success is still returned.
                        if (packIndex != null && packCount != null) {
                            admsDistributeService.devDataUploadTransaction(moduleType, sn, dataArray, cmdId, packIndex, packCount);
                        }
                    }
                    setResponseTarget(json, sn);
                } else if ("dev.data.upload.rtLog".equals(funId)) {
                    JSONArray jsonArray = jsonMsg.getJSONObject("payload").getJSONObject("params").getJSONArray("rtLogs");
                    admsDistributeService.devDataUploadRTLog(moduleType, sn, jsonArray);
                    DeviceRunState deviceRunState = admsDeviceService.getDeviceRunState(sn);
                    // The run state is reset to GET_RT_LOG only when none exists or its action
                    // number is "0", so an action already in progress is kept.
                    if (deviceRunState == null || deviceRunState.getActionNo().equals("0")) {
                        admsDeviceService.updateDevOperateState(sn, "GET_RT_LOG", "0");
                    }
                    setResponseTarget(json, sn);
                } else if ("dev.data.upload.realStatus".equals(funId)) {
                    JSONArray jsonArray = jsonMsg.getJSONObject("payload").getJSONObject("params").getJSONArray("realStatuss");
                    admsDistributeService.devDataUploadRTStatus(moduleType, sn, jsonArray);
                    setResponseTarget(json, sn);
                } else if ("dev.data.upload.wifiInfo".equals(funId)) {
                    // Wi-Fi info and exception logs are acknowledged without being processed.
                    setResponseTarget(json, sn);
                } else if ("dev.data.upload.exceptLog".equals(funId)) {
                    setResponseTarget(json, sn);
                } else if ("dev.data.upload.opLog".equals(funId)) {
                    JSONArray jsonArray = jsonMsg.getJSONObject("payload").getJSONObject("params").getJSONArray("opLogs");
                    admsDistributeService.devDataUploadOplog(moduleType, sn, jsonArray);
                    setResponseTarget(json, sn);
                } else if ("dev.data.upload.wgTestResult".equals(funId)) {
                    JSONArray jsonArray = jsonMsg.getJSONObject("payload").getJSONObject("params").getJSONArray("wgTestResults");
                    admsDistributeService.devWgTestResult(moduleType, sn, jsonArray);
                    setResponseTarget(json, sn);
                } else if ("dev.data.upload.authInfo".equals(funId)) {
                    //子设备上报
                    JSONArray authArrays = jsonMsg.getJSONObject("payload").getJSONObject("params").getJSONArray("authInfos");
                    // Unlike the upload branches, this branch and the child-state one set no
                    // "target" on the reply.
                    admsDeviceService.childDevReport(moduleType, sn, authArrays);
                } else if ("dev.data.upload.childState".equals(funId)) {
                    //子设备上下线通知
                    JSONArray childStateArrays = jsonMsg.getJSONObject("payload").getJSONObject("params").getJSONArray("childStates");
                    admsDeviceService.updateChildHeartByOnline(moduleType, childStateArrays);
                }
                //选项通知
                else if ("dev.option.upload".equals(funId)) {
                    // Option uploads reuse the info-notify path, passing the nested "option"
                    // object instead of the params.
                    admsDeviceService.devDataNotifyInfo(moduleType, sn, jsonMsg.getJSONObject("payload").getJSONObject("params").getJSONObject("option"));
                }
                //后台验证
                else if ("dev.data.upload.bgVerifyData".equals(funId)) {
                    // The service returns a new results object. It must be put back into the
                    // payload, because the payload still holds the empty one created above.
                    results = admsDistributeService.devDataUploadBgVerify(moduleType, sn, jsonMsg.getJSONObject("payload").getJSONObject("params").getJSONArray("bgVerifyDatas"));
                    playload.put("results", results);
                    json.put("payload", playload);
                    setResponseTarget(json, sn);
                } else if ("dev.cmd.response".equals(funId)) {
                    // A command response never gets a reply, because json is nulled below. With a
                    // null cmdId nothing is recorded and the run state is left alone. Code
                    // "00000001" acknowledges and sends the next command, then restores the
                    // previous action. "D00E0011" marks the device BUSY. Any other code is saved
                    // per target when several are named, or otherwise against sn.
                    Long cmdId = jsonMsg.getJSONObject("payload").getJSONObject("params").getLong("cmdId");
                    String code = jsonMsg.getString("code");
                    if (cmdId != null) {
                        if ("00000001".equals(code)) {
                            //先继续把本条确认了，再下发其他的
                            admsDeviceService.ackAndSendCmdToDev(sn, publishSn, cmdId);
                            devState = oldDevState(sn);
                        } else if ("D00E0011".equals(code)) {
                            devState = "BUSY";
                        } else {
                            JSONArray targets = jsonMsg.getJSONArray("target");
                            if (targets != null && targets.size() > 1) {
                                for (int i = 0; i < targets.size(); i++) {
                                    String target = targets.getString(i);
                                    admsPackageCmdService.savePackageCmdResult(cmdId, target, code);
                                }
                            } else {
                                // A false return means cmdId is not a package command. Its result
                                // is then cached directly: 0 for "00000000", or -1113 with the
                                // code as remark for any code except "00000002". Both of those
                                // cases also send the next command. "00000002" caches and sends
                                // nothing.
                                if (!admsPackageCmdService.savePackageCmdResult(cmdId, sn, code)) {
                                    //非打包指令
                                    if ("00000000".equals(code)) {
                                        admsCacheService.cacheCmdResult(cmdId, 0);
                                        //发送下一条指令
                                        admsDeviceService.ackAndSendCmdToDev(sn, publishSn, cmdId);
                                    } else if (!"00000002".equals(code)) {
                                        admsCacheService.cacheCmdResultAndRemark(cmdId, -1113, code);
                                        admsDeviceService.ackAndSendCmdToDev(sn, publishSn, cmdId);
                                    }
                                }
                            }
                            devState = oldDevState(sn);
                        }
                    }
                    json = null;
                } else if ("dev.system.sync.time".equals(funId)) {
                    // The time comes from the server clock, formatted with an ISO-style offset.
                    results.put("time", DateUtil.getDate(new Date(), DateUtil.DateStyle.YYYY_MM_DD_T_HH_MM_SS_XXX));
                } else {
                    json.put("code", "S00E0006");
                    json.put("message", "funId not support");
                }
                // Only the command-response branch sets devState. The state is written with action
                // number "0".
                if (devState != null) {
                    admsDeviceService.updateDevOperateState(sn, devState, "0");
                }
            }
        } else {// 处理鉴权、登录、上报数据
            // This check treats a device as disabled only when its cached info says enabled
            // "false". An uncached device passes and may register, be accredited and log in.
            if (checkDevDisable(sn)) {
                json.put("code", "S00E0001");
                json.put("message", "device disabled");
                log.info("device sn=" + sn + " diabled ......");
            } else {
                if ("dev.report".equals(funId)) {
                    // A report is accepted only after a successful dev.login has set the logged-in
                    // state.
                    if (admsDeviceService.getDevLoginState(sn) != MqttConstants.DEV_LOGIN_ALREADY_LOGIN.shortValue()) {
                        json.put("code", "S00E0001");
                        json.put("message", "wait login");
                    } else {
                        bindDev(funId, jsonMsg, sn, json, results, moduleType);
                    }
                } else {
                    bindDev(funId, jsonMsg, sn, json, results, moduleType);
                }
            }

        }
        if (json != null) {
            String resultStr = json.toJSONString();
            sendResponse(topic, resultStr);
        }
    }

    /**
     * Returns the cached run state's action name. It falls back to "GET_RT_LOG" when there is no
     * run state or the name is blank.
     */
    private String oldDevState(String sn) {
        String devState = null;
        DeviceRunState oldRunState = admsDeviceService.getDeviceRunState(sn);
        if (oldRunState != null && StringUtils.isNotBlank(oldRunState.getActionName())) {
            devState = oldRunState.getActionName();
        }
        return devState == null ? "GET_RT_LOG" : devState;
    }

    /**
     * Replaces any "target" on the reply with a one-element array holding sn. A null reply or
     * blank sn leaves it untouched.
     */
    private void setResponseTarget(JSONObject json, String sn) {
        if (json != null && StringUtils.isNotBlank(sn)) {
            JSONArray responseTarget = new JSONArray();
            responseTarget.add(sn);
            json.put("target", responseTarget);
        }
    }

    /**
     * Returns nothing. It writes its outcome into the caller's reply and results objects and into
     * the device's login state.
     */
    private void bindDev(String funId, JSONObject jsonMsg, String sn, JSONObject json, JSONObject results, String moduleType) {
        if ("dev.register".equals(funId)) {//设备注册
            // The auth code is derived only from the sn. dev.login later checks the code it sends
            // back against the same derivation.
            results.put("authCode", MD5Util.entype(jsonMsg.getString("sn")));
            results.put("protVer", jsonMsg.getJSONObject("payload").getJSONObject("params").getString("protVer"));
            String devType = jsonMsg.getJSONObject("payload").getJSONObject("params").getString("devType");
            if (StringUtils.isNotBlank(devType)) {
                // The cached module type is overwritten only when the device reports a non-blank
                // type that differs from it.
                if (!devType.equals(moduleType)) {
                    admsCacheService.setDevModuleType(sn, devType);
                }
            }
        } else if ("dev.accredit".equals(funId)) {//设备授权
            // A device must send this secret back in dev.login.
            results.put("secret", admsAuthDeviceService.getDeviceSecret(sn));
        } else if ("dev.login".equals(funId)) {//设备登录
            String authCode = jsonMsg.getJSONObject("payload").getJSONObject("params").getString("authCode");
            String secret = jsonMsg.getJSONObject("payload").getJSONObject("params").getString("secret");
            // A missing authCode or secret throws and ends in the generic error reply. Either
            // mismatch puts the device back to waiting for login.
            if (!authCode.equals(MD5Util.entype(sn))) {
                json.put("code", "S00E0003");
                json.put("message", "authCode error");
                admsDeviceService.setDevLoginState(sn, MqttConstants.DEV_LOGIN_WAIT_LOGIN);

            } else if (!secret.equals(admsAuthDeviceService.getDeviceSecret(sn))) {
                json.put("code", "S00E0004");
                json.put("message", "secret error");
                admsDeviceService.setDevLoginState(sn, MqttConstants.DEV_LOGIN_WAIT_LOGIN);
            } else {
                admsDeviceService.setDevLoginState(sn, MqttConstants.DEV_LOGIN_ALREADY_LOGIN);
            }
        } else if ("dev.report".equals(funId)) {
            AdmsAuthDeviceItem item = new AdmsAuthDeviceItem();
            item.setSn(sn);
            String mac = jsonMsg.getJSONObject("payload").getJSONObject("params").getString("mac");
            String ip = jsonMsg.getJSONObject("payload").getJSONObject("params").getString("ip");
            String netmask = jsonMsg.getJSONObject("payload").getJSONObject("params").getString("netmask");
            String gateway = jsonMsg.getJSONObject("payload").getJSONObject("params").getString("gateway");
            String deviceName = jsonMsg.getJSONObject("payload").getJSONObject("params").getString("devModel");
            String fwVer = jsonMsg.getJSONObject("payload").getJSONObject("params").getString("fwVer");
            String primaryCtrlOn = jsonMsg.getJSONObject("payload").getJSONObject("params").getString("primaryCtrlOn");
            String secondaryCtrlOn = jsonMsg.getJSONObject("payload").getJSONObject("params").getString("secondaryCtrlOn");
            String maxPackageSize = jsonMsg.getJSONObject("payload").getJSONObject("params").getString("maxPackageSize");
            //按机型号 machineType 来区分设备类型
            String machineType = jsonMsg.getJSONObject("payload").getJSONObject("params").getString("machineType");
            // A recognized machineType takes priority over the cached module type as the stored
            // device type.
            String devType = getDeviceTypeByMachineType(machineType);

            item.setIp(ip).setGateway(gateway).setMacAddress(mac)
                    .setSubnetMask(netmask).setDeviceName(deviceName).setDeviceType(StringUtils.isNotBlank(devType) ? devType : moduleType)
                    .setVer(fwVer).setMasterControlOn(primaryCtrlOn).setSubControlOn(secondaryCtrlOn);
            item.setProtype("Spada-MQTT");
            // The authFlag of the returned item decides below whether the report is accepted or
            // answered with "wait auth".
            item = admsAuthDeviceService.setAuthDeviceInfo(item);
            if (StringUtils.isNotBlank(maxPackageSize)) {
                admsCacheService.setMaxPackageSize(sn, maxPackageSize + "");

            }
            if (!item.getAuthFlag()) {
                json.put("code", "S00E0001");
                json.put("message", "wait auth");
            } else {
                // These capability values are fixed server settings. The support flags and funcIds
                // are echoed back from the device's own report.
                results.put("supportHeartbeat", "1");
                results.put("heartbeatInterval", "30");
                results.put("wgRuleVer", "2.0");
                results.put("multiBioDataSupport", jsonMsg.getJSONObject("payload").getJSONObject("params").getString("multiBioDataSupport"));
                results.put("multiBioPhotoSupport", jsonMsg.getJSONObject("payload").getJSONObject("params").getString("multiBioPhotoSupport"));
                results.put("funcIds", jsonMsg.getJSONObject("payload").getJSONObject("params").getJSONArray("funcIds"));
                // extendDelaySupport is echoed only for the "acc" module, and only when the device
                // sent the key.
                if (StringUtils.equals(moduleType, "acc")) {
                    if (jsonMsg.getJSONObject("payload").getJSONObject("params").containsKey("extendDelaySupport")) {
                        results.put("extendDelaySupport", jsonMsg.getJSONObject("payload").getJSONObject("params").getString("extendDelaySupport"));
                    }
                }

                // Mutates the message's own params before passing them to devReport. The funcIds
                // list is flattened into one flag per id, so ["dev.heartbeat"] becomes the key
                // "dev.heartbeat" with value "1", and the list itself is removed.
                JSONObject params = jsonMsg.getJSONObject("payload").getJSONObject("params");
                params.put("sn", sn);
                params.put("module", item.getDeviceType());
                params.put("productKey", item.getProductKey());
                if (params.containsKey("funcIds")) {
                    JSONArray funcArray = params.getJSONArray("funcIds");
                    for (Object funcIdItem : funcArray) {
                        params.put(funcIdItem.toString(), "1");
                    }
                    params.remove("funcIds");
                }
                transformParams(params);
                ZKResultMsg rs = admsDeviceService.devReport(item.getDeviceType(), sn, params);
                // A failed report keeps the results gathered so far but replaces the code with
                // S00E0008 and the service's message. The timezone is still added.
                if (!rs.isSuccess()) {
                    json.put("code", "S00E0008");
                    json.put("message", rs.getMsg());
                }
                //添加返回时区
                results.put("timezone", getDeviceTimezoneBySn(sn));
            }
        }
    }

    //按机型号来区分设备类型
    private String getDeviceTypeByMachineType(String machineType) {
        // Returns null for a null machineType or any value not listed, and the caller then falls
        // back to the module type.
        String devType = null;
        if (machineType == null) {
            return devType;
        }
        switch (machineType) {
            case "400":
            case "411":
            case "412":
            case "413":
                devType = "acc";
                break;
            case "421":
                devType = "ele";
                break;
        }
        return devType;
    }

    /**
     * A non-blank timezone cached for the device overrides the default. Colons are stripped first,
     * so a stored "+08:00" becomes "+0800" and is not given a second colon by the insert. Any
     * value shorter than three characters makes the insert throw.
     */
    private String getDeviceTimezoneBySn(String sn) {
        final String TIMEZONE_KEY = "timezone";
        // without the access module the server's own zone is given (+0800)
        String tiemzone = adms4AccService != null ? adms4AccService.getDefaultTimeZone() : new SimpleDateFormat("Z").format(new Date());

        String deviceInfo = admsCacheService.getDeviceInfo(sn);
        if (StringUtils.isNotBlank(deviceInfo)) {
            JSONObject devJson = JSONObject.parseObject(deviceInfo);
            if (devJson != null) {
                if (devJson.containsKey(TIMEZONE_KEY)) {//设备设置了时区则使用设备的时区
                    if (StringUtils.isNotBlank(devJson.getString(TIMEZONE_KEY))) {
                        tiemzone = devJson.getString(TIMEZONE_KEY);
                        tiemzone = tiemzone.replace(":", "");
                    }
                }
            }
        }
        //转换 +0800  --> +08:00
        StringBuilder zoneBuild = new StringBuilder(tiemzone);
        zoneBuild.insert(3, ":");
        return zoneBuild.toString();
    }

    /**
     * Returns true only when cached info exists and its "enabled" field is the string "false".
     * Missing info or any other value counts as enabled.
     */
    private boolean checkDevDisable(String sn) {
        String devJson = admsCacheService.getDeviceInfo(sn);
        if (StringUtils.isNotBlank(devJson)) {
            JSONObject json = JSONObject.parseObject(devJson);
            if (json != null) {
                if ("false".equals(json.getString("enabled"))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 获取目标sn
     */
    private String getTargetSn(String sn, JSONObject jsonMsg) {
        // Zero targets, or more than one, keep the sender's sn.
        String targetSn = sn;
        if (jsonMsg != null) {
            JSONArray targetArray = jsonMsg.getJSONArray("target");
            if (targetArray != null && targetArray.size() == 1) {
                targetSn = targetArray.getString(0);
            }
        }
        return targetSn;
    }

    /**
     * 转换字段名称
     */
    public static final Map<String, String> transformMap = new HashMap<>();

    /**
     * Renames each params key found in transformMap to its mapped name. The value moves to the new
     * key and overwrites any existing one there. This class only reads the static map and adds no
     * entries, so the result depends on what the map holds at call time.
     */
    private void transformParams(JSONObject params) {
        //转换字段名称
        transformMap.forEach((k, v) -> {
            if (params.containsKey(k)) {
                params.put(v, params.get(k));
                params.remove(k);
            }
        });
    }

    /**
     * Replies go to the first two segments of the incoming topic plus "/control", so "a/SN1/b" is
     * answered on "a/SN1/control". A topic with fewer than two segments throws here, including
     * from dataHandler's error paths.
     */
    public void sendResponse(String topic, String resultStr) {
        String[] topicArray = topic.split("/");
        mqttClientServer.publish(topicArray[0] + "/" + topicArray[1] + "/control", resultStr);

    }

    @Override
    public void deliveryComplete(IMqttDeliveryToken token) {
        // Logs the published payload once for each topic on the token. Failures reading the token
        // are logged and do not leave this callback.
        if (admsParamsService.isPrintDevCommLog("acc", "print")) {
            try {
                String[] topics = token.getTopics();
                for (String topic : topics) {
                    String sendMsg = new String(token.getMessage().getPayload(), StandardCharsets.UTF_8);
                    log.info(LocalDateTime.now() + " rep >>>> topic=" + topic + ",message=" + sendMsg);
                }
            } catch (Exception e) {
                log.error("mqtt deliveryComplete error ", e);
            }
        }
    }
}
