/*
 * At application startup Spring Boot calls run once; it clears the attendance repeat-calculation
 * flag, starts the looping calculation, then starts the automatic export schedule, all inside one
 * guarded block.
 */
package com.quanetia.zkbiosecurity.att.init;

import com.quanetia.zkbiosecurity.att.calculation.AttLoadBaseDataService;
import com.quanetia.zkbiosecurity.att.calculation.AttLoadExceptionDataService;
import com.quanetia.zkbiosecurity.att.calculation.AttUpdateRealTimeInfoService;
import com.quanetia.zkbiosecurity.att.service.AttAutoExportService;
import com.quanetia.zkbiosecurity.att.service.AttParamService;
import com.quanetia.zkbiosecurity.att.service.AttTimingService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.CommandLineRunner;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

/**
 * 将数据库调配到定时器中
 */
@Component
@Order(41)
public class AttQuartzInit implements CommandLineRunner {
    private static final  Logger log = LoggerFactory.getLogger(AttQuartzInit.class);

    @Autowired
    private AttTimingService attTimingService;
    @Autowired
    private AttAutoExportService attAutoExportService;
    @Autowired
    private AttLoadBaseDataService attLoadBaseDataService;
    @Autowired
    private AttLoadExceptionDataService attLoadExceptionDataService;
    @Autowired
    private AttUpdateRealTimeInfoService attUpdateSchInfoService;
    @Autowired
    private AttParamService attParamService;

    @Override
    public void run(String... args) throws Exception {
        // One try covers all three steps, so a failure skips the steps after it, and the exception
        // is only logged, so startup is not aborted.
        try {
            attParamService.deleteAttCalculateRepeatFlag();//删除重复计算标识
            // Runs after the flag is cleared, with both arguments passed as null.
            attTimingService.startCirculationCalculate(null,null);//开启循环计算

            attAutoExportService.initAutoExport(); //启动自动导出定时任务
        } catch (Exception e) {
            log.error("AttQuartzInit Exception",e);
        }


    }
}
