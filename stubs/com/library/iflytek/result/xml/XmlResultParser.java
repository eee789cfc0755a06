/* Stand-in for the in-house iFlytek wrapper library module (com.library.iflytek, not published): reads the
 * scores out of an evaluation result XML. The first element that carries a total_score attribute (the
 * whole-text level) gives the four scores; a missing or unreadable score stays 0. */
package com.library.iflytek.result.xml;

import android.util.Xml;

import com.library.iflytek.result.Result;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;

public class XmlResultParser {
    public Result parse(String xml) {
        Result result = new Result();
        if (xml == null) return result;
        try {
            XmlPullParser p = Xml.newPullParser();
            p.setInput(new StringReader(xml));
            for (int e = p.getEventType(); e != XmlPullParser.END_DOCUMENT; e = p.next()) {
                if (e == XmlPullParser.START_TAG && p.getAttributeValue(null, "total_score") != null) {
                    result.total_score = score(p, "total_score");
                    result.fluency_score = score(p, "fluency_score");
                    result.integrity_score = score(p, "integrity_score");
                    result.accuracy_score = score(p, "accuracy_score");
                    break;
                }
            }
        } catch (Exception e) {
            android.util.Log.w("IFlytekStandIn", "unreadable evaluation result", e);
        }
        return result;
    }

    private static float score(XmlPullParser p, String name) {
        try {
            return Float.parseFloat(p.getAttributeValue(null, name));
        } catch (RuntimeException e) {
            return 0f;
        }
    }
}
