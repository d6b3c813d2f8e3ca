/*
 * Connects the intelligent-analysis service to a native camera SDK reached through JNA, covering a
 * line-crossing human counter, a heat map and queue-length detection. Each public method parses
 * the request's session string into a number and uses it as the native session handle for a call
 * on the shared SdkInstance singleton. When that call returns false, the method logs errorDetail()
 * and throws it inside an IpcException. Setters first turn the request DTO into a JNA Structure
 * through the trans* helpers; getters turn the structure the SDK filled back into a response DTO
 * through the to* helpers. The generic alarm-parameter calls only receive a raw pointer, so their
 * structures are written to native memory before the call and read back from the same pointer
 * afterwards.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.impl;

import com.sun.jna.NativeLong;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.platform.win32.WinDef;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.AlarmTime;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.BaseAreaParam;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.DeviceRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.IgaArea;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.IgtLine;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.IgtPoint;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.HotMapParasRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.HumanCountAlgParaRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.HumanCountParasRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.IpcEmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.QueueDetectAlgParaRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.request.QueueDetectParasRequest;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond.HotMapParasRespond;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond.HumanCountAlgParaRespond;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond.HumanCountParasRespond;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond.QueueDetectAlgParaRespond;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond.QueueDetectParasRespond;
import com.quanetia.zkbiosecurity.cuserver.ipc.exception.IpcException;
import com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.AbstractSdkService;
import com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.HWPuSDK;
import com.quanetia.zkbiosecurity.cuserver.ipc.sdc.sdk.SdkInstance;
import com.quanetia.zkbiosecurity.cuserver.ipc.service.IntelligentService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * A Spring bean whose only field is the logger, so one instance can serve concurrent requests; the
 * native state lives in the SdkInstance singleton and the device sessions.
 */
@Component
public class SdcIntelligentServiceImpl extends AbstractSdkService implements IntelligentService {

    private static final Logger log = LoggerFactory.getLogger(SdcIntelligentServiceImpl.class);
    /**
     * 清除跨界计数
     */
    @Override
    public boolean clearCrossline(DeviceRequest<IpcEmptyRequest> request) {
        // The session must be a decimal number; Long.valueOf throws NumberFormatException for null
        // or non-numeric text before any native call is made.
        String session = request.getSession();
        boolean success = SdkInstance.getInstance().IVS_PU_SetHumanCountClear(new WinDef.ULONG(Long.valueOf(session)));
        if (success){
            log.debug("clearCrossline success："+success);
            // On this branch the returned value is always true; failure never returns false but
            // leaves through the exception below.
            return success;
        }else {
            log.error("clearCrossline error:"+errorDetail());
            throw new IpcException(errorDetail());
        }
    }

    /**
     * get cross line parameters
     */
    @Override
    public HumanCountParasRespond getCrossLinePara(DeviceRequest<IpcEmptyRequest> request) {
        boolean success = false;
        String session = request.getSession();
        // A freshly allocated structure backed by its own native memory, which also serves as the
        // output buffer the SDK fills.
        HWPuSDK.PU_HUMANCOUNT_PARAM alarmPara = new HWPuSDK.PU_HUMANCOUNT_PARAM();
        //Channel id defaults to 101
        alarmPara.ulChannelId = new WinDef.ULONG(101);
        // write() copies the Java fields, including the channel id just set, into native memory;
        // without it the SDK would read the pointer's memory without the channel id set above.
        alarmPara.write();
        Pointer pointer = alarmPara.getPointer();
        // alarm type for human counting
        int enAlarmType = 118;
        // The SDK only gets an untyped pointer, so the alarm type alone tells it which layout to
        // read and fill; the structure class must match that type, here the human-count layout for
        // type 118.
        success = SdkInstance.getInstance().IVS_PU_GetAlarmPara(new WinDef.ULONG(Long.valueOf(session)), enAlarmType,
                                                                pointer);
        if (success){
            log.debug("getCrossLineParas success:"+success);
            // A new Structure view is built over the same pointer, and read() copies what the SDK
            // wrote into its Java fields; skipping read() would return the values that were there
            // before the call.
            alarmPara = Structure.newInstance(HWPuSDK.PU_HUMANCOUNT_PARAM.class, pointer);
            alarmPara.read();
            return toHumanCountParas(alarmPara);
        }else {
            log.error("getCrossLineParas error:"+errorDetail());
            throw new IpcException(errorDetail());
        }
    }

