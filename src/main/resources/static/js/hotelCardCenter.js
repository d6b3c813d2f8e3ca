/* The hotel's page script hotelCardCenter.js (named by HotelExtendJSAndCSS): no view of the module calls a function of it yet. */
