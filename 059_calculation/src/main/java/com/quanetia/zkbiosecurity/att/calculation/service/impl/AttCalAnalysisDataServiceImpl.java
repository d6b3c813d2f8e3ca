package com.quanetia.zkbiosecurity.att.calculation.service.impl;

import com.quanetia.zkbiosecurity.att.calc.bo.AttPersonSchBO;
import com.quanetia.zkbiosecurity.att.calculation.constants.AttCalculationConstant;
import com.quanetia.zkbiosecurity.att.calculation.service.AttCalAnalysisDataHelperService;
import com.quanetia.zkbiosecurity.att.calculation.service.AttCalAnalysisDataService;
import com.quanetia.zkbiosecurity.att.dto.AttShiftCalDTO;
import com.quanetia.zkbiosecurity.att.dto.AttTimeSlotCalDTO;
import com.quanetia.zkbiosecurity.att.service.AttCalculateApiFacadeService;
import com.quanetia.zkbiosecurity.att.vo.AttPersonItem;
import com.quanetia.zkbiosecurity.att.vo.AttRecordItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 考勤计算解析数据服务接口实现类
 * </p>
 *
 */

@Service
@Transactional
public class AttCalAnalysisDataServiceImpl implements AttCalAnalysisDataService {

    @Autowired
    private AttCalculateApiFacadeService attCalculateApiFacadeService;
    
    @Autowired
    private AttCalAnalysisDataHelperService attCalAnalysisDataHelperService;
    
    /**
     * 考勤人员排班数据历史表考勤结果解析接口
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<AttRecordItem> analysisPersonSchData(Map<String, AttPersonSchBO> attPersonSchDataMap, Map<String, Object> attBaseDataMap, Map<String, Object> attExceptionDataMap) {
        
        List<AttRecordItem> attRecordList = new ArrayList<AttRecordItem>();
        AttRecordItem attRecord = null;
        
        // Unchecked casts: the base data map must hold these value types under these keys, or a
        // ClassCastException appears later where entries are read, not here.
        Map<String, AttPersonItem> attPersonDataMap = (Map<String, AttPersonItem>) attBaseDataMap.get(AttCalculationConstant.AttBaseDataMapKey.ATT_PERSON_DATA);
        Map<String, AttShiftCalDTO> attShiftDataMap = (Map<String, AttShiftCalDTO>) attBaseDataMap.get(AttCalculationConstant.AttBaseDataMapKey.ATT_SHIFT_DATA);
        Map<String, AttTimeSlotCalDTO> attTimeSlotDataMap = (Map<String, AttTimeSlotCalDTO>) attBaseDataMap.get(AttCalculationConstant.AttBaseDataMapKey.ATT_TIMESLOT_DATA);
        Map<String, String> attRuleDataMap = (Map<String, String>) attBaseDataMap.get(AttCalculationConstant.AttBaseDataMapKey.ATT_RULE_DATA);
        
        // Yields one record per schedule entry, in the map's iteration order; an empty map yields
        // an empty list.
        for (Map.Entry<String, AttPersonSchBO> attPersonCardDataEntry : attPersonSchDataMap.entrySet()) {
            // A new item per entry is required, since reusing one would put the same object in
            // every list slot.
            attRecord = new AttRecordItem();
            // 填充基础数据到AttRecordItem对象
            attCalAnalysisDataHelperService.fillBaseAttRecordData(attPersonCardDataEntry, attPersonDataMap, attRecord);
            
            // The three helpers write into the same record in the order base, common, remark; only
            // this step gets the exception data.
            attCalAnalysisDataHelperService.fillCommonAttRecordData(attPersonCardDataEntry, attPersonDataMap, attShiftDataMap,
                                                                    attTimeSlotDataMap, attExceptionDataMap, attRecord, attRuleDataMap);
                
            // The remark step gets no exception data, only the base maps and rules.
            attCalAnalysisDataHelperService.fillRemarkAttRecordData(attPersonCardDataEntry, attPersonDataMap, attShiftDataMap,
                                                                    attTimeSlotDataMap, attRecord, attRuleDataMap);
            attRecordList.add(attRecord);    
        }
        
        return attRecordList;
    }
    
    
}
