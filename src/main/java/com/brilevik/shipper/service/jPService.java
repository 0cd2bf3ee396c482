/*
 * Subclasses the push SDK's common service without adding any behaviour.
 */
package com.brilevik.shipper.service;

import cn.jpush.android.service.JCommonService;

public class jPService extends JCommonService {
}
