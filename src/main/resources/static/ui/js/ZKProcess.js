/*
 * ZKUI.Process: the Process directive's progress. It posts the operation (dealPath, with its
 * clientId and the fields of the form that bindForm names) and follows its progress through
 * skip.do?getProcess (ProcessBean: currentProgress, totalProgress, progressContent) until the
 * total reaches 100. With op, the confirm button starts it; else it starts at once.
 */
window.ZKUI = window.ZKUI || {};

ZKUI.Process = function (opts) {
    var self = this;
    this.options = opts;
    this.id = opts.id;
    ZKUI.Process.items[opts.id] = this;
    var byId = function (suffix) {
        return document.getElementById(opts.id + suffix);
    };
    this.byId = byId;
    [["CloseButton", function () {
        self.stop();
        if (window.DhxCommon && DhxCommon.getCurrentWindow()) DhxCommon.closeWindow();
    }], ["HideButton", function () {
        var info = byId("InfoDiv");
        info.style.display = info.style.display === "none" ? "" : "none";
    }], ["ConfirmButton", function () {
        this.disabled = true;
        self.start();
    }]].forEach(function (b) {
        var button = byId(b[0]);
        if (button) button.onclick = b[1];
    });
    if (!opts.op && !opts.next && opts.dealPath) this.start();
};

ZKUI.Process.items = {};

ZKUI.Process.get = function (id) {
    return ZKUI.Process.items[id];
};

ZKUI.Process.prototype.start = function () {
    var self = this;
    var opts = this.options;
    var form = opts.bindForm ? document.getElementById(opts.bindForm) : null;
    var data = form ? new URLSearchParams(new FormData(form)) : new URLSearchParams();
    data.set("clientId", opts.clientId);
    if (opts.dealPath) {
        ZKUI.ajax({url: opts.dealPath, type: "POST", data: data.toString(), error: function () {}});
    }
    this.timer = setInterval(function () {
        ZKUI.get("skip.do?getProcess", {clientId: opts.clientId}, function (bean) {
            self.show(bean || {});
        });
    }, 500);
};

ZKUI.Process.prototype.stop = function () {
    clearInterval(this.timer);
};

ZKUI.Process.prototype.show = function (bean) {
    var byId = this.byId;
    [["Current", bean.currentProgress], ["Total", bean.totalProgress]].forEach(function (p) {
        var bar = byId(p[0] + "Progress");
        if (!bar) return;
        bar.firstChild.style.width = (p[1] || 0) + "%";
        byId(p[0] + "Text").textContent = (p[1] || 0) + "%";
    });
    var info = byId("InfoDiv");
    if (info && bean.progressContent !== undefined) info.innerHTML = bean.progressContent;
    if (bean.totalProgress >= 100) {
        this.stop();
        var stop = byId("StopButton");
        if (stop) stop.disabled = true;
        var onFinish = ZKUI.getFunction(this.options.onFinish);
        if (onFinish) onFinish(bean, this);
    }
};
