package com.quanetia.zkbiosecurity.ele.service.impl;

import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ele.dao.EleDirectSelectionDao;
import com.quanetia.zkbiosecurity.ele.dao.EleGlobalLinkagePersonDao;
import com.quanetia.zkbiosecurity.ele.dao.EleLevelPersonDao;
import com.quanetia.zkbiosecurity.ele.dao.ElePersonDao;
import com.quanetia.zkbiosecurity.ele.service.EleLevelService;
import com.quanetia.zkbiosecurity.pers.service.PersPersonExtService;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * What the persons' module tells the lifts: a person deleted or gone leaves the lifts (his levels,
 * here and on the devices, his lift settings, direct selections and linkages).
 */
@Service
@Transactional
public class ElePersonExtServiceImpl implements PersPersonExtService {

    @Autowired
    private EleLevelPersonDao eleLevelPersonDao;
    @Autowired
    private ElePersonDao elePersonDao;
    @Autowired
    private EleDirectSelectionDao eleDirectSelectionDao;
    @Autowired
    private EleGlobalLinkagePersonDao eleGlobalLinkagePersonDao;
    @Autowired
    @Lazy
    private EleLevelService eleLevelService;

    @Override
    public void delPersonExt(String personIds) {
        List<String> ids = StrUtil.strToList(personIds);
        if (ids.isEmpty()) {
            return;
        }
        eleLevelPersonDao.findByPersPersonIdIn(ids).stream().collect(Collectors.groupingBy(levelPerson -> levelPerson.getEleLevel().getId(),
            Collectors.mapping(levelPerson -> levelPerson.getPersPersonId(), Collectors.joining(","))))
            .forEach((levelId, persons) -> eleLevelService.immeDelPersonLevel(List.of(levelId), persons));
        ids.stream().map(elePersonDao::findByPersonId).filter(Objects::nonNull).forEach(elePersonDao::delete);
        eleDirectSelectionDao.deleteAll(eleDirectSelectionDao.findByPersonIdIn(ids));
        eleGlobalLinkagePersonDao.deleteAll(eleGlobalLinkagePersonDao.findAll().stream().filter(link -> ids.contains(link.getPersPersonId()))
            .collect(Collectors.toList()));
    }

    @Override
    public void leavePersonExt(String personIds) {
        delPersonExt(personIds);
    }
}
