/*
 * Manages person cards in one table and maps each row to an item whose card number is in plain
 * text. saveItem and batchOperateCard carry the write paths that matter: they encrypt and check
 * the number, fill defaults, save the row, write an issue record through record() and notify each
 * joined extension service. Read methods fetch rows through the DAO, filter them in memory with
 * small predicates (not lost, valid master) and decrypt numbers in toItem, so callers pass and
 * receive plain numbers while exact lookups encrypt the number first. updatePersonCardInfo
 * replaces a person's valid cards by deleting, flushing, then reusing or issuing rows. The
 * settings pers.cardHex and pers.cardLen shape the number checks.
 */
package com.quanetia.zkbiosecurity.pers.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.guard.foldex.utils.FoldexUtil;
import com.quanetia.zkbiosecurity.pers.api.vo.AcmsServerParamItem;
import com.quanetia.zkbiosecurity.pers.constants.PersConstants;
import com.quanetia.zkbiosecurity.pers.dao.PersCardDao;
import com.quanetia.zkbiosecurity.pers.dao.PersIssueCardDao;
import com.quanetia.zkbiosecurity.pers.dao.PersPersonDao;
import com.quanetia.zkbiosecurity.pers.model.PersCard;
import com.quanetia.zkbiosecurity.pers.model.PersIssueCard;
import com.quanetia.zkbiosecurity.pers.model.PersPerson;
import com.quanetia.zkbiosecurity.pers.service.Pers2OtherService;
import com.quanetia.zkbiosecurity.pers.service.PersCardService;
import com.quanetia.zkbiosecurity.pers.service.PersPersonExtService;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.pers.vo.PersCardItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.security.SessionManager;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.math.BigInteger;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The cards of persons (PERS_CARD): a person holds at most one master card (type 0) and any
 * deputy cards (type 1); a card is valid (state 1) or lost (state 3). Card numbers are stored
 * encrypted under the installation's key (FoldexUtil), as the grids read them back, and each
 * number is held by one card only. Issuing, losing and reverting a card are written to the issue
 * records (PERS_ISSUECARD) and handed on to the modules that joined (PersPersonExtService).
 */
@Service
@Transactional
public class PersCardServiceImpl implements PersCardService {

    /**
     * Operate types written to the issue record by record(): issue when a card gets its first
     * number, change when its number is replaced, loss and revert from batchOperateCard.
     */
    private static final short OP_ISSUE = 1;
    private static final short OP_LOSS = 6;
    private static final short OP_REVERT = 7;
    private static final short OP_CHANGE = 13;

    @Autowired
    private PersCardDao persCardDao;
    @Autowired
    private PersIssueCardDao persIssueCardDao;
    @Autowired
    private PersPersonDao persPersonDao;
    @Autowired
    private PersPersonService persPersonService;
    @Autowired
    private Pers2OtherService pers2OtherService;
    @Autowired
    private BaseSysParamService baseSysParamService;
    @Autowired
    private SessionManager sessionManager;
    /**
     * Not required, so when no extension beans exist the empty list turns every notification loop
     * into a no-op.
     */
    @Autowired(required = false)
    private List<PersPersonExtService> persPersonExtServices = Collections.emptyList();

