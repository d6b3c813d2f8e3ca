/*
 * Serves a WebSocket endpoint where each client connection gets its own instance, added to a
 * shared static copy-on-write set on open and removed on close or error. Incoming text is parsed
 * as JSON, and only an init/CuServerConfig message changes state, by passing its data to
 * ConfigHolder. A scheduled heartbeat every 10 seconds builds a heartbeat event and broadcasts it
 * through sendTo to every registered instance. Client IPs for logging are read by walking private
 * fields of the async remote endpoint by reflection along a '#'-separated path.
 */
package com.quanetia.zkbiosecurity.cuserver.server;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.config.ConfigHolder;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.InitRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm.BaseEventRespond;
import com.quanetia.zkbiosecurity.cuserver.enums.EventTypeEnum;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.websocket.OnClose;
import javax.websocket.OnError;
import javax.websocket.OnMessage;
import javax.websocket.OnOpen;
import javax.websocket.RemoteEndpoint;
import javax.websocket.Session;
import javax.websocket.server.ServerEndpoint;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

/**
 * websocket server end
 */
@ServerEndpoint(value = "/websocket")
@Component
public class WebSocketServer {

    private static final Logger log = LoggerFactory.getLogger(WebSocketServer.class);

    /**
     * concurrent包的线程安全Set，用来存放每个客户端对应的WebSocketServer对象
     */
    private static final CopyOnWriteArraySet<WebSocketServer> WEB_SOCKET_SET = new CopyOnWriteArraySet<>();

    /**
     * 与某个客户端的连接会话，需要通过它来给客户端发送数据
     */
    private Session session;

    /**
     * 连接建立成功调用的方法
     *
     * @param session
     */
    @OnOpen
    public void onOpen(Session session) {
        log.info("send to {},session:{}", getIPInfo(session), session.getId());
        // 设置为最大上限值200K
        int maxSize = 200*1024;
        // maxSize is 200*1024 = 204800, the largest inbound text message this session will buffer.
        session.setMaxTextMessageBufferSize(maxSize);
        // The session must be stored before the instance joins the set, because sendTo and
        // heartBeat read item.session of every member.
        this.session = session;
        WEB_SOCKET_SET.add(this);
    }

    /**
     * 连接关闭调用的方法
     *
     */
    @OnClose
    public void onClose() {
        try {
            InetSocketAddress addr = null;
            // Any missing field along this path makes getFieldInstance return null, which yields
            // an empty address.
            addr = (InetSocketAddress)  getFieldInstance(session.getAsyncRemote(), "base#socketWrapper#socket#sc#remoteAddress");
            String address = Objects.nonNull(addr) ? addr.getAddress().toString() : "";
            log.info("ws connection is closed:{},session:{}", address,session.getId());
        } catch (Exception e) {
            log.info("ws connection is closed err session:{}",session.getId());
        }
        // Removal runs after the try/catch, so the instance leaves the set even when the address
        // lookup throws.
        WEB_SOCKET_SET.remove(this);
    }

    /**
     * 收到客户端发来的消息
     *
     * @param message 客户端发送过来的消息
     * @param session
     */
    @OnMessage
    public void onMessage(String message, Session session) {
        log.info("Receive message:{}", message);
        try {
            JSONObject data = JSONObject.parseObject(message);
            // Only type "init" with subType "CuServerConfig" acts; other messages are just logged,
            // and parse errors are caught and logged below.
            if ("init".equals(data.getString("type")) && "CuServerConfig".equals(data.getString("subType"))) {
                InitRequest request = JSONObject.parseObject(data.getString("data"), InitRequest.class);
                ConfigHolder.set(request);
            }
        } catch (Exception e) {
            log.error("parse websocket message error", e);
        }
    }

    /**
     * 发生错误时调用
     *
     * @param session
     * @param error
     */
    @OnError
    public void onError(Session session, Throwable error) {
        // Only drops the instance from the broadcast set; the session itself is not closed here.
        WEB_SOCKET_SET.remove(this);
    }

