package com.dravovel.mobileirdc.app.service;

import cn.jpush.android.service.JCommonService;

/**
 * 自定义的推送服务接收Service. JCommonService.用户需要在.service中新建一个继承于它的service.用于接收和处理极光api服务器返回的数据.
 */

public class PushCommonService extends JCommonService {

}