    @Override
    public PersCardItem saveItem(PersCardItem item) {
        // A blank id means a new card; an id that is not found also yields a fresh card instead of
        // failing.
        PersCard card = StringUtils.isBlank(item.getId()) ? new PersCard() : persCardDao.findById(item.getId()).orElseGet(PersCard::new);
        // personId wins over personPin; an unknown personId gives null and does not fall back to
        // the pin.
        PersPerson person = StringUtils.isNotBlank(item.getPersonId()) ? persPersonDao.findById(item.getPersonId()).orElse(null)
            : StringUtils.isNotBlank(item.getPersonPin()) ? persPersonDao.findByPin(item.getPersonPin()) : null;
        // A card already bound to a person may be saved without naming one; a card with no person
        // must name an existing one.
        if (person == null && card.getPersonId() == null) {
            throw ZKBusinessException.warnException("pers_api_personNotExist");
        }
        String oldNo = card.getCardNo();
        // The comparisons and checks below work on the stored (encrypted) form; a blank number
        // keeps the stored one, which skips the uniqueness check and the issue record.
        String cardNo = StringUtils.isNotBlank(item.getCardNo()) ? FoldexUtil.encryptByRandomSey(item.getCardNo().trim()) : oldNo;
        if (!Objects.equals(cardNo, oldNo)) {
            // Only a changed number is checked; passing the card's own id lets its own row match
            // without failing.
            checkCardNo(cardNo, card.getId());
        }
        // The copy also puts the item's plain cardNo into the row; the setCardNo below overwrites
        // it with the encrypted value, so that set must stay after this copy.
        ModelUtil.copyPropertiesIgnoreNull(item, card);
        // An empty-string id copied from the item is cleared so the row is saved as new.
        if (StringUtils.isBlank(card.getId())) {
            card.setId(null);
        }
        if (person != null) {
            card.setPersonId(person.getId()).setPersonPin(person.getPin());
        }
        // The type defaults by whether the person already has a valid master: the first card
        // becomes master, later ones deputy. The lookup runs before this card is saved, so it
        // cannot see itself.
        if (card.getCardType() == null) {
            card.setCardType(getMasterCardByPersonId(card.getPersonId()) == null ? PersConstants.MAIN_CARD : PersConstants.DEPUTY_CARD);
        }
        // State defaults to valid and, on the next line, issue time to now; values already on the
        // row or item are kept.
        card.setCardNo(cardNo).setCardState(card.getCardState() != null ? card.getCardState() : PersConstants.CARD_VALID);
        card.setIssueTime(card.getIssueTime() != null ? card.getIssueTime() : new Date());
        persCardDao.save(card);
        // Example: a card saved for the first time with a number has oldNo null and is recorded as
        // OP_ISSUE; a card whose number goes from A to B is recorded as OP_CHANGE. The extensions
        // receive the decrypted item.
        if (!Objects.equals(cardNo, oldNo)) {
            record(card, oldNo == null ? OP_ISSUE : OP_CHANGE);
            PersCardItem saved = toItem(card);
            persPersonExtServices.forEach(ext -> ext.issuedCard(Collections.singletonList(saved)));
        }
        // Returns a new item built from the saved row, with the number in plain text and the dates
        // as Timestamp, not the item passed in.
        return toItem(card);
    }

    /**
     * A number is held by one card only, in pers and in the modules that keep their own cards.
     */
    private void checkCardNo(String cardNo, String cardId) {
        // For a new card cardId is null, so any row holding the number is a conflict.
        if (persCardDao.findByCardNo(cardNo).stream().anyMatch(card -> !card.getId().equals(cardId))) {
            throw ZKBusinessException.warnException("pers_card_cardNoExist");
        }
        // The other modules are asked with the plain number, after the pers table has passed.
        pers2OtherService.checkIsUseCardNo(decrypt(cardNo));
    }

    /**
     * Sets each person's (by pin) master card to the number at the same place.
     */
    @Override
    public void saveMasterCard(String persIds, String cardNos) {
        // Pins and numbers are paired by position; extra entries in the longer list are ignored
        // and unknown pins skipped. Example: pins "a,b,c" and numbers "1,2" give a the number 1
        // and b the number 2, while c is untouched.
        List<String> pins = StrUtil.strToList(persIds);
        List<String> numbers = StrUtil.strToList(cardNos);
        for (int i = 0; i < pins.size() && i < numbers.size(); i++) {
            PersPerson person = persPersonDao.findByPin(pins.get(i));
            if (person != null) {
                PersCardItem master = getMasterCardByPersonId(person.getId());
                // Reusing the existing master item keeps its id, so saveItem updates that row
                // instead of adding a second master; its plain number is replaced by the new one.
                saveItem((master != null ? master : new PersCardItem().setCardType(PersConstants.MAIN_CARD)).setPersonId(person.getId())
                    .setCardNo(numbers.get(i)));
            }
        }
    }

    @Override
    public void saveMultiCard(List<PersCardItem> persCards) {
        persCards.forEach(this::saveItem);
    }

    /**
     * The person's valid cards become the numbers given: the first his master card, the others
     * deputy cards.
     */
    @Override
    public void updatePersonCardInfo(String personId, String cardNumber) {
        // Example: "11,22,33" gives 11 as master and 22 and 33 as deputies, all valid.
        List<PersCardItem> cards = new ArrayList<>();
        for (String cardNo : StrUtil.strToList(cardNumber)) {
            cards.add(new PersCardItem(cardNo, cards.isEmpty() ? PersConstants.MAIN_CARD : PersConstants.DEPUTY_CARD, PersConstants.CARD_VALID));
        }
        updatePersonCardInfo(personId, cards);
    }

