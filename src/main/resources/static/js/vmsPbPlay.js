/* The video module's page script vmsPbPlay.js (named by VmsExtendJSAndCSS): no view of the video module calls a function of it yet. */
