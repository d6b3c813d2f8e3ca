package com.quanetia.zkbiosecurity.wechat.vo;

import java.io.Serializable;

/**
 * What the mini program and official account calls of WeChatMiniProgramService and
 * WxMiniPubTemplateService carry; no caller in the build reads or fills its fields yet.
 */
public class WechatMiniPhoneItem implements Serializable {
}
