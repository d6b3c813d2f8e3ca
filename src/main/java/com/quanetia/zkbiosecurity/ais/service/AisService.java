/*
 * Declares the assistant entry points: a chat call answered through a server-sent events emitter,
 * and a bot information lookup by platform type and name.
 */
package com.quanetia.zkbiosecurity.ais.service;

import com.quanetia.zkbiosecurity.ais.bean.AisBotInfoBean;
import com.quanetia.zkbiosecurity.ais.bean.AisChatParamsBean;

import java.util.List;

import org.springframework.web.servlet.mvc.method.annotation.SseEmitter;

/**
 * @Descriptions 智能助手 接口
 */
public interface AisService {

    SseEmitter chat(AisChatParamsBean aiChatParamsBean);

    List<AisBotInfoBean> getBotInfoList(String platformType, String name);

}
