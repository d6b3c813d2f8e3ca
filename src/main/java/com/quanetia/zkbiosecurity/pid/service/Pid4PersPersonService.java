package com.quanetia.zkbiosecurity.pid.service;

import com.quanetia.zkbiosecurity.pid.vo.Pid4PersPersonItem;

import java.util.List;
import java.util.Map;

/**
 * Service4开发: 人员数据处理模块
 **/
public interface Pid4PersPersonService {

    /**
     * Service4-修改人员
     * @param personDetail  人员信息
     * @return 修改结果
     */
    Boolean editPidPerson(Pid4PersPersonItem personDetail);

    /**
     * Service4-检查删除人员
     * @param personId 人员ID
     * @return true：可删除 false：不可删除
     */
    Boolean checkDelPerson(String personId);

    /**
     * 删除人员
     * @param personId 人员ID
     */
    void delPidPerson(String personId);

    /**
     * 离职人员
     * @param personId 人员ID
     * @return 修改结果
     */
    Boolean leavePidPerson(String personId);

    /**
     * 批量导入人员
     * @param list 人员集合
     */
    void batchImportPerson(List<Pid4PersPersonItem> list);

    /**
     * 额外参数获取 personExtParam
     * @param personId 人员id
     * @return 额外参数map
     */
    default Map<String,String> getPidPersonExtParam(String personId){
        // Default returns null rather than an empty map, so callers must null-check before reading
        // any extra parameter. Modules that carry extra person data override this.
        return null;
    }

}
