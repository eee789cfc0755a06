/* Stand-in for the Huawei HMS SDK (Huawei repository, served by no public registry): an analytics handle. Nothing is collected. */
package com.huawei.hms.analytics;

public class HiAnalyticsInstance {
}
