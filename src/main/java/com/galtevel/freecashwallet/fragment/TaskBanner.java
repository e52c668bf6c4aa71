package com.galtevel.freecashwallet.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galtevel.freecashwallet.R;

/**
 * The task banner: a button for each task, bound by TaskBanner_ViewBinding.
 */
public class TaskBanner extends Fragment {
    LinearLayout btnDailyCheckIn;
    LinearLayout btnHotOffer;
    LinearLayout btnQuiz;
    LinearLayout btnVocabullery;
    LinearLayout btnTodayOffer;
    LinearLayout btnRateUs;
    LinearLayout btnFbShare;
    LinearLayout btnWhatsUpShare;
    LinearLayout btnYouTube;
    LinearLayout btnInputFriendCode;
    LinearLayout btnInviteEarn;
    LinearLayout layoutAllButton;
    TextView txtMesgaeBalance;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.task_banner, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    void onclickbtnDailyCheckIn() {
    }

    void onclickbtnHotOffer() {
    }

    void onclickbtnQuiz() {
    }

    void onclickbtnVocabullery() {
    }

    void onclickbtnTodayOffer() {
    }

    void onclickbtnRateUs() {
    }

    void onclickFbShare() {
    }

    void onclickWhatsUpShare() {
    }

    void onclickYouTube() {
    }

    void onclickInputFriendCode() {
    }

    void onclickEarn() {
    }
}
