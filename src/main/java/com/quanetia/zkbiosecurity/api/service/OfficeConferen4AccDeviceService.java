/*
 * Declares the access-control side of meeting rooms: a paged, area-scoped device search, granting
 * and revoking room access with the same Conferen4AccSetAccessParams, and lookups of readers and
 * doors. Each lookup takes one OfficeGetSelect...Item type as its filter, whose @Condition fields
 * shape the query, and returns a list of that same type.
 */
package com.quanetia.zkbiosecurity.api.service;

import com.quanetia.zkbiosecurity.api.param.Conferen4AccSetAccessParams;
import com.quanetia.zkbiosecurity.api.vo.OfficeConferen4AccDeviceItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public interface OfficeConferen4AccDeviceService {

    /**
     * 根据条件查询门禁设备列表（分页）
     */
    @SuppressWarnings("rawtypes")
	Pager listAccDeviceByItem(String authAreaId, OfficeConferen4AccDeviceItem item, int pageNo, int pageSize);

    /**
     * 会议室权限设置
     */
    ZKResultMsg conferenSetAccess(Conferen4AccSetAccessParams conferen4AccSetAccessParams);

    /**
     * 删除会议室权限设置
     */
    ZKResultMsg delConferenSetAccess(Conferen4AccSetAccessParams conferen4AccSetAccessParams);
    
    /**
     * 获取门禁读头列表
     */
    List<OfficeGetSelectAccReaderItem> getAccReaderList(OfficeGetSelectAccReaderItem param);
    
    /**
     * 获取门禁门列表
     */
    List<OfficeGetSelectAccDoorItem> getAccDoorList(OfficeGetSelectAccDoorItem param);
}
