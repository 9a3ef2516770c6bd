/*
 * Shows a two-option picker where the selection swaps one picture. Tapping either item layout
 * checks its text and item views, unchecks the other pair, and loads that option's image with
 * Glide into the same ImageView. initView sets the invention-patent pair as the starting state,
 * and onClick repeats the same steps for each option, so both places must change together. Views
 * are bound in onCreateView and released in onDestroyView through the stored Unbinder.
 */
package com.brasaro.yunhulu.cloudgourd.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.brasaro.yunhulu.business.constant.Constant;
import com.brasaro.yunhulu.business.fragment.GourdBaseFragment;
import com.brasaro.yunhulu.business.widget.choiceLayout.ChoiceItemLayout;
import com.brasaro.yunhulu.business.widget.choiceLayout.ChoiceTextLayout;
import com.brasaro.yunhulu.cloudgourd.R;

public class ReductionListFragment extends GourdBaseFragment {
    @BindView(R.id.iv_picture)
    ImageView ivPicture;
    @BindView(R.id.ctl_invention_patent)
    ChoiceTextLayout ctlInventionPatent;
    @BindView(R.id.cil_invention_patent)
    ChoiceItemLayout cilInventionPatent;
    @BindView(R.id.ctl_appearance)
    ChoiceTextLayout ctlAppearance;
    @BindView(R.id.cil_appearance)
    ChoiceItemLayout cilAppearance;

    /**
     * Kept so onDestroyView can release the bindings; it is set back to null there so a repeated
     * call skips unbind, which throws once bindings are cleared.
     */
    private Unbinder unbinder;

    public static ReductionListFragment getInstance() {
        ReductionListFragment fragment = new ReductionListFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reduction_list, container, false);
        // Binding must happen before initView, which reads the bound fields.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }


    private void initView() {
        // The fragment itself is the listener, so taps reach onClick below; only the item layouts
        // are wired, not the text layouts.
        cilInventionPatent.setOnClickListener(this);
        cilAppearance.setOnClickListener(this);
        //默认显示发明专利
        ctlInventionPatent.setChecked(true);
        cilInventionPatent.setChecked(true);
        ctlAppearance.setChecked(false);
        cilAppearance.setChecked(false);
        Glide.with(this).load(Constant.PICTURE_URL+"faming.png").into(ivPicture);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cil_invention_patent:
            ctlInventionPatent.setChecked(true);
            cilInventionPatent.setChecked(true);
            ctlAppearance.setChecked(false);
            cilAppearance.setChecked(false);
            Glide.with(this).load(Constant.PICTURE_URL+"faming.png").into(ivPicture);
            break;
            // Mirror of the first case; apart from which pair is checked, only the image file name
            // differs.
            case R.id.cil_appearance:
                ctlAppearance.setChecked(true);
                cilAppearance.setChecked(true);
                ctlInventionPatent.setChecked(false);
                cilInventionPatent.setChecked(false);
                Glide.with(this).load(Constant.PICTURE_URL+"shiyong.png").into(ivPicture);
                break;
        }
    }


    @Override
    protected int getFragmentLayout() {
        return 0;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

}
