/*
 * Declares the emergency mustering contract on BaseService: emergency exits with main entrances
 * and exits, muster points, mustering groups and their persons, linked fire exits, roll-call
 * start, reload and stop, reports and linkage. Pagers come in two signature styles, offset plus
 * rows for the load...ByAuthFilter methods and rows plus page for the getNoExist... pickers.
 * Several deletes take their ids or pins as a single String.
 */
package com.quanetia.zkbiosecurity.scene.center.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.event.center.vo.EventRecordItem;
import com.quanetia.zkbiosecurity.scene.center.vo.SceneMusterPointItem;
import com.quanetia.zkbiosecurity.scene.center.vo.SceneMusteringEmergencyExitItem;
import com.quanetia.zkbiosecurity.scene.center.vo.SceneMusteringGroupItem;
import com.quanetia.zkbiosecurity.scene.center.vo.SceneMusteringGroupPersonItem;
import com.quanetia.zkbiosecurity.scene.center.vo.SceneMusteringLinkFireExitItem;
import com.quanetia.zkbiosecurity.scene.center.vo.SceneMusteringPersonSelectItem;
import com.quanetia.zkbiosecurity.scene.center.vo.SceneMusteringReportItem;
import com.quanetia.zkbiosecurity.scene.center.vo.SceneMusteringSelectReaderItem;
import com.quanetia.zkbiosecurity.scene.center.vo.SceneMusteringSelectReaderRadioItem;
import com.quanetia.zkbiosecurity.scene.center.vo.SceneMusteringSignPointSelectItem;

import java.util.List;
import java.util.Map;

public interface SceneEmergencyMusteringService extends BaseService {

    Pager loadEmergencyExitPagerByAuthFilter(String authFilter, SceneMusteringEmergencyExitItem sceneMusteringEmergencyExitItem, int offset, int rows);

    /**
     * Takes the exit id alongside the name, unlike checkMusterPointName and
     * checkMusteringGroupName, which take only a name.
     */
    boolean checkEmergencyExitName(String emergencyExitName, String emergencyExitId);

    SceneMusteringEmergencyExitItem saveEmergenceExitItem(SceneMusteringEmergencyExitItem sceneMusteringEmergencyExitItem);

    Pager getNoExistMainEntrance(String readerId, SceneMusteringSelectReaderRadioItem mainEntranceItem, int rows, int page);

    boolean deleteMainEntranceByIds(String emergencyExitId);

    boolean deleteMainExitByIds(String emergencyExitId);

    Pager loadMusterPointPagerByAuthFilter(String authFilter, SceneMusterPointItem sceneMusterPointItem, int offset, int rows);

    boolean deleteMusterPointByIds(String musterPointId);

    Pager getNoExistMusterPoint(String musterPointId, SceneMusteringSignPointSelectItem sceneMusteringSignPointSelectItem, int rows, int page);

    SceneMusterPointItem saveMusterPointItem(SceneMusterPointItem sceneMusterPointItem);

    boolean checkMusterPointName(String musterPointName);

    /**
     * Despite the method name, the first argument is itemId rather than an authFilter string, and
     * the filter is a group-person item.
     */
    Pager loadMusteringGroupPagerByAuthFilter(String itemId, SceneMusteringGroupPersonItem item, int offset, int rows);

    List<SceneMusteringGroupItem> getMuteringGroupItems(SceneMusteringGroupItem sceneMusteringGroupItem);

    SceneMusteringGroupItem getMusteringGroupItemById(String id);

    SceneMusteringGroupItem saveMusteringGroup(SceneMusteringGroupItem sceneMusteringGroupItem);

    boolean checkMusteringGroupName(String name);

    /**
     * The filter is a SceneMusteringPersonSelectItem, the same type getPersonIdsByCondition takes,
     * so one filter object fits both calls.
     */
    Pager getNoExistGroupPerson(String pin, SceneMusteringPersonSelectItem sceneMusteringSelectReaderRadioItem, int rows, int page);

    boolean deleteMusteringGroupByIds(String id);

    String getPersonIdsByCondition(SceneMusteringPersonSelectItem sceneMusteringSelectReaderRadioItem);

    /**
     * addPerson and delGroupPerson pair a group id with a pin, whereas deletePersonByIds takes
     * pins alone as one String.
     */
    void addPerson(String groupId, String pin);

    void delGroupPerson(String groupId, String pin);

    Pager loadFireExitPagerByAuthFilter(String authFilter, SceneMusteringLinkFireExitItem sceneMusteringEmergencyExitItem, int offset, int rows);

    Pager getNoExistLinkFireExit(String readerId, SceneMusteringSelectReaderItem linkFireExitItem, int rows, int page);

    void addLinkFireExit(String readerId);

    /**
     * Returns a boxed Boolean, unlike the other deletes; unboxing a null result would throw
     * NullPointerException.
     */
    Boolean deleteLinkFireExitByIds(String fireExitId);

    Map<String,String> getMessageCoordinationSetting();

    /**
     * Takes a string map, the same shape getMessageCoordinationSetting returns, and reports its
     * outcome through ZKResultMsg.
     */
    ZKResultMsg saveParams(Map<String, String> params);

    ZKResultMsg getTotalCount(String id, String areaId);

    SceneMusteringGroupItem initEmergencyMusteringGroup(SceneMusteringGroupItem item);

    Pager loadMusteringReportPagerByAuthFilter(String authFilter, SceneMusteringReportItem item, int offset, int rows);

    void autoSendReport(String reportId);

    String getLeaderEmail();

    void stopEmergencyRollCall();

    SceneMusteringReportItem getMusteringReportItemById(String id);

    void signInManually(SceneMusteringReportItem item);

    List<SelectItem> getMusterPointList();

    List<EventRecordItem> getEventByPin(String pin);

    /**
     * Roll call starts with a pin and a muster point name, while reloadEmergencyRollCall and
     * stopEmergencyRollCall take no arguments.
     */
    ZKResultMsg startEmergencyRollCall(String pin, String musterPointName);

    ZKResultMsg reloadEmergencyRollCall();

    void sendReport();

    /**
     * Takes a list of reader ids and returns nothing, so any outcome must come through an
     * exception or a side effect.
     */
    void checkReaderIsUsed(List<String> readerIds);

    void deletePersonByIds(String pins);

    void executeLinkage();
}
