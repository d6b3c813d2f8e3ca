package com.quanetia.zkbiosecurity.ele.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ele.vo.EleInitCardItem;
import com.quanetia.zkbiosecurity.ele.vo.EleIssueCardItem;
import com.quanetia.zkbiosecurity.ele.vo.EleLossCardItem;

//卡业务逻辑处理
public interface EleCardBusinessService {
	/**
     * 获取配置卡数据
     *
     * @param item
     */
    ZKResultMsg getIssueConfigCardInfo(EleIssueCardItem item);
    /**
     * 获取读头配置卡数据
     *
     * @param item
     */
    ZKResultMsg getIssueReaderConfigCardInfo(EleIssueCardItem item);
    /**
     * 获取发卡数据
     *
     * @param item
     */
    ZKResultMsg getIssueUserCardInfo(EleIssueCardItem item);
    /**
     * 保存卡数据
     *
     * @param item
     */
    ZKResultMsg saveEleCardInfo(EleIssueCardItem item);

    /**
     * 获取挂失卡数据
     *
     * @param item
     */
    ZKResultMsg getLossCardInfo(EleLossCardItem item);
    /**
     * 获取恢复卡数据
     *
     * @param item
     */
    ZKResultMsg getRevertCardInfo(EleLossCardItem item);
    /**
     * 获取数据
     *
     * @param item
     */
    ZKResultMsg getResetCPUCardInfo(EleInitCardItem item);
    /**
     * 获取数据
     *
     * @param item
     */
    ZKResultMsg getResetICCardInfo(EleInitCardItem item);
    /**
     * 修改CPU密钥
     *
     * @param changeparam
     */
    ZKResultMsg getChangeCPUKeyInfo(String changeparam);
    /**
     * 修改卡备用密钥(主要用于IC卡)
     *
     * @param index
     * @param spareParam
     */
    ZKResultMsg getChangeICKeyInfo(String index, String spareParam);
    /**
     * 获取数据
     *
     * @param item
     */
    ZKResultMsg getResetReaderConfigCardInfo(EleInitCardItem item);
}
