/*
 * Registers, as a test configuration, two extra pers extension beans that record the callbacks
 * pers makes into one shared static event list, so tests can check that pers passed a change on.
 * Each recorded callback appends a short text made of a verb and the ids, pin or format name it
 * received, and tests look for exact strings such as "left " followed by a person id. The list is
 * never cleared, so it grows across every test that shares the context. Assertions must therefore
 * use contains with run-unique values rather than sizes or positions.
 */
package com.quanetia.zkbiosecurity.pers;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.springframework.boot.test.context.TestConfiguration;
import org.springframework.context.annotation.Bean;

import com.quanetia.zkbiosecurity.pers.service.PersPersonExtService;
import com.quanetia.zkbiosecurity.pers.service.PersWiegandFmt4OtherService;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;
import com.quanetia.zkbiosecurity.pers.vo.PersWiegandFmtItem;

/**
 * A module that joined pers beside the real ones: it keeps what pers hands it. PlatformTest imports it, so that
 * every test shares the one platform context.
 */
@TestConfiguration
public class PersJoinedModule {
    /**
     * Copy-on-write, so callbacks running on other threads can append while a test reads the list
     * with contains. Static, so test classes read it directly without the bean. Entries stay for
     * the life of the JVM.
     */
    static final List<String> EVENTS = new CopyOnWriteArrayList<>();

    @Bean
    PersPersonExtService joinedPersonExt() {
        // Records only the six callbacks overridden below.
        return new PersPersonExtService() {
            @Override
            public void lossCard(String cardNos) {
                EVENTS.add("loss " + cardNos);
            }

            @Override
            public void revertCard(String cardNos) {
                EVENTS.add("revert " + cardNos);
            }

            @Override
            public void leavePersonExt(String personIds) {
                EVENTS.add("left " + personIds);
            }

            @Override
            public void addPersonnelListPersonExt(String personnalListId, String personIds) {
                // The list id is dropped and only the person ids are kept, so a test can tell
                // which persons were listed but not into which list.
                EVENTS.add("listed " + personIds);
            }

            @Override
            public void editPersonExt(PersPersonItem personItem, Map<String, String> extParams) {
                // Unlike the other person events, edits are recorded by pin rather than by id.
                EVENTS.add("edited " + personItem.getPin());
            }

            @Override
            public void delPersonExt(String personIds) {
                EVENTS.add("deleted " + personIds);
            }
        };
    }

    @Bean
    PersWiegandFmt4OtherService joinedWiegandFmt() {
        return new PersWiegandFmt4OtherService() {
            @Override
            public void delWiegandFmt(List<PersWiegandFmtItem> wiegandFmts) {
                // Appends one entry per format, in list order; an empty list records nothing.
                wiegandFmts.forEach(format -> EVENTS.add("del " + format.getName()));
            }
        };
    }
}
