/*
 * Seeds a "posSector" dictionary and fifteen values under it once, when the Spring Boot
 * application starts. The run method checks a per-module init flag, saves the dictionary, saves
 * each value against the id of the saved dictionary, and finally sets the flag. All display names
 * come from I18nUtil codes at the moment of seeding, so they follow the locale active when this
 * first runs. The only shared state is the init flag held by the system-parameter service.
 */
package com.quanetia.zkbiosecurity.pos.init;

import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.system.service.BaseDictionaryService;
import com.quanetia.zkbiosecurity.system.service.BaseDictionaryValueService;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.system.vo.BaseDictionaryItem;
import com.quanetia.zkbiosecurity.system.vo.BaseDictionaryValueItem;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.CommandLineRunner;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

/**
 * Spring invokes CommandLineRunner beans in ascending order value after the context starts, so
 * this runs after runners with values below 51 and before those above.
 */
@Component
@Order(value = 51)
public class PosDictionaryInit implements CommandLineRunner {

    @Autowired
    private BaseDictionaryService baseDictionaryService;

    @Autowired
    private BaseDictionaryValueService baseDictionaryValueService;

    /**
     * Reads and writes the init flag, using the key "PosDictionaryInit"; that key is the only link
     * between the check and the final set.
     */
    @Autowired
    private BaseSysParamService baseSysParamService;

    @Override
    public void run(String... args) {
        // When the flag is already set, the whole method does nothing, so later restarts leave the
        // stored dictionary and values as they are.
        boolean alreadyInit = baseSysParamService.getAlreadyInitModule("PosDictionaryInit");
        if (!alreadyInit) {
            // posSector 行业分类
            BaseDictionaryItem baseDictionaryItem = new BaseDictionaryItem(
                    "posSector", I18nUtil.i18nCode("pos_ststem_posSector"), false, I18nUtil.i18nCode("pos_module"));
            // The reassignment matters: every value item below takes its parent id from the object
            // initData returns, so this call must come before any value is built.
            baseDictionaryItem = baseDictionaryService.initData(baseDictionaryItem);
            // Each value follows one pattern: code "n", i18n key pos_system_sec_n, a third
            // argument of n minus one, and the dictionary id. For example, code "10" gets 9, and
            // code "15" gets 14.
            BaseDictionaryValueItem baseDictionaryValueItem1 = new BaseDictionaryValueItem(
                    "1", I18nUtil.i18nCode("pos_system_sec_1"), 0, baseDictionaryItem.getId());
            baseDictionaryValueService.initData(baseDictionaryValueItem1);
            BaseDictionaryValueItem baseDictionaryValueItem2 = new BaseDictionaryValueItem(
                    "2", I18nUtil.i18nCode("pos_system_sec_2"), 1, baseDictionaryItem.getId());
            baseDictionaryValueService.initData(baseDictionaryValueItem2);
            BaseDictionaryValueItem baseDictionaryValueItem3 = new BaseDictionaryValueItem(
                    "3", I18nUtil.i18nCode("pos_system_sec_3"), 2, baseDictionaryItem.getId());
            baseDictionaryValueService.initData(baseDictionaryValueItem3);
            BaseDictionaryValueItem baseDictionaryValueItem4 = new BaseDictionaryValueItem(
                    "4", I18nUtil.i18nCode("pos_system_sec_4"), 3, baseDictionaryItem.getId());
            baseDictionaryValueService.initData(baseDictionaryValueItem4);
            BaseDictionaryValueItem baseDictionaryValueItem5 = new BaseDictionaryValueItem(
                    "5", I18nUtil.i18nCode("pos_system_sec_5"), 4, baseDictionaryItem.getId());
            baseDictionaryValueService.initData(baseDictionaryValueItem5);
            BaseDictionaryValueItem baseDictionaryValueItem6 = new BaseDictionaryValueItem(
                    "6", I18nUtil.i18nCode("pos_system_sec_6"), 5, baseDictionaryItem.getId());
            baseDictionaryValueService.initData(baseDictionaryValueItem6);
            BaseDictionaryValueItem baseDictionaryValueItem7 = new BaseDictionaryValueItem(
                    "7", I18nUtil.i18nCode("pos_system_sec_7"), 6, baseDictionaryItem.getId());
            baseDictionaryValueService.initData(baseDictionaryValueItem7);
            BaseDictionaryValueItem baseDictionaryValueItem8 = new BaseDictionaryValueItem(
                    "8", I18nUtil.i18nCode("pos_system_sec_8"), 7, baseDictionaryItem.getId());
            baseDictionaryValueService.initData(baseDictionaryValueItem8);
            BaseDictionaryValueItem baseDictionaryValueItem9 = new BaseDictionaryValueItem(
                    "9", I18nUtil.i18nCode("pos_system_sec_9"), 8, baseDictionaryItem.getId());
            baseDictionaryValueService.initData(baseDictionaryValueItem9);
            BaseDictionaryValueItem baseDictionaryValueItem10 = new BaseDictionaryValueItem(
                    "10", I18nUtil.i18nCode("pos_system_sec_10"), 9, baseDictionaryItem.getId());
            baseDictionaryValueService.initData(baseDictionaryValueItem10);
            BaseDictionaryValueItem baseDictionaryValueItem11 = new BaseDictionaryValueItem(
                    "11", I18nUtil.i18nCode("pos_system_sec_11"), 10, baseDictionaryItem.getId());
            baseDictionaryValueService.initData(baseDictionaryValueItem11);
            BaseDictionaryValueItem baseDictionaryValueItem12 = new BaseDictionaryValueItem(
                    "12", I18nUtil.i18nCode("pos_system_sec_12"), 11, baseDictionaryItem.getId());
            baseDictionaryValueService.initData(baseDictionaryValueItem12);
            BaseDictionaryValueItem baseDictionaryValueItem13 = new BaseDictionaryValueItem(
                    "13", I18nUtil.i18nCode("pos_system_sec_13"), 12, baseDictionaryItem.getId());
            baseDictionaryValueService.initData(baseDictionaryValueItem13);
            BaseDictionaryValueItem baseDictionaryValueItem14 = new BaseDictionaryValueItem(
                    "14", I18nUtil.i18nCode("pos_system_sec_14"), 13, baseDictionaryItem.getId());
            baseDictionaryValueService.initData(baseDictionaryValueItem14);
            BaseDictionaryValueItem baseDictionaryValueItem15 = new BaseDictionaryValueItem(
                    "15", I18nUtil.i18nCode("pos_system_sec_15"), 14, baseDictionaryItem.getId());
            baseDictionaryValueService.initData(baseDictionaryValueItem15);

            // The flag is set only after all sixteen initData calls finish. If any call throws,
            // this line is skipped, and the next startup runs the whole seeding again.
            baseSysParamService.setAlreadyInitModule("PosDictionaryInit");
        }

    }
}
