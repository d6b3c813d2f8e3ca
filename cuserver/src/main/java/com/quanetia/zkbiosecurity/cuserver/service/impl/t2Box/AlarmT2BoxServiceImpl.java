/*
 * A Spring service for the T2Box server type that subscribes a callback endpoint to a device's
 * HTTP alarm push. Subscribing formats a callback URL from the request's callback IP, the injected
 * server port and the domain code, while unsubscribing passes an empty path; both go through
 * setMainUrl. That method reads the push config, posts a rewritten entry 0 and then entry 1, and
 * finally adds or removes the domain code in the shared SubscriptionHelp. The alarm query and
 * handling methods return false or null without calling the device, and the convertor factories
 * build JSON convertors.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.t2Box;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Lists;
import com.quanetia.zkbiosecurity.cuserver.contants.T2BoxMsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.EmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.alarm.AlarmDealRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.alarm.AlarmSearchRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.PageRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarmSearch.AlarmSearchRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.websocket.SubscriptionRequest;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.AlarmService;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.SubscriptionHelp;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service("t2BoxAlarmService")
public class AlarmT2BoxServiceImpl extends AbstractT2BoxService implements AlarmService<IServerType.T2Box> {
    /**
     * Injected from server.port, this value becomes the port part of every callback URL built in
     * subscribe.
     */
    @Value("${server.port}")
    private int port;

    /**
     * A registry keyed by domain code, updated only after all three device requests in setMainUrl
     * succeed.
     */
    @Autowired
    private SubscriptionHelp subscriptionHelp;

    private static final Logger LOGGER = LoggerFactory.getLogger(AlarmT2BoxServiceImpl.class);

    /**
     * Placeholders are host, port and domain code. For example, callbackIp "host", port 58098 and
     * domain "dc1" give "host:58098/rest/ics/v1/zk/callback/dc1".
     */
    private String subscribeUrl = "%s:%s/rest/ics/v1/zk/callback/%s";

    /**
     * A null callback IP or domain code is formatted as the text "null" rather than rejected.
     */
    @Override
    public boolean subscribe(ParamBean<SubscriptionRequest> paramBean) {
        // The port is the injected server.port.
        return setMainUrl(paramBean, String.format(subscribeUrl, paramBean.getRequestBody().getCallbackIp(), port, paramBean.getRequestBody().getDomainCode()));
    }

    /**
     * The empty path reaches the device as the new server path, and the same empty string later
     * selects removal from the registry.
     */
    @Override
    public boolean delSubscribe(ParamBean<SubscriptionRequest> paramBean) {
        return setMainUrl(paramBean, "");
    }

    /**
     * Reads the current HTTP push config and rewrites list entry 0 with the given path. It then
     * re-enables entry 1 and records the subscription, or drops it for an empty path. The reply
     * list must hold at least two entries, and entry 0 must contain alarm_param,
     * alarm_param.push_enable and server_info, or the lookups below fail.
     */
    private boolean setMainUrl(ParamBean<SubscriptionRequest> paramBean, String url) {
        try {
            //设置推送服务器及相关参数
            JSONObject reqJson = new JSONObject();
            // The read asks the device for entries whose link_type is http.
            JSONObject condition = new JSONObject();
            condition.put("link_type", "http");
            reqJson.put("condition", condition);
            JSONObject requestResult = HttpRequestUtil.request(paramBean.getVcmInfo(), T2BoxMsgType.PUSH_SERVER_GET,
                    objectToMsgConvertor(reqJson,false), msgToObjectConvertor(null, JSONObject.class),
                    getJSONHeaders(paramBean.getVcmInfo()));
            checkJsonRespond(requestResult);

            // Entry 0 of the reply becomes the body to send. If data, list or the entry is
            // missing, this line throws before the device is changed.
            reqJson = requestResult.getJSONObject("data").getJSONArray("list").getJSONObject(0);
            reqJson.put("enable", true);
            reqJson.put("link_type", "http");
            JSONObject alarmParam = reqJson.getJSONObject("alarm_param");
            // The alarm type list and the retransmit history are replaced with empty arrays,
            // app_id is dropped, and all four image and feature push flags are set to true.
            alarmParam.put("alarm_type", new JSONArray());
            alarmParam.remove("app_id");
            alarmParam.getJSONObject("push_enable").put("push_image_enable", true);
            alarmParam.getJSONObject("push_enable").put("full_image_enable", true);
            alarmParam.getJSONObject("push_enable").put("small_image_enable", true);
            alarmParam.getJSONObject("push_enable").put("upload_feature_enable", true);
            alarmParam.put("retrans_history", new JSONArray());
            reqJson.put("alarm_param", alarmParam);
            JSONObject server_info = reqJson.getJSONObject("server_info");
            server_info.put("server_path", url);
            reqJson.put("server_info", server_info);
            // One heartbeat object, disabled with interval 10, is attached to both entries.
            JSONObject heart_beat = new JSONObject();
            heart_beat.put("enable", false);
            heart_beat.put("interval", 10);
            reqJson.put("heart_beat", heart_beat);


            // The write waits 2000 ms after the read; an interrupt during the wait is rethrown as
            // a RuntimeException.
            Thread.sleep(2000);

            JSONObject rsResult = HttpRequestUtil.request(paramBean.getVcmInfo(), T2BoxMsgType.PUSH_SERVER,
                    objectToMsgConvertor(reqJson,false), msgToObjectConvertor(null, JSONObject.class),
                    getJSONHeaders(paramBean.getVcmInfo()));
            checkJsonRespond(rsResult);

            // Entry 1 comes from the first read, not a fresh one, and only its enable flag and
            // heartbeat change; its server path stays as read. Even for an empty path, both
            // entries are sent with enable true.
            reqJson = requestResult.getJSONObject("data").getJSONArray("list").getJSONObject(1);
            reqJson.put("enable", true);
            reqJson.put("heart_beat", heart_beat);
            rsResult = HttpRequestUtil.request(paramBean.getVcmInfo(), T2BoxMsgType.PUSH_SERVER,
                    objectToMsgConvertor(reqJson,false), msgToObjectConvertor(null, JSONObject.class),
                    getJSONHeaders(paramBean.getVcmInfo()));
            checkJsonRespond(rsResult);



            //保存订阅服务
            if (url.isEmpty()) {
                subscriptionHelp.remove(paramBean.getRequestBody().getDomainCode());
            } else {
                subscriptionHelp.add(paramBean.getRequestBody().getDomainCode(),paramBean.getVcmInfo(),null);
            }
        } catch (SDKException e) {
            throw new InvokeException("500", e.getErrorCode());
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        // True is reached only after all three requests have passed their checks.
        return true;
    }

    /**
     * Collects the host's IPv4 addresses, skipping loopback interfaces and 127.0.0.1. An exception
     * ends the walk, is logged, and the method returns what was gathered so far, which may be an
     * empty list.
     */
    private List<String> getServerIpList() {
        List<String> ipList = Lists.newArrayList();
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            while (networkInterfaces.hasMoreElements()) {
                NetworkInterface networkInterface = networkInterfaces.nextElement();
                if (networkInterface.isLoopback()) {
                    continue;
                }
                Enumeration<InetAddress> inetAddresses = networkInterface.getInetAddresses();
                while (inetAddresses.hasMoreElements()) {
                    InetAddress inetAddress = inetAddresses.nextElement();
                    if (inetAddress instanceof Inet4Address && !"127.0.0.1".equals(inetAddress.getHostAddress())) {
                        String ip = inetAddress.getHostAddress();
                        ipList.add(ip);
                    }
                }
            }
        } catch (Exception e) {
            LOGGER.error("get ability from sdk is end.");
        }
        return ipList;
    }

    /**
     * confirm, cancel and register return false, and search and getRegisterUrlList return null,
     * all without contacting the device.
     */
    @Override
    public boolean confirm(ParamBean<AlarmDealRequest> paramBean) {
        return false;
    }

    @Override
    public boolean cancel(ParamBean<AlarmDealRequest> paramBean) {
        return false;
    }

    @Override
    public PageRespond<AlarmSearchRespond> search(ParamBean<AlarmSearchRequest> paramBean) {
        return null;
    }

    @Override
    public boolean register(VcmReqBaseInfo vcmReqBaseInfo, String url) {
        return false;
    }

    @Override
    public String getRegisterUrlList(ParamBean<EmptyRequest> paramBean) {
        return null;
    }

    /**
     * isTransferred is ignored; every call wraps the entity in a new JSON convertor.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E entity, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<>(entity);
    }

    /**
     * The parameterized argument is not passed on, so replies are parsed into cClass alone.
     */
    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> parameterized, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<>(cClass);
    }
}
