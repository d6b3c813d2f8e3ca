/*
 * Declares tip picture handling: saving and querying items, a query filtered by user permissions,
 * upload from JSON, zip unpacking and processing, a check for Chinese text, lookup by id or name,
 * deletion, and a strategy check over tip ids. initData prepares the initial data.
 */
package com.quanetia.zkbiosecurity.sis.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.sis.vo.SisTipPicItem;

import java.util.List;

public interface SisTipPicService extends BaseService {

    SisTipPicItem saveItem(SisTipPicItem item);

    List<SisTipPicItem> getByCondition(SisTipPicItem item);

    /**
     * 根据权限获取图片所有信息
     */
    List<SisTipPicItem> getAllTipPhotoByAuthUserFilter(SisTipPicItem item);

    void handleTipUpload(JSONObject data);
    /**
     * 解压zip文件
     *
     * @param zipFile zip文件
     * @param descDir 解压文件存放目录
     */
    public String unZipToFile(String zipFile, String descDir);

    /**
     * 处理zip文档
     */
    public ZKResultMsg handlerZipTicPic(String path, String zipPath);

    /**
     * 判断字符串中是否包含中文
     */
    public Boolean isContainChinese(String str);

    /**
     * fandById stands as spelled, and findByName also names its parameter id.
     */
    SisTipPicItem fandById(String id);

    JSONObject getTipDownloadInfo(JSONObject data);

    void initData();

    SisTipPicItem findByName(String id);

    boolean deletePhotoByIds(String ids);

    /**
     * Takes an array of tip ids, whereas deletePhotoByIds takes its ids as one String.
     */
    boolean checkTipStrategy(String[] tipIds);
}