    /**
     * set cross line parameters
     */
    @Override
    public boolean setCrossLinePara(DeviceRequest<HumanCountParasRequest> request) {
        boolean success = false;
        String session = request.getSession();
        HumanCountParasRequest humanCountParas = request.getRequest();
        // The request DTO is converted first, so a malformed channel id or a missing nested object
        // fails here, before anything reaches the device.
        HWPuSDK.PU_HUMANCOUNT_PARAM puParam = transHumanCountParas(humanCountParas);
        // write() flushes every nested field, including the area list and guard plan, into the
        // native block the pointer refers to.
        puParam.write();
        Pointer pointer = puParam.getPointer();
        // alarm type for human counting
        int enAlarmType = 118;
        // Uses the same alarm type as getCrossLinePara, so values read there can be changed and
        // sent back through this method.
        success = SdkInstance.getInstance().IVS_PU_SetAlarmPara(new WinDef.ULONG(Long.valueOf(session)),enAlarmType,pointer);
        if (success){
            log.debug("setCrossLineParas success:"+success);
            return success;
        }else {
            log.error("setCrossLineParas error:"+errorDetail());
            throw new IpcException(errorDetail());
        }
    }

    /**
     *get Hot parameters
     */
    @Override
    public HotMapParasRespond getHotMapPara(DeviceRequest<IpcEmptyRequest> request) {
        boolean success = false;
        String session = request.getSession();
        // Unlike the alarm-parameter calls, this structure is passed to the SDK directly, and JNA
        // writes it before and reads it after the call, so no explicit write() or read() is
        // needed.
        HWPuSDK.PU_HOTMAP_PARA hotMapPara = new HWPuSDK.PU_HOTMAP_PARA();
        //channel id defaults to 101
        hotMapPara.ulChannelId = new NativeLong(101);
        success = SdkInstance.getInstance().IVS_PU_GetHotMapPara(new WinDef.ULONG(Long.valueOf(session)), hotMapPara);
        if (success){
            log.debug("getHotMapPara success:"+success);
            return toHotMapParas(hotMapPara);
        }else {
            log.error("getHotMapPara error"+errorDetail());
            throw new IpcException(errorDetail());
        }
    }

    /**
     *  set the heat map parameters
     */
    @Override
    public boolean setHotMapPara(DeviceRequest<HotMapParasRequest> request) {
        boolean success = false;
        String session = request.getSession();
        HotMapParasRequest hotMapParas = request.getRequest();
        // The converted structure is passed by reference, and JNA syncs it to native memory as
        // part of the call.
        HWPuSDK.PU_HOTMAP_PARA hotMapPara = transHotMapParas(hotMapParas);
        success = SdkInstance.getInstance().IVS_PU_SetHotMapPara(new WinDef.ULONG(Long.valueOf(session)), hotMapPara);
        if (success){
            log.debug("setHotMapPara success:"+success);
            return success;
        }else {
            log.error("setHotMapPara error"+errorDetail());
            throw new IpcException(errorDetail());
        }
    }

