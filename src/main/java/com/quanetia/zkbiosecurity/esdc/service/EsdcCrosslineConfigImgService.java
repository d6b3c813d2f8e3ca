/*
 * Manages configuration images for crossline areas. It saves items and a default image, queries
 * and pages them, and deletes one with a result message. It also stores an area's image path,
 * lists switchable images as string maps, and switches an area's current image.
 */
package com.quanetia.zkbiosecurity.esdc.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcCrosslineConfigImgItem;

import java.util.List;
import java.util.Map;

public interface EsdcCrosslineConfigImgService {

	EsdcCrosslineConfigImgItem saveItem(EsdcCrosslineConfigImgItem esdcCrosslineConfigImgItem);
	void saveDefaultImgItem(EsdcCrosslineConfigImgItem esdcCrosslineConfigImgItem);

	List<EsdcCrosslineConfigImgItem> getByCondition(EsdcCrosslineConfigImgItem esdcCrosslineConfigImgItemQueryItem);

	/**
	 * Takes a generic BaseItem as the query, unlike getByCondition, which takes the image item
	 * type.
	 */
	Pager getItemsByPage(BaseItem esdcCrosslineConfigImgItemQueryItem,int page, int pagesize);

	/**
	 * Deletion reports its outcome as a ZKResultMsg.
	 */
	ZKResultMsg deleteById(String esdcCrosslineConfigImgId);

	EsdcCrosslineConfigImgItem getItemById(String esdcCrosslineConfigImgId);

    /**
     * 保存区域图片
     * @param areaId
     * @param savePath
     */
    void saveCrosslineImage(String areaId, String savePath);

    /**
     * 获取可切换的图片配置
     * @return
     */
    List<Map<String,String>> getSelectCacheConfigImage();

    /**
     * 切换图片
     * @param areaId
     * @param urlPath
     * @param pictureId
     */
    ZKResultMsg selectCurrentImg(String areaId, String urlPath, String pictureId);
}
