/*
 * Keeps IAS linkage definitions. Each linkage is a parent row with child rows for inputs, trigger
 * conditions and outputs, each child kind stored through its own DAO. saveItem writes the parent,
 * deletes its existing children and rebuilds them from the comma lists of the form item;
 * getItemById joins them back into those lists, and deleteByIds removes children before parents.
 * Further methods page the picker grids, build id/name trees of chosen rows from this and other
 * modules, and build trees of the panel events that can trigger a linkage. The rest reports
 * whether mail, SMS, Line, WhatsApp and Digifort are available, using system and license services.
 */
package com.quanetia.zkbiosecurity.ias.service.impl;

import com.quanetia.zkbiosecurity.system.service.BaseMailService;
import com.quanetia.zkbiosecurity.system.service.BaseMessageNotificationService;
import com.quanetia.zkbiosecurity.license.provider.BaseLicenseProvider;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ias.dao.IasLinkageDao;
import com.quanetia.zkbiosecurity.ias.dao.IasLinkageInDao;
import com.quanetia.zkbiosecurity.ias.dao.IasLinkageOutDao;
import com.quanetia.zkbiosecurity.ias.dao.IasLinkageTriggerDao;
import com.quanetia.zkbiosecurity.ias.model.IasLinkageIn;
import com.quanetia.zkbiosecurity.ias.model.IasLinkageOut;
import com.quanetia.zkbiosecurity.ias.model.IasLinkageTrigger;
import com.quanetia.zkbiosecurity.acc.dao.AccDoorDao;
import com.quanetia.zkbiosecurity.acc.service.AccDoorService;
import com.quanetia.zkbiosecurity.acc.model.AccDoor;
import com.quanetia.zkbiosecurity.acc.dao.AccAuxOutDao;
import com.quanetia.zkbiosecurity.acc.model.AccAuxOut;
import com.quanetia.zkbiosecurity.ivs.dao.IvsChannelDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsChannel;
import com.quanetia.zkbiosecurity.ele.dao.EleFloorDao;
import com.quanetia.zkbiosecurity.ele.model.EleFloor;
import com.quanetia.zkbiosecurity.psg.dao.PsgGateDao;
import com.quanetia.zkbiosecurity.psg.model.PsgGate;
import com.quanetia.zkbiosecurity.line.dao.LineContactDao;
import com.quanetia.zkbiosecurity.line.model.LineContact;
import com.quanetia.zkbiosecurity.ias.model.IasLinkage;
import com.quanetia.zkbiosecurity.ias.service.IasLinkageService;
import com.quanetia.zkbiosecurity.ias.vo.IasLinkageItem;
import com.quanetia.zkbiosecurity.ias.vo.IasLinkageOutOptionItem;
import com.quanetia.zkbiosecurity.ias.vo.IasLinkageSelectAccAuxOutItem;
import com.quanetia.zkbiosecurity.ias.vo.IasLinkageSelectAccDoorItem;
import com.quanetia.zkbiosecurity.ias.vo.IasLinkageSelectDeviceItem;
import com.quanetia.zkbiosecurity.ias.vo.IasLinkageSelectEleFloorItem;
import com.quanetia.zkbiosecurity.ias.vo.IasLinkageSelectIvsChannelItem;
import com.quanetia.zkbiosecurity.ias.vo.IasLinkageSelectLineContactItem;
import com.quanetia.zkbiosecurity.ias.vo.IasLinkageSelectOutputItem;
import com.quanetia.zkbiosecurity.ias.vo.IasLinkageSelectPartitionItem;
import com.quanetia.zkbiosecurity.ias.vo.IasLinkageSelectPointItem;
import com.quanetia.zkbiosecurity.ias.vo.IasLinkageSelectPsgGateItem;
import com.quanetia.zkbiosecurity.ias.constant.IasConstant;
import com.quanetia.zkbiosecurity.ias.dao.IasDeviceDao;
import com.quanetia.zkbiosecurity.ias.dao.IasOutputDao;
import com.quanetia.zkbiosecurity.ias.dao.IasPartitionDao;
import com.quanetia.zkbiosecurity.ias.dao.IasPointDao;
import com.quanetia.zkbiosecurity.ias.model.IasDevice;
import com.quanetia.zkbiosecurity.ias.model.IasOutput;
import com.quanetia.zkbiosecurity.ias.model.IasPartition;
import com.quanetia.zkbiosecurity.ias.model.IasPoint;
import java.util.ArrayList;
import java.util.Collection;
import java.util.function.Function;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.ias.enums.IasEventEnum;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class IasLinkageServiceImpl implements IasLinkageService {
    /**
     * Used only by haveMailParam.
     */
    @Autowired
    private BaseMailService baseMailService;

    /**
     * Backs checkShowSMS, haveSMSParam and checkShowWhatsapp.
     */
    @Autowired
    private BaseMessageNotificationService baseMessageNotificationService;

    /**
     * Answers license checks by module name for Line and Digifort.
     */
    @Autowired
    private BaseLicenseProvider baseLicenseProvider;


    /**
     * Holds the parent linkage rows; it also runs every getSelect* picker query, with the filter
     * class deciding which rows the SQL reads.
     */
    @Autowired
    private IasLinkageDao iasLinkageDao;

    /**
     * Input child rows of a linkage: replaced on save, deleted before the parent.
     */
    @Autowired
    private IasLinkageInDao iasLinkageInDao;

    /**
     * Output child rows of a linkage, one per target id and output type.
     */
    @Autowired
    private IasLinkageOutDao iasLinkageOutDao;

    /**
     * Trigger condition child rows; also queried in bulk by linkage id to fill the grid's names.
     */
    @Autowired
    private IasLinkageTriggerDao iasLinkageTriggerDao;

    /**
     * Supplies the door names for the door tree.
     */
    @Autowired
    private AccDoorDao accDoorDao;

    /**
     * Consulted only to ask which doors can be locked.
     */
    @Autowired
    private AccDoorService accDoorService;

    @Autowired
    private AccAuxOutDao accAuxOutDao;

    @Autowired
    private IvsChannelDao ivsChannelDao;

    @Autowired
    private EleFloorDao eleFloorDao;

    @Autowired
    private PsgGateDao psgGateDao;

    @Autowired
    private LineContactDao lineContactDao;

    /**
     * This DAO and the next three supply the rows for input and output trees, chosen by the input
     * type passed in.
     */
    @Autowired
    private IasDeviceDao iasDeviceDao;

    @Autowired
    private IasPartitionDao iasPartitionDao;

    @Autowired
    private IasPointDao iasPointDao;

    @Autowired
    private IasOutputDao iasOutputDao;

    @Override
    public ZKResultMsg saveItem(IasLinkageItem item) {
        // Upsert: a blank or unknown id starts a new IasLinkage, and a found id updates the stored
        // one.
        IasLinkage model = StringUtils.isNotBlank(item.getId()) ? iasLinkageDao.findById(item.getId()).orElse(new IasLinkage()) : new IasLinkage();
        // Fields the form left null keep their stored values on update.
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        iasLinkageDao.save(model);
        // The id is written back before the children are built, so the caller's item names the
        // saved linkage even when it was new.
        item.setId(model.getId());
        // the chosen inputs, trigger conditions and outputs of the form replace the saved ones
        iasLinkageInDao.deleteAll(model.getIasLinkageInList());
        iasLinkageTriggerDao.deleteAll(model.getIasLinkageTriggerList());
        iasLinkageOutDao.deleteAll(model.getIasLinkageOutList());
        // One input row per id, and every row gets the same inputType from the form.
        StrUtil.strToList(item.getInputIds()).forEach(id -> iasLinkageInDao.save(new IasLinkageIn().setIasLinkage(model).setInputId(id).setInputType(item.getInputType())));
        // Condition names are matched to conditions by position.
        List<String> condNames = StrUtil.strToList(item.getTriggerCondNames());
        List<String> conds = StrUtil.strToList(item.getTriggerConds());
        // The loop runs over the conditions, not the names: with conditions a,b,c and names x,y it
        // saves (a,x), (b,y), (c,null), and any surplus names are dropped.
        for (int i = 0; i < conds.size(); i++) {
            iasLinkageTriggerDao.save(new IasLinkageTrigger().setIasLinkage(model).setTriggerCond(conds.get(i)).setTriggerCondName(i < condNames.size() ? condNames.get(i) : null));
        }
        // Each call adds one output row per id with the given type; a null or non-numeric action
        // type or time is stored as 0.
        saveOutputs(model, item.getIasOutputIds(), IasConstant.OUTPUT_TYPE_IAS_OUTPUTID, item.getIasOutputActionType(), null);
        saveOutputs(model, item.getAccDoorIds(), IasConstant.OUTPUT_TYPE_ACC_DOOR_ID, item.getAccDoorActionType(), item.getAccDoorActionTime());
        saveOutputs(model, item.getAccAuxOutIds(), IasConstant.OUTPUT_TYPE_ACC_AUXOUT_ID, item.getAccAuxOutActionType(), item.getAccAuxOutActionTime());
        // For video channels the record flag and record time fill the action type and action time
        // columns.
        saveOutputs(model, item.getIvsChannelIds(), IasConstant.OUTPUT_TYPE_IVS_CHANNEL_ID, item.getIvsRecord(), item.getIvsRecordTime());
        saveOutputs(model, item.getEleFloorIds(), IasConstant.OUTPUT_TYPE_ELE_FLOOR_ID, item.getEleFloorActionType(), item.getEleFloorActionTime());
        saveOutputs(model, item.getPsgGateIds(), IasConstant.OUTPUT_TYPE_PSG_GATE_ID, item.getPsgGateActionType(), null);
        // Mail addresses, SMS and WhatsApp numbers are stored as output ids under their own output
        // types, with action type and time 0.
        saveOutputs(model, item.getMailAddress(), IasConstant.OUTPUT_TYPE_MAIL_ADDRESS, null, null);
        saveOutputs(model, item.getSmsMobileNo(), IasConstant.OUTPUT_TYPE_SMS_MOBILENO, null, null);
        saveOutputs(model, item.getWhatsappMobileNo(), IasConstant.OUTPUT_TYPE_WHATSAPP_MOBILENO, null, null);
        saveOutputs(model, item.getLineContactIds(), IasConstant.OUTPUT_TYPE_LINE_CONTACTID, null, null);
        // Success is reported once every child row has been written; a failing save throws instead
        // of returning a failure message.
        return ZKResultMsg.successMsg();
    }

    /** an output of each id, its action's type and time 0 where the form gives none (both columns are required) */
    private void saveOutputs(IasLinkage linkage, String ids, String type, String actionType, String actionTime) {
        // Example: ids d1,d2 with action type 3 and action time empty give two rows (d1,3,0) and
        // (d2,3,0). A digit string above 32767 makes Short.valueOf throw NumberFormatException,
        // while a sign such as -1 is not numeric and becomes 0.
        for (String id : StrUtil.strToList(ids)) {
            iasLinkageOutDao.save(new IasLinkageOut().setIasLinkage(linkage).setOutputId(id).setOutputType(type)
                .setActionType(StringUtils.isNumeric(actionType) ? Short.valueOf(actionType) : 0)
                .setActionTime(StringUtils.isNumeric(actionTime) ? Short.valueOf(actionTime) : 0));
        }
    }

    @Override
    public IasLinkageItem getItemById(String id) {
        // A blank id returns null without touching the database.
        if (StringUtils.isBlank(id)) {
            return null;
        }
        // The id is the only criterion; the first row matched becomes the item, or null when none
        // matches.
        IasLinkageItem condition = new IasLinkageItem();
        condition.setId(id);
        condition.setEquals(true);
        IasLinkageItem item = iasLinkageDao.getItemsBySql(IasLinkageItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
        // The entity is loaded again to read its child lists; the filter skips this when the query
        // found no item, so an unknown id yields null.
        iasLinkageDao.findById(id).filter(model -> item != null).ifPresent(model -> {
            // the saved inputs, conditions and the outputs of the panels, the other modules and the notices, for the edit form
            item.setInputIds(model.getIasLinkageInList().stream().map(IasLinkageIn::getInputId).collect(Collectors.joining(",")));
            // Conditions and their names are joined in the same child-list order, so position i of
            // one list matches position i of the other.
            item.setTriggerConds(model.getIasLinkageTriggerList().stream().map(IasLinkageTrigger::getTriggerCond).collect(Collectors.joining(",")));
            item.setTriggerCondNames(model.getIasLinkageTriggerList().stream().map(IasLinkageTrigger::getTriggerCondName).collect(Collectors.joining(",")));
            item.setIasOutputIds(outputIds(model, IasConstant.OUTPUT_TYPE_IAS_OUTPUTID));
            item.setMailAddress(outputIds(model, IasConstant.OUTPUT_TYPE_MAIL_ADDRESS));
            item.setSmsMobileNo(outputIds(model, IasConstant.OUTPUT_TYPE_SMS_MOBILENO));
            item.setWhatsappMobileNo(outputIds(model, IasConstant.OUTPUT_TYPE_WHATSAPP_MOBILENO));
            item.setAccDoorIds(outputIds(model, IasConstant.OUTPUT_TYPE_ACC_DOOR_ID));
            item.setAccAuxOutIds(outputIds(model, IasConstant.OUTPUT_TYPE_ACC_AUXOUT_ID));
            item.setIvsChannelIds(outputIds(model, IasConstant.OUTPUT_TYPE_IVS_CHANNEL_ID));
            item.setEleFloorIds(outputIds(model, IasConstant.OUTPUT_TYPE_ELE_FLOOR_ID));
            item.setPsgGateIds(outputIds(model, IasConstant.OUTPUT_TYPE_PSG_GATE_ID));
            item.setLineContactIds(outputIds(model, IasConstant.OUTPUT_TYPE_LINE_CONTACTID));
        });
        return item;
    }

    private String outputIds(IasLinkage model, String type) {
        // Keeps the outputs whose type equals the given constant and joins their ids with commas;
        // the result is an empty string when none match.
        return model.getIasLinkageOutList().stream().filter(out -> type.equals(out.getOutputType())).map(IasLinkageOut::getOutputId)
            .collect(Collectors.joining(","));
    }

    @Override
    public List<IasLinkageItem> getByCondition(IasLinkageItem item) {
        // Returns the complete matching list, with no paging.
        return iasLinkageDao.getItemsBySql(IasLinkageItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public boolean isNameExist(String name) {
        // Answered by the DAO's existence query on the exact name passed.
        return iasLinkageDao.existsByName(name);
    }

    @Override
    public void checkDeleteByDeviceId(String deviceId) {
        throw new UnsupportedOperationException("IasLinkageService.checkDeleteByDeviceId");
    }

    @Override
    public void delInputByIdList(Collection<String> inputIdList) {
        throw new UnsupportedOperationException("IasLinkageService.delInputByIdList");
    }

    @Override
    public void delOutOptionByOutputIdList(Collection<String> outputIdList) {
        throw new UnsupportedOperationException("IasLinkageService.delOutOptionByOutputIdList");
    }

    @Override
    public String getOptionValueByName(List<IasLinkageOutOptionItem> optionList, String name) {
        throw new UnsupportedOperationException("IasLinkageService.getOptionValueByName");
    }

    @Override
    public List<String> getOptionValueListByName(List<IasLinkageOutOptionItem> optionList, String name) {
        throw new UnsupportedOperationException("IasLinkageService.getOptionValueListByName");
    }

    @Override
    public TreeItem getTriggerCondTreeByManufacturer(String manufacturer) {
        // Includes the linkage events of every input type for this maker.
        return triggerCondTree(linkageEvents(manufacturer, null));
    }

    /** the events of the maker's panels that may trigger a linkage, of one kind of input (device, partition, point) or of all */
    private List<IasEventEnum> linkageEvents(String manufacturer, String eventPointType) {
        // An event counts only when its linkage flag is Boolean.TRUE (a null flag is excluded) and
        // its manufacturer list contains the maker. A null eventPointType keeps all input types;
        // any other value keeps only events of that type.
        return IasEventEnum.getEvenlList().stream().filter(event -> Boolean.TRUE.equals(event.getLinkage())
            && StrUtil.strToList(event.getManufacturer()).contains(manufacturer) && (eventPointType == null || eventPointType.equals(event.getEventPointType())))
            .collect(Collectors.toList());
    }

    /** a leaf an event: its code and its name */
    private TreeItem triggerCondTree(List<IasEventEnum> events) {
        // The event code is the leaf id and the localized event name is its text.
        return idNameTree(events, IasEventEnum::getEventCode, event -> I18nUtil.i18nCode(event.getEventName()));
    }

    @Override
    public TreeItem getTriggerCondTreeByTriggerConds(String manufacturer, String triggerType, String selectedIds) {
        List<String> conds = StrUtil.strToList(selectedIds);
        // The leaves follow the enum's order, not the order of selectedIds, and selected codes
        // that are not linkage events of this maker and type are dropped; for example, selected
        // B,A with enum order A,B gives leaves A then B.
        return triggerCondTree(linkageEvents(manufacturer, triggerType).stream().filter(event -> conds.contains(event.getEventCode())).collect(Collectors.toList()));
    }

    @Override
    public String getTriggerCondName(String manufacturer, String triggerType, String triggerConds) {
        // Joins the texts of the kept leaves with commas; the result is an empty string when no
        // code matches.
        return getTriggerCondTreeByTriggerConds(manufacturer, triggerType, triggerConds).getItem().stream().map(TreeItem::getText).collect(Collectors.joining(","));
    }

    @Override
    public Pager getSelectDeviceInput(String areaIds, IasLinkageSelectDeviceItem filter, int pageIndex, int pageSize) {
        // Each getSelect* method runs the same query for its own filter class, so the rows of the
        // page are of that class; pageIndex and pageSize pass straight through.
        return iasLinkageDao.getItemsBySql(filter.getClass(), SQLUtil.getSqlByItem(filter), pageIndex, pageSize);
    }

    @Override
    public Pager getSelectPartitionInput(String areaIds, IasLinkageSelectPartitionItem filter, int pageIndex, int pageSize) {
        return iasLinkageDao.getItemsBySql(filter.getClass(), SQLUtil.getSqlByItem(filter), pageIndex, pageSize);
    }

    @Override
    public Pager getSelectPointInput(String areaIds, IasLinkageSelectPointItem filter, int pageIndex, int pageSize) {
        return iasLinkageDao.getItemsBySql(filter.getClass(), SQLUtil.getSqlByItem(filter), pageIndex, pageSize);
    }

    @Override
    public Pager getSelectOutputInput(String areaIds, IasLinkageSelectOutputItem filter, int pageIndex, int pageSize) {
        return iasLinkageDao.getItemsBySql(filter.getClass(), SQLUtil.getSqlByItem(filter), pageIndex, pageSize);
    }

    @Override
    public TreeItem getInputTreeByInputIds(String triggerType, String triggerCond, String inputIds) {
        // The linkage screen hands in the maker, then the input type (device, partition, point or output).
        List<String> ids = StrUtil.strToList(inputIds);
        // The input type is read from triggerCond: device, partition and point each read their own
        // table. Any other value, null included, falls through to IAS outputs, which are split
        // again from the raw inputIds string.
        if (IasConstant.INPUT_TYPE_DEVICE.equals(triggerCond)) {
            return idNameTree(iasDeviceDao.findAllById(ids), IasDevice::getId, IasDevice::getName);
        } else if (IasConstant.INPUT_TYPE_PARTITION.equals(triggerCond)) {
            return idNameTree(iasPartitionDao.findAllById(ids), IasPartition::getId, IasPartition::getName);
        } else if (IasConstant.INPUT_TYPE_POINT.equals(triggerCond)) {
            return idNameTree(iasPointDao.findAllById(ids), IasPoint::getId, IasPoint::getName);
        }
        return getIasOutputTreeByIds(inputIds);
    }

    @Override
    public TreeItem getIasOutputTreeByIds(String outputIds) {
        return idNameTree(iasOutputDao.findAllById(StrUtil.strToList(outputIds)), IasOutput::getId, IasOutput::getName);
    }

    /** The tree of the chosen rows: a root "0" with one leaf (id, name) a row. */
    private <T> TreeItem idNameTree(Iterable<T> rows, Function<T, String> id, Function<T, String> name) {
        // Leaves are added in the order the rows are iterated; no ids give a root "0" with no
        // leaves.
        List<TreeItem> leaves = new ArrayList<>();
        rows.forEach(row -> leaves.add(new TreeItem(id.apply(row), name.apply(row))));
        return new TreeItem("0", leaves);
    }

    @Override
    public Pager getSelectAccDoor(String areaIds, IasLinkageSelectAccDoorItem filter, int pageIndex, int pageSize) {
        return iasLinkageDao.getItemsBySql(filter.getClass(), SQLUtil.getSqlByItem(filter), pageIndex, pageSize);
    }

    @Override
    public TreeItem getAccDoorTreeByIds(String accDoorIds) {
        return idNameTree(accDoorDao.findAllById(StrUtil.strToList(accDoorIds)), AccDoor::getId, AccDoor::getName);
    }

    @Override
    public boolean isSupportLockAccDoor(String doorId) {
        // as acc's global linkage asks it: the doors acc names as not supporting the lock
        Map<String, String> doors = accDoorService.getDoorIds(doorId.split(","), "lockDoor");
        // A door is lockable when the service returns no map, or when the map names no unsupported
        // doors; any name in notSupportDoorsName makes the answer false.
        return doors == null || StringUtils.isBlank(doors.get("notSupportDoorsName"));
    }

    @Override
    public Pager getSelectAccAuxOut(String areaIds, IasLinkageSelectAccAuxOutItem filter, int pageIndex, int pageSize) {
        return iasLinkageDao.getItemsBySql(filter.getClass(), SQLUtil.getSqlByItem(filter), pageIndex, pageSize);
    }

    @Override
    public TreeItem getAccAuxOutTreeByIds(String accAuxOutIds) {
        return idNameTree(accAuxOutDao.findAllById(StrUtil.strToList(accAuxOutIds)), AccAuxOut::getId, AccAuxOut::getName);
    }

    @Override
    public Pager getSelectIvsChannel(String areaIds, IasLinkageSelectIvsChannelItem filter, int pageIndex, int pageSize) {
        return iasLinkageDao.getItemsBySql(filter.getClass(), SQLUtil.getSqlByItem(filter), pageIndex, pageSize);
    }

    @Override
    public TreeItem getIvsChannelTreeByIds(String cameraIds, String triggerCond) {
        // Leaf ids are channel ids and texts are channel names; triggerCond does not change the
        // query.
        return idNameTree(ivsChannelDao.findAllById(StrUtil.strToList(cameraIds)), IvsChannel::getId, IvsChannel::getName);
    }

    @Override
    public Pager getSelectEleFloor(String areaIds, IasLinkageSelectEleFloorItem filter, int pageIndex, int pageSize) {
        return iasLinkageDao.getItemsBySql(filter.getClass(), SQLUtil.getSqlByItem(filter), pageIndex, pageSize);
    }

    @Override
    public TreeItem getEleFloorTreeByIds(String floorIds, String electricityType) {
        // Leaves are floor ids and floor names from the elevator module.
        return idNameTree(eleFloorDao.findAllById(StrUtil.strToList(floorIds)), EleFloor::getId, EleFloor::getName);
    }

    @Override
    public Pager getSelectPsgGate(String areaIds, IasLinkageSelectPsgGateItem filter, int pageIndex, int pageSize) {
        return iasLinkageDao.getItemsBySql(filter.getClass(), SQLUtil.getSqlByItem(filter), pageIndex, pageSize);
    }

    @Override
    public TreeItem getPsgGateTreeByIds(String floorIds, String controlValue) {
        // Leaves are gate ids and gate names from the passage module.
        return idNameTree(psgGateDao.findAllById(StrUtil.strToList(floorIds)), PsgGate::getId, PsgGate::getName);
    }

    @Override
    public Pager getSelectLineContact(String areaIds, IasLinkageSelectLineContactItem filter, int pageIndex, int pageSize) {
        return iasLinkageDao.getItemsBySql(filter.getClass(), SQLUtil.getSqlByItem(filter), pageIndex, pageSize);
    }

    @Override
    public TreeItem getLineContactTreeByIds(String lineIds, String notifyType) {
        // For Line contacts the leaf text is the contact value, not a name field.
        return idNameTree(lineContactDao.findAllById(StrUtil.strToList(lineIds)), LineContact::getId, LineContact::getContact);
    }

    @Override
    public boolean haveMailParam() {
        // True when the mail service reports its settings as complete.
        return baseMailService.completeMailInfo();
    }

    @Override
    public boolean checkShowSMS() {
        return baseMessageNotificationService.checkSmsModuleLicense();
    }

    @Override
    public boolean haveSMSParam() {
        // Uses the same SMS license check as checkShowSMS.
        return baseMessageNotificationService.checkSmsModuleLicense();
    }

    @Override
    public boolean checkShowLine() {
        // Boolean.TRUE.equals makes a null answer from the provider count as not licensed.
        return Boolean.TRUE.equals(baseLicenseProvider.isModuleLicensed("line"));
    }

    @Override
    public boolean checkShowWhatsapp() {
        // WhatsApp availability comes from the message notification service, not from the license
        // provider.
        return baseMessageNotificationService.checkShowWhatsappLicense();
    }

    @Override
    public boolean checkShowDigifort() {
        // As with Line, a null answer counts as not licensed.
        return Boolean.TRUE.equals(baseLicenseProvider.isModuleLicensed("digifort"));
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Child rows of each found linkage are deleted before any parent, so no input, trigger or
        // output is left pointing at a deleted linkage.
        iasLinkageDao.findAllById(StrUtil.strToList(ids)).forEach(model -> {
            iasLinkageInDao.deleteAll(model.getIasLinkageInList());
            iasLinkageTriggerDao.deleteAll(model.getIasLinkageTriggerList());
            iasLinkageOutDao.deleteAll(model.getIasLinkageOutList());
        });
        // The parents are deleted by the full id list, including ids that found no entity above;
        // true is returned once the delete returns.
        iasLinkageDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The pager's rows are of the condition's class, which is what makes the cast below hold
        // when the condition is an IasLinkageItem.
        Pager pager = iasLinkageDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
        if (condition instanceof IasLinkageItem) {
            // the grid's trigger conditions: the names kept with each linkage of the page
            List<IasLinkageItem> linkages = (List<IasLinkageItem>) pager.getData();
            // An empty page skips the trigger query. Otherwise one query fetches the triggers of
            // every linkage on the page, grouped by linkage id with their names joined by commas;
            // for example, L1 with names x and y gives "x,y".
            Map<String, String> names = linkages.isEmpty() ? Map.of() : iasLinkageTriggerDao.findByIasLinkageIdIn(linkages.stream()
                .map(IasLinkageItem::getId).collect(Collectors.toList())).stream().collect(Collectors.groupingBy(trigger -> trigger.getIasLinkage().getId(),
                Collectors.mapping(IasLinkageTrigger::getTriggerCondName, Collectors.joining(","))));
            // A linkage with no trigger rows gets null names.
            linkages.forEach(linkage -> linkage.setTriggerCondNames(names.get(linkage.getId())));
        }
        return pager;
    }
}
