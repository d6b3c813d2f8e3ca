/*
 * Carries the input for saving a car library: its id, name and type, plus IvsPlatform entries that
 * each bind the library to a linked server, group and vcm. Lombok generates accessors, equals,
 * hashCode and toString.
 */
package com.quanetia.zkbiosecurity.defence.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@EqualsAndHashCode
@ToString
public class DefenceSaveCarLibraryItem extends BaseItem {

    private String id;
    private String libraryName;
    private String libraryType;
    private List<IvsPlatform> ivsPlatformList;

    @Setter
    @Getter
    @EqualsAndHashCode
    @ToString
    public static class IvsPlatform {
        private String linkServerId;
        private String groupId;
        private String groupName;
        private String vcmId;
        private String type;
        /**
         * This per-platform switch is a Boolean object, so it may be null.
         */
        private Boolean enable;
        private String linkServerName;
    }
}
