// Stand-in for the NetEase IM SDK's StatusCode: the IM login states.
package com.netease.nimlib.sdk;

public enum StatusCode { INVALID, UNLOGIN, NET_BROKEN, CONNECTING, LOGINING, LOGINED, KICKOUT, FORBIDDEN, PWD_ERROR }
