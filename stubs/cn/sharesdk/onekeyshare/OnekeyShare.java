/* Stand-in for ShareSDK (MobTech repository, served by no public registry): the one-call share. No platform can be reached here: show() reports what
 * was to be shared (android.util.Log) and shares nothing. */
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

public class OnekeyShare {
    protected final Map<String, Object> params = new LinkedHashMap<>();

    public void setPlatform(String platform) { params.put("platform", platform); }

    public void setTitle(String title) { params.put("title", title); }

    public void setTitleUrl(String url) { params.put("titleUrl", url); }

    public void setText(String text) { params.put("text", text); }

    public void setUrl(String url) { params.put("url", url); }

    public void setSite(String site) { params.put("site", site); }

    public void setSiteUrl(String url) { params.put("siteUrl", url); }

    public void setImageUrl(String url) { params.put("imageUrl", url); }

    public void setImagePath(String path) { params.put("imagePath", path); }

    public void setImageData(Bitmap bitmap) { params.put("imageData", bitmap); }

    /**
     * Only the view's class name is kept, so none of the view's content is captured. ShareSDK's
     * own OnekeyShare shares a snapshot of the view as the image.
     */
    public void setViewToShare(View view) { params.put("viewToShare", view == null ? null : view.getClass().getSimpleName()); }

    public void setSilent(boolean silent) { params.put("silent", silent); }

    public void setDisappearShareToast(boolean disappear) { params.put("disappearShareToast", disappear); }

    public void disableSSOWhenAuthorize() { params.put("sso", false); }

    public void show(Context context) {
        Log.i("ShareSDKStandIn", "share (not sent, no platform is reachable): " + params);
    }
}
