/*
 * Seeds a default set of custom person attributes once, when the Spring Boot application starts,
 * running at order 22 among the CommandLineRunner beans. A module flag in the system parameters is
 * checked and then set by name. A query for attributes already carrying the "init" marker then
 * guards against inserting duplicates. When the language is zh_CN it inserts twelve attributes,
 * four of them select lists. Any other language gets ten attributes, two of them select lists,
 * with options built from translation keys. Every attribute is stored through the attribute
 * service's initData.
 */
package com.quanetia.zkbiosecurity.pers.init;

import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.LocaleMessageSourceUtil;
import com.quanetia.zkbiosecurity.pers.service.PersAttributeService;
import com.quanetia.zkbiosecurity.pers.vo.PersAttributeItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.CommandLineRunner;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

@Component
@Order(value=22)
public class PersAttributeInit  implements CommandLineRunner {
    @Autowired
    private PersAttributeService persAttributeService;
    @Autowired
    private BaseSysParamService baseSysParamService;

    @Override
    public void run(String... args) throws Exception {
        // The flag is keyed by the literal module name. Renaming that string would make an
        // existing installation run the seeding again.
        boolean alreadyInit = baseSysParamService.getAlreadyInitModule("PersAttributeInit");
        if(!alreadyInit) {
            // The flag is written before any insert. A later startup therefore skips this whole
            // block even if an insert below throws.
            baseSysParamService.setAlreadyInitModule("PersAttributeInit");
            // 已存在初始化的人员属性数据时不再插入
            boolean alreadyInitAttributeItem = false;
            // Every item seeded below uses "init" as its marker value. Querying on that marker
            // with equals set finds rows left by any earlier seeding, even if the module flag was
            // lost.
            PersAttributeItem initItem = new PersAttributeItem();
            initItem.setSqlStr("init");
            initItem.setEquals(true);
            List<PersAttributeItem> initItems = persAttributeService.getByCondition(initItem);
            if(!initItems.isEmpty()){
                alreadyInitAttributeItem = true;
            }

            // The else branch is also reached for zh_CN when seed rows already exist. That is why
            // the else branch checks alreadyInitAttributeItem again before inserting.
            if("zh_CN".equals(LocaleMessageSourceUtil.language) && !alreadyInitAttributeItem) {
                // Option lists are single strings with entries separated by semicolons. The same
                // format is built from translated labels further down.
                String tempNation = "汉族;蒙古族;回族;藏族;维吾尔族;苗族;彝族;壮族;布依族;朝鲜族;满族;侗族;瑶族;白族;土家族;哈尼族;哈萨克族;傣族;黎族;傈僳族;佤族;畲族;高山族;拉祜族;水族;东乡族;纳西族;景颇族;柯尔克孜族;土族;达斡尔族;仫佬族;羌族;布朗族;撒拉族;毛南族;仡佬族;锡伯族;阿昌族;普米族;塔吉克族;怒族;乌孜别克族;俄罗斯族;鄂温克族;德昂族;保安族;裕固族;京族;塔塔尔族;独龙族;鄂伦春族;赫哲族;门巴族;珞巴族;基诺族;穿青人族";
                String tempEmployType = "正式员工;试用员工";
                String tempJobTitle = "教授;副教授;讲师;助教;高级讲师;助理讲师;教员;研究员;副研究员;助理研究员;研究实习员;高级实验师;实验师;助理实验师;实验员;高级工程师;工程师;助理工程师;技术员;高级农艺师;农艺师;助理农艺师;农业技术员;高级兽医师;兽医师;助理兽医师;兽医技术员;高级畜牧师;畜牧师;助理畜牧师;畜牧技术员;高级经济师;经济师;助理经济师;经济员;高级会计师;会计师;助理会计师;会计员;高级统计师;统计师;助理统计师;统计员;编审;副编审;编辑;助理编辑;技术编辑;助理技术编辑;技术设计员;研究馆员;副研究馆员;馆员;助理馆员;管理员;主任医师;副主任医师;主治医师;医师;医士;主任药师;副主任药师;主管药师;药师;药士;主任护师;副主任护师;主管护师;护师;护士;主任技师;副主任技师;主管技师;技师;技士;博士后;博士生;硕士生";
                String tempPoliticalAffiliation = "党员;团员;群众";
                // Even in this branch the hire type options come from translation keys rather than
                // literal text. The result is two options joined by ";".
                String tempHireType = I18nUtil.i18nCode("pers_attr_inContract") + ";" + I18nUtil.i18nCode("pers_attr_outContract");

                // The two small integers after "init" come in pairs whose second value is 1 or 2.
                // For example, street is (5,1) and nation is (5,2); no pair repeats within this
                // branch. The last argument rises from 1 to 12 in call order.
                persAttributeService.initData(new PersAttributeItem(I18nUtil.i18nCode("pers_attr_street"), "text", null, "init", 5, 1, (short) 0, 1));
                persAttributeService.initData(new PersAttributeItem(I18nUtil.i18nCode("pers_attr_nation"), "select", tempNation, "init", 5, 2, (short) 0, 2));
                persAttributeService.initData(new PersAttributeItem(I18nUtil.i18nCode("pers_attr_emp_type"), "select", tempEmployType, "init", 3, 1, (short) 0, 3));
                persAttributeService.initData(new PersAttributeItem(I18nUtil.i18nCode("pers_attr_office_address"), "text", null, "init", 8, 2, (short) 0, 4));
                persAttributeService.initData(new PersAttributeItem(I18nUtil.i18nCode("pers_attr_office_phone"), "text", null, "init", 8, 1, (short) 0, 5));
                persAttributeService.initData(new PersAttributeItem(I18nUtil.i18nCode("pers_attr_home_phone"), "text", null, "init", 7, 1, (short) 0, 6));
                persAttributeService.initData(new PersAttributeItem(I18nUtil.i18nCode("pers_attr_job_title"), "select", tempJobTitle, "init", 4, 1, (short) 0, 7));
                persAttributeService.initData(new PersAttributeItem(I18nUtil.i18nCode("pers_attr_birthplace"), "text", null, "init", 6, 1, (short) 0, 8));
                persAttributeService.initData(new PersAttributeItem(I18nUtil.i18nCode("pers_attr_polit_status"), "select", tempPoliticalAffiliation, "init", 4, 2, (short) 0, 9));
                persAttributeService.initData(new PersAttributeItem(I18nUtil.i18nCode("pers_attr_country"), "text", null, "init", 6, 2, (short) 0, 10));
                persAttributeService.initData(new PersAttributeItem(I18nUtil.i18nCode("pers_attr_hire_type"), "select", tempHireType, "init", 3, 2, (short) 0, 11));
                persAttributeService.initData(new PersAttributeItem(I18nUtil.i18nCode("pers_attr_home_address"), "text", null, "init", 7, 2, (short) 0, 12));
            }else{
                if(!alreadyInitAttributeItem) {
                    // Outside zh_CN the employee type options are two translated labels, unlike
                    // the literal list used above.
                    String tempEmployType = I18nUtil.i18nCode("pers_person_officialStaff") + ";" + I18nUtil.i18nCode("pers_person_probationStaff");
                    String tempHireType = I18nUtil.i18nCode("pers_attr_inContract") + ";" + I18nUtil.i18nCode("pers_attr_outContract");

                    // This branch inserts ten items. Their last argument runs 1, 2, 3, 5, 7 and
                    // then 8 to 12, skipping 4 and 6.
                    persAttributeService.initData(new PersAttributeItem(I18nUtil.i18nCode("pers_attr_emp_type"), "select", tempEmployType, "init", 3, 1, (short) 0, 1));
                    persAttributeService.initData(new PersAttributeItem(I18nUtil.i18nCode("pers_attr_hire_type"), "select", tempHireType, "init", 3, 2, (short) 0, 2));
                    // Job title is a free "text" attribute here with no options, whereas the zh_CN
                    // branch makes it a "select" with a long list.
                    persAttributeService.initData(new PersAttributeItem(I18nUtil.i18nCode("pers_attr_job_title"), "text", null, "init", 4, 1, (short) 0, 3));
                    persAttributeService.initData(new PersAttributeItem(I18nUtil.i18nCode("pers_attr_street"), "text", null, "init", 4, 2, (short) 0, 5));
                    persAttributeService.initData(new PersAttributeItem(I18nUtil.i18nCode("pers_attr_birthplace"), "text", null, "init", 5, 1, (short) 0, 7));
                    persAttributeService.initData(new PersAttributeItem(I18nUtil.i18nCode("pers_attr_country"), "text", null, "init", 5, 2, (short) 0, 8));
                    persAttributeService.initData(new PersAttributeItem(I18nUtil.i18nCode("pers_attr_home_phone"), "text", null, "init", 6, 1, (short) 0, 9));
                    persAttributeService.initData(new PersAttributeItem(I18nUtil.i18nCode("pers_attr_home_address"), "text", null, "init", 6, 2, (short) 0, 10));
                    persAttributeService.initData(new PersAttributeItem(I18nUtil.i18nCode("pers_attr_office_phone"), "text", null, "init", 7, 1, (short) 0, 11));
                    // Office address takes pair (7,2) and the final value 12, the same final value
                    // it has as the fourth item in the zh_CN branch.
                    persAttributeService.initData(new PersAttributeItem(I18nUtil.i18nCode("pers_attr_office_address"), "text", null, "init", 7, 2, (short) 0, 12));
                }
            }
        }
    }
}
