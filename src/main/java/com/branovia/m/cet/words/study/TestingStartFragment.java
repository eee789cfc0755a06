/*
 * Shows the intro screen before a word test, titled from the "title" argument. Start hands control
 * to the hosting activity through KeyWordBaseFragment.OnFragmentInteractionListener, which
 * onAttach takes from the activity. Skip stores false under the MD5 of the "URL" argument and
 * closes the activity. Views are bound in onCreateView and released in onDestroyView, and the
 * listeners set in onViewCreated rely on that binding.
 */
package com.branovia.m.cet.words.study;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.utils.SPU;
import com.branovia.m.cet.global.utils.StringUtil;

public class TestingStartFragment extends Fragment {
    private Unbinder mUnbinder;
    private KeyWordBaseFragment.OnFragmentInteractionListener onFragmentInteractionListener;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvStart)
    TextView tvStart;
    @BindView(R.id.tvIntroduce)
    TextView tvIntroduce;
    @BindView(R.id.tvSkip)
    TextView tvSkip;
    @BindView(R.id.tvPeopleCount)
    TextView tvPeopleCount;

    public static Fragment newInstance() {
        return new TestingStartFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes false and 20 to the activity, which decides what to show next.
                onFragmentInteractionListener.onFragmentInteraction(false, 20);
            }
        });
        // getArguments must have been set; a missing "title" string leaves the title empty.
        tvTitle.setText(getArguments().getString("title"));
        tvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preference key is the MD5 of the "URL" argument, so each test URL gets its
                // own flag.
                SPU.setBooleanPreference(getActivity(), StringUtil.getMD5Str(getArguments().getString("URL")), false);
                getActivity().finish();
            }
        });
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the hosting activity does not implement the listener.
        onFragmentInteractionListener = (KeyWordBaseFragment.OnFragmentInteractionListener)activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The container supplies layout parameters, while attachToRoot false leaves adding the
        // view to the fragment manager.
        View rootView = inflater.inflate(R.layout.fragment_keyword_testing_start, container, false);
        mUnbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        if (mUnbinder != null) mUnbinder.unbind();
        super.onDestroyView();
    }
}
