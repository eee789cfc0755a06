/* Stand-in for the old WeChat SDK (com.tencent.mm.sdk, no longer served): its SendAuth.Req is the served
 * open SDK's request under the old name, so IWXAPI.sendReq takes it. */
package com.tencent.mm.sdk.modelmsg;

public class SendAuth {
    public static class Req extends com.tencent.mm.opensdk.modelmsg.SendAuth.Req {
    }
}
