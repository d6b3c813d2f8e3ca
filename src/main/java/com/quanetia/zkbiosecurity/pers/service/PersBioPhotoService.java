package com.quanetia.zkbiosecurity.pers.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.pers.vo.PersBioPhotoItem;
import com.quanetia.zkbiosecurity.pers.vo.PersBioPhotoSaveItem;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * deleteByPersonId takes its ids as a single String, while findByPersonIdIn takes a List.
 * getItemAndBase64ByPerIds takes the ids already joined into one string and takes bioType as a
 * String. getBioTypeAndCountByPersonIdList returns a nested map: person id maps to an inner map,
 * and the inner map goes from type name to count. saveItemByPersonIds returns the saved items, so
 * callers should use those rather than their inputs.
 */
public interface PersBioPhotoService extends BaseService {

    /**
     * 生物照片保存到数据库
     * @param persBioPhoto 人员照片信息item对象
     * @return 保存后的人员照片信息item对象
     */
    PersBioPhotoItem saveItem(PersBioPhotoItem persBioPhoto);

    /**
     * 根据人员id保存数据到照片表中
     * @param persBioPhoto 人员照片信息item对象
     * @return 保存后的人员照片信息item对象
     */
    PersBioPhotoItem saveItemByPersonId(PersBioPhotoItem persBioPhoto);

    /**
     * 根据人员id列表清除生物照片的内容
     * @param persIds 人员id列表
     */
    void deleteByPersonId(String persIds);

    /**
     * 保存导入人员头像
     * @param photoSaveItem 人员信息保存item对象
     */
    void saveBioPhoto(PersBioPhotoSaveItem photoSaveItem);

    /**
     * 根据人员id集合获取人员id对应的人员照片信息item对象集合
     * @param persIds 人员id集合
     * @return 人员照片信息item对象集合
     */
    List<PersBioPhotoItem> findByPersonIdIn(List<String> persIds);

    /**
     * 根据人员编号和生物类型删除生物模板
     * @param personPins 人员编号集合
     * @param bioType 生物类型
     */
    void deleteByPersonPinsAndBioTypes(List<String> personPins, List<Short> bioType);

    /**
     *根据人员id集合获得每个人员对应的生物类型和生物模板数目
     * @param persIds 人员id集合
     */
    Map<String, Map<String, Integer>> getBioTypeAndCountByPersonIdList(Collection<String> persIds);

    /**
     * 根据人员id集合获得对应的生物模板实体对象（非空生物图片路径）
     * @param pins 人员id集合，(string数组拼接，和sql拼接的id集合)
     * @param bioType 生物类型
     * @return 生物模板实体对象集合
     */
    List<PersBioPhotoItem> getItemAndBase64ByPerIds(String pins, String bioType);

    /**
     * 根据人员id集合获得对应的生物照片item实体对象集合（并保存数据库）
     * @param persBioPhotoItems 生物照片item实体对象集合
     * @return 保存后的生物照片项目虚拟对象集合
     */
    List<PersBioPhotoItem> saveItemByPersonIds(List<PersBioPhotoItem> persBioPhotoItems);

    /**
     * 保存人脸照片，并更新人员头像信息
     * @param photoSaveItem 生物照片item实体对象
     */
    void saveBioPhotoAndUpdateAvatar(PersBioPhotoSaveItem photoSaveItem);

    List<PersBioPhotoItem> getItemByPersonIdAndBioType(String personId, Short bioType);

    List<PersBioPhotoItem> findBiosByPersonPin(String personPin);

    PersBioPhotoItem findByPersonPin(String personPin);

    /**
     * The person's photos by bio type, as the edit page shows them.
     */
    Map<String, List<PersBioPhotoItem>> getItemMapByPersonId(String personId);
}
