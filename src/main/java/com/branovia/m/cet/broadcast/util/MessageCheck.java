package com.branovia.m.cet.broadcast.util;

import java.util.ArrayList;

/**
 * The live room's chat check settings: whether to check, from how many characters, the
 * pattern of forbidden text and the senders never checked.
 */
public class MessageCheck {

    private String is_check;
    private String char_number;
    private String check_preg;
    private ArrayList<String> white_list;

    public String getIs_check() { return is_check; }
    public String getChar_number() { return char_number; }
    public String getCheck_preg() { return check_preg; }
    public ArrayList<String> getWhite_list() { return white_list; }
}
