/*
 * Row model for the function list: icon, title, intro, link, product type and an unread count kept
 * as a string. The two unread accessors turn that string into display text and a show-badge flag.
 */
package com.branovia.m.cet.module.module.mine.domain;

import android.text.TextUtils;

public class MineFunction
{
    private String product_type;
    private String avatar;
    private String title;
    private String intro;
    private String url;
    private String unread;

    public String getAvatar()
    {
        return avatar;
    }

    public String getTitle()
    {
        return title;
    }

    public String getIntro()
    {
        return intro;
    }

    public String getProduct_type()
    {
        return product_type;
    }

    public String getUrl()
    {
        return url;
    }

    /**
     * This getter writes "0" back into the field when it is empty. isShow then sees "0" and still
     * returns false, so the badge state is the same either way.
     */
    public String getUnread()
    {
        if (TextUtils.isEmpty(unread))
        {
            unread = "0";
        }
        return unread;
    }

    /**
     * Returns true only when unread parses as an integer above zero. For example, "3" gives true,
     * while "0", "-1", "abc", null and "" all give false. Parse failures are caught and return
     * false.
     */
    public boolean isShow()
    {
        if (TextUtils.isEmpty(unread))
        {
            return false;
        } else
        {
            try
            {
                int i = Integer.parseInt(unread);
                if (i > 0)
                {
                    return true;
                } else
                {
                    return false;
                }
            } catch (Exception e)
            {
                return false;
            }
        }
    }
}