    @Override
    public QueueDetectParasRespond getQueueLengthParas(DeviceRequest<IpcEmptyRequest> request) {
        boolean success = false;
        String session = request.getSession();
        // Same write, call and re-read sequence as getCrossLinePara, but with the queue-detection
        // layout selected by alarm type 121.
        HWPuSDK.PU_ITGT_QUEUE_DETECT_PARAM puQueueDetectPara = new HWPuSDK.PU_ITGT_QUEUE_DETECT_PARAM();
        //Channel id defaults to 101
        puQueueDetectPara.ulChannelId = new WinDef.ULONG(101);
        puQueueDetectPara.write();
        Pointer pointer = puQueueDetectPara.getPointer();
        // alarm type for queue detection
        int enAlarmType = 121;
        success = SdkInstance.getInstance().IVS_PU_GetAlarmPara(new WinDef.ULONG(Long.valueOf(session)),enAlarmType,pointer);
        if (success){
            log.debug("getQueueLengthParas success:"+success);
            puQueueDetectPara = Structure.newInstance(HWPuSDK.PU_ITGT_QUEUE_DETECT_PARAM.class, pointer);
            puQueueDetectPara.read();
            return toQueueDetectParas(puQueueDetectPara);
        }else {
            log.error("getQueueLengthParas error:"+errorDetail());
            throw new IpcException(errorDetail());
        }
    }

    @Override
    public boolean setQueueLengthParas(DeviceRequest<QueueDetectParasRequest> request) {
        boolean success = false;
        String session = request.getSession();
        QueueDetectParasRequest queueDetectParas = request.getRequest();
        // Conversion happens before write(), so the native block gets the fully populated
        // algorithm, area and guard-plan data in one pass.
        HWPuSDK.PU_ITGT_QUEUE_DETECT_PARAM puParam = transQueueDetectParas(queueDetectParas);
        puParam.write();
        Pointer pointer = puParam.getPointer();
        // alarm type for queue detection
        int enAlarmType = 121;
        // The alarm type must match the one used in getQueueLengthParas so both work on the same
        // queue-detection parameter block.
        success = SdkInstance.getInstance().IVS_PU_SetAlarmPara(new WinDef.ULONG(Long.valueOf(session)),enAlarmType,pointer);
        if (success){
            log.debug("setQueueLengthParas success:"+success);
            return success;
        }else {
            log.error("setQueueLengthParas error:" +errorDetail());
            throw new IpcException(errorDetail());
        }
    }

