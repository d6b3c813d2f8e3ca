package com.quanetia.zkbiosecurity.ele.service.impl;

import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ele.dao.EleDirectSelectionDao;
import com.quanetia.zkbiosecurity.ele.dao.EleGlobalLinkagePersonDao;
import com.quanetia.zkbiosecurity.ele.dao.EleLevelDeptDao;
import com.quanetia.zkbiosecurity.ele.dao.EleLevelPersonDao;
import com.quanetia.zkbiosecurity.ele.dao.ElePersonDao;
import com.quanetia.zkbiosecurity.ele.service.EleLevelService;
import com.quanetia.zkbiosecurity.ele.service.ElePersonService;
import com.quanetia.zkbiosecurity.ele.vo.EleLevelItem;
import com.quanetia.zkbiosecurity.ele.vo.ElePersonItem;
import com.quanetia.zkbiosecurity.pers.service.PersPersonExtService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;

import java.text.ParseException;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * What the persons' module tells the lifts: a person saved keeps the lift settings and levels of the
 * form's lift part, a person new to the lifts or moved to a department gets its levels; a person
 * deleted or gone leaves the lifts (his levels, here and on the devices, his lift settings, direct
 * selections and linkages).
 */
@Service
@Transactional
public class ElePersonExtServiceImpl implements PersPersonExtService {

    @Autowired
    private EleLevelPersonDao eleLevelPersonDao;
    @Autowired
    private ElePersonDao elePersonDao;
    @Autowired
    private EleLevelDeptDao eleLevelDeptDao;
    @Autowired
    private EleDirectSelectionDao eleDirectSelectionDao;
    @Autowired
    private EleGlobalLinkagePersonDao eleGlobalLinkagePersonDao;
    @Autowired
    @Lazy
    private EleLevelService eleLevelService;
    @Autowired
    @Lazy
    private ElePersonService elePersonService;

    /** the prefix of the person form's lift fields */
    private static final String PREFIX = "ele.";

    /**
     * The person was saved with the form's lift part (ele.*): his lift settings are kept, and his
     * levels become those of ele.personLevelIds, here and on the devices; a person new to the lifts
     * gets the levels of his department too.
     */
    @Override
    public void editPersonExt(PersPersonItem personItem, Map<String, String> extParams) {
        boolean newToEle = elePersonDao.findByPersonId(personItem.getId()) == null;
        if (!newToEle && extParams.keySet().stream().noneMatch(name -> name.startsWith(PREFIX))) {
            return;
        }
        ElePersonItem settings = new ElePersonItem();
        settings.setPersonId(personItem.getId());
        settings.setSuperAuth(NumberUtils.isDigits(extParams.get(PREFIX + "superAuth")) ? Short.valueOf(extParams.get(PREFIX + "superAuth")) : null);
        settings.setDisabled(BooleanUtils.toBoolean(extParams.get(PREFIX + "disabled")));
        boolean validTime = BooleanUtils.toBoolean(extParams.get(PREFIX + "isSetValidTime"));
        settings.setIsSetValidTime(validTime);
        settings.setStartTime(validTime ? parseDate(extParams.get(PREFIX + "startTime")) : null);
        settings.setEndTime(validTime ? parseDate(extParams.get(PREFIX + "endTime")) : null);
        elePersonService.saveParamSet(settings);
        if (extParams.containsKey(PREFIX + "personLevelIds")) {
            List<String> levelIds = StrUtil.strToList(StringUtils.defaultString(extParams.get(PREFIX + "personLevelIds")));
            List<String> gone = eleLevelService.getLevelByPersonId(personItem.getId()).stream().map(EleLevelItem::getId)
                .filter(id -> !levelIds.contains(id)).collect(Collectors.toList());
            if (!gone.isEmpty()) {
                eleLevelService.immeDelPersonLevel(gone, personItem.getId());
            }
            if (!levelIds.isEmpty()) {
                eleLevelService.addPersonLevel(String.join(",", levelIds), personItem.getId());
            }
        }
        if (newToEle) {
            batchDeptChangePermissonExt(List.of(personItem.getId()), personItem.getDeptId());
        }
    }

    /** The persons who join the department (new to the lifts, or moved to it) get its lift levels. */
    @Override
    public void batchDeptChangePermissonExt(List<String> personIds, String deptId) {
        List<String> levelIds = StringUtils.isBlank(deptId) ? List.of() : eleLevelDeptDao.findByAuthDeptIdIn(List.of(deptId)).stream()
            .map(levelDept -> levelDept.getEleLevel().getId()).distinct().collect(Collectors.toList());
        if (!levelIds.isEmpty() && personIds != null && !personIds.isEmpty()) {
            eleLevelService.addPersonLevel(String.join(",", levelIds), String.join(",", personIds));
        }
    }

    private static Date parseDate(String date) {
        try {
            return StringUtils.isBlank(date) ? null : DateUtils.parseDate(date.trim(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd");
        } catch (ParseException e) {
            throw ZKBusinessException.warnException("common_jqMsg_date");
        }
    }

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
