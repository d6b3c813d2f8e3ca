package com.quanetia.zkbiosecurity.wechat.bean;

import java.io.Serializable;

/**
 * One value of a template message (WeChatMessageService); no caller in the build fills it yet.
 */
public class TemplateData implements Serializable {
}
