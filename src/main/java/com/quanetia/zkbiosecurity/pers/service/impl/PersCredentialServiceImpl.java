/*
 * Stores persons' credentials; on save it sets the pin of the linked person and fills what the
 * item leaves out: an employee id (the given one, else the person's ACMS employee id, else his
 * pin), the current issue time and the inactive state. Creation by person, by ACMS employee id or
 * in batch goes through create, which adds a credential only when the person has none. Activation
 * and reset only change the state. Listing filters all credentials in memory. Card reassignment is
 * handed to the ACMS service by person id.
 */
package com.quanetia.zkbiosecurity.pers.service.impl;

import com.alibaba.fastjson.JSON;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.HttpUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pers.dao.PersCredentialDao;
import com.quanetia.zkbiosecurity.pers.dao.PersPersonDao;
import com.quanetia.zkbiosecurity.pers.model.PersCredential;
import com.quanetia.zkbiosecurity.pers.model.PersPerson;
import com.quanetia.zkbiosecurity.pers.service.PersAcmsService;
import com.quanetia.zkbiosecurity.pers.service.PersCredentialService;
import com.quanetia.zkbiosecurity.pers.vo.PersCredentialItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPositionItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPushCredentialInfoItem;

import java.sql.Timestamp;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The credentials of persons (PERS_CREDENTIAL) that the ACMS platform manages: each is made for a
 * person under his employee id on the platform (his pin where the platform gave him none), made
 * inactive (state 0) and activated (state 1).
 */
@Service
@Transactional
public class PersCredentialServiceImpl implements PersCredentialService {

    /**
     * Stored credential states: saveItem defaults a new credential to 0, activeCredentials sets 1
     * and resetCredentialByCardId sets 0 again.
     */
    private static final short INACTIVE = 0;
    private static final short ACTIVE = 1;

    @Autowired
    private PersCredentialDao persCredentialDao;
    @Autowired
    private PersPersonDao persPersonDao;
    @Autowired
    private PersAcmsService persAcmsService;

    @Override
    public ZKResultMsg savePersonCredentialInfo(PersPersonItem entityItem, PersCredentialItem credentialItem) {
        // The chained setter links the credential to the person and returns the same item; what
        // saveItem returns is dropped, so the result is success whenever no exception is raised.
        saveItem(credentialItem.setPersonId(entityItem.getId()));
        return ZKResultMsg.successMsg();
    }

    @Override
    public PersCredentialItem saveItem(PersCredentialItem credential) {
        // A blank id gives a new model, and so does an id with no stored row.
        PersCredential model = StringUtils.isBlank(credential.getId()) ? new PersCredential()
            : persCredentialDao.findById(credential.getId()).orElseGet(PersCredential::new);
        ModelUtil.copyPropertiesIgnoreNull(credential, model);
        // A blank id left after the copy, such as an empty string, is cleared to null so that the
        // save inserts a new row.
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        // When no person is stored under the person id, the pin and employee id stay as the item
        // or the stored row gave them.
        PersPerson person = persPersonDao.findById(model.getPersonId()).orElse(null);
        if (person != null) {
            model.setPersonPin(person.getPin());
            // A set employee id is kept; otherwise the ACMS employee id is used, or the pin when
            // that is blank: ACMS id "" and pin "1001" give "1001".
            model.setEmployeeId(model.getEmployeeId() != null ? model.getEmployeeId()
                : StringUtils.defaultIfBlank(person.getAcmsEmployeeId(), person.getPin()));
        }
        // These defaults only fill what is still null, so an update keeps the stored issue time
        // and state.
        model.setIssueTime(model.getIssueTime() != null ? model.getIssueTime() : new Date());
        model.setCredentialState(model.getCredentialState() != null ? model.getCredentialState() : INACTIVE);
        return toItem(persCredentialDao.save(model));
    }

