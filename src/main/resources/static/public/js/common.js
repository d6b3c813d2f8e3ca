/*
 * Page helpers that the views and the widgets share: messages, the confirm box, the Code and
 * LinkContent directives' loaders and the grid's cell converters of the platform core.
 */
window.ZKUI = window.ZKUI || {};

/** a short message at the top of the page: type "success", "error", "warning" or "info" */
function openMessage(type, text) {
    var box = document.getElementById("zkMessageBox");
    if (!box) {
        box = document.createElement("div");
        box.id = "zkMessageBox";
        document.body.appendChild(box);
    }
    var msg = document.createElement("div");
    msg.className = "zk-message zk-message-" + (type || "info");
    msg.textContent = I18n.getValue(text);
    box.appendChild(msg);
    setTimeout(function () {
        if (msg.parentNode) msg.parentNode.removeChild(msg);
    }, 3000);
}

/**
 * A box that asks before an operation: {text, callback(confirmed)}; "OK" calls back with true,
 * "Cancel" with false.
 */
function messageBox(opts) {
    var mask = document.createElement("div");
    mask.className = "zk-dialog-mask zk-confirm";
    var box = document.createElement("div");
    box.className = "zk-dialog zk-confirm-box";
    box.innerHTML = "<div class='zk-dialog-title'>" + ZKUI.escape(I18n.getValue(opts.title || "common_prompt_title"))
        + "</div><div class='zk-dialog-content zk-confirm-text'></div><div class='zk-dialog-footer'>"
        + "<button type='button' class='button-form zk-confirm-ok'>" + ZKUI.escape(I18n.getValue("common_edit_ok"))
        + "</button><button type='button' class='button-form zk-confirm-cancel'>"
        + ZKUI.escape(I18n.getValue("common_edit_cancel")) + "</button></div>";
    box.querySelector(".zk-confirm-text").textContent = I18n.getValue(opts.text);
    mask.appendChild(box);
    document.body.appendChild(mask);
    function close(ok) {
        document.body.removeChild(mask);
        if (opts.callback) opts.callback(ok);
    }
    box.querySelector(".zk-confirm-ok").onclick = function () {
        close(true);
    };
    box.querySelector(".zk-confirm-cancel").onclick = function () {
        close(false);
    };
}

/** shows the answer (a ZKResultMsg) of an operation and tells whether it went through */
ZKUI.showResult = function (result) {
    var ok = result && result.ret === "ok";
    openMessage(ok ? "success" : "error", (result && result.msg) || (ok ? "common_op_succeed" : "common_op_failed"));
    return ok;
};

/** the Code directive: shows its encoded body as text in the box's pre */
function loadCodeContent(opts) {
    var box = document.getElementById(opts.id);
    if (box) box.querySelector("pre").textContent = ZKUI.decode(opts.content);
}

/** the LinkContent directive: loads the view at its url (or href) into its box */
function loadLinkContent(opts) {
    var box = document.getElementById(opts.id);
    var url = opts.url || opts.href;
    if (box && url) ZKUI.load(box, url);
}

/** grid cell converter: a yes or no mark for a true or false value */
function convertToIcon(value) {
    var yes = value === true || value === 1 || value === "1" || String(value).toLowerCase() === "true";
    return "<span class='zk-icon-" + (yes ? "yes" : "no") + "' title='" + (yes ? "true" : "false") + "'>"
        + (yes ? "&#10004;" : "&#10008;") + "</span>";
}

/** the same mark in the grids of ivs, whose items name it ivsConvertToIcon */
var ivsConvertToIcon = convertToIcon;

/** a picture cell: the picture (its address, or a data URL) small, opening larger when clicked */
ZKUI.photoCell = function (src) {
    return src ? "<img class='zk-grid-photo' src='" + ZKUI.escape(src) + "' style='height:32px;cursor:pointer' alt=''"
        + " onclick='ZKUI.showPhoto(this.src)'>" : "";
};

/** a cell whose content comes later: fill(done) asks for it, and done(html) puts it in the cell once it comes */
ZKUI.laterCell = function (fill) {
    var id = "zkLaterCell" + ++ZKUI.laterCell.count;
    fill(function (html) {
        var box = document.getElementById(id);
        if (box) box.innerHTML = html;
    });
    return "<span id='" + id + "'></span>";
};
ZKUI.laterCell.count = 0;

/** a picture (its address, or a data URL) at its size in a dialog */
ZKUI.showPhoto = function (src, title) {
    DhxCommon.createWindow({title: title || "", width: 540, height: 540,
        content: "<img class='zk-photo-large' style='max-width:100%' src='" + ZKUI.escape(src) + "' alt=''>"});
};
