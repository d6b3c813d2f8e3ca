/*
 * Declares the import-side operations: opening an LdapContext from a username, password and
 * address, reading the custom properties for a domain, and listing database fields as SelectItem
 * values.
 */
package com.quanetia.zkbiosecurity.ad.service;

import com.quanetia.zkbiosecurity.ad.vo.AdPropertiesItem;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;

import java.util.List;

import javax.naming.ldap.LdapContext;

/**
 * <p>service接口</p>
 * 
 */
public interface AdImportService {


    /**
     * description 根据传入的参数，获取AD服务器连接
     * @param username
     * @param password
     * @param addr
     */
    public LdapContext getADConnect(String username,String password,String addr);



    /**
     * 获取AD单个域对应自定义字段
     */
    List<AdPropertiesItem> getAdProperties();

    List<SelectItem> getDbFields();

}
