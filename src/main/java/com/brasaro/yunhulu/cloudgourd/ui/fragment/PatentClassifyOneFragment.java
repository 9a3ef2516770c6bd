/*
 * Fills the first page of the patent industry grid with eight cells, each tied by position to one
 * MenuEntity from MainMenuHelper.fullOneData, showing its name and icon and carrying its click
 * index as the cell's tag. The list is built once when the fragment is constructed. onCreateView
 * binds the views and fills the cells, and onDestroyView releases the binding. A tap reads the tag
 * back and hands it to MainMenuHelper.jumpToTargetActivity, so the helper's list alone decides
 * what each cell shows and opens.
 */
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
 * 专利行业分类第一页：334 农业到 341 分离，共 8 个（MainMenuHelper.fullOneData）。
 * Each cell shows the industry's icon and name; a tap opens the patent mall search filtered by that
 * industry through MainMenuHelper.jumpToTargetActivity.
 */
public class PatentClassifyOneFragment extends GourdBaseFragment {

    /**
     * tv1 to tv8 are the cell labels; initView writes entry i of the list into the label of cell
     * i.
     */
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
    @BindView(R.id.iv_5)
    ImageView iv5;
    @BindView(R.id.ll_5)
    LinearLayout ll5;
    @BindView(R.id.iv_6)
    ImageView iv6;
    @BindView(R.id.ll_6)
    LinearLayout ll6;
    @BindView(R.id.iv_7)
    ImageView iv7;
    @BindView(R.id.ll_7)
    LinearLayout ll7;
    @BindView(R.id.iv_8)
    ImageView iv8;
    @BindView(R.id.ll_8)
    LinearLayout ll8;

    /**
     * Holds the binding from onCreateView; it is assigned only there, so onDestroyView relies on
     * onCreateView having run first.
     */
    private Unbinder unbinder;
    /**
     * Built at field initialisation, once per fragment instance. initView reads entries 0 to 7, so
     * the list must hold at least eight entries; with fewer, get(i) throws
     * IndexOutOfBoundsException.
     */
    private List<MenuEntity> mList = MainMenuHelper.fullOneData();

    /**
     * Takes no arguments, because every cell's content comes from the helper list.
     */
    public static PatentClassifyOneFragment getInstance() {
        return new PatentClassifyOneFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getFragmentLayout(), container, false);
        // Binding must come before initView, which reads the bound fields; before this call they
        // are all null.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // Three parallel arrays indexed by cell: for i = 0 the loop fills tv1, iv1 and ll1 from
        // mList.get(0), and for i = 7 it fills tv8, iv8 and ll8 from mList.get(7).
        TextView[] texts = {tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8};
        ImageView[] icons = {iv1, iv2, iv3, iv4, iv5, iv6, iv7, iv8};
        LinearLayout[] cells = {ll1, ll2, ll3, ll4, ll5, ll6, ll7, ll8};
        // Cell i shows entry i of the list, so the list order fixes the grid order.
        for (int i = 0; i < cells.length; i++) {
            texts[i].setText(mList.get(i).getText());
            icons[i].setImageResource(mList.get(i).getResId());
            // onClick casts the tag back to Integer, so the click index is stored boxed. A tag of
            // any other type would fail that cast on tap.
            cells[i].setTag(mList.get(i).getClickIndex());
            // One listener, the fragment itself, serves all eight cells; the tag set above is what
            // tells them apart.
            cells[i].setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the cells have this listener, and each carries its industry id as its tag.
        MainMenuHelper.jumpToTargetActivity(getActivity(), (Integer) v.getTag());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields so they do not keep the destroyed view; the next onCreateView
        // binds again.
        unbinder.unbind();
    }

    @Override
    protected int getFragmentLayout() {
        // onCreateView inflates whatever this returns, so this layout must contain every id bound
        // above.
        return R.layout.fragment_patent_classify_one;
    }
}
