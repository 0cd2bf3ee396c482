/*
 * Subclasses the JPush JCommonService without adding any behaviour.
 */
package com.brilevik.shipper.jpush;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
    public PushService() {
    }
}
