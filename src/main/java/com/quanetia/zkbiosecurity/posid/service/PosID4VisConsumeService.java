package com.quanetia.zkbiosecurity.posid.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.posid.vo.PosID4VisConsumeItem;

import java.util.List;

/**
 * 消费记录相关接口
 *
 */
public interface PosID4VisConsumeService {

    /**
     * 保存消费记录
     */
    ZKResultMsg saveVisConsume(List<PosID4VisConsumeItem> visConsumeItems);

    /**
     * 取消订餐
     */
    ZKResultMsg cancelVisConsume(PosID4VisConsumeItem visConsumeItem);

    /**
     * 获取订餐详情
     */
    ZKResultMsg visConsumeDetail(PosID4VisConsumeItem visConsumeItem);
}
