// Stand-in for timqi's wind rose data: the number of petals, and each petal's name and share (0-1).
package com.timqi.windrosediagram;

public interface WindRoseDiagramAdapter {
    int getCount();

    String getName(int i);

    float getPercent(int i);
}
