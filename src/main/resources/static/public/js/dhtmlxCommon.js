/*
 * The dialog window in which the screens open their edit, select and import views:
 * DhxCommon.createWindow({url or content, title, width, height, gridName, callback}).
 * The first form of the view is saved through its action: the dialog adds OK and Cancel when the
 * view has no submit button of its own, posts the form, and on a ZKResultMsg with ret "ok" closes,
 * reloads the grid gridName and calls callback(result). A button of the form with a formaction of its
 * own (a test of the settings) posts the form there and shows the answer, the dialog staying open.
 */
window.ZKUI = window.ZKUI || {};

var DhxCommon = {
    windows: [],

    createWindow: function (opts) {
        var mask = document.createElement("div");
        mask.className = "zk-dialog-mask";
        var win = document.createElement("div");
        win.className = "zk-dialog";
        var width = parseInt(opts.width, 10) || 500;
        var height = parseInt(opts.height, 10) || 400;
        win.style.width = Math.min(width, window.innerWidth - 20) + "px";
        win.style.height = Math.min(height, window.innerHeight - 20) + "px";
        win.innerHTML = "<div class='zk-dialog-title'><span></span><a href='javascript:void(0)' class='zk-dialog-close'>&times;</a></div>"
            + "<div class='zk-dialog-content'></div><div class='zk-dialog-msg'></div><div class='zk-dialog-footer'></div>";
        win.querySelector(".zk-dialog-title span").textContent = I18n.getValue(opts.title || "");
        mask.appendChild(win);
        document.body.appendChild(mask);
        var handle = {opts: opts, mask: mask, box: win, content: win.querySelector(".zk-dialog-content")};
        DhxCommon.windows.push(handle);
        win.querySelector(".zk-dialog-close").onclick = function () {
            DhxCommon.closeWindow(handle);
        };
        var ready = function () {
            DhxCommon.bindForm(handle);
        };
        if (opts.url) {
            ZKUI.load(handle.content, opts.url, ready);
        } else {
            ZKUI.loadHtml(handle.content, opts.content || "", ready);
        }
        return handle;
    },

    /** closes the given window, or the one on top */
    closeWindow: function (handle) {
        handle = handle || DhxCommon.getCurrentWindow();
        var index = DhxCommon.windows.indexOf(handle);
        if (index === -1) return;
        DhxCommon.windows.splice(index, 1);
        handle.mask.parentNode.removeChild(handle.mask);
    },

    getCurrentWindow: function () {
        return DhxCommon.windows[DhxCommon.windows.length - 1];
    },

    bindForm: function (handle) {
        var form = handle.content.querySelector("form");
        var footer = handle.box.querySelector(".zk-dialog-footer");
        if (form && !form.querySelector("[type=submit]:not([formaction])")) {
            var ok = document.createElement("button");
            ok.type = "button";
            ok.className = "button-form zk-dialog-ok";
            ok.textContent = I18n.getValue("common_edit_ok");
            ok.onclick = function () {
                if (form.requestSubmit) {
                    form.requestSubmit();
                } else {
                    form.dispatchEvent(new Event("submit", {cancelable: true}));
                }
            };
            footer.appendChild(ok);
        }
        var cancel = document.createElement("button");
        cancel.type = "button";
        cancel.className = "button-form zk-dialog-cancel";
        cancel.textContent = I18n.getValue(form ? "common_edit_cancel" : "common_op_close");
        cancel.onclick = function () {
            DhxCommon.closeWindow(handle);
        };
        footer.appendChild(cancel);
        if (!form) return;
        form.addEventListener("submit", function (event) {
            event.preventDefault();
            if (window.ZKUI.validateForm && !ZKUI.validateForm(form)) return;
            DhxCommon.saveForm(handle, form, event.submitter && event.submitter.getAttribute("formaction"));
        });
    },

    saveForm: function (handle, form, tryAction) {
        var data = new FormData(form);
        var hasFile = form.querySelector("input[type=file]") !== null;
        var msg = handle.box.querySelector(".zk-dialog-msg");
        msg.textContent = "";
        ZKUI.ajax({
            url: tryAction || form.getAttribute("action"), type: "POST",
            data: hasFile ? data : new URLSearchParams(data).toString(),
            success: function (result) {
                if (tryAction) {
                    msg.textContent = I18n.getValue((result && result.msg) || (result && result.ret === "ok" ? "common_op_succeed" : "common_op_failed"));
                // a route that answers nothing (void) has done its work
                } else if (result === "" || result && result.ret === "ok") {
                    DhxCommon.closeWindow(handle);
                    openMessage("success", result.msg || "common_op_succeed");
                    if (handle.opts.gridName && ZKUI.Grid) ZKUI.Grid.reloadGrid(handle.opts.gridName);
                    var callback = ZKUI.getFunction(handle.opts.callback);
                    if (callback) callback(result);
                } else {
                    msg.textContent = I18n.getValue((result && result.msg) || "common_op_failed");
                }
            },
            error: function (status, result) {
                msg.textContent = I18n.getValue((result && result.msg) || "common_op_failed");
            }
        });
    }
};
