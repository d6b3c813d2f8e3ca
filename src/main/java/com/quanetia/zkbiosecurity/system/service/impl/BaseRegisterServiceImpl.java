/*
 * Keeps registration codes that clients of numbered types use to activate, and allows a new
 * activation only while the licence's client count for that type is not exceeded.
 * activationRegCode is the one gate. Both appBinding and checkRegisterClient pass through it
 * before writing the client name, and checkRegisterClient also gives the row a random key once and
 * returns it. reset clears the activation, client name, key and time, so the code can be taken
 * again. The listing methods read the activation flag and client name to show free codes or bound
 * clients. authCode lives only in memory, set by setAuthCode and read by getRegisterCode.
 */
package com.quanetia.zkbiosecurity.system.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.license.provider.BaseLicenseProvider;
import com.quanetia.zkbiosecurity.license.vo.bean.ResultCode;
import com.quanetia.zkbiosecurity.system.dao.BaseRegisterDao;
import com.quanetia.zkbiosecurity.system.model.BaseRegister;
import com.quanetia.zkbiosecurity.system.service.BaseRegisterService;
import com.quanetia.zkbiosecurity.system.vo.BaseRegisterItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 客户端注册：注册码由管理员生成，客户端（APP、OCR、身份证阅读器、打印机等）用它激活，激活数受许可限制。
 * 客户端类型：1 APP管理员，2 人事OCR，3 访客OCR，4 酒店OCR，5 人事身份证阅读器，6 访客身份证阅读器，
 * 7 酒店身份证阅读器，8 人事制卡，9 访客制卡，10 访客签名，11 APP员工
 */
@Service
@Transactional
public class BaseRegisterServiceImpl implements BaseRegisterService {

    /**
     * Activation value of an activated row. It is always compared as ACTIVATED.equals(x), so a
     * null column counts as not activated and never throws.
     */
    private static final Short ACTIVATED = 1;

    /**
     * The APP types. getRegistClientList leaves their clients out unless asked for them, and
     * licensed checks both types against the APP limit.
     */
    private static final List<String> APP_CLIENT_TYPES = Arrays.asList("1", "11");

    @Autowired
    private BaseRegisterDao baseRegisterDao;

    @Autowired
    private BaseLicenseProvider baseLicenseProvider;

    /** 最近生成的注册码 */
    private volatile String authCode;

    /**
     * With an id, the stored row is loaded and overlaid; an id that is not found gives a fresh
     * model with no activation value set. Without an id, a new row starts not activated. Null
     * fields of the item leave the model's values unchanged.
     */
    @Override
    public BaseRegisterItem saveItem(BaseRegisterItem item) {
        BaseRegister model = StringUtils.isNotBlank(item.getId()) ? baseRegisterDao.findById(item.getId()).orElse(new BaseRegister())
            : new BaseRegister().setIsActivation((short) 0);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        baseRegisterDao.save(model);
        // The item is returned with the id the model carries after saving.
        return item.setId(model.getId());
    }

    @Override
    public BaseRegisterItem getItemById(String id) {
        return baseRegisterDao.findById(id).map(BaseRegisterServiceImpl::toItem).orElse(null);
    }

    @Override
    public List<BaseRegisterItem> getByCondition(BaseRegisterItem filterItem) {
        // SQLUtil builds the query from the filter item, and the rows are mapped straight onto
        // items.
        return baseRegisterDao.getItemsBySql(BaseRegisterItem.class, SQLUtil.getSqlByItem(filterItem));
    }

    @Override
    public boolean isExist(String register) {
        // Matches the code across every client type, unlike isExistRegCode.
        return !baseRegisterDao.findByRegistrationCode(register).isEmpty();
    }

    /**
     * Frees the registrations: their clients have to activate again.
     */
    @Override
    public void reset(String id) {
        // The ids arrive as one string that StrUtil.strToList splits, and ids with no row are
        // simply not returned. Clearing the key here means checkRegisterClient creates a new key
        // on the next registration.
        for (BaseRegister model : baseRegisterDao.findAllById(StrUtil.strToList(id))) {
            baseRegisterDao.save(model.setIsActivation((short) 0).setClientName(null).setRegistrationKey(null).setAuthorizationTime(null));
        }
    }

    @Override
    public Boolean isExistRegCode(String clientType, String regCode) {
        // Matches the code only within the given client type.
        return baseRegisterDao.findFirstByClientTypeAndRegistrationCode(clientType, regCode) != null;
    }

