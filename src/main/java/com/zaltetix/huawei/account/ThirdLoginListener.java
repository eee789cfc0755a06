/*
 * Callback receiving the derived token, openId, login type and profile map after sign-in.
 */
package com.zaltetix.huawei.account;

import java.util.HashMap;

public interface ThirdLoginListener {

    void onThirdLoginSuccess(String sign,String openId,String type, HashMap<String,Object> thirdInfo);


}