    /**
     * The person's valid cards become the cards given (by number): a card he holds keeps its row
     * and takes the given type, the others of his valid cards are removed, new numbers are issued.
     */
    @Override
    public void updatePersonCardInfo(String personId, List<PersCardItem> persCards) {
        // Only valid cards are compared; lost cards are neither deleted nor reused here.
        List<PersCard> valid = persCardDao.findByPersonIdOrderByCardTypeAscCreateTimeAsc(personId).stream()
            .filter(card -> Objects.equals(card.getCardState(), PersConstants.CARD_VALID)).collect(Collectors.toList());
        // The wanted numbers are encrypted once so they compare with the stored form; null and
        // blank entries are dropped.
        List<String> numbers = persCards.stream().filter(card -> card != null && StringUtils.isNotBlank(card.getCardNo()))
            .map(card -> FoldexUtil.encryptByRandomSey(card.getCardNo().trim())).collect(Collectors.toList());
        // Valid cards whose number is not among the wanted ones are deleted.
        valid.stream().filter(card -> !numbers.contains(card.getCardNo())).forEach(persCardDao::delete);
        // Flushing sends the deletes to the database before the lookups and inserts that saveItem
        // makes below.
        persCardDao.flush();
        // index counts only non-blank items, so with no explicit type the first non-blank item
        // becomes master. Example: [null, "", "7"] makes "7" the master.
        int index = 0;
        for (PersCardItem item : persCards) {
            if (item == null || StringUtils.isBlank(item.getCardNo())) {
                continue;
            }
            String cardNo = FoldexUtil.encryptByRandomSey(item.getCardNo().trim());
            // A card the person already holds keeps its row, number and issue time; only its type
            // changes, and no issue record is written for it.
            PersCard held = valid.stream().filter(card -> card.getCardNo().equals(cardNo)).findFirst().orElse(null);
            Short cardType = item.getCardType() != null ? item.getCardType() : index == 0 ? PersConstants.MAIN_CARD : PersConstants.DEPUTY_CARD;
            if (held != null) {
                persCardDao.save(held.setCardType(cardType));
            } else {
                // New numbers go through saveItem, which encrypts the plain number and gives the
                // uniqueness check, issue record and notifications.
                saveItem(new PersCardItem(item.getCardNo(), cardType, PersConstants.CARD_VALID, item.getIsFrom()).setPersonId(personId)
                    .setStartTime(item.getStartTime()).setEndTime(item.getEndTime()).setLogicalCardNo(item.getLogicalCardNo()));
            }
            index++;
        }
    }