    /**
     * Activates a registration when the licence allows one more client of its type.
     */
    @Override
    public Boolean activationRegCode(String clientType, String regCode, Short state) {
        BaseRegister model = baseRegisterDao.findFirstByClientTypeAndRegistrationCode(clientType, regCode);
        if (model == null) {
            return false;
        }
        // The licence is asked only when a row that is not yet activated is being activated, and
        // the count passed includes this client. For example, with 3 activated rows of type "2",
        // licensed("2", 4) is asked. Re-activating an activated row, or writing any other state,
        // skips the check.
        if (!ACTIVATED.equals(model.getIsActivation()) && ACTIVATED.equals(state)
            && licensed(clientType, baseRegisterDao.countByClientTypeAndIsActivation(clientType, ACTIVATED) + 1) != ResultCode.SUCCESS) {
            return false;
        }
        // Any other state value is stored as given, and the authorization time is refreshed in
        // every case.
        baseRegisterDao.save(model.setIsActivation(state).setAuthorizationTime(new Date()));
        return true;
    }

    /**
     * Binds an APP (its uuid as the client name) to the registration code it scanned.
     *
     * @return 511 when the code is not registered, 514 when another client holds it, 200 when bound
     */
    @Override
    public int appBinding(String regCode, String clientName, String userName) {
        // Searches across all types; if several rows share the code, only the first one returned
        // is bound.
        List<BaseRegister> models = baseRegisterDao.findByRegistrationCode(regCode);
        if (models.isEmpty()) {
            return 511;
        }
        BaseRegister model = models.get(0);
        // A blank client name, or the same name, lets the call go on, so the same APP can bind
        // again and gets 200.
        if (StringUtils.isNotBlank(model.getClientName()) && !model.getClientName().equals(clientName)) {
            return 514;
        }
        // Activation uses the row's own type, so the licence limit applies. A refusal is reported
        // with the same code as an unknown registration code.
        if (!ACTIVATED.equals(model.getIsActivation()) && !activationRegCode(model.getClientType(), regCode, ACTIVATED)) {
            return 511;
        }
        baseRegisterDao.save(model.setClientName(clientName));
        return 200;
    }

    @Override
    public Pager getItemFilterByLicense(BaseRegisterItem item, int offset, int pageNum) {
        // Applies no licence filter: offset and pageNum are passed on as getItemsByPage's page and
        // size.
        return getItemsByPage(item, offset, pageNum);
    }

    @Override
    public int getRegisterCount() {
        // Counts every row of every type, narrowed to int.
        return (int) baseRegisterDao.count();
    }

    /**
     * @return the codes of the type that no client holds yet
     */
    @Override
    public List<SelectItem> getRegistrationCodeList(String clientType) {
        List<SelectItem> items = new ArrayList<>();
        // A row with a null activation value counts as free. Each item uses the code as both its
        // value and its text.
        for (BaseRegister model : baseRegisterDao.findByClientType(clientType)) {
            if (!ACTIVATED.equals(model.getIsActivation())) {
                items.add(new SelectItem(model.getRegistrationCode(), model.getRegistrationCode()));
            }
        }
        return items;
    }

    /**
     * @return whether the licence has the module
     */
    @Override
    public ZKResultMsg getLicenseMsg(String loadConfigPath) {
        // The path is passed to isSupportFunction unchanged.
        return new ZKResultMsg(baseLicenseProvider.isSupportFunction(loadConfigPath) == ResultCode.SUCCESS);
    }

    /**
     * A client asks to be registered: {"clientType", "registrationCode", "clientName"}.
     *
     * @return the key of the registration
     */
    @Override
    public String checkRegisterClient(String clientTypes) {
        // The request is JSON, and a field that is absent comes back null from getString.
        JSONObject client = JSON.parseObject(clientTypes);
        String clientType = client.getString("clientType");
        String regCode = client.getString("registrationCode");
        // Fails both when the code is unknown for the type and when the licence is full; either
        // way the business exception with this message key is thrown.
        if (!activationRegCode(clientType, regCode, ACTIVATED)) {
            throw new ZKBusinessException("base_no_registration");
        }
        // Reloaded after activation, which has already proved a row exists for this type and code.
        BaseRegister model = baseRegisterDao.findFirstByClientTypeAndRegistrationCode(clientType, regCode);
        // The key is made only once per row, as a UUID with its dashes removed (32 hex
        // characters). A client that registers again gets the same key until reset clears it.
        if (StringUtils.isBlank(model.getRegistrationKey())) {
            model.setRegistrationKey(UUID.randomUUID().toString().replace("-", ""));
        }
        // The client name is overwritten by whatever the request sends.
        baseRegisterDao.save(model.setClientName(client.getString("clientName")));
        return model.getRegistrationKey();
    }

