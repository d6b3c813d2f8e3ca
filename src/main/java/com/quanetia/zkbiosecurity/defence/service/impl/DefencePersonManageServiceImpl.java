/*
 * Keeps track of which personnel or stranger records belong to which person library, and handles
 * listing, adding, deleting and pushing those members to video servers. Adding a member copies the
 * pin, the name and, for strangers, the photo path from PersPersonService or DefenceStrangerDao
 * into a DefencePersonManage row. Lists and single reads build SQL from an item with
 * SQLUtil.getSqlByItem. A push to servers writes one DefencePushVcmLog row per server and person
 * and reports failure. The desensitization helper masks the fields named in the
 * sensitiveInformation system parameter.
 */
package com.quanetia.zkbiosecurity.defence.service.impl;

import java.util.Arrays;
import java.util.Date;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.defence.dao.DefencePushVcmLogDao;
import com.quanetia.zkbiosecurity.defence.model.DefencePushVcmLog;
import java.util.ArrayList;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.base.utils.ZKDesensitizedUtil;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.defence.dao.DefencePersonManageDao;
import com.quanetia.zkbiosecurity.defence.model.DefencePersonManage;
import com.quanetia.zkbiosecurity.defence.service.DefencePersonManageService;
import com.quanetia.zkbiosecurity.defence.vo.Defence4IspIntegrationSelectServerItem;
import com.quanetia.zkbiosecurity.defence.vo.DefencePersPersonForLibraryItem;
import com.quanetia.zkbiosecurity.defence.vo.DefencePersonManageItem;
import com.quanetia.zkbiosecurity.defence.vo.DefencePersonManageLibraryItem;
import com.quanetia.zkbiosecurity.defence.vo.DefenceStrangerForLibraryItem;
import com.quanetia.zkbiosecurity.defence.vo.DefenceVisitorForLibraryItem;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.defence.constans.DefencePersonConstUtil;
import com.quanetia.zkbiosecurity.defence.dao.DefenceStrangerDao;
import com.quanetia.zkbiosecurity.defence.model.DefencePersonManage;
import com.quanetia.zkbiosecurity.defence.model.DefenceStranger;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class DefencePersonManageServiceImpl implements DefencePersonManageService {
    @Autowired
    private BaseSysParamService baseSysParamService;


    @Autowired
    private DefencePersonManageDao defencePersonManageDao;

    @Autowired
    private DefenceStrangerDao defenceStrangerDao;

    @Autowired
    private DefencePushVcmLogDao defencePushVcmLogDao;

    /**
     * The failure text stored in each push log row and returned as the message of batchAddPeople.
     */
    private static final String VID_NOT_REACHED = "vid_ivs_connectFail";

    @Autowired
    private PersPersonService persPersonService;

    @Override
    public List<DefencePersonManageItem> getByCondition(DefencePersonManageItem defencePersonManageItem) {
        return defencePersonManageDao.getItemsBySql(DefencePersonManageItem.class, SQLUtil.getSqlByItem(defencePersonManageItem));
    }

    @Override
    public List<DefencePersonManageLibraryItem> getByPersonManageLibraryCondition(DefencePersonManageLibraryItem defencePersonManageItem) {
        // Uses the same DAO but maps rows to the library member item type, which the condition's
        // SQL selects.
        return defencePersonManageDao.getItemsBySql(DefencePersonManageLibraryItem.class, SQLUtil.getSqlByItem(defencePersonManageItem));
    }

    @Override
    public DefencePersonManageItem savePersonToLibrary(String personId, Integer type, String libraryId) {
        throw new UnsupportedOperationException("DefencePersonManageService.savePersonToLibrary");
    }

    @Override
    public ZKResultMsg savePersonToLibraryBatch(String personIds, Integer type, String libraryId) {
        // The person library screen hands in the library, the persons' source (personnel, visitor
        // or stranger) and the chosen persons' ids; a person already in the library stays once.
        String library = personIds;
        Integer source = type;
        for (String personId : StrUtil.strToList(libraryId)) {
            // A person already stored in this library is skipped, so sending the same ids twice
            // adds no second row.
            if (defencePersonManageDao.existsByPersIdAndLibraryId(personId, library)) {
                continue;
            }
            DefencePersonManage manage = new DefencePersonManage().setPersId(personId).setLibraryId(library).setSource(source);
            // Personnel take their pin and name from the personnel record; an id with no record is
            // skipped rather than stored blank.
            if (DefencePersonConstUtil.DEFENCE_PERSON_PERSONTYPE_PERSONNEL.equals(source)) {
                PersPersonItem person = persPersonService.getItemById(personId);
                if (person == null) {
                    continue;
                }
                manage.setPersPin(person.getPin()).setPersName(person.getName());
            } else if (DefencePersonConstUtil.DEFENCE_PERSON_PERSONTYPE_STRANGER.equals(source)) {
                // Strangers take their pin, name and photo path from the stranger table; an
                // unknown id is skipped.
                DefenceStranger stranger = defenceStrangerDao.findById(personId).orElse(null);
                if (stranger == null) {
                    continue;
                }
                manage.setPersPin(stranger.getPin()).setPersName(stranger.getName()).setPersonPhotoUrl(stranger.getPhotoPath());
            }
            // Any other source, such as a visitor, is stored with only the person id, library and
            // source. For example, ids a and b, where a is already in the library and b is a known
            // person, store one row, for b.
            defencePersonManageDao.save(manage);
        }
        // Success is returned even when every id was skipped.
        return ZKResultMsg.successMsg();
    }

    @Override
    public ZKResultMsg delPersonToLibrary(String personId) {
        throw new UnsupportedOperationException("DefencePersonManageService.delPersonToLibrary");
    }

    @Override
    public void personLibrarySyncToVid(String libraryId) {
        throw new UnsupportedOperationException("DefencePersonManageService.personLibrarySyncToVid");
    }

    @Override
    public Pager personListInfo(String libraryId, DefencePersPersonForLibraryItem person, int pageNo, int pageSize) {
        // The person item's class and fields decide both the query and the row type of the page.
        return defencePersonManageDao.getItemsBySql(person.getClass(), SQLUtil.getSqlByItem(person), pageNo, pageSize);
    }

    @Override
    public Pager personListInfo(DefencePersonManageItem person, int pageNo, int pageSize) {
        return defencePersonManageDao.getItemsBySql(person.getClass(), SQLUtil.getSqlByItem(person), pageNo, pageSize);
    }

    @Override
    public DefencePersonManageItem getItemById(String id) {
        // A blank id returns null without a query; otherwise the first row with that exact id, or
        // null, is returned.
        if (StringUtils.isBlank(id)) {
            return null;
        }
        DefencePersonManageItem condition = new DefencePersonManageItem();
        condition.setId(id);
        condition.setEquals(true);
        return defencePersonManageDao.getItemsBySql(DefencePersonManageItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public ZKResultMsg delPersonInLibrary(String personId, String libraryId) {
        // the ids are the library's rows (DefencePersonManageItem.id) that the grid checked
        defencePersonManageDao.deleteAll(defencePersonManageDao.findByIdInAndLibraryId(StrUtil.strToList(personId), libraryId));
        return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
    }

    @Override
    public ZKResultMsg delPersonByPersIdsAndSource(String personIds, Integer source) {
        throw new UnsupportedOperationException("DefencePersonManageService.delPersonByPersIdsAndSource");
    }

    @Override
    public ZKResultMsg delPersonInLibrary(String personId) {
        throw new UnsupportedOperationException("DefencePersonManageService.delPersonInLibrary");
    }

    @Override
    public List<DefencePersonManageItem> getDefencePersonByVcm(String vcmId, String personLibraryId) {
        throw new UnsupportedOperationException("DefencePersonManageService.getDefencePersonByVcm");
    }

    @Override
    public DefencePersonManageItem facerepositoriesIdentify(String id, String vid) {
        throw new UnsupportedOperationException("DefencePersonManageService.facerepositoriesIdentify");
    }

    @Override
    public Pager personVisitorListInfo(String libraryId, DefenceVisitorForLibraryItem person, int pageNo, int pageSize) {
        return defencePersonManageDao.getItemsBySql(person.getClass(), SQLUtil.getSqlByItem(person), pageNo, pageSize);
    }

    @Override
    public Pager personStrangerListInfo(DefenceStrangerForLibraryItem stranger, int pageNo, int pageSize) {
        return defencePersonManageDao.getItemsBySql(stranger.getClass(), SQLUtil.getSqlByItem(stranger), pageNo, pageSize);
    }

    @Override
    public ZKResultMsg batchAddPeople(String ids, String vid, String libraryId) {
        // the video platform of each chosen server is an outside server that is not reached here:
        // each person's push is logged as failed, as vid answers the platform's other calls
        String now = DateUtil.dateToString(new Date(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS);
        Defence4IspIntegrationSelectServerItem servers = new Defence4IspIntegrationSelectServerItem();
        servers.setIdIn(vid);
        // Server names are looked up once for all chosen servers. A blank vid skips the query and
        // uses an empty map, and a repeated server id keeps its first name instead of making toMap
        // throw.
        Map<String, String> serverNames = StringUtils.isBlank(vid) ? Map.of() : defencePushVcmLogDao.getItemsBySql(Defence4IspIntegrationSelectServerItem.class,
            SQLUtil.getSqlByItem(servers)).stream().collect(Collectors.toMap(Defence4IspIntegrationSelectServerItem::getId,
            Defence4IspIntegrationSelectServerItem::getServerName, (first, second) -> first));
        // One log row is written for each pair of server and person: two servers and three persons
        // give six rows, each marked as not synced. A server id missing from the name map gets a
        // null name.
        for (String serverId : StrUtil.strToList(vid)) {
            for (DefencePersonManage person : defencePersonManageDao.findAllById(StrUtil.strToList(ids))) {
                defencePushVcmLogDao.save(new DefencePushVcmLog().setProcessingTime(now).setPin(person.getPersPin()).setPersonType(person.getSource())
                    .setSyncPlatformId(serverId).setSyncPlatformName(serverNames.get(serverId)).setSyncResult(false).setContent(VID_NOT_REACHED)
                    .setLibraryId(libraryId));
            }
        }
        // The call always answers with the failure message, even when no row was logged.
        return ZKResultMsg.failMsg(VID_NOT_REACHED);
    }

    @Override
    public void personLibrarySyncToVid(String libraryId, List<String> personIds) {
        throw new UnsupportedOperationException("DefencePersonManageService.personLibrarySyncToVid");
    }

    @Override
    public ZKResultMsg savePersonByIdAndGroupId(String personIds, String groupId, int invite) {
        throw new UnsupportedOperationException("DefencePersonManageService.savePersonByIdAndGroupId");
    }

    @Override
    public <T> List<T> getDefenceDesensitizationInfo(List<T> itemList, Class<T> c) {
        // The parameter holds field names separated by commas, so "name,phone" becomes the list
        // [name, phone]. A blank or missing value leaves the list empty before it is handed to
        // ZKDesensitizedUtil.
        String sensitiveInfo = baseSysParamService.getValByName("sensitiveInformation");
        List<String> sensitiveInfoList = new ArrayList<>();
        if (StringUtils.isNotBlank(sensitiveInfo)) {
            sensitiveInfoList.addAll(Arrays.asList(sensitiveInfo.split(",")));
        }
        return ZKDesensitizedUtil.desensitized(itemList, c, sensitiveInfoList);
    }

    @Override
    public boolean deleteByIds(String ids) {
        defencePersonManageDao.deleteAllById(StrUtil.strToList(ids));
        // Returns true after the delete call, whatever the ids matched.
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's runtime class sets both the SQL and the row type of the page.
        return defencePersonManageDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