    /**
     * Builds the native queue-detection structure from the request; it fills the nested structures
     * that already exist inside the new parameter object rather than allocating replacements,
     * except for the area array.
     */
    private HWPuSDK.PU_ITGT_QUEUE_DETECT_PARAM transQueueDetectParas(QueueDetectParasRequest queueDetectParas){
        HWPuSDK.PU_ITGT_QUEUE_DETECT_PARAM alarmPara = new HWPuSDK.PU_ITGT_QUEUE_DETECT_PARAM();
        // The channel id comes from the request as text and must parse as a number.
        alarmPara.ulChannelId = new WinDef.ULONG(Long.valueOf(queueDetectParas.getChannelId()));
        // The structure is modified in place through this reference, so the reassignment
        // afterwards stores the same object back.
        HWPuSDK.PU_ITGT_QUEUEDETECT_ALG_PARAM stAlgParams = alarmPara.stAlgParams;
        QueueDetectAlgParaRequest algParams = queueDetectParas.getAlgParams();
        stAlgParams.enEnable = algParams.getEnEnable();
        stAlgParams.ulAlarmTime = new WinDef.ULONG(Long.valueOf(algParams.getAlarmTime()));
        stAlgParams.ulAverTimePerCapita = new WinDef.ULONG(Long.valueOf(algParams.getAverTimePerCapita()));
        stAlgParams.ulSensitivity = new WinDef.ULONG(Long.valueOf(algParams.getSensitivity()));
        stAlgParams.ulTimeThreshold = new WinDef.ULONG(Long.valueOf(algParams.getTimeThreshold()));
        alarmPara.stAlgParams = stAlgParams;

        HWPuSDK.PU_IGT_AERADTC_LIST_S stGuardAreaList = alarmPara.stAreaList;
        IgaArea[] igArea = queueDetectParas.getAreaList().getStArea();
        // The declared area count is clamped to the areas actually supplied: areaNum 5 with 3
        // areas gives 3, and a negative areaNum gives 0.
        stGuardAreaList.ulAreaNum = new WinDef.ULONG(boundedCount(queueDetectParas.getAreaList().getAreaNum(), igArea.length));
        // The array is sized from the supplied areas, not the clamped count, so every supplied
        // area is converted even when areaNum is smaller.
        HWPuSDK.PU_IGT_AREA[] puArea = new HWPuSDK.PU_IGT_AREA[igArea.length];
        for (int i = 0; i < igArea.length; i++) {
            puArea[i] = transIgaArea(igArea[i]);
        }
        stGuardAreaList.stArea = puArea;
        alarmPara.stAreaList = stGuardAreaList;

        HWPuSDK.PU_ALARM_TIME_LIST_S stQlGuardPlan = alarmPara.stGuardPlan;
        BaseAreaParam.AlarmTimeList guardPlan = queueDetectParas.getGuardPlan();
        AlarmTime[] alarmTimes = guardPlan.getAlarmTimes();
        // A null alarm time array counts as 0 entries. The fixed-size native array is filled in
        // place, and the bounded count keeps the loop below from indexing past either array.
        HWPuSDK.PU_ALARM_TIME_S[] puTime = stQlGuardPlan.stAlarmTime;
        int timeNum = boundedCount(guardPlan.getNum(), alarmTimes == null ? 0 : Math.min(alarmTimes.length, puTime.length));
        for (int i = 0; i < timeNum; i++) {
            puTime[i] = transAlarmTime(alarmTimes[i]);
        }
        // ulNum records how many slots were really filled: num 10 with 4 alarm times and 8 native
        // slots gives 4, leaving slots 4 to 7 unchanged.
        stQlGuardPlan.ulNum = new WinDef.ULONG(timeNum);
        stQlGuardPlan.stAlarmTime = puTime;
        alarmPara.stGuardPlan = stQlGuardPlan;

        return alarmPara;
    }

    /**
     * Turns the queue-detection structure the SDK filled into the response DTO, rendering the
     * unsigned numeric fields as decimal strings.
     */
    private QueueDetectParasRespond toQueueDetectParas(HWPuSDK.PU_ITGT_QUEUE_DETECT_PARAM para){
        QueueDetectParasRespond queueDetectParas = new QueueDetectParasRespond();
        queueDetectParas.setChannelId(para.ulChannelId.toString());

        QueueDetectAlgParaRespond algPara = new QueueDetectAlgParaRespond();
        algPara.setEnEnable(para.stAlgParams.enEnable);
        algPara.setTimeThreshold(para.stAlgParams.ulTimeThreshold.toString());
        algPara.setAlarmTime(para.stAlgParams.ulAlarmTime.toString());
        algPara.setSensitivity(para.stAlgParams.ulSensitivity.toString());
        algPara.setAverTimePerCapita(para.stAlgParams.ulAverTimePerCapita.toString());
        queueDetectParas.setAlgParams(algPara);

        BaseAreaParam.AreaList areaList = new BaseAreaParam.AreaList();
        HWPuSDK.PU_IGT_AERADTC_LIST_S stAreaList = para.stAreaList;
        // The device's reported area count is passed through unchanged, while the loop below
        // copies every slot of the native array regardless of that count.
        areaList.areaNum = stAreaList.ulAreaNum.longValue();
        HWPuSDK.PU_IGT_AREA[] stArea = stAreaList.stArea;
        areaList.setStArea(new IgaArea[stArea.length]);
        for (int i = 0; i < stArea.length; i++) {
            areaList.stArea[i] = toIgaArea1(stArea[i]);
        }
        queueDetectParas.setAreaList(areaList);

        HWPuSDK.PU_ALARM_TIME_LIST_S stHCGuardPlan = para.stGuardPlan;
        BaseAreaParam.AlarmTimeList sdcAlarmTimeList = new BaseAreaParam.AlarmTimeList();
        // As with areas, the reported entry count is copied as is, and the DTO array mirrors the
        // full fixed-length native array.
        sdcAlarmTimeList.num = stHCGuardPlan.ulNum.longValue();
        HWPuSDK.PU_ALARM_TIME_S[] stAlarmTime = stHCGuardPlan.stAlarmTime;
        sdcAlarmTimeList.setAlarmTimes(new AlarmTime[stAlarmTime.length]);
        for (int i = 0; i < stAlarmTime.length; i++) {
            sdcAlarmTimeList.alarmTimes[i] = toAlarmTime(stAlarmTime[i]);
        }
        queueDetectParas.setGuardPlan(sdcAlarmTimeList);

        return queueDetectParas;
    }

