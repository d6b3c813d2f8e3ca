package com.quanetia.zkbiosecurity.vdb.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pers.service.PersPersonExtService;
import com.quanetia.zkbiosecurity.vdb.dao.VdbLevelPersonDao;
import com.quanetia.zkbiosecurity.vdb.service.VdbPersonService;

/**
 * What the video intercom does when persons are deleted or leave: their extension bindings and
 * their places in the levels go.
 */
@Service
@Transactional
public class VdbPersonExtServiceImpl implements PersPersonExtService {

    @Autowired
    private VdbPersonService vdbPersonService;

    @Autowired
    private VdbLevelPersonDao vdbLevelPersonDao;

    @Override
    public void delPersonExt(String personIds) {
        vdbPersonService.delVdbPersonByPersonIds(personIds);
        StrUtil.strToList(personIds).forEach(vdbLevelPersonDao::deleteByPersPersonId);
    }

    @Override
    public void leavePersonExt(String personIds) {
        delPersonExt(personIds);
    }
}
