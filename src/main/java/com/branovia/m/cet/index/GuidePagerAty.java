/*
 * Collects the guide pictures by probing numbered drawable names in sequence. With no pictures it
 * closes at once; otherwise it shows them in a ViewPager that inflates pages on demand. Only the
 * last page reacts to a tap, which finishes the activity.
 */
package com.branovia.m.cet.index;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.branovia.m.cet.databinding.GuideItemBinding;
import com.branovia.m.cet.databinding.GuidePagerBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * First-run guide: swipeable full-screen pictures (the drawables guide_1, guide_2, ...); a tap on
 * the last one, or a missing set, closes it and hands back to the splash screen.
 */
public class GuidePagerAty extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final List<Integer> pages = new ArrayList<>();
        // Probing stops at the first missing number, so with guide_1, guide_2 and guide_4 present,
        // only the first two are shown.
        for (int i = 1; ; i++) {
            int id = getResources().getIdentifier("guide_" + i, "drawable", getPackageName());
            // getIdentifier returns 0 when no resource has that name.
            if (id == 0) break;
            pages.add(id);
        }
        if (pages.isEmpty()) {
            // Returning here skips inflating the layout, so the activity closes without showing
            // anything.
            finish();
            return;
        }
        GuidePagerBinding binding = GuidePagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.viewpager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page view itself as the key, so an identity
                // comparison matches view and key.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                GuideItemBinding item = GuideItemBinding.inflate(getLayoutInflater(), container, false);
                item.imgGuidePager.setImageResource(pages.get(position));
                // Only the last page gets a click listener; tapping earlier pages does nothing.
                if (position == pages.size() - 1) {
                    item.getRoot().setOnClickListener(v -> finish());
                }
                container.addView(item.getRoot());
                return item.getRoot();
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removes the view the pager passes back, which is the one added in
                // instantiateItem.
                container.removeView((View) object);
            }
        });
    }
}
