package com.branovia.m.cet.member;

import android.os.Bundle;

import com.branovia.m.cet.databinding.ActivityMemberNotificationBinding;
import com.branovia.m.cet.global.BaseActivity;
import com.branovia.m.cet.global.utils.PageIndexUtils;

/**
 * Shown when a member-only item is tapped without membership: the server's notice (extra NOTIFY)
 * with "cancel" and "join", which opens the member page (route 3005).
 */
public class MemberNotificationAty extends BaseActivity {
    public static final String NOTIFY = "com.branovia.m.activities.MemberNotificationAty.NOTIFY";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMemberNotificationBinding binding = ActivityMemberNotificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvNotify.setText(getIntent().getStringExtra(NOTIFY));
        binding.tvCancel.setOnClickListener(v -> finish());
        binding.tvConfirm.setOnClickListener(v -> {
            PageIndexUtils.startNextActivity(this, String.valueOf(PageIndexUtils.HOME_PageMember), "", "");
            finish();
        });
    }
}
