/*
 * The system's grid cells that show more than their value, on every page (named by SystemExtendJSAndCSS): the
 * work orders' photos, the threat levels' colours (and the muster points' safe and danger states, whose columns
 * name the same converter), and the texts and read states of the system messages.
 */

/** grid cell: the photo taken when a work order was submitted (a data URL or an address), opening larger */
function submitPhotoToIcon(value) {
    return ZKUI.photoCell(value);
}

/** grid cell: the photo taken when a work order was closed */
function closedPhotoToIcon(value) {
    return ZKUI.photoCell(value);
}

/** a swatch of a colour "#rrggbb" in the given size; other values as their text */
function systemColorBox(value, style) {
    var text = value == null ? "" : String(value);
    return /^#[0-9a-f]{3,8}$/i.test(text) ? "<span class='system-color' title='" + text + "' style='display:inline-block;" + style
        + ";background:" + text + "'></span>" : ZKUI.escape(text);
}

/**
 * grid cell: a threat level's colour as a swatch; a muster point's state, which its column's format gives as
 * the text of defence_master_point_report_safe or _danger, as that text in green or red
 */
function convertToColor(value) {
    var colors = {defence_master_point_report_safe: "#5fd97a", defence_master_point_report_danger: "#ff4d4f"};
    var state = Object.keys(colors).filter(function (key) {
        return value === key || value === I18n.getValue(key);
    })[0];
    return state ? "<span style='color:" + colors[state] + "'>" + ZKUI.escape(value) + "</span>" : systemColorBox(value, "width:16px;height:16px");
}

/** grid cell: a threat level's colour as a bar across its cell (the pickers of the current level) */
function convertToColorColumnar(value) {
    return systemColorBox(value, "width:100%;height:16px");
}

/** grid cell: a message key (a message's module, type or event) as its text */
function textToI18n(value) {
    return ZKUI.escape(value ? I18n.getValue(value) : "");
}

/** grid cell: a message's state, as the message grids set it: 1 read, 2 unread, 3 handled, 4 to be handled */
function textToReadStatus(value) {
    var states = {"1": "system_message_read", "2": "system_message_unread", "3": "system_message_handled", "4": "system_message_unhandled"};
    return ZKUI.escape(states[value] ? I18n.getValue(states[value]) : value);
}