    @Override
    public ZKResultMsg isCertLicensed(String loadConfigPath, String modules) {
        return ZKResultMsg.msg(baseLicenseProvider.isSupportFunction(modules) == ResultCode.SUCCESS);
    }

    @Override
    public int getCountByClientType(String clientType) {
        return baseRegisterDao.countByClientType(clientType);
    }

    @Override
    public List<SelectItem> getRegistClientList() {
        // By default the APP clients are left out.
        return getRegistClientList(false);
    }

    /**
     * @param ssrServer true: the APP clients too
     */
    @Override
    public List<SelectItem> getRegistClientList(Boolean ssrServer) {
        List<SelectItem> items = new ArrayList<>();
        // Lists only activated rows that have a client name, using the name as both value and
        // text. Duplicate names are kept.
        for (BaseRegister model : baseRegisterDao.findByIsActivation(ACTIVATED)) {
            if (StringUtils.isNotBlank(model.getClientName()) && (Boolean.TRUE.equals(ssrServer) || !APP_CLIENT_TYPES.contains(model.getClientType()))) {
                items.add(new SelectItem(model.getClientName(), model.getClientName()));
            }
        }
        return items;
    }

    @Override
    public BaseRegisterItem getItemByClientTypeAndRegCode(String clientType, String regCode) {
        BaseRegister model = baseRegisterDao.findFirstByClientTypeAndRegistrationCode(clientType, regCode);
        // Returns null when no row matches.
        return model == null ? null : toItem(model);
    }

    @Override
    public List<BaseRegisterItem> getItemByClientTypeAndClientName(String clientType, String clientName) {
        return ModelUtil.copyListProperties(baseRegisterDao.findByClientTypeAndClientName(clientType, clientName), BaseRegisterItem.class);
    }

    @Override
    public void delByClientNameAndClientType(String clientName, String clientType) {
        // Deletes every row of the type bound to that client name; when none match, nothing is
        // deleted.
        baseRegisterDao.deleteAll(baseRegisterDao.findByClientTypeAndClientName(clientType, clientName));
    }

    @Override
    public String getRegisterCode() {
        // Returns what setAuthCode last stored in this instance: null before any call, and not
        // kept across restarts.
        return authCode;
    }

    @Override
    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    @Override
    public boolean deleteByIds(String ids) {
        // The id string is split by StrUtil.strToList; the method returns true whatever was
        // deleted.
        StrUtil.strToList(ids).forEach(baseRegisterDao::deleteById);
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's runtime class decides which item type the rows are mapped to.
        return baseRegisterDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    /**
     * @return whether the licence allows count clients of the type
     */
    private ResultCode licensed(String clientType, int count) {
        // Picks the licence count check for the client type. "8", "10" and any other value fall
        // through to the generic "printcard" check. A null clientType throws NullPointerException
        // from the String switch.
        switch (clientType) {
            case "1":
            case "11":
                return baseLicenseProvider.isCountOutRangeApp(count);
            case "2":
                return baseLicenseProvider.isCountOutRangeOcr(count);
            case "3":
                return baseLicenseProvider.isCountOutRangeVisOcr(count);
            case "4":
                return baseLicenseProvider.isCountOutRangeHotelOcr(count);
            case "5":
                return baseLicenseProvider.isCountOutRangePersIdReader(count);
            case "6":
                return baseLicenseProvider.isCountOutRangeVisIdReader(count);
            case "7":
                return baseLicenseProvider.isCountOutRangeHotelIdReader(count);
            case "9":
                return baseLicenseProvider.isCountOutRangeVisPrintCard(count);
            default:
                return baseLicenseProvider.isCountOutRange("printcard", count);
        }
    }

    private static BaseRegisterItem toItem(BaseRegister model) {
        return ModelUtil.copyProperties(model, new BaseRegisterItem());
    }
}
