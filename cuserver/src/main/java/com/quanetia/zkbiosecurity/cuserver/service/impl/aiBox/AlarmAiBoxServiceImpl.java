/*
 * Subscribes an AI box to alarm callbacks by rewriting the main URL in its HTTP report
 * configuration so that it points back at this server, and unsubscribes by writing an empty URL.
 * Both paths go through setMainUrl, which reads the current configuration, patches it, waits,
 * writes it back and then updates SubscriptionHelp. The callback address is built from the server
 * port and the first non-loopback IPv4 address of this host. The two converter methods send
 * requests as JSON and parse replies into JSONObject.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.aiBox;

import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Lists;
import com.quanetia.zkbiosecurity.cuserver.contants.AiBoxMsgType;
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
public class AlarmAiBoxServiceImpl extends AbstractAiBoxService implements AlarmService<IServerType.AiBox> {

    @Value("${server.port}")
    private int port;
    @Autowired
    private SubscriptionHelp subscriptionHelp;
    private static final Logger LOGGER = LoggerFactory.getLogger(AlarmAiBoxServiceImpl.class);

    /**
     * Filled in order with the protocol, the host IP, the port and the domain code.
     */
    private String subscribeUrl = "%s://%s:%s/rest/ics/v1/zk/callback/aiBoxT1/%s";

    @Override
    public boolean subscribe(ParamBean<SubscriptionRequest> obj) {
        String protocol = "https";
        // Only port 58098 selects http; every other port gets https.
        if(port==58098){
            protocol = "http";
        }
        return setMainUrl(obj, String.format(subscribeUrl, protocol, getServerIpList().get(0), port, obj.getRequestBody().getDomainCode()));
    }

    private boolean setMainUrl(ParamBean<SubscriptionRequest> obj,String url)  {
        try {
            // 先获取原始HTTP上报配置
            JSONObject requestResult = HttpRequestUtil.request(obj.getVcmInfo(), AiBoxMsgType.GET_HTTP_REPORTS,
                    objectToMsgConvertor(new JSONObject(),false),msgToObjectConvertor(null,JSONObject.class),
                    getJSONHeaderWithCloseConnection(obj.getVcmInfo()));
            checkJsonRespond(requestResult);
            // The whole data object is sent back later with only main.url changed, so the other
            // report settings are kept. A reply without data or main throws NullPointerException
            // here.
            JSONObject data = requestResult.getJSONObject("data");
            JSONObject main = data.getJSONObject("main");
            main.put("url",url);
            data.put("main", main);
            // 等待3秒
            Thread.sleep(3000);
            requestResult = HttpRequestUtil.request(obj.getVcmInfo(), AiBoxMsgType.SET_HTTP_REPORTS,
                    objectToMsgConvertor(data,false),msgToObjectConvertor(null, JSONObject.class),
                    getJSONHeaderWithCloseConnection(obj.getVcmInfo()));
            checkJsonRespond(requestResult);
            // Runs only after both calls return code 0; any failure throws before this line. An
            // empty URL unsubscribes, so the domain is dropped from the subscriptions.
            if (url.isEmpty()) {
                subscriptionHelp.remove(obj.getRequestBody().getDomainCode());
            } else {
                subscriptionHelp.add(obj.getRequestBody().getDomainCode(),obj.getVcmInfo(),null);
            }
            return true;
        } catch (SDKException e) {
            // SDK failures from either request are rethrown as InvokeException carrying the SDK's
            // error code.
            throw new InvokeException("500",e.getErrorCode());
        } catch (InterruptedException e) {
            // An interrupted 3-second wait aborts the call unchecked before the write is sent, so
            // the device configuration stays as it was.
            throw new RuntimeException(e);
        }
    }


    /**
     * Collects the IPv4 addresses of non-loopback interfaces in the order NetworkInterface reports
     * them, and subscribe uses only the first. Any exception is logged, and the addresses gathered
     * so far are returned, possibly none.
     */
    private List<String> getServerIpList()  {
        List<String> ipList = Lists.newArrayList();
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            while (networkInterfaces.hasMoreElements()) {
                NetworkInterface networkInterface = networkInterfaces.nextElement();
                if(networkInterface.isLoopback()){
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
    @Override
    public boolean delSubscribe(ParamBean<SubscriptionRequest> obj) {
        // Reuses the subscribe path with an empty URL, so the same read, wait and write steps run.
        return setMainUrl(obj,"");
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

    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e,boolean isTransferred) {
        // Ignores isTransferred; every body is serialized as JSON.
        return new ObjectToJSONMsgConvertor<>(e);
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        // Ignores pClass and parses the reply directly into cClass.
        return new JSONMsgToObjectConvertor<>(cClass);
    }
}
