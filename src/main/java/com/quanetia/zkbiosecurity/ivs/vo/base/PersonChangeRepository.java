package com.quanetia.zkbiosecurity.ivs.vo.base;

import java.util.List;

/**
 * 人员分组变化信息。
 */
public class PersonChangeRepository {

    /**
     * 变化前的类型
     */
    private FaceRepositoryInfo faceRepositoryInfo;

    /**
     * 变化后的类型
     */
    private FaceRepositoryInfo newFaceRepositoryInfo;

    /**
     * 人员唯一标识Id -- 人员工号
     */
    private List<String> peopleIds;
}
