package com.quanetia.zkbiosecurity.ins.service.impl;

import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ins.dao.InsAreaPersonDao;
import com.quanetia.zkbiosecurity.ins.dao.InsPersonDao;
import com.quanetia.zkbiosecurity.ins.service.InsAreaPersonService;
import com.quanetia.zkbiosecurity.ins.service.InsPersonService;
import com.quanetia.zkbiosecurity.pers.service.PersPersonExtService;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * What the business centre does when persons are deleted (leaving deletes them too): they are taken
 * out of its areas, whose devices are given the persons that stay, and out of its persons.
 */
@Service
@Transactional
public class InsPersonExtServiceImpl implements PersPersonExtService {

    @Autowired
    private InsAreaPersonDao insAreaPersonDao;
    @Autowired
    private InsPersonDao insPersonDao;
    @Autowired
    private InsAreaPersonService insAreaPersonService;
    @Autowired
    private InsPersonService insPersonService;

    @Override
    public void delPersonExt(String personIds) {
        List<String> ids = StrUtil.strToList(personIds);
        insAreaPersonService.deleteByIds(insAreaPersonDao.findAll().stream().filter(link -> ids.contains(link.getPersonId()))
            .map(link -> link.getId()).collect(Collectors.joining(",")));
        insPersonService.deleteByIds(insPersonDao.findAll().stream().filter(person -> ids.contains(person.getPersonId()))
            .map(person -> person.getId()).collect(Collectors.joining(",")));
    }
}