    /**
     * Maps the heat-map structure filled by the SDK into the response, including the PTZ position
     * and every native area slot.
     */
    private HotMapParasRespond toHotMapParas(HWPuSDK.PU_HOTMAP_PARA para){
        HotMapParasRespond hotMapParas = new HotMapParasRespond();
        hotMapParas.setChannelId(para.ulChannelId.toString());
        hotMapParas.setEnEnable(para.enEnable);
        hotMapParas.setEnSendMeta(para.enSendMeta);
        hotMapParas.setPtzPara(toPTZCurrentLocation(para.stPtzPara));

        BaseAreaParam.AreaList areaList = new BaseAreaParam.AreaList();
        HWPuSDK.PU_HOTMAP_AERADTC_LIST stAreaList = para.stAreaList;
        areaList.areaNum = stAreaList.ulAreaNum.longValue();
        HWPuSDK.PU_IGT_AREA[] stArea = stAreaList.stArea;
        areaList.setStArea(new IgaArea[stArea.length]);
        for (int i = 0; i < stArea.length; i++) {
            areaList.stArea[i] = toIgaArea1(stArea[i]);
        }
        hotMapParas.setAreaList(areaList);

        return hotMapParas;
    }

    /**
     * Builds the heat-map structure for setHotMapPara; the channel is fixed at 101, the same value
     * getHotMapPara uses.
     */
    private HWPuSDK.PU_HOTMAP_PARA transHotMapParas(HotMapParasRequest hotMapParas){
        HWPuSDK.PU_HOTMAP_PARA para = new HWPuSDK.PU_HOTMAP_PARA();
        para.ulChannelId = new NativeLong(101);
        para.enEnable = hotMapParas.getEnEnable();
        para.enSendMeta = hotMapParas.getEnSendMeta();
        para.stPtzPara = transPTZCurrentLocation(hotMapParas.getPtzPara());

        HWPuSDK.PU_HOTMAP_AERADTC_LIST stAreaList = para.stAreaList;
        IgaArea[] stArea = hotMapParas.getAreaList().getStArea();
        HWPuSDK.PU_IGT_AREA[] puArea = new HWPuSDK.PU_IGT_AREA[stArea.length];
        for (int i = 0; i < stArea.length; i++) {
            puArea[i] = transIgaArea(stArea[i]);
        }
        // The area count is computed after conversion and clamped to the number of supplied areas,
        // as in the other area lists.
        stAreaList.ulAreaNum = new WinDef.ULONG(boundedCount(hotMapParas.getAreaList().getAreaNum(), stArea.length));
        stAreaList.stArea = puArea;
        para.stAreaList = stAreaList;
        return para;
    }

