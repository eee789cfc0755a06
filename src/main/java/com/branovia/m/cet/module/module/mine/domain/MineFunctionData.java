/*
 * Wraps a list of MineFunction entries together with two string fields, e and m. It exposes them
 * through getters only.
 */
package com.branovia.m.cet.module.module.mine.domain;

import java.util.List;

public class MineFunctionData
{
    private String e;
    private String m;
    private List<MineFunction> data;

    public String getE()
    {
        return e;
    }

    public String getM()
    {
        return m;
    }

    public List<MineFunction> getData()
    {
        return data;
    }
}