    /**
     * Posts the credentials, as JSON, to the address given with its access token.
     */
    @Override
    public void pushCredentialManageInfo(List<PersPushCredentialInfoItem> persPushCredentialInfoItemList, String url, String accessToken) {
        Map<String, String> params = new HashMap<>();
        params.put("access_token", accessToken);
        // The whole list goes as one JSON array in the data parameter, next to the token.
        params.put("data", JSON.toJSONString(persPushCredentialInfoItemList));
        HttpUtil.post(url, params);
    }

    @Override
    public List<PersCredentialItem> getByCondition(PersCredentialItem item) {
        // Rows come straight from SQL as items, without passing through toItem.
        return persCredentialDao.getItemsBySql(PersCredentialItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public List<PersCredentialItem> getAllCardByPersonIdList(List<String> personIds) {
        return persCredentialDao.findByPersonIdIn(personIds).stream().map(this::toItem).collect(Collectors.toList());
    }

    @Override
    public void deleteCardByCardNumber(List<String> cardNumbers) {
        // Card numbers are matched against credential numbers; numbers with no credential are
        // passed over.
        persCredentialDao.deleteAll(persCredentialDao.findByCredentialNoIn(cardNumbers));
    }

    /**
     * @return whether the person may get a credential: he has none yet
     */
    @Override
    public ZKResultMsg checkCredentialCondition(PersPersonItem entityItem) {
        return ZKResultMsg.msg(getItemByPersonId(entityItem.getId()) == null);
    }

    @Override
    public ZKResultMsg createCredentialByEmployeeId(String employeeId) {
        List<PersPerson> persons = persCredentialDao.findPersonByAcmsEmployeeId(employeeId);
        // create skips a person who already has a credential, so the result is true whenever any
        // person matched, even if nothing new was made.
        persons.forEach(person -> create(person));
        return ZKResultMsg.msg(!persons.isEmpty());
    }

    @Override
    public ZKResultMsg bindingCardPerson(List<PersPersonItem> entityItemList) {
        // A person who isn't stored makes that call return a failure, which is dropped: the result
        // is success even then, and for an empty list.
        entityItemList.forEach(person -> createCredentialByPersonInfo(person, null));
        return ZKResultMsg.successMsg();
    }

    /**
     * @param cardStatus the state of the credentials listed (all when blank)
     * @param sortType "desc" for the newest first
     * @param str a part of the credential number or pin
     * @param primaryKeyList the credentials listed (all when empty)
     */
    @Override
    public ZKResultMsg getCredentials(String cardStatus, String sortType, String str, Set<String> primaryKeyList, Set<String> personRoleIds) {
        // Everything is loaded and filtered in memory, then ordered by issue time, oldest first
        // unless sortType is "desc" in any letter case.
        Comparator<PersCredential> byTime = Comparator.comparing(PersCredential::getIssueTime);
        // The state is compared as text, so cardStatus "1" matches ACTIVE; a null credential
        // number or pin never matches str, and a null or empty key set limits nothing.
        return new ZKResultMsg(persCredentialDao.findAll().stream()
            .filter(c -> StringUtils.isBlank(cardStatus) || cardStatus.equals(String.valueOf(c.getCredentialState())))
            .filter(c -> StringUtils.isBlank(str) || StringUtils.contains(c.getCredentialNo(), str) || StringUtils.contains(c.getPersonPin(), str))
            .filter(c -> primaryKeyList == null || primaryKeyList.isEmpty() || primaryKeyList.contains(c.getId()))
            .sorted("desc".equalsIgnoreCase(sortType) ? byTime.reversed() : byTime).map(this::toItem).collect(Collectors.toList()));
    }

    /**
     * Has the ACMS platform give the person of the credential his card again.
     */
    @Override
    public ZKResultMsg reassignCard(String cardId) {
        PersCredential credential = persCredentialDao.findById(cardId).orElse(null);
        // An unknown id fails without calling ACMS; otherwise ACMS's answer is returned as it is.
        return credential == null ? ZKResultMsg.failMsg() : persAcmsService.reassignCard(credential.getPersonId());
    }

    @Override
    public ZKResultMsg activeCredentials(List<String> cardId) {
        // Ids with no credential are skipped; no save call follows, so the change rests on the
        // loaded entities being written back when the class's transaction ends.
        persCredentialDao.findAllById(cardId).forEach(credential -> credential.setCredentialState(ACTIVE));
        return ZKResultMsg.successMsg();
    }

    @Override
    public ZKResultMsg deleteCredentialByCardId(List<String> credentialIdList) {
        persCredentialDao.deleteAllById(credentialIdList);
        return ZKResultMsg.successMsg();
    }

    @Override
    public ZKResultMsg resetCredentialByCardId(List<String> cardId) {
        // As in activeCredentials, the state is set on the loaded entities without a save call.
        persCredentialDao.findAllById(cardId).forEach(credential -> credential.setCredentialState(INACTIVE));
        return ZKResultMsg.successMsg();
    }

    @Override
    public ZKResultMsg createCredentialByPersonInfo(PersPersonItem personItem, PersPositionItem item) {
        // Only the id of the item is read, and a person must be stored under it.
        PersPerson person = persPersonDao.findById(personItem.getId()).orElse(null);
        if (person == null) {
            return ZKResultMsg.failMsg("pers_api_personNotExist");
        }
        // A person who already has a credential gets no new one, yet the result is still success.
        create(person);
        return ZKResultMsg.successMsg();
    }

    private void create(PersPerson person) {
        // The check keeps one credential per person on these creation paths; a new credential
        // takes its employee id, issue time and inactive state from the defaults in saveItem.
        if (persCredentialDao.findByPersonIdOrderByCreateTimeAsc(person.getId()).isEmpty()) {
            saveItem(new PersCredentialItem().setPersonId(person.getId()));
        }
    }

    @Override
    public PersCredentialItem getItemByPersonId(String personId) {
        // The oldest credential by create time stands for the person; null when he has none.
        return persCredentialDao.findByPersonIdOrderByCreateTimeAsc(personId).stream().findFirst().map(this::toItem).orElse(null);
    }

    /**
     * Makes a credential for each person (by id) that has none.
     */
    @Override
    public ZKResultMsg batchCreateCredential(String personIds) {
        persPersonDao.findByIdIn(StrUtil.strToList(personIds)).forEach(this::create);
        return ZKResultMsg.successMsg();
    }

    @Override
    public void deleteByPersonId(String personId) {
        // All of the person's credentials go, not just the oldest.
        persCredentialDao.deleteAll(persCredentialDao.findByPersonIdOrderByCreateTimeAsc(personId));
    }

    @Override
    public ZKResultMsg deleteByEmployeeId(String employeeId) {
        // Matched on the employee id stored with each credential; the result is true when at least
        // one was deleted.
        List<PersCredential> credentials = persCredentialDao.findByEmployeeId(employeeId);
        persCredentialDao.deleteAll(credentials);
        return ZKResultMsg.msg(!credentials.isEmpty());
    }

    @Override
    public ZKResultMsg saveCredential(PersPersonItem personItem, int isEnd) {
        return createCredentialByPersonInfo(personItem, null);
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The page's items are of the condition's own class, whatever item type the caller passes.
        return persCredentialDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public boolean deleteByIds(String ids) {
        persCredentialDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    private PersCredentialItem toItem(PersCredential model) {
        // Start and end times are replaced with Timestamps of the same millisecond value; a null
        // time stays null.
        PersCredentialItem item = ModelUtil.copyProperties(model, new PersCredentialItem());
        return item.setStartTime(model.getStartTime() == null ? null : new Timestamp(model.getStartTime().getTime()))
            .setEndTime(model.getEndTime() == null ? null : new Timestamp(model.getEndTime().getTime()));
    }
}
