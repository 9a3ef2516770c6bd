package com.brasaro.yunhulu.cloudgourd.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brasaro.yunhulu.business.fragment.GourdBaseFragment;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.entity.MenuEntity;
import com.brasaro.yunhulu.cloudgourd.helper.MainMenuHelper;

import java.util.List;

/**
 * 专利行业分类最后一页：358 爆破到 361 电学，共 4 个（MainMenuHelper.fullFourData）。
 * Each cell shows the industry's icon and name; a tap opens the patent mall search filtered by that
 * industry through MainMenuHelper.jumpToTargetActivity.
 */
public class PatentClassifyFourFragment extends GourdBaseFragment {

    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.tv_4)
    TextView tv4;
    @BindView(R.id.tv_5)
    TextView tv5;
    @BindView(R.id.tv_6)
    TextView tv6;
    @BindView(R.id.tv_7)
    TextView tv7;
    @BindView(R.id.tv_8)
    TextView tv8;
    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.ll_2)
    LinearLayout ll2;
    @BindView(R.id.iv_3)
    ImageView iv3;
    @BindView(R.id.ll_3)
    LinearLayout ll3;
    @BindView(R.id.iv_4)
    ImageView iv4;
    @BindView(R.id.ll_4)
    LinearLayout ll4;
    /**
     * Second row of the grid; this page has only four industries, so it stays hidden.
     */
    @BindView(R.id.ll_layout_2)
    LinearLayout llLayout2;

    private Unbinder unbinder;
    private List<MenuEntity> mList = MainMenuHelper.fullFourData();

    public static PatentClassifyFourFragment getInstance() {
        return new PatentClassifyFourFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getFragmentLayout(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        TextView[] texts = {tv1, tv2, tv3, tv4};
        ImageView[] icons = {iv1, iv2, iv3, iv4};
        LinearLayout[] cells = {ll1, ll2, ll3, ll4};
        // Cell i shows entry i of the list, so the list order fixes the grid order.
        for (int i = 0; i < cells.length; i++) {
            texts[i].setText(mList.get(i).getText());
            icons[i].setImageResource(mList.get(i).getResId());
            cells[i].setTag(mList.get(i).getClickIndex());
            cells[i].setOnClickListener(this);
        }
        llLayout2.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Only the cells have this listener, and each carries its industry id as its tag.
        MainMenuHelper.jumpToTargetActivity(getActivity(), (Integer) v.getTag());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_patent_classify_four;
    }
}
