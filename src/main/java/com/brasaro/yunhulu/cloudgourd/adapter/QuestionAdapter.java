/*
 * Renders a question's answer options with BaseQuickAdapter, which inflates item_question for each
 * row and calls convert for each option. convert puts the option text into tv_question and picks a
 * background that shows whether the option is selected.
 */
package com.brasaro.yunhulu.cloudgourd.adapter;

import android.support.annotation.NonNull;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brasaro.yunhulu.cloudgourd.R;
import com.brasaro.yunhulu.cloudgourd.bean.QuestionBean;

/**
 * 问卷调查
 */

public class QuestionAdapter extends BaseQuickAdapter<QuestionBean.DataBean.QUESTIONBean.AnswerListBean, BaseViewHolder> {

    public QuestionAdapter() {
        super(R.layout.item_question);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, QuestionBean.DataBean.QUESTIONBean.AnswerListBean item) {
        TextView textView = helper.getView(R.id.tv_question);
        textView.setText(item.getAnswerOption());
        // Both branches set a background, so a recycled view switches between the selected and
        // unselected images instead of keeping the old one.
        if (item.isSelected()) {
            textView.setBackground(mContext.getResources().getDrawable(R.mipmap.answer_selected));
        } else {
            textView.setBackground(mContext.getResources().getDrawable(R.mipmap.answer_select));
        }
    }
}