    /**
     * Converts the human-count structure to the response: BOOL flags become booleans, ULONG values
     * become longs, and the OSD point and reference line go through their own helpers.
     */
    private HumanCountParasRespond toHumanCountParas(HWPuSDK.PU_HUMANCOUNT_PARAM alarmPara){
        HumanCountParasRespond humanCountParas = new HumanCountParasRespond();
        HumanCountAlgParaRespond humanCountAlgPara = new HumanCountAlgParaRespond();
        humanCountParas.setChannelId(alarmPara.ulChannelId.toString());
        humanCountAlgPara.setEnHCEnable(alarmPara.stAlgParams.enHCEnable.booleanValue());
        humanCountAlgPara.setEnOSDEnable(alarmPara.stAlgParams.enOSDEnable.booleanValue());
        humanCountAlgPara.setEnClearAtZero(alarmPara.stAlgParams.enClearAtZero.booleanValue());
        humanCountAlgPara.setStOSDLocation(toIgtPoint_p(alarmPara.stAlgParams.stOSDLocation));
        humanCountAlgPara.setSensitivity(alarmPara.stAlgParams.ulSensitivity.longValue());
        humanCountAlgPara.setAlarmTime(alarmPara.stAlgParams.ulAlarmTime.longValue());
        humanCountAlgPara.setAlarmHumanNum(alarmPara.stAlgParams.ulAlarmHumanNum.longValue());
        humanCountAlgPara.setMinHeadSize(alarmPara.stAlgParams.ulMinHeadSize.longValue());
        humanCountAlgPara.setStRefLine(toLine(alarmPara.stAlgParams.stRefLine));
        // The entry-direction value is copied as is, with no translation between the native and
        // DTO forms.
        humanCountAlgPara.setEnInDir(alarmPara.stAlgParams.enInDir);
        humanCountParas.setAlgParams(humanCountAlgPara);

        BaseAreaParam.AreaList areaList = new BaseAreaParam.AreaList();
        HWPuSDK.PU_IGT_AERADTC_LIST_S stGuardAreaList = alarmPara.stGuardAreaList;
        // ulAreaNum is reported as given by the device; the area array still holds every native
        // slot, and only the count says how many the device reports.
        areaList.areaNum = stGuardAreaList.ulAreaNum.longValue();
        HWPuSDK.PU_IGT_AREA[] stArea = stGuardAreaList.stArea;
        areaList.setStArea(new IgaArea[stArea.length]);
        for (int i = 0; i < stArea.length; i++) {
            areaList.stArea[i] = toIgaArea1(stArea[i]);
        }
        humanCountParas.setAreaList(areaList);

        HWPuSDK.PU_ALARM_TIME_LIST_S stHCGuardPlan = alarmPara.stHCGuardPlan;
        BaseAreaParam.AlarmTimeList sdcAlarmTimeList = new BaseAreaParam.AlarmTimeList();
        sdcAlarmTimeList.num = stHCGuardPlan.ulNum.longValue();
        HWPuSDK.PU_ALARM_TIME_S[] stAlarmTime = stHCGuardPlan.stAlarmTime;
        sdcAlarmTimeList.setAlarmTimes(new AlarmTime[stAlarmTime.length]);
        for (int i = 0; i < stAlarmTime.length; i++) {
            sdcAlarmTimeList.alarmTimes[i] = toAlarmTime(stAlarmTime[i]);
        }
        humanCountParas.setGuardPlan(sdcAlarmTimeList);

        return humanCountParas;
    }

