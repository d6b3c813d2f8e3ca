package com.quanetia.zkbiosecurity.auth.service;

import com.quanetia.zkbiosecurity.auth.api.vo.AuthApiAreaItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;

/**
 * Every single-area operation identifies the area by its code. In the paged query, pageSize is a
 * boxed Integer that can be null, unlike the primitive pageIndex.
 */
public interface AuthApiAreaService {
    /**
     * 通过区域编码更新区域信息
     * @param apiAreaItem the vo with data
     * @return the resultMessage
     */
    ApiResultMessage updateArea(AuthApiAreaItem apiAreaItem);

    /**
     * 通过区域编码删除单个区域
     * @param areaCode the code of area
     * @return resultMessage
     */
    ApiResultMessage deleteDeptByCode(String areaCode);

    /**
     * 通过区域编码查询区域
     * @param areaCode 区域编码
     */
    ApiResultMessage getAreaByCode(String areaCode);

    /**
     * 分页查询开放接口的区域
     * @param pageIndex pageIndex
     * @param pageSize pageSize
     * @return page
     */
    Pager getApiAreaByPage(int pageIndex, Integer pageSize);
}
