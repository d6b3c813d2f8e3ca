/*
 * Declares linkage rules that tie trigger inputs to outputs. It covers saving and name checks,
 * cleanup by device id, input ids and output ids, and trigger-condition trees keyed on
 * manufacturer. Each target kind (alarm output, access door, auxiliary output, video channel,
 * elevator floor, gate and line contact) gets a paged picker limited by area ids and a tree
 * rebuilt from a string of chosen ids. Six closing flags report which notification options are
 * available.
 */
package com.quanetia.zkbiosecurity.ias.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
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

import java.util.Collection;
import java.util.List;

public interface IasLinkageService extends BaseService {
    public ZKResultMsg saveItem(IasLinkageItem item);

    public IasLinkageItem getItemById(String id);

    public List<IasLinkageItem> getByCondition(IasLinkageItem item);

    public boolean isNameExist(String name);

    public void checkDeleteByDeviceId(String deviceId);

    /**
     * Both cleanup methods take a Collection of ids, while the tree methods below take ids joined
     * into one String.
     */
    public void delInputByIdList(Collection<String> inputIdList);

    public void delOutOptionByOutputIdList(Collection<String> outputIdList);

    /**
     * Looks values up by name in the given option list; this form yields a single String and the
     * one below a List of Strings.
     */
    public String getOptionValueByName(List<IasLinkageOutOptionItem> optionList, String name);

    public List<String> getOptionValueListByName(List<IasLinkageOutOptionItem> optionList, String name);

    public TreeItem getTriggerCondTreeByManufacturer(String manufacturer);

    /**
     * Both tree builders take the manufacturer; this one also takes a trigger type and a string of
     * selected ids, and getTriggerCondName maps a trigger type and condition string to a name
     * String.
     */
    public TreeItem getTriggerCondTreeByTriggerConds(String manufacturer, String triggerType, String selectedIds);

    public String getTriggerCondName(String manufacturer, String triggerType, String triggerConds);

    /**
     * These four pickers share one shape: area ids, a filter item of the matching select type,
     * then page index and size, returning a Pager.
     */
    public Pager getSelectDeviceInput(String areaIds, IasLinkageSelectDeviceItem filter, int pageIndex, int pageSize);
    public Pager getSelectPartitionInput(String areaIds, IasLinkageSelectPartitionItem filter, int pageIndex, int pageSize);
    public Pager getSelectPointInput(String areaIds, IasLinkageSelectPointItem filter, int pageIndex, int pageSize);
    public Pager getSelectOutputInput(String areaIds, IasLinkageSelectOutputItem filter, int pageIndex, int pageSize);

    /**
     * Unlike the other tree builders, this one also takes the trigger type and trigger condition
     * along with the input ids.
     */
    public TreeItem getInputTreeByInputIds(String triggerType, String triggerCond, String inputIds);

    public TreeItem getIasOutputTreeByIds(String outputIds);

    public Pager getSelectAccDoor(String areaIds, IasLinkageSelectAccDoorItem filter, int pageIndex, int pageSize);

    public TreeItem getAccDoorTreeByIds(String accDoorIds);
    /**
     * Answers per door id with a plain boolean, taking no area ids.
     */
    public boolean isSupportLockAccDoor(String doorId);
    public Pager getSelectAccAuxOut(String areaIds, IasLinkageSelectAccAuxOutItem filter, int pageIndex, int pageSize);
    public TreeItem getAccAuxOutTreeByIds(String accAuxOutIds);

    public Pager getSelectIvsChannel(String areaIds, IasLinkageSelectIvsChannelItem filter, int pageIndex, int pageSize);

    /**
     * This builder and the three after it each pair the id string with one extra setting string:
     * trigger condition, electricity type, control value, or notify type.
     */
    public TreeItem getIvsChannelTreeByIds(String cameraIds, String triggerCond);

    public Pager getSelectEleFloor(String areaIds, IasLinkageSelectEleFloorItem filter, int pageIndex, int pageSize);
    public TreeItem getEleFloorTreeByIds(String floorIds, String electricityType);

    public Pager getSelectPsgGate(String areaIds, IasLinkageSelectPsgGateItem filter, int pageIndex, int pageSize);
    public TreeItem getPsgGateTreeByIds(String floorIds, String controlValue);

    public Pager getSelectLineContact(String areaIds, IasLinkageSelectLineContactItem filter, int pageIndex, int pageSize);
    public TreeItem getLineContactTreeByIds(String lineIds, String notifyType);

    /**
     * The six checks from here on take no arguments and return boolean; the two named with "Param"
     * test for settings, and the four named "checkShow" decide whether an option is offered.
     */
    public boolean haveMailParam();
    boolean checkShowSMS();
    boolean haveSMSParam();
    boolean checkShowLine();
    boolean checkShowWhatsapp();
    boolean checkShowDigifort();
}
