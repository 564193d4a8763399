/*
 * Empty subclass of the JPush SDK's JCommonService that adds no behaviour of its own.
 */
package dhm.com.dhmshop.service;

import cn.jpush.android.service.JCommonService;

public class JgPushService extends JCommonService {}
