/*
 * Only the paged query defaults to a non-null value, a fresh Pager. Every other lookup returns
 * null, so list results need a null check before iteration.
 */
package com.quanetia.zkbiosecurity.ivs.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.ivs.vo.Ivs4VisVisitorInfoItem;

import java.util.List;

public interface Ivs4VisVisitorInfoService {
    //分页获取
    public default  Pager getVisVisitorInfoByPage(Ivs4VisVisitorInfoItem condition, int page, int size){
        return new Pager();
    };
    //点击照片进入编辑页 打开编辑框的时候拉取数据用这个获取
    public default List<Ivs4VisVisitorInfoItem> getVisVisitorInfoByIds(String ids){
        return null;
    }
    //点击照片进入编辑页 打开编辑框的时候拉取数据用这个获取
    public default List<Ivs4VisVisitorInfoItem> getVisVisitorInfoByIds(String ids,String personnelListType){
        // The compiler picks between the two getVisVisitorInfoByIds overloads by argument count.
        // This default, and that of getVisVisitorInfoByIdsAndPersonnelListType, which has the same
        // parameters, both return null.
        return null;
    }
    /**
     *查询指定名单列表下指定类型的人员
     */
    public default List<Ivs4VisVisitorInfoItem> getVisVisitorInfoByIdsAndPersonnelListType(String ids,String personnelListType){
        return null;
    }

    // 根据人员名单ID查询访客数量
    public default String getVisitorListCountByPersonnelListId(String personnelListId){
        return null;
    }
    //更新照片
    public default Boolean updateVisVisitorPhoto(Ivs4VisVisitorInfoItem condition){
        // The boxed Boolean default is null, so assigning it to a boolean throws
        // NullPointerException.
        return null;
    };
    //根据员工ID查询名单ID
    public default Ivs4VisVisitorInfoItem getVisVisitorPersonnelListByPin(String pin){ return null;};
    /**
     * 根据访客PIN获取访客
     */
    public default Ivs4VisVisitorInfoItem getVisVisitorByPin(String pin){ return null;};
}
