/*
 * Declares the contract for pushing authorized department items to a cloud side and for removing
 * them there by a list of string keys.
 */
package com.quanetia.zkbiosecurity.pers.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.auth.vo.Auth2CloudDepartmentItem;

import java.util.List;

/**
 * Both operations report their outcome as a ZKResultMsg, so callers must inspect that message to
 * learn whether the cloud call succeeded.
 */
public interface Auth2CloudService {

    /**
     * 下发授权部门至云端
     */
    ZKResultMsg sendAuthDepartmentToCloud(List<Auth2CloudDepartmentItem> list);

    /**
     * 删除云端的授权部门
     */
    ZKResultMsg delAuthDepartmentToCloud(List<String> list);
}
