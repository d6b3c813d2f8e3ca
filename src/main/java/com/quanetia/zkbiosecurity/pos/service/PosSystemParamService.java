/*
 * Declares operations on POS system parameters held as name-to-value string maps; unlike its
 * sibling services, it does not extend BaseService.
 */
package com.quanetia.zkbiosecurity.pos.service;

import com.quanetia.zkbiosecurity.base.bean.SelectItem;

import java.util.List;
import java.util.Map;

/**
 *<p>Title:PosSystemParamService.java</p>
 */
public interface PosSystemParamService {
    /**
     * 保存系统参数
     * @param param
     */
    public void saveItem(Map<String, String> param);

    /**
     * Takes the same map shape as saveItem but returns a boolean.
     */
    public boolean checkUpdate(Map<String, String> param);

    /**
     * 获取参数信息的map列表
     * @return
     */
    public Map<String, String> getPosParams();
    
    /**
     * 根据参数名获取对应的参数值
     * @param paramName 参数名称
     * @return
     */
    public String getValByName(String paramName);

    public void savePosSystemParamToModify();

    public int getDoubleCash();

    public String isChangeModify();

    /**
     * The amount and the date both arrive as strings.
     */
    public void updateMoneyDeclare(String money, String date);

    public void handlerTransfer(Map<String, String> param);
    
    /**
     * Returns SelectItem choices for one string argument.
     */
    public List<SelectItem> getSectionList(String param);
    
    
}
