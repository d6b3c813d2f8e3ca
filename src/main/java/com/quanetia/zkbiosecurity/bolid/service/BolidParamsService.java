package com.quanetia.zkbiosecurity.bolid.service;

import java.util.Map;

import javax.xml.soap.SOAPException;

/**
 * Unlike most services here, this does not extend BaseService. Parameters travel as a
 * String-to-String map, so any non-text value must be encoded as a String.
 */
public interface BolidParamsService {
    /**
     * 保存博利对接参数
     * @param map
     */
    public void saveItem(Map<String, String> map);
    /**
     * 获取博利对接参数
     * @return
     */
    public Map<String, String> getBolidParams();
    /**
     * 根据名称获取对应的值
     * @param paramName
     * @return
     */
    public String getValByName(String paramName);
    
    /**
     * 测试博利连接
     * @return
     * @throws SOAPException 
     */
    public boolean testConn(String bolidUrl, String bolidNameSpace, String bolidMethod,
			String argsBefore, String argsLater) throws SOAPException;
}
