/* Stand-in for the Huawei update SDK (Huawei repository, served by no public registry): an available update. */
package com.huawei.updatesdk.service.appmgr.bean;

public class ApkUpgradeInfo implements java.io.Serializable {
}
