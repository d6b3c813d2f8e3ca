package com.quanetia.zkbiosecurity.ene.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.ene.vo.EneGatewayOptionItem;

import java.util.List;

/**
 * Service for gateway options; getByCondition takes an item of the same type as its filter and
 * returns every match as a list.
 */
public interface EneGatewayOptionService extends BaseService {

    /**
     * 保存项
     * @param item
     * @return
     */
    public EneGatewayOptionItem saveItem(EneGatewayOptionItem item);

    /**
     * 根据条件获取列表
     * @param item
     * @return
     */
    public List<EneGatewayOptionItem> getByCondition(EneGatewayOptionItem item);

    /**
     * 通过ID获取项
     * @param id
     * @return
     */
    public EneGatewayOptionItem getItemById(String id);
}
