/*
 * Registers a Spring service bean for IasLicenseCheckService. Because of the class-level
 * @Transactional, its public methods run inside a transaction. It keeps no fields and calls no DAO
 * or other service.
 */
package com.quanetia.zkbiosecurity.ias.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ias.service.IasLicenseCheckService;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring creates and injects this class wherever IasLicenseCheckService is required; it has no
 * constructor arguments and no injected fields.
 */
@Service
@Transactional
public class IasLicenseCheckServiceImpl implements IasLicenseCheckService {

    @Override
    public ZKResultMsg checkAllowCount() {
        throw new UnsupportedOperationException("IasLicenseCheckService.checkAllowCount");
    }

    @Override
    public boolean update() {
        throw new UnsupportedOperationException("IasLicenseCheckService.update");
    }
}
