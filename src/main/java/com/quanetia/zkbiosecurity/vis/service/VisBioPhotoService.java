/*
 * Declares the storage contract for visitor and person biometric photo records. It covers saving
 * one item or a JSON string against a visitor, lookups by condition, id, visitor or person, and
 * deletions by person with bio type and number, by visitor, or by creation time. Lookups return
 * either lists or maps grouped by key.
 */
package com.quanetia.zkbiosecurity.vis.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.vis.vo.VisBioPhotoItem;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitorItem;

import java.util.List;
import java.util.Map;

/**
 * Bio type and bio number are passed as Short values, while ids and the creation-time cutoff are
 * passed as strings.
 */
public interface VisBioPhotoService extends BaseService {
    /**保存对象*/
    public VisBioPhotoItem saveItem(VisBioPhotoItem visBioPhotoItem);
    /**根据条件查询*/
    public List<VisBioPhotoItem> getByCondition(VisBioPhotoItem visBioPhotoItem);
    /**根据id查询*/
    public VisBioPhotoItem getItemById(String id);
    /**保存生物特征和照片*/
    public void saveBioPhotoJson(VisVisitorItem visVisitorItem,String jsonStr);
    //根据人员ID和生物特征类型和生物特征编号删除生物特征
    public void deleteByPersonIdAndBioTypeAndBioNo(String personId, Short bioType,Short bioNo);
    /**根据访客ID查询生物特征照片，返回Map 键为bioType(生物特征类型)，0表示人脸，1表示指纹 值为VisBioPhotoItem的List*/
    public Map<String,Object> getItemMapByVisitorId(String visitorId);
    //根据人员ID查询生物特征照片
    public List<VisBioPhotoItem> getItemByPersonId(String personId);
    /**根据访客ID删除生物特征照片(bioNo为NULL，由访客推送到PIN的)*/
    public void deleteByVisVisitor_Id(String visitorId);
    /**处理转移对象的(生物指纹数据由bit 转为 tmp)*/
    public void handlerTransfer(List<VisBioPhotoItem> bioPhotoItemList);
    /**删除createTime早于指定时间的生物特征(bioNo为NULL，由访客注册提交的)*/
    public void deleteByCreateTime(String createTime);
    //根据personId查询指纹信息V1-指纹BioType(BioData1), V2-指纹BioType
    public Map<String, List<VisBioPhotoItem>> getItemMapByPersonId(String personId);
}