    /**
     * Reverse of toHumanCountParas, building the native structure setCrossLinePara writes; a null
     * algorithm, area list or guard plan in the request throws NullPointerException.
     */
    private HWPuSDK.PU_HUMANCOUNT_PARAM transHumanCountParas(HumanCountParasRequest humanCountParas){
        HWPuSDK.PU_HUMANCOUNT_PARAM alarmPara = new HWPuSDK.PU_HUMANCOUNT_PARAM();
        HumanCountAlgParaRequest humanCountAlgPara = humanCountParas.getAlgParams();
        // The channel id is taken from the request here, unlike getCrossLinePara, which always
        // asks for channel 101.
        alarmPara.ulChannelId = new WinDef.ULONG(Long.valueOf(humanCountParas.getChannelId()));

        HWPuSDK.PU_HUMANCOUNT_ALG_PARAM stAlgParams = alarmPara.stAlgParams;
        // WinDef.BOOL wraps each Java boolean in the native integer-sized flag the structure
        // expects.
        stAlgParams.enHCEnable = new WinDef.BOOL(humanCountAlgPara.isEnHCEnable());
        stAlgParams.enOSDEnable = new WinDef.BOOL(humanCountAlgPara.isEnOSDEnable());
        stAlgParams.enClearAtZero = new WinDef.BOOL(humanCountAlgPara.isEnClearAtZero());
        stAlgParams.stOSDLocation = transIgtPoint1(humanCountAlgPara.getStOSDLocation());
        stAlgParams.ulSensitivity = new WinDef.ULONG(humanCountAlgPara.getSensitivity());
        stAlgParams.ulAlarmTime = new WinDef.ULONG(humanCountAlgPara.getAlarmTime());
        stAlgParams.ulAlarmHumanNum = new WinDef.ULONG(humanCountAlgPara.getAlarmHumanNum());
        stAlgParams.ulMinHeadSize = new WinDef.ULONG(humanCountAlgPara.getMinHeadSize());
        stAlgParams.stRefLine = transLine(humanCountAlgPara.getStRefLine());
        stAlgParams.enInDir = humanCountAlgPara.getEnInDir();
        alarmPara.stAlgParams = stAlgParams;

        HWPuSDK.PU_IGT_AERADTC_LIST_S stGuardAreaList = alarmPara.stGuardAreaList;
        IgaArea[] igArea = humanCountParas.getAreaList().getStArea();
        // Same clamping as the queue path: the native count never exceeds the number of areas
        // supplied and never drops below 0.
        stGuardAreaList.ulAreaNum = new WinDef.ULONG(boundedCount(humanCountParas.getAreaList().getAreaNum(), igArea.length));
        HWPuSDK.PU_IGT_AREA[] puArea = new HWPuSDK.PU_IGT_AREA[igArea.length];
        for (int i = 0; i < igArea.length; i++) {
            puArea[i] = transIgaArea(igArea[i]);
        }
        stGuardAreaList.stArea = puArea;
        alarmPara.stGuardAreaList = stGuardAreaList;

        HWPuSDK.PU_ALARM_TIME_LIST_S stHCGuardPlan = alarmPara.stHCGuardPlan;
        BaseAreaParam.AlarmTimeList guardPlan = humanCountParas.getGuardPlan();
        AlarmTime[] alarmTimes = guardPlan.getAlarmTimes();
        HWPuSDK.PU_ALARM_TIME_S[] puTime = stHCGuardPlan.stAlarmTime;
        // The loop bound is the smallest of the requested num, the supplied alarm times and the
        // fixed native slots, and a null array gives 0, so neither array is indexed out of range.
        int timeNum = boundedCount(guardPlan.getNum(), alarmTimes == null ? 0 : Math.min(alarmTimes.length, puTime.length));
        for (int i = 0; i < timeNum; i++) {
            puTime[i] = transAlarmTime(alarmTimes[i]);
        }
        // The stored count is the bounded value, not the requested num, so the device never sees
        // more entries than were written.
        stHCGuardPlan.ulNum = new WinDef.ULONG(timeNum);
        stHCGuardPlan.stAlarmTime = puTime;
        alarmPara.stHCGuardPlan = stHCGuardPlan;
        return alarmPara;
    }

    /**
     * Clamps a caller-supplied count into the range 0 to available, working in long so a huge
     * count cannot overflow before it is clamped: 5000000000 with 3 available gives 3, and -2
     * gives 0.
     */
    private static int boundedCount(long count, int available) {
        return (int) Math.max(0L, Math.min(count, (long) available));
    }

