package com.quanetia.zkbiosecurity.acc.service;

/**
 * @description 韦根格式 service
 */
public interface Acc4PersWiegandFmtService {

    /**
     * 判断韦根是否在使用中
     * @param wiegentId 韦根id
     * @return 是否在使用中
     */
    Boolean checkUseWiegandFmt(String wiegentId);

    /**
     * 删除韦根
     * @param pin 韦根id
     * @return 是否删除成功
     */
    Boolean delWiegandFmt(String pin);

    /**
     * 编辑韦根
     * @param acc4PersWiegentFmtItem 编辑后的韦根数据
     * @return 是否编辑成功
     */
    Boolean editWiegandFmt(String acc4PersWiegentFmtItem);

    /**
     * 自学习开始
     * @param readerId 所要学习韦根格式的读卡器id
     * @return 韦根实时输出的卡号
     */
    String start(String readerId);

    /**
     * 提交韦根学习结果
     * @param acc4PersWiegentFmtItem 用户选择的要创建的韦根格式
     * @return 是否提交成功
     */
    String readerCard(String acc4PersWiegentFmtItem);

    /**
     * 推荐韦根格式
     */
    String recommendFmt(String cardNo, String bitLength, String formatName, String formatType, String odd, String even);

    /**
     * 获取所有韦根内容
     */
    String getAllFilterId();

    /**
     * 停止学习
     */
    String stop(String readerId);

}
