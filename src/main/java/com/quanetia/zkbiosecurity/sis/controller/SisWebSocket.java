/*
 * Runs a WebSocket endpoint at /sisWebSocketMsg and keeps every open connection in a static set. A
 * client subscribes by sending comma-separated device ids, which gather in that connection's own
 * set. Server code can broadcast to all clients with sendAllMsg, or check needSendSocket on each
 * client before calling sendMsg to reach only subscribers of a device.
 */
package com.quanetia.zkbiosecurity.sis.controller;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.websocket.OnClose;
import javax.websocket.OnError;
import javax.websocket.OnMessage;
import javax.websocket.OnOpen;
import javax.websocket.Session;
import javax.websocket.server.ServerEndpoint;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@ServerEndpoint("/sisWebSocketMsg")
public class SisWebSocket {
    private static final Logger log = LoggerFactory.getLogger(SisWebSocket.class);
    /**
     * A copy-on-write set lets sendAllMsg iterate while connections open or close, without a
     * ConcurrentModificationException.
     */
    public static final Set<SisWebSocket> onlineClients = new CopyOnWriteArraySet<>();
    private Session session;
    /**
     * Each connection has its own set. Ids add up across messages and are never removed, so
     * sending "3" and then "5" subscribes to both.
     */
    private Set<Integer> devIdSet = new HashSet<>();
    @OnOpen
    public void onOpen(Session session){
        this.session = session;
        onlineClients.add(this);
    }

    @OnMessage
    public void receiveMessage(String message){
        if(StringUtils.isNotBlank(message)) {
            String[] devIdStrs = message.split(",");
            for(String devId : devIdStrs) {
                // Each token must be a plain integer: "1,2" works, but "1, 2" or "1,,2" makes
                // parseInt throw before the later ids are added.
                devIdSet.add(Integer.parseInt(devId));
            }
        }
    }
    @OnError
    public void onError(Session session,Throwable error){
        log.error("error: "+error.getMessage());
    }
    @OnClose
    public void onClose(Session session){
        try {
        	onlineClients.remove(this);
        }catch (Exception e){
            log.info("********destory***************");
        }
    }

    public Session getSession() {
        return session;
    }

    public void setSession(Session session) {
        this.session = session;
    }

    public static void sendAllMsg(String sendInfo) {
        for(SisWebSocket client :onlineClients) {
            client.sendMsg(sendInfo);
        }
    }

    public void sendMsg(String sendInfo) {
    	try{
    		// Send errors are logged only at debug level and swallowed, so one broken client does
    		// not stop sendAllMsg from reaching the rest.
    		session.getBasicRemote().sendText(sendInfo);
    	}catch (Exception e){
    		log.debug("error: send message error!",e);
    	}
    }

    public boolean needSendSocket(int devId) {
        return devIdSet.contains(devId);
    }
}