    /**
     * Public converter from a native area to the DTO, shared by all three readers; all native
     * point slots are copied, and uPointNum is kept separately as the count of meaningful points.
     */
    public IgaArea toIgaArea1(HWPuSDK.PU_IGT_AREA igtArea){
        IgaArea enterArea = new IgaArea();
        enterArea.setPointNum(igtArea.uPointNum);
        HWPuSDK.PU_IGT_POINT_S[] stPoint = igtArea.stPoint;
        enterArea.setPoint(new IgtPoint[stPoint.length]);
        for (int i = 0; i < stPoint.length; i++) {
            enterArea.getPoint()[i] = toIgtPoint(stPoint[i]);
        }
        enterArea.setAreaIndex(igtArea.ulAreaIndex.longValue());
        enterArea.enable = igtArea.bEnable.booleanValue();
        // The fixed-size name buffer becomes a String, and trim() also removes the NUL padding
        // because it drops every character at or below U+0020.
        enterArea.setAreaName(new String(igtArea.szAreaName).trim());
        enterArea.setLocation(toPTZCurrentLocation(igtArea.stLocation));
        return enterArea;
    }

    /**
     * Reads the two unsigned 16-bit OSD coordinates through shortValue() into the point DTO used
     * by toHumanCountParas.
     */
    private IgtPoint toIgtPoint_p(HWPuSDK.PU_POINT igtPoint){
        IgtPoint igtPoint1 = new IgtPoint();
        igtPoint1.setPointPosX(igtPoint.usPosX.shortValue());
        igtPoint1.setPointPosY(igtPoint.usPosY.shortValue());
        return igtPoint1;
    }

    /**
     * 转换OSD显示位置点
     */
    public HWPuSDK.PU_POINT transIgtPoint1(IgtPoint igtPoint){
        // Reverse of toIgtPoint_p, used by transHumanCountParas to build the OSD location as two
        // native unsigned shorts.
        HWPuSDK.PU_POINT puIgtPointS = new HWPuSDK.PU_POINT();
        puIgtPointS.usPosX = new WinDef.USHORT(igtPoint.getPointPosX());
        puIgtPointS.usPosY = new WinDef.USHORT(igtPoint.getPointPosY());
        return puIgtPointS;
    }

    /**
     * Copies the reference line's start point stPtS and end point stPtE into a DTO line, one
     * coordinate at a time.
     */
    private IgtLine toLine(HWPuSDK.PU_HC_LINE_S line){
        IgtLine line1 = new IgtLine();
        IgtPoint igtPointStart = new IgtPoint();
        IgtPoint igtPointEnd = new IgtPoint();
        igtPointStart.setPointPosX(line.stPtS.usPosX.shortValue());
        igtPointStart.setPointPosY(line.stPtS.usPosY.shortValue());
        igtPointEnd.setPointPosX(line.stPtE.usPosX.shortValue());
        igtPointEnd.setPointPosY(line.stPtE.usPosY.shortValue());
        line1.setStartPoint(igtPointStart);
        line1.setEndPoint(igtPointEnd);
        return line1;
    }

    /**
     * Writes coordinates into the start and end point structures the new line structure already
     * contains; a request line with a null start or end point throws NullPointerException.
     */
    private HWPuSDK.PU_HC_LINE_S transLine(IgtLine line){
        HWPuSDK.PU_HC_LINE_S PULine = new HWPuSDK.PU_HC_LINE_S();
        PULine.stPtS.usPosX = new WinDef.USHORT(line.getStartPoint().getPointPosX());
        PULine.stPtS.usPosY = new WinDef.USHORT(line.getStartPoint().getPointPosY());
        PULine.stPtE.usPosX = new WinDef.USHORT(line.getEndPoint().getPointPosX());
        PULine.stPtE.usPosY = new WinDef.USHORT(line.getEndPoint().getPointPosY());
        return PULine;
    }
}
