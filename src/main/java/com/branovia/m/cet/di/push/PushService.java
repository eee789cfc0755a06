/*
 * Subclasses JPush's JCommonService without adding anything; all of its behavior is inherited from
 * the SDK.
 */
package com.branovia.m.cet.di.push;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
