/*
 * Supplies one page per record of a single listening group to a ViewPager2, and builds each page
 * as an InnerPagerFragment. Each fragment's argument Bundle carries the record under "data" and a
 * ControlInfo under "control". The ControlInfo gives the page its group index (taken from the
 * constructor), its own position within the group, a "position/size" label and the testing-mode
 * flag. ControlInfo is Parcelable so that it can be stored in that Bundle.
 */
package com.branovia.m.cet.listening;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class InnerPagerAdapter extends FragmentStateAdapter {
    /**
     * Group whose records list drives both the page count and each page's payload; getItemCount
     * and createFragment read it on every call.
     */
    ListeningInfo.DataEntity dataEntity;
    boolean isTestingMode;
    int baseIndex;

    public InnerPagerAdapter(FragmentActivity fragmentActivity, ListeningInfo.DataEntity dataEntity, boolean isTesting, int index) {
        super(fragmentActivity);
        this.dataEntity = dataEntity;
        this.isTestingMode = isTesting;
        this.baseIndex = index;
    }

    @Override
    public Fragment createFragment(int position) {
        InnerPagerFragment fragment = new InnerPagerFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", dataEntity.records.get(position));
        ControlInfo controlInfo = new ControlInfo();
        // The label is 1-based, so position 2 in a 5-record group gives "3/5".
        controlInfo.currPage = (position + 1) + "/" + dataEntity.records.size();
        controlInfo.l0Index = baseIndex;
        controlInfo.l1Index = position;

        bundle.putParcelable("control", controlInfo);

        controlInfo.isTestingMode = isTestingMode;
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return dataEntity.records.size();
    }

    /**
     * Positional info passed to each inner page. writeToParcel and the Parcel constructor must use
     * the same field order (two ints, a string, a byte), or the values shift into the wrong
     * fields.
     */
    public static class ControlInfo implements Parcelable {
        int l0Index;
        int l1Index;
        String currPage;
        boolean isTestingMode = false;

        public ControlInfo() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.l0Index);
            dest.writeInt(this.l1Index);
            dest.writeString(this.currPage);
            // The boolean is stored as one byte, 1 for true and 0 for false; reading treats any
            // nonzero byte as true.
            dest.writeByte(this.isTestingMode ? (byte) 1 : (byte) 0);
        }

        protected ControlInfo(Parcel in) {
            this.l0Index = in.readInt();
            this.l1Index = in.readInt();
            this.currPage = in.readString();
            this.isTestingMode = in.readByte() != 0;
        }

        public static final Creator<ControlInfo> CREATOR = new Creator<ControlInfo>() {
            @Override
            public ControlInfo createFromParcel(Parcel source) {
                return new ControlInfo(source);
            }

            @Override
            public ControlInfo[] newArray(int size) {
                return new ControlInfo[size];
            }
        };
    }
}
