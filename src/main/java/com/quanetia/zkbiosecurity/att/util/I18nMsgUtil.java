/*
 * Replaces a non-blank result message with its translation from I18nUtil.i18nCode, changing and
 * returning the same ZKPageResultMsg, while blank messages are returned untouched.
 */
package com.quanetia.zkbiosecurity.att.util;

import com.quanetia.zkbiosecurity.base.vo.ZKPageResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;

import org.apache.commons.lang3.StringUtils;

public class I18nMsgUtil {
    
    public static ZKPageResultMsg i18nMsg(ZKPageResultMsg resultMsg){
        String msg = resultMsg.getMsg();
        if(StringUtils.isBlank(msg)){
            return resultMsg;
        }
        resultMsg.setMsg(I18nUtil.i18nCode(msg));
        return resultMsg;
    }

}