    /**
     * 实现服务器主动推送
     */
    public void sendMessage(WebSocketServer item, BaseEventRespond baseEventRespond) throws IOException {
        if (ConfigHolder.isDebugLog()) {
            log.info("send to {},session:{},msg:{}", getIPInfo(item.session), item.session.getId(), baseEventRespond.toJSON());
        }
        synchronized(item.session.getId()) {
            // A closed session is logged and skipped; it stays in the set until onClose or onError
            // removes it.
            if (item.session.isOpen()) {
                item.session.getBasicRemote().sendText(baseEventRespond.toJSON());
            } else {
                log.info("websocket is closed, IP:{},sessionId:{}", getIPInfo(item.session), item.session.getId());
            }
        }
    }
    /**
     * 获取实例
     * @param obj
     * @param fieldPath 属性路径
     * @return 属性对象
     */
    private static Object getFieldInstance(Object obj, String fieldPath) {
        String splitSign = "#";
        // The path "base#socketWrapper#socket#sc#remoteAddress" splits into five names, each read
        // from the object the previous step returned.
        String[] fields = fieldPath.split(splitSign);
        for (String field : fields) {
            // Uses the runtime class of the current object, and a null at any step ends the walk
            // with null.
            obj = getField(obj, obj.getClass(), field);
            if (obj == null) {
                return null;
            }
        }
        return obj;
    }

    /**
     * 获取属性
     * @param obj
     * @param clazz
     * @param fieldName 属性名
     * @return 属性对象
     */
    private static Object getField(Object obj, Class<?> clazz, String fieldName) {
        // Searches from the given class up through its superclasses, stopping before Object; the
        // first class declaring the name wins. Any exception just moves on to the superclass, and
        // null means no class had it.
        for (; clazz != Object.class; clazz = clazz.getSuperclass()) {
            try {
                Field field = clazz.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(obj);
            } catch (Exception e) {
                // 当前类没有该属性，继续查找父类
            }
        }
        return null;
    }

    /**
     * 群发自定义消息
     */
    public void sendTo(BaseEventRespond baseEventRespond) {
        // Iteration runs over a snapshot of the copy-on-write set, so sessions opening or closing
        // mid-broadcast do not disturb the loop.
        for (WebSocketServer item : WEB_SOCKET_SET) {
            try {
                item.sendMessage(item, baseEventRespond);
            } catch (IOException e) {
                // An IOException for one client is logged and the loop goes on to the remaining
                // clients.
                log.error("send message error, domainCode:" + baseEventRespond.getDomainCode() + ",channelCode:" + baseEventRespond.getChannelCode() + ",IP:" + getIPInfo(item.session), e);
            }
        }
    }

    /**
     * 调度器，用于定时发送心跳
     *
     */
    @Scheduled(cron = "*/10 * * * * ?")
    public void heartBeat() {
        BaseEventRespond baseEventRespond = new BaseEventRespond();
        baseEventRespond.setType(EventTypeEnum.HEART_BEAT);
        // The pattern yields a 14-digit local time with no zone.
        baseEventRespond.setTime(LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")));
        if (ConfigHolder.isDebugLog()) {
            for (WebSocketServer item : WEB_SOCKET_SET) {
                log.info("webSocket client session:{} ,address:{}",item.session.getId(),getIPInfo(item.session));
            }
        }
        sendTo(baseEventRespond);
    }

    /**
     * 获取客户端 IP 地址
     *
     * @param session
     * @return
     */
    private String getIPInfo(Session session) {
        try {
            InetSocketAddress addr = null;
            // The address is looked up only for open sessions; a closed session or any failure
            // below returns an empty string.
            if (session.isOpen()) {
                RemoteEndpoint.Async async = session.getAsyncRemote();
                addr = (InetSocketAddress) WebSocketServer.getFieldInstance(async, "base#socketWrapper#socket#sc#remoteAddress");
            }
            return Objects.nonNull(addr) ? addr.getAddress().toString() : "";
        } catch (Exception e) {
            log.error("webSocket get client Address error", e);
        }
        return "";
    }
}
