/*
 * Collects, in one shared static list filled at class load, the JSON key names whose values carry
 * images or face and body feature data.
 */
package com.quanetia.zkbiosecurity.cuserver.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * json图片过滤key
 */
public class KeyUtil {

    /**
     * Public, non-final and mutable, so every user of the class reads and changes the same list
     * instance.
     */
    public static List<String> JSON_PICTURE_VALUE_FILTER = new ArrayList<>();

    static {
        // json 图片过滤
        JSON_PICTURE_VALUE_FILTER.add("img_data");// (彩虹人脸)布控人脸上报图片
        JSON_PICTURE_VALUE_FILTER.add("SnapBgImg");// 抓拍背景图片
        JSON_PICTURE_VALUE_FILTER.add("SnapFaceImg");// 抓拍人脸图片
        JSON_PICTURE_VALUE_FILTER.add("SnapFeature");// 响应人脸特征
        JSON_PICTURE_VALUE_FILTER.add("MatchedImage");// deepinsight相似图片过滤
        JSON_PICTURE_VALUE_FILTER.add("SnapBodyImg");// 抓拍人体图片
        JSON_PICTURE_VALUE_FILTER.add("behavior_meta_img");// 人体分析上报图片
        JSON_PICTURE_VALUE_FILTER.add("SnapObjectImg");// 抓拍物品图片
        JSON_PICTURE_VALUE_FILTER.add("image");// 即时抓拍大图
    }

}