    @Override
    public List<PersCardItem> getByCondition(PersCardItem persCard) {
        // The condition item is turned into SQL; rows come straight from the query without passing
        // through toItem.
        return persCardDao.getItemsBySql(PersCardItem.class, SQLUtil.getSqlByItem(persCard));
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Result rows are typed by the condition's own class.
        return persCardDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    /**
     * Limits the condition to the departments of the user of the session (a superuser sees all).
     */
    @Override
    public Pager loadPagerByAuthUserFilter(String operModleID, BaseItem condition, int pageIndex, int pageSize) {
        // The condition is changed in place before the query runs.
        limitToUser(operModleID, condition);
        return getItemsByPage(condition, pageIndex, pageSize);
    }

    private void limitToUser(String sessionId, BaseItem condition) {
        // No subject for the session leaves the condition unrestricted, and only a PersCardItem
        // condition can carry the user id.
        SecuritySubject user = sessionManager.getCurrentSubject(sessionId);
        if (user != null && !Boolean.TRUE.equals(user.getIsSuperuser()) && condition instanceof PersCardItem) {
            ((PersCardItem) condition).setUserId(user.getUserId());
        }
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids that are not found are ignored and the result is true in every case; unlike
        // batchOperateCard, no issue record or notification is made.
        persCardDao.deleteAll(persCardDao.findByIdIn(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public PersCardItem getItemById(String id) {
        // A blank or unknown id gives null.
        return StringUtils.isBlank(id) ? null : persCardDao.findById(id).map(this::toItem).orElse(null);
    }

    @Override
    public List<PersCardItem> getItemByPersonId(String id) {
        // Every state but lost is returned, masters first (type ascending) and then by creation
        // time.
        return toItems(persCardDao.findByPersonIdOrderByCardTypeAscCreateTimeAsc(id), notLost());
    }

    @Override
    public PersCardItem getMasterCardByPersonId(String id) {
        // Only a valid master counts, so a lost master gives null; if several match, the first is
        // taken.
        return persCardDao.findByPersonIdAndCardTypeAndCardState(id, PersConstants.MAIN_CARD, PersConstants.CARD_VALID).stream()
            .findFirst().map(this::toItem).orElse(null);
    }

    @Override
    public List<PersCardItem> getItemByPersonIds(String id) {
        return getItemByPersonIdList(StrUtil.strToList(id));
    }

    @Override
    public List<PersCardItem> getMasterCardByPersonIdList(Collection<String> idList) {
        // All cards of the persons are loaded and valid masters kept in memory.
        return toItems(persCardDao.findByPersonIdInOrderByCardTypeAscCreateTimeAsc(idList), validMaster());
    }

    @Override
    public List<PersCardItem> getMasterCardByCardNos(Collection<String> cardNos) {
        // Blank numbers are dropped before the lookup.
        return toItems(persCardDao.findByCardNoIn(encrypt(cardNos)), validMaster());
    }

    @Override
    public List<PersCardItem> getCardByCardNos(Collection<String> cardNos) {
        // Cards of every state and type are returned.
        return toItems(persCardDao.findByCardNoIn(encrypt(cardNos)), card -> true);
    }

    @Override
    public List<PersCardItem> getItemByPersonIdList(Collection<String> personIdList) {
        // An empty list returns a new mutable list without querying.
        return personIdList.isEmpty() ? new ArrayList<>()
            : toItems(persCardDao.findByPersonIdInOrderByCardTypeAscCreateTimeAsc(personIdList), notLost());
    }

    @Override
    public List<PersCardItem> getAllCardByPersonIdList(Collection<String> idList) {
        return getItemByPersonIdList(idList);
    }

    @Override
    public PersCardItem getItemByCardNo(String cardNumber) {
        // Only the first card holding the number is returned.
        return StringUtils.isBlank(cardNumber) ? null
            : persCardDao.findByCardNo(FoldexUtil.encryptByRandomSey(cardNumber.trim())).stream().findFirst().map(this::toItem).orElse(null);
    }

    @Override
    public Map<String, String> getPinsByCardNos(List<String> cardNumbers) {
        // Keys are plain numbers after toItem decrypts them; when two rows share a number the
        // first one wins.
        return getCardByCardNos(cardNumbers).stream()
            .collect(Collectors.toMap(PersCardItem::getCardNo, PersCardItem::getPersonPin, (a, b) -> a));
    }

    @Override
    public Map<String, String> getPersonIdsByCardNos(List<String> cardNumbers) {
        return getCardByCardNos(cardNumbers).stream()
            .collect(Collectors.toMap(PersCardItem::getCardNo, PersCardItem::getPersonId, (a, b) -> a));
    }

    @Override
    public Map<String, String> getPersonIdsByCardNosAndCardState(List<String> cardNos, Short status) {
        // The state is compared with Objects.equals, so a null status matches only cards with no
        // state.
        return getCardByCardNos(cardNos).stream().filter(card -> Objects.equals(card.getCardState(), status))
            .collect(Collectors.toMap(PersCardItem::getCardNo, PersCardItem::getPersonId, (a, b) -> a));
    }

    @Override
    public List<PersCardItem> getItemByCardNoLike(String cardNo) {
        // Every card is loaded and decrypted, and the substring match runs on the plain number;
        // only valid cards are kept.
        return persCardDao.findAll().stream().map(this::toItem).filter(card -> Objects.equals(card.getCardState(), PersConstants.CARD_VALID)
            && StringUtils.contains(card.getCardNo(), cardNo)).collect(Collectors.toList());
    }

    /**
     * @return whether another person (than the one of pin) holds the number; with isFilter only
     *         his valid cards count
     */
    @Override
    public boolean isExistByCardNoAndPin(String cardNo, String pin, Integer bitCount, String siteCode, boolean isFilter) {
        // bitCount and siteCode narrow the match only when given, and a card of the same pin never
        // counts. The other modules are asked only when no pers card matched. Example: pin 5 holds
        // X; asking about X for pin 5 is false from pers, so the result rests on the other
        // modules.
        return persCardDao.findByCardNo(FoldexUtil.encryptByRandomSey(StringUtils.trimToEmpty(cardNo))).stream()
            .anyMatch(card -> !card.getPersonPin().equals(pin) && (bitCount == null || bitCount.equals(card.getBitCount()))
                && (StringUtils.isBlank(siteCode) || siteCode.equals(card.getSiteCode()))
                && (!isFilter || Objects.equals(card.getCardState(), PersConstants.CARD_VALID)))
            || pers2OtherService.checkExistCardNo(cardNo);
    }

    @Override
    public boolean isExistByCardNoAndPinAndOtherFilter(String cardNumber, String pin) {
        // Only valid master cards of other pins count; deputies and lost cards are ignored.
        return getMasterCardByCardNos(Collections.singletonList(cardNumber)).stream().anyMatch(card -> !card.getPersonPin().equals(pin));
    }

    /**
     * Loses the cards of these ids (the card grid's rows).
     */
    @Override
    public void batchCardLoss(String personId) {
        // The value passed on is a list of card ids, as batchOperateCard reads it.
        batchOperateCard(personId, PersConstants.CARD_LOSS, OP_LOSS);
    }

    @Override
    public void batchCardRevert(String personId) {
        batchOperateCard(personId, PersConstants.CARD_VALID, OP_REVERT);
    }

    @Override
    public long count() {
        // Counts valid cards only, while countByCardType counts every state.
        return persCardDao.countByCardState(PersConstants.CARD_VALID);
    }

    @Override
    public long countByCardType(short cardType) {
        return persCardDao.countByCardType(cardType);
    }

    @Override
    public List<String> findCardNoByCardStateAndPersonIds(Short status, Collection<String> perIdList) {
        // The state must match exactly; numbers come back in plain text in the DAO's order,
        // masters first.
        return toItems(persCardDao.findByPersonIdInOrderByCardTypeAscCreateTimeAsc(perIdList), card -> Objects.equals(card.getCardState(), status))
            .stream().map(PersCardItem::getCardNo).collect(Collectors.toList());
    }

    /**
     * @return whether the number (hexadecimal where pers.cardHex is 1) fits in pers.cardLen bits
     */
    @Override
    public boolean checkCardBit(String cardNumber) {
        try {
            // A blank or malformed number makes BigInteger throw NumberFormatException, which
            // gives false.
            BigInteger value = new BigInteger(StringUtils.trimToEmpty(cardNumber), "1".equals(baseSysParamService.getValByName("pers.cardHex")) ? 16 : 10);
            String cardLen = baseSysParamService.getValByName("pers.cardLen");
            // The limit is pers.cardLen, or 32 when that setting is missing or not numeric;
            // negatives fail. Example: with 26 bits, 67108863 (2^26 - 1) has bitLength 26 and
            // passes, while 67108864 has 27 and fails.
            return value.signum() >= 0 && value.bitLength() <= (StringUtils.isNumeric(cardLen) ? Integer.parseInt(cardLen) : 32);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    public void deleteByPersonId(String personId) {
        persCardDao.deleteByPersonId(personId);
    }

    /**
     * The number in decimal and in hexadecimal (as pers.cardHex reads it), and whether a card
     * holds it.
     */
    @Override
    public Map<String, String> cardVerification(String cardNumber) {
        Map<String, String> result = new HashMap<>();
        // "decimal" and "hex" are added only when the number fits; "ret" and "isExist" are always
        // present.
        result.put("ret", String.valueOf(checkCardBit(cardNumber)));
        if (checkCardBit(cardNumber)) {
            // trim() is safe here because checkCardBit returned true, so the number is not null.
            // Example: with decimal input "255" the map holds decimal 255 and hex FF.
            BigInteger value = new BigInteger(cardNumber.trim(), "1".equals(baseSysParamService.getValByName("pers.cardHex")) ? 16 : 10);
            result.put("decimal", value.toString());
            result.put("hex", value.toString(16).toUpperCase());
        }
        // The lookup uses the number as typed, not its decimal form.
        result.put("isExist", String.valueOf(getItemByCardNo(cardNumber) != null));
        return result;
    }

    /**
     * @param cards the card numbers of each person (by id)
     */
    @Override
    public void batchSaveCards(Map<String, List<String>> cards, Map<String, String> checkCardsMap) {
        // Each person's list is joined so its first number becomes the master card.
        cards.forEach((personId, cardNos) -> updatePersonCardInfo(personId, String.join(",", cardNos)));
    }

    @Override
    public void deleteByPersonPinIn(Collection<String> personIds) {
        // Entries are matched as person ids, and cards of every state are deleted.
        persCardDao.deleteAll(persCardDao.findByPersonIdInOrderByCardTypeAscCreateTimeAsc(personIds));
    }

    /**
     * @return -1 when another person holds one of the numbers, else the number of his cards
     */
    @Override
    public int isExitCardNo(PersPersonItem personId, String standByCardNos) {
        // The first number another person holds returns -1 without checking the rest; lost cards
        // of others count too, since isFilter is false.
        for (String cardNo : StrUtil.strToList(standByCardNos)) {
            if (isExistByCardNoAndPin(cardNo, personId.getPin(), null, null, false)) {
                return -1;
            }
        }
        // The count leaves out lost cards.
        return getItemByPersonId(personId.getId()).size();
    }

    @Override
    public void handlerTransfer(List<PersCardItem> persCards) {
        persCards.forEach(this::saveItem);
    }

    @Override
    public void saveCards(List<PersCardItem> persCards) {
        persCards.forEach(this::saveItem);
    }

    @Override
    public void encryptPersCard() {
        // Every row is passed through encryption once per call and saved in one batch.
        persCardDao.saveAll(persCardDao.findAll().stream().map(card -> card.setCardNo(FoldexUtil.encryptByRandomSey(card.getCardNo())))
            .collect(Collectors.toList()));
    }

    /**
     * @return the rows pageIndex to pageSize (both counted from 0) of the condition
     */
    @Override
    public List<PersCardItem> getItemData(Class<PersCardItem> persCardItemClass, BaseItem condition, int pageIndex, int pageSize) {
        // Asks for page 0 with pageSize + 1 rows, then drops the first pageIndex rows; Math.min
        // keeps subList in range when fewer rows return. Example: pageIndex 2 and pageSize 4 fetch
        // up to five rows and return rows 2 to 4.
        List<PersCardItem> rows = persCardDao.getItemsBySql(persCardItemClass, SQLUtil.getSqlByItem(condition), 0, pageSize + 1).getData();
        return rows.subList(Math.min(pageIndex, rows.size()), rows.size());
    }

    @Override
    public List<PersCardItem> getItemDataByAuthUserFilter(String authUsrID, Class<PersCardItem> entityClass, BaseItem condition,
        int pageIndex, int pageSize) {
        // The condition is restricted to the session user first, as for page loading.
        limitToUser(authUsrID, condition);
        return getItemData(entityClass, condition, pageIndex, pageSize);
    }

    @Override
    public List<PersCardItem> protectPinAndCard(List<PersCardItem> cardData) {
        // Masking is left to the person service.
        return persPersonService.getPersDesensitizationInfo(cardData, PersCardItem.class);
    }

    @Override
    public void updateCardState(Short cardState, List<String> cardNos) {
        // Rows are saved with the new state only; unlike batchOperateCard there is no issue record
        // or notification.
        persCardDao.saveAll(persCardDao.findByCardNoIn(encrypt(cardNos)).stream().map(card -> card.setCardState(cardState))
            .collect(Collectors.toList()));
    }

    @Override
    public boolean isShowBitCountForList() {
        // Lists show the bit count as soon as any card has one; input forms use the same test.
        return persCardDao.existsByBitCountIsNotNull();
    }

    @Override
    public String getShowCardNoStr(Integer bitCount, String siteCode, String cardNo) {
        if (StringUtils.isBlank(cardNo)) {
            return "";
        }
        // Example: site code "12" and card "345" give "12-345"; with no site code the number alone
        // is returned.
        return StringUtils.isNotBlank(siteCode) ? siteCode + "-" + cardNo : cardNo;
    }

    @Override
    public boolean isShowSiteCodeForList() {
        return persCardDao.existsBySiteCodeIsNotNull();
    }

    @Override
    public boolean isShowBitCountForInput() {
        return isShowBitCountForList();
    }

    @Override
    public boolean isShowSiteCodeForInput() {
        return isShowSiteCodeForList();
    }

    @Override
    public boolean isSameCard(PersCardItem card, PersCardItem other) {
        // All three must match, and two nulls count as equal.
        return Objects.equals(card.getCardNo(), other.getCardNo()) && Objects.equals(card.getSiteCode(), other.getSiteCode())
            && Objects.equals(card.getBitCount(), other.getBitCount());
    }

    /**
     * The address of the ACMS management platform (system settings).
     */
    @Override
    public AcmsServerParamItem getServerParam() {
        AcmsServerParamItem item = new AcmsServerParamItem();
        // The setting is read on each call into a new item.
        item.setManagementServer(baseSysParamService.getValByName("acms.address"));
        return item;
    }

    /**
     * @return the id of the card of that number (held by the person of pin, where one is given)
     */
    @Override
    public String getPersCardId(String cardNo, String pin) {
        PersCardItem card = getItemByCardNo(cardNo);
        // A blank pin accepts any holder; only the first card of the number is looked at.
        return card != null && (StringUtils.isBlank(pin) || pin.equals(card.getPersonPin())) ? card.getId() : null;
    }

    /**
     * Puts the cards in the state given and records the operation; a lost or reverted card is
     * handed on to the modules.
     */
    @Override
    public void batchOperateCard(String cardIds, short cardState, short opType) {
        // Ids that are not found are ignored. Each card is saved before it is recorded, so the
        // record takes the saved row.
        List<PersCard> cards = persCardDao.findByIdIn(StrUtil.strToList(cardIds));
        cards.forEach(card -> record(persCardDao.save(card.setCardState(cardState)), opType));
        // Plain numbers are joined by commas for the extensions; any other state is saved and
        // recorded but not handed on.
        String cardNos = cards.stream().map(card -> decrypt(card.getCardNo())).collect(Collectors.joining(","));
        if (cardState == PersConstants.CARD_LOSS) {
            persPersonExtServices.forEach(ext -> ext.lossCard(cardNos));
        } else if (cardState == PersConstants.CARD_VALID) {
            persPersonExtServices.forEach(ext -> ext.revertCard(cardNos));
        }
    }

    private void record(PersCard card, short operateType) {
        // The person is looked up only for the name; a missing person leaves the name empty and
        // the record is still written with the stored card number.
        PersPerson person = persPersonDao.findById(card.getPersonId()).orElse(null);
        PersIssueCard issue = new PersIssueCard().setCardNo(card.getCardNo()).setOperateType(operateType).setPin(card.getPersonPin())
            .setBitCount(card.getBitCount()).setSiteCode(card.getSiteCode());
        if (person != null) {
            issue.setName(person.getName()).setLastName(person.getLastName());
        }
        persIssueCardDao.save(issue);
    }

    private Predicate<PersCard> notLost() {
        return card -> !Objects.equals(card.getCardState(), PersConstants.CARD_LOSS);
    }

    private Predicate<PersCard> validMaster() {
        return card -> Objects.equals(card.getCardState(), PersConstants.CARD_VALID) && Objects.equals(card.getCardType(), PersConstants.MAIN_CARD);
    }

    /**
     * The filter runs on the rows before decryption, so it sees stored values.
     */
    private List<PersCardItem> toItems(List<PersCard> cards, Predicate<PersCard> filter) {
        return cards.stream().filter(filter).map(this::toItem).collect(Collectors.toList());
    }

    private PersCardItem toItem(PersCard card) {
        // The copy is then overridden: the number is set to plain text and the dates become
        // Timestamp, with a null date staying null.
        PersCardItem item = ModelUtil.copyProperties(card, new PersCardItem());
        return item.setCardNo(decrypt(card.getCardNo())).setIssueTime(timestamp(card.getIssueTime()))
            .setStartTime(timestamp(card.getStartTime())).setEndTime(timestamp(card.getEndTime()));
    }

    private static Timestamp timestamp(Date date) {
        return date == null ? null : new Timestamp(date.getTime());
    }

    private static String decrypt(String cardNo) {
        return FoldexUtil.decryptByRandomSey(cardNo);
    }

    private static List<String> encrypt(Collection<String> cardNos) {
        // Blank entries are dropped and the rest trimmed, so the result can be shorter than the
        // input.
        return cardNos.stream().filter(StringUtils::isNotBlank).map(cardNo -> FoldexUtil.encryptByRandomSey(cardNo.trim()))
            .collect(Collectors.toList());
    }
}
