/*
 * Registers and removes this server as the push target for a Cube device's channel events.
 * subscribe builds a callback URL from the protocol chosen by port, the first local IPv4 address,
 * the server port and the caller's domain code. setMainUrl then sends that URL to the device and,
 * once the reply passes checkJsonRespond, records the domain code with SubscriptionHelp.
 * delSubscribe sends the matching unsubscribe and drops that domain code from SubscriptionHelp.
 * Both convert SDKException into InvokeException with code 500.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.cube;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Lists;
import com.quanetia.zkbiosecurity.cuserver.contants.CubeMsgType;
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

@Service
public class AlarmCubeServiceImpl extends AbstractCubeService implements AlarmService<IServerType.CUBE> {

    private static final Logger LOGGER =  LoggerFactory.getLogger(AlarmCubeServiceImpl.class);;

    /**
     * Port this server listens on; it goes into the callback URL and also decides between http and
     * https.
     */
    @Value("${server.port}")
    private int port;

    @Autowired
    private SubscriptionHelp subscriptionHelp;

    private String subscribeUrl = "%s://%s:%s/rest/ics/v1/zk/callback/cube/%s";

    @Override
    public boolean subscribe(ParamBean<SubscriptionRequest> obj) {

        // port 58098 is served over plain http, any other port over https
        String protocol = "https";
        if (port == 58098) {
            protocol = "http";
        }
        // Uses the first address getServerIpList returns, which follows the order the JDK
        // enumerates interfaces; when no non-loopback IPv4 address exists the list is empty and
        // get(0) throws IndexOutOfBoundsException.
        return setMainUrl(obj, String.format(subscribeUrl, protocol, getServerIpList().get(0),port,obj.getRequestBody().getDomainCode()));
    }
    
    /**
     * Sends a subscribe request holding one callback record and registers the subscription locally
     * only after the device accepts it, so a rejected request leaves SubscriptionHelp unchanged.
     */
    private boolean setMainUrl(ParamBean<SubscriptionRequest> obj, String url) {

        try {
            JSONObject record = new JSONObject();
            record.put("url", url);
            record.put("pushType", 2);

            JSONArray records = new JSONArray();
            records.add(record);

            JSONObject subscribeRequest = new JSONObject();
            // delSubscribe sends this same channelUuid value to cancel.
            subscribeRequest.put("channelUuid", "*");
            subscribeRequest.put("records", records);

            JSONObject requestResult = HttpRequestUtil.request(obj.getVcmInfo(),
                    CubeMsgType.SUBSCRIBE,
                    objectToMsgConvertor(subscribeRequest,false),
                    msgToObjectConvertor(null,JSONObject.class),
                    getJSONHeaderWithCloseConnection(obj.getVcmInfo()));

            checkJsonRespond(requestResult);
            // The third argument is null; delSubscribe later removes the entry by the same domain
            // code.
            subscriptionHelp.add(obj.getRequestBody().getDomainCode(), obj.getVcmInfo(), null);

            return true;
        } catch (SDKException e) {
            // Device-level failures from checkJsonRespond are already InvokeException and pass
            // through; only SDKException is rewrapped with its error code.
            throw new InvokeException("500", e.getErrorCode());
        }
    }

    private List<String> getServerIpList() {

        List<String> ipList = Lists.newArrayList();
        Enumeration<NetworkInterface> networkInterfaces = null;
        try {
            networkInterfaces = NetworkInterface.getNetworkInterfaces();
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
           // On any failure the error is logged and the addresses gathered so far are returned,
           // possibly none.
           LOGGER.error("failed to enumerate network interfaces for server ip list", e);
        }

        return ipList;
    }

    /**
     * Cancels the push subscription on the device and forgets the domain code locally only if the
     * device reply passes checkJsonRespond.
     */
    @Override
    public boolean delSubscribe(ParamBean<SubscriptionRequest> obj) {

        JSONObject subscribeRequest = new JSONObject();
        subscribeRequest.put("channelUuid", "*");

        try {
            JSONObject requestResult = HttpRequestUtil.request(obj.getVcmInfo(),
                    CubeMsgType.UN_SUBSCRIBE,
                    objectToMsgConvertor(subscribeRequest,false),
                    msgToObjectConvertor(null,JSONObject.class),
                    getJSONHeaderWithCloseConnection(obj.getVcmInfo()));
            checkJsonRespond(requestResult);
            subscriptionHelp.remove(obj.getRequestBody().getDomainCode());

            return true;
        } catch (SDKException e) {
            throw new InvokeException("500", e.getErrorCode());
        }
    }

    @Override
    public boolean confirm(ParamBean<AlarmDealRequest> obj) {
        return false;
    }

    @Override
    public boolean cancel(ParamBean<AlarmDealRequest> obj) {
        return false;
    }

    @Override
    public PageRespond<AlarmSearchRespond> search(ParamBean<AlarmSearchRequest> obj) {
        return null;
    }

    @Override
    public boolean register(VcmReqBaseInfo vcmReqBaseInfo, String url) {
        return false;
    }

    @Override
    public String getRegisterUrlList(ParamBean<EmptyRequest> obj) {
        return null;
    }

    /**
     * isTransferred is ignored; the body is always the given object written as JSON.
     */
    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<E>(e);
    }

    /**
     * pClass is ignored, which is why the calls above pass null; the reply is parsed into cClass,
     * here JSONObject.
     */
    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<T>(cClass);
    }
}
