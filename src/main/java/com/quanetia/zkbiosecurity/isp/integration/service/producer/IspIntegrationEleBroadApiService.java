/*
 * Four elevator message operations share one shape: a building, a reader, an employee and a
 * transaction item, a list of Integer floors and a platformType String, each returning a
 * ZKResultMsg. The Cop, Dec and Mitsubishi variants take an internal reader item. Only
 * setOpenDopMessage takes an external reader, and it alone adds a trailing List<Byte> mask
 * argument.
 */
package com.quanetia.zkbiosecurity.isp.integration.service.producer;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.isp.integration.kone.EleBuildingIsp2OtherItem;
import com.quanetia.zkbiosecurity.isp.integration.kone.EleExtPersonIsp2OtherItem;
import com.quanetia.zkbiosecurity.isp.integration.kone.EleExternalReaderIsp2OtherItem;
import com.quanetia.zkbiosecurity.isp.integration.kone.EleInternalReaderIsp2OtherItem;
import com.quanetia.zkbiosecurity.isp.integration.kone.EleTransactionIsp2OtherItem;

import java.util.List;

public interface IspIntegrationEleBroadApiService {
    ZKResultMsg setOpenCopMessage(EleBuildingIsp2OtherItem building,
                                  EleInternalReaderIsp2OtherItem reader,
                                  EleExtPersonIsp2OtherItem employee,
                                  EleTransactionIsp2OtherItem transaction,
                                  List<Integer> floorList, String platformType);

    /**
     * Same parameter types in the same order as setOpenDopMessage in IspIntegrationKoneApiService,
     * including the trailing List<Byte>, so one set of arguments fits either service.
     */
    ZKResultMsg setOpenDopMessage(EleBuildingIsp2OtherItem building,
                                  EleExternalReaderIsp2OtherItem reader,
                                  EleExtPersonIsp2OtherItem employee,
                                  EleTransactionIsp2OtherItem transaction,
                                  List<Integer> floorList, String platformType, List<Byte> useMask);

    ZKResultMsg setOpenDecMessage(EleBuildingIsp2OtherItem building,
                                  EleInternalReaderIsp2OtherItem reader,
                                  EleExtPersonIsp2OtherItem employee,
                                  EleTransactionIsp2OtherItem transaction,
                                  List<Integer> floorList, String platformType);

    /**
     * Takes the same parameter types in the same order as setOpenCopMessage and setOpenDecMessage,
     * so only the method chosen tells the three apart.
     */
    ZKResultMsg setMitsubishiCopMessage(EleBuildingIsp2OtherItem building,
                                        EleInternalReaderIsp2OtherItem reader,
                                        EleExtPersonIsp2OtherItem employee,
                                        EleTransactionIsp2OtherItem transaction,
                                        List<Integer> floorList, String platformType);
}
