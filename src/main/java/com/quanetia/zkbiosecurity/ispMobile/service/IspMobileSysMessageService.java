/*
 * Declares two system message operations: reading one message's detail for a session and origin,
 * and acting on a pending item with an uploaded file.
 */
package com.quanetia.zkbiosecurity.ispMobile.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ispMobile.utils.IspMobilePendingDealWithParams;
import com.quanetia.zkbiosecurity.ispMobile.vo.IspMobileSysMessageDetail;

import org.springframework.web.multipart.MultipartFile;

public interface IspMobileSysMessageService {
    IspMobileSysMessageDetail getMessageDetailByIdAndSessionId(String id,String sessionId,String origin);

    /**
     * The params carry the target id, session id, pass or reject flag and reason text.
     */
    ZKResultMsg pendingDealWith(IspMobilePendingDealWithParams params, MultipartFile file);
}
